/*
 * Runs a login screen that offers SMS-code login, one-tap login through the Jg helpers, and WeChat
 * authorization, with each login gated on the selected state of the logo view. Text watchers and
 * the ClickProxy handlers read the phone and code from the view model, check them and call
 * view-model login methods. Results come back through the observed smsBean, loadState and
 * loginInfomationBean. A successful login goes through loginCallBack, which stores the user,
 * notifies the application-scope AppViewModel and closes the screen. Analytics events are sent in
 * pairs: one prefixed by eventTag and one with a fixed prefix.
 */
package com.template.library.ui.login

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.bytedance.applog.AppLog
import app.resources.BindingVariables
import app.resources.LayoutIds
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.isMarketChannel
import com.norbevex.basal.utils.loge
import com.norbevex.basal.vm.ViewModelScope
import com.template.library.base.BaseActivity
import com.template.library.ui.main.AppViewModel
import com.template.library.utils.JgCheck
import com.template.library.utils.JgFastLogin
import com.template.library.utils.JG_INIT_SUCCESS
import com.template.library.utils.sendTalkingDataEvent
import com.template.library.utils.showCommonDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.binding.LoginBinding
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LoginActivity : BaseActivity<LoginViewModel, LoginBinding>() {
    /**
     * Prefix for every channel-specific analytics event; it stays empty until initView sets it
     * from isMarketChannel.
     */
    var eventTag = ""
    /**
     * Application-scope view model fetched on first use; loginCallBack posts to its notifyUserInfo
     * so its observers learn that the user changed.
     */
    val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }

    /**
     * Created and registered in initView; wxLogin uses it, so that click must not run before
     * initView.
     */
    lateinit var wxapiFactory: IWXAPI

    private val phoneEditListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Acts only when the text is exactly 11 characters long; any other length leaves
        // isCanLogin untouched.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s?.length == 11) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)

                // The pattern accepts 11 digits that start with one of the listed prefixes.
                val regex = "^((13[0-9])|(15[0-9])|(18[0-9])|(17[0-9])|(19[0-9])|(14[57]))\\d{8}$"
                // A failed match shows a toast and does not enable login.
                if (!Pattern.matches(regex, s.toString())) {
                    showToast("请输入正确的手机号码")
                    return
                }

                // A code of length 4 or 6 counts as complete here, so a valid phone plus the code
                // "1234" enables login.
                if (mViewModel.codeEditText.value.orEmpty().length == 6 || mViewModel.codeEditText.value.orEmpty().length == 4) {
                    mViewModel.isCanLogin.set(true)
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    private val codeEditListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Mirrors the phone watcher from the other side: a 6-character code enables login only
            // if the phone value already has 11 characters, and the phone pattern is not rechecked
            // here.
            if (s?.length == 6) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)

                if (mViewModel.phoneEditText.value.orEmpty().length == 11) {
                    mViewModel.isCanLogin.set(true)
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.activity_login, BindingVariables.vm, mViewModel)
            .addBindingParam(BindingVariables.click, ClickProxy())
            .addBindingParam(BindingVariables.phoneEditListener, phoneEditListener)
            .addBindingParam(BindingVariables.codeEditListener, codeEditListener)
            .addBindingParam(BindingVariables.agreementTv, SpannableString("登录即表明同意《隐私政策》和《服务协议》").apply {
                // Span offsets are character indices into the 20-character text: 7 to 13 covers
                // the first bracketed title with its brackets, and 14 to 20 covers the second,
                // leaving index 13 for the joining character.
                this.setSpan(
                    PrivacyAgreementSpan(this@LoginActivity, "http://www.app-docs.example/docs/privacy.html"),
                    7, 13, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                this.setSpan(
                    UserAgreementSpan(this@LoginActivity, "http://www.app-docs.example/docs/terms.html"),
                    14, 20, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            })
    }

    override fun initData() {
        // Any load error clears the loading indicator and shows only the part of the message after
        // the first comma; a message without a comma is shown whole, so "500,timeout" shows
        // "timeout".
        mViewModel.loadState.observe(this) {
            hideLoading()
            showToast(it.errMessage.substringAfter(","))
        }
        // Checks one-tap availability at start and, when available, opens the one-tap flow right
        // away.
        checkJGPrepare()
    }

    override fun initView() {
        wxapiFactory = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        wxapiFactory.registerApp("YOUR_WECHAT_APP_ID")
        // Market-channel builds treat the screen as login and others as phone binding; the button
        // text below follows the same check.
        eventTag = if (isMarketChannel()) "登录" else "绑定手机号"
        mViewModel.smsBean.observe(this) {
            // Only status 1 counts as sent; any other status shows a retry toast. The countdown in
            // getSms starts regardless of this result.
            if (it.status != 1) {
                showToast("验证码发送失败,请重新发送")
                return@observe
            }
            showToast("发送成功")
        }
        mViewModel.loginInfomationBean.observe(this) { loginCallBack(it) }
        mBinding.apply {
            loginButton.text = if (!isMarketChannel()) "绑定手机号" else "登录"

            logo.setOnClickListener {
                // The logo acts as the agreement checkbox: phoneSmsLogin and wxLogin check its
                // selected state before logging in.
                logo.isSelected = !logo.isSelected
            }

            sendTalkingDataEvent("${eventTag}_展示")
            sendTalkingDataEvent("总_登录页面_展示")
        }
    }

    /**
     * Shared success path for every login method that is observed through loginInfomationBean;
     * isPhoneCodeLogin only decides which pair of success events is sent.
     */
    private fun loginCallBack(bean: UserBean) {
        hideLoading()
        sendTalkingDataEvent("总_登录页面_登录成功")
        if (mViewModel.isPhoneCodeLogin.notN) {
            sendTalkingDataEvent("${eventTag}_验证码登录成功")
            sendTalkingDataEvent("总_登录页面_验证码登录成功")
        } else {
            sendTalkingDataEvent("${eventTag}_一键登录成功")
            sendTalkingDataEvent("总_登录页面_一键登录成功")
        }
        //登录成功增加事件
        AppLog.onEventV3("grown_attribution_event_register")
        // Stores the whole user and its id as a string; postValue then queues the notification to
        // the main thread.
        mmkv.encode("userInfoBean", bean)
        mmkv.encode("userId", bean.userId.toString())
        appViewModel.notifyUserInfo.postValue(true)
        AppLog.setUserUniqueID(bean.userId)
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes the back press so the exit events are sent before finishing; returning true
        // keeps the default back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            sendTalkingDataEvent("${eventTag}_退出")
            sendTalkingDataEvent("总_登录页面_退出")
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    inner class ClickProxy {
        fun back() {
            sendTalkingDataEvent("总_登录页面_退出")
            sendTalkingDataEvent("${eventTag}_退出")
            finish()
        }

        fun checkLoginStyle() {
            // Flips between the WeChat and phone login layouts.
            mViewModel.showWxLogin.set(!mViewModel.showWxLogin.notN)
        }

        fun getSms() {
            val phone = mViewModel.phoneEditText.value.orEmpty()

            // Same pattern as the phone watcher, checked again because the send button can be
            // pressed with a partial number.
            val regex = "^((13[0-9])|(15[0-9])|(18[0-9])|(17[0-9])|(19[0-9])|(14[57]))\\d{8}$"
            if (!Pattern.matches(regex, phone)) {
                showToast("请输入正确的手机号码")
                return
            }

            mViewModel.getLoginCode(phone)
            // Counts from 30 down to 0, emitting 31 values one second apart, so the button stays
            // disabled for about 31 seconds. Emission runs on Dispatchers.Default while collection
            // stays in lifecycleScope. The job is cancelled with the activity's lifecycle, and
            // onCompletion runs then as well.
            lifecycleScope.launch {
                flow {
                    (30 downTo 0).forEach {
                        emit(it)
                        delay(1000)
                    }
                }.flowOn(Dispatchers.Default)
                    .onStart {
                        mViewModel.smsState.set(mViewModel.smsState.notN.copy(
                            enable = false
                        ))
                    }
                    .onCompletion {
                        // Re-enables the button with retry text after the last value or on
                        // cancellation.
                        mViewModel.smsState.set(mViewModel.smsState.notN.copy(
                            text = "重新获取",
                            enable = true
                        ))
                    }
                    .collect {
                        mViewModel.smsState.set(mViewModel.smsState.notN.copy(
                            text = "${it}s再次获取",
                            enable = false
                        ))
                    }
            }
        }

        fun phoneSmsLogin() {
            // Without agreement, a dialog showing the agreement text asks first. Confirming
            // selects the logo and then runs the same steps as the direct path below; declining
            // keeps the logo unselected.
            if (!mBinding.logo.isSelected) {
                showCommonDialog(
                    mBinding.agreementText ?: SpannableString(""),
                    listener = { confirm ->
                        if (!confirm) {
                            mBinding.logo.isSelected = false
                            return@showCommonDialog
                        }
                        mBinding.logo.isSelected = true
                        val phone = mViewModel.phoneEditText.value ?: return@showCommonDialog
                        val code = mViewModel.codeEditText.value ?: return@showCommonDialog
                        showLoading("绑定中")
                        sendTalkingDataEvent("${eventTag}_点击登录")
                        sendTalkingDataEvent("总_登录页面_点击登录")
                        mViewModel.phoneAndCodeLogin(phone, code)
                    }
                )
                return
            }
            // A null phone or code returns before loading is shown, so no indicator is left open.
            val phone = mViewModel.phoneEditText.value ?: return
            val code = mViewModel.codeEditText.value ?: return
            showLoading("绑定中")
            sendTalkingDataEvent("${eventTag}_点击登录")
            sendTalkingDataEvent("总_登录页面_点击登录")
            mViewModel.phoneAndCodeLogin(phone, code)
        }

        fun wxLogin() {
            // WeChat login needs the agreement beforehand and only shows a toast instead of the
            // dialog.
            if (!mBinding.logo.isSelected) {
                showToast("请仔细阅读并同意隐私政策")
                return
            }
            // The loading indicator is cleared later by loginCallBack or the loadState observer.
            showLoading("登录中")
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            wxapiFactory.sendReq(req)
        }

        fun JgLogin() {
            // Availability is rechecked on every call; a failed check shows a toast and starts
            // nothing.
            if (JgCheck(this@LoginActivity) == JG_INIT_SUCCESS) {
                showLoading("正在调起")
                sendTalkingDataEvent("${eventTag}_一键登录页_展示")
                sendTalkingDataEvent("总_登录页面_一键登录页_展示")
                JgFastLogin(this@LoginActivity) { code, token, _ ->
                    hideLoading()
                    loge("code=$code", "JG")
                    // Only result code 6000 passes the token to phoneJGFastLogin; any other code
                    // is counted as closed or failed, and no login starts.
                    if (code == 6000) {
                        sendTalkingDataEvent("${eventTag}_一键登录页_登录")
                        sendTalkingDataEvent("总_登录页面_一键登录页_登录")
                        mViewModel.phoneJGFastLogin(token)
                    } else {
                        sendTalkingDataEvent("${eventTag}_一键登录页_关闭或失败")
                        sendTalkingDataEvent("总_登录页面_一键登录页_关闭或失败")
                    }
                }
            } else {
                showToast("检测是否插入SIM卡,或者当前网络不支持一键登录")
            }
        }
    }

    fun checkJGPrepare() {
        if (JgCheck(this) == JG_INIT_SUCCESS) {
            // The register button is shown only when the one-tap check succeeds.
            mBinding.registerButton.visibility = View.VISIBLE
            // Uses a fresh ClickProxy, which holds no state of its own; JgLogin repeats the same
            // check before launching.
            ClickProxy().JgLogin()
        } else {
            mBinding.registerButton.visibility = View.GONE
        }
    }
}
