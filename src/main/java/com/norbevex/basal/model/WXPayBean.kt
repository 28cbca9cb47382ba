package com.norbevex.basal.model

/** A WeChat prepay order: either a payUrl for the browser or the app request in signature. */
data class WXPayBean(
    val payUrl: String?,
    val tradeNo: String?,
    val partnerId: String,
    val prepayId: String,
    val signature: InWxPay
)
