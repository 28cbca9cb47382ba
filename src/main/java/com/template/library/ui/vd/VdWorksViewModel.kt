/*
 * Loads pages of VdTaskBean tasks through the base paging view model: refresh picks the page
 * index, results go to analysisData, and errors report code and message before marking loading
 * finished.
 */
package com.template.library.ui.vd

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.VdTaskBean

class VdWorksViewModel : BasePageViewModel<VdTaskBean>() {

    fun getVideoTaskList(refresh: Boolean) {
        request(
            { baseRequest.getVdTask(getNewPageIdx(refresh)) },
            { analysisData(it) },
            error = {
                loadErrorValue("${it.errCode},${it.errorMsg}")
                successLoadData.set(true)
            }
        )
    }
}
