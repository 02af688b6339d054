/*
 * Loads a paged list of channels from an extractor kiosk and exposes it, along with subscription
 * changes, through LiveData for the UI. getSubscriptionList fetches the first page and keeps its
 * Page cursor in nextPage. getMoreSubscriptionList then asks for the page after that cursor and
 * replaces it, so paging continues only after a first load. Both post a LoadData flagged by
 * isFirstPage and isSuccess. subscribe and unsubscribe call the helper and broadcast a
 * SubscriptionEvent on success, while monitorEvent relays every event on the "subscriptionEvent"
 * bus key into subscriptionState.
 */
package com.jalnetra.app.ui.subscription.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.torlanex.mylib.log.Logger
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalnetra.app.base.BaseVM
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.event.SubscriptionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.Page
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.channel.ChannelInfoItem
import org.schabi.newpipe.util.ExtractorHelper

class SubscriptionAuthorVM(application: Application) : BaseVM(application) {
    /**
     * Cursor from the last successful load. It is null before any load. Only success callbacks
     * change it, so after a failure the same page can be requested again.
     */
    private var nextPage: Page? = null
    private var authorListUrl: String = ""
    private lateinit var subscriptionObserver: Observer<SubscriptionEvent>

    var subscriptionState = MutableLiveData<SubscriptionEvent>()
    var subscriptionAuthorList = MutableLiveData<LoadData<List<ChannelInfoItem>>>()

    init {
        // Resolved once at construction. Both list loads reuse this URL, so the VM always pages
        // through this one kiosk.
        authorListUrl =
            NewPipe.getService(0).kioskList.getListLinkHandlerFactoryByType("ChannelList")
                .fromId("ChannelList").url
    }

    override fun monitorEvent() {
        super.monitorEvent()
        // Kept in a field so onCleared removes this exact instance. An observeForever registration
        // has no lifecycle owner and stays active until it is removed.
        subscriptionObserver = Observer {
            // postValue lets bus events from any thread reach subscriptionState.
            subscriptionState.postValue(it)
        }
        LiveEventBus.get("subscriptionEvent", SubscriptionEvent::class.java)
            .observeForever(subscriptionObserver)
    }

    override fun onCleared() {
        LiveEventBus.get("subscriptionEvent", SubscriptionEvent::class.java)
            .removeObserver(subscriptionObserver)
        super.onCleared()
    }

    fun getMoreSubscriptionList() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Passes the stored cursor, so each call continues from wherever the previous
                // success stopped.
                ExtractorHelper.getMoreKioskItems(
                    ServiceList.YouTube.serviceId,
                    authorListUrl,
                    nextPage
                ).subscribe({
                    // Items that are not channels are dropped. For example, a page of 20 items
                    // with 2 of other types posts 18.
                    nextPage = it.nextPage
                    // isFirstPage = false marks a following page. Failure posts isSuccess = false with no
                    // items.
                    subscriptionAuthorList.postValue(
                        LoadData(
                            isFirstPage = false,
                            isSuccess = true,
                            data = it.itemsList.filterIsInstance<ChannelInfoItem>()
                        )
                    )
                }, {
                    Logger.d(it.toString())
                    subscriptionAuthorList.postValue(
                        LoadData(
                            isFirstPage = false,
                            isSuccess = false
                        )
                    )
                })
            }
        }
    }

    fun getSubscriptionList() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Starts paging over. On success the new cursor replaces any cursor left by
                // earlier calls to getMoreSubscriptionList.
                ExtractorHelper.getKioskInfo(
                    ServiceList.YouTube.serviceId,
                    authorListUrl,
                    true
                ).subscribe({
                    // isFirstPage = true marks a fresh first page.
                    nextPage = it.nextPage
                    subscriptionAuthorList.postValue(
                        LoadData(
                            isFirstPage = true,
                            isSuccess = true,
                            data = it.relatedItems.filterIsInstance<ChannelInfoItem>()
                        )
                    )
                }, {
                    // The failure result carries no data, and nextPage keeps its previous value.
                    Logger.d(it.toString())
                    subscriptionAuthorList.postValue(
                        LoadData(
                            isFirstPage = true,
                            isSuccess = false
                        )
                    )
                })
            }
        }
    }


    /**
     * Callers learn the outcome only through the broadcast event, since nothing is posted to this
     * VM's LiveData directly.
     */
    fun subscribe(id: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The broadcast event carries the id in its channelId field. It is sent only after the
                // helper succeeds, and failures are only logged.
                ExtractorHelper.subscribe(ServiceList.YouTube.serviceId, id).subscribe({
                    EventUtil().sendSubscriptionEvent(
                        SubscriptionEvent(
                            channelId = id,
                            className = "SubscriptionAuthorVM",
                            isSubscription = true
                        )
                    )
                }, {
                    Logger.d(it.toString())
                })
            }
        }
    }

    /**
     * Mirrors subscribe but sends isSubscription = false. A failure sends no event and only
     * reaches the log.
     */
    fun unsubscribe(id: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                ExtractorHelper.unsubscribe(ServiceList.YouTube.serviceId, id).subscribe({
                    EventUtil().sendSubscriptionEvent(
                        SubscriptionEvent(
                            channelId = id,
                            className = "SubscriptionAuthorVM",
                            isSubscription = false
                        )
                    )
                }, {
                    Logger.d(it.toString())
                })
            }
        }
    }
}
