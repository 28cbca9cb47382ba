/*
 * Task states whose status strings are matched against AiEffectStatusBean.state.
 */
package com.norbevex.basal.model

enum class AiEffectsState(val status: String) {
    CREATE("created"), QUEUEING("queueing"),
    SCHEDULING("scheduling"), SUCCESS("success"), FAILED("failed")
}
