package com.norbevex.basal.bind

/**
 * 以转换事件发出的 ViewPager 监听
 */

interface ViewPagerScrollListener {

    /**
     * Called with the newly selected page index.
     */
    fun selected(position: Int)
}
