package com.norbevex.basal.bind

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import qc.h_2

class SmartRefreshBindingAdapter {

    companion object {
        @JvmStatic
        fun bindRefreshLoadListener(view: SmartRefreshLayout, listener: h_2){

            view.M(listener)
        }

        @JvmStatic
        fun finishRefreshLoadMore(view: SmartRefreshLayout, finish: Boolean) {
            // Only ends the refresh or load-more that is actually running; the finish flag is not
            // read.
            if (view.F()) {
                view.w()
            }
            if (view.E()) {
                view.r()
            }
        }


        @JvmStatic
        fun bindNoMoreData(view: SmartRefreshLayout, noMoreData: Boolean) {
            // True marks no more data, false restores loading more.
            if (noMoreData) {
                view.v()

            } else {
                view.J()
            }
        }
    }
}
