/*
 * Screen width in pixels; dip2px rounds to nearest, e.g. 10dp at density 2.75 gives 28.
 */
package com.norbevex.basal.utils

import android.content.Context
import com.norbevex.basal.BaseApp

object ScreenUtils {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun dip2px(dp: Float): Int = (dp * BaseApp.mBaseContext.resources.displayMetrics.density + 0.5f).toInt()
}
