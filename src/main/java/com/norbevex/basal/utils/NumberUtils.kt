package com.norbevex.basal.utils

import java.math.BigDecimal

/**
 * Exact decimal division, so no floating-point rounding shows in prices.
 */
object NumberUtils {
    /** Cents as yuan without trailing zeros: 1990 gives "19.9". */
    fun getFormatMoney(cents: Int): String =
        BigDecimal.valueOf(cents.toLong()).divide(BigDecimal(100)).stripTrailingZeros().toPlainString()
}
