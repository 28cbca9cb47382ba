/*
 * Sells a VIP membership in a bottom sheet. It loads the goods grid, preselects the priciest item
 * and lets the user move the selection. The buy button shows a loading dialog and asks the view
 * model for an order, whose payUrl goes to PayTask on an IO coroutine. On success the user info is
 * refreshed, cached in MMKV under "userInfoBean", and the sheet closes once the user is VIP. On
 * failure the loading dialog is closed on the UI thread and the status is logged.
 */
package com.template.library.dialog

import androidx.appcompat.app.AppCompatActivity as HostActivity
import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.TimeUtils
import com.template.library.R
import com.template.library.adapter.VipGoodsGridAdapter
import app.binding.DialogVipBinding
import com.template.library.utils.LoadingUtils
import com.template.library.utils.sendTalkingDataEvent
import com.template.library.utils.sendVolcanoPayEvent
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pay.PayResult

class VipDialog(val pActivity: HostActivity) :
    BaseDialog(Gravity.BOTTOM, width = ViewGroup.LayoutParams.MATCH_PARENT) {

    val vipDialogVM: VipStates by viewModels()

    val mmkv by lazy { MMKV.defaultMMKV() }

    /**
     * Created on first use by the buy button. The failure path and the requestUser observer both
     * dismiss this same instance.
     */
    val loadingDialog by lazy {
        LoadingUtils.showLoading(
            pActivity, "用户信息刷新中...", true, false
        )
    }

    val adapter by lazy {
        VipGoodsGridAdapter(pActivity).also { adapter ->
            adapter.setOnItemClickListener { _, bean, position ->
                vipDialogVM.selGoods.set(bean)
                run {
                    // Tapping the item that is already selected leaves the list unchanged; only
                    // selGoods is set again.
                    if (!bean.select) {
                        // 获取当前列表，并创建新的列表
                        val oldList = adapter.currentList
                        // A new list of copied items is submitted because submitList ignores the
                        // same list instance, so changing currentList in place would not redraw
                        // the rows.
                        val newList = oldList.toMutableList()

                        // Example: with index 2 selected, tapping index 0 puts an unselected copy
                        // at 2 and a selected copy at 0, so exactly one item stays selected.
                        val selectedIndex = adapter.currentList.indexOfFirst { it.select }

                        if (selectedIndex != -1) {
                            newList.removeAt(selectedIndex)
                            newList.add(
                                selectedIndex,
                                adapter.currentList[selectedIndex].copy(select = false)
                            ) // 确保原始项不被选中
                        }

                        newList.removeAt(position)
                        newList.add(position, bean.copy(select = true))
                        adapter.submitList(newList)
                    }
                }
            }
        }
    }

    private var timeCount: TimeUtils? = null

    override fun canclable(): Boolean {
        return true
    }

    override fun initDialogView() {
        sendTalkingDataEvent("会员购买弹框_展示")
        (binding as DialogVipBinding).apply {
            optionList.adapter = adapter

            iconLeft.setOnClickListener {
                sendTalkingDataEvent("会员购买弹框_退出")
                dialog?.dismiss()
            }
            emptyText.setOnClickListener {
                loadingDialog.show()
                sendTalkingDataEvent("会员购买弹框_立即开通")
                vipDialogVM.aliPays()
            }
        }

        vipDialogVM.vipGoods.observe(this) {
            if (it.isNotEmpty()) {
                // The highest actualPrice wins. For prices 600, 1800 and 3000, the 3000 item is
                // preselected. Its flag is set in place before the list is submitted.
                val maxBean = it.maxByOrNull { it.actualPrice }
                maxBean?.let {
                    it.select = true
                    vipDialogVM.selGoods.set(it)
                }
                adapter.submitList(it)
            }
        }

        vipDialogVM.getGoodsDatas()

        vipDialogVM.aliPay.observe(this) {
            // payV2 is called on Dispatchers.IO, off the main thread, so any UI work afterwards
            // must go through runOnUiThread.
            lifecycleScope.launch(Dispatchers.IO) {
                val alipay = PayTask(pActivity)
                val result = alipay.payV2(it.payUrl, true)
                val resultStatus = PayResult(result).resultStatus()
                // Only "9000" takes the success path. The loading dialog stays up until the
                // refreshed user arrives in the requestUser observer.
                if (resultStatus == "9000") {
                    sendTalkingDataEvent("会员购买弹框_支付成功")
                    // Reads the user cached by the requestUser observer. If none is stored, the
                    // event gets an empty user id.
                    val bean = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)

                    sendVolcanoPayEvent(
                        bean?.userId ?: "",
                        vipDialogVM.selGoods.notN.actualPrice / 100
                    )

                    vipDialogVM.requestMyInfo()
                } else {
                    sendTalkingDataEvent("会员购买弹框_支付失败")
                    // This event appends the raw status, so each failure code is counted
                    // separately.
                    sendTalkingDataEvent("会员购买弹框_支付失败$resultStatus")
                    pActivity.runOnUiThread {
                        loadingDialog.dismiss()
                        // Only 4000 and 6001 show a toast. Other codes just close the loading
                        // dialog.
                        if (resultStatus == "4000") {
                            Toast.makeText(
                                pActivity,
                                "参数错误",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        if (resultStatus == "6001") {
                            Toast.makeText(
                                pActivity,
                                "退出付款",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }

        // 保存刷新后的用户信息
        vipDialogVM.requestUser.observe(this) {
            // The user is cached even when not VIP. In that case the sheet stays open so the user
            // can try again.
            mmkv.encode("userInfoBean", it)
            loadingDialog.dismiss()
            if (it.isVIP()) {
                showToast(pActivity, "会员开通成功")
                dialog?.dismiss()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_vip

    override fun onDismiss(dialog: DialogInterface) {
        timeCount?.cancle()
        super.onDismiss(dialog)
    }

}
