/*
 * Holds a credit count; formatCredit renders it as plain decimal text.
 */
package com.norbevex.basal.model

data class CoinBean(
    val credit: Int
)
{
    val formatCredit:String
        get() = credit.toString()
}
