/*
 * Holds the data behind the account screens (banners, friends, bills and cash-out) as LiveData
 * that observers watch. Each public method starts a coroutine in viewModelScope, moves blocking
 * work to Dispatchers.IO, and passes the request to a helper or loader object. The friend-list
 * path first refreshes the stored access token in MMKV if it is close to expiry, then fetches the
 * page. apiCallFriendList and fetchWithdrawalAccountInfo share one pipeline: network call, AES
 * decryption of the data field, Gson parsing into result, then mapping of error codes to messages
 * or app-wide events.
 */
package com.jalnetra.app.ui.my

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.AesUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVM
import com.jalnetra.app.bean.AccessTokenEntity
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
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.CommonUtils
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Callers read results from the LiveData fields, not from return values, because every non-suspend
 * public method only launches work and returns Unit.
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
        // Work launched on viewModelScope is cancelled when the ViewModel is cleared, and the IO
        // context keeps the network call off the main thread.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                loadAddCashOut(map)
            }
        }
    }


    /**
     * 获取首页banner
     */
    fun getBanner() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                loadBanner()
            }
        }
    }


    /**
     * 获取钱包数据
     */
    fun getCashOutList(
        type: String?,
        channelId: String? = ""
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // When the caller omits channelId it defaults to an empty string, not null, before
                // being passed on.
                loadCashOutList(this@MyVM, type, channelId)
            }
        }
    }

    /**
     * 获取提现记录列表
     */
    fun getCashOutRecordList(page: Int = 1) {
        viewModelScope.launch {
            // One load updates both the record list and its summary data.
            CashOutRecordListCoroutine(page, this@MyVM).load()
        }
    }

    ///好友列表，邀请好友获得奖励
    fun getFriendList(pageNo: Int = 1) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The page size of 20 here must match the 20 used in the hasNextPage calculation
                // below, or paging will stop early or run past the end.
                var params = mapOf<String, String>(
                    Pair("page_no", "$pageNo"),
                    Pair("page_size", "20"),
                )
                // The expiry is stored as a string in seconds and becomes milliseconds here. For
                // example, 7200 s gives 7,200,000 ms, so a refresh happens once more than
                // 6,900,000 ms have passed since the token request. If no request time is stored,
                // the default 0 makes the elapsed time huge, so a refresh is attempted.
                val expire =
                    CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")) * 1000
                val requestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0L)
                // 访问令牌将在5分钟内过期时先刷新
                if ((System.currentTimeMillis() - requestTime) > (expire - 5 * 60 * 1000)) {
                    // Both the device UUID and the combined uuid:secret string are RSA-encrypted
                    // before they are sent.
                    val uuid = DeviceIdUtil.getDeviceUUid()
                    val params = mapOf(
                        Pair("client", "ANDROID"),
                        Pair("uuid", RsaUtils.encryptString(uuid)),
                        Pair(
                            "secret",
                            RsaUtils.encryptString("$uuid:CLIENT_SECRET_PLACEHOLDER")
                        )
                    )
                    // A failed refresh is only logged, and the friend-list request below still
                    // goes out with whatever token is already stored.
                    try {
                        val result = RetrofitClient.service.createAccessToken(params)
                        if (result.code == 0 && result.data != null) {
                            // The token payload arrives as AES-encrypted JSON. The three MMKV keys
                            // are updated only when the code is 0 and data is present, and the
                            // request time is stamped locally when the response is received.
                            val realJson = AesUtils.decrypt(result.data)
                            val entity = Gson().fromJson<AccessTokenEntity>(
                                realJson,
                                AccessTokenEntity::class.java
                            )
                            result.result = entity
                            MMKVUtil.encode("access_token", entity.access_token)
                            MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", entity.expire_in)
                            MMKVUtil.encode(
                                "ACCESS_TOKEN_REQUEST_TIME",
                                System.currentTimeMillis()
                            )
                        }
                    } catch (e: Exception) {
                        Log.e("MyVM", "校验时效失败--->：${e.localizedMessage}", e)
                    }
                }
                // This params is the paging map built above, because the token map declared inside
                // the if block is out of scope here.
                var result = apiCallFriendList(params)
                if(result.code == 0 && result.result != null) {
                    val entity = result.result as FriendEntity
                    // Example: total 45 gives pageNo 2 → 40 < 45, so there is more; pageNo 3 → 60
                    // < 45 is false, so there is no next page.
                    val hasNextPage = pageNo * 20 < entity.paging.total
                    // The first argument is pageNo == 1, so observers can tell a fresh first page
                    // from an appended one.
                    mFriendList.postValue(LoadData(pageNo == 1, true, hasNextPage, entity.items))
                }else {
                    // On failure, only the first-page flag and a false status are posted, with no
                    // items.
                    mFriendList.postValue(LoadData(pageNo == 1, false))
                }
            }
        }
    }

    fun getFriendDetailList(id: String, page: Int = 1) {
        viewModelScope.launch {
            FriendDetailListCoroutine(id, page, this@MyVM).load()
        }
    }


    fun getBillList(page: Int = 1) {
        viewModelScope.launch {
            // Unlike getCashOutInfo, this does not switch to Dispatchers.IO here; the task is
            // started directly in viewModelScope.
            BillListLoadTask(page, this@MyVM).run()
        }
    }



    fun getWithdrawalAccountInfo(
        channelId: String
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                loadWithdrawalAccountInfo(channelId)
            }
        }
    }


    fun getCashOutInfo() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                CashOutInfoLoadTask(this@MyVM).run()
            }
        }
    }

    /**
     * Network, decryption and parsing exceptions are all turned into a ResponseResult through
     * ApiException.build(e).toResponse(), so callers check the code instead of catching
     * exceptions.
     */
    private suspend fun apiCallFriendList(params: Map<String, String>): ResponseResult<FriendEntity> =
        withContext(Dispatchers.IO) {
            var result = try {
                RetrofitClient.service.getFriendList(params)
            } catch (e: Exception) {
                "失败--->：${e.localizedMessage}"
                return@withContext ApiException.build(e).toResponse()
            }
            try {
                val realJson =
                    AesUtils.decrypt(result.data)
                "成功--->：${realJson}"
                // The parsed entity is stored in result.result, and the raw data field stays as it
                // is.
                result.result = Gson().fromJson<FriendEntity>(
                    realJson,
                    object : TypeToken<FriendEntity>() {}.type
                )
            } catch (e: Exception) {
                "失败--->：${e.localizedMessage}"
                return@withContext ApiException.build(e).toResponse()
            }
            // Exactly one branch runs, checked from top to bottom. Timeout and parse errors
            // replace msg with localized text, while account-limit and need-login codes post app
            // events and keep the server msg.
            if (result.code == ApiException.TIMEOUT) {
                result.msg = getApplication<Application>().getString(R.string.op_timeout)
            } else if (result.code == ApiException.PARSE_ERROR) {
                result.msg = getApplication<Application>().getString(R.string.op_error)
            } else if(ApiException.isLimitUserAccount(result.code)) {
                EventUtil().postLimitUserAccount(true)
            }else if (ApiException.isNeedLogin(result.code)) {
                EventUtil().postNeedLogin(true)
            }
            result
        }

    //提现账号信息
    suspend fun fetchWithdrawalAccountInfo(channelId: String): ResponseResult<WithdrawalAccountInfoEntity> =
        withContext(Dispatchers.IO) {
            //获取提现账号信息
            var withdrawalAccountInfo = try {
                RetrofitClient.service.getWithdrawalAccountInfo(channelId)
            } catch (e: Exception) {
                "失败--->：${e.localizedMessage}"
                return@withContext ApiException.build(e).toResponse()
            }
            try {

                val realJson =
                    AesUtils.decrypt(withdrawalAccountInfo.data)
                "成功--->：${realJson}"
                withdrawalAccountInfo.result = Gson().fromJson<WithdrawalAccountInfoEntity>(
                    realJson,
                    object : TypeToken<WithdrawalAccountInfoEntity>() {}.type
                )
            } catch (e: Exception) {
                "失败--->：${e.localizedMessage}"
                return@withContext ApiException.build(e).toResponse()
            }
            // This uses the same code-to-message and code-to-event mapping as the friend-list
            // call, so the two must change together.
            if (withdrawalAccountInfo.code == ApiException.TIMEOUT) {
                withdrawalAccountInfo.msg = getApplication<Application>().getString(R.string.op_timeout)
            } else if (withdrawalAccountInfo.code == ApiException.PARSE_ERROR) {
                withdrawalAccountInfo.msg = getApplication<Application>().getString(R.string.op_error)
            } else if(ApiException.isLimitUserAccount(withdrawalAccountInfo.code)) {
                EventUtil().postLimitUserAccount(true)
            }else if (ApiException.isNeedLogin(withdrawalAccountInfo.code)) {
                EventUtil().postNeedLogin(true)
            }
            withdrawalAccountInfo
        }
}
