/*
 * Shows a web page with a toolbar title and, when a task id is passed in, counts the seconds the
 * user stays on it. A main-looper handler ticks once a second: each tick adds to a counter and
 * schedules the next tick. Pausing stops the ticks and restarting starts them again. When back is
 * pressed and the page has no history left, the count is compared with the required play time. If
 * it is short, a dialog offers to continue or close; otherwise a reward event is sent and the
 * screen finishes.
 */
package com.jalnetra.app.ui.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.base.BaseViewModel
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.event.InteractiveRewardEvent
import com.jalnetra.app.ui.dialog.InteractiveContinueDialog
import com.jalnetra.app.widget.ToolbarView
import java.lang.ref.WeakReference
import org.schabi.newpipe.databinding.ActivityWebBinding

class WebActivity : BaseVMActivity<ActivityWebBinding, BaseViewModel>() {

    /**
     * Intent extra keys read in initData.
     */
    companion object {
        const val title = "web_title"
        const val url = "web_url"
        const val coin = "coin"
        const val adType = "ad_type"
        const val adTaskId = "ad_task_id"
        const val fromPage = "fromPage"
        const val playTime = "playTime"
    }
    private var interactiveContinueDialog: InteractiveContinueDialog? = null
    private var mUrlList:HashSet<String> = hashSetOf()
    /**
     * Starts as the intent URL, then is replaced by each page that finishes loading.
     */
    private var mCurrUrl:String? = null
    private var mAdType:String? = null
    private var mTaskId:String? = null
    /**
     * Required seconds from the intent, 0 when absent; stayPlayTime is the count of ticks so far.
     */
    private var mPlayTime = 0
    private var stayPlayTime = 0
    private var mCoin = ""
    private var mFromPage = "" //是否从推送进入页面

    private val innerHandler = CountDownHandler(this)
    /**
     * Holds the activity weakly, so a pending delayed tick does not keep a closed screen
     * reachable; if the activity is gone, a tick does nothing and the chain ends.
     */
    class CountDownHandler(activity: WebActivity) : Handler(Looper.getMainLooper()) {
        val activityWeakReference: WeakReference<WebActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activty = activityWeakReference.get()
            when (msg.what) {
                // Each tick calls back into the activity, which posts the next tick, so one
                // pending message keeps the chain going.
                4096 -> { // 互动激励广告播放
                    activty?.updateStayPlayTime()
                }

                // Drops any queued tick, which stops counting until a new tick is posted.
                4097 -> {
                    this.removeMessages(4096)
                }
            }
        }

    }

    /**
     * Counts one second and posts the next tick 1000 ms later; staying 30 s gives about 30.
     */
    fun updateStayPlayTime() {
        stayPlayTime++
        innerHandler.sendEmptyMessageDelayed(4096, 1 * 1000)
    }

    override fun initListen() {
        binding.webToolBar.setOnClickListener(object : ToolbarView.OnClickListener {
            override fun itemBackClick() {
                onBackPressed()
            }
        })
    }

    /**
     * Example: with mPlayTime 30 and stayPlayTime 12, the dialog opens showing progress 12 of 30.
     * At 30 or more, the reward event is sent and the screen finishes. With mPlayTime 0, it always
     * takes the reward branch.
     */
    private fun checkAdTaskFinish() {
        if (stayPlayTime < mPlayTime) {
            innerHandler.sendEmptyMessage(4097)
            interactiveContinueDialog = InteractiveContinueDialog()
            val bundle = Bundle()
            bundle.putString("interactive_coin", mCoin)
            bundle.putInt("interactive_play_time", mPlayTime)
            bundle.putInt("interactive_progress", stayPlayTime)
            interactiveContinueDialog!!.arguments = bundle

            interactiveContinueDialog!!.setInteractiveClickListener(object : InteractiveContinueDialog.InteractiveClickListener{
                override fun onStillClose() {
                    interactiveContinueDialog = null
                    finish()
                }

                // Removes any pending tick before posting one, so only a single chain runs.
                override fun onContinue() {
                    innerHandler.removeMessages(4096)
                    innerHandler.sendEmptyMessageDelayed(4096, 1 * 1000)
                }

            })
            interactiveContinueDialog!!.show(supportFragmentManager, "interactive")
        } else {
            // A missing task id is sent as an empty string.
            EventUtil().sendInteractiveRewardEvent(InteractiveRewardEvent("19",mTaskId?:""))
            finish()
        }
    }

    /**
     * The url extra must be present, because the !! on mCurrUrl throws when it is null.
     */
    override fun initData() {
        mUrlList = hashSetOf()
        binding.webToolBar.setTitle(intent.getStringExtra(WebActivity.title))
        initWeb()
        mCurrUrl = intent.getStringExtra(url)
        mAdType = intent.getStringExtra(adType)
        mTaskId = intent.getStringExtra(adTaskId)
        mCoin = intent.getStringExtra(coin) ?: ""
        mPlayTime = intent.getIntExtra(playTime, 0)
        mFromPage = intent.getStringExtra(fromPage) ?: ""
        binding.web.loadUrl(mCurrUrl!!)

        // Zeroes the web view margins and starts counting one second after the load starts.
        if (isFromInteractiveAd()) {
            val layoutParams = binding.web.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            binding.web.requestLayout()
            innerHandler.sendEmptyMessageDelayed(4096, 1 * 1000)
        }



    }

    /**
     * Web history is consumed first. An entry marked "FCM" closes instead of going back. The ad
     * check runs only once no history is left.
     */
    override fun onBackPressed() {
        if (binding.web.canGoBack()) {
            if (mFromPage.isNotEmpty() && mFromPage == "FCM") {
                finish()
            } else {
                binding.web.goBack()
            }
        } else if (isFromInteractiveAd()) {
            // 倒计时终止, 激活中
            checkAdTaskFinish()
        } else {
            finish()
        }
    }


    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private fun initWeb() {
        // Exposes this activity to page scripts under the name "android".
        binding.web.addJavascriptInterface(this, "android")
        binding.web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                mCurrUrl = url
            }

            // Loads every link in this same view; returning true tells the WebView the load was
            // handled here.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

        }
        val webSettings = binding.web.settings
        webSettings.javaScriptEnabled = true
        webSettings.setUseWideViewPort(true)
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setDisplayZoomControls(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.web.stopLoading();
        binding.web.removeAllViews();
        binding.web.clearCache(true);
        binding.web.clearHistory();
        binding.web.destroy()
    }

    /**
     * Stops ticking so time away from the screen is not counted; onRestart resumes it.
     */
    override fun onPause() {
        super.onPause()
        if (isFromInteractiveAd()) {
            innerHandler.removeMessages(4096)
        }
    }

    override fun onRestart() {
        super.onRestart()
        if (isFromInteractiveAd()) {
            innerHandler.removeMessages(4096)
            innerHandler.sendEmptyMessageDelayed(4096, 1 * 1000)
        }
    }

    /**
     * Ad mode depends only on whether the task id extra was supplied.
     */
    private fun isFromInteractiveAd() = mTaskId != null

    override fun createObserve() {
    }

}
