/*
 * Wraps a list of GoodsDataState entries in one data holder.
 */
package com.norbevex.basal.model

data class VipDataState(val goods: ArrayList<GoodsDataState>)
