/*
 * Binds print-style rows either fully or, when RecyclerView supplies change payloads, only their
 * selection visuals. A full bind sets the row's style variable and then applies the selection
 * state from the bean. A payload bind skips the style variable and re-reads sel from currentList
 * at the given position. Both paths must set the same three views in the same way, or a row
 * refreshed by payload would look different from one bound fresh.
 */
package com.template.library.adapter

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import androidx.databinding.DataBindingUtil

import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.PrintStyleBean

import app.binding.PrintStyleItemBinding

import app.resources.LayoutIds

/**
 * List of print styles where the selected row shows its icon and divider and gets an
 * accent-coloured label; rows are matched by AdapterDiffs.pStyleDiff.
 */
class PrintStyleAdapter(
    ctx: Context
) : SimpleDataBindingAdapter<PrintStyleBean, PrintStyleItemBinding>(
    ctx,
    LayoutIds.item_print_style,
    AdapterDiffs.pStyleDiff
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // Any non-empty payload takes the selection-only path, whatever it contains; an empty list
        // means a full bind through the base class.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position)
        } else {
            // getBinding returns null for a view with no attached binding, so each update below is
            // skipped in that case.
            val binding = DataBindingUtil.getBinding<PrintStyleItemBinding>(holder.itemView)
            binding?.icon?.visibility =
                if (currentList[position]!!.sel)
                    View.VISIBLE
                else
                    View.GONE
            binding?.divider?.visibility =
                if (currentList[position]!!.sel)
                    View.VISIBLE
                else
                    View.GONE
            binding?.label?.setTextColor(
                Color.parseColor(
                    if (currentList[position]!!.sel)
                        "#FF5E7EF7"
                    else
                        "#ff6a6a6a"
                )
            )
        }
    }

    override fun onBindItem(
        binding: PrintStyleItemBinding?,
        bean: PrintStyleBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        // bean!! expects a non-null item whenever a binding exists, and sel then drives the same
        // three views as the payload path.
        binding?.let {
            it.style = bean
            it.icon.visibility =
                if (bean!!.sel)
                    View.VISIBLE
                else
                    View.GONE
            it.divider.visibility =
                if (bean!!.sel)
                    View.VISIBLE
                else
                    View.GONE
            it.label.setTextColor(
                Color.parseColor(
                    if (bean.sel)
                        "#FF5E7EF7"
                    else
                        "#ff6a6a6a"
                )
            )
        }
    }
}
