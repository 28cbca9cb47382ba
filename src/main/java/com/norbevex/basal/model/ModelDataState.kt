/*
 * Wraps the goods list; the list is mutable, so holders can change it.
 */
package com.norbevex.basal.model

data class ModelDataState(
    val goods: ArrayList<ModelGoodsBean>
) {

}
