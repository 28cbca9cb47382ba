/*
 * Wraps one shared Gson instance for JSON work: building OkHttp JSON request bodies, turning
 * objects into strings, and parsing JSON arrays into lists of a given class.
 */
package com.norbevex.basal.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object GsonUtil {
    private val gson = Gson()

    /** A JSON request body from a JSON string. */
    fun jsonToBody(json: String): RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())

    fun GsonString(any: Any): String = gson.toJson(any)

    /**
     * A null parse result becomes an empty list instead of null.
     */
    fun <T> jsonToList(json: String, clazz: Class<T>): List<T> =
        gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, clazz).type) ?: emptyList()
}
