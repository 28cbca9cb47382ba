/*
 * Every field is a var, so callers can change an instance after constructing it.
 */
package com.norbevex.basal.model

data class SubmitQueBean(
    var conversationNo: String,
    var question: String,
    var chatType: Int,
    var questionAudio: String,
    var nCounselorId: Int,
    var stream: Int,
    var questionId: Int
)
