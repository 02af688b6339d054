/*
 * Routes lifecycle Observer updates to a BaseVM handler chosen by classId: 0 login, 1 refresh, 2
 * again-login, 3 link, and any other id newcomer reward. Each value is cast to that event type, so
 * a null or mismatched value throws.
 */
package com.jalnetra.app.base

import androidx.lifecycle.Observer
import com.jalnetra.app.event.AgainLoginEvent
import com.jalnetra.app.event.LinkEvent
import com.jalnetra.app.event.LoginEvent
import com.jalnetra.app.event.NewcomerRewardEvent
import com.jalnetra.app.event.RefreshEvent

class BaseVMObserver(val vm: BaseVM, val classId: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (classId) {
            0 -> vm.handleLoginEvent(o as LoginEvent)
            1 -> vm.handleRefreshEvent(o as RefreshEvent)
            2 -> vm.handleAgainLoginEvent(o as AgainLoginEvent)
            3 -> vm.handleLinkEvent(o as LinkEvent)
            else -> vm.handleNewcomerRewardEvent(o as NewcomerRewardEvent)
        }
    }
}
