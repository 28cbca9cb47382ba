package com.norbevex.basal.model

/**
 * Tracking result for one waybill; deliverystatus holds a numeric code 0 to 7 as listed.
 */
data class LogisticsInfoBean(
    val number: String,// 物流单号
    val type: String, // 物流公司编号
    val list: List<LogisticsBean>, // 物流信息列表
    val deliverystatus: String, // 物流当前状态(0在途中1已揽收2疑难3已签收4退签5同城派送中6退回7转单)
    val expName: String, // 物流公司名称
    val expSite: String, // 物流公司官网网址
    val expPhone: String, // 物流公司官方电话
    val logo: String,  // 物流公司LOGO
    val courier: String,  // 快递员
    val courierPhone: String,  // 快递员电话
    val updateTime: String,  //物流信息最后更新时间
    val takeTime: String  //到货预计时间
)
