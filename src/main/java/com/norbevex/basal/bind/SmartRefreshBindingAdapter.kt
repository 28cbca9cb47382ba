/*
 * Static helpers that attach a combined refresh and load-more listener to a SmartRefreshLayout,
 * end its refresh or load-more states, and switch its no-more-data mode.
 */
package com.norbevex.basal.bind

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SmartRefreshBindingAdapter {

    companion object {
        @JvmStatic
        fun bindRefreshLoadListener(view: SmartRefreshLayout, listener: OnRefreshLoadMoreListener){

            view.setOnRefreshLoadMoreListener(listener)
        }

        @JvmStatic
        fun finishRefreshLoadMore(view: SmartRefreshLayout, finish: Boolean) {
            // Each state is checked on its own, so if both a refresh and a load-more are running,
            // both are ended.
            if (view.isRefreshing()) {
                view.finishRefresh()
            }
            if (view.isLoading()) {
                view.finishLoadMore()
            }
        }


        @JvmStatic
        fun bindNoMoreData(view: SmartRefreshLayout, noMoreData: Boolean) {
            // Passing false clears an earlier no-more-data state so that loading more can happen
            // again.
            if (noMoreData) {
                view.finishLoadMoreWithNoMoreData()

            } else {
                view.resetNoMoreData()
            }
        }
    }
}
