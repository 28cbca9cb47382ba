/*
 * Maps the JSON keys desc, remark and description onto renamed fields via Gson, holds prices in
 * fen, and formats sizes and prices for display.
 */
package com.norbevex.basal.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ModelGoodsBean(
    val id: Int,
    @SerializedName("desc")
    val title: String,//  描述
    @SerializedName("remark")
    val printSize: String,// 打印尺寸
    @SerializedName("description")
    val printPx: String, // 打印的最低分辨率
    val price: Int,  // 全价， 分为单位
    val actualPrice: Int,  //   折后价 ， 分为单位
    var select: Boolean  // 是否选择
) {
    /**
     * Returns the index-th comma-separated size; an out-of-range index throws.
     */
    fun getFormatSingleSize(index: Int): String {
        return printSize.split(",")[index]
    }

    fun getFormatSize(): String {
        return printSize.replace(",", "\n")
    }

    /**
     * Fen to a plain decimal without trailing zeros: 1990 gives 19.9, and 2000 gives 20.
     */
    fun getFormatActualPrice() = BigDecimal.valueOf(actualPrice.toDouble()).divide(BigDecimal(100))
        .stripTrailingZeros().toPlainString()

    fun getFormatPrice() = BigDecimal.valueOf(price.toDouble()).divide(BigDecimal(100))
        .stripTrailingZeros().toPlainString()
}
