/*
 * Captures the generic type InfoEntity so Gson can deserialize into it.
 */
package com.jalnetra.app.base

import com.google.gson.reflect.TypeToken
import com.jalnetra.app.bean.InfoEntity

class UserInfoTypeToken : TypeToken<InfoEntity>()
