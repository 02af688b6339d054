/*
 * Loads the subscription screen's data from the kiosks of NewPipe service 0. There is a channel
 * list and a paged video feed, and both kiosk URLs are resolved once at construction. Each load
 * subscribes to an ExtractorHelper request and posts a LoadData to LiveData. The video feed keeps
 * its continuation page between calls, so getSubscriptionVideoList must run before
 * loadMoreVideoList. Events on the "subscriptionEvent" bus are relayed into subscriptionState from
 * monitorEvent until onCleared removes the observer.
 */
package com.jalnetra.app.ui.subscription.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.torlanex.mylib.log.Logger
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalnetra.app.base.BaseVM
import com.jalnetra.app.bean.AdEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.event.SubscriptionEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.Page
import org.schabi.newpipe.extractor.channel.ChannelInfoItem
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.util.ExtractorHelper

class SubscriptionHomeVM(application: Application) : BaseVM(application) {

    var adEntity: AdEntity? = null
    /**
     * Continuation of the video feed. It is set by the first load and by each load-more, and
     * becomes null once a result reports no next page.
     */
    private var nextPage: Page? = null
    private var authorListUrl = ""
    private var videoListUrl = ""
    var subscriptionState = MutableLiveData<SubscriptionEvent>()
    var subscriptionAuthorList = MutableLiveData<LoadData<MutableList<ChannelInfoItem>>>()
    var subscriptionVideoList = MutableLiveData<LoadData<MutableList<StreamInfoItem>>>()
    private lateinit var subscriptionObserver: Observer<SubscriptionEvent>

    init {
        // Resolves the kiosk ids "ChannelList" and "Subscription" into the URLs that every request
        // below passes on, using the same service id.
        val extractor = NewPipe.getService(0).kioskList
        authorListUrl = extractor.getListLinkHandlerFactoryByType("ChannelList")
            .fromId("ChannelList").url
         videoListUrl = extractor.getListLinkHandlerFactoryByType("Subscription")
                .fromId("Subscription").url
    }


    override fun monitorEvent() {
        super.monitorEvent()
        // Kept in a field so onCleared can remove this exact instance, since observeForever is not
        // tied to a lifecycle.
        subscriptionObserver = Observer {
            subscriptionState.postValue(it)
        }
        LiveEventBus.get("subscriptionEvent", SubscriptionEvent::class.java).observeForever(subscriptionObserver)
    }

    override fun onCleared() {
        // Reads the lateinit observer, so monitorEvent must have run before the VM is cleared.
        LiveEventBus.get("subscriptionEvent", SubscriptionEvent::class.java).removeObserver(subscriptionObserver)
        super.onCleared()
    }


     fun getSubscriptionVideoList() {
         viewModelScope.launch {
             withContext(Dispatchers.IO) {
                 // The success result is posted with a leading true, where loadMoreVideoList posts
                 // false; the third argument is true only when a next page exists.
                 ExtractorHelper.getKioskInfo(0, videoListUrl, true)
                     .subscribe({ result ->
                         subscriptionVideoList.postValue(
                             LoadData(true, true, result.nextPage != null, result.relatedItems)
                         )
                         nextPage = result.nextPage
                     }, {
                         // On failure nextPage is left as it was.
                         subscriptionVideoList.postValue(LoadData(true, false))
                     })
             }
         }
    }
     //刷新订阅的内容列表
     fun getAdvert() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Only calls getSubscriptionVideoList, which launches its own coroutine.
                getSubscriptionVideoList()
            }
        }
    }


    //获取订阅的博主列表
    fun getSubscriptionList() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Keeps only ChannelInfoItem entries and always reports no further page, so the
                // author list stays a single page.
                ExtractorHelper.getKioskInfo(0,
                        authorListUrl, true)
                        .subscribe({ result ->
                            subscriptionAuthorList.postValue(LoadData(true, true, false, result.relatedItems.filterIsInstance<ChannelInfoItem>().toMutableList()))
                        }, { t ->
                            Logger.d(t.toString())
                            subscriptionAuthorList.postValue(LoadData(true, false))
                        })
            }
        }
    }
    //加载次页
    fun loadMoreVideoList() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                // Uses the stored nextPage, which is null before the first feed load or after the
                // last page.
                ExtractorHelper.getMoreKioskItems(0,
                    videoListUrl, nextPage)
                    .subscribe({ result ->
                        subscriptionVideoList.postValue(LoadData(
                            false,
                            true,
                            result.nextPage != null,
                            result.itemsList
                        ))
                        nextPage = result.nextPage
                    }, { t ->
                        Logger.d(t.toString())
                        // nextPage is kept on failure, so calling this again requests the same
                        // page.
                        subscriptionVideoList.postValue(LoadData(false, false))
                    })
            }
        }
    }

}
