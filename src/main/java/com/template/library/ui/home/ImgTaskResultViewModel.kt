/*
 * Holds state for an image-task screen. It submits a model task, polls that task's details by
 * taskNo, and loads a coin config. Each result goes out through its own LiveData.
 */
package com.template.library.ui.home

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CoinConfigBean
import com.norbevex.basal.model.ImgTaskBean
import com.norbevex.basal.model.ModelTaskBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils
import androidx.lifecycle.MutableLiveData

class ImgTaskResultViewModel : BaseViewModel() {
    /**
     * Read again on every poll, so it must be set before get4oTaskDetails is called.
     */
    val taskNo: State<String> = State("")
    val submitResult: MutableLiveData<ModelTaskBean> = MutableLiveData()
    val detailsResult: MutableLiveData<ImgTaskBean> = MutableLiveData()
    val configResult: MutableLiveData<CoinConfigBean> = MutableLiveData()

    /**
     * Only a response with a finishing status reaches detailsResult. Observers never see the
     * in-progress states.
     */
    fun get4oTaskDetails() {
        request(request = {
            baseRequest.get4oTaskDetails(taskNo.notN)
        }, success = {
            // Keep polling until the task reports status 2 or -1
            if (it.status == 2 || it.status == -1) {
                detailsResult.setValue(it)
            } else {
                // Starts a fresh request that re-reads taskNo.
                get4oTaskDetails()
            }
        }, delay = 1500L, error = {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    /**
     * Publishes the config, then stores its note and tripoModel under the keys "note" and
     * "modelCoin". Errors are ignored.
     */
    fun getChanCoinConfig() {
        request(request = {
            baseRequest.getChanCoinConfig()
        }, success = {
            configResult.setValue(it)
            MMKVUtils.encode("note", it.note)
            MMKVUtils.encode("modelCoin", it.tripoModel)
        }, error = {
        })
    }

    /**
     * img is passed through as is, and the response is published with no status check.
     */
    fun submitModelTask(img: String) {
        request(request = {
            baseRequest.submitModelTask(img)
        }, success = {
            submitResult.setValue(it)
        }, error = {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }
}
