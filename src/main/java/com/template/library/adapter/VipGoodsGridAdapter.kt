/*
 * Binds goods cards in a grid, where selection switches the price and stock text colours and the
 * item view's selected state. There is no payload-specific bind, so each selection change goes
 * through this full bind.
 */
package com.template.library.adapter

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.GoodsDataState

import app.binding.GoodsItemBinding

import app.resources.LayoutIds

/**
 * 会员购买列表
 */
class VipGoodsGridAdapter(
    ctx: Context
) : SimpleDataBindingAdapter<GoodsDataState, GoodsItemBinding>(
    ctx, LayoutIds.item_vip_goods_grid, AdapterDiffs.goodsDiff
) {

    override fun onBindItem(
        binding: GoodsItemBinding?,
        state: GoodsDataState?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.goodsData = state
            // Only the card at position 0 shows the cover image; every other position hides it
            // with GONE, so a card at position 3, for example, collapses that space.
            it.coverImage.visibility =
                if (position == 0)
                    View.VISIBLE
                else
                    View.GONE
            // state!! expects a non-null item, and the later uses of state rely on the smart cast
            // from it.
            it.priceText.setTextColor(
                Color.parseColor(
                    if (state!!.select)
                        "#FFBE884F"
                    else
                        "#FF9D9FA8"
                )
            )
            it.stockText.setTextColor(
                Color.parseColor(
                    if (state.select)
                        "#FF733307"
                    else
                        "#FF8C6E4A"
                )
            )
            holder?.itemView?.isSelected = state.select
        }
    }
}
