/*
 * Holds a single integer times count, with no behaviour.
 */
package com.norbevex.basal.model

data class FreeTimesBean(
    val times:Int,
)
