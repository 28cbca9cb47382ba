/*
 * Describes one purchasable goods item and turns its integer price fields, which the code divides
 * by 100, into display strings.
 */
package com.norbevex.basal.model

import java.math.BigDecimal
import java.text.DecimalFormat

data class GoodsDataState(
    val id: Int,
    val desc: String,
    val description: String,
    val price: Int,
    val isRecommendation: Int,
    val payPercentage: Int,
    val actualPrice: Int,
    val duration: Int,
    val product_id: String,
    val amountPerDay: Double,
    val gIdx: Int,
    val rank:Int,
    var select:Boolean,
    var remark: String
){
    /**
     * Divides by 100 and strips trailing zeros, so 1990 gives "19.9" and 1000 gives "10";
     * toPlainString keeps the result out of exponent form.
     */
    fun getFormatPrice(): String {
        return BigDecimal.valueOf(price.toDouble()).divide(BigDecimal(100)).stripTrailingZeros().toPlainString()
    }
    fun getFormatActualPrice(): String {
        return BigDecimal.valueOf(actualPrice.toDouble()).divide(BigDecimal(100)).stripTrailingZeros().toPlainString()
    }
    fun getFormatPayPer(): String {
        return "${payPercentage}%用户购买"
    }
    fun getOnlyNumberPerDay(): String {
        val amountD = amountPerDay / 100
        // Rank 8 or a description containing 永久 short-circuits to a fixed 0.01; otherwise 350.0
        // becomes "3.50".
        return if (rank == 8|| desc.contains("永久")){
            "0.01"
        }else   DecimalFormat("0.00").format(amountD)
    }
    fun getPerDay(): String {
        val amountD = amountPerDay / 100
        return if (rank == 8|| desc.contains("永久")){
            "¥0.01/天"
        }else   "¥"+DecimalFormat("0.00").format(amountD)+"/天"
    }
}
