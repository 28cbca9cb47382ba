/*
 * Plain record pairing a task number with an integer status code.
 */
package com.norbevex.basal.model

data class DrawSimulateBean(
    val taskNo:String,
    val status:Int,
)
