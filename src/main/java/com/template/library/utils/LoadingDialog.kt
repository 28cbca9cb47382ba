/*
 * The Builder is the only way to create one; it applies back-press and outside-touch cancelling,
 * and setMessage then changes the single text view that fills the dialog.
 */
package com.template.library.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView

/** A plain dialog that shows one message while work is in progress. */
class LoadingDialog private constructor(context: Context) : Dialog(context) {
    private val text = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        setPadding(48, 36, 48, 36)
        // A dark translucent rounded card behind white centred text; padding here is in raw
        // pixels.
        background = GradientDrawable().apply { setColor(0xCC333333.toInt()); cornerRadius = 24f }
    }

    init {
        setContentView(text)
        // Clearing the window background leaves only the rounded card visible instead of the
        // default dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun setMessage(msg: String?) {
        text.text = msg
    }

    interface Listener

    class Builder(private val context: Context) {
        private var cancelable = true
        private var outside = false
        fun setCancelable(flag: Boolean) = apply { cancelable = flag }
        fun setCanceledOnTouchOutside(flag: Boolean) = apply { outside = flag }
        fun build() = LoadingDialog(context).also {
            it.setCancelable(cancelable)
            it.setCanceledOnTouchOutside(outside)
        }
    }
}
