/*
 * Loads one 20-record page of a friend's detail records for the given id and posts it to
 * mFriendDetailList on MyVM. It first renews the stored access token when the token's saved age
 * exceeds its lifetime minus five minutes. It then sends the list request on the IO dispatcher,
 * decrypts and parses the reply, and maps error codes to messages or app-wide events. Finally, it
 * turns the outcome into a LoadData.
 */
package com.jalnetra.app.ui.my

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.utils.AesUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.R
import com.jalnetra.app.bean.AccessTokenEntity
import com.jalnetra.app.bean.FriendDetailEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalnetra.app.util.UiUtils
import com.jalnetra.app.util.CommonUtils

class FriendDetailListCoroutine(private val id: String, private val pageNo: Int, private val vm: MyVM) {

    suspend fun load() {
        // Only the user id is RSA-encrypted; the page number and page size are sent as plain
        // strings.
        val param = mapOf(
            "user_id" to RsaUtils.encryptString(id),
            "page_no" to pageNo.toString(),
            "page_size" to "20"
        )
        // 判断 access token 是否过期
        val timeDiff = System.currentTimeMillis() - MMKVUtil.decodeLong(
            "ACCESS_TOKEN_REQUEST_TIME", 0L
        )
        val expiredTime = CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")) * 1000 - 5 * 60 * 1000
        // The token check and refresh run on the caller's dispatcher; only the list request below
        // moves to IO.
        if (timeDiff > expiredTime) {
            // access token 已经过期
            val uuid = DeviceIdUtil.getDeviceUUid()
            val accessTokenParam = mapOf(
                "client" to "ANDROID",
                "uuid" to RsaUtils.encryptString(uuid),
                "secret" to RsaUtils.encryptString("$uuid:YOUR_ACCESS_TOKEN_SECRET")
            )
            // Refresh errors are caught and logged, so the list request still runs with the
            // stored token.
            try {
                val response = RetrofitClient.service.createAccessToken(accessTokenParam)
                if (response.code == 0 && response.data != null) {
                    val decryptedString = AesUtils.decrypt(response.data!!)
                    val tokenEntity = Gson().fromJson(decryptedString, AccessTokenEntity::class.java)
                    response.result = tokenEntity
                    // access token 重新获取后，需要把这次请求的时间记录下来
                    MMKVUtil.encode("access_token", tokenEntity.access_token)
                    MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", tokenEntity.expire_in)
                    MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis())
                }
            } catch (e: Exception) {
                Log.e("FriendDetailListCoroutine", "校验时效失败--->：${e.localizedMessage}", e)
            }
        }
        val result = withContext(Dispatchers.IO) {
            // Decryption and parsing errors inside the also block are caught here together with
            // request failures, and are turned into a response built by ApiException.
            val response = try {
                RetrofitClient.service.getFriendDetailList(param).also {
                    // 解密返回数据
                    val decryptedString = AesUtils.decrypt(it.data)
                    "成功--->：$decryptedString"
                    it.result =
                        Gson().fromJson(decryptedString, object : TypeToken<FriendDetailEntity>() {}.type)
                }
            } catch (e: Exception) {
                "失败--->：${e.localizedMessage}"
                // return@withContext hands this response straight out, so the apply block below
                // runs only for replies the service actually returned.
                return@withContext ApiException.build(e).toResponse<FriendDetailEntity>()
            }
            response.apply {
                // Timeout and parse-error codes get a localized msg. Any other code is tested
                // first for a limited account and then for a required login, so one response posts
                // at most one event.
                if (code == ApiException.TIMEOUT) {
                    msg = UiUtils.getString(R.string.op_timeout)
                } else if (code == ApiException.PARSE_ERROR) {
                    msg = UiUtils.getString(R.string.op_error)
                } else {
                    if (ApiException.isLimitUserAccount(code)) {
                        EventUtil().postLimitUserAccount(true)
                    } else if (ApiException.isNeedLogin(this.code)) {
                        EventUtil().postNeedLogin(true)
                    }
                }
            }
        }
        // Example for hasNext: page 1 with a total of 20 gives 20 < 20, false, so a total that is
        // an exact multiple of 20 ends on its last full page.
        if (result.code == 0 && result.result != null) {
            vm.mFriendDetailList.postValue(
                LoadData(
                    isFirstPage = pageNo == 1,
                    isSuccess = true,
                    hasNext = pageNo * 20 < result.result!!.paging.total,
                    data = result.result!!.items
                )
            )
        } else {
            // Any failure, including code 0 with a null result, posts isSuccess false with no
            // data.
            vm.mFriendDetailList.postValue(
                LoadData(
                    isFirstPage = pageNo == 1,
                    isSuccess = false
                )
            )
        }
    }

}
