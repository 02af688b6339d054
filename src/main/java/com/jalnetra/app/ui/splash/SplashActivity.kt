/*
 * Splash screen that opens MainActivity only after two independent results have arrived: the
 * account result, from the mRegister or mArea observers, and the open ad. Each result reports
 * through isJump, which sets its own done flag and jumps once both flags are set. Message 4096 on
 * InnerHandler gives a delayed jump for when the ad stays silent. A failed token request instead
 * shows the error view, and its retry asks for the token again. Just before leaving, emulator or
 * VA findings are reported through the view model.
 */
package com.jalnetra.app.ui.splash

import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils

import androidx.preference.PreferenceManager

import com.torlanex.mylib.utils.MMKVUtil
import com.torlanex.mylib.utils.StackActivityUtil
import com.lahm.library.EasyProtectorLib
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.bean.LanguageEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.event.LoginEvent
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.util.AppUtil
import com.jalnetra.app.util.CommonUtils
import com.jalnetra.app.util.FCMUtils
import com.jalnetra.app.util.ShareUtils
import com.jalnetra.app.util.UserUtils
import com.jalnetra.app.util.VAKit
import com.jalnetra.app.util.admob.AdListenerAdapter
import com.jalnetra.app.util.admob.OpenAdManager
import com.jalnetra.app.util.fragment.MyFragmentManager
import com.jalnetra.app.widget.stateview.StateViewClick

import java.lang.ref.WeakReference

import org.schabi.newpipe.databinding.ActivitySplashBinding

class SplashActivity : BaseVMActivity<ActivitySplashBinding, SplashVM>() {

    /**
     * The handler keeps only a weak reference, so a pending delayed message does not hold a
     * destroyed splash in memory.
     */
    val innerHandler = InnerHandler(this)
    private lateinit var mEdit: SharedPreferences.Editor
    private var isEmulator = false
    private var mEmulatorInfo: String? = null

    override fun isInitBar(): Boolean {
        return false
    }

    override fun initData() {
        hideBar()
        ShareUtils.handleShareUrl(this)
        binding.stateView.showMain()
        mEdit = PreferenceManager.getDefaultSharedPreferences(mContext)
            .edit()
        // The callback stores the detail text. reportUserEmulator sends it only when the returned
        // flag is true and the text is not empty.
        isEmulator =
            EasyProtectorLib.checkIsRunningInEmulator(mContext) { emulatorInfo: String? ->
                mEmulatorInfo = emulatorInfo
            }

        //清楚每日的统计数据
        CommonUtils.cleanDataByToday()
        FCMUtils.saveFcmData(intent)
        CommonUtils.getKeyHash()
        AppUtil().getGoogleAdId(mContext)
        // Starts the chain; its outcome comes back through isCreateAccessTokenSuccess.
        viewModel.createAccessToken()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending 4096 messages are dropped so a queued jump cannot run isJump on an activity that
        // is already gone.
        innerHandler.removeMessages(4096)
    }

    override fun initListen() {
        binding.stateView.stateViewClick = object : StateViewClick {
            override fun retryClick() {
                binding.stateView.showLoading()
                viewModel.createAccessToken()
            }

            override fun emptyClick() {
            }
        }
    }

