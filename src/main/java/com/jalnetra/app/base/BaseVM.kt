/*
 * Base view model that keeps screens in sync with login, refresh, re-login, invite-link and
 * newcomer-reward events, plus a set of network loads whose results land in LiveData fields.
 * Events come from the global LiveEventBus through forever-observers and are re-posted into the
 * view model's own LiveData, so screens only observe this class. Network calls go through apiCall,
 * which refreshes the stored access token in MMKV when it is near expiry and then runs the request
 * on the IO dispatcher. Observers are registered in init and must be removed in onCleared.
 */
package com.jalnetra.app.base

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.facebook.AccessToken
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.AesUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalnetra.app.bean.AccessTokenEntity
import com.jalnetra.app.bean.AuthorizedEntity
import com.jalnetra.app.bean.GuideTipsEntity
import com.jalnetra.app.bean.LanguageEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.bean.RewardEntity
import com.jalnetra.app.bean.UserInfoEntity
import com.jalnetra.app.bean.VersionEntity
import com.jalnetra.app.event.AgainLoginEvent
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.event.LinkEvent
import com.jalnetra.app.event.LoginEvent
import com.jalnetra.app.event.NewcomerRewardEvent
import com.jalnetra.app.event.RefreshEvent
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.ui.login.model.LoginFacebookModel
import com.jalnetra.app.ui.login.model.LoginGoogleModel
import com.jalnetra.app.util.CommonUtils
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import com.jalnetra.app.util.UserUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.schabi.newpipe.extractor.NewPipe

/**
 * Screens observe the public MutableLiveData fields; each request method fills its field in the
 * background.
 */
open class BaseVM(application: Application) : BaseViewModel(application) {
    /**
     * Seeded in init from the stored login state, then updated by every "loginEvent" on the bus.
     */
    var loginState = MutableLiveData<LoginEvent>()
    var mUserInfoLiveData = MutableLiveData<LoadData<UserInfoEntity>>()

    var mRegister = MutableLiveData<LoadData<AuthorizedEntity>>()

    var mRewardState = MutableLiveData<LoadData<RewardEntity>>()

    var mRefreshState = MutableLiveData<RefreshEvent>()

    var mAgainLoginState = MutableLiveData<AgainLoginEvent>()

    var mVersion = MutableLiveData<LoadData<VersionEntity>>()

    var mLinkState = MutableLiveData<LinkEvent>()

    var mArea = MutableLiveData<LoadData<LanguageEntity>>()

    var mNewcomerRewardEvent = MutableLiveData<NewcomerRewardEvent>()

    var mGuideTipsEntity = MutableLiveData<LoadData<GuideTipsEntity>>()

    var mAdLoadSuccess = MutableLiveData<Boolean>()

    /**
     * Each observer only forwards the event. It uses postValue, so a bus event delivered off the
     * main thread still reaches observers on the main thread.
     */
    private val loginObserver = Observer<LoginEvent> { loginState.postValue(it) }
    private val refreshObserver = Observer<RefreshEvent> { mRefreshState.postValue(it) }
    private val againLoginObserver = Observer<AgainLoginEvent> { mAgainLoginState.postValue(it) }
    private val linkObserver = Observer<LinkEvent> { mLinkState.postValue(it) }
    private val newcomerRewardObserver =
        Observer<NewcomerRewardEvent> { mNewcomerRewardEvent.postValue(it) }

    /**
     * Runs after the observer fields above are initialized; monitorEvent would register null
     * observers if this block came first. A subclass override of monitorEvent also runs here,
     * before the subclass's own properties are set.
     */
    init {
        monitorEvent()
        // postValue defers delivery, so the initial login and link states reach observers after
        // construction, in posting order.
        loginState.postValue(LoginEvent(isLogin))
        mLinkState.postValue(LinkEvent(isLink))
        newPipeLoginState()
    }

    //是否已绑定邀请码
    private val isLink: Boolean
        get() = !TextUtils.isEmpty(MMKVUtil.decodeString("inviteCode", ""))

    private fun newPipeLoginState() {
        // Each new BaseVM sets this callback again, replacing the one set by an earlier instance.
        NewPipe.loginStatusCallback = NewPipeLoginStateCallback()
    }

