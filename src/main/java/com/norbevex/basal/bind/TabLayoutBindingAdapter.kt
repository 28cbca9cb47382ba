/*
 * Selects the given ViewPager page, but only once an adapter is set; a call made earlier is
 * dropped, not saved.
 */
package com.norbevex.basal.bind

import androidx.viewpager.widget.ViewPager

class TabLayoutBindingAdapter {

    companion object {

        @JvmStatic
        fun mainViewPagersetItemViewConfig(
            viewPager: ViewPager, item: Int
        ) {
            if (viewPager.adapter != null) {
                viewPager.currentItem = item
            }
        }
    }
}
