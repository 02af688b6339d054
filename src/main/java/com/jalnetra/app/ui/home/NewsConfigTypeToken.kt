/*
 * A Gson type token for deserializing JSON into a NewsConfigEntity.
 */
package com.jalnetra.app.ui.home

import com.google.gson.reflect.TypeToken
import com.jalnetra.app.bean.NewsConfigEntity

class NewsConfigTypeToken: TypeToken<NewsConfigEntity>()
