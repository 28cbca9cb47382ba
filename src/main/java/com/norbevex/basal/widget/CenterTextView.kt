/*
 * Constructed from code or XML, it forces centred gravity.
 */
package com.norbevex.basal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** A TextView whose text is centred. */
class CenterTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    /**
     * Runs after XML attributes are applied, overriding any android:gravity given there.
     */
    init {
        gravity = Gravity.CENTER
    }
}
