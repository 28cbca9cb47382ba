/*
 * Chat record whose realAnswer picks the text to show from type and status.
 */
package com.norbevex.basal.model

data class ChatBean(
    val id: Int,
    val status: Int,
    val question: String,
    val answer: String,
    val chatNo: String,
    val createTime: String,
    val questionAudio: String,
    val answerAudio: String,
    val type: Int,
    val play: Boolean,
    val aiAvatar: String
) {

    val realAnswer: String
        get() {
            // Type 4 overrides status and always returns a fixed notice.
            if (type == 4) {
                return "您的免费次数已经用完，😭因AI智听机器人的运行需要大量的算力支持，😭成本较高，您可以通过以下方式获得免费咨询次数，😁感谢支持我们平台发展哦🌹"
            }
            // Status -1 gives fixed failure text, 0 or 1 a blank run of spaces, 2 the stored
            // answer, and anything else question marks.
            return when (status) {
                -1->"思考失败"
                0,1->"             "
                2->answer
                else -> "？？？"
            }
        }

}
