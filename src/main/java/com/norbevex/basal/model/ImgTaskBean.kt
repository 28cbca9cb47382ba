/*
 * Parcelable image task; Gson reads the JSON keys originImage, resultImage and content into cover,
 * resultCover and desc.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImgTaskBean(
    val taskNo: String,
    @SerializedName("originImage")
    val cover: String,
    @SerializedName("resultImage")
    val resultCover: String,
    val status: Int,
    @SerializedName("content")
    val desc: String,
    val createTime: String
): Parcelable {
    fun getStatusStr(): String {
        // Statuses 0 and 1 share the pending message and 2 means success; every other value,
        // negatives included, reads as failure.
        return when (status) {
            0,1 -> {
                "图片生成大概需要2～5分钟"
            }
            2 -> {
                "生成成功"
            }
            else -> "生成失败"
        }
    }
}
