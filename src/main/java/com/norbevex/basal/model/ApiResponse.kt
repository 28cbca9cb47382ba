/*
 * Generic response envelope: Gson fills message from an errMsg, content or message key, and data
 * from a data or video key.
 */
package com.norbevex.basal.model

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    val code: Int,
    @SerializedName(
        value = "errMsg",
        alternate = ["content","message"]
    ) val message: String,
    @SerializedName(value = "data", alternate = ["video"]) val data: T
) {

    val responseCode: Int
        get() = code
    val responseData: T
        get() = data
    val responseMsg: String
        get() = message

    /**
     * Either 0 or 200 counts as success, and any other code fails.
     */
    val isSuccess: Boolean
        get() = code == 0 || code == 200
}
