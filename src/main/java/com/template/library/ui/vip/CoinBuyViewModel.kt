/*
 * Holds the state of a coin purchase screen: user info, the chosen goods item and a time triple
 * that starts as three "00" strings. Each method sends one baseRequest call through request and
 * puts the result into its LiveData. Payment and coin-balance failures pass their message to
 * loadErrorValue, while failures in the goods list and task submission are ignored. Both payment
 * calls take their id from selGoods.
 */
package com.template.library.ui.vip

import com.norbevex.basal.Constants
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AliPayBean
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.CoinGoodsBean
import com.norbevex.basal.model.WXPayBean
import com.norbevex.basal.reform.State
import com.template.library.utils.getRealChannel
import androidx.lifecycle.MutableLiveData as ObservableValue

class CoinBuyViewModel : BaseViewModel() {
    val userInfo = State(Constants.userDefBean)
    val selGoods = State<CoinGoodsBean>()
    val times = State(Triple("00", "00", "00"))
    
    val vipGoods = ObservableValue<ArrayList<CoinGoodsBean>>()
    val coinResult = ObservableValue<CoinBean>()
    val wxPay = ObservableValue<WXPayBean>()
    val aliPay = ObservableValue<AliPayBean>()

    fun aliPays(){
        // The goods id is sent as a string, and a null errorMsg is reported as an empty string.
        request({ baseRequest.aliPay(selGoods.notN.id.toString())},{
            aliPay.value = it
        },{
            loadErrorValue(it.errorMsg?: "")
        })
    }
    fun getChanUserCoin(){
        request({ baseRequest.getUserCoin()}, {
            coinResult.value = it
        }, {
            loadErrorValue(it.errorMsg?: "")
        })
    }
    fun getCoinGoods() {
        request({ baseRequest.getCoinGoods()}, {
            // Only the goods list from the response is kept.
            vipGoods.value = it.goods
        }, {})
    }
    fun submitPayTask(taskNo: String) {
        // Sends the fixed page label "Payment_page" and the channel from getRealChannel; both
        // callbacks are empty, so the result and any error are dropped.
        request({ baseRequest.submitPayTask(
            taskNo,
            "Payment_page",
            getRealChannel()
        ) }, {}, {})
    }
    fun wxPays(){
        request({ baseRequest.wxPay(selGoods.notN.id.toString())},{
            wxPay.value = it
        },{
            loadErrorValue(it.errorMsg?: "")
        })
    }

}
