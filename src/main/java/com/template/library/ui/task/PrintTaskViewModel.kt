package com.template.library.ui.task

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.PrintTaskListBean
import com.norbevex.basal.reform.State

class PrintTaskViewModel : BasePageViewModel<PrintTaskListBean>() {
    val taskType = State("")

    /**
     * True restarts paging and false continues it. Results go through analysisData, and failures
     * are ignored by the empty error callback.
     */
    fun getTaskList(isRefresh: Boolean = true) {
        request(
            { baseRequest.getPrintTaskList(getNewPageIdx(isRefresh), taskType.notN) },
            { analysisData(it) },
            {})
    }
}
