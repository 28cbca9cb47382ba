/*
 * Receives WeChat's callback intents. onCreate and onNewIntent pass the intent to a WeChat API
 * object, with this activity as the event handler, then finish without showing anything. onResp
 * sends sign-in and payment outcomes to the application's appViewModel; requests are ignored.
 */
package com.galmedex.fastprint.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.template.library.PrintApp

/**
 * WeChat's callback for sign-in (and payment, when WeChat answers here): hands the result to the
 * app's AppViewModel, which the login and payment screens observe.
 */
open class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // The application must be a PrintApp, or this cast throws ClassCastException.
        val appViewModel = (application as PrintApp).appViewModel
        // A successful sign-in posts its auth code and a failed one posts nothing; a payment posts
        // true only for ERR_OK and false otherwise.
        when (resp) {
            is SendAuth.Resp -> if (resp.errCode == BaseResp.ErrCode.ERR_OK) appViewModel.wxLoginSuccess.postValue(resp.code)
            is PayResp -> appViewModel.wxPaySuccess.postValue(resp.errCode == BaseResp.ErrCode.ERR_OK)
        }
    }
}
