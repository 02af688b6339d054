/*
 * Home-screen view model that holds one MutableLiveData per data set (classifications, browse
 * history, sign-in, invites, rankings, news and the gold bubble) and starts the loads that fill
 * them. Most public methods launch a coroutine in viewModelScope and pass the work to a helper,
 * many of which receive this view model. Some of them switch to Dispatchers.IO first. Browse
 * history is the exception: it is read straight from DbUtils on the caller's thread and posted to
 * mMoreList. A LiveEventBus observer added in init and removed in onCleared relays DataEmptyEvent
 * values into mDataEmptyEvent, so the two registrations must stay paired.
 */
package com.jalnetra.app.ui.home

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalnetra.app.base.BaseVM
import com.jalnetra.app.bean.BrowserEntity
import com.jalnetra.app.bean.BrowserEntity_
import com.jalnetra.app.bean.BubbleEntity
import com.jalnetra.app.bean.ClassifyEntity
import com.jalnetra.app.bean.InviteEventEntity
import com.jalnetra.app.bean.InviteInfoEntity
import com.jalnetra.app.bean.InviteRankEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.bean.NewsConfigEntity
import com.jalnetra.app.bean.NewsDetailEntity
import com.jalnetra.app.bean.NewsEntity
import com.jalnetra.app.bean.SignEntity
import com.jalnetra.app.event.DataEmptyEvent
import com.jalnetra.app.util.DbUtils

import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeVM(application: Application) : BaseVM(application) {
    var mDataEmptyEvent = MutableLiveData<DataEmptyEvent>()
    var mClassifyList = MutableLiveData<LoadData<List<ClassifyEntity?>?>>()
    var mMoreList = MutableLiveData<LoadData<List<BrowserEntity>?>>()
    var mSignInfoEntity = MutableLiveData<LoadData<SignEntity?>>()
    var mInviteInfoEntity = MutableLiveData<LoadData<InviteInfoEntity?>>()
    var mNewsConfigEntity = MutableLiveData<LoadData<NewsConfigEntity?>>()
    var mRankEntity = MutableLiveData<LoadData<List<InviteRankEntity.Item>?>>()
    var mBubbleEntity = MutableLiveData<LoadData<BubbleEntity?>>()
    var mNewsRecommendList = MutableLiveData<LoadData<List<NewsEntity.Item>?>>()
    var mNewsDetailEntity = MutableLiveData<LoadData<NewsDetailEntity>>()
    var mInviteEventList = MutableLiveData<LoadData<List<InviteEventEntity.Item>?>>()
    var mInviteEventData = MutableLiveData<LoadData<InviteEventEntity.Data>>()

    // Forwards bus events into mDataEmptyEvent
    private val dataEmptyObserver = Observer { dataEmptyEvent: DataEmptyEvent? ->
        mDataEmptyEvent.postValue(dataEmptyEvent)
    }

    // Registered here, not in monitorEvent: BaseVM's init calls that before this field exists.
    init {
        LiveEventBus.get("dataEmptyEvent", DataEmptyEvent::class.java)
            .observeForever(dataEmptyObserver)
    }

    fun getActivityInviteList(type: String, page: Int = 1) {
        // TextUtils.isEmpty is true for "", so an empty type returns before any coroutine starts
        // and nothing is posted to any LiveData.
        if (TextUtils.isEmpty(type)) {
            return
        }
        // viewModelScope cancels this job when the view model is cleared, so a fetch still running
        // at that point is dropped.
        viewModelScope.launch {
            fetchActivityInviteList(type, page)
        }
    }

    // 阅读页校验
    fun getNewsDetailConfig(newsId: String) {
        viewModelScope.launch {
            // The two-argument call resolves to a different function, not this method, so there is
            // no recursion. this@HomeVM is needed because inside launch, this is the
            // CoroutineScope.
            getNewsDetailConfig(newsId, this@HomeVM)
        }
    }

    //获取新闻推荐列表
    fun getNewsDetail(classId: String, page: Int = 1) {
        viewModelScope.launch {
            NewsDetailTask(classId, page, this@HomeVM).run()
        }
    }

    //绑定FCM Token
    fun saveFcmToken(token: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher by default, so withContext moves the
            // token work onto an IO thread.
            withContext(Dispatchers.IO) {
                checkTokenAndSaveFcmToken(token)
            }
        }
    }

    // 邀请好友部分
    fun getInviteFriendInfo() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                InviteFriendInfoLoader(this@HomeVM).run()
            }
        }
    }

    // 邀请排行榜
    fun getRankList(page: Int = 1) {
        viewModelScope.launch {
            // Unlike the sign-in and invite loaders, this call is not wrapped in Dispatchers.IO.
            rankListLaunch(page, this@HomeVM)
        }
    }

    fun reportInvite(body: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                checkTokenAndReportInvite(body)
            }
        }
    }

    // 签到国部分
    fun getSignInfo() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                signInfoLoad(this@HomeVM)
            }
        }
    }

    fun getGoldBubble() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                getGoldBubbleCoroutine()
            }
        }
    }

    /**
     * 获取浏览历史数据
     */
    fun getBrowserList(type: String?, page: Int = 1) {
        if (type == null) {
            // A null type skips the database query entirely and still posts a result, so observers
            // always get a response.
            mMoreList.postValue(LoadData<List<BrowserEntity>?>(true, false))
            return
        }
        // The query runs synchronously on the calling thread. postValue is used instead of
        // setValue because postValue may be called from any thread.
        val list = DbUtils.get().queryAll(
            BrowserEntity::class.java,
            BrowserEntity_.type, type
        )
        // This reverses the list in place from the order the query returned, so [A, B, C] becomes
        // [C, B, A].
        Collections.reverse(list)
        // Every call returns the whole stored list for this type, so there is never a next page.
        val loadData = LoadData<List<BrowserEntity>?>(
            page == 1,
            true,
            false,
            list as List<BrowserEntity>?
        )
        mMoreList.postValue(loadData)
    }

    override fun onCleared() {
        super.onCleared()
        // The key, the event class and the observer instance must match the ones used in init.
        // Otherwise the forever observer stays registered and keeps this view model reachable.
        LiveEventBus.get("dataEmptyEvent", DataEmptyEvent::class.java)
            .removeObserver(dataEmptyObserver)
    }

    /**
     * 获取新闻分类
     */
    fun getClassify() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                getClassifyCoroutine()
            }
        }
    }
}
