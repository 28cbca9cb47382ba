/*
 * Selectable print style; sel is var, so selection toggles in place.
 */
package com.norbevex.basal.model

data class PrintStyleBean(
    val id: Int,
    val cover: String,
    val title: String,
    var sel: Boolean
)
