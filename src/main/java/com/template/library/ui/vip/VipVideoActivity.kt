/*
 * Runs a membership purchase screen: it loads goods and reviews through the view model, shows the
 * goods in a selectable grid over a muted looping background video, and starts a WeChat or Alipay
 * payment for the chosen item. View-model LiveData drives the flow. An order from wxPay or aliPay
 * launches the payment SDK or a URL. Success from any of three channels (the app-wide
 * wxPaySuccess, the Alipay result, or zfPayResult) marks the cached user as VIP and calls
 * requestMyInfo, and the requestUser observer then closes the page. wxPayTradeNo, isPay and
 * selIndex carry state between these callbacks, and leaving without VIP shows a retention dialog
 * that can buy the priciest item.
 */
package com.template.library.ui.vip

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.SpannableString
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import app.binding.VipVideoActivityBinding

import com.alipay.sdk.app.PayTask

import pay.PayResult

import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.MyTimeListener
import com.norbevex.basal.utils.TimeUtils
import com.norbevex.basal.utils.getAppPackageName
import com.norbevex.basal.utils.showToastLong
import com.norbevex.basal.vm.ViewModelScope
import com.template.library.adapter.VipCommentAdapter
import com.template.library.adapter.VipGoodsGridAdapter
import com.template.library.base.BaseActivity
import com.template.library.dialog.VipRetainDialog
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.main.AppViewModel
import com.template.library.ui.mine.WebActivity
import com.template.library.utils.sendTalkingDataEvent
import com.template.library.utils.sendVolcanoPayEvent
import com.template.library.utils.showCommonDialog

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.resources.BindingVariables
import app.resources.LayoutIds
import app.resources.RawIds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VipVideoActivity : BaseActivity<VipVideoViewModel, VipVideoActivityBinding>() {

    /**
     * Three-hour countdown created in initData; onDestroy cancels it.
     */
    private var timeCount: TimeUtils? = null
    var isAlipay = false
    /**
     * Set when an order reaches wxPay and cleared by the next wxPaySuccess true, so the app-wide
     * success flag only acts for a payment started from this page.
     */
    var isPay = false
    /**
     * Application-scope view model shared across screens; it carries WeChat payment success in and
     * the notifyUserInfo refresh signal out.
     */
    val appViewModel: AppViewModel by lazy { ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java) }
    private var isSend: Boolean = true
    var isSent = false
    /**
     * Position of the selected grid item; reset to 0 when goods arrive, because the list is sorted
     * priciest first and that item is preselected.
     */
    var selIndex = 0
    /**
     * False when the last WeChat order came as a payUrl opened through an intent, true when it
     * went through the SDK.
     */
    var isRealWxPay = true
    /**
     * Prefix for analytics event names, read from the launching intent in initView.
     */
    var eventTag = ""

    val mVipAdapter by lazy {
        VipGoodsGridAdapter(this).apply {
            setOnItemClickListener { _, item, pos ->
                val oldList = getCurrentList()
                val mutableList = oldList.toMutableList()
                // Only a tap on an unselected item changes the list. With selIndex 0 and a tap at
                // 2, entry 0 becomes a copy with select false and entry 2 a copy with select true,
                // then the new list is submitted. Replacing entries with copies, rather than
                // flipping flags, hands submitList new objects to compare.
                if (!item.select) {
                    mutableList.removeAt(selIndex)
                    mutableList.add(selIndex, getCurrentList()[selIndex].copy(select = false))
                    mutableList.removeAt(pos)
                    mutableList.add(pos, item.copy(select = true))
                    submitList(mutableList)
                }
                // Updated even when the tapped item was already selected, in which case the list
                // is left untouched.
                selIndex = pos
                // Stores the tapped item as passed in; only the copy placed in the list carries
                // select true.
                mViewModel.selGoods.set(item)
            }
        }
    }

    val commentAdapter by lazy { VipCommentAdapter(this) }

    override fun initData() {
        // 3600000 ms × 3 = 10,800,000 ms, three hours; each tick publishes hour, minute and second
        // as a Triple for the binding, dropping days and milliseconds.
        timeCount = TimeUtils(
            3600000L * 3,
            object : MyTimeListener {
                override fun onTimeChange(
                    day: String,
                    hour: String,
                    minute: String,
                    second: String,
                    millisecond: String
                ) {
                    mViewModel.times.set(Triple(hour, minute, second))
                }
            }
        )

        // Answer to requestMyInfo, which every payment success path calls after showLoading. The
        // user is cached whether or not VIP, and the page stays open if the server does not yet
        // report VIP.
        mViewModel.requestUser.observe(this) { user ->
            mmkv.encode("userInfoBean", user)
            hideLoading()
            if (user.isVIP()) {
                isSent = true
                showToast("会员开通成功")
                // 判断本人是否绑定手机号，没有绑定手机号弹出绑定手机号弹框，已绑定直接关闭页面
                if (user.phoneNum.isNullOrEmpty()) {
                    hideLoading()
                    // The page finishes whichever button is pressed; with ok it first opens
                    // LoginActivity.
                    showCommonDialog(SpannableString("为防止会员信息丢失，请绑定手机号"), "绑定", "下次绑定") { ok ->
                        // 绑定手机号
                        if (ok) gotoActivity<LoginActivity>(arrayOf())
                        finish()
                    }
                } else Handler().postDelayed({
                    if (!isFinishing) {
                        hideLoading()
                        finish()
                    }
                }, 800)
            }
        }
        // App-wide WeChat result, which can fire for payments started elsewhere, hence the isPay
        // check; isPay is cleared at once so a repeated true does not submit twice.
        appViewModel.wxPaySuccess.observe(this) {
            if (it && isPay) {
                isPay = false
                // Submits the trade number saved when the order was launched.
                mViewModel.submitPayTask(wxPayTradeNo)
                // vip支付成功
                val user = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                // Marks the cached user as VIP right away; requestMyInfo below later replaces the
                // cache with the server copy through the requestUser observer.
                user?.apply {
                    this.vipGrade = 1
                }
                mmkv.encode("userInfoBean", user)
                appViewModel.notifyUserInfo.postValue(true)
                // Stored in seconds: now / 1000 plus 60*60*24*3 = 259,200, i.e. three days ahead.
                mmkv.putLong(
                    "vipDialogTime",
                    (System.currentTimeMillis() / 1000) + (60 * 60 * 24 * 3)
                )
                showLoading("数据更新")
                mViewModel.requestMyInfo()
            }
        }
        // Empty results are ignored, leaving the grid empty, which makes back() finish without the
        // retention dialog. Sorting by actualPrice descending turns prices 30, 90, 60 into 90, 60,
        // 30, and the 90 item is preselected at index 0.
        mViewModel.vipGoods.observe(this) { goods ->
            if (goods.isNotEmpty()) {
                val items = goods.sortedByDescending { p -> p.actualPrice }.toMutableList()
                selIndex = 0
                mViewModel.selGoods.set(items[selIndex])
                // Mutated in place instead of copied because this list has not been submitted yet.
                items[selIndex].select = true
                mVipAdapter.submitList(items)
            }
        }
        mViewModel.wxPay.observe(this) {
            // Null is skipped; the Alipay observer sets this value to null.
            it ?: return@observe
            // Set before branching so both the URL route and the SDK route let wxPaySuccess act.
            isPay = true
            // A non-empty payUrl takes priority: the URL is handed to whatever app handles
            // ACTION_VIEW and no SDK request is sent.
            if (!it.payUrl.isNullOrEmpty()) {
                isRealWxPay = false
                wxPayTradeNo = it.tradeNo ?: ""
                val uri = Uri.parse(it.payUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } else {
                isRealWxPay = true
                // 去支付
                val api: IWXAPI =
                    WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true).apply {
                        registerApp("YOUR_WX_APP_ID")
                    }
                // Fields come from the server-signed order; packageValue is a fixed literal rather
                // than a server value.
                val req = PayReq()
                req.appId = it.signature.appid
                req.partnerId = it.partnerId
                req.prepayId = it.prepayId
                req.packageValue = "Sign=WXPay"
                req.nonceStr = it.signature.noncestr
                req.timeStamp = it.signature.timestamp.toString()
                req.sign = it.signature.sign
                // Saved before sendReq so the wxPaySuccess handler can submit it.
                wxPayTradeNo = it.tradeNo ?: ""
                api.sendReq(req)
            }
        }
        // Clearing wxPay makes the WeChat observer receive null and return, so a stale WeChat
        // order is not re-delivered.
        mViewModel.aliPay.observe(this@VipVideoActivity) { pay ->
            mViewModel.wxPay.value = null
            wxPayTradeNo = pay.tradeNo
            // 向支付宝发起支付请求
            /**
             * 支付宝支付业务
             */
            lifecycleScope.launch(Dispatchers.IO) {
                // payV2 blocks until the Alipay flow returns, so it runs on the IO dispatcher
                // instead of the main thread.
                val alipay = PayTask(this@VipVideoActivity)
                val result = alipay.payV2(pay.payUrl, true)
                val payResult = PayResult(result)
                val resultStatus = payResult.resultStatus()
                // Only 9000 is handled as success. Any other code is logged as a failure, with the
                // code appended to one event name, and 4000 and 6001 also get a toast.
                when (resultStatus) {
                    "9000" -> {
                        mViewModel.submitPayTask(wxPayTradeNo)
                        sendTalkingDataEvent("总_会员页_支付成功")
                        sendTalkingDataEvent("${eventTag}_支付成功")
                        val user = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                        user?.apply {
                            this.vipGrade = 1
                        }
                        mmkv.encode("userInfoBean", user)
                        appViewModel.notifyUserInfo.postValue(true)
                        // Reports actualPrice divided by 100, or 0 when no item is selected.
                        if (mViewModel.selGoods.get() != null) {
                            sendVolcanoPayEvent(
                                mmkv.decodeString("userId").toString(),
                                (mViewModel.selGoods.notN.actualPrice / 100)
                            )
                        } else {
                            sendVolcanoPayEvent(
                                mmkv.decodeString("userId").toString(),
                                0
                            )
                        }
                        showLoading("数据更新")
                        mViewModel.requestMyInfo()
                    }

                    else -> {
                        sendTalkingDataEvent("总_会员页_支付失败")
                        sendTalkingDataEvent("${eventTag}_支付失败")
                        sendTalkingDataEvent("${eventTag}_支付失败${resultStatus}")
                        // Toasts are posted to the UI thread because this block runs on IO.
                        runOnUiThread {
                            // 判断resultStatus 为非"9000"则代表可能支付失败
                            if (TextUtils.equals(resultStatus, "4000")) {
                                Toast.makeText(
                                    this@VipVideoActivity,
                                    "参数错误",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            if (TextUtils.equals(resultStatus, "6001")) {
                                Toast.makeText(
                                    this@VipVideoActivity,
                                    "退出付款",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            }
        }
        // Third success channel: payStatus 1 repeats the WeChat success steps except
        // submitPayTask.
        mViewModel.zfPayResult.observe(this) {
            if (it.payStatus == 1) {
                val user = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                user?.apply {
                    this.vipGrade = 1
                }
                mmkv.encode("userInfoBean", user)
                appViewModel.notifyUserInfo.postValue(true)
                mmkv.putLong(
                    "vipDialogTime",
                    (System.currentTimeMillis() / 1000) + (60 * 60 * 24 * 3)
                )
                showLoading("数据更新")
                mViewModel.requestMyInfo()
            }
        }
        // Goods arrive through the vipGoods observer registered above.
        mViewModel.getGoodsDatas()
        mViewModel.getVipComments()

        // 异常
        mViewModel.loadState.observe(this) { loadState ->
            showToast(loadState.errMessage)
        }
    }

    /**
     * Trade number of the latest order from either channel, passed to submitPayTask on success.
     */
    var wxPayTradeNo = ""

    override fun initView() {
        // Any cached user is shown at once; nothing is set when none is stored.
        val user = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
        user?.apply {
            mViewModel.userInfo.set(this)
        }
        // Falls back to the default tag when the launcher passes none; every page-specific
        // analytics event uses it as prefix.
        eventTag = intent.getStringExtra("eventTag") ?: "会员页"
        mBinding.videoView.apply {
            // 设置到预备完成
            setOnPreparedListener {
                // 设置静音
                it.setVolume(0f, 0f)
                // 设置为循环
                it.isLooping = true
                it.start()
            }
            setVideoURI(Uri.parse("android.resource://" + getAppPackageName() + "/" + RawIds.VIP_VIDEO))
        }
        mBinding.countText.text = MMKVUtils.decodeString("note")
        mBinding.relatedList.adapter = mVipAdapter
        sendTalkingDataEvent("${eventTag}_展示")
        sendTalkingDataEvent("总_会员页_展示")
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds vm, click (a fresh ClickProxy) and adapter (the reviews adapter); the goods grid
        // adapter is attached directly in initView instead.
        return DataBindingConfig(LayoutIds.vip_video_activity, BindingVariables.vm, mViewModel)
            .addBindingParam(BindingVariables.click, ClickProxy())
            .addBindingParam(BindingVariables.adapter, commentAdapter)
    }

    inner class ClickProxy {
        fun back() {
            // VIP users and pages with no goods close directly, since the retention offer needs an
            // item and maxBy throws on an empty list.
            if (isVip() || mVipAdapter.currentList.isEmpty())
                finish()
            else {
                sendTalkingDataEvent("总_会员页_挽留_展示")
                sendTalkingDataEvent("${eventTag}_返回")
                sendTalkingDataEvent("${eventTag}_会员挽留_展示")
                // The retention offer always uses the item with the highest actualPrice, whatever
                // the grid selection.
                val activity = mVipAdapter.currentList.maxBy { p -> p.actualPrice }
                VipRetainDialog(
                    mActivity,
                    activity.getFormatActualPrice(),
                    activity.desc
                ) {
                    if (it) {
                        sendTalkingDataEvent("总_会员页_挽留_立即开通")
                        sendTalkingDataEvent("${eventTag}_会员挽留_立即开通")
                        // Rechecked because this callback runs after the dialog is answered, later
                        // than the check above.
                        if (mVipAdapter.currentList.isEmpty()) {
                            return@VipRetainDialog
                        }
                        // Replaces the user's grid choice with the priciest item without updating
                        // the grid.
                        mViewModel.selGoods.set(mVipAdapter.currentList.maxBy { p -> p.actualPrice })
                        // 判断选择微信
                        if (mBinding.secondRadio.isChecked)
                            mViewModel.wxPays()
                        else
                            mViewModel.aliPays()
                    } else {
                        sendTalkingDataEvent("总_会员页_挽留_退出")
                        sendTalkingDataEvent("${eventTag}_会员挽留_退出")
                        finish()
                    }
                }.show(supportFragmentManager)
            }
        }

        fun buyVip() {
            // Does nothing until goods have loaded and selGoods is set.
            mViewModel.selGoods.get() ?: return
            sendTalkingDataEvent("总_会员页_立即开通")
            sendTalkingDataEvent("${eventTag}_立即开通")
            // Takes the item flagged in the adapter list, which the click handler keeps in step
            // with selGoods; first throws if no item is flagged.
            mViewModel.selGoods.set(mVipAdapter.currentList.first { it.select })
            // secondRadio checked selects WeChat; any other state goes to Alipay.
            if (mBinding.secondRadio.isChecked)
                mViewModel.wxPays()
            else
                mViewModel.aliPays()
        }

        // 去兑换金币
        fun toCoinBuy() {
            if (isVip())
                gotoActivity<CoinBuyActivity>(arrayOf())
            else showToast("开通会员后才可购买积分")
        }

        // 去隐私协议用户协议
        fun toPrivacy(position: Int) {
            // Position 0 opens the first document page; any other value opens the second.
            val intent = Intent(mActivity, WebActivity::class.java)
            intent.putExtra(
                "url",
                if (position == 0) "http://www.app-docs.example/docs/page_101.html"
                else "http://www.app-docs.example/docs/page_102.html"
            )
            startActivity(intent)
        }

        /**
         * Non-VIP users get no feedback here.
         */
        fun toTips() {
            if (isVip())
                showToastLong("请自行前往首页体验各项功能")
        }
    }

    override fun onDestroy() {
        // Stops the countdown and releases video playback before the base class tears down.
        timeCount?.cancle()
        mBinding.videoView.stopPlayback()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes only the key-down of Back, so the system never finishes the page directly;
        // back() decides between closing and the retention dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            ClickProxy().back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // The background video pauses and resumes with the page lifecycle.
        mBinding.videoView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoView.resume()
        // One-shot refresh: when isAlipay is set, the next resume requests user info and clears
        // the flag so later resumes skip it.
        if (isAlipay) {
            mViewModel.requestMyInfo()
            isAlipay = false
        }
    }
}
