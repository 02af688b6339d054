/*
 * Clears stored history by starting four HistoryRecordManager deletions on the IO dispatcher and
 * merging them into one Observable. cleanCache receives true once all four complete, or false on
 * the first error. The per-item counts from onNext are ignored.
 */
package com.jalnetra.app.ui.setting.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jalnetra.app.base.BaseVM

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.schabi.newpipe.ui.history.HistoryRecordManager

class SettingVM(application: Application) : BaseVM(application) {

    private var recordManager = HistoryRecordManager(getApplication())
    /**
     * Holds the result of the most recent cleanDB call; observers see only the posted true or
     * false.
     */
    var cleanCache = MutableLiveData<Boolean>()

    fun cleanDB() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                val disposable1 =
                    recordManager.deleteWholeStreamHistory().toObservable()
                val disposable2 =
                    recordManager.deleteCompleteSearchHistory().toObservable()
                val disposable3 =
                    recordManager.deleteCompleteStreamStateHistory().toObservable()
                val disposable4 =
                    recordManager.removeOrphanedRecords().toObservable()
                // merge completes only after every source completes, while the first error ends
                // the whole stream, so only one of onError and onComplete runs.
                Observable.merge(
                    disposable1,
                    disposable2,
                    disposable3,
                    disposable4
                )
                    .subscribe(object : Observer<Int> {
                        override fun onSubscribe(d: Disposable) {}
                        override fun onNext(integer: Int) {}
                        override fun onError(e: Throwable) {
                            // postValue, unlike setValue, may be called off the main thread, and
                            // this subscription is made on an IO thread.
                            cleanCache.postValue(false)
                        }

                        override fun onComplete() {
                            cleanCache.postValue(true)
                        }
                    })
            }
        }
    }
}
