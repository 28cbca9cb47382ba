/*
 * Fetches VIP goods, print merchant account info and Alipay or WeChat payment info through
 * baseRequest, each via request, and posts each success into its own MutableLiveData (aliased as
 * ObservableValue) for the screen to observe. The four methods are independent and share no state
 * beyond these holders. Only the two payment calls report failures, through loadErrorValue.
 */
package com.template.library.ui.guide

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AliPayBean
import com.norbevex.basal.model.PrintAccountInfo
import com.norbevex.basal.model.VipDataState
import com.norbevex.basal.model.WXPayBean
import androidx.lifecycle.MutableLiveData as ObservableValue

class GuidePhotoResultViewModel : BaseViewModel() {
    val vipGoodsResult = ObservableValue<VipDataState>()
    //支付宝支付信息
    val aliPay = ObservableValue<AliPayBean>()
    //微信支付信息
    val wxPay = ObservableValue<WXPayBean>()
    //商户信息
    val printAccountInfo = ObservableValue<PrintAccountInfo>()
    /**
     * 获取打印商户账户信息
     */
    fun getPrintAccountInfo(){
        request(
            request = { baseRequest.getPrintAccountInfo() },
            success = {
                printAccountInfo.setValue(it)
            },
            error = {}
        )
    }
    /**
     * 获取支付宝支付信息
     */
    fun aliPays(
        goodsId: String
    ){
        // On failure, errorMsg goes to loadErrorValue, or an empty string if errorMsg is null, and
        // aliPay keeps its previous value.
        request(
            request = { baseRequest.aliPay(goodsId) },
            success = {
                aliPay.setValue(it)
            },
            error = {
                loadErrorValue(it.errorMsg ?: "")
            }
        )
    }

    /**
     * Failures are ignored, so vipGoodsResult stays unchanged and no error is shown.
     */
    fun getGoodsList(){
        request(
            request = { baseRequest.getVipGoods() },
            success = {
                vipGoodsResult.setValue(it)
            },
            error = {

            }
        )
    }


    /**
     * Same flow as aliPays, but fills wxPay.
     */
    fun wxPays(goodsId: String){
        request(
            request = { baseRequest.wxPay(goodsId) },
            success = {
                wxPay.setValue(it)
            },
            error = {
                loadErrorValue(it.errorMsg ?: "")
            }
        )
    }

}
