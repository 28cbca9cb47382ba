/*
 * Reports a paid purchase to the ByteDance AppLog SDK: one JSON object holding vip_price and
 * userId is sent under both a purchase event and a key-behaviour event.
 */
package com.template.library.utils

import com.bytedance.applog.AppLog
import org.json.JSONException
import org.json.JSONObject

/**
 * 上报付费行为事件
 */
fun sendVolcanoPayEvent(userId: String,price:Int){
    // 1.构建电子商务属性的JSON对象
    val eventProperties = JSONObject()
    try {
        eventProperties.put("vip_price", price)//传递的内容
        eventProperties.put("userId", userId)//传递的内容
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    // 2.传递purchase行为名称和属性值
    val purchaseEvent = "grown_attribution_event_purchase"
    AppLog.onEventV3(purchaseEvent, eventProperties)
    // 3.传递key behavior行为名称和属性值
    val keyBehaviorEvent = "grown_attribution_event_key_behavior"
    AppLog.onEventV3(keyBehaviorEvent, eventProperties)
}
