package com.norbevex.basal.model

/** One change of the coin balance: credit is signed (spent is negative). */
data class CoinRecordBean(
    val title: String,
    val createTime: String,
    val credit: Int
) {
    /**
     * Only positive credit gets a "+". Zero and negative values print as they are, e.g. "-5".
     */
    fun formatCredit(): String = if (credit > 0) "+$credit" else "$credit"
}
