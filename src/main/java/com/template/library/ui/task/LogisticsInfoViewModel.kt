/*
 * Holds the observable order number, address and tracking result for the logistics screen, and
 * loads tracking by express number.
 */
package com.template.library.ui.task

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.LogisticsInfoBean
import com.norbevex.basal.reform.State

class LogisticsInfoViewModel : BaseViewModel() {


    val orderNo = State("")

    val address = State("")

    val logisticsBean = State<LogisticsInfoBean>()


    fun getLogisticsInfo(expressNo: String) {
        request({ baseRequest.getLogisticsDetails(expressNo) }, {
            logisticsBean.set(it)
        }, {
            // Joining code and message with a comma lets the activity strip the code, e.g. 500 and
            // "timeout" give "500,timeout".
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })

    }

}
