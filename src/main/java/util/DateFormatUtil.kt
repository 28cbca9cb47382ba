package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * formatDuration does not cap minutes: 3600 gives "60:00".
 */
object DateFormatUtil {
    /**
     * A new SimpleDateFormat per call, since the class is not thread-safe. Locale.CHINA fixes the
     * month and day names.
     */
    fun format(pattern: String, millis: Long): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))

    /** A duration in seconds as mm:ss, e.g. 60 gives "01:00". */
    fun formatDuration(seconds: Long): String = "%02d:%02d".format(seconds / 60, seconds % 60)
}
