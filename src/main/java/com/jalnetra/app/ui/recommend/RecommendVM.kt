/*
 * Loads a kiosk's stream items through the extractor and publishes them page by page as LoadData
 * to observers of recommendList. getUrl turns a kiosk id into the url that both loaders read, then
 * starts the first load. loadData fetches page one. loadMoreData fetches later pages using the
 * nextPage cursor stored by the last successful load. Results arrive on background threads, so
 * they are published with postValue, and any failure posts an unsuccessful LoadData that carries
 * the same isFirstPage flag.
 */
package com.jalnetra.app.ui.recommend

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlanex.mylib.log.Logger
import com.jalnetra.app.base.BaseVM
import com.jalnetra.app.bean.AdEntity
import com.jalnetra.app.bean.LoadData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.Page
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.util.ExtractorHelper

class RecommendVM(application: Application) : BaseVM(application) {
    /**
     * isFirstPage lets observers tell a replacement list from an appended page, and hasNext is
     * true whenever the extractor reported another page.
     */
    var recommendList = MutableLiveData<LoadData<List<StreamInfoItem>>>()
    var url = ""
    /**
     * Paging cursor for loadMoreData; only success callbacks overwrite it, so a failed load leaves
     * the previous cursor in place.
     */
    var nextPage: Page? = null
    var adEntity: AdEntity? = null
    private fun getAdvert(key: String) {
        // the known kiosk keys need no separate handling here
        when (key) {
            "Music" -> {
            }

            "Movies" -> {
            }

            "Trending" -> {
            }

            "Games" -> {
            }

            "Homepage" -> {
            }

        }
        // Every branch of the when above is empty, so any key ends here; loadData launches its own
        // coroutine, so this only starts it.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                loadData()
            }
        }
    }

    fun getUrl(id: String) {
        val kioskList = NewPipe.getService(0).kioskList
        // The same id picks the link handler factory and is passed as the kiosk id, for example
        // "Trending" for both.
        url = kioskList.getListLinkHandlerFactoryByType(id).fromId(id).url
        getAdvert(id)
    }

    @SuppressLint("CheckResult")
    fun loadData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Results come back through the subscribe callbacks rather than a return value.
                ExtractorHelper
                    .getKioskInfo(0, url, true)
                    .subscribe({ kioskInfo ->
                        recommendList.postValue(
                            LoadData(
                                isFirstPage = true,
                                isSuccess = true,
                                hasNext = kioskInfo.nextPage != null,
                                data = kioskInfo.relatedItems
                            )
                        )
                        // A null cursor here makes the next loadMoreData request start with no
                        // page.
                        nextPage = kioskInfo.nextPage
                    }, {
                        recommendList.postValue(
                            LoadData(
                                isFirstPage = true,
                                isSuccess = false,
                            )
                        )
                    })
            }
        }
    }

    @SuppressLint("CheckResult")
    fun loadMoreData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Items come from itemsList here, while the first page uses relatedItems.
                ExtractorHelper
                    .getMoreKioskItems(0, url, nextPage)
                    .subscribe({ kioskInfo ->
                        recommendList.postValue(
                            LoadData(
                                isFirstPage = false,
                                isSuccess = true,
                                hasNext = kioskInfo.nextPage != null,
                                data = kioskInfo.itemsList
                            )
                        )
                        nextPage = kioskInfo.nextPage
                    }, {
                        // Only the paging path logs the error before reporting failure.
                        Logger.d(it.toString())
                        recommendList.postValue(
                            LoadData(
                                isFirstPage = false,
                                isSuccess = false,
                            )
                        )
                    })
            }
        }
    }
}
