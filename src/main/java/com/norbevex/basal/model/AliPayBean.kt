/*
 * Carries the payment URL and trade number for one payment.
 */
package com.norbevex.basal.model

data class AliPayBean(
    val payUrl: String,
    val tradeNo: String,
) {

}
