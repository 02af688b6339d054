/*
 * Gson type token for LanguageEntity, which loadArea uses to decode area responses.
 */
package com.jalnetra.app.base

import com.google.gson.reflect.TypeToken
import com.jalnetra.app.bean.LanguageEntity

class LanguageEntityTypeToken : TypeToken<LanguageEntity>()
