/*
 * Tracks paging for a list screen: the page being requested, the merged item list, and flags for
 * empty, loaded and last page. Callers get the index from getNewPageIdx, load that page, then pass
 * the response to analysisData. analysisData replaces or extends submit. reset returns every field
 * to its declared starting value.
 */
package com.norbevex.basal.base

import android.annotation.SuppressLint
import com.norbevex.basal.model.ApiPagerResponse
import com.norbevex.basal.reform.State
import java.util.ArrayList

open class BasePageViewModel<T> :BaseViewModel(){

    val noData = State(true)
    val pageIdx = State(1)
    val successLoadData = State<Boolean>()
    val noMoreData= State<Boolean>(false)
    val submit = State<ArrayList<T>>(ArrayList())

    @SuppressLint("NullSafeMutableLiveData")
    open fun analysisData(pageBean: ApiPagerResponse<T>) {
        successLoadData.set(true)
        // An empty response counts as "no data" only on page 1. An empty later page goes on to the
        // branches below.
        if (pageIdx.notN == 1 && pageBean.isEmpty()) {
            submit.set(ArrayList())
            noData.set( true)
        } else {
            //数据不为空
            noData.set( false)
            // The first matching branch wins. With pageIdx 1 and response page 1 the list is
            // replaced. Otherwise items are appended in place and set again on submit. For
            // example, pageIdx 3 with pageCount 3 appends and sets noMoreData.
            when {
                pageIdx.notN == 1 && pageBean.pageIdx == 1 -> {
                    //是第一次加载这个数据
                    submit.set(pageBean.data)
                    if (pageBean.pageIdx == pageBean.pageCount) {
                        //当前第一页，总共也是第一页，
                        noMoreData.set(true)
                    }
                }
                pageIdx.notN >= pageBean.pageCount -> {
                    //说明没有下一页数据，
                    submit.notN.addAll(pageBean.data)
                    submit.set(submit.notN)
                    noMoreData.set(true)
                }

                pageIdx.notN < pageBean.pageCount -> {
                    //还有下一页数据
                    submit.notN.addAll(pageBean.data)
                    submit.set(submit.notN)
                }
            }
        }
    }

    /**
     * Refresh resets the index to 1. Otherwise pageIdx is advanced and the new value is returned,
     * so 2 becomes 3.
     */
    fun getNewPageIdx(refresh: Boolean): Int {
        return if (refresh) {
            pageIdx.set(1)
            1
        } else {
            pageIdx.set(pageIdx.notN+1)
            pageIdx.notN
        }
    }

    fun reset() {
        noData.set(true)
        submit.set(arrayListOf())
        pageIdx.set(1)
        noMoreData.set(false)
    }

}
