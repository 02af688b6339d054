/*
 * Loads the history kiosk of extractor service 0 in pages and publishes each result as LoadData
 * through historyList. The kiosk url is resolved once, at construction. loadData fetches the first
 * page, and loadMoreData continues from nextPage, which each successful callback overwrites, so
 * loadMoreData depends on an earlier successful load for its position.
 */
package com.jalnetra.app.ui.history

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlanex.mylib.log.Logger
import com.jalnetra.app.base.BaseVM
import com.jalnetra.app.bean.LoadData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.schabi.newpipe.extractor.ListExtractor
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.Page
import org.schabi.newpipe.extractor.kiosk.KioskInfo
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.util.ExtractorHelper

/**
 * 历史记录
 *
 */
class HistoryVM(application: Application) : BaseVM(application) {
    /**
     * Updated with postValue, which accepts calls from any thread, so the callbacks work on
     * whatever thread the extractor delivers them.
     */
    var historyList = MutableLiveData<LoadData<List<StreamInfoItem>>>()
    var url: String = ""
    /**
     * Null until a load succeeds, and null again once a response reports no further page.
     */
    var nextPage: Page? = null

    init {
        url = NewPipe.getService(0).kioskList
            .getListLinkHandlerFactoryByType(
                "History"
            )
            .fromId("History").url
    }

    fun loadData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                ExtractorHelper.getKioskInfo(0, url, true)
                    .subscribe({ info: KioskInfo ->
                        val loadData: LoadData<List<StreamInfoItem>> = LoadData(
                            true,
                            true,
                            info.nextPage != null,
                            info.relatedItems
                        )
                        // hasNext is true only when info.nextPage is non-null. When it is null,
                        // the fragment calls setFinishNoMore and load-more stops.
                        historyList.postValue(loadData)
                        nextPage = info.nextPage
                    }) { throwable: Throwable? ->
                        Logger.d(throwable.toString())
                        // A failure posts a result with no items. The fragment reads its success
                        // flag and shows the error view here, or a toast when loadMoreData fails.
                        historyList.postValue(LoadData(true, false))
                    }
            }

        }
    }

    fun loadMoreData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                ExtractorHelper.getMoreKioskItems(0, url, nextPage)
                    .subscribe({ infoItemsPage: ListExtractor.InfoItemsPage<StreamInfoItem> ->
                        val loadData: LoadData<List<StreamInfoItem>> = LoadData(
                            false,
                            true,
                            infoItemsPage.nextPage
                                    != null,
                            infoItemsPage.itemsList
                        )
                        historyList.postValue(loadData)
                        nextPage = infoItemsPage.nextPage
                    }) { throwable: Throwable? ->
                        Logger.d(throwable.toString())
                        historyList.postValue(LoadData(false, false))
                    }
            }

        }
    }
}
