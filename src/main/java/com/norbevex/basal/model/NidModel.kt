/*
 * Holds only an id, kept as a String rather than a number.
 */
package com.norbevex.basal.model

data class NidModel(
    val id: String
)
