/*
 * Theme fields are fixed, but sel is a var that can flip in place.
 */
package com.norbevex.basal.model

/**
 * Because sel is a constructor property, it takes part in equals, hashCode and copy.
 */
data class ThemeBean(
    val id: Int,
    val title: String,
    val cover: String,
    val prompt: String,
    var sel: Boolean,
)
