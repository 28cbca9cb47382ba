/*
 * Immutable print template record; Parcelize lets it travel between Android components.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading, so instances fit in Intents or Bundles.
 */
@Parcelize
data class PrintTemplateBean(
    val id: Int,
    val title: String,
    val cover: String,
    val desc: String,
    val model3d: String,
    val styleId: Int
) : Parcelable
