package com.template.library.dialog

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.VipDiscountBinding
import com.norbevex.basal.base.BaseDialog
import com.template.library.R

/**
 * Discounted VIP offer. The pay button reports (isWx, goods id, this dialog, true) and leaves the
 * dialog open for the caller to dismiss; the close icon reports (false, "", dialog, false) and
 * closes it. type is the caller's offer kind.
 */
class VipDiscountDialog(
    val pActivity: Activity,
    val type: Int,
    val callback: (isWx: Boolean, cid: String, dialog: Dialog?, isClose: Boolean) -> Unit
) : BaseDialog(width = ViewGroup.LayoutParams.MATCH_PARENT) {

    /**
     * Scoped to this dialog, not the activity.
     */
    val vm: VipDiscountViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.dialog_vip_discount

    override fun canclable(): Boolean = true

    override fun initDialogView() {
        (binding as VipDiscountBinding).apply {
            setViewModel(vm)
            // Lets the binding observe LiveData for the dialog's lifetime.
            lifecycleOwner = this@VipDiscountDialog
            closeIcon.setOnClickListener {
                callback(false, "", dialog, false)
                dismiss()
            }
            saveText.setOnClickListener {
                // Before the goods have loaded, a tap does nothing.
                val goods = vm.selGoods.get() ?: return@setOnClickListener
                callback(yearRadio.isChecked, goods.id.toString(), dialog, true)
            }
        }
        vm.vipGoods.observe(this) { list ->
            // The dearest plan is offered, as in VipDialog.
            list.maxByOrNull { it.actualPrice }?.let { vm.selGoods.set(it) }
        }
        vm.getGoodsDatas()
    }
}
