/*
 * Dubber record; only select and play can be reassigned.
 */
package com.norbevex.basal.model

data class AiVideoDubberBean(
    val id: Int,
    val avatar: String,
    val name: String,
    val audioUrl: String,
    var select: Boolean,
    var play: Boolean
)
