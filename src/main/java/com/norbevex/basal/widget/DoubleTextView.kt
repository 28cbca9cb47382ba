/*
 * Shows a main text followed by a child text, with the child part optionally recoloured and
 * resized through spans. The text comes from layout attributes, which every constructor reads
 * through init, or from setMySpannableString, which replaces it later. Both paths join the two
 * strings and span from the end of the main text to the end of the whole text.
 */
package com.norbevex.basal.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.norbevex.basal.R

class DoubleTextView : AppCompatTextView {

    constructor(context: Context) : super(context, null) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.DoubleTextView)
        val mainText = typedArray.getString(R.styleable.DoubleTextView_mainText) ?: ""
        val childText = typedArray.getString(R.styleable.DoubleTextView_childText)
        // -0x1 is -1, which as a colour int is opaque white, so a child colour of white is treated
        // as unset.
        val childColor = typedArray.getColor(R.styleable.DoubleTextView_childColor, -0x1)
        val childSize = typedArray.getDimensionPixelSize(R.styleable.DoubleTextView_childSize, -1)
        // An unset mainText counts as empty, so the text is then the child text alone.
        val fullText = mainText.toString() + childText.toString()
        // The attributes are recycled before the early return below, so the TypedArray is released
        // on both paths.
        typedArray.recycle()
        // Without child text, whatever the superclass set from the layout stays as it was.
        if (childText.isNullOrEmpty()) {
            return
        }
        val spannableString1 = SpannableString(fullText)
        // E.g. mainText "Price " and childText "9.99" give spans over indices 6 to 10, covering
        // only the child part.
        if (childColor != -0x1) {
            val foregroundColorSpan1 = ForegroundColorSpan(childColor)
            spannableString1.setSpan(
                foregroundColorSpan1,
                mainText.length,
                fullText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Here the size is read in pixels, unlike setMySpannableString.
        if (childSize > 0) {
            val absoluteSizeSpan1 = AbsoluteSizeSpan(childSize)
            spannableString1.setSpan(
                absoluteSizeSpan1,
                mainText.length,
                fullText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        text = spannableString1
    }

    fun setMySpannableString(
        mainText: String,
        subText: String,
        color: Int,
        textSize: Int
    ) {
        val fullText = mainText + subText
        val spannableString1 = SpannableString(fullText)
        if (color != -0x1) {
            val foregroundColorSpan1 = ForegroundColorSpan(color)
            spannableString1.setSpan(
                foregroundColorSpan1,
                mainText.length,
                fullText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (textSize > 0) {
            // Passing true makes textSize count as dip, so 14 means 14dp scaled to screen density.
            val absoluteSizeSpan1 = AbsoluteSizeSpan(textSize,true)
            spannableString1.setSpan(
                absoluteSizeSpan1,
                mainText.length,
                fullText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        text = spannableString1
    }
}
