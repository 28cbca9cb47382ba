/*
 * Parcelable task record with question, answer and audio; here audio is non-null, unlike
 * MusicTaskBean.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MusicDetailsBean(
    val taskNo: String,
    val question:String,
    val answer:String,
    val status: Int,
    val createTime: String,
    val audio: String


): Parcelable
