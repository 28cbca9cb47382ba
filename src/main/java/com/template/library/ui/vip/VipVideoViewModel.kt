/*
 * View model for a VIP purchase screen that keeps goods, comments, user info and payment responses
 * in observable holders. Each public method starts one call through the base `request` helper, and
 * its success callback writes the reply into one holder. Both pay methods send the id of the goods
 * held in `selGoods`, so the screen sets that first.
 */
package com.template.library.ui.vip

import com.norbevex.basal.Constants
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AliPayBean
import com.norbevex.basal.model.CommentBean
import com.norbevex.basal.model.GoodsDataState
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.model.WXPayBean
import com.norbevex.basal.model.ZfPayResult
import com.norbevex.basal.reform.State
import com.template.library.utils.realChannel

import androidx.lifecycle.MutableLiveData as ValueLiveData

import androidx.lifecycle.MutableLiveData as ObservableValue

class VipVideoViewModel : BaseViewModel() {

    val userInfo = State(Constants.userDefBean)

    val selGoods = State<GoodsDataState>()
    /**
     * Starts at three "00" strings; nothing in this class updates it.
     */
    val times = State<Triple<String, String, String>>(Triple("00", "00", "00"))
    val maxGoods = State<GoodsDataState>()
    val vipGoods = ValueLiveData<ArrayList<GoodsDataState>>()
    val commentsResult = State(arrayListOf<CommentBean>())
    val wxPay = ObservableValue<WXPayBean>()
    val aliPay = ObservableValue<AliPayBean>()
    val zfPayResult = ObservableValue<ZfPayResult>()
    val requestUser = ValueLiveData<UserBean>()


    fun aliPays() {
        // On failure the error message goes to `loadErrorValue`, with an empty string when
        // `errorMsg` is null.
        request({
            baseRequest.aliPay(selGoods.notN.id.toString())
        }, {
            aliPay.value = it
        }, { loadErrorValue(it.errorMsg ?: "") }
        )

    }

    fun getGoodsDatas() {
        request(
            { baseRequest.getVipGoods(0) },
            {
                vipGoods.value = it.goods
                // Remember the first goods with the highest actual price
                if (!it.goods.isNullOrEmpty()) {
                    // `maxBy` throws on an empty list, hence the guard; with actual prices 30, 68,
                    // 68 the earlier 68 entry is kept.
                    maxGoods.set(it.goods.maxBy { goods -> goods.actualPrice })
                }
            },
            { })
    }

    fun getVipComments() {
        request({
            baseRequest.getVipComments()
        }, {
            commentsResult.set(it)
        }, { })
    }

    fun requestMyInfo() {
        request({ baseRequest.getUserInfo() }, {
            requestUser.value = it

        }, { loadErrorValue(it.errorMsg ?: "") })
    }

    fun submitPayTask(taskNo: String) {
        request({
            // Success and failure are both ignored here, so no holder changes.
            baseRequest.submitPayTask(taskNo, "Payment_page", realChannel)
        }, {}, {})
    }

    fun wxPays() {
        request({
            baseRequest.wxPay(selGoods.notN.id.toString())
        }, {
            wxPay.value = it
        }, { loadErrorValue(it.errorMsg ?: "") }
        )

    }
}
