/*
 * Loads a kiosk list from extractor service 0 and publishes it one page at a time through
 * LiveData. The init block works out the list URL once. loadData fetches the first page and
 * loadMoreData fetches the pages after it; both store the returned Page in nextPage so the next
 * loadMoreData call carries on from there. Results are posted as LoadData values whose third flag
 * says whether another page exists.
 */
package com.jalnetra.app.ui.likevideo

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.torlanex.mylib.log.Logger
import com.jalnetra.app.base.BaseVM
import com.jalnetra.app.bean.LoadData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.Page
import org.schabi.newpipe.extractor.kiosk.KioskInfo
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.util.ExtractorHelper

class LikeVideoVM(application: Application) : BaseVM(application) {

    /**
     * Receives every page. The first LoadData flag is true for the first page and false for later
     * pages, and the second flag is false when the fetch failed.
     */
    var likeVideoList: MutableLiveData<LoadData<List<StreamInfoItem>>> = MutableLiveData()
    var kioskInfo: MutableLiveData<LoadData<KioskInfo>> = MutableLiveData()
    /**
     * Null until the first load succeeds, and null again after the last page. loadMoreData passes
     * it as the page to fetch.
     */
    var nextPage: Page? = null
    var url: String = ""

    init {
        // Builds the URL from the kiosk id through its link handler factory, so both loads query
        // the same list.
        url = NewPipe.getService(0).kioskList.getListLinkHandlerFactoryByType("LikeList")
            .fromId("LikeList").url
    }

    fun loadData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                ExtractorHelper.getKioskInfo(0, url, true)
                    .subscribe({ kioskInfo1 ->
                        val dataList =
                            LoadData(
                                true,
                                true,
                                kioskInfo1.nextPage != null,
                                kioskInfo1.relatedItems
                            )
                        likeVideoList.postValue(dataList)
                        //返回了nextPage的地址
                        nextPage = kioskInfo1.nextPage
                        // Only the first load publishes the whole KioskInfo; later pages update
                        // only likeVideoList.
                        kioskInfo.postValue(
                            LoadData(
                                true,
                                true,
                                kioskInfo1.nextPage != null,
                                kioskInfo1
                            )
                        )
                    }) { throwable ->
                        Logger.d(throwable.toString())
                        likeVideoList.postValue(LoadData(true, false))
                    }
            }
        }
    }

    fun loadMoreData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                ExtractorHelper.getMoreKioskItems(
                    0,
                    url, nextPage
                )
                    .subscribe({ kioskInfo1 ->
                        val dataList = LoadData(
                            false,
                            true,
                            kioskInfo1.nextPage != null,
                            kioskInfo1.itemsList
                        )
                        likeVideoList.postValue(dataList)
                        //返回了nextPage的地址
                        nextPage = kioskInfo1.nextPage
                    }) { throwable ->
                        Logger.d(throwable.toString())
                        // A failure leaves nextPage unchanged, so calling loadMoreData again
                        // requests the same page.
                        likeVideoList.postValue(LoadData(false, false))
                    }
            }
        }
    }
}
