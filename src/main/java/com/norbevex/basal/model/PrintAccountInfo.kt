/*
 * Holds an account's rank, print and model limits with counts, and contact details.
 */
package com.norbevex.basal.model

data class PrintAccountInfo(
    val rank: Int,
    val printLimit: Int,
    val printCount: Int,
    val modelLimit: Int,
    val modelCount: Int,
    val name: String,
    val phone: String,
    val address: String?
)
