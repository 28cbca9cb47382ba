/*
 * Gson-mapped track entry; only select and play can change after it is built.
 */
package com.norbevex.basal.model

import com.google.gson.annotations.SerializedName

data class MusicBean(
    val title: String, //曲名
    val duration: String, //时长
    @SerializedName(value = "url", alternate = ["audioUrl"])
    val url: String, //链接
    var select: Boolean,  //选中
    var play: Boolean,  //播放
     val id: Int  //id
)
