/*
 * Turns a print order's raw codes and amount into display text and a color; logistics text, color
 * and label all key off expressStatus, while status -1 overrides only the label.
 */
package com.norbevex.basal.model

import android.graphics.Color
import androidx.annotation.ColorInt
import com.norbevex.basal.utils.NumberUtils

data class PrintTaskListBean(
    val id: Int,
    val taskNo: String,
    val tradeNo: String,
    val title: String,
    val cover: String,
    val model3d: String,
    val name: String,
    val phone: String,
    val address: String,
    val expressNo: String,
    val expressStatus: Int,
    val status: Int,
    val createTime: String,
    val amount: Int
) {

    /**
     * Any nonzero expressStatus shows the tracking number, even an empty one.
     */
    fun getLogisticsStatus(): String = if (expressStatus != 0) {
        "物流单号：${expressNo}"
    } else {
        "物流单号：打印中，待发货"
    }

    @ColorInt
    fun getStatusColor(): Int = when (expressStatus) {
        // Unknown codes reuse the code 0 color.
        0 -> Color.parseColor("#FF1886FF")
        1 -> Color.parseColor("#FFFF852B")
        2 -> Color.parseColor("#FF999999")
        else -> Color.parseColor("#FF1886FF")
    }

    fun getFormatPrice(): String = NumberUtils.getFormatMoney(amount)


    fun getFormatStatus(): String {
        // Status -1 means creation failed regardless of expressStatus; codes 0, 1, 2 read awaiting
        // shipment, shipped, completed, others give an empty label.
        return if (status == -1) {
            "创建失败"
        } else {
            when (expressStatus) {
                0 -> {
                    "待发货"
                }
                1 -> {
                    "已发货"
                }
                2 -> {
                    "已完成"
                }
                else -> {
                    ""
                }
            }
        }
    }

    fun noAddress(): Boolean = name.isEmpty() || phone.isEmpty() || address.isEmpty()
}
