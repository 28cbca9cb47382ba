/*
 * Plain record of one credit trade, with the credit amount held as a String.
 */
package com.norbevex.basal.model

data class CreditBean(
    val tradeNo:String,
    val title:String,
    val credit:String,
    val createTime:String,
)
