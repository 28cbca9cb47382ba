/*
 * Loads pages of image tasks for the list. getTaskList gets a page index from getNewPageIdx and
 * sends it to get4oTaskList; successes go to analysisData and failures go to loadErrorValue as
 * "code,message".
 */
package com.template.library.ui.works

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ImgTaskBean

class ImgWorksViewModel:BasePageViewModel<ImgTaskBean>() {
    /**
     * 获取任务列表，是否刷新
     * @param isRefresh Boolean
     */
    fun getTaskList(isRefresh:Boolean=true) {
        request({
            baseRequest.get4oTaskList(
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
