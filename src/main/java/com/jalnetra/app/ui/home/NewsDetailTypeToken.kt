/*
 * A Gson type token for parsing decrypted payloads into a NewsDetailEntity.
 */
package com.jalnetra.app.ui.home

import com.google.gson.reflect.TypeToken
import com.jalnetra.app.bean.NewsDetailEntity

class NewsDetailTypeToken: TypeToken<NewsDetailEntity>()
