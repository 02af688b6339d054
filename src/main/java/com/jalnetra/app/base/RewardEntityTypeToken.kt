/*
 * Gives Gson a reusable TypeToken subclass describing RewardEntity for parsing.
 */
package com.jalnetra.app.base

import com.google.gson.reflect.TypeToken
import com.jalnetra.app.bean.RewardEntity

class RewardEntityTypeToken : TypeToken<RewardEntity>()
