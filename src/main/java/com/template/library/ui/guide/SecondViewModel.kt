/*
 * Holds the guide screen's choice flags and runs two backend calls that publish their results to
 * LiveData observers. Both calls pass the shared channel value, and the login stores the device id
 * locally only after a successful response.
 */
package com.template.library.ui.guide

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.base.requestNoCheck
import com.norbevex.basal.http.stateCallback.DataUiState
import com.norbevex.basal.model.HelpInfo
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.channel
import com.norbevex.basal.utils.MMKVUtils
import androidx.lifecycle.MutableLiveData

class SecondViewModel : BaseViewModel() {
    /**
     * All five flags start unset.
     */
    val isChoose = State(false)
    val typeZero = State(false)
    val typeOne = State(false)
    val typeTwo = State(false)
    val typeThree = State(false)
    val userResult = MutableLiveData<DataUiState<UserBean>>()
    val helpResult = MutableLiveData<HelpInfo>()

    fun getHelpInfo() {
        request({
            baseRequest.getHelpInfo(channel)
        }, {
            // The error lambda is empty, so a failed call leaves helpResult unchanged.
            helpResult.value = it
        }, {})
    }

    fun useDidLogin(did: String) {
        requestNoCheck({
            baseRequest.useDidLogin(did,channel)
        }, {
            // Observers get the response's own success flag and message, so they can tell a
            // refused login from a successful one.
            userResult.value = DataUiState(it.isSuccess, it.message, it.data)
            // Remember the device id once the login has succeeded
            if (it.isSuccess) MMKVUtils.encode("uniqueId", did)
        }, {})
    }
}
