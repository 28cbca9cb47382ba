/*
 * Holds one category with a read-only sel flag, unlike AiVideoStyleBean's select.
 */
package com.norbevex.basal.model

data class CategoryBean(
    val id: Int,
    val title: String,
    val sel: Boolean
) {

}
