/*
 * Parcelable list item pairing a title and cover with its prompt text.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrawListBean (
    val id:Int,
    val title:String,
    val cover:String,
    val prompt:String,
):Parcelable
