/*
 * Adapter base for lists whose view types all use the one layout passed to the constructor, with
 * item diffing done by diffCallback.
 */
package com.norbevex.basal.base

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

abstract class SimpleDataBindingAdapter<M, B : ViewDataBinding>(
    context: Context?, private val layout: Int,
    diffCallback: DiffUtil.ItemCallback<M>,
) :
    BaseBindingAdapter<M, B, B>(context, diffCallback) {
    @LayoutRes
    override fun getLayoutResId(viewType: Int): Int = layout

}
