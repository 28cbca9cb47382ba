/*
 * Binds example covers in which selection shows the title view. A full bind sets the bean and then
 * the title visibility. A non-empty payload only re-reads sel from currentList and updates that
 * visibility.
 */
package com.template.library.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import androidx.databinding.DataBindingUtil

import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.WdExampleBean

import app.binding.ItemCoverBinding

import app.resources.LayoutIds

class WdExampleSelAdapter(
    ctx: Context
) : SimpleDataBindingAdapter<WdExampleBean, ItemCoverBinding>(
    ctx, LayoutIds.item_wd_example_sel, AdapterDiffs.wdExampleDiff
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // The payload's contents are ignored; any payload takes the visibility-only path.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position)
        } else {
            val binding = DataBindingUtil.getBinding<ItemCoverBinding>(holder.itemView)
            binding?.let {
                it.titleView.visibility =
                    if (currentList[position].sel)
                        View.VISIBLE
                    else
                        View.INVISIBLE
            }
        }
    }

    override fun onBindItem(
        binding: ItemCoverBinding?,
        bean: WdExampleBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.bean = bean
            // INVISIBLE keeps the title's space, so rows keep their size when selection changes;
            // bean!! expects a non-null item.
            it.titleView.visibility =
                if (bean!!.sel)
                    View.VISIBLE
                else
                    View.INVISIBLE
        }
    }
}
