/*
 * One logistics status entry with its time, both kept as strings.
 */
package com.norbevex.basal.model

data class LogisticsBean(
    val status: String,// 物流状态
    val time: String // 时间节点
)
