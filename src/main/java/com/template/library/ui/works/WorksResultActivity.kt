/*
 * Shows the result of a generation task, either a styled picture (type 0) or a 3D model, and leads
 * on to further 3D generation, printing and payment. initView reads the intent extras and then
 * starts a first 3D task, polls task details, or shows a work that is already finished. The view
 * model publishes results through LiveData that initData observes. When quota runs out, a discount
 * dialog leads to WeChat or Alipay payment, and success on either channel submits a print order
 * for type 1 or a 3D task otherwise. The flags isLoading, first and isSubmit3D are set in initView
 * and by the payment paths, and the observers branch on them.
 */
package com.template.library.ui.works

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.alipay.sdk.app.PayTask
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.WorksBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.vm.ViewModelScope
import com.template.library.base.BaseActivity
import com.template.library.dialog.VipDiscountDialog
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.main.AppViewModel
import com.template.library.ui.make.PrintStyleActivity
import com.template.library.ui.make.SubmitResultActivity
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.oldSendEvent
import com.template.library.utils.sendVolcanoPayEvent
import com.template.library.utils.showCommonDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.binding.WorksResultBinding
import app.resources.BindingVariables
import app.resources.LayoutIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pay.PayResult
import kotlin.system.exitProcess

class WorksResultActivity : BaseActivity<WorksResultViewModel, WorksResultBinding>() {
    /**
     * Application-scoped, so goodsState and wxPaySuccess are shared with other screens; the goods
     * list is fetched only while goodsState is still null.
     */
    val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(LayoutIds.activityWorksResult).addBindingParam(BindingVariables.clickProxy, ClickProxy())

