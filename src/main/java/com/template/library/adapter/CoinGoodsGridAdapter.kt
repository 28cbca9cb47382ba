/*
 * Shows coin goods whose row views mirror each bean's select flag through View.isSelected. A full
 * bind sets the goods bean and the selected state. A bind that carries payloads only re-reads
 * isSelected from currentList, so a selection change sent with a payload avoids rebinding the
 * whole row.
 */
package com.template.library.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.CoinGoodsBean
import app.binding.CoinGoodsItemBinding
import app.resources.LayoutIds
import androidx.databinding.DataBindingUtil

class CoinGoodsGridAdapter(ctx: Context) : SimpleDataBindingAdapter<CoinGoodsBean, CoinGoodsItemBinding>(ctx , LayoutIds.coinGoodsItem, AdapterDiffs.coinGoodsDiff) {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when {
            // When there are no payloads, the row falls back to the base class's full bind.
            payloads.isNullOrEmpty() -> {
                super.onBindViewHolder(holder, position, payloads)
            }
            else -> {
                // The binding is only null-checked here; the state is read from currentList at
                // position, which must be in range.
                val binding = DataBindingUtil.getBinding<CoinGoodsItemBinding>(holder.itemView)
                binding?.run {
                    holder.itemView?.run {
                        isSelected = currentList.get(position).select
                    }
                }
            }
        }
    }

    override fun onBindItem(
        binding: CoinGoodsItemBinding?,
        bean: CoinGoodsBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.run {
            goods = bean
            holder?.itemView?.run {
                // bean!! throws if a null bean reaches a row with a holder.
                isSelected = bean!!.select
            }
        }
    }

}
