/*
 * Shows each template's cover in an image view, loading it through Glide.
 */
package com.template.library.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.PrintTemplateBean

import app.binding.ShapeableImageBinding

import app.resources.LayoutIds

class TemplateAdapter(
    ctx: Context
) : SimpleDataBindingAdapter<PrintTemplateBean, ShapeableImageBinding>(
    ctx, LayoutIds.item_template, AdapterDiffs.templateDiff
) {

    override fun onBindItem(
        binding: ShapeableImageBinding?,
        bean: PrintTemplateBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            // Glide.with on the view's context ties the request to that context's lifecycle, and
            // loading into a recycled view replaces its earlier request; bean!! expects a non-null
            // item.
            val glide = Glide.with(it.image.context)
            glide.load(bean!!.cover)
                .into(it.image)
        }
    }
}
