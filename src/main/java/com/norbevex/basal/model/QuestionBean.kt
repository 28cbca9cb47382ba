/*
 * Immutable record that pairs a question's title and text with its answer.
 */
package com.norbevex.basal.model

data class QuestionBean(val id: Int, val title: String, val question: String, val answer: String)
