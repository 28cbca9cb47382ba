/*
 * Holds the login screen's input and UI state and runs three requests: one fetches an SMS code
 * into smsBean, and two log in by SMS code or by one-tap token. Both login paths publish the
 * UserBean to loginInfomationBean. Every failure is passed to loadErrorValue as
 * "errCode,errorMsg".
 */
package com.template.library.ui.login

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.SMSBean
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.State

class LoginViewModel : BaseViewModel() {
    data class SmsState(var text: String, var enable: Boolean)

    val phoneEditText = MutableLiveData<String>()
    val codeEditText = MutableLiveData<String>()
    val smsState = State(SmsState("获取验证码", true))
    val showWxLogin = State(false)
    val isCanLogin = State(false)
    /**
     * Starts true and is set again by each successful login, before loginInfomationBean is
     * assigned, so observers of that result can read which path logged in.
     */
    val isPhoneCodeLogin = State(true)

    /**
     * Shared by both login paths; only a successful request writes it.
     */
    val loginInfomationBean = MutableLiveData<UserBean>()
    val smsBean = MutableLiveData<SMSBean>()
    fun getLoginCode(phone: String) {
        request(
            request = {
                baseRequest.getSmsCode(phone)
            },
            success = {
                smsBean.value = it
            },
            error = {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )
    }

    fun phoneAndCodeLogin(phone: String, code: String) {
        // A successful code login sets isPhoneCodeLogin to true.
        request(
            request = {
                baseRequest.smsPhoneLogin(phone, code)
            },
            success = {
                isPhoneCodeLogin.set(true)
                loginInfomationBean.value = it
            },
            error = {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )
    }

    /**
     * 极光SDK一键登录
     */
    fun phoneJGFastLogin(loginToken: String) {
        // A successful token login sets isPhoneCodeLogin to false.
        request(
            request = {
                baseRequest.fastLogin(loginToken)
            },
            success = {
                isPhoneCodeLogin.set(false)
                loginInfomationBean.value = it
            },
            error = {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )
    }
}
