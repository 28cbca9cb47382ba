/*
 * Status record of an AI effect task that matches its state string against AiEffectsState codes to
 * produce display text and loading or success flags.
 */
package com.norbevex.basal.model

import util.DateFormatUtil

data class AiEffectStatusBean(
    val taskNo: String,
    val width: String,
    val height: String,
    val state: String,
    val cover: String,
    val video: String,
    val images: List<String>,
    val createTime: String
) {
    val formatDuration get() = DateFormatUtil.formatDuration(60L)

    /**
     * Any state not listed falls through to the same text as failed.
     */
    fun statusStr() = when (state) {
        AiEffectsState.CREATE.status -> "创作中..."
        AiEffectsState.QUEUEING.status, AiEffectsState.SCHEDULING.status -> "生产中\n排队火爆，AI算力峰值\n预计生成时间30分钟"
        AiEffectsState.SUCCESS.status -> "成功"
        AiEffectsState.FAILED.status -> "失败"
        else -> "失败"
    }

    /**
     * Only queueing and scheduling count as loading, so created returns false.
     */
    fun loading(): Boolean {
        return state == AiEffectsState.QUEUEING.status ||
                state == AiEffectsState.SCHEDULING.status
    }

    fun success(): Boolean {
        return state == AiEffectsState.SUCCESS.status
    }

    val title: String
        get() = "拥抱小时候的自己"
}
