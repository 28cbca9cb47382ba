/*
 * Binds style cards that show a cover image through Glide and mark selection with the root view's
 * selected state. A full bind sets the style item, loads or clears the image, then sets the
 * selection. A non-empty payload only re-reads sel from currentList and updates the selected
 * state, and it leaves the image request alone.
 */
package com.template.library.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.PrintStyleBean

import app.binding.PrintStyleBinding

import app.resources.DrawableIds
import app.resources.LayoutIds

class SecondItemAdapter(
    ctx: Context
) : SimpleDataBindingAdapter<PrintStyleBean, PrintStyleBinding>(
    ctx, LayoutIds.item_second_style, AdapterDiffs.pStyleDiff
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // The payload's contents are not inspected; any payload triggers the selection-only
        // update.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position)
        } else {
            val binding = DataBindingUtil.getBinding<PrintStyleBinding>(holder.itemView)
            binding?.root?.isSelected = currentList[position]!!.sel
        }
    }

    override fun onBindItem(
        binding: PrintStyleBinding?,
        bean: PrintStyleBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.setStyleItem(bean)
            // With an empty cover no image is loaded, even for the first row, and a recycled
            // view's previous image is cleared.
            if (bean!!.cover.isNotEmpty()) {
                // the first item shows a bundled drawable instead of its cover
                Glide.with(it.styleImage.context)
                    .load(
                        if (position == 0)
                            DrawableIds.first_style_cover
                        else
                            bean.cover
                    )
                    .into(it.styleImage)
            } else Glide.with(it.styleImage.context).clear(it.styleImage)
            // Selection is set on both bind paths, so a row looks the same whether it was
            // refreshed by payload or bound in full.
            it.root.isSelected = bean!!.sel
        }
    }
}
