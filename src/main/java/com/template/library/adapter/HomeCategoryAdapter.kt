/*
 * Shows category sections, each with a title and a nested list of children drawn by a
 * HomeChildAdapter. Taps go to a single OnCustomClickListener. A title tap reports the whole
 * category, and a child tap reports the child together with its parent category. The listener can
 * be set through customClick or setOnCustomClickListener; while it is null, taps are ignored.
 */
package com.template.library.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.base.BaseBindingAdapter
import com.norbevex.basal.model.CategoryChildBean
import com.norbevex.basal.model.CategoryListBean
import app.binding.CategoryItemBinding
import app.resources.LayoutIds

class HomeCategoryAdapter(val ctx: Context) : SimpleDataBindingAdapter<CategoryListBean, CategoryItemBinding>(ctx , LayoutIds.categoryItem, AdapterDiffs.categoryListDiff) {
    interface OnCustomClickListener {
        fun onLookAll(bean: CategoryListBean)
        fun onLookChild(childBean: CategoryChildBean, listBean: CategoryListBean)
    }

    var customClick : OnCustomClickListener? = null

    override fun onBindItem(
        binding: CategoryItemBinding?,
        bean: CategoryListBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        // bean!! in the click handlers and the list submission throws if a row is bound with a
        // null bean.
        binding?.run {
            category = bean
            titleText.setOnClickListener {
                customClick?.onLookAll(bean!!)
            }
            contentList.run {
                // A new child adapter and listener are built on every bind, so a recycled row
                // never keeps the previous section's items or callback.
                val childAdapter = HomeChildAdapter(ctx).apply {
                    setOnItemClickListener(object : BaseBindingAdapter.OnItemClickListener<CategoryChildBean> {
                        override fun onItemClick(
                            view: View,
                            childBean: CategoryChildBean,
                            pos: Int
                        ) {
                            // Captures this section's bean, so a child tap reports the section it
                            // was drawn in.
                            customClick?.onLookChild(childBean, bean!!)
                        }
                    })
                }
                adapter = childAdapter
                // The adapter is attached first, and then the section's list is submitted to it.
                childAdapter.submitList(bean!!.list)
            }
        }
    }

    fun setOnCustomClickListener(l: OnCustomClickListener) {
        customClick = l
    }

}
