/*
 * Wraps the Jiguang verification SDK for one-tap phone-number login. Jginit must run first: it
 * sets privacy and collection options and initialises the SDK. On success it checks readiness with
 * JgCheck and pre-fetches the number, storing whether that worked under the MMKV key preparePhone.
 * JgFastLogin later applies the auth-page layout from getJgMyView, which is handed to the SDK
 * rather than returned, then starts login and reports every outcome through one callback.
 */
package com.template.library.utils

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyCollectControl
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PreLoginListener
import cn.jiguang.verifysdk.api.PrivacyBean
import cn.jiguang.verifysdk.api.RequestCallback
import cn.jiguang.verifysdk.api.VerifyListener

import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.ScreenUtils
import com.norbevex.basal.utils.loge

import org.json.JSONObject

private val JGTAG = "极光Log:"

/**
 * Checks run in a fixed order, so an uninitialised SDK reports JG_INIT_FIAL even if the network
 * would also fail; JG_INIT_SUCCESS is returned only when both checks pass.
 */
fun JgCheck(context: Context): Int {
    if (!JVerificationInterface.isInitSuccess()) {
        loge("JG初始化失败",JGTAG)
        return JG_INIT_FIAL
    }
    if (!JVerificationInterface.checkVerifyEnable(context)) {
        loge("当前网络不支持",JGTAG)
        return JG_NET_FAIL
    }
    return JG_INIT_SUCCESS
}

/**
 * Return values of JgCheck: 1 means ready, 2 means the SDK is not initialised, 3 means the network
 * cannot verify.
 */
const val JG_INIT_FIAL = 2
const val JG_INIT_SUCCESS = 1
const val JG_NET_FAIL = 3

/**
 * 极光登陆
 */
fun JgFastLogin(context: Context,loginAuthCallBack:(code: Int, content: String, operator: String) -> Unit){
    getJgMyView(context);
    val settings = LoginSettings()
    settings.setAutoFinish(true)//设置登录完成后是否自动关闭授权页
    settings.setTimeout(15 * 1000)//设置登录超时时间，单位毫秒。
    settings.setAuthPageEventListener(object : AuthPageEventListener() {
        override fun onEvent(cmd: Int, msg: String?) {
            // Auth-page event 1 is forwarded as code 1 with empty strings, so the same callback
            // can fire for a page event and again for the final login result; callers must check
            // the code.
            if (cmd == 1){
                loginAuthCallBack.invoke(cmd, "", "")
            }
        }
    })
    JVerificationInterface.loginAuth(context, settings,object :VerifyListener {
        override fun onResult(code: Int, content: String?, operator: String?, operatorReturn: JSONObject?) {
            // 6000 is the success code. On success, content and operator are passed on as
            // non-null strings; every other code sends empty strings.
            if (code == 6000) {
                loge("code=" + code + ",operator="+operator,JGTAG)
                loginAuthCallBack.invoke(
                    code,
                    if (content == null) "" else content,
                    if (operator == null) "" else operator
                )
            }else{
                // Failure codes are logged with the SDK message, but the caller only receives the
                // code.
                loge("code=" + code + ", message=" + content,JGTAG)
                loginAuthCallBack.invoke(code,"","")
            }
        }

    })
}

/**
 * 极光配置初始化
 */
fun Jginit(context: Context) {
    // These privacy and collection settings are applied before the init call below: location is
    // turned off, and the collect control turns off cell, IMEI, MAC and IMSI gathering.
    JCollectionAuth.setAuth(context, true)
    JVerificationInterface.setLocationEanable(context, false)
    val builder =
        JVerifyCollectControl.Builder()
    //关闭获取基站信息
    builder.cell(false)
    //关闭获取手机IMEI
    builder.imei(false)
    //关闭获取当前Mac地址
    builder.mac(false)
    //关闭获取手机IMSI
    builder.imsi(false)
    JVerificationInterface.setCollectControl(context, builder.build())
    JVerificationInterface.init(context, object :RequestCallback<String>{
        override fun onResult(code: Int, msg: String?) {
            Log.i(JGTAG, "code = $code,msg = $msg");
            // Only init code 8000 continues; any other code is just logged, so no pre-fetch
            // happens and preparePhone keeps whatever value it already held.
            if (code == 8000){
                val login = JgCheck(context)
                if (login == JG_INIT_SUCCESS){
                    perpare(context)
                }
            }
        }

    })
}

