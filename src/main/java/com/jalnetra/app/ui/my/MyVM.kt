package com.jalnetra.app.ui.my

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.AesUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.torlanex.mylib.utils.NumFormatUtils
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVM
import com.jalnetra.app.bean.AccessTokenEntity
import com.jalnetra.app.bean.FriendEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.bean.WithdrawalAccountInfoEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 我的
 */
class MyVM : BaseVM() {

    ///我邀请好友直接的下级，二级人数
    fun getFriendDetailList(id: String, pageNo: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                loadFriendDetailList(id, pageNo)
            }
        }
    }

    ///好友列表，邀请好友获得奖励
    fun getFriendList(pageNo: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                var params = mapOf<String, String>(
                    Pair("page_no", "$pageNo"),
                    Pair("page_size", "20"),
                )
                val expire =
                    NumFormatUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")) * 1000
                val requestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0L)
                // 访问令牌将在5分钟内过期时先刷新
                if ((System.currentTimeMillis() - requestTime) > (expire - 5 * 60 * 1000)) {
                    val uuid = DeviceIdUtil.getDeviceUUid()
                    // This map shadows the page parameters only inside the refresh block, so the
                    // friend-list call below still sends page_no and page_size.
                    val params = mapOf(
                        Pair("client", "ANDROID"),
                        Pair("uuid", RsaUtils.encryptString(uuid)),
                        Pair(
                            "secret",
                            RsaUtils.encryptString("$uuid:CLIENT_SECRET_PLACEHOLDER")
                        )
                    )
                    // A failed refresh is only logged, and the list request still goes out with
                    // whatever token is already stored.
                    try {
                        val result = RetrofitClient.service.createAccessToken(params)
                        if (result.code == 0 && result.data != null) {
                            val realJson = AesUtils.decrypt(result.data)
                            val entity = Gson().fromJson<AccessTokenEntity>(
                                realJson,
                                AccessTokenEntity::class.java
                            )
                            result.result = entity
                            MMKVUtil.encode("access_token", entity.access_token)
                            MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", entity.expire_in)
                            // The request time is saved only after a successful refresh, so the
                            // next expiry window is measured from this moment.
                            MMKVUtil.encode(
                                "ACCESS_TOKEN_REQUEST_TIME",
                                System.currentTimeMillis()
                            )
                        }
                    } catch (e: Exception) {
                        "校验时效失败--->：${e.localizedMessage}".logE()
                    }
                }
                var result = apiCallFriendList(params)
                if(result.code == 0 && result.result != null) {
                    val entity = result.result as FriendEntity
                    val hasNextPage = entity.paging.total != 0 && entity.paging.total % 20 != 0
                    // The first flag is true only for page 1.
                    mFriendList.postValue(LoadData(pageNo == 1, true, hasNextPage, entity.items))
                }else {
                    mFriendList.postValue(LoadData(true,false))
                }
            }
        }
    }

    /**
     * Network, decryption and parsing failures all come back as a ResponseResult built by
     * ApiException, so callers never see an exception from here.
     */
    private suspend fun apiCallFriendList(params: Map<String, String>): ResponseResult =
        withContext(Dispatchers.IO) {
            var result = try {
                RetrofitClient.service.getFriendList(params)
            } catch (e: Exception) {
                "失败--->：${e.localizedMessage}".logE()
                return@withContext ApiException.build(e).toResponse()
            }
            try {
                // Decryption runs whatever the response code is. If it throws, the server's code
                // and message are replaced by the ApiException response.
                val realJson =
                    AesUtils.decrypt(result.data)
                "成功--->：${realJson}".logE()
                result.result = Gson().fromJson<FriendEntity>(
                    realJson,
                    object : TypeToken<FriendEntity>() {}.type
                )
            } catch (e: Exception) {
                "失败--->：${e.localizedMessage}".logE()
                return@withContext ApiException.build(e).toResponse()
            }
            // 4001 and 4003 are checked first, so they only rewrite the message and never raise
            // the limit or login events.
            if (result.code == 4001) {
                result.msg = getStringRes(R.string.op_timeout)
            } else if (result.code == 4003) {
                result.msg = getStringRes(R.string.op_error)
            } else if(ApiException.isLimitUserAccount(result.code)) {
                mLimitUserAccount.postValue(LoadData(true, EventUtil()))
            }else if (ApiException.isNeedLogin(result.code)) {
                mNeedLogin.postValue(LoadData(true, EventUtil()))
            }
            result
        }

    //提现账号信息
    suspend fun getWithdrawalAccountInfo(channelId: String): ResponseResult =
        withContext(Dispatchers.IO) {
            //获取提现账号信息
            var withdrawalAccountInfo = try {
                // This follows the same steps as apiCallFriendList: fetch, decrypt, parse, then
                // map codes.
                RetrofitClient.service.getWithdrawalAccountInfo(channelId)
            } catch (e: Exception) {
                "失败--->：${e.localizedMessage}".logE()
                return@withContext ApiException.build(e).toResponse()
            }
            try {

                val realJson =
                    AesUtils.decrypt(withdrawalAccountInfo.data)
                "成功--->：${realJson}".logE()
                withdrawalAccountInfo.result = Gson().fromJson<WithdrawalAccountInfoEntity>(
                    realJson,
                    object : TypeToken<WithdrawalAccountInfoEntity>() {}.type
                )
            } catch (e: Exception) {
                "失败--->：${e.localizedMessage}".logE()
                return@withContext ApiException.build(e).toResponse()
            }
            // Code mapping is the same as the friend list, including the order of checks.
            if (withdrawalAccountInfo.code == 4001) {
                withdrawalAccountInfo.msg = getStringRes(R.string.op_timeout)
            } else if (withdrawalAccountInfo.code == 4003) {
                withdrawalAccountInfo.msg = getStringRes(R.string.op_error)
            } else if(ApiException.isLimitUserAccount(withdrawalAccountInfo.code)) {
                mLimitUserAccount.postValue(LoadData(true, EventUtil()))
            }else if (ApiException.isNeedLogin(withdrawalAccountInfo.code)) {
                mNeedLogin.postValue(LoadData(true, EventUtil()))
            }
            withdrawalAccountInfo
        }
}
