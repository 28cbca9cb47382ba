package com.norbevex.basal.utils

import java.security.MessageDigest

/**
 * toByteArray uses UTF-8, so the same text hashes alike on every device.
 */
object MD5Util {
    /** The MD5 of [text] as 32 lower-case hex characters. */
    fun md5To32S(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
