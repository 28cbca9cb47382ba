package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The example handed between the video-effect screens, and the pictures chosen for it. */
@Parcelize
data class WdIntentBean(
    val id: Int,
    val video: String?,
    val picNum: Int,
    val picA: String?,
    val picB: String?
) : Parcelable
