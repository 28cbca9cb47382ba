package com.norbevex.basal

import com.norbevex.basal.model.UserBean

object Constants {
    /** The logged-out user: id "-1", no VIP. */
    val userDefBean = UserBean("", "", "-1", 0L, 0, 0, null, null)

    /** 算力购买协议 */
    const val COIN_BUY = "http://www.company.example/docs/3ddy_103.html"
}
