/*
 * Binds each CategoryChildBean to the child row layout used inside each HomeCategoryAdapter
 * section. Click handling comes from the listener that HomeCategoryAdapter sets on each instance.
 */
package com.template.library.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.CategoryChildBean
import app.binding.HomeCategoryChildBinding
import app.resources.LayoutIds

class HomeChildAdapter(ctx: Context) : SimpleDataBindingAdapter<CategoryChildBean, HomeCategoryChildBinding>(ctx , LayoutIds.categoryChildItem, AdapterDiffs.categoryChildDiff) {

    override fun onBindItem(
        binding: HomeCategoryChildBinding?,
        bean: CategoryChildBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        // A null binding skips the row; a null bean is assigned unchanged.
        binding?.run {
            category = bean
        }
    }
}
