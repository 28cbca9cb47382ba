/*
 * A dialog built on BaseDialog from the retain layout: it fills the price and description views as
 * given, nulls included, and each button closes it before reporting.
 */
package com.template.library.dialog

import android.app.Activity
import app.binding.DialogVipRetainBinding
import com.norbevex.basal.base.BaseDialog
import com.template.library.R

/** Asks a leaving user to stay: shows the price and description; cb(true) to buy, cb(false) to leave. */
class VipRetainDialog(
    val pActivity: Activity,
    val price: String?,
    val desc: String?,
    val callback: (Boolean) -> Unit
) : BaseDialog() {

    override fun getLayoutId(): Int = R.layout.dialog_vip_retain

    override fun canclable(): Boolean = false

    override fun initDialogView() {
        (binding as DialogVipRetainBinding).apply {
            priceText.text = price
            descText.text = desc
            confirmText.setOnClickListener {
                // Dismissing first means whatever the callback opens next appears with this dialog
                // already gone.
                dismiss()
                callback(true)
            }
            cancelText.setOnClickListener {
                dismiss()
                callback(false)
            }
        }
    }
}
