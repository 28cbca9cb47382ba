/*
 * Reads ANDROID_ID from secure settings via the app context; null becomes an empty string.
 */
package device

import android.annotation.SuppressLint
import android.provider.Settings
import com.norbevex.basal.BaseApp

object DeviceInfo {
    /** The device's ANDROID_ID. */
    @SuppressLint("HardwareIds")
    fun deviceId(): String =
        Settings.Secure.getString(BaseApp.mBaseContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
