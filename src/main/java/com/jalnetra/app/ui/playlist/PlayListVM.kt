/*
 * Loads a playlist through the extractor helper and exposes it to the UI as LiveData.
 * setPlayListUrl stores the url and starts loadData, which fetches the playlist info and its first
 * items. The nextPage from each response is kept so loadMoreData can request the following page
 * for the same url. Both loads run on the IO dispatcher and use postValue, so observers get
 * results on the main thread.
 */
package com.jalnetra.app.ui.playlist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torlanex.mylib.log.Logger
import com.jalnetra.app.base.BaseVM
import com.jalnetra.app.bean.LoadData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.schabi.newpipe.extractor.ListExtractor
import org.schabi.newpipe.extractor.Page
import org.schabi.newpipe.extractor.playlist.PlaylistInfo
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.util.ExtractorHelper

class PlayListVM(application: Application) : BaseVM(application) {
    var url: String? = null
    var playListInfo = MutableLiveData<LoadData<PlaylistInfo>>()
    var playList = MutableLiveData<LoadData<List<StreamInfoItem>>>()
    /**
     * Cursor for the next page: null before any load or when no further page exists, and replaced
     * after each successful response.
     */
    var nextPage: Page? = null

    fun setPlayListUrl(url: String) {
        this.url = url
        loadData()
    }

    fun loadData() {
        // service ID 固定为 0
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                ExtractorHelper.getPlaylistInfo(0, url, true)
                    .subscribe({ info: PlaylistInfo ->
                        Logger.d(Gson().toJson(info))
                        // Both LiveData get the same flags, and the third is true only when
                        // another page follows.
                        playListInfo.postValue(LoadData(true, true, info.nextPage != null, info))
                        playList.postValue(
                            LoadData(
                                true,
                                true,
                                info.nextPage != null,
                                info.relatedItems
                            )
                        )
                        nextPage = info.nextPage
                    }, { throwable: Throwable ->
                        Logger.d(throwable.toString()
                        )
                        // On failure only playList is updated, while playListInfo keeps its old
                        // value and nextPage stays unchanged.
                        playList
                            .postValue(LoadData(true, false))
                    })
            }
        }


    }

    fun loadMoreData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Needs url and nextPage from an earlier loadData, and uses the same fixed service
                // ID 0.
                ExtractorHelper.getMorePlaylistItems(0, url, nextPage)
                    .subscribe({ infoItemsPage: ListExtractor.InfoItemsPage<StreamInfoItem?> ->
                        playList.postValue(
                            LoadData(
                                false,
                                true,
                                infoItemsPage.nextPage != null,
                                infoItemsPage.itemsList as List<StreamInfoItem>
                            )
                        )
                        nextPage = infoItemsPage.nextPage
                    }, { throwable: Throwable ->
                        Logger.d(throwable.toString())
                        // nextPage is left as it was, so calling again requests the same page.
                        playList.postValue(LoadData(false, false))
                    })
            }
        }
    }
}
