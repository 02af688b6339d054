/*
 * Gives Gson the SignEntity type used by fetchSignInfo when parsing decrypted data.
 */
package com.jalnetra.app.ui.home

import com.google.gson.reflect.TypeToken
import com.jalnetra.app.bean.SignEntity

class SignInfoTypeToken : TypeToken<SignEntity>()
