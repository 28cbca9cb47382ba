/*
 * Loads the example list for an id through the base request helper and posts it to wdResult; the
 * third callback is empty, so nothing else reacts when it runs.
 */
package com.template.library.ui.vd

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.WdExampleBean
import androidx.lifecycle.MutableLiveData

class WdDetailsViewModel: BaseViewModel() {

    val wdResult: MutableLiveData<ArrayList<WdExampleBean>> = MutableLiveData()

    fun getWdExampleList(id: Int) {
        request(
            {
                baseRequest.getWdExampleList(id)
            },
            {
                wdResult.setValue(it)
            },
            {

            }
        )
    }
}