private fun perpare(context: Context) {
    JVerificationInterface.preLogin(false, context, 5000, object : PreLoginListener {
        override fun onResult(code: Int, content: String?, operatorReturn: JSONObject?) {
            // preparePhone is written on every result: true only for code 7000 and false
            // otherwise, so a later failed pre-fetch clears an earlier success.
            MMKVUtils.encode("preparePhone", code == 7000)
            Log.i(JGTAG, "预取号加载: code = $code,content = $content");
        }

    })
}


/**
 * 配置极光登陆UI
 */
private fun getJgMyView(context: Context) {
    // The built config is not returned but set on the SDK at the end, so it takes effect on the
    // auth page opened next.
    val builder = JVerifyUIConfig.Builder()
    // The toast asks the user to tick the privacy agreement. setPrivacyState(false) below leaves
    // the box unticked at first, so this toast is what a user sees if they press login before
    // ticking it.
    builder.enableHintToast(true, Toast.makeText(context,"请阅读并勾选隐私协议", Toast.LENGTH_SHORT))
    builder.setStatusBarColorWithNav(true)
    builder.setVirtualButtonTransparent(true)
    //导航返回
    builder.setNavTransparent(true)
    // Image names such as ic_back_black are app drawable resource names passed as strings, so
    // renaming those resources breaks this page without a compile error.
    builder.setNavReturnImgPath("ic_back_black")
    builder.setNavReturnBtnWidth(30)
    builder.setNavReturnBtnHeight(30)
    builder.setNavReturnBtnOffsetY(40)
    //logo图标
    builder.setLogoOffsetY(120)
    builder.setLogoImgPath("ic_app_logo")
    builder.setLogoHeight(90)
    builder.setLogoWidth(90)
    //手机号
    builder.setNumFieldOffsetY(300)
    builder.setNumberSize(28)
    builder.setNumberColor(0xFF090919.toInt())
    //标语 隐藏
    builder.setSloganHidden(true)
    //一键登录
    builder.setLogBtnImgPath("shape_round_blue_bg")
    builder.setLogBtnTextColor(Color.WHITE)
    builder.setLogBtnText("本机号码一键登录")
    builder.setLogBtnOffsetY(400)
    builder.setLogBtnWidth(287)
    builder.setLogBtnHeight(48)
    //checkBox
    builder.setCheckedImgPath("icon_checkbox_sel")
    builder.setUncheckedImgPath("icon_checkbox_def")
    builder.setPrivacyCheckboxSize(20)
    //协议文字
    builder.setAppPrivacyColor(0xFF999999.toInt(), -0xac8902)
    builder.setPrivacyState(false)
    builder.setPrivacyText("我已阅读并同意","")
    builder.setPrivacyNameAndUrlBeanList(
        arrayListOf(
            PrivacyBean("《用户协议》", "http://www.app-docs.example/docs/3ddy_100.html", "、"),
            PrivacyBean("《隐私协议》", "http://www.app-docs.example/docs/3ddy_101.html", "、")
        )
    )
    builder.setPrivacyUnderlineText(true)
    builder.setPrivacyTextCenterGravity(true)
    builder.setPrivacyTextSize(14)
    builder.setPrivacyTextWidth(289)
    builder.setPrivacyOffsetY(100)
    //隐私协议
    builder.setPrivacyNavColor(Color.WHITE)
    builder.setPrivacyNavTitleTextColor(Color.BLACK)
    builder.setPrivacyStatusBarColorWithNav(true)
    builder.setPrivacyNavReturnBtnPath("ic_back_black")
    builder.setPrivacyStatusBarTransparent(true)
    // The 530 dp top margin, converted to pixels by ScreenUtils.dip2px, and horizontal centring
    // position this extra text view within the auth page's RelativeLayout.
    val button = TextView(context)
    button.text = "其他手机号登录"
    val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
    button.textSize = 14f
    button.setTextColor(0xFF929292.toInt())
    layoutParams.setMargins(0, ScreenUtils.dip2px(530f), 0, 0)
    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
    button.layoutParams = layoutParams
    builder.addCustomView(
        button,
        true
    ) { context, view ->
    }
    JVerificationInterface.setCustomUIWithConfig(builder.build())
}
