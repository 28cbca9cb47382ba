package storage

import android.os.Environment
import com.norbevex.basal.BaseApp
import java.io.File

/** The app's storage folders. */
class PathManager private constructor() {
    /** Folder for the photos the capture screens take. */
    fun getPhotoDir(): File =
        File(BaseApp.mBaseContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo").apply { mkdirs() }

    /**
     * One shared instance. getPhotoDir creates the folder on every call, so callers need not.
     */
    companion object {
        private val manager = PathManager()
        @JvmStatic
        fun getInstance() = manager
    }
}
