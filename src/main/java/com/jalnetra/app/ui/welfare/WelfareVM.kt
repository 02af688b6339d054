/*
 * Fetches four data sets (fragment info, the extra task list, a scratch ticket and welfare info)
 * and publishes each one as LoadData through its own MutableLiveData. Each public method runs the
 * same steps in a viewModelScope coroutine on the IO dispatcher. First it reads the stored
 * access-token timestamps from MMKV and, if they are stale, requests a new token and writes it
 * back. Then it calls its data endpoint, AES-decrypts the body and parses it with Gson. Any
 * exception becomes an error response whose code sets a message or posts a login or account-limit
 * event.
 */
package com.jalnetra.app.ui.welfare

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.utils.AesUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVM
import com.jalnetra.app.bean.AccessTokenEntity
import com.jalnetra.app.bean.CollarFragmentEntity
import com.jalnetra.app.bean.InteractiveAdEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.bean.ScratchEntity
import com.jalnetra.app.bean.WelfareEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.AdCtrlUtil
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalnetra.app.util.UiUtils
import com.jalnetra.app.util.CommonUtils

class WelfareVM(application: Application) : BaseVM(application) {

    /**
     * Observers attach to this instance. Because the property is a var, assigning a new
     * MutableLiveData would leave earlier observers on the old object. Each completed
     * getWelfareInfo call posts one value here.
     */
    var mWelfareEntity = MutableLiveData<LoadData<WelfareEntity>>()

    /**
     * Written only by getFragmentInfo. It gets the parsed CollarFragmentEntity on success or an
     * empty LoadData on failure.
     */
    var mCollarFragmentEntity = MutableLiveData<LoadData<CollarFragmentEntity>>()

    /**
     * Written only by getScratchTicket. Every call posts a fresh value, so repeated calls are
     * delivered in the order their requests finish, not the order they started.
     */
    var mScratchEntity = MutableLiveData<LoadData<ScratchEntity>>()

    /**
     * Written only by getMoreTaskList. This holds a copy of the server list, with the ad entry
     * appended when the ad switch is on.
     */
    var mMoreTaskList = MutableLiveData<LoadData<List<InteractiveAdEntity>>>()


