/*
 * Binds each comment to its row only through the comment variable of the data-binding layout. This
 * adapter applies no selection state and has no payload-specific bind.
 */
package com.template.library.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.CommentBean

import app.binding.CommentItemBinding

import app.resources.LayoutIds

class VipCommentAdapter(
    ctx: Context
) : SimpleDataBindingAdapter<CommentBean, CommentItemBinding>(
    ctx, LayoutIds.item_vip_comment, AdapterDiffs.commentDiff
) {

    override fun onBindItem(
        binding: CommentItemBinding?,
        bean: CommentBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.comment = bean
        }
    }
}
