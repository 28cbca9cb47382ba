/*
 * Binds goods rows in which selection marks the root view as selected and shows the count text. A
 * full bind sets goodsState and then the selection. A non-empty payload re-reads select from
 * currentList and updates only those two views.
 */
package com.template.library.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import androidx.databinding.DataBindingUtil

import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.GoodsDataState

import app.binding.GoodsDataBinding

import app.resources.LayoutIds

class VipGoodsAdapter(
    ctx: Context
) : SimpleDataBindingAdapter<GoodsDataState, GoodsDataBinding>(
    ctx, LayoutIds.item_vip_goods, AdapterDiffs.goodsDiff
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position)
        } else {
            val binding = DataBindingUtil.getBinding<GoodsDataBinding>(holder.itemView)
            binding?.let {
                it.root.isSelected = currentList[position]!!.select
                // INVISIBLE rather than GONE keeps the count text's space, so toggling selection
                // does not change the row's layout size.
                it.countText.visibility =
                    if (currentList[position]!!.select)
                        View.VISIBLE
                    else
                        View.INVISIBLE
            }
        }
    }

    override fun onBindItem(
        binding: GoodsDataBinding?,
        state: GoodsDataState?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.goodsState = state
            // state!! expects a non-null item, and both bind paths must apply select in the same
            // way.
            it.root.isSelected = state!!.select
            it.countText.visibility =
                if (state!!.select)
                    View.VISIBLE
                else
                    View.INVISIBLE
        }
    }
}
