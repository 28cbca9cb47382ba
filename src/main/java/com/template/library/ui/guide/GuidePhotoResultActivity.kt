/*
 * Plays a muted looping guide video and, when the user asks to view the 3D result, checks the
 * account's model quota before opening WorksResultActivity. The result of getPrintAccountInfo
 * picks the branch: with quota left the screen moves straight on, otherwise VipDiscountDialog
 * offers a WeChat or Alipay payment started through the view model. Alipay finishes inside this
 * activity on an IO coroutine, while WeChat success arrives through AppViewModel's wxPaySuccess.
 * The paying dialog is kept in mDialog and guarded by isPay, so either success path can close it
 * and go on to the same result screen.
 */
package com.template.library.ui.guide

import android.app.Dialog
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.binding.GuidePhotoResultBinding
import pay.PayResult
import com.alipay.sdk.app.PayTask
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.isMarketChannel
import com.norbevex.basal.vm.ViewModelScope
import com.template.library.base.BaseActivity
import com.template.library.dialog.VipDiscountDialog
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.main.AppViewModel
import com.template.library.ui.works.WorksResultActivity
import com.template.library.utils.oldSendEvent
import com.template.library.utils.sendVolcanoPayEvent
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.resources.LayoutIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GuidePhotoResultActivity :
    BaseActivity<GuidePhotoResultViewModel, GuidePhotoResultBinding>() {

    /**
     * wxPaySuccess is only observed here and never set, so the WeChat result has to come from
     * outside this activity through this shared instance.
     */
    val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }

    /**
     * Set only when a WeChat request is sent, so a true wxPaySuccess seen before this screen pays
     * neither reports nor navigates.
     */
    private var isPay = false

    /**
     * Dialog handed back by VipDiscountDialog when a payment starts; either success path dismisses
     * and clears it.
     */
    var mDialog: Dialog? = null

    override fun initData() {
        // The two quota checks are complementary, so exactly one runs. For example, modelLimit 5
        // with modelCount 3 opens results, while modelCount 5 or modelLimit 0 shows the VIP
        // dialog.
        mViewModel.printAccountInfo.observe(this) { printAccountInfo ->
            if (printAccountInfo.modelLimit != 0) {
                //没有超过防刷
                if (printAccountInfo.modelCount < printAccountInfo.modelLimit) {
                    // The taskNo is passed on only when the stored image equals this intent's
                    // "img".
                    val taskNo3d = MMKVUtils.decodeString("taskNo3d")
                    val taskNoImg = MMKVUtils.decodeString("taskNoImg")
                    // A task already submitted for this image is passed on with its task number
                    if (taskNoImg == (intent.getStringExtra("img") ?: "")) {
                        gotoActivity<WorksResultActivity>(arrayOf(
                            "img" to taskNoImg, "type" to 1,
                            "first" to true,
                            "taskNo" to taskNo3d
                        ))
                    } else {
                        gotoActivity<WorksResultActivity>(arrayOf(
                            "img" to (intent.getStringExtra("img") ?: ""),
                            "type" to 1,
                            "first" to true
                        ))
                    }
                }
            }
            // No model quota left: the VIP offer, paid through the observers below
            if (printAccountInfo.modelLimit == 0 || printAccountInfo.modelCount >= printAccountInfo.modelLimit) {
                // A payment starts only when the callback reports isClose, and the dialog is kept
                // so that success can dismiss it.
                VipDiscountDialog(this, 3) { isWxPay, cid, dialog, isClose ->
                    if (isClose) {
                        mDialog = dialog
                        if (isWxPay) mViewModel.wxPays(cid) else mViewModel.aliPays(cid)
                    }
                }.show(supportFragmentManager)
            }
        }
        /*获取商品列表 结果*/
        mViewModel.vipGoodsResult.observe(this) {
            // Cached because both success paths read the first goods' actualPrice for the pay
            // event.
            appViewModel.goodsState.value = it
        }
        // Requested before any dialog can start a payment, since the success paths read the price
        // from goodsState.
        mViewModel.getGoodsList()
        mViewModel.aliPay.observe(this) {
            // payV2 blocks until the Alipay flow returns, so it runs on Dispatchers.IO, and UI
            // work goes back through runOnUiThread.
            lifecycleScope.launch(Dispatchers.IO) {
                val payTask = PayTask(this@GuidePhotoResultActivity)
                val result = payTask.payV2(it.payUrl, true)
                val payResult = PayResult(result)
                val resultInfo = payResult.resultStatus()
                // Only status "9000" takes the success path; "4000" and "6001" show a toast, and
                // any other status shows nothing.
                if (resultInfo == "9000") {
                    mDialog?.dismiss()
                    mDialog = null
                    runOnUiThread {
                        // Reports the user id, or an empty string when unset, with the first
                        // goods' actualPrice divided by 100.
                        sendVolcanoPayEvent(
                            mmkv.decodeString("userId") ?: "",
                            appViewModel.goodsState.value!!.goods[0].actualPrice / 100
                        )
                        gotoActivity<WorksResultActivity>(arrayOf("img" to (intent.getStringExtra("img") ?: ""), "type" to 1, "first" to true))
                    }
                } else {
                    runOnUiThread {
                        if (resultInfo == "4000") {
                            Toast.makeText(this@GuidePhotoResultActivity, "参数错误", Toast.LENGTH_SHORT).show()
                        }
                        if (resultInfo == "6001") {
                            Toast.makeText(this@GuidePhotoResultActivity, "退出付款", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

            }
        }
        //微信支付状态
        appViewModel.wxPaySuccess.observe(this) {
            // Both the flag and isPay must be true, and resetting isPay stops a repeated true
            // value from reporting or navigating twice.
            if (it && isPay) {
                mDialog?.dismiss()
                mDialog = null
                isPay = false
                sendVolcanoPayEvent(
                    mmkv.decodeString("userId") ?: "",
                    appViewModel.goodsState.value?.goods?.get(0)?.actualPrice?.div(100) ?: 0
                )

                //支付成功
                gotoActivity<WorksResultActivity>(arrayOf(
                    "img" to (intent.getStringExtra("img") ?: ""),
                    "type" to 1,
                    "first" to true
                ))
            }

        }
        mViewModel.wxPay.observe(this) {
            // A null order is ignored and sends no request.
            if (it == null) return@observe
            // Set before sendReq so the later success value is accepted.
            isPay = true
            val api = WXAPIFactory.createWXAPI(this@GuidePhotoResultActivity, "YOUR_WX_APP_ID", true)
            api.registerApp("YOUR_WX_APP_ID")
            val req = PayReq()
            req.appId = it.signature.appid
            req.partnerId = it.partnerId
            req.prepayId = it.prepayId
            // The package value is fixed; the other fields are copied from the wxPay order object.
            req.packageValue = "Sign=WXPay"
            req.nonceStr = it.signature.noncestr
            req.timeStamp = it.signature.timestamp.toString()
            req.sign = it.signature.sign
            api.sendReq(req)
        }
    }

    override fun initView() {
        oldSendEvent("3D_Model_Generation_Page_Show")
        mBinding.run {

            // Volume 0 on both channels plus looping keeps the guide video silent and continuous.
            video.setOnPreparedListener {
                it.setVolume(0f, 0f)
                it.isLooping = true
                it.start()
            }
            icon.setOnClickListener {
                oldSendEvent("3D_Model_Generation_Page_Back")
                finish()
            }
            title.setOnClickListener {
                oldSendEvent("3D_generation_abandonment")
                finish()
            }
            subtitle.setOnClickListener {
                // On a market channel, users without a bound phone go to login instead of the
                // quota check.
                if (isMarketChannel() && !isBindPhone()) {
                    gotoActivity<LoginActivity>(arrayOf())
                    return@setOnClickListener
                }
                oldSendEvent("3D_Model_Generation_View")

                // The answer arrives in the printAccountInfo observer, which chooses between
                // navigation and payment.
                mViewModel.getPrintAccountInfo()

            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.guidePhotoResult)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
