package com.norbevex.basal.model

/** A video-effect example: its cover, sample video and how many pictures it takes. */
data class WdExampleBean(
    val id: Int,
    val title: String,
    val cover: String,
    val video: String?,
    val imageCount: Int,
    val syntheticImage: String?,
    var sel: Boolean
)
