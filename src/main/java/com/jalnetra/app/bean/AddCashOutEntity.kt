/*
 * Wraps the single boolean result of adding a cash-out request.
 */
package com.jalnetra.app.bean

data class AddCashOutEntity(val result: Boolean)
