/*
 * Holds two strings, wxQRCode and wxUrl, with no behaviour.
 */
package com.norbevex.basal.model

data class HelpInfo(
    val wxQRCode: String,
    val wxUrl: String
)
