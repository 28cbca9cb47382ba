/*
 * Backs a VIP purchase flow with three server calls, each writing its response into one observable
 * field: user info into requestUser, VIP goods into vipGoods, and an Alipay order into aliPay.
 * aliPays reads selGoods, so a goods item must be selected before it is called.
 */
package com.template.library.dialog

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AliPayBean
import com.norbevex.basal.model.GoodsDataState
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.State
import androidx.lifecycle.MutableLiveData as ObservableValue
import androidx.lifecycle.MutableLiveData as MutableValue

class VipStates: BaseViewModel() {
    val selGoods = State<GoodsDataState>()
    val vipGoods = MutableValue<ArrayList<GoodsDataState>>()
    val requestUser = MutableValue<UserBean>()
    val aliPay = ObservableValue<AliPayBean>()

    fun requestMyInfo() {
        request({
            baseRequest.getUserInfo()
        }, {
            requestUser.value = it
        }, {
            // Failures go to loadErrorValue, with an empty message when the error carries none.
            loadErrorValue(it.errorMsg ?: "")
        })
    }

    fun aliPays() {
        request({
            // The selected goods' id is sent as a string.
            baseRequest.aliPay(selGoods.notN.id.toString())
        }, {
            aliPay.value = it

        }, {
            loadErrorValue(it.errorMsg ?: "")
        })
    }

    fun getGoodsDatas() {
        request({
            baseRequest.getVipGoods()
        }, {
            vipGoods.value = it.goods

        }, {

        })
    }
}
