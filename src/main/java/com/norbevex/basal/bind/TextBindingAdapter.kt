/*
 * Static helper that sets a TextView's text colour from a colour int.
 */
package com.norbevex.basal.bind

import android.widget.TextView

class TextBindingAdapter {
    companion object {
        @JvmStatic
        fun setTextColor(tv: TextView, color: Int) {
            tv.setTextColor(color)
        }
    }
}
