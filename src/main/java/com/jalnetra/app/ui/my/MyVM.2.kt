package com.jalnetra.app.ui.my

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalnetra.app.base.BaseVM
import com.jalnetra.app.bean.AddCashOutEntity
import com.jalnetra.app.bean.BannerEntity
import com.jalnetra.app.bean.BillEntity
import com.jalnetra.app.bean.CashOutEntity
import com.jalnetra.app.bean.CashOutHistoryEntity
import com.jalnetra.app.bean.CashOutInfoEntity
import com.jalnetra.app.bean.FriendDetailEntity
import com.jalnetra.app.bean.FriendEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.bean.WithdrawalAccountInfoEntity
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each request posts its outcome as a LoadData into its own LiveData, so screens observe results
 * instead of receiving return values.
 */
class MyVM(application: Application) : BaseVM(application) {
    var mBannerEntity = MutableLiveData<LoadData<List<BannerEntity>>>()//Banner列表
    var mFriendList = MutableLiveData<LoadData<List<FriendEntity.Item>>>()//friends列表
    var mFriendDetailList =
        MutableLiveData<LoadData<List<FriendDetailEntity.Item>>>()//friends列表详情
    var mBillList = MutableLiveData<LoadData<List<BillEntity.Item>>>()//账单列表
    var mBillData = MutableLiveData<LoadData<BillEntity.MyData>>()//账单统计
    var mCashOutInfoEntity = MutableLiveData<LoadData<CashOutInfoEntity>>()//提现信息
    var mCashOutEntity = MutableLiveData<LoadData<CashOutEntity>>()
    var mCashOutHistory = MutableLiveData<LoadData<List<CashOutHistoryEntity.Item>>>()
    var mCashOutHistoryData = MutableLiveData<LoadData<CashOutHistoryEntity.Data>>()
    var mAddCashOutEntity = MutableLiveData<LoadData<AddCashOutEntity>>()
    var mAccountInfoEntity = MutableLiveData<LoadData<WithdrawalAccountInfoEntity>>()

    /**
     * 申请提现
     */
    fun addCashOut(map: HashMap<String, String>) {
        // viewModelScope cancels the request when the ViewModel is cleared; the IO switch keeps
        // the network call off the main thread.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                mAddCashOutEntity.addCashOutRequest(map)
            }
        }
    }


    /**
     * 获取首页banner
     */
    fun getBanner() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                mBannerEntity.bannerRequest()
            }
        }
    }


    /**
     * 获取钱包数据
     */
    fun getCashOutList(
        type: String,
        channelId: String = ""
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                mCashOutEntity.getCashOutListRequest(type, channelId)
            }
        }
    }

    /**
     * 获取提现记录列表
     */
    fun getCashOutRecordList(page: Int = 1) {
        viewModelScope.launch {
            // Passing mCashOutHistoryData lets one load update both the record list and its
            // summary data.
            mCashOutHistory.loadCashOutRecordList(page, mCashOutHistoryData)
        }
    }

    /**
     * Paging starts at 1, the first page.
     */
    fun getFriendList(page: Int = 1) {
        viewModelScope.launch {
            mFriendList.loadFriendList(page)
        }
    }

    fun getFriendDetailList(id: String, page: Int = 1) {
        viewModelScope.launch {
            mFriendDetailList.loadFriendDetailList(id, page)
        }
    }


    fun getBillList(page: Int = 1) {
        viewModelScope.launch {
            // One load fills both the bill list and the bill statistics in mBillData.
            mBillList.loadBillList(page, mBillData)
        }
    }



    /**
     * Each call launches a new request, so overlapping calls may post results out of order.
     */
    fun getWithdrawalAccountInfo(
        channelId: String
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                mAccountInfoEntity.getWithdrawalAccountInfoRequest(channelId)
            }
        }
    }


    fun getCashOutInfo() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                mCashOutInfoEntity.getCashOutInfoRequest()
            }
        }
    }

}
