/*
 * Extension functions that forward a ViewPager's or ViewPager2's page-change events to a
 * MagicIndicator, so the indicator follows swipes and selections. They also report each selected
 * position to an optional listener. Because of @file:JvmName, Java sees these as static methods of
 * ViewPagerBindingAdapterKt that take the pager as their first argument. Each call adds a new
 * listener and leaves earlier ones in place.
 */
@file:JvmName("ViewPagerBindingAdapterKt")

package com.norbevex.basal.bind

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

fun ViewPager.bindMagicIndicator(
    magicIndicator: MagicIndicator,
    scrollListener: ViewPagerScrollListener? = null
) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

        override fun onPageSelected(position: Int) {
            magicIndicator.onPageSelected(position)
            // Only page selection reaches the optional listener; scroll offsets and scroll-state
            // changes go to the indicator alone.
            scrollListener?.selected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {

            magicIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    })
}

fun ViewPager2.bindMagicIndicator(
    magicIndicator: MagicIndicator,
    scrollListener: ViewPagerScrollListener? = null
) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            magicIndicator.onPageSelected(position)
            scrollListener?.selected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            magicIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    })
}
