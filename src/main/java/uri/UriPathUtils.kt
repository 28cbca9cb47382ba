package uri

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object UriPathUtils {
    /** A readable file path for the uri: file uris as they are, media rows by their DATA column, else a copy in the cache; "" if none. */
    fun getPath(context: Context, uri: Uri): String {
        // A uri without a scheme is treated as a plain path.
        if (uri.scheme == null || uri.scheme == "file") return uri.path ?: ""
        // The DATA path is used only if that file can be read.
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { c ->
            if (c.moveToFirst()) c.getString(0)?.let { if (File(it).canRead()) return it }
        }
        // The time prefix keeps copies of same-named files apart. These copies are not removed
        // here.
        val file = File(context.cacheDir, System.currentTimeMillis().toString() + "_" + (uri.lastPathSegment ?: "file").substringAfterLast('/'))
        // When the stream cannot be opened the result is "".
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return ""
        return file.absolutePath
    }
}
