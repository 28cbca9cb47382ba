/*
 * Binds each category to its row by setting the category variable of the data-binding layout.
 * Nothing happens when no binding is supplied, and a null bean is passed on as it is.
 */
package com.template.library.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.WdCategoryBean

import app.binding.WdCategoryItemBinding

import app.resources.LayoutIds

/**
 * 所有类目
 */
class WdCategoryAdapter(
    ctx: Context
) : SimpleDataBindingAdapter<WdCategoryBean, WdCategoryItemBinding>(
    ctx, LayoutIds.item_wd_category, AdapterDiffs.wdCategoryDiff
) {

    override fun onBindItem(
        binding: WdCategoryItemBinding?,
        bean: WdCategoryBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.category = bean
        }
    }
}
