package com.norbevex.basal.model

import java.io.Serializable

/**
 * 版本更新
 */
data class UpgradeBean(
    val upgrade: Boolean,
    var url: String,
    val versionName: String,
    val releaseNote: String,
    val versionCode: Int

) : Serializable
