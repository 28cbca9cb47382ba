/*
 * Keeps the state for the template list screen. Paged category requests pass their results to
 * analysisData, and a task-detail lookup publishes finished tasks to latestTaskResult, which the
 * activity observes.
 */
package com.template.library.ui.home

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CategoryChildBean
import com.norbevex.basal.model.ImgTaskBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils
import androidx.lifecycle.MutableLiveData

class TemplateListViewModel : BasePageViewModel<CategoryChildBean>() {
    val categoryId = State(0)
    val latestTaskResult = MutableLiveData<ImgTaskBean>()

    fun getCategoryModelList(
        isRefresh: Boolean = true
    ) {
        request(
            {
                // categoryId is read each time a request runs, so it uses whatever id the activity
                // has set.
                baseRequest.getCategoryModelList(categoryId.notN, getNewPageIdx(isRefresh))
            },
            {
                analysisData(it)
            },
            {}
        )
    }

    /**
     * delay is handed to request; it defaults to 0, as in the activity's onResume call.
     */
    fun getLatestTask(delay: Long = 0) {
        request(
            {
                baseRequest.get4oTaskDetails(MMKVUtils.decodeString("latestTaskNo"))
            },
            {
                // Any other status leaves the LiveData unchanged. The activity then keeps
                // "latestTaskNo" and asks again on its next resume.
                if (it.status == 2 || it.status == -1) {
                    latestTaskResult.value = it
                }
            },
            {}, delay = delay
        )
    }
}
