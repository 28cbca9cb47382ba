/*
 * Serializable style record in which only select can be reassigned.
 */
package com.norbevex.basal.model

import java.io.Serializable

data class AIStyleBean(
    val id: Int,
    val title: String,
    val cover: String,
    val parameter: String,
    var select: Boolean
) : Serializable
