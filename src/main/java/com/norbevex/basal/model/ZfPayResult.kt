/*
 * Holds one integer pay status, with data-class equality and copy.
 */
package com.norbevex.basal.model

data class ZfPayResult(
    val payStatus: Int
)
