/*
 * Wraps the default MMKV store behind static encode and decode helpers that share one instance;
 * each helper first calls initMMKV, so the store is fetched lazily on first use.
 */
package com.torlanex.mylib.utils

import com.tencent.mmkv.MMKV

class MMKVUtil {
    private object Holder {
        val holder = MMKVUtil()
    }

    companion object {
        val instance: MMKVUtil = Holder.holder

        fun encode(key: String, value: Any) {
            // Values of any type other than these five fall through the when and are not stored.
            when (value) {
                is String -> instance.apply { initMMKV() }.kv!!.encode(key, value)
                is Int -> instance.apply { initMMKV() }.kv!!.encode(key, value)
                is Boolean -> instance.apply { initMMKV() }.kv!!.encode(key, value)
                is Long -> instance.apply { initMMKV() }.kv!!.encode(key, value)
                is Float -> instance.apply { initMMKV() }.kv!!.encode(key, value)
            }
        }

        fun decodeString(key: String, defaultValue: String = ""): String =
            instance.apply { initMMKV() }.kv!!.decodeString(key) ?: defaultValue

        /**
         * A missing key reads as MMKV's own default, since no caller default is passed.
         */
        fun decodeInt(key: String): Int =
            instance.apply { initMMKV() }.kv!!.decodeInt(key)

        fun decodeBoolean(key: String?, deValue: Boolean): Boolean =
            instance.apply { initMMKV() }.kv!!.decodeBool(key, deValue)

        fun decodeLong(key: String?, deValue: Long): Long =
            instance.apply { initMMKV() }.kv!!.decodeLong(key, deValue)
    }

    var kv: MMKV? = null

    /**
     * Only the first call fetches the default MMKV; later calls keep that same store.
     */
    fun initMMKV() {
        if (kv == null) kv = MMKV.defaultMMKV()
    }
}
