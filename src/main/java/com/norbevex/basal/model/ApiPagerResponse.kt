/*
 * Wraps one page of a paged result, which Gson reads from either a data or collegeMaterials key,
 * and is Serializable so the whole page can be passed on.
 */
package com.norbevex.basal.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ApiPagerResponse<T>(
    val dataCount: Int,
    val dataSum: Int,
    val pageCount: Int,
    val pageIdx: Int,
    val pageSize: Int,
    @SerializedName(
        value = "data",
        alternate = ["collegeMaterials"]
    ) val data: java.util.ArrayList<T>
) : Serializable {
    fun hasMore(): Boolean {
        // For example, pageIdx 2 with pageCount 3 gives true, and pageIdx 3 with pageCount 3 gives
        // false.
        return pageIdx < pageCount
    }

    fun isEmpty(): Boolean {
        // Gson may leave data null despite the non-null type
        return data.isNullOrEmpty()
    }
}
