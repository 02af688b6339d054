/*
 * Gson type token that carries the GuideTipsEntity type for deserialization.
 */
package com.jalnetra.app.base

import com.google.gson.reflect.TypeToken
import com.jalnetra.app.bean.GuideTipsEntity

class GuideTipsEntityTypeToken : TypeToken<GuideTipsEntity>()
