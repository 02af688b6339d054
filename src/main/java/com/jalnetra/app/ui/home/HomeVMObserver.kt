/*
 * Routes each LiveData change to a static handler on the owning screen or view model, chosen by
 * classId, so one Observer class serves every target. The target and the value are cast to the
 * types that the chosen branch expects.
 */
package com.jalnetra.app.ui.home

import androidx.lifecycle.Observer
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.event.DataEmptyEvent
import com.jalnetra.app.ui.feedback.FeedBackActivity
import com.jalnetra.app.ui.feedback.FeedBackHistoryActivity
import com.jalnetra.app.ui.feedback.QAActivity
import com.jalnetra.app.ui.my.FriendActivity
import com.jalnetra.app.ui.my.FriendDetailActivity
import com.jalnetra.app.ui.news.NewsFragment
import com.jalnetra.app.ui.setting.InviteCodeActivity

/**
 * A classId that does not match the target's type or the posted value makes a cast in onChanged
 * throw.
 */
class HomeVMObserver(val target: Any, val classId: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (classId) {
            0 -> HomeVM.onDataEmpty(target as HomeVM, t as DataEmptyEvent)
            1 -> FeedBackActivity.onFeedBackLoaded(target as FeedBackActivity, t as LoadData<*>)
            2 -> FeedBackHistoryActivity.onFeedBackHistoryLoaded(target as FeedBackHistoryActivity, t as LoadData<*>)
            3 -> QAActivity.onQaLoaded(target as QAActivity, t as LoadData<*>)
            4 -> InviteFragment.onInviteLoaded(target as InviteFragment, t as LoadData<*>)
            5 -> InviteRankFragment.onInviteRankLoaded(target as InviteRankFragment, t as LoadData<*>)
            6 -> FriendActivity.onFriendLoaded(target as FriendActivity, t as LoadData<*>)
            7 -> FriendDetailActivity.onFriendDetailLoaded(target as FriendDetailActivity, t as LoadData<*>)
            8 -> NewsFragment.onNewsLoaded(target as NewsFragment, t as LoadData<*>)
            else -> InviteCodeActivity.onInviteCodeLoaded(target as InviteCodeActivity, t as LoadData<*>)
        }
    }
}
