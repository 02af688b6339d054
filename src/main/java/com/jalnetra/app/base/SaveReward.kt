/*
 * Runs saveRewardWork on the IO dispatcher with every argument passed through unchanged, so
 * callers may start reward saving from any coroutine context.
 */
package com.jalnetra.app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BaseVM.saveRewardTask(type: String, coin: String?, newsId: String?, operateType: String?, taskId: String?, code:String?, bubbleId:String?,isReceive: String, isShowPop: Boolean) {
    withContext(Dispatchers.IO) {
        saveRewardWork(type, coin, newsId, operateType, taskId, code, bubbleId,isReceive, isShowPop)
    }
}
