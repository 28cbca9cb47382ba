/*
 * Parcelable address record that renders itself as a three-line recipient block.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressBean(
    var nickname: String,
    var phone: String,
    var area: String,
    var address: String
) : Parcelable {
    /**
     * Area and address are joined with no separator between them.
     */
    fun toFullAddress() = "收件人：$nickname" + "\n" +
            "手机号：$phone" + "\n" + "地址：$area$address"
}
