/*
 * Runs BillListFetchTask for one page on the IO dispatcher and suspends until it finishes.
 */
package com.jalnetra.app.ui.my

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 账单列表加载入口任务。 */
internal class BillListLoadTask(
    private val pageNo: Int,
    private val vm: MyVM,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            BillListFetchTask(pageNo, vm).run()
        }
    }
}
