/*
 * Parcelable list item with avatar, greeting and a tag list, so it fits in a Bundle.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DigitalListBean(
    val id:Int,
    val title:String,
    val avatar:String,
    val description:String,
    val greeting:String,
    val tags:List<String>,
) : Parcelable
