package com.norbevex.basal.utils

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * The app's key-value settings over MMKV; strings read as "" and numbers as 0 when absent.
 */
object MMKVUtils {
    /**
     * Lazy, so init must have run before the first read or write.
     */
    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    fun init(context: Context) {
        MMKV.initialize(context)
    }

    /** True until the user has agreed to the privacy terms on a first start. */
    var isFirst: Boolean
        get() = mmkv.decodeBool("isFirst", true)
        set(value) {
            mmkv.encode("isFirst", value)
        }

    /**
     * Any other type is stored as its toString and can be read back only as a string.
     */
    fun encode(key: String, value: Any) {
        when (value) {
            is String -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            else -> mmkv.encode(key, value.toString())
        }
    }

    fun decodeString(key: String): String = mmkv.decodeString(key, "") ?: ""

    fun decodeInt(key: String): Int = mmkv.decodeInt(key, 0)

    fun decodeBoolean(key: String): Boolean = mmkv.decodeBool(key, false)
}
