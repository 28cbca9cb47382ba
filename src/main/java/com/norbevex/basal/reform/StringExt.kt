/*
 * Formats numeric strings with Chinese count units and divides Long amounts by 100. numberWithUnit
 * compares the value with BigDecimal, picks divisor 10000 or 100000000, rounds to two places and
 * sends the result through showAmountHandle to drop trailing zeros.
 */
package com.norbevex.basal.reform

import java.math.BigDecimal
import java.text.NumberFormat

/**
 * Empty input returns "0", and non-numeric text makes the BigDecimal constructor throw. For
 * example, "123456" becomes 12.35 followed by 万, and "20000" becomes 2 followed by 万. Values below
 * 10000, including negatives, are returned unchanged.
 */
fun String.numberWithUnit(): String {
    if (this.isEmpty()) {
        return "0"
    }
    val ten_thousand = BigDecimal("10000") //万
    val one_hundred_million = BigDecimal("100000000") //亿
    var tv_temp = ""
    var unit = ""
    val inputValue: BigDecimal = BigDecimal(this)
    val sb_tv = StringBuffer()

    if (inputValue.compareTo(ten_thousand) == -1) {
        sb_tv.append(inputValue.toString())
    } else if (
        (inputValue.compareTo(ten_thousand) == 0 ||
                inputValue.compareTo(ten_thousand) == 1) &&
        inputValue.compareTo(one_hundred_million) == -1
    ) {
        tv_temp = inputValue.divide(ten_thousand).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        unit = "万"
    } else if (
        inputValue.compareTo(one_hundred_million) == 0
        || inputValue.compareTo(one_hundred_million) == 1
    ) {
        tv_temp = inputValue.divide(one_hundred_million).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        unit = "亿"
    }

    if (!tv_temp.isBlank()) {
        sb_tv.append(showAmountHandle(tv_temp))
        sb_tv.append(unit)
    }

    return if (sb_tv.isEmpty()) {
        "0"
    } else {
        sb_tv.toString()
    }

}

private fun showAmountHandle(inputStr: String): String {
    if (inputStr.isBlank()) {
        return BigDecimal.ZERO.toString()
    }
    // Default-locale NumberFormat with grouping off, so "2.00" prints as "2" and "12.30" as
    // "12.3".
    val format = NumberFormat.getInstance()
    format.isGroupingUsed = false
    return format.format(BigDecimal(inputStr).toDouble()).toString()
}

/**
 * Division by 100 always terminates exactly, e.g. 12345 gives "123.45".
 */
fun Long.ChangeF2Y(): String {
    return BigDecimal.valueOf(this).divide(BigDecimal(100)).toString()
}
