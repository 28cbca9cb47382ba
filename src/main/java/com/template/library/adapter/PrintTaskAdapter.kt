/*
 * Binds each print task to its row and labels the row by its one-based adapter position.
 */
package com.template.library.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.PrintTaskListBean

import app.binding.PrintTaskItemBinding

import app.resources.LayoutIds

class PrintTaskAdapter(
    ctx: Context
) : SimpleDataBindingAdapter<PrintTaskListBean, PrintTaskItemBinding>(
    ctx, LayoutIds.item_print_task, AdapterDiffs.pTaskDiff
) {

    override fun onBindItem(
        binding: PrintTaskItemBinding?,
        bean: PrintTaskListBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.printTask = bean
            // Positions start at 0, so the first row reads "No.1" and the fifth row reads "No.5".
            it.nameText.text = "No.${position + 1}"
        }
    }
}
