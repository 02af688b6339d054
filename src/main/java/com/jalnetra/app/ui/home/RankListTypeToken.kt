/*
 * Holds the InviteRankEntity type so Gson can parse the decrypted rank payload.
 */
package com.jalnetra.app.ui.home

import com.google.gson.reflect.TypeToken
import com.jalnetra.app.bean.InviteRankEntity

class RankListTypeToken : TypeToken<InviteRankEntity>()
