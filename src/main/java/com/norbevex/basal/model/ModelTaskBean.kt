/*
 * Immutable task record that @Parcelize lets pass through Intents and Bundles.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelTaskBean(
    val taskNo: String,
    val originalImg: String,
    val model: String,
    val status: Int,
    val createTime: String
): Parcelable
