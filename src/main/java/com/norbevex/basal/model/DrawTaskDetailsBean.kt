/*
 * Parcelable drawing-task record whose mutable select flag can change after construction.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrawTaskDetailsBean(
    val taskNo: String,
    val description: String,
    val status: Int,
    val image: String,
    var select: Boolean
):Parcelable
