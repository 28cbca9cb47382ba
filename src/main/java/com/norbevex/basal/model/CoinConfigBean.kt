/*
 * Holds per-task credit costs; Gson maps vdCreditPerTask to vdCoin and gpt4oImage to picCoin.
 */
package com.norbevex.basal.model

import com.google.gson.annotations.SerializedName

data class CoinConfigBean(
    val note: String,
    val tripoModel: Int,
    @SerializedName("vdCreditPerTask")
    val vdCoin: Int,
    @SerializedName("gpt4oImage")
    val picCoin: Int
)
