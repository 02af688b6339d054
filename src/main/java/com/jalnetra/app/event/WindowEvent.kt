/*
 * Carries a single flag saying whether a window update occurred.
 */
package com.jalnetra.app.event

data class WindowEvent(
    var isUpdate: Boolean = false
)
