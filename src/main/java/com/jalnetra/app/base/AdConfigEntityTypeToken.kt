package com.jalnetra.app.base

import com.google.gson.reflect.TypeToken
import com.jalnetra.app.bean.AdConfigEntity

/**
 * Keeps AdConfigEntity as a runtime Type for Gson fromJson.
 */
class AdConfigEntityTypeToken : TypeToken<AdConfigEntity>()
