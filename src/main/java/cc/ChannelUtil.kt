package cc

import android.content.Context
import android.content.pm.PackageManager

/**
 * Reads the manifest on every call. Nothing is cached.
 */
object ChannelUtil {
    /** The distribution channel from the manifest's "CHANNEL" meta-data, or null when there is none. */
    fun channel(context: Context): String? = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString("CHANNEL")
}
