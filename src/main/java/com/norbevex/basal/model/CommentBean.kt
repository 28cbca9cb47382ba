package com.norbevex.basal.model

/** A member's comment shown on the VIP page. */
data class CommentBean(
    val nickName: String,
    val avatar: String,
    val content: String
)
