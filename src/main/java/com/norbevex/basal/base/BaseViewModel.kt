/*
 * Base view model that reports load errors through loadState and holds the shared BaseRequest
 * instance.
 */
package com.norbevex.basal.base

import androidx.lifecycle.ViewModel
import com.norbevex.basal.http.AppException
import com.norbevex.basal.http.BaseRequest
import com.norbevex.basal.http.stateCallback.DataUiState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData

open class BaseViewModel : ViewModel(), DefaultLifecycleObserver {
    var loadState = MutableLiveData<DataUiState<String>>()
    val baseRequest = BaseRequest.getInstance()
    fun loadErrorValue(errMsg: String) {
        // postValue lets this be called off the main thread.
        loadState.postValue(DataUiState(false, errMsg))
    }
    fun loadErrorValue(errBean: AppException) {
        // The posted message has the form "code,message".
        loadState.postValue(DataUiState(false, errBean.errCode.toString()+","+errBean.errorMsg))
    }
    /**
     * Assumes 20 items per page. With 45 items loaded, 45 / 20 is 2, so page 3 comes next. Refresh
     * always gives 1.
     */
    fun getPageIdx(refresh: Boolean, sumNum: Int): Int {
        return if (refresh) {
            1
        } else {
            1+sumNum / 20
        }
    }
}
