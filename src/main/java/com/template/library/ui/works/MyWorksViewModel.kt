/*
 * Pages through model tasks the same way as the image list. It calls getModelTaskList with the
 * index from getNewPageIdx, then passes results to analysisData or passes "code,message" errors to
 * loadErrorValue.
 */
package com.template.library.ui.works

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ModelTaskBean
import com.norbevex.basal.reform.State

class MyWorksViewModel : BasePageViewModel<ModelTaskBean>() {
    /**
     * Set by MyWorksFragment.initView from its taskType argument; it starts at 0.
     */
    val taskType = State(0)


    /**
     * 获取任务列表，是否刷新
     * @param isRefresh Boolean
     */
    fun getTaskList( isRefresh: Boolean = true) {
        request({
            baseRequest.getModelTaskList(
                getNewPageIdx(isRefresh)
            )
        }, {
            analysisData(it)

        }, {
            //失败回调，展示失败信息
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }
}
