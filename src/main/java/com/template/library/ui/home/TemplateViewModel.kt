package com.template.library.ui.home

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ImgTaskBean
import com.norbevex.basal.utils.MMKVUtils
import androidx.lifecycle.MutableLiveData

class TemplateViewModel : BaseViewModel() {

    /**
     * Receives a task only when it has ended; running tasks leave the last published value
     * unchanged.
     */
    val latestTaskResult = MutableLiveData<ImgTaskBean>()

    /**
     * delay is only passed through to request; the default 0 is what callers get when they
     * don't set it.
     */
    fun getLatestTask(delay: Long = 0) {
        request(
            request = { baseRequest.get4oTaskDetails(MMKVUtils.decodeString("latestTaskNo")) },
            success = {
                // Only finished (2) or failed (-1) tasks are published
                if (it.status == 2 || it.status == -1) {
                    latestTaskResult.value = it
                }
            },
            error = {
            },
            delay = delay
        )
    }


}
