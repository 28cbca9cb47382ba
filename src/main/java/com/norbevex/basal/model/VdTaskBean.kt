/*
 * Describes one video task with its media links and a selection flag, and maps its text state onto
 * a number.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VdTaskBean(

    val taskNo: String,//任务ID
    val video: String, //视频地址
    val cover: String, //图片地址
    val state: String?, //状态
    val sel: Boolean
) : Parcelable {

    fun getStatus(): Int {

        // A null state counts as empty and, like any unlisted value, gives 1.
        return when (state ?: "") {
            "success" -> {
                2
            }
            "failed" -> {
                -1
            }
            "created" -> {
                0
            }
            else -> {
                1
            }
        }
    }
}
