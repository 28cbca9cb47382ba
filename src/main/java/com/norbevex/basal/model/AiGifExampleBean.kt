/*
 * Example entry record; imageCount is kept as text, not a number.
 */
package com.norbevex.basal.model

data class AiGifExampleBean(
    val id: Int,
    val title: String,
    val cover: String,
    val video: String,
    val imageCount: String
)
