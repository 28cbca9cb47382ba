/*
 * Holds the goods list for the VIP discount dialog: getGoodsDatas fetches VIP goods through
 * baseRequest and publishes the response's goods list to vipGoods.
 */
package com.template.library.dialog

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.GoodsDataState
import com.norbevex.basal.reform.State
import androidx.lifecycle.MutableLiveData as MutableValue

class VipDiscountViewModel: BaseViewModel() {
    val selGoods = State<GoodsDataState>()
    val vipGoods = MutableValue<ArrayList<GoodsDataState>>()

    fun getGoodsDatas() {
        request({
            baseRequest.getVipGoods()
        }, {
            // Setting value is only valid on the main thread, so this callback has to run there.
            vipGoods.value = it.goods

        }, {

        })
    }

}
