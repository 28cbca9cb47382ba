package com.norbevex.basal.model

import java.io.Serializable

/**
 * Serializable with defaults, so an empty request can be built and filled step by step.
 */
data class TaskRequestBean(
    var scaleId: Int = 0,
    var styleId: Int = 0, // 画作风格
    var artistId: Int = 0, //艺术家ID
    var description: String = "",
    var uImage: String = "",
) : Serializable {

    /**
     * key: 0 -> scaleId, 1 -> styleId, 2 -> artistId; other keys are ignored.
     */
    fun setParam(key: Int, value: Int) {
        // Unknown keys fall through silently, leaving every field unchanged.
        when (key) {
            0 -> scaleId = value
            1 -> styleId = value
            2 -> artistId = value
        }
    }
}
