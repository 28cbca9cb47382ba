package com.template.library.utils.loadvideo

import java.security.MessageDigest

/**
 * Kotlin's toByteArray() uses UTF-8. Each byte prints as two hex digits, so results are always 32
 * characters.
 */
object MD5 {
    /** Lower-case hex MD5 of the text. */
    @JvmStatic
    fun getMD5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
