/*
 * Binds theme rows in which selection shows view0 and switches the title between two colours. A
 * full bind sets the theme bean and then applies sel. A non-empty payload updates only view0 and
 * the title colour from currentList at the position, and it leaves the bound theme as it was. The
 * two paths set the same views with the same colours, so they must be changed together.
 */
package com.template.library.adapter

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import androidx.databinding.DataBindingUtil

import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ThemeBean

import app.binding.ThemeItemBinding

import app.resources.LayoutIds

class ThemeStyleAdapter(
    ctx: Context
) : SimpleDataBindingAdapter<ThemeBean, ThemeItemBinding>(
    ctx, LayoutIds.item_theme_style, AdapterDiffs.themeDiff
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // Any payload, whatever it contains, takes the selection-only path.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position)
        } else {
            val binding = DataBindingUtil.getBinding<ThemeItemBinding>(holder.itemView)
            binding?.view0?.visibility =
                if (currentList[position]!!.sel)
                    View.VISIBLE
                else
                    View.GONE
            binding?.title?.setTextColor(
                Color.parseColor(
                    if (currentList[position]!!.sel)
                        "#FF007DFF"
                    else
                        "#FF23262F"
                )
            )
        }
    }

    override fun onBindItem(
        binding: ThemeItemBinding?,
        bean: ThemeBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.setThemeBean(bean)
            // bean!! expects a non-null item; the later bean.sel needs no !! because the smart
            // cast from this first check carries over.
            it.view0.visibility =
                if (bean!!.sel)
                    View.VISIBLE
                else
                    View.GONE
            it.title.setTextColor(
                Color.parseColor(
                    if (bean.sel)
                        "#FF007DFF"
                    else
                        "#FF23262F"
                )
            )
        }
    }
}
