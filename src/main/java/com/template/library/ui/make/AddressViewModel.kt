/*
 * Holds the confirmed address and submits it through baseRequest, posting the response to result
 * or passing the error to loadErrorValue.
 */
package com.template.library.ui.make

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AddressBean
import com.norbevex.basal.reform.State
import androidx.lifecycle.MutableLiveData

class AddressViewModel: BaseViewModel() {
    val address = State<AddressBean>()
    val result = MutableLiveData<Any>()

    fun  submitAddress(){
        val confirmed=address.notN
        request({
            // Area and detail are joined with no separator, for example "A-B-C" plus "Room 1".
            baseRequest.submitAddress(confirmed.nickname,confirmed.phone,confirmed.area+confirmed.address)
        },{
            result.value = it
        },{
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }
}
