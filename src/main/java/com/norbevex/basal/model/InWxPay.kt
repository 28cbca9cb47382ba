/*
 * Holds payment request fields as immutable values; packageValue defaults to "Sign=WXPay".
 */
package com.norbevex.basal.model

data class InWxPay(
    val appid: String,
    val partnerid: String,
    val packageValue: String? = "Sign=WXPay",
    val noncestr: String,
    val prepayid: String,
    val timestamp: Long,
    val sign: String
)
