/*
 * Short and long toast helpers; short ones delegate to showToast, long ones use LENGTH_LONG, and a
 * null message shows as empty text.
 */
package com.norbevex.basal.utils

import android.content.Context
import android.widget.Toast
import com.norbevex.basal.reform.showToast

fun showToastShort(context: Context, msg: String?) = showToast(context, msg)

@JvmName("showToastShortExt")
fun Context.showToastShort(msg: String?) = showToast(this, msg)

fun showToastLong(context: Context, msg: String?) {
    Toast.makeText(context, msg ?: "", Toast.LENGTH_LONG).show()
}

@JvmName("showToastLongExt")
fun Context.showToastLong(msg: String?) = showToastLong(this, msg)
