/*
 * Posts the message on the show_toast LiveEventBus channel for display.
 */
package com.torlanex.mylib.utils

import com.jeremyliao.liveeventbus.LiveEventBus

fun toast(msg: String) = LiveEventBus.get("show_toast", Any::class.java).post(msg)
