/*
 * Holds type, title and tips state for the page and fetches the print style list into an
 * observable list.
 */
package com.template.library.ui.guide

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.PrintStyleBean
import com.norbevex.basal.reform.State

import androidx.lifecycle.MutableLiveData

class SecondFViewModel : BaseViewModel() {

    val type = State(0)
    val title = State("")
    val tips = State("")

    /**
     * Starts as an empty list, so observers see an empty list rather than null before the fetch
     * returns.
     */
    val styles = MutableLiveData(arrayListOf<PrintStyleBean>())

    fun getPrintStyleList() {
        request(
            {
                baseRequest.getPrintStyleList()
            },
            {
                // Replaces the whole list at once, so observers receive the fetched styles in a
                // single update.
                styles.value = it
            },
            // request errors reach loadState, which the page shows
            { loadErrorValue(it) })
    }

}
