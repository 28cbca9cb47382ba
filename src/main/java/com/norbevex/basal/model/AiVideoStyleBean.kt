/*
 * Holds one selectable video style option; only select can change after construction.
 */
package com.norbevex.basal.model

data class AiVideoStyleBean(
    val id: Int,
    val cover: String?,
    val title: String,
    var select: Boolean
) {

}
