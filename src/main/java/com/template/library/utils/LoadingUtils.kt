/*
 * Shows a LoadingDialog with the requested cancel behaviour and returns it so the caller can later
 * pass it to hideLoading, which ignores null; the message is set after show.
 */
package com.template.library.utils

import android.content.Context

object LoadingUtils {

    fun showLoading(
        context: Context,
        msg: String,
        cancelable: Boolean = false,
        canceledOnTouchOutside: Boolean = false,
        listener: LoadingDialog.Listener? = null
    ): LoadingDialog {
        val builder = LoadingDialog.Builder(context)
        builder.setCancelable(cancelable)
        builder.setCanceledOnTouchOutside(canceledOnTouchOutside)
        val loadingDialog = builder.build()
        loadingDialog.show()
        loadingDialog.setMessage(msg)
        return loadingDialog
    }

    fun hideLoading(dialog: LoadingDialog?) {
        dialog?.dismiss()
    }
}
