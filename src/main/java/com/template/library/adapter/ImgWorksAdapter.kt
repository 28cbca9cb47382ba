/*
 * Binds each ImgTaskBean to the task row by assigning it to the binding's task variable. The
 * layout and the change detection come from the ids given to the base adapter.
 */
package com.template.library.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ImgTaskBean
import app.binding.TaskItemBinding
import app.resources.LayoutIds

class ImgWorksAdapter(ctx: Context) : SimpleDataBindingAdapter<ImgTaskBean, TaskItemBinding>(ctx , LayoutIds.taskItem, AdapterDiffs.imgTaskDiff) {

    override fun onBindItem(
        binding: TaskItemBinding?,
        bean: ImgTaskBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.run {
            task = bean
        }
    }

}
