/*
 * Carries a channel ID, class name and subscription flag.
 */
package com.jalnetra.app.event

data class SubscriptionEvent(
    var channelId: String = "",
    var className: String = "",
    var isSubscription: Boolean = false
)
