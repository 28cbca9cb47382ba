/*
 * Shows courier tracking for one shipment by binding the view model, a logistics adapter and a
 * click proxy into the layout. The intent supplies the order number and address for display and
 * the express number used to fetch tracking. Load errors surface as toasts, and the proxy copies
 * numbers or opens the dialer.
 */
package com.template.library.ui.task

import android.content.Intent
import android.net.Uri
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.template.library.adapter.LogisticsAdapter
import com.template.library.base.BaseActivity
import com.template.library.utils.copyContent
import app.binding.LogisticsInfoBinding
import app.resources.BindingVariables
import com.template.library.R
import kotlin.text.substringAfter

class LogisticsInfoActivity : BaseActivity<LogisticsInfoViewModel, LogisticsInfoBinding>() {


    /**
     * Built on first use, which is when getDataBindingConfig hands it to the binding.
     */
    private val adapter: LogisticsAdapter by lazy { LogisticsAdapter(mActivity) }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_logistics_info, BindingVariables.viewModel, mViewModel)
            .addBindingParam(BindingVariables.adapter, adapter)
            .addBindingParam(BindingVariables.proxy, ClickProxy())
    }

    override fun initData() {
        mViewModel.loadState.observe(this) {
            // Errors arrive as "code,message", so only the text after the first comma is shown;
            // for example "500,timeout" shows "timeout", and a message with no comma is shown
            // whole.
            showToast(it.errMessage.substringAfter(","))
        }
        // A missing "no" extra becomes an empty express number, which is still sent to the
        // request.
        mViewModel.getLogisticsInfo(intent.getStringExtra("no") ?: "")
    }

    override fun initView() {
        mViewModel.orderNo.set(intent.getStringExtra("orderNo") ?: "")
        mViewModel.address.set(intent.getStringExtra("addressDesc") ?: "")
        mBinding.apply {
        }
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        /**
         * copyType 1 copies the tracking number from the loaded result; any other value copies the
         * order number taken from the intent.
         */
        fun copyNo(copyType: Int) {
            if (copyType == 1) {
                copyContent(
                    mViewModel.logisticsBean.notN.number,
                    "number"
                )
            } else {
                copyContent(
                    mViewModel.orderNo.notN,
                    "orderNo"
                )
            }
            // The confirmation toast appears after either branch.
            showToast("已复制到剪贴板")
        }

        fun callPhone() {
            // ACTION_DIAL only pre-fills the courier's number in the dialer, so no call permission
            // is needed.
            val intent =
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mViewModel.logisticsBean.notN.courierPhone))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }
}
