/*
 * Answers whether a named feature is switched on, using a config object that Gson parses from the
 * JSON string stored in MMKV under "config_info".
 */
package com.jalnetra.app.util

import com.google.gson.Gson
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.bean.ConfigEntity

class AdCtrlUtil {
    companion object {
        const val KEY_PRIMEVAL_AD = "primeval_ad"
        const val KEY_CASH_OUT_PAGE = "cash_out_page"

        /**
         * A missing entry decodes to the empty-string default and is handed to Gson unchanged, so
         * the result is nullable.
         */
        private fun getConfigEntity(): ConfigEntity? {
            val config = MMKVUtil.decodeString("config_info", "")
            return Gson().fromJson(config, ConfigEntity::class.java)
        }

        /**
         * 检验功能是否可用
         */
        fun getFunctionAble(key: String): Boolean {
            // Returns false only when key appears in disabled.functions; with no config, no
            // disabled block or an empty list, it returns true. For example, functions
            // ["cash_out_page"] makes getFunctionAble(KEY_CASH_OUT_PAGE) false and
            // getFunctionAble(KEY_PRIMEVAL_AD) true.
            val ad = getConfigEntity()
            if (ad != null) {
                if (ad.disabled != null) {
                    val functions = ad.disabled!!.functions
                    if (functions.isEmpty()) return true
                    for (function in functions) {
                        if (function == key) {
                            return false
                        }
                    }
                    return true
                }
            }
            return true
        }
    }
}
