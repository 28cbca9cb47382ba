/*
 * Read-only summary of one print task; status and price stay raw.
 */
package com.norbevex.basal.model

data class PrintTaskBean(
        val id: Int,
        val taskNo: String,
        val title: String,
        val cover: String,
        val status: Int,
        val createTime: String,
        val price: String)
