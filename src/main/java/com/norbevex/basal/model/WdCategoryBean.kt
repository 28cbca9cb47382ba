/*
 * Category of id and title; cover may be omitted, defaulting null.
 */
package com.norbevex.basal.model

data class WdCategoryBean(val id: Int, val title: String, val cover: String? = null)