    override fun createObserve() {
        viewModel.isCreateAccessTokenSuccess.observe(this, {
            if (it) {
                // Fallback jump in case the open ad never reports back
                innerHandler.sendEmptyMessageDelayed(4096, 5000)
            } else {
                isJump(false, true)
            }
        })
        // Success or failure, a register result marks the account step done, so a failed login
        // still lets Main open once the ad step is done.
        viewModel.mRegister.observe(this, {
            if (it.isSuccess) {
                //保存token
                UserUtils().saveUserToken(it.data!!.token)
                //登录成功
                EventUtil().sendLoginEvent(LoginEvent(true))
            }
            isJump(it.isSuccess)
        })
        viewModel.mArea.observe(this, {
            if (it.isSuccess) {
                // Data with status 1 stores its lang, or en if lang is null. Any other case stores
                // en under the same key.
                if (it.data != null && (it.data as LanguageEntity).status == 1) {
                    mEdit.putString(
                        mContext.resources.getString(R.string.app_language_key),
                        it.data?.lang ?: "en"
                    )
                        .apply()
                } else {
                    //设置默认语言为英文
                    mEdit.putString(
                        mContext.resources.getString(R.string.app_language_key),
                        "en"
                    )
                        .apply()
                }
                // The flag defaults to true, so on the first launch where it is absent the stored
                // user info is cleared once. Setting it false skips this on later launches.
                if (MMKVUtil.decodeBoolean("new_version_first_open_1.0.2", true)) {
                    UserUtils().cleanUserInfo()
                    MMKVUtil.encode("new_version_first_open_1.0.2", false)
                }

                // Only a logged-in user completes the account step here. Otherwise queryVisitor
                // runs and nothing is marked done in this branch.
                if (viewModel.isLogin) {
                    isJump(true)
                } else {
                    viewModel.queryVisitor()
                }
            } else {
                isJump(false)
            }
        })

        // A false value, a load failure, an invalid ad or a time-over each mark the ad step done
        // at once. Only a skip goes through the handler.
        viewModel.mAdLoadSuccess.observe(this, {
            if (it) {
                OpenAdManager.instance
                    .playOpenAd(
                        this, binding.clParent,
                        "opening_adv",
                        object : AdListenerAdapter() {
                            override fun onSkip() {
                                // Skipping jumps after 300 ms through the handler rather than
                                // immediately; arg1 1 marks it as the ad's end, not the fallback.
                                innerHandler.sendMessageDelayed(innerHandler.obtainMessage(4096, 1, 0), 300)
                            }

                            // Removing 4096 here cancels the 5000 ms forced fallback. After the ad
                            // has loaded, Main waits for the ad to end rather than being forced.
                            override fun onLoadSuccess() {
                                //代码位加载成功
                                innerHandler.removeMessages(4096)
                            }

                            override fun onLoadFailed() {
                                isJump(true, isAdResJump = true)
                            }

                            override fun onInvalid() {
                                isJump(true, isAdResJump = true)
                            }

                            override fun onTimeOver() {
                                isJump(true, isAdResJump = true)
                            }
                        })

            } else {
                isJump(true, isAdResJump = true)
            }
        })
    }


    private var isAdDone = false
    private var isAccountDone = false

    private fun isJump(
        flag: Boolean,
        isDelayJump: Boolean = false,
        isAdResJump: Boolean = false,
        isForce: Boolean = false,
    ) {
        // A failed token (isDelayJump) shows the error state so retryClick can request it again.
        // Otherwise the open ad reports with isAdResJump and the account step (area, then visitor)
        // without it, success (flag) or not; Main opens once both are done, or when the 5 s
        // fallback forces it.
        if (isDelayJump && !flag) {
            binding.stateView.showError()
            return
        }
        // For example, if the ad ends first, isAdDone is true and isAccountDone false, so nothing
        // happens. When the area or register result then arrives, both flags are true and the jump
        // runs. A repeated report only sets a flag that is already set.
        if (isAdResJump) isAdDone = true else isAccountDone = true
        // The isFinishing check stops a late second report, arriving after jumpNext has called
        // finish, from starting MainActivity again.
        if (!isFinishing && (isForce || isAdDone && isAccountDone)) {
            // Clears any queued 4096 message so the fallback cannot call isJump after this jump.
            innerHandler.removeMessages(4096)
            reportUserEmulator()
            jumpNext()
        }
    }

    private fun jumpNext() {
        val currentActivity =
            MyFragmentManager.instance().getActivity()
        val mainActivity =
            StackActivityUtil.getInstance().getActivity(MainActivity::class.java)
        // Only when a MainActivity is already in the stack and MyFragmentManager has an activity
        // does the splash just close. Otherwise a new MainActivity is started first.
        if (currentActivity == null || mainActivity == null) {
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        }
        finish()
    }

    /**
     * Both checks are independent, so a single call may send two reports.
     */
    private fun reportUserEmulator() {
        if (isEmulator && !TextUtils.isEmpty(mEmulatorInfo)) {
            viewModel.reportUserEmulator(mEmulatorInfo!!)
        }
        if (VAKit.isVa(mContext)) {
            viewModel.reportUserEmulator("VA")
        }
    }

    class InnerHandler(activity: SplashActivity) :
        Handler(Looper.getMainLooper()) {
        val activityWeakReference: WeakReference<SplashActivity?> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity: SplashActivity? =
                activityWeakReference.get()
            // 4096 is the only message this handler acts on. It is the fallback jump queued at
            // 5000 ms after token creation (forced) and at 300 ms after an ad skip (arg1 1).
            if (msg.what == 4096 && activity != null) {
                // sendEmptyMessageDelayed leaves arg1 at 0, so the 5000 ms message forces the jump
                // even while the account step is pending. The skip message sets arg1 to 1, so
                // isForce is false and Main still waits for the account step.
                activity.isJump(true, isAdResJump = true, isForce = msg.arg1 == 0)
            }
        }
    }
}
