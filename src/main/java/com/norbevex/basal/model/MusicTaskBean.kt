/*
 * Parcelable task record that keeps audioStatus apart from the overall status.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MusicTaskBean(
    val taskNo: String,
    val question:String,
    val answer:String,
    val status: Int,
    val audioStatus: Int,
    val createTime: String,
    val audio: String?
): Parcelable
