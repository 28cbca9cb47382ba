package download

import android.os.Environment
import com.norbevex.basal.BaseApp

/** Where the app's own downloads (the upgrade apk) are written. */
class DownloadConfig private constructor() {
    /**
     * Recomputed on each read. The !! throws when getExternalFilesDir returns null. The name is
     * fixed, so each download overwrites the last.
     */
    val downloadPath: String
        get() = BaseApp.mBaseContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath + "/upgrade.apk"

    companion object {
        private val config = DownloadConfig()
        @JvmStatic
        fun getInstance() = config
    }
}
