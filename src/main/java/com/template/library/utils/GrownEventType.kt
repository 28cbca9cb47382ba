/*
 * Holds the string keys for attribution events, such as purchase, registration, two-day retention
 * and deep-link arrival, as compile-time constants so every sender uses the same spelling.
 */
package com.template.library.utils

//上报行为
object GrownEventType {
    /**
     * const val values are inlined into callers at compile time, so a changed value takes effect
     * only after every module using it is recompiled.
     */
    const val KEY_BEHAVIOR = "grown_attribution_event_key_behavior"
    const val PURCHASE = "grown_attribution_event_purchase"
    const val ADD_TO_CART = "grown_attribution_event_add_to_cart"
    const val APP_RE_ACTIVE_WAKE_UP = "grown_attribution_event_app_re_active_wake_up"
    const val REGISTER = "grown_attribution_event_register"
    const val CUSTOM_REGISTER = "grown_attribution_event_custom_register"
    const val RETENTION_2D = "grown_attribution_event_retention_2d"
    const val DOWNLOAD = "grown_attribution_event_download"
    const val CUSTOM_ACTIVITION = "grown_attribution_event_custom_activition"
    const val FORM_SUBMIT = "grown_attribution_event_form_submit"
    const val DEEPLINK = "grown_attribution_event_deelink"
    const val ORDER = "grown_attribution_event_order"
    const val AD_PURCHASE = "grown_attribution_event_ad_purchase"
    const val AUTHORIZATION = "grown_attribution_event_authorization"
}
