/*
 * Marks whether the app is starting up.
 */
package com.jalnetra.app.event

data class StartUpEvent(
    var isStartUp: Boolean = true
)
