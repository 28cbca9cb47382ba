/*
 * Gson fills list from the JSON key "data"; title and id describe the group.
 */
package com.norbevex.basal.model

import com.google.gson.annotations.SerializedName

data class CategoryListBean(
    val id: Int,
    val title: String,
    @SerializedName("data")
    val list: ArrayList<CategoryChildBean>
)