    /**
     * 获取碎片领取信息
     */
    fun getFragmentInfo() {
        // The work is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        // The four methods read the shared MMKV token keys independently. Two calls started before
        // either finishes can therefore both send a token request, and the last write wins.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // refresh the access token when it expires within the next five minutes
                val mMinTimeOut = CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")) * 1000 - 5 * 60 * 1000
                val mRequestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0)
                // Worked example: a stored expire time of "7200" gives 7200*1000 - 300000 =
                // 6,900,000 ms. A token requested at time T is renewed by the first call made more
                // than 6,900,000 ms (115 minutes) after T. With no stored request time, the
                // default 0 makes the elapsed value the whole current epoch time, which exceeds a
                // threshold like this, so the first call refreshes.
                if ((System.currentTimeMillis() - mRequestTime) > mMinTimeOut) {
                    val uuid = DeviceIdUtil.getDeviceUUid()
                    // The device UUID is RSA-encrypted on its own and again inside the combined
                    // secret string. This map is the body of the createAccessToken call.
                    val map = mapOf(
                        "client" to "ANDROID",
                        "uuid" to RsaUtils.encryptString(uuid),
                        "secret" to RsaUtils.encryptString("$uuid:YOUR_CLIENT_SECRET")
                    )
                    // A failed token request is caught and logged. The data request below still
                    // runs with whatever token is already stored.
                    try {
                        val tokenResult = RetrofitClient.service.createAccessToken(map)
                        // Storage changes only when the code is 0 and data is non-null. In every
                        // other case the old token and timestamps stay as they were, and the next
                        // call sees them as still stale.
                        if (tokenResult.code == 0) {
                            tokenResult.data?.let {
                                val dataResult = AesUtils.decrypt(it)
                                // Parsing runs before any encode call. A decrypt or JSON failure
                                // therefore jumps to the catch and leaves all three MMKV keys
                                // unchanged instead of half-updated.
                                val entity = Gson().fromJson(dataResult, AccessTokenEntity::class.java)
                                tokenResult.result = entity
                                MMKVUtil.encode("access_token", entity.access_token)
                                MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", entity.expire_in)
                                // The request time is taken after the response arrives, so the
                                // refresh window in the check above is measured from when the
                                // token was stored.
                                MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis())
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        Log.e("WelfareVM", "校验时效失败--->：${e.localizedMessage}", e)
                    }
                }
                val response = withContext(Dispatchers.IO) {
                    try {
                        // The try expression yields either the real response or a response built
                        // from the exception. Later code handles both through the same code/result
                        // fields.
                        val response = RetrofitClient.service.getFragmentInfo()
                        // Decryption and Gson parsing sit inside the try. A corrupt or unexpected
                        // payload becomes an error response through ApiException.build instead of
                        // crashing the coroutine.
                        val dataResult = AesUtils.decrypt(response.data)
                        val result = Gson().fromJson<CollarFragmentEntity>(dataResult, object : TypeToken<CollarFragmentEntity>() {}.type)
                        response.result = result
                        "成功--->：$dataResult"
                        response
                    } catch (e: java.lang.Exception) {
                        "失败--->：${e.localizedMessage}"
                        // The exception is mapped to an ApiException and then to a response. The
                        // apply block below inspects its code the same way as a server-sent one.
                        ApiException.build(e).toResponse()
                    }.apply {
                        // This block runs for success and error responses alike. TIMEOUT and
                        // PARSE_ERROR only replace msg with a localized string. Other codes are
                        // tested for account limit before need-login, and the when stops at the
                        // first match, so a code passing both tests posts only the limit event.
                        when (code) {
                            ApiException.TIMEOUT -> {
                                msg = UiUtils.getString(R.string.op_timeout)
                            }
                            ApiException.PARSE_ERROR -> {
                                msg = UiUtils.getString(R.string.op_error)
                            }
                            else -> {
                                when {
                                    ApiException.isLimitUserAccount(code) -> {
                                        EventUtil().postLimitUserAccount(true)
                                    }
                                    ApiException.isNeedLogin(code) -> {
                                        // 可能需要重新登录才可以操作。
                                        EventUtil().postNeedLogin(true)
                                    }
                                }
                            }
                        }
                    }

                }
                // postValue is used because this runs on an IO thread, and LiveData.setValue
                // throws off the main thread. Success requires code 0 and a non-null result.
                // Otherwise an empty LoadData is posted, so observers are notified on every
                // outcome.
                if (response.code == 0 && response.result != null) {
                    mCollarFragmentEntity.postValue(LoadData(false, true, false, response.result!!))
                } else {
                    mCollarFragmentEntity.postValue(LoadData(false, false, false))
                }
            }
        }
    }

    /**
     * 更多任务
     */
    fun getMoreTaskList() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // refresh the access token when it expires within the next five minutes
                val mMinTimeOut = CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")) * 1000 - 5 * 60 * 1000
                val mRequestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0)
                if ((System.currentTimeMillis() - mRequestTime) > mMinTimeOut) {
                    val uuid = DeviceIdUtil.getDeviceUUid()
                    val map = mapOf(
                        "client" to "ANDROID",
                        "uuid" to RsaUtils.encryptString(uuid),
                        "secret" to RsaUtils.encryptString("$uuid:YOUR_CLIENT_SECRET")
                    )
                    try {
                        // Same refresh as in getFragmentInfo. Every data method repeats this
                        // block, so a change to the token keys or request shape must be made in
                        // all four places.
                        val tokenResult = RetrofitClient.service.createAccessToken(map)
                        if (tokenResult.code == 0) {
                            tokenResult.data?.let {
                                val dataResult = AesUtils.decrypt(it)
                                val entity = Gson().fromJson(dataResult, AccessTokenEntity::class.java)
                                tokenResult.result = entity
                                MMKVUtil.encode("access_token", entity.access_token)
                                MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", entity.expire_in)
                                MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis())
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        Log.e("WelfareVM", "校验时效失败--->：${e.localizedMessage}", e)
                    }
                }
                val response = withContext(Dispatchers.IO) {
                    try {
                        val response = RetrofitClient.service.getMoreTaskList()
                        val dataResult = AesUtils.decrypt(response.data)
                        // The payload is read as a JSON array of InteractiveAdEntity. An array
                        // with no elements parses to an empty list, which still counts as success
                        // below.
                        val result = Gson().fromJson<MutableList<InteractiveAdEntity>>(dataResult, object : TypeToken<List<InteractiveAdEntity>>() {}.type)
                        response.result = result
                        "成功--->：$dataResult"
                        response
                    } catch (e: java.lang.Exception) {
                        "失败--->：${e.localizedMessage}"
                        ApiException.build(e).toResponse()
                    }.apply {
                        when (code) {
                            ApiException.TIMEOUT -> {
                                msg = UiUtils.getString(R.string.op_timeout)
                            }
                            ApiException.PARSE_ERROR -> {
                                msg = UiUtils.getString(R.string.op_error)
                            }
                            else -> {
                                when {
                                    ApiException.isLimitUserAccount(code) -> {
                                        EventUtil().postLimitUserAccount(true)
                                    }
                                    ApiException.isNeedLogin(code) -> {
                                        // 可能需要重新登录才可以操作。
                                        EventUtil().postNeedLogin(true)
                                    }
                                }
                            }
                        }
                    }

                }
                if (response.code == 0 && response.result != null) {
                    // toMutableList copies the parsed list. Appending the ad entry therefore
                    // changes only the posted list, not response.result.
                    val mDatas = response.result!!.toMutableList()
                    // The switch is read on each call. Toggling it takes effect on the next
                    // getMoreTaskList, not on a list already posted.
                    if (AdCtrlUtil.getFunctionAble("primeval_ad")) {
                        // When the primeval_ad switch is on, an entry with ad_task_id -1 is always
                        // last, so the posted list is non-empty even when the server sent no
                        // tasks.
                        mDatas.add(InteractiveAdEntity(ad_task_id = -1))
                    }

                    // Example: a server list of two tasks with the switch on is posted as three
                    // entries, the last with ad_task_id -1. An empty server list becomes one
                    // entry.
                    mMoreTaskList.postValue(LoadData(false, true, false, mDatas))
                } else {
                    mMoreTaskList.postValue(LoadData(false, false, false))
                }
            }
        }
    }

    /**
     * 刮刮乐
     */
    fun getScratchTicket(isWatchAd: String = "0") {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // refresh the access token when it expires within the next five minutes
                val mMinTimeOut = CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")) * 1000 - 5 * 60 * 1000
                val mRequestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0)
                if ((System.currentTimeMillis() - mRequestTime) > mMinTimeOut) {
                    val uuid = DeviceIdUtil.getDeviceUUid()
                    val map = mapOf(
                        "client" to "ANDROID",
                        "uuid" to RsaUtils.encryptString(uuid),
                        "secret" to RsaUtils.encryptString("$uuid:YOUR_CLIENT_SECRET")
                    )
                    try {
                        val tokenResult = RetrofitClient.service.createAccessToken(map)
                        if (tokenResult.code == 0) {
                            tokenResult.data?.let {
                                val dataResult = AesUtils.decrypt(it)
                                val entity = Gson().fromJson(dataResult, AccessTokenEntity::class.java)
                                tokenResult.result = entity
                                MMKVUtil.encode("access_token", entity.access_token)
                                MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", entity.expire_in)
                                MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis())
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        Log.e("WelfareVM", "校验时效失败--->：${e.localizedMessage}", e)
                    }
                }
                val response = withContext(Dispatchers.IO) {
                    try {
                        // Unlike the other endpoints, this call takes a parameter. Each call makes
                        // a new request, and nothing here prevents a duplicate call from
                        // requesting a second ticket.
                        val response = RetrofitClient.service.getScratchTicket(isWatchAd)
                        val dataResult = AesUtils.decrypt(response.data)
                        val result = Gson().fromJson<ScratchEntity>(dataResult, object : TypeToken<ScratchEntity>() {}.type)
                        response.result = result
                        "成功--->：$dataResult"
                        response
                    } catch (e: java.lang.Exception) {
                        "失败--->：${e.localizedMessage}"
                        ApiException.build(e).toResponse()
                    }.apply {
                        when (code) {
                            // Only msg on the response object changes here. The failure value
                            // posted below is the three-flag LoadData, with the same arguments
                            // whatever the code was.
                            ApiException.TIMEOUT -> {
                                msg = UiUtils.getString(R.string.op_timeout)
                            }
                            ApiException.PARSE_ERROR -> {
                                msg = UiUtils.getString(R.string.op_error)
                            }
                            else -> {
                                when {
                                    ApiException.isLimitUserAccount(code) -> {
                                        EventUtil().postLimitUserAccount(true)
                                    }
                                    ApiException.isNeedLogin(code) -> {
                                        // 可能需要重新登录才可以操作。
                                        EventUtil().postNeedLogin(true)
                                    }
                                }
                            }
                        }
                    }

                }
                if (response.code == 0 && response.result != null) {

                    // The success value carries the parsed ScratchEntity as its fourth argument.
                    // The failure value has no data, so observers must check the flags before
                    // reading it.
                    mScratchEntity.postValue(LoadData(false, true, false, response.result!!))
                } else {
                    mScratchEntity.postValue(LoadData(false, false, false))
                }
            }
        }
    }


    /**
     * 福利数据
     */
    fun getWelfareInfo() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // refresh the access token when it expires within the next five minutes
                val mMinTimeOut = CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")) * 1000 - 5 * 60 * 1000
                val mRequestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0)
                // This is the same staleness test as in the other methods. If the stored expire
                // value is later than the elapsed time, this method goes straight to the data
                // request.
                if ((System.currentTimeMillis() - mRequestTime) > mMinTimeOut) {
                    val uuid = DeviceIdUtil.getDeviceUUid()
                    val map = mapOf(
                        "client" to "ANDROID",
                        "uuid" to RsaUtils.encryptString(uuid),
                        "secret" to RsaUtils.encryptString("$uuid:YOUR_CLIENT_SECRET")
                    )
                    try {
                        val tokenResult = RetrofitClient.service.createAccessToken(map)
                        if (tokenResult.code == 0) {
                            tokenResult.data?.let {
                                val dataResult = AesUtils.decrypt(it)
                                val entity = Gson().fromJson(dataResult, AccessTokenEntity::class.java)
                                tokenResult.result = entity
                                MMKVUtil.encode("access_token", entity.access_token)
                                MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", entity.expire_in)
                                MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis())
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        Log.e("WelfareVM", "校验时效失败--->：${e.localizedMessage}", e)
                    }
                }
                val response = withContext(Dispatchers.IO) {
                    try {
                        // The welfare request is sent only after the token step above has finished
                        // or failed. The two steps never overlap within one call.
                        val response = RetrofitClient.service.getWelfareInfo()
                        val dataResult = AesUtils.decrypt(response.data)
                        // Gson fills WelfareEntity from the decrypted JSON. JSON fields with no
                        // matching property are ignored, and missing ones keep their defaults or
                        // null.
                        val result = Gson().fromJson<WelfareEntity>(dataResult, object : TypeToken<WelfareEntity>() {}.type)
                        response.result = result
                        "成功--->：$dataResult"
                        response
                    } catch (e: java.lang.Exception) {
                        "失败--->：${e.localizedMessage}"
                        ApiException.build(e).toResponse()
                    }.apply {
                        when (code) {
                            ApiException.TIMEOUT -> {
                                msg = UiUtils.getString(R.string.op_timeout)
                            }
                            ApiException.PARSE_ERROR -> {
                                msg = UiUtils.getString(R.string.op_error)
                            }
                            else -> {
                                when {
                                    ApiException.isLimitUserAccount(code) -> {
                                        EventUtil().postLimitUserAccount(true)
                                    }
                                    ApiException.isNeedLogin(code) -> {
                                        // 可能需要重新登录才可以操作。
                                        EventUtil().postNeedLogin(true)
                                    }
                                }
                            }
                        }
                    }

                }
                // The non-null check on result comes before the !! below. A response with code 0
                // but null data therefore falls to the failure branch.
                if (response.code == 0 && response.result != null) {
                    mWelfareEntity.postValue(LoadData(false, true, false, response.result!!))
                } else {
                    mWelfareEntity.postValue(LoadData(false, false, false))
                }
            }
        }
    }
}
