package com.template.library.ui.task

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.PrintTaskListBean
import com.norbevex.basal.reform.State

class PrintTaskViewModel : BasePageViewModel<PrintTaskListBean>() {
    val taskType = State("")

    /**
     * True restarts paging and false continues it. Results go through analysisData; a failure is
     * reported and still marks the load finished, so the refresh and load-more indicators stop.
     */
    fun getTaskList(isRefresh: Boolean = true) {
        request(
            { baseRequest.getPrintTaskList(getNewPageIdx(isRefresh), taskType.notN) },
            { analysisData(it) },
            {
                loadErrorValue("${it.errCode},${it.errorMsg}")
                successLoadData.set(true)
            })
    }
}
