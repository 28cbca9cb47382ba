/*
 * Fetches the style list and submits stylization tasks for the activity, keeping the photo path
 * and the selected style id as bound state. A styleId of -1 means no style is chosen. Once a
 * non-empty list loads, styleId is set to the id of an item in it. Failures are passed to
 * loadErrorValue as "errCode,errorMsg".
 */
package com.template.library.ui.make

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.PrintStyleBean
import com.norbevex.basal.model.WorksBean
import com.norbevex.basal.reform.State
import androidx.lifecycle.MutableLiveData

class PrintStyleViewModel : BaseViewModel() {

    val filePath = State("")
    val styleList = State<ArrayList<PrintStyleBean>>()
    val stylesResult = MutableLiveData<ArrayList<PrintStyleBean>>()

    val styleId = State(-1)
    val styleTaskResult = MutableLiveData<WorksBean>()

    fun getPrintStyleList() {
        request(
            {
                baseRequest.getPrintStyleList()
            },
            {
                // Select the requested style, falling back to the first one
                if (it.isEmpty()) {
                    // an empty list has nothing to select
                } else if (styleId.notN == -1) {
                    it[0].sel = true
                    styleId.set(it[0].id)
                } else {
                    // With styleId 7 and ids [3,7,9], index 1 is marked. With styleId 5 nothing
                    // matches, so the first item is marked and styleId becomes 3.
                    var newIndex = it.indexOfFirst { info -> info.id == styleId.notN }
                    if (newIndex == -1) {
                        it[0].sel = true
                        styleId.set(it[0].id)
                    } else {
                        it[newIndex].sel = true
                    }
                }
                stylesResult.setValue(it)
            },
            {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )
    }

    fun submitPrintStyleTask() {
        request(
            {
                baseRequest.submitPrintStyleTask(filePath.notN, styleId.notN)
            },
            {
                styleTaskResult.setValue(it)
            },
            {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )
    }
}
