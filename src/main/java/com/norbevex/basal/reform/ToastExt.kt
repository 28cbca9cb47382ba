/*
 * Shows a short toast from a context; a null message shows empty text.
 */
package com.norbevex.basal.reform

import android.content.Context
import android.widget.Toast

fun showToast(context: Context, msg: String?) {
    Toast.makeText(context, msg ?: "", Toast.LENGTH_SHORT).show()
}

@JvmName("showToastExt")
fun Context.showToast(msg: String?) = showToast(this, msg)
