/*
 * Submits a first 3D task for an image, stores its task number and image under MMKV keys, and
 * polls the task's details until it finishes or fails. It then publishes that final result to
 * observers.
 */
package com.template.library.ui.guide

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.WorksBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils
import androidx.lifecycle.MutableLiveData

class GuideAnimeViewModel:BaseViewModel() {
    val result = MutableLiveData<WorksBean>()
    val taskNo = State("")

    fun submitFirst3DTask(img:String){
        request({baseRequest.submitFirst3DTask(img)},{
            this.taskNo.set(it.taskNo)
            MMKVUtils.encode("taskNo3d",it.taskNo)
            MMKVUtils.encode("taskNoImg",img)
            getPrintTaskDetails(3000L)
        },{
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    // polls until the task has finished (2) or failed (-1)
    fun getPrintTaskDetails(delay:Long = 3000L){
        request({ baseRequest.getPrintTaskDetails(taskNo.notN) }, {
            if (it.status == -1 || it.status == 2) {
                result.value = it
            }else{
                // No delay is passed, so the default of 3000 ms applies to every poll after the
                // first.
                getPrintTaskDetails()
            }
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        }, delay = delay)
    }
}
