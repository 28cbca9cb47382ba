/*
 * Parcelable work record whose helpers choose between its original and styled image strings.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorksBean(
    val id: Int,
    val taskNo: String,
    val orderNo: String?,
    val originalImg: String,
    val styleImg: String?,
    val status: Int,
    val createTime: String,
    val model3d: String?,
): Parcelable {
    /**
     * Status 2 yields the styled image, which may be null; any other status yields the original.
     */
    fun getRealStyleImg(): String? {
        return if (status == 2) {
            styleImg
        } else {
            originalImg
        }
    }

    fun getTypeImg(type: Int): String? {
        return if (type == 0) {
            styleImg
        } else {
            originalImg
        }
    }
}
