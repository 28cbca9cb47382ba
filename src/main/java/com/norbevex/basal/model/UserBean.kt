/*
 * Holds a user's profile and token as a Parcelable value whose toString is Gson JSON, and derives
 * display text and VIP state from it. Rank 8 is checked apart from vipGrade and means senior VIP
 * with no due date.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import java.text.SimpleDateFormat
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserBean(
    val nickName: String,
    val token: String,
    val userId: String,
    val vipExpireDate: Long,

    /**
     * VIP等级
     */
    var vipGrade: Int,

    var rank: Int,
    var createTimeTimestamp: String?,

    var phoneNum: String?

) : Parcelable {

    val realNickName: String
        get() = if (phoneNum.isNullOrEmpty()) {
            // Used only when phoneNum is null or empty: userId "-1" shows a fixed label, any other
            // userId is shown as is.
            if (userId == "-1") "未登录" else userId
        } else phoneNum ?: "用户"

    fun getVipType(): Int {
        // Grades of zero or below become 0.
        if (vipGrade <= 0) {
            return 0
        }
        return vipGrade
    }

    fun isSeniorVIP() = rank == 8

    /**
     * 是否是VIP
     */
    fun isVIP(): Boolean {
        return vipGrade > 0
    }

    fun vipDueDate(): String {
        if (rank == 8) {
            return "永久有效"
        }
        // vipExpireDate is in seconds, so times 1000 gives milliseconds; the text before the date
        // is a literal prefix.
        return SimpleDateFormat("会员到期时间：yyyy-MM-dd").format(vipExpireDate * 1000)
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }
}
