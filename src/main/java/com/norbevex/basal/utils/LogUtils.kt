/*
 * Wrappers over android.util.Log for error, debug and warn; the tag defaults to "LogUtil".
 */
package com.norbevex.basal.utils

import android.util.Log

fun loge(msg: String, tag: String = "LogUtil") {
    Log.e(tag, msg)
}

@JvmName("logeExt")
fun String.loge(tag: String = "LogUtil") = loge(this, tag)

fun logd(msg: String, tag: String = "LogUtil") {
    Log.d(tag, msg)
}

fun String.logw(tag: String = "LogUtil") {
    Log.w(tag, this)
}
