/*
 * Drives a works result screen: each method sends one request through baseRequest and publishes
 * the reply into a State or observable field that the screen reads. The 3D flow starts at
 * submitFirst3DTask, which stores the new task number in taskNo and in MMKV. It then polls
 * getPrintTaskDetails until the status is -1 or 2, and fills worksBean and taskResult. Most other
 * calls read the task number from worksBean, so a work must be set before submitting, paying or
 * ordering.
 */
package com.template.library.ui.works

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AddressBean
import com.norbevex.basal.model.AliPayBean
import com.norbevex.basal.model.PrintAccountInfo
import com.norbevex.basal.model.VipDataState
import com.norbevex.basal.model.WXPayBean
import com.norbevex.basal.model.WorksBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils
import androidx.lifecycle.MutableLiveData as ObservableValue

class WorksResultViewModel : BaseViewModel() {
    val type = State(0)
    val taskNo = State<String>()
    val worksBean = State<WorksBean>()
    val taskResult = ObservableValue<WorksBean>()
    val address = State<AddressBean>()
    val aliPay = ObservableValue<AliPayBean>()
    val printOrder = ObservableValue<Any>()
    val wxPay = ObservableValue<WXPayBean>()
    val vipGoodsResult = ObservableValue<VipDataState>()
    val orderNum = ObservableValue<PrintAccountInfo>()

    fun submit3DTask() {
        // Returns early without a work, so the request below is only sent once worksBean holds a
        // value.
        worksBean.get() ?: return
        request({
            baseRequest.submitPrintTask(worksBean.notN.taskNo)
        }, {
            taskResult.value = it
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    fun submitAddress() {
        worksBean.get() ?: return
        address.notN
    }

    /**
     * Sends the goods id together with the current work's task number, and publishes the reply to
     * aliPay.
     */
    fun aliPays(goodsId: String) {
        request({
            baseRequest.aliPay(goodsId, worksBean.notN.taskNo)
        }, {
            aliPay.value = it
        }, {
            // A null errorMsg is reported as an empty string.
            loadErrorValue("${it.errorMsg ?: ""}")
        })
    }

    fun getGoodsList() {
        request({
            baseRequest.getVipGoods()
        }, {
            vipGoodsResult.value = it
        }, {
        })
    }

    fun getPrintAccountInfo() {
        request({
            baseRequest.getPrintAccountInfo()
        }, {
            orderNum.value = it
            // Copies the account's contact details into address; the third field is always empty
            // and a null address becomes "".
            address.set(
                AddressBean(
                    it.name,
                    it.phone,
                    "",
                    it.address ?: ""
                )
            )
        }, {
        })
    }

    /**
     * 获取打印详情
     */
    fun getPrintTaskDetails(delay: Long = 3000) {
        request({
            baseRequest.getPrintTaskDetails(taskNo.notN)
        }, {
            // Status -1 or 2 ends polling and publishes the work; any other status asks again.
            if (it.status == -1 || it.status == 2) {
                worksBean.set(it)
                taskResult.value = it
            } else {
                // Each repeat call passes the default 3000 to request, so getPrintTaskDetails(0)
                // sends delay 0 first and 3000 on every retry.
                getPrintTaskDetails()
            }
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        }, delay = delay)
    }

    /**
     * 获取轮询详情
     */
    fun getTaskDetails(delay: Long = 3000) {
        request({
            // type 0 polls the style task endpoint; any other value polls the print task endpoint.
            if (type.notN == 0) {
                baseRequest.getStyleTaskDetails(worksBean.notN.taskNo)
            } else {
                baseRequest.getPrintTaskDetails(worksBean.notN.taskNo)
            }
        }, {
            if (it.status == -1 || it.status == 2) {
                worksBean.set(it)
                taskResult.value = it
            } else {
                getTaskDetails()
            }
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        }, delay = delay)
    }

    /**
     * 提交一次建模
     */
    fun submitFirst3DTask(img: String) {
        request({
            baseRequest.submitFirst3DTask(img)
        }, {
            taskNo.set(it.taskNo)
            // Saves the task number and original image under fixed keys.
            MMKVUtils.encode("taskNo3d", it.taskNo)
            MMKVUtils.encode("taskNoImg", it.originalImg)
            getPrintTaskDetails()
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    /**
     * 提交打印页面
     */
    fun submitPrintOrder() {
        request({
            baseRequest.submitPrintOrder(worksBean.notN.taskNo)
        }, {
            printOrder.value = it
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    fun wxPays(goodsId: String) {
        request({
            baseRequest.wxPay(goodsId, worksBean.notN.taskNo)
        }, {
            wxPay.value = it
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }
}
