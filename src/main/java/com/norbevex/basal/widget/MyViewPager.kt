/*
 * Keeps page swiping off while isScrollble is false, which is its default. Touches are then never
 * intercepted, so child views still get them, and any touches that reach the pager are consumed
 * without paging.
 */
package com.norbevex.basal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class MyViewPager : ViewPager {

    var isScrollble = false

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isScrollble) {
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isScrollble) {
            return true
        }
        return super.onTouchEvent(ev)
    }
}
