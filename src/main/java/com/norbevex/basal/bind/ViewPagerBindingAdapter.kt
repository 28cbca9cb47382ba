/*
 * Static helpers that select a page on a ViewPager or ViewPager2, either with the default page
 * change or, in the NoScroll variant, jumping straight to the page without animation.
 */
package com.norbevex.basal.bind

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

class ViewPagerBindingAdapter {

    companion object {
        @JvmStatic
        fun viewpagerCurrentItem2(
            viewPager2: ViewPager2, item: Int
        ) {
            viewPager2.currentItem = item
        }

        @JvmStatic
        fun viewpagerCurrentItemNoScroll(
            viewPager: ViewPager, item: Int
        ) {
            viewPager.setCurrentItem(item, false)
        }

        @JvmStatic
        fun viewpagerNoScroll(viewPager: ViewPager, noScroll: Boolean) {
        }

        @JvmStatic
        fun mainViewPagersetItemViewConfig(
            viewPager: ViewPager, item: Int
        ) {
            // Without an adapter the call is ignored, and the item is not remembered for later.
            if (viewPager.adapter != null) {
                viewPager.currentItem = item
            }
        }
    }
}
