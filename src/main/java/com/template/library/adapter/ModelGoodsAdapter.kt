/*
 * Shows model goods whose row views mirror each bean's select flag through View.isSelected. A full
 * bind sets the bean and the selected state. A bind that carries payloads only re-reads isSelected
 * from currentList, so toggling a selection with a payload leaves the rest of the row untouched.
 */
package com.template.library.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ModelGoodsBean
import app.binding.AbstractGoodsItemBinding
import app.resources.LayoutIds
import androidx.databinding.DataBindingUtil

class ModelGoodsAdapter(ctx: Context) : SimpleDataBindingAdapter<ModelGoodsBean, AbstractGoodsItemBinding>(ctx , LayoutIds.modelGoodsItem, AdapterDiffs.modelGoodsDiff) {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when {
            // When there are no payloads, the two-argument onBindViewHolder performs the full
            // bind.
            payloads.isNullOrEmpty() -> {
                super.onBindViewHolder(holder, position)
            }
            else -> {
                // The binding is only null-checked here; position must be a valid index into
                // currentList.
                val binding = DataBindingUtil.getBinding<AbstractGoodsItemBinding>(holder.itemView)
                binding?.run {
                    holder.itemView?.run {
                        isSelected = currentList.get(position).select
                    }
                }
            }
        }
    }

    override fun onBindItem(
        binding: AbstractGoodsItemBinding?,
        bean: ModelGoodsBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.run {
            this.bean = bean
            holder?.itemView?.run {
                // bean!! throws if a null bean reaches a row with a holder.
                isSelected = bean!!.select
            }
        }
    }

}
