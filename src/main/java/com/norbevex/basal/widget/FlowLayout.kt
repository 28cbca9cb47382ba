/*
 * Arranges children left to right and wraps them into a new row when the next one would pass the
 * available width. onMeasure measures the children, then compute gives each child a Rect stored in
 * its tag and returns the total size. onLayout later just reads those Rects back. So onLayout
 * depends on a measure pass having run since the children were added, and each child's tag is used
 * to hold its position.
 */
package com.norbevex.basal.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * 自动换行的FlowLayout
 */
class FlowLayout : ViewGroup {

    private val TAG = "FlowLayout->"

    constructor(context: Context?): super(context){}

    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs){}

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){}

    /**
     * 按compute中保存在tag里的位置摆放子View
     *
     * @param left    当前view的左
     * @param top     当前view的上
     * @param right   当前view的右
     * @param bottom  当前view的底
     */
    override fun onLayout(
        changed: Boolean, left: Int, top: Int,
        right: Int, bottom: Int
    ) {
        for (i in 0 until childCount) {
            // 获取child ，并且将测量的结果重新设置
            val child = getChildAt(i)
            // This cast throws if a child's tag is not a Rect, for example when the child was
            // added after the last measure pass or its tag was replaced, because only compute sets
            // a Rect here.
            val rect = child.tag as Rect
            // The Rects are already in this view's own coordinates, which is what child.layout
            // expects, so the left and top arguments are not needed.
            child.layout(rect.left, rect.top, rect.right, rect.bottom)
        }
    }

    /**
     * 可以这样总结：
     * 1.measureChildren方法用来测量子View的尺寸
     * 2.onMeasure方法时用来测量自身尺寸
     * 3.onLayout方法是用来对子View进行重新布局的，也就是测量他们的位置，完成了摆放功能
     *
     * @param widthMeasureSpec
     * 宽度约束条件
     * @param heightMeasureSpec
     * 高度约束条件
     */
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // 计算所有的child的宽度和高度
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // 获取ViewGroup的实际宽度
        var width = MeasureSpec.getSize(widthMeasureSpec)
        //获取ViewGroup实际宽度的约束规则
        var modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        var modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        //获取ViewGroup的实际高度
        var height = MeasureSpec.getSize(heightMeasureSpec)
        //保存计算后的所有childview的总宽度和总高度
        // Under UNSPECIFIED (e.g. in a horizontal scroll) the width is free, so one row holds all.
        var mapResult = compute(if (modeWidth == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else width - paddingRight)
        var allChildWidth = 0

        // Only the width follows the mode: EXACTLY keeps the given size, and the other modes take
        // the content width. The height always comes from compute, whatever heightMeasureSpec
        // says.
        when (modeWidth) {
            MeasureSpec.AT_MOST -> {
                allChildWidth = mapResult.get("allChildWidth")!!
            }
            MeasureSpec.UNSPECIFIED -> {
                allChildWidth = mapResult.get("allChildWidth")!!
            }
            MeasureSpec.EXACTLY -> {
                allChildWidth = width
            }
        }
        setMeasuredDimension(allChildWidth, mapResult.get("allChildHeight")!!)
    }

    /**
     * 计算子view的位置以及ViewGroup需要的宽高
     *
     * @param maxWidth ViewGroup的宽度
     * @return
     */
    private fun compute(maxWidth:Int):MutableMap<String,Int>{
        // Example with no padding, maxWidth 190 and children 80x30, 80x40, 50x20: the first two
        // fit, with right edges 80 and 160. The third would reach 210, so it wraps to
        // Rect(0,40,50,60). The result is width 190 and height 40+20=60.
        var allChildWidth = paddingLeft
        var allChildHeight = paddingTop
        var maxHeight = 0
        // This stays true only if no child wrapped. In that case the reported width is the right
        // edge of the last child, not maxWidth.
        var isSingleLine = true
        for(i in 0 until childCount){
            val childView = getChildAt(i)
            val childMeasureWidth = childView.measuredWidth
            var childMeasureHeight = childView.measuredHeight
            //判断是否换行
            if((allChildWidth + childMeasureWidth) > maxWidth){
                allChildWidth = paddingLeft
                allChildHeight += maxHeight
                maxHeight = childMeasureHeight
                isSingleLine = false
            }
            // Taken after the row check, so a child that wraps counts only in its own row.
            maxHeight = maxHeight.coerceAtLeast(childMeasureHeight)
            allChildWidth += childMeasureWidth
            //计算childView的上下左右位置
            childView.tag = Rect(allChildWidth - childMeasureWidth,
                allChildHeight, allChildWidth, allChildHeight + childMeasureHeight)
        }
        val map = HashMap<String,Int>()
        if(isSingleLine){
            map.put("allChildWidth", allChildWidth)
        }else{
            map.put("allChildWidth", maxWidth)
        }
        // The last row's height is added here because a row's height is only added to
        // allChildHeight when a later child wraps. With no children, this gives paddingTop +
        // paddingBottom, and the width is paddingLeft.
        map.put("allChildHeight", allChildHeight + maxHeight + paddingBottom)
        return map
    }
}
