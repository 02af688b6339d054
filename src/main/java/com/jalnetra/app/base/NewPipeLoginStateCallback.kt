/*
 * Bridges NewPipe login status callbacks to the app: logout sends LoginEvent(false), and login
 * does nothing.
 */
package com.jalnetra.app.base

import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.event.LoginEvent
import org.schabi.newpipe.extractor.NewPipe

class NewPipeLoginStateCallback : NewPipe.LoginStatusCallback {
    override fun login() {
    }
    override fun logout() {
        EventUtil().sendLoginEvent(LoginEvent(false))
    }
}
