/*
 * Lets the user pick a print style for a photo and submit it as a stylization task. initView reads
 * the photo path and any preset style id from the intent into the view model. initData then
 * registers observers and requests the style list. Tapping a style updates styleId and swaps the
 * selection flags in the adapter list. ClickProxy.toSure submits the task, and the result observer
 * opens WorksResultActivity or reports failure, finishing this screen either way. Both the error
 * and result observers hide the loading dialog shown on submit.
 */
package com.template.library.ui.make

import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.template.library.adapter.PrintStyleAdapter
import com.template.library.base.BaseActivity
import com.template.library.ui.works.WorksResultActivity
import com.template.library.utils.checkXXPermission
import com.template.library.utils.oldSendEvent
import app.binding.PrintStyleActivityBinding
import app.resources.BindingVariables
import app.resources.LayoutIds

class PrintStyleActivity : BaseActivity<PrintStyleViewModel, PrintStyleActivityBinding>() {

    /**
     * Photo path from the "filePath" extra; it is empty when the extra is missing.
     */
    private var originalFilePath = ""

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            LayoutIds.PRINT_STYLE, BindingVariables.viewModel, mViewModel
        ).addBindingParam(
            BindingVariables.adapter, PrintStyleAdapter(this@PrintStyleActivity).apply {
                // Clicks on the already selected item are ignored. Otherwise the old and new
                // selections are replaced by copies with flipped sel flags rather than edited in
                // place, and the rebuilt list is submitted.
                setOnItemClickListener { _, data, position ->
                    if (!data.sel) {
                        oldSendEvent("Stylization_selection_switch")
                        mViewModel.styleId.set(data.id)
                        val newList = this.currentList.toMutableList()
                        // Deselect the previously selected style, if any
                        var index = -1
                        for (i in this.currentList.indices) {
                            if (this.currentList[i].sel) {
                                index = i
                                break
                            }
                        }
                        if (index != -1) {
                            newList.removeAt(index)
                            newList.add(index, this.currentList[index].copy(sel = false))
                        }
                        // Each removeAt followed by add at the same index leaves the list length
                        // unchanged, so position still points at the clicked item after the old
                        // selection was swapped.
                        newList.removeAt(position)
                        newList.add(position, data.copy(sel = true))
                        submitList(newList)
                    }
                }
            }
        ).addBindingParam(
            BindingVariables.clickProxy, ClickProxy()
        )
    }

    override fun initData() {
        mViewModel.loadState.observe(this) {
            hideLoading()
            // Drops everything up to the first comma, so a "500,Busy" message shows "Busy"; text
            // without a comma is shown whole.
            showToast("${it.errMessage.substringAfter(",")}")
        }
        mViewModel.styleTaskResult.observe(this) {
            hideLoading()
            if (it.status == -1) {
                showToast("风格化任务提交失败，请稍后再试")
            } else {
                showToast("风格化图片正在生成，请耐心等待")
                gotoActivity<WorksResultActivity>(arrayOf(
                    "type" to 0,
                    "worksBean" to it,
                    "first" to intent.getBooleanExtra("first", false)
                ))
            }
            // Finishes on success and failure alike, so a failed submit also leaves this screen.
            finish()
        }
        mViewModel.stylesResult.observe(this) {
            mViewModel.styleList.set(it)
            if (mViewModel.styleList.notN.isNotEmpty()) {
                // Scroll to the currently selected style once the list is laid out
                mBinding.bottomList.postDelayed({
                    var newIndex = -1
                    for (i in mViewModel.styleList.notN.indices) {
                        if (mViewModel.styleList.notN[i].id == mViewModel.styleId.notN) {
                            newIndex = i
                            break
                        }
                    }
                    mBinding.bottomList.scrollToPosition(newIndex)
                }, 300)
            }
        }
        mViewModel.getPrintStyleList()
    }

    override fun initView() {
        oldSendEvent("Stylized_page_display")

        originalFilePath = intent.getStringExtra("filePath") ?: ""
        mViewModel.styleId.set(intent.getIntExtra("styleId", -1))
        mViewModel.filePath.set(originalFilePath)
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun toSure() {
            // -1 is the value set when no "styleId" extra was passed and no list has loaded to
            // pick a default.
            if (mViewModel.styleId.notN == -1) {
                showToast("请选择风格")
                return
            }
            oldSendEvent("Determine_style")
            showLoading("正在提交...")
            mViewModel.submitPrintStyleTask()
        }

        fun toAgain() {
            oldSendEvent("Reshoot")
            checkXXPermission(
                "android.permission.MANAGE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"
            ) {
                gotoActivity<MyCaptureActivity>(arrayOf("first" to intent.getBooleanExtra("first", false)))
                finish()
            }
        }

    }
}
