/*
 * Holds one video task's detail and says whether it still counts as loading.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 视频任务详情
 */
@Parcelize
data class VideoTaskDetailsBean(

    //任务状态
    val status : Int,
    //任务ID
    val taskNo : String,
    //图片
    val cover : String,
    //视频
    val video : String
) : Parcelable {

    fun isLoading(loading: Boolean): Boolean {

        // Only status 0 counts when loading is true; otherwise status 1 also counts.
        return if (loading) status == 0
        else status == 0 || status == 1

    }

}
