/*
 * Binds video task rows and lets callers switch an edit-mode flag, which triggers a rebind of
 * every row.
 */
package com.template.library.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.VdTaskBean

import app.binding.VdTaskBinding

import app.resources.LayoutIds

class VdWorksAdapter(
    ctx: Context
) : SimpleDataBindingAdapter<VdTaskBean, VdTaskBinding>(
    ctx, LayoutIds.item_vd_works, AdapterDiffs.vdWorksDiff
) {

    private var isEditMode = false

    /**
     * For example, with 5 rows this notifies positions 0 to 4 with the payload "update"; with no
     * rows it notifies nothing.
     */
    fun setEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
        if (itemCount > 0)
            notifyItemRangeChanged(0, itemCount, "update")
    }

    override fun onBindItem(
        binding: VdTaskBinding?,
        bean: VdTaskBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.task = bean
        }
    }
}
