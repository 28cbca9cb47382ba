/*
 * Loads paged coin records; the base class picks the page index from the refresh flag and parses
 * each result.
 */
package com.template.library.ui.vip

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CoinRecordBean

class ChanCoinRecordViewModel: BasePageViewModel<CoinRecordBean>() {

    fun getChanCoinRecord(refresh: Boolean) {
        request(
            {
                val pageNo = getNewPageIdx(refresh)
                baseRequest.getCoinRecord(pageNo)
            },
            {
                analysisData(it)
            },
            {
                // Errors become "code,message", so code 500 with message "timeout" gives
                // "500,timeout".
                loadErrorValue("${it.errCode},${it.errorMsg}")
                successLoadData.set(true)
            }
        )
    }
}
