/*
 * Loads a channel's info and its paginated video list through ExtractorHelper and publishes each
 * result as LoadData in LiveData; it also relays subscription events from LiveEventBus and sends
 * one after each successful subscribe or unsubscribe. getChannelInfo must succeed first, because
 * it sets nextPage, the cursor that getMoreChannelVideo reads and then moves forward.
 */
package com.jalnetra.app.ui.channel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalnetra.app.base.BaseVM
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.event.SubscriptionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.schabi.newpipe.extractor.Page
import org.schabi.newpipe.extractor.channel.ChannelInfo
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.util.ExtractorHelper

class ChannelDetailVM(application: Application) : BaseVM(application) {

    var subscriptionState = MutableLiveData<SubscriptionEvent>()

    var channelInfo = MutableLiveData<LoadData<ChannelInfo>>()

    var videoList = MutableLiveData<LoadData<MutableList<StreamInfoItem>>>()

    /**
     * Null until getChannelInfo succeeds; each successful getMoreChannelVideo replaces it with the
     * next cursor.
     */
    var nextPage: Page? = null

    private lateinit var subscriptionObserver: Observer<SubscriptionEvent>

    override fun monitorEvent() {
        super.monitorEvent()
        // The observer is kept in a field so that onCleared can remove this same instance, because
        // observeForever is not tied to any lifecycle.
        subscriptionObserver = Observer {
            subscriptionState.postValue(it)
        }
        LiveEventBus.get("subscriptionEvent", SubscriptionEvent::class.java).observeForever(subscriptionObserver)
    }

    override fun onCleared() {
        // If monitorEvent never ran, reading the lateinit field here throws
        // UninitializedPropertyAccessException.
        LiveEventBus.get("subscriptionEvent", SubscriptionEvent::class.java).removeObserver(subscriptionObserver)
        super.onCleared()
    }

    fun getChannelInfo(url: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                ExtractorHelper.getChannelInfo(0, url, true)
                    .subscribe({
                        // postValue hands the value to the main thread, so the callback may run on
                        // any thread.
                        channelInfo.postValue(LoadData(isSuccess = true, data = it))
                        nextPage = it.nextPage
                        // The first page posts isFirstPage = true and later pages post false, so
                        // observers can tell a fresh list from an appended one.
                        videoList.postValue(LoadData(isFirstPage = true, isSuccess = true, hasNext = it.hasNextPage(), data = it.relatedItems))

                    }, {
                        // On failure only channelInfo is updated; videoList keeps its last value.
                        channelInfo.postValue(LoadData(isSuccess = false))
                    })
            }
        }
    }

    fun getMoreChannelVideo(url: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The call passes whatever nextPage holds now, so calling this before
                // getChannelInfo succeeds passes null.
                ExtractorHelper.getMoreChannelItems(0, url, nextPage)
                    .subscribe({
                        nextPage = it.nextPage

                        // Here hasNext comes from Page.isValid on the new cursor, while the first
                        // page uses hasNextPage().
                        videoList.postValue(LoadData(isFirstPage = false, isSuccess = true, hasNext = Page.isValid(it.nextPage), data = it.itemsList))

                    }, {
                        // nextPage is left unchanged on failure, so a retry asks for the same page
                        // again.
                        videoList.postValue(LoadData(isFirstPage = false, isSuccess = false))
                    })
            }
        }
    }

    fun subscribe(id: String) {
        viewModelScope.launch{
            withContext(Dispatchers.IO) {
                ExtractorHelper.subscribe(0, id)
                    .subscribe({
                        // The error callback is empty, so a failed subscribe posts nothing and
                        // sends no event.
                        EventUtil().sendSubscriptionEvent(SubscriptionEvent(id, "ChannelDetailVM", true))
                    }, {

                    })
            }
        }
    }

    fun unsubscribe(id: String) {
        viewModelScope.launch{
            withContext(Dispatchers.IO) {
                ExtractorHelper.unsubscribe(0, id)
                    .subscribe({
                        EventUtil().sendSubscriptionEvent(SubscriptionEvent(id, "ChannelDetailVM", false))
                    }, {

                    })
            }
        }
    }
}
