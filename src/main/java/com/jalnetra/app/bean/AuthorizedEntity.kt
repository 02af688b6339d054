/*
 * Holds a login token and whether the newcomer reward was claimed.
 */
package com.jalnetra.app.bean

data class AuthorizedEntity(
    val token: String,
    val is_receive_newcomer_reward: Int//0 未领取新手奖励 1已领取新手奖励
)
