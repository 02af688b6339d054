/*
 * Gson TypeToken that carries the CashOutEntity type for parsing JSON into it.
 */
package com.jalnetra.app.ui.my

import com.google.gson.reflect.TypeToken
import com.jalnetra.app.bean.CashOutEntity

class CashOutListToken : TypeToken<CashOutEntity>()
