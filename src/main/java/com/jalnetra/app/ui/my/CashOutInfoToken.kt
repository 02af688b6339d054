/*
 * Gson TypeToken that carries the CashOutInfoEntity type for parsing decrypted JSON.
 */
package com.jalnetra.app.ui.my

import com.google.gson.reflect.TypeToken
import com.jalnetra.app.bean.CashOutInfoEntity

class CashOutInfoToken : TypeToken<CashOutInfoEntity>()
