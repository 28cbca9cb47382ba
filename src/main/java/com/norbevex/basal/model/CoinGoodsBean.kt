package com.norbevex.basal.model

import java.math.BigDecimal

/** A coin package; the price is in cents. */
data class CoinGoodsBean(
    val id: Int,
    val desc: String,
    val actualPrice: Int,
    var select: Boolean
) {
    /**
     * 1990 cents gives "19.9" and 100 gives "1", with no trailing zeros.
     */
    fun getFormatActualPrice(): String =
        BigDecimal.valueOf(actualPrice.toDouble()).divide(BigDecimal(100)).stripTrailingZeros().toPlainString()
}
