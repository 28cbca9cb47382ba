/*
 * Shows model tasks whose look depends on status. Status 2 loads originalImg and hides both the
 * animation and the caption. Status -1 hides the animation and shows 生成失败. Any other value keeps
 * the Lottie animation and the waiting caption visible.
 */
package com.template.library.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ModelTaskBean
import app.binding.AbstractLottieBinding
import app.resources.LayoutIds

class MyWorksAdapter(ctx: Context , val type: Int) : SimpleDataBindingAdapter<ModelTaskBean, AbstractLottieBinding>(ctx , LayoutIds.worksItem, AdapterDiffs.worksDiff) {

    override fun onBindItem(
        binding: AbstractLottieBinding?,
        bean: ModelTaskBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.run {
            // A null bean returns early, leaving a recycled row showing whatever it showed before.
            if(bean == null) {
                return
            }
            // For statuses other than 2, Glide is given null, which clears any image left over
            // from a recycled row.
            Glide.with(avatarImage.context)
                .load(if(bean.status == 2) bean.originalImg else null)
                .into(avatarImage)
            lottieView.visibility = if(bean.status == 2 || bean.status == -1) View.GONE else View.VISIBLE
            titleText.text = if(bean.status == 2) "成功" else if(bean.status == -1) "生成失败" else "生成模型大概需要30分钟左右"
            titleText.visibility = if(bean.status == 2) View.GONE else View.VISIBLE
        }
    }
}
