/*
 * Holds the checkout screen's state and issues its two requests. getModelGoods loads the goods
 * list and preselects its first entry, while aliPays turns the selected goods, the address and the
 * task number into an Alipay order request. A successful order is published through aliPay for the
 * activity to start payment; failures of either request go to loadErrorValue.
 */
package com.template.library.ui.task

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.model.AddressBean
import com.norbevex.basal.model.AliPayBean
import com.norbevex.basal.model.ModelGoodsBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.base.request
import androidx.lifecycle.MutableLiveData as ObservableValue

/**
 * OrderSubmitViewModel class, 提交订单页面ViewModel
 * @property taskNo State<String> 订单编号
 * @property cover State<String> 图片路径
 * @property addressBean State<AddressBean,类对象> 地址信息
 * @property selGoods State<ModelGoodsBean,类对象> 商品信息
 * @property modelGoodsResult State<ArrayList<ModelGoodsBean>,类对象> 商品列表
 * @property aliPay ObservableValue<AliPayBean,类对象> 阿里支付
 */
class OrderSubmitViewModel : BaseViewModel() {
    val taskNo = State<String>()
    val cover = State<String>()
    val addressBean = State<AddressBean>()
    val selGoods = State<ModelGoodsBean>()
    val modelGoodsResult = State<ArrayList<ModelGoodsBean>>()

    val aliPay = ObservableValue<AliPayBean>()
    fun aliPays() {
        val map = HashMap<String, Any>()
        // The goods id is sent as a string.
        map["goodId"] = selGoods.notN.id.toString()
        map["nickname"] = addressBean.notN.nickname
        map["phone"] = addressBean.notN.phone
        // Area and street are joined with one space, e.g. area "District A" and address "Road 5"
        // give "District A Road 5".
        map["address"] = addressBean.notN.area + " " + addressBean.notN.address
        map["taskNo"] = taskNo.notN
        request({ baseRequest.aliPay(map) }, {
            aliPay.setValue(it)
        }, { loadErrorValue(it) })
    }

    fun getModelGoods() {
        request({ baseRequest.getModelGoods() }, {
            // An empty goods response leaves both the selection and the list unchanged, so the
            // activity fetches again on resume and on a tier click.
            if (it.goods.isNotEmpty()) {
                selGoods.set(it.goods.first())
                modelGoodsResult.set(it.goods)
            }
        }, { loadErrorValue(it) })
    }
}
