/*
 * Binds each category child to a data-binding row, where the layout's expressions on the
 * categoryChild variable render it. A null bean is set on the binding as null rather than skipped.
 */
package com.template.library.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.CategoryChildBean

import app.binding.CategoryChildItemBinding

import app.resources.LayoutIds

class TemplateListAdapter(
    ctx: Context
) : SimpleDataBindingAdapter<CategoryChildBean, CategoryChildItemBinding>(
    ctx, LayoutIds.item_template_list, AdapterDiffs.categoryChildDiff
) {

    override fun onBindItem(
        binding: CategoryChildItemBinding?,
        bean: CategoryChildBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.categoryChild = bean
    }
}
