/*
 * A banner adapter that shows a list of Int image resource ids loaded with Glide. onCreateHolder
 * builds each page in code as a full-size, center-cropped ShapeableImageView with rounded top
 * corners. onBindView then loads that page's id into it.
 */
package com.template.library.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.youth.banner.adapter.BannerAdapter
import com.google.android.material.shape.ShapeAppearanceModel

class ImageAdapter(val ctx: Context, mDatas: List<Int>) : BannerAdapter<Int, ImageAdapter.BannerViewHolder>(mDatas) {
    // 重写的方法，在这里进行绑定
    override fun onBindView(holder: BannerViewHolder?, integer: Int?, position: Int, size: Int) {
        // holder!! throws if the banner passes a null holder; a null id is handed to Glide
        // unchanged.
        Glide.with(ctx)
                .load(integer)
                .into(holder!!.imageView)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ShapeableImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
            // Only the top two corners are rounded, by 12 pixels (not dp); the bottom corners stay
            // square.
            shapeAppearanceModel = ShapeAppearanceModel.builder().setTopLeftCornerSize(12f).setTopRightCornerSize(12f).build()
        }
        return BannerViewHolder(imageView)
    }

    inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
