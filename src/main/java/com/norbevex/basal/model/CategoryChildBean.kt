/*
 * Describes one child item of a category and is Parcelable so Android components can pass it.
 * SerializedName maps its JSON keys onto differently named properties.
 */
package com.norbevex.basal.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryChildBean(
    val id: Int,
    val title: String,
    val prompt: String,
    @SerializedName("gifAdd")
    val gifUrl: String?,
    @SerializedName("videoAdd")
    val video: String?,
    val type: Int,
    @SerializedName("resultImage")
    val cover: String,
    @SerializedName("originImage")
    val originalImg: String,
    @SerializedName("modelAdd")
    val model: String,
):Parcelable {
    /**
     * Uses the GIF when one is given; a null or empty gifUrl falls back to cover, so gifUrl ""
     * yields cover.
     */
    val realCover:String
        get() = if(gifUrl == null || gifUrl.isEmpty()){
            cover
        }else{
            gifUrl
        }
}
