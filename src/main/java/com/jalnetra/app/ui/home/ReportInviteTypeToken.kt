/*
 * Captures the generic type EmptyEntity so Gson can deserialize into it.
 */
package com.jalnetra.app.ui.home

import com.google.gson.reflect.TypeToken
import com.jalnetra.app.bean.EmptyEntity

class ReportInviteTypeToken : TypeToken<EmptyEntity>()
