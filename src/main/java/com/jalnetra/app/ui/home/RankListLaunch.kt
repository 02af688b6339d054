/*
 * Runs rankListLoad for one page on the IO dispatcher, passing vm through.
 */
package com.jalnetra.app.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeVM.rankListLaunch(pageNo: Int, vm: HomeVM) {
    withContext(Dispatchers.IO){
        rankListLoad(pageNo,vm)
    }
}
