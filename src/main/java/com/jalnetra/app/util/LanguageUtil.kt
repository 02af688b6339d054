/*
 * Maps country and language codes to display names, after logging the requested code. getCountry
 * pairs two string-array resources by index. getLanguage switches over the five constants in the
 * companion object and reads one string resource for each.
 */
package com.jalnetra.app.util

import android.content.Context
import com.torlanex.mylib.log.Logger
import com.jalnetra.app.R

class LanguageUtil {


    //region get country name by country code
    fun getCountry(context: Context, countryCode: String): String {
        Logger.d("当前国家 $countryCode")

        // The arrays are parallel: the name for the code at index i sits at the same index in
        // country_names, so both must keep the same length and order.
        val coutries = context.resources.getStringArray(R.array.country_codes)
        val countryNames = context.resources.getStringArray(R.array.country_names)

        for ((index, item) in coutries.withIndex()) {
            if (countryCode == item) {
                return countryNames[index]
            }
        }

        // Reached when no code matches, including an empty code; getLanguage instead returns an
        // empty string for unknown codes.
        return "unkown"
    }


    //region get language name by language code
    fun getLanguage(context: Context, languageCode: String): String {
        Logger.d("当前语言${"3 $languageCode"}")
        return when (languageCode) {
            EN -> context.resources.getString(com.jalnetra.app.R.string.op_english)
            TH -> context.resources.getString(com.jalnetra.app.R.string.op_thai)
            PT -> context.resources.getString(com.jalnetra.app.R.string.op_portuguese)
            ES -> context.resources.getString(com.jalnetra.app.R.string.op_spanish)
            ID -> context.resources.getString(com.jalnetra.app.R.string.op_indonesian)
            else -> ""
        }
    }
    //endregion

    companion object {
        const val EN = "en"
        const val TH = "th"
        const val PT = "pt"
        const val ES = "es"
        const val ID = "id"
    }
}
