/*
 * Holds one answer piece for a task, with an end flag.
 */
package com.norbevex.basal.model

data class CreationTaskFlowBean(
    val taskNo: String,
    val answer: String,
    val sentenceId: Int,
    val isEnd: Boolean
)
