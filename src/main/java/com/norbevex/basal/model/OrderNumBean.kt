/*
 * Wraps a single orders count as an Int.
 */
package com.norbevex.basal.model

data class OrderNumBean(
    val orders: Int,
)
