/*
 * Binds each example to its row through the example variable of the data-binding layout, with no
 * selection state. The same diff object as WdExampleSelAdapter is given to the base class.
 */
package com.template.library.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.WdExampleBean

import app.binding.ExampleItemBinding

import app.resources.LayoutIds

/**
 * 所有类目示例
 */
class WdExampleAdapter(
    ctx: Context
) : SimpleDataBindingAdapter<WdExampleBean, ExampleItemBinding>(
    ctx, LayoutIds.item_wd_example, AdapterDiffs.wdExampleDiff
) {

    override fun onBindItem(
        binding: ExampleItemBinding?,
        bean: WdExampleBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.example = bean
        }
    }
}