    override fun initData() {
        // Only the text after the first comma is shown, so "500,busy" shows "busy"; a message with
        // no comma is shown whole, because substringAfter returns the full string when the
        // delimiter is missing.
        mViewModel.loadState.observe(this) {
            hideLoading()
            showToast(this, it.errMessage.substringAfter(","))
        }
        mViewModel.taskResult.observe(this) {
            hideLoading()
            // Saves the task number and original image to MMKV, but only when the page was opened
            // with first set and the task is a 3D one (type 1, or a 3D submit started from this
            // page).
            if (first && (mViewModel.type.notN == 1 || isSubmit3D)) {
                MMKVUtils.encode("taskNo3d", it.taskNo)
                MMKVUtils.encode(
                    "taskNoImg", it.originalImg
                )
            }
            // In loading mode the result is read as a polled status: -1 reports failure and 2
            // shows the finished work.
            if (isLoading) {
                when (it.status) {
                    -1 -> {
                        showToast(this, "生成失败")
                        // The page closes on failure only when "fistGuidePage" is stored as false;
                        // if the key is unset, the default of true keeps it open.
                        if (!mmkv.decodeBool( "fistGuidePage",true)){
                            finish()
                        }
                    }
                    2 -> {
                        // A style result shows its picture; a 3D result its model, encoded, in the viewer page
                        if (mViewModel.type.notN == 0) {
                            Glide.with(this).load(it.styleImg).into(mBinding.coverImage)
                        } else {
                            mBinding.webView.settings.javaScriptEnabled = true
                            // The model address is URL-encoded so that its own query characters
                            // stay inside the glbUrl parameter.
                            mBinding.webView.loadUrl("https://data.example/chatgpt/h5/mxyl/index.html?glbUrl=${Uri.encode(it.model3d)}")
                        }
                    }

                }
            } else {
                // Outside loading mode the result comes from a submission made on this page. Any
                // type other than 1 reopens this activity as type 1 with the new work, and the
                // current page closes in every case, including the redirect to login.
                when (mViewModel.type.notN) {
                    1 -> {

                    }
                    else -> {
                        val pairs = arrayOf<Pair<String, Any?>>(
                            "type" to 1,
                            "worksBean" to it,
                            "first" to first
                        )
                        // Guests are sent to login; VIP pages stay closed on CDK channels
                        if (!isLogin()) {
                            startActivity(Intent(this, LoginActivity::class.java))
                        } else if (WorksResultActivity::class.java.simpleName != "VipActivity" &&
                            WorksResultActivity::class.java.simpleName != "VipVideoActivity" || !isCdkChannel()
                        ) {
                            val target = Intent(this, WorksResultActivity::class.java)
                            intentValues(target, pairs)
                            startActivity(target)
                        }
                        finish()
                    }
                }


            }
        }
        mViewModel.vipGoodsResult.observe(this) {
            appViewModel.goodsState.value = it
        }
        if (appViewModel.goodsState.value == null) {
            mViewModel.getGoodsList()
        }
        // The flag lives in the shared AppViewModel, so a true value may be set outside this page.
        // The price lookup needs goodsState to be loaded with at least one good; otherwise the !!
        // or the index throws.
        appViewModel.wxPaySuccess.observe(this) {
            if (it) {
                mDialog?.dismiss()
                mDialog = null
                sendVolcanoPayEvent(
                    userId, (appViewModel.goodsState.value!!.goods[0].actualPrice / 100)
                )
                oldSendEvent("Shipping_address_display")
                when (mViewModel.type.notN) {
                    1 -> {
                        mViewModel.submitPrintOrder()
                    }
                    else -> {
                        showLoading("正在提交...")
                        // Clearing isLoading makes the next taskResult go down the submission
                        // branch, which reopens the page as type 1, instead of being read as a
                        // polled status.
                        isLoading = false
                        oldSendEvent("Generate_3D_model_button")
                        isSubmit3D = true
                        mViewModel.submit3DTask()
                    }
                }
            }
        }
        mViewModel.aliPay.observe(this) {
            // Clears any earlier WeChat order so that the wxPay observer, which returns early on
            // null, does not act on it again.
            mViewModel.wxPay.value = null
            // payV2 blocks until the Alipay flow ends, so it runs on the IO dispatcher, and every
            // UI step below is moved back with runOnUiThread.
            lifecycleScope.launch(Dispatchers.IO) {
                val alipay = PayTask(this@WorksResultActivity)
                val payResultBean = PayResult(alipay.payV2(it.payUrl, true))
                val resultStatus = payResultBean.resultStatus()

                // "9000" is treated as success and follows the same steps as a WeChat success.
                // Only "4000" and "6001" get a toast; any other status is silent.
                if (resultStatus == "9000") {
                    mDialog?.dismiss()
                    mDialog = null
                    runOnUiThread {
                        sendVolcanoPayEvent(
                            userId, (appViewModel.goodsState.value!!.goods[0].actualPrice / 100)
                        )
                        oldSendEvent("Shipping_address_display")

                        when (mViewModel.type.notN) {
                            1 -> {
                                mViewModel.submitPrintOrder()
                            }
                            else -> {
                                showLoading("正在提交...")
                                isLoading = false
                                oldSendEvent("Generate_3D_model_button")
                                isSubmit3D = true
                                mViewModel.submit3DTask()
                            }
                        }
                    }
                } else {
                    runOnUiThread {
                        if (resultStatus == "4000") {
                            Toast.makeText(this@WorksResultActivity, "参数错误", Toast.LENGTH_SHORT)
                                .show()
                        }
                        if (resultStatus == "6001") {
                            Toast.makeText(this@WorksResultActivity, "退出付款", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }
        }
        mViewModel.wxPay.observe(this) {
            if (it == null) {
                return@observe
            }
            // Marks that a WeChat order has been sent; the request is built from the signature
            // fields the server returned, with the timestamp turned into a string.
            isPay = true
            val api: IWXAPI =
                WXAPIFactory.createWXAPI(
                    this,
                    "YOUR_WX_APP_ID", true
                )
            api.registerApp("YOUR_WX_APP_ID")
            val request = PayReq()
            request.appId = it.signature.appid
            request.partnerId = it.partnerId
            request.prepayId = it.prepayId
            request.packageValue = "Sign=WXPay"
            request.nonceStr = it.signature.noncestr
            request.timeStamp = it.signature.timestamp.toString()
            request.sign = it.signature.sign
            api.sendReq(request)
        }
        // A placed print order opens SubmitResultActivity with the address and the first flag,
        // then closes this page.
        mViewModel.printOrder.observe(this) {
            hideLoading()
            val pairs = arrayOf<Pair<String, Any?>>(
                "address" to mViewModel.address.notN,
                "first" to first
            )
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else if (SubmitResultActivity::class.java.simpleName != "VipActivity" &&
                SubmitResultActivity::class.java.simpleName != "VipVideoActivity" || !isCdkChannel()
            ) {
                val target = Intent(this, SubmitResultActivity::class.java)
                intentValues(target, pairs)
                startActivity(target)
            }
            finish()
        }
        // Quota check. For type 0, a 3D task starts only when modelLimit is non-zero and
        // modelCount is below it; with limit 5, a count of 3 starts the task and a count of 5 does
        // nothing.
        mViewModel.orderNum.observe(this) {
            if (mViewModel.type.notN == 0) {
                if (it.modelLimit!=0&&it.modelCount < it.modelLimit) {
                    showLoading("正在提交...")
                    isLoading = false
                    oldSendEvent("Generate_3D_model_button")
                    isSubmit3D = true
                    mViewModel.submit3DTask()
                }
            } else {
                // For other types, with a non-zero printLimit and modelCount 3 below modelLimit 5,
                // a confirmation dialog appears. With modelCount equal to modelLimit, or
                // printLimit 0, the discount dialog opens as long as modelLimit is non-zero; if
                // both limits are 0, nothing happens.
                if (it.printLimit!=0&&it.modelCount < it.modelLimit) {
                    showCommonDialog(
                        SpannableString("确认打印既对生成3D模型满意\n打印后不退不换，请仔细确认"),
                        "确认打印",
                        "再次查看"
                    ) {
                        if (it) {
                            mViewModel.submitPrintOrder()
                        }
                    }
                } else if(it.modelLimit!=0){
                    VipDiscountDialog(
                        this@WorksResultActivity,
                        3
                    ) { isWxPay, cid, dialog, isClose ->
                        if (isClose) {
                            // The dialog is stored only when the callback reports isClose, so a
                            // later payment success can dismiss it. The chosen channel then places
                            // the order.
                            mDialog = dialog
                            if (isWxPay) {
                                mViewModel.wxPays(cid)
                            } else {
                                mViewModel.aliPays(cid)
                            }
                        }
                    }.show(supportFragmentManager)

                }

            }

        }

    }

    override fun initView() {

        // A missing extra defaults to type 0, the styled-picture flow.
        mViewModel.type.set(intent.getIntExtra("type", 0))
        first = intent.getBooleanExtra("first", false)

        img = intent.getStringExtra("img") ?: ""
        taskNo = intent.getStringExtra("taskNo") ?: ""
        mViewModel.taskNo.set(taskNo)
        intent.getParcelableExtra<WorksBean>("worksBean")?.let {
            mViewModel.worksBean.set(it)
            // A work that is not yet finished (status other than 2) puts the page in loading mode,
            // so taskResult is read as a polled status.
            isLoading = it.status != 2
        }
        mBinding.apply {
            if (taskNo.isNotEmpty()) {
                coverImage.visibility = View.GONE
            }
            if (img.isEmpty()) {
                // With no image, polling starts only while the work has neither failed (-1) nor
                // finished (2).
                if (mViewModel.worksBean.notN.status != -1 && mViewModel.worksBean.notN.status != 2) {
                    showLoading("生成中", false)
                    oldSendEvent(
                        if (mViewModel.type.notN == 0) "Displaying_in_Stylized_Generation" else
                            "Display_in_3D_model_generation"
                    )
                    mViewModel.getTaskDetails(300)
                }
            } else {
                showLoading("正在生成优化中\n预计3分钟，请耐心等待", false)
                isLoading = true
                isSubmit3D = true
                // With an image, a missing task number starts a first 3D task; an existing one
                // resumes polling the print task.
                if (mViewModel.taskNo.get().isNullOrEmpty()) {
                    mViewModel.submitFirst3DTask(img)
                } else {
                    mViewModel.getPrintTaskDetails(3000)
                }
            }

        }
    }

    /**
     * When true, taskResult values are read as polled statuses rather than as submission results.
     */
    var isLoading = false
    var first = false
    /**
     * Set once a 3D submit starts here, so its result is also saved to MMKV when first is set.
     */
    var isSubmit3D = false
    private var exitTime: Long = 0


    // With a task number present, back must be pressed twice within 2 s to leave the app
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The double-press exit applies only when a task number came with the intent; otherwise
        // back behaves as usual. Pressing at 10,000 ms with exitTime 0 shows the toast and stores
        // 10,000. Pressing again at 11,500 ms (1,500 ms later) goes to the home screen and ends
        // the process.
        if (taskNo.isNotEmpty()) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {

                if (System.currentTimeMillis() - exitTime > 2000) {
                    showToast(this, "再按一次退出程序")
                    exitTime = System.currentTimeMillis()
                } else {
                    val startMain = Intent(Intent.ACTION_MAIN)
                    startMain.addCategory(Intent.CATEGORY_HOME)
                    startActivity(startMain)
                    exitProcess(0)
                }
                return true
            }
            return super.onKeyDown(keyCode, event)
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    private var isPay = false
    /**
     * Bound to the layout as clickProxy, so its methods are called from view click bindings.
     */
    inner class ClickProxy {

        fun toAgainStyle() {
            // Restyling needs the work's original image, so it waits until a work is present;
            // guests are sent to login instead.
            if (mViewModel.worksBean.get() == null) {
                showToast(this@WorksResultActivity, "正在生成请稍等")
            } else {
                oldSendEvent("Restylize")

                val pairs = arrayOf<Pair<String, Any?>>(
                    "filePath" to mViewModel.worksBean.notN.originalImg,
                    "first" to first
                )
                if (!isLogin()) {
                    startActivity(Intent(this@WorksResultActivity, LoginActivity::class.java))
                } else if (PrintStyleActivity::class.java.simpleName != "VipActivity" &&
                    PrintStyleActivity::class.java.simpleName != "VipVideoActivity" || !isCdkChannel()
                ) {
                    val target = Intent(this@WorksResultActivity, PrintStyleActivity::class.java)
                    intentValues(target, pairs)
                    startActivity(target)
                }
            }
        }

        fun toSure() {
            // Printing is offered only for a finished work (status 2). Both types fetch the print
            // account info, and only the 3D type sends an analytics event first.
            if (mViewModel.worksBean.get()==null||mViewModel.worksBean.notN.status != 2) {
                showToast(this@WorksResultActivity, "正在生成中")
            } else {
                when (mViewModel.type.notN) {
                    0 -> {
                        mViewModel.getPrintAccountInfo()
                    }
                    else -> {
                        oldSendEvent("3D_model_printing_click")
                        mViewModel.getPrintAccountInfo()
                    }
                }

            }


        }

        fun back() {
            finish()
        }
    }

    var img = ""
    var taskNo = ""
    /**
     * Holds the discount dialog chosen for payment so that either payment path can dismiss it on
     * success.
     */
    var mDialog: Dialog? = null
    /**
     * Read once when the activity is created, and empty if no userId is stored. It is sent with
     * each payment event.
     */
    var userId = mmkv.decodeString("userId") ?: ""
}
