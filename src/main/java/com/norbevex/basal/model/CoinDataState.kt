/*
 * Wraps the list of coin packages in one data holder.
 */
package com.norbevex.basal.model

data class CoinDataState(val goods: ArrayList<CoinGoodsBean>)