    suspend fun <T : Any> apiCall(
        skipTokenCheck: Boolean = false,
        block: suspend CoroutineScope.() -> ResponseResult<T>
    ): ResponseResult<T> {
        // 访问令牌到期前5分钟重新获取
        val expireTime =
            CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")) * 1000 - 300000
        val requestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0L)
        // Example: expire_in "7200" gives 7,200,000 − 300,000 = 6,900,000 ms, so a token is
        // fetched again after 115 minutes. A request time of 0, meaning no token has ever been
        // saved, makes the elapsed time huge and forces a fetch.
        if (!skipTokenCheck && System.currentTimeMillis() - requestTime > expireTime) {
            val deviceUUid = DeviceIdUtil.getDeviceUUid()
            // The device id is RSA-encrypted for both fields, so the server receives no plain
            // identifier.
            val map = mapOf(
                "client" to "ANDROID",
                "uuid" to RsaUtils.encryptString(deviceUUid),
                "secret" to RsaUtils.encryptString(deviceUUid + ":YOUR_CLIENT_SECRET")
            )
            try {
                val result = RetrofitClient.service.createAccessToken(map)
                // Code 0 means success. The payload is AES-encrypted JSON that decodes to
                // AccessTokenEntity.
                if (result.code == 0) {
                    result.data?.let { data ->
                        val entity = Gson().fromJson(AesUtils.decrypt(data), AccessTokenEntity::class.java)
                        result.result = entity
                        // The token, its lifetime and the request time are saved together, because
                        // the next expiry check measures from this request time.
                        MMKVUtil.encode("access_token", entity!!.access_token)
                        MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", result.result!!.expire_in)
                        MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis())
                    }
                }
            } catch (e: Exception) {
                // The failure is only logged. The request below still runs with whatever token is
                // already stored.
                Log.e("BaseVM", "校验时效失败--->：${e.localizedMessage}", e)
            }
        }
        // This step runs whether or not the token refresh happened or succeeded.
        return baseApiCall(block)
    }

    /**
     * Moves the block onto the IO dispatcher; the caller suspends until it returns its
     * ResponseResult.
     */
    suspend fun <T : Any> baseApiCall(
        block: suspend CoroutineScope.() -> ResponseResult<T>
    ): ResponseResult<T> = withContext(Dispatchers.IO) {
        block()
    }

    val isLogin: Boolean
        get() = UserUtils().isLogin

    //退出登录
    fun logout() {
        UserUtils().logout(true)
        // Clearing the invite code makes isLink false for later checks.
        MMKVUtil.encode("inviteCode", "")
        // Broadcasts the logout, which also comes back into loginState through loginObserver.
        EventUtil().sendLoginEvent(LoginEvent(false))
        val googleModel = LoginGoogleModel.getInstance()
        (googleModel.mGoogleSignInClient ?: googleModel.init()).signOut()
        FirebaseAuth.getInstance().signOut()
        // The Facebook model is only fetched here so that it exists before the Facebook session is
        // cleared below.
        LoginFacebookModel.getInstance()
        AccessToken.setCurrentAccessToken(null)
        Profile.setCurrentProfile(null)
        LoginManager.getInstance().logOut()
        // Once every sign-in is cleared, the app requests visitor info so it keeps working as a
        // guest.
        queryVisitor()
    }

    //监听登录等事件
    open fun monitorEvent() {
        // observeForever has no lifecycle owner, so these subscriptions last until onCleared
        // removes them.
        LiveEventBus.get("loginEvent", LoginEvent::class.java).observeForever(loginObserver)
        LiveEventBus.get("refreshEvent", RefreshEvent::class.java).observeForever(refreshObserver)
        LiveEventBus.get("againLoginEvent", AgainLoginEvent::class.java)
            .observeForever(againLoginObserver)
        LiveEventBus.get("linkEvent", LinkEvent::class.java)
            .observeForever(linkObserver)
        LiveEventBus.get("newcomerRewardEvent", NewcomerRewardEvent::class.java)
            .observeForever(newcomerRewardObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the same observer instances that monitorEvent added; without this the bus would
        // keep this view model alive after it is cleared.
        LiveEventBus.get("loginEvent", LoginEvent::class.java).removeObserver(loginObserver)
        LiveEventBus.get("refreshEvent", RefreshEvent::class.java).removeObserver(refreshObserver)
        LiveEventBus.get("againLoginEvent", AgainLoginEvent::class.java)
            .removeObserver(againLoginObserver)
        LiveEventBus.get("linkEvent", LinkEvent::class.java)
            .removeObserver(linkObserver)
        LiveEventBus.get("newcomerRewardEvent", NewcomerRewardEvent::class.java)
            .removeObserver(newcomerRewardObserver)
    }

    /**
     * 广告列表请求
     */
    fun getAdvList() {
        // Each task is an extension on this view model so it can post its result into the matching LiveData.
        viewModelScope.launch {
            // The network work runs on IO while the launch is tied to viewModelScope, so it is
            // cancelled when the view model is cleared.
            withContext(Dispatchers.IO) {
                loadAdvList()
            }
        }
    }

    /**
     * 地区语言请求
     */
    fun getArea() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                loadArea()
            }
        }
    }

    /**
     * 版本升级信息请求
     */
    fun getUpgradeInfo() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                loadUpgradeInfo()
            }
        }
    }

    /**
     * 查询用户相关信息
     */
    fun getUserInfo() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                runGetUserInfo()
            }
        }
    }

    /**
     * 查询游客信息
     */
    fun queryVisitor() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                runQueryVisitor()
            }
        }
    }

    /**
     * 奖励上报
     */
    fun saveReward(
        type: String,
        coin: String = "",
        newsId: String = "",
        operateType: String = "",
        taskId: String = "",
        code: String = "",
        bubbleId: String = "",
        is_receive: String = "0",
        showLoading: Boolean = true,
    ) {
        viewModelScope.launch {
            // Unlike the other requests, this task is not wrapped in withContext(Dispatchers.IO).
            // It starts on viewModelScope's own dispatcher, and the flags and ids are passed
            // through unchanged.
            saveRewardTask(
                type,
                coin,
                newsId,
                operateType,
                taskId,
                code,
                bubbleId,
                is_receive,
                showLoading
            )
        }
    }

    /**
     * 获取引导提示信息
     */
    fun getGuideTips() {
        // Follows the same pattern as getAdvList: launched in viewModelScope and run on IO.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                loadGuideTips()
            }
        }
    }
}
