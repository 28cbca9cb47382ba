/*
 * One creation-list entry, Parcelable so it can pass between Android components, with derived
 * color and usage text.
 */
package com.norbevex.basal.model

import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreationListBean(
    val id: Int,
    val title: String,
    val cover: String,
    val description: String,
    val color: String,
    val usedTimes: Int?,
    val contentDemo: String?,
    val wordLimit: Int?,
    val titleDemo: String?
) : Parcelable {

    /**
     * An empty or "null" color uses a default; otherwise # is prefixed before parsing, e.g.
     * "1386DD" becomes "#1386DD".
     */
    @get:ColorInt
    val colorToInt get() = Color.parseColor(if (color.isNullOrEmpty() || color == "null") "#FF1386DD" else  "#${color}")
    val formatUserTimes get() = "${usedTimes}人使用"
}
