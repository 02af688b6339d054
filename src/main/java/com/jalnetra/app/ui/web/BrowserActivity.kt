/*
 * Runs an in-app WebView browser; for news items it first shows a native article header with a
 * paged recommendation list, then switches to the web page. initData reads the intent extras,
 * binds a window record and loads the URL, and for news asks HomeVM for config and detail, whose
 * LiveData observers fill the header, the list and the reward steps. Scrolling the page or
 * dragging the list starts a countdown per reward step; when it ends a coin animation plays and
 * saveReward is sent, with isTimer letting only one countdown run at a time. For invited users,
 * read news and browse time are persisted per uid in MMKV and reported once both targets are met.
 */
package com.jalnetra.app.ui.web

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.webkit.WebIconDatabase
import android.webkit.WebView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.App
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.bean.BrowserEntity
import com.jalnetra.app.bean.BrowserTaskEntity
import com.jalnetra.app.bean.NewsConfigEntity
import com.jalnetra.app.bean.NewsEntity
import com.jalnetra.app.bean.WindowEntity
import com.jalnetra.app.ui.adapter.NewsAdapter
import com.jalnetra.app.ui.dialog.BrowserAdDialog
import com.jalnetra.app.ui.dialog.InviteDialog
import com.jalnetra.app.ui.dialog.InviteQrDialog
import com.jalnetra.app.ui.dialog.RewardDialog
import com.jalnetra.app.ui.dialog.WebHandleDialog
import com.jalnetra.app.ui.home.HomeVM
import com.jalnetra.app.util.AnalyticsUtils
import com.jalnetra.app.util.BrowserJsUtils
import com.jalnetra.app.util.CommonUtils
import com.jalnetra.app.util.DbUtils
import com.jalnetra.app.util.GlideUtils
import com.jalnetra.app.util.ImageUtil
import com.jalnetra.app.util.ShareUtils
import com.jalnetra.app.util.UserUtils
import com.jalnetra.app.util.WindowUtils
import com.jalnetra.app.util.admob.AdListenerAdapter
import com.jalnetra.app.widget.IWebView
import com.jalnetra.app.widget.RefreshRecyclerView
import com.jalnetra.app.widget.ToolbarView
import com.jalnetra.app.widget.stateview.StateViewClick

import java.util.ArrayList
import java.util.HashMap

import kotlin.math.abs

import org.schabi.newpipe.databinding.ActivityBrowserBinding
import org.schabi.newpipe.databinding.AdapterBrowserHeaderBinding
import org.schabi.newpipe.ui.NavigationHelper

/**
 * Uses ActivityBrowserBinding for views and HomeVM for requests; the companion constants name the
 * intent extras it reads.
 */
class BrowserActivity : BaseVMActivity<ActivityBrowserBinding, HomeVM>() {
    private var mNewsId: String? = null
    private var mCurrUrl: String? = null
    /**
     * Taken from the detail response's ad_limit_count; when above zero, the first tap on the read
     * button for an article shows BrowserAdDialog before the page.
     */
    private var mAdLimitCount: Int = 0

    private var mNewsAdapter: NewsAdapter? = null
    private var mNewsRewardTimer: CountDownTimer? = null
    private var mBrowserTimer: CountDownTimer? = null
    private var mWindowEntity: WindowEntity? = null
    /**
     * Middle bounce phase of the coin animation, chained between mFirstAnimatorSet and
     * mAnimatorSet.
     */
    private var mYAnimator: ValueAnimator? = null

    /**
     * Reward steps from the config response; each entry gives limit_time in seconds and
     * gold_coin_num, mGoldPos indexes the next unused step, and mGoldListSize caches the size.
     */
    private var mGoldList: List<NewsConfigEntity.Data>? = null
    private var mBrowserHeaderBinding: AdapterBrowserHeaderBinding? = null
    private var mFirstAnimatorSet: AnimatorSet? = null
    private var mAnimatorSet: AnimatorSet? = null
    /**
     * News ids for which the ad dialog has already been offered, persisted as JSON under
     * "news_read_list" so the dialog is not shown again for the same article.
     */
    private var mNewsReadList: ArrayList<String>? = null

    /**
     * Resting translationY of the coin label, captured when an animation starts and restored after
     * it ends.
     */
    private var mTranslationY: Float = 0f
    /**
     * Top of the header image, or of the content text when there is no image; when the list's
     * scroll total reaches it the native ad loads, and 0 means no load is pending.
     */
    private var mAdShowY: Int = 0
    /**
     * Scroll anchor for the WebView reward trigger; 0 means no anchor is set yet.
     */
    private var mLastY: Int = 0
    private var mGoldListSize: Int = 0
    private var mGoldPos = 0
    /**
     * Running total of vertical list scroll, summed from onScrolled dy values.
     */
    private var mScrollY: Int = 0
    /**
     * Required browse time in milliseconds from the invite config, with the elapsed total and the
     * required read count kept beside it.
     */
    private var mServerBrowserTime: Long = 0L
    private var mCurrBrowserTime: Long = 0L
    private var mServerBrowserCount: Int = 0

    private var mType: String? = null
    private var mBrowserType: String? = null
    private var mNewTitle: String? = null
    private var mRewardCoin: String? = null
    /**
     * True blocks any new reward countdown; it starts true so nothing runs before the config
     * response decides otherwise.
     */
    private var isTimer: Boolean = true
    /**
     * Marks the pending saveReward as the ad reward, so the reward observer shows RewardDialog and
     * the web page instead of resetting the progress bar.
     */
    private var isAdReward = false
    private var isInviteComplete = false
    /**
     * Invite task progress keyed by uid, persisted whole as JSON under "browser_task_info".
     */
    private val mBrowserTaskMap = HashMap<String, BrowserTaskEntity>()

    /**
     * Registers the observers that turn HomeVM results for reward saves, config, article detail
     * and recommendations into UI state.
     */
    override fun createObserve() {
        viewModel.mRewardState.observe(this@BrowserActivity) {
            hideLoading()
            if (it.isSuccess) {
                // The ad reward path ends here: the flag is cleared, the web page is shown and the
                // reward dialog opens, skipping the coin-step handling below.
                if (isAdReward) {
                    isAdReward = false
                    changeUI(true)
                    RewardDialog.newInstance(
                        "news_details",
                        it.data?.title, it.data?.gold_coin_num,
                        it.data?.diamonds_num, it.data?.fragment_num,
                        it.data?.data?.my_fragment_num, it.data?.data?.exchange_fragment_num,
                        it.data?.isIs_double_reward ?: false,
                    ).show(supportFragmentManager, "browser_ad")
                    return@observe
                }
                // A successful response with no data hides the coin UI, including the reward icon.
                if (it.data == null) {
                    hideCoin()
                    return@observe
                }
                // Once every step has been paid, the gate stays closed so no further countdown
                // starts.
                if (mGoldPos >= mGoldListSize) {
                    isTimer = true
                }
                // Resets the progress bar after a step's reward has been saved.
                binding.newsProgress.progress = 0
                binding.newsProgress.visibility = View.INVISIBLE
            } else {
                if (isAdReward) isAdReward = false
                showToast(mContext.resources.getString(R.string.op_failed))
            }
        }
        // is_capping "1" or an empty step list hides the reward icon and keeps isTimer true; for
        // example is_capping "0" with three steps leaves the icon visible and sets isTimer false,
        // so the first scroll starts step 0.
        viewModel.mNewsConfigEntity.observe(this@BrowserActivity) {
            if (it.isSuccess) {
                mGoldList = it.data?.data
                mGoldListSize = mGoldList?.size ?: 0
                hideCoin("1" == it.data?.is_capping || mGoldListSize == 0)
                isTimer = "1" == it.data?.is_capping || mGoldListSize == 0
                isInviteComplete = "1" == it.data?.is_invite_complete
                startBrowserTask(it.data?.invite_config)
            }
        }
        viewModel.mNewsDetailEntity.observe(this@BrowserActivity) { detailEntity ->
            if (detailEntity.isSuccess) {
                mAdLimitCount = detailEntity.data?.ad_limit_count ?: 0
                mBrowserHeaderBinding?.let { bind ->
                    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            bind.ivTopNewsBg.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                            mAdShowY =
                                (if (!TextUtils.isEmpty(detailEntity.data?.img)) bind.ivTopNewsBg else bind.tvTopNewsContent).top
                        }
                    }
                    bind.ivTopNewsBg.viewTreeObserver?.addOnGlobalLayoutListener(listener)
                }
                mBrowserHeaderBinding?.tvTopNewsSource?.text =
                    String.format(
                        mContext.resources.getString(R.string.op_news_source),
                        detailEntity.data?.source
                    )
                mBrowserHeaderBinding?.tvTopNewsTitle?.text = detailEntity.data?.title
                mBrowserHeaderBinding?.tvTopNewsTime?.text = detailEntity.data?.created_at
                mBrowserHeaderBinding?.tvTopNewsBgTips?.text = detailEntity.data?.img_explain
                mBrowserHeaderBinding?.tvTopNewsContent?.text = detailEntity.data?.content
                mBrowserHeaderBinding?.ivTopNewsBg?.let {
                    // With no image URL, both the image and its caption are hidden; otherwise the
                    // image gets rounded corners and loads through Glide.
                    if (TextUtils.isEmpty(detailEntity.data?.img)) {
                        it.visibility = View.GONE
                        mBrowserHeaderBinding?.tvTopNewsBgTips?.visibility = View.GONE
                    } else {
                        it.setRadio(30)
                        GlideUtils.loadImg(detailEntity.data?.img, it)
                    }
                }
            }
        }
        // First pages replace the list and later pages append; hasNext decides whether more
        // loading stays enabled, and a failed first page shows the error state while later
        // failures only toast.
        viewModel.mNewsRecommendList.observe(this@BrowserActivity) {
            if (it.isSuccess) {
                binding.ryRecommend.stateView.showMain()
                if (it.data == null || it.data?.size!! <= 0) {
                    binding.ryRecommend.setFinishNoMore()
                    return@observe
                }
                if (it.isFirstPage) {
                    mNewsAdapter?.setList(it.data)
                } else {
                    mNewsAdapter?.addData(it.data!!)
                }
                if (it.hasNext) {
                    binding.ryRecommend.setFinish()
                } else {
                    binding.ryRecommend.setFinishNoMore()
                }
            } else {
                binding.ryRecommend.setFinishNoMore()
                if (it.isFirstPage) {
                    binding.ryRecommend.stateView.showError()
                } else {
                    showToast(R.string.op_error)
                }
            }
        }
    }

    /**
     * Before any page loads, both nav buttons show the disabled icon; the back one is turned 180
     * degrees so the same drawable points the other way, matching the rotations isGoBack and
     * isForward use for the disabled state.
     */
    private fun defaultState() {
        binding.ivBrowserBack.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.mipmap.ic_browser_no_handle
            )
        )
        binding.ivBrowserBack.rotation = 180F
        binding.ivBrowserNext.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.mipmap.ic_browser_no_handle
            )
        )
    }

    /**
     * Restores the read list; when nothing is stored the field can end up null, and the read
     * button then creates an empty list.
     */
    private fun getNewsReadListData() {
        mNewsReadList =
            Gson().fromJson(
                MMKVUtil.decodeString("news_read_list", ""),
                object : TypeToken<ArrayList<String>>() {}.type
            )
    }

    /**
     * Plays three phases on the coin label: an 800 ms rise of 100 px while fading in, a bounce
     * between -100 and -200 px over 2000 ms after a 200 ms delay, and a 1000 ms fall back to rest
     * while fading out.
     */
    private fun goldAnimator() {
        mTranslationY = binding.tvNewsCoin.translationY

        val objectAnimator11 = ObjectAnimator.ofFloat(
            binding.tvNewsCoin, View.TRANSLATION_Y,
            mTranslationY, mTranslationY - 100f
        )
        objectAnimator11?.duration = 800
        objectAnimator11?.interpolator = LinearInterpolator()

        val valueAnimator11 = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator11?.duration = 800
        valueAnimator11?.interpolator = LinearInterpolator()
        valueAnimator11?.addUpdateListener { valueAnimator: ValueAnimator -> onGoldAlpha(valueAnimator) }

        mFirstAnimatorSet = AnimatorSet()
        mFirstAnimatorSet?.playTogether(objectAnimator11, valueAnimator11)
        mFirstAnimatorSet?.start()
        // mYAnimator and mAnimatorSet are created after this set starts, but this listener reads
        // the fields only when the set ends, by which time both are assigned.
        mFirstAnimatorSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (mYAnimator != null) {
                    if (mYAnimator?.isRunning == false) {
                        mYAnimator?.start()
                    }
                }
            }
        })

        mYAnimator = ObjectAnimator.ofFloat(
            binding.tvNewsCoin, View.TRANSLATION_Y,
            mTranslationY - 100f, mTranslationY - 200f, mTranslationY - 100f, mTranslationY - 200f,
            mTranslationY - 100f
        )
        mYAnimator?.duration = 2000
        mYAnimator?.startDelay = 200
        mYAnimator?.interpolator = LinearInterpolator()
        mYAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                super.onAnimationEnd(animator)
                if (mAnimatorSet != null) {
                    if (mAnimatorSet?.isRunning == false) {
                        mAnimatorSet?.start()
                    }
                }
            }
        })

        val objectAnimator1 = ObjectAnimator.ofFloat(
            binding.tvNewsCoin, View.TRANSLATION_Y,
            mTranslationY - 100f, mTranslationY
        )
        objectAnimator1?.duration = 1000
        objectAnimator1?.interpolator = LinearInterpolator()

        val valueAnimator1 = ValueAnimator.ofFloat(1f, 0f)
        valueAnimator1?.duration = 1000
        valueAnimator1?.interpolator = LinearInterpolator()
        valueAnimator1?.addUpdateListener { valueAnimator: ValueAnimator -> onGoldAlpha(valueAnimator) }

        mAnimatorSet = AnimatorSet()
        mAnimatorSet?.playTogether(objectAnimator1, valueAnimator1)
        // After the last phase the label returns to its resting spot and full alpha, and clearing
        // isTimer lets the next step's countdown start; once every step is used, a toast shows and
        // the coin UI is hidden.
        mAnimatorSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (isTimer) {
                    isTimer = false
                    binding.tvNewsCoin.translationY = mTranslationY
                    binding.tvNewsCoin.alpha = 1F
                    if (mGoldPos >= mGoldListSize) {
                        showToast(R.string.op_reading_reward)
                        hideCoin()
                    }
                }
            }
        })
    }

    /**
     * Copies the animated 0 to 1 value straight into the coin label's alpha.
     */
    private fun onGoldAlpha(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        binding.tvNewsCoin.alpha = value
    }

    /**
     * Always hides the coin label and the progress bar; the reward icon is hidden unless false is
     * passed, which the config observer does while rewards remain.
     */
    private fun hideCoin(isVisibility: Boolean = true) {
        binding.ivNewsReward.visibility = if (isVisibility) View.GONE else View.VISIBLE
        binding.tvNewsCoin.visibility = View.GONE
        binding.newsProgress.visibility = View.INVISIBLE
    }

    /**
     * True shows the web page with its bottom bar and refresh button and hides the list and share
     * button; false does the reverse. The page progress bar reappears only if loading has not
     * reached 100.
     */
    private fun changeUI(isVisibility: Boolean) {
        binding.web.visibility = if (isVisibility) View.VISIBLE else View.GONE
        binding.clBt.visibility = if (isVisibility) View.VISIBLE else View.GONE
        binding.ivRefresh.visibility = if (isVisibility) View.VISIBLE else View.GONE
        binding.progress.visibility =
            if (isVisibility && binding.progress.progress != 100) View.VISIBLE else View.GONE
        binding.ryRecommend.visibility = if (isVisibility) View.GONE else View.VISIBLE
        binding.ivShare.visibility = if (isVisibility) View.GONE else View.VISIBLE
        binding.browserToolBar.setTitle(
            if (isVisibility) mNewTitle else mContext.resources.getString(R.string.op_hot_news))
        if (isVisibility) {
            AnalyticsUtils.readContentOriginal()
        }

    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWeb() {
        // Registers this activity as a JavaScript interface named "android" before the page loads.
        binding.web.addJavascriptInterface(this, "android")
        binding.web.init()
        binding.web.setOnWebViewListener(object : IWebView.OnWebViewListener {
            // Starts a reward countdown after 400 px of page scroll from the anchor. Example: at
            // scrollY 120 the anchor becomes 120; at 530 the gap is 410, so the anchor resets, the
            // countdown starts and the anchor becomes 530.
            override fun onSChanged() {
                if ((abs(binding.web.scrollY - mLastY) >= 400)) {
                    mLastY = 0
                    startNewsRewardTimer()
                }
                if (mLastY == 0) {
                    mLastY = binding.web.scrollY
                }
            }

            override fun onPageStarted(url: String?) {
                mCurrUrl = url
            }

            // Each finished page is saved to the database as a "History" entry.
            override fun onPageFinished(webView: WebView?, url: String?) {
                insertDb(binding.web, "History")
            }

            // At 100 percent the window record, both nav buttons and the cached title are
            // refreshed, and the ad script is injected.
            override fun onProgressChanged(webView: WebView?, progress: Int) {
                binding.progress.progress = progress
                binding.progress.visibility =
                    if (progress == 100 || binding.web.visibility == View.GONE) View.GONE else View.VISIBLE
                webView?.let { view ->
                    if (progress == 100) {
                        updateWindow(view)
                        isGoBack()
                        isForward()
                        mNewTitle = webView.title
                        hideAd()
                    }
                }
            }
        })
    }

    private fun hideAd() {
        // Loads the script string from BrowserJsUtils.getAdJavascript into the current page via
        // loadUrl.
        binding.web.loadUrl(BrowserJsUtils.getAdJavascript())
    }

    /**
     * Posted to clBg so the update runs on a later main-thread pass, after the progress callback
     * returns.
     */
    private fun updateWindow(webView: WebView) {
        binding.clBg.post { updateWindow3(webView) }
    }

    private fun updateWindow3(webView: WebView) {
        mWindowEntity?.let { entity ->
            entity.title = webView.title
            entity.icon = webView.originalUrl
            entity.url = webView.url
            WindowUtils().update(entity, binding.clBg)
        }
    }

    private fun isForward() {
        binding.ivBrowserNext.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                if (binding.web.canGoForward()) R.mipmap.ic_browser_back else R.mipmap.ic_browser_no_handle
            )
        )
        binding.ivBrowserNext.rotation = if (binding.web.canGoForward()) 180F else 0F
    }

    private fun isGoBack() {
        binding.ivBrowserBack.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                if (binding.web.canGoBack()) R.mipmap.ic_browser_back else R.mipmap.ic_browser_no_handle
            )
        )
        binding.ivBrowserBack.rotation = if (binding.web.canGoBack()) 0F else 180F
    }

    /**
     * Opens the invite share dialog; each callback maps to a ShareUtils action, and the QR option
     * opens a second dialog over it.
     */
    private fun share() {
        val shareFragment = InviteDialog.newInstance()
        shareFragment.show(supportFragmentManager, "invite")

        shareFragment.setOnClickListener(object : InviteDialog.OnClickListener {
            override fun onShareLocal(url: String) {
                ShareUtils.openApp(this@BrowserActivity, "", url)
            }

            override fun onShareFb(url: String) {
                ShareUtils.openApp(this@BrowserActivity, "com.facebook.katana", url)
            }

            override fun onQrClick(url: String?) {
                val shareFragment = InviteQrDialog.newInstance(url)
                shareFragment.show(supportFragmentManager, "qr")
            }

            // A null link counts as a failed copy.
            override fun onShareLink(url: String?) {
                url?.let {
                    showToast(
                        if (ShareUtils.copyUrl(it)) R.string.op_copied_successfully else R.string.op_copied_failed,
                        Gravity.CENTER
                    )
                } ?: run {
                    showToast(R.string.op_copied_failed)
                }
            }

            override fun onCopyContent(url: String) {
                showToast(
                    if (ShareUtils.copyUrl(url)) R.string.op_copied_successfully else R.string.op_copied_failed,
                    Gravity.CENTER
                )
            }
        })
    }

    /**
     * Stores the current page as a BrowserEntity with the given type label, which separates
     * History, Favorites and Download records; the favicon is saved as Base64, and a null WebView
     * stores nothing.
     */
    private fun insertDb(webView: WebView?, type: String?) {
        webView?.let {
            val entity = BrowserEntity()
            entity.title = webView.title
            entity.type = type
            entity.icon = ImageUtil().bitmapToBase64(webView.favicon)
            entity.url = webView.url
            entity.timeMillis = System.currentTimeMillis()
            DbUtils.get().insert(BrowserEntity::class.java, entity)
        }
    }

    /**
     * isTimer is set before the list checks, so when the list is missing or used up the gate stays
     * closed. Example: limit_time 15 gives a 15000 ms countdown with bar max 15000, ticking every
     * 10 ms; with 9000 ms left the bar shows 6000.
     */
    private fun startNewsRewardTimer() {
        if (isTimer) return

        isTimer = true
        if (mGoldList == null) return
        if (mGoldPos >= mGoldList!!.size) return
        val time = mGoldList!![mGoldPos].limit_time * 1000L
        mRewardCoin = mGoldList!![mGoldPos].gold_coin_num
        binding.newsProgress.max = time.toInt()
        binding.newsProgress.visibility = View.VISIBLE
        mNewsRewardTimer = object : CountDownTimer(time, 10) {
            override fun onFinish() {
                binding.tvNewsCoin.visibility = View.VISIBLE
                binding.tvNewsCoin.text = String.format("+%s", mRewardCoin)
                goldAnimator()
                viewModel.saveReward(
                    "3",
                    mRewardCoin.toString(),
                    mNewsId ?: ""
                )
                // Advances only after the reward request, so the next countdown uses the next
                // step's time and coin value.
                mGoldPos++
                AnalyticsUtils.readContentAward()
            }

            override fun onTick(millis: Long) {
                binding.newsProgress.progress = (time - millis).toInt()
            }
        }
        mNewsRewardTimer?.start()
    }

    /**
     * Reports once the stored read count equals the required count and the stored time is within a
     * second of the target. Example: a 60000 ms target with 59500 stored passes, time becomes 60
     * (seconds) and the entry is marked reported and saved before the request.
     */
    private fun reportBrowserTask(): Boolean {
        val taskInfo = mBrowserTaskMap[UserUtils().getUid()]
        if (taskInfo != null && taskInfo.newsList.size == mServerBrowserCount) {
            if ((taskInfo.time > mServerBrowserTime - 1000) && !taskInfo.isReport) {
                taskInfo.time = mServerBrowserTime / 1000
                taskInfo.isReport = true
                saveBrowserTaskInfo()
                viewModel.reportInvite(Gson().toJson(taskInfo))
                return true
            }
        }
        return false
    }

    // Tracks read news and browsing time for an invited user until the invite task can be reported.
    private fun startBrowserTask(config: NewsConfigEntity.InviteConfig?) {
        // Stops when the invite is already complete, the user is an authorizer or has no super
        // invite code, there is no uid, or the config asks for neither reads nor time.
        if (isInviteComplete) return
        if (UserUtils().isAuthorizer || TextUtils.isEmpty(UserUtils().getSuperInviteCode())) return
        val uid = UserUtils().getUid() ?: ""
        if (TextUtils.isEmpty(uid)) return
        mServerBrowserCount = config?.read_num ?: 0
        mServerBrowserTime = (config?.time ?: 0L) * 1000L
        if (mServerBrowserCount == 0 && mServerBrowserTime == 0L) return
        // Merges the persisted map into the in-memory one before looking up this user's entry.
        if (!TextUtils.isEmpty(MMKVUtil.decodeString("browser_task_info", ""))) {
            val maps = Gson().fromJson<HashMap<String, BrowserTaskEntity>>(
                MMKVUtil.decodeString("browser_task_info", ""),
                object : TypeToken<HashMap<String, BrowserTaskEntity>>() {}.type
            )
            mBrowserTaskMap.putAll(maps)
        }
        val taskInfo = mBrowserTaskMap[UserUtils().getUid()] ?: BrowserTaskEntity().also {
            mBrowserTaskMap[uid] = it
        }
        if (taskInfo.isReport) return
        // A stored list longer than the target, for example five ids against a new target of
        // three, is cleared and counting restarts.
        if (taskInfo.newsList.size > mServerBrowserCount) taskInfo.newsList.clear()
        // The current article is added at most once per task, and only while the target is not yet
        // reached.
        if (taskInfo.newsList.size < mServerBrowserCount && !TextUtils.isEmpty(mNewsId)) {
            if (!taskInfo.newsList.contains(mNewsId!!)) {
                taskInfo.newsList.add(mNewsId!!)
                saveBrowserTaskInfo()
            }
        }
        // Stored time past the target is reset; otherwise the countdown covers only what remains.
        // Example: target 60000 with 25000 stored runs 35000 ms, and at 34000 left onTick stores
        // 26000 as the total elapsed.
        if (taskInfo.time > mServerBrowserTime) {
            taskInfo.time = 0L
        }
        val time = if (taskInfo.time == 0L) mServerBrowserTime else {
            mServerBrowserTime - taskInfo.time
        }
        // Tries to report with what is already stored; a timer starts only if that fails and at
        // least a second remains.
        if (reportBrowserTask()) return
        if (time < 1000L) return
        mBrowserTimer = object : CountDownTimer(time, 1000) {
            override fun onFinish() {
                reportBrowserTask()
            }

            // Saves progress every second so the elapsed time survives leaving this screen.
            override fun onTick(millis: Long) {
                mCurrBrowserTime = mServerBrowserTime - millis
                taskInfo.time = mCurrBrowserTime
                saveBrowserTaskInfo()
            }
        }.apply { start() }
    }

    /**
     * Writes the whole map, covering every uid, not only the current one.
     */
    private fun saveBrowserTaskInfo() {
        MMKVUtil.encode("browser_task_info", Gson().toJson(mBrowserTaskMap))
    }

    /**
     * Wires the toolbar, nav buttons, menu dialog, list refresh and scrolling, share and item
     * clicks.
     */
    override fun initListen() {
        binding.browserToolBar.setOnClickListener(object : ToolbarView.OnClickListener {
            override fun itemBackClick() {
                onBackPressed()
            }
        })
        // Refresh reloads only once a URL is known.
        binding.ivRefresh.setOnClickListener {
            mCurrUrl?.let {
                binding.web.reload()
            }
        }
        binding.ivBrowserBack.setOnClickListener {
            if (binding.web.canGoBack()) binding.web.goBack()
        }
        binding.ivBrowserNext.setOnClickListener {
            if (binding.web.canGoForward()) binding.web.goForward()
        }
        // The home button behaves like back, so in news mode it first returns to the native view.
        binding.ivBrowserHome.setOnClickListener { onBackPressed() }
        binding.ivBrowserWindow.setOnClickListener {
            NavigationHelper.openBrowserWindow(mContext)
        }
        binding.ivBrowserMore.setOnClickListener {
            val dialog = WebHandleDialog()
            dialog.arguments = Bundle()
            dialog.show(supportFragmentManager, "web")
            dialog.setOnDialogClickListener(object : WebHandleDialog.OnDialogClickListener {
                override fun onCollect() {
                    insertDb(binding.web, "Favorites")
                    showToast(R.string.op_collect_success)
                }

                override fun onDownload() {
                    insertDb(binding.web, "Download")
                    showToast(R.string.op_download_success)
                }

                override fun onShare() {
                    share()
                }

                override fun onHistory() {
                    NavigationHelper.openMore(mContext, "History")
                }

                override fun onFavorites() {
                    NavigationHelper.openMore(mContext, "Favorites")
                }

            })
        }
        // Both go through viewModel.getNewsDetail, onRefresh without a page argument and onLoad
        // with the requested page.
        binding.ryRecommend.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
            override fun onRefresh() {
                viewModel.getNewsDetail(mNewsId ?: "")
            }

            override fun onLoad(page: Int) {
                viewModel.getNewsDetail(mNewsId ?: "", page)
            }
        })
        // Retry reloads the web page, the detail and the config together.
        binding.ryRecommend.stateView.setStateViewClick(object : StateViewClick {
            override fun retryClick() {
                binding.ryRecommend.stateView.showNewsDetailLoading()
                binding.web.loadUrl(mCurrUrl!!)
                viewModel.getNewsDetail(mNewsId ?: "")
                viewModel.getNewsDetailConfig(mNewsId ?: "")
            }

            override fun emptyClick() {

            }
        })
        binding.ryRecommend.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging the list counts as reading and tries to start the next reward
                // countdown.
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    startNewsRewardTimer()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mScrollY += dy
                // Loads the native ad once when the scroll total passes the header anchor.
                // Example: anchor 600 and scrolls of 250, 250 and 150 reach 650, so the ad loads
                // and the anchor is zeroed.
                if (mScrollY >= mAdShowY && mAdShowY != 0) {
                    mAdShowY = 0
                    mBrowserHeaderBinding?.adNative?.setBgColor(R.color.color_f5)
                    mBrowserHeaderBinding?.adNative?.loadNativeAd("news_details",
                        object : AdListenerAdapter() {
                            override fun onInvalid() {
                                mBrowserHeaderBinding?.adNative?.visibility = View.GONE
                            }
                        })
                }
            }
        })
        binding.ivShare.setOnClickListener {
            share()
        }
        // Items whose news_id is "-1" are ignored; any other item finishes this screen and opens a
        // new browser for that article.
        mNewsAdapter?.setOnItemClickListener { adapter, _, position ->
            val newsEntity = adapter.getItem(position) as NewsEntity.Item
            if (newsEntity.news_id != "-1") {
                finish()
                NavigationHelper.openBrowser(mContext, newsEntity.url, newsEntity.news_id)
                AnalyticsUtils.readContentRecommend()
            }
        }
    }

    /**
     * Opens the favicon database in an icon folder under the external cache, so page icons are
     * available to insertDb.
     */
    override fun initData() {
        WebIconDatabase.getInstance().open(CommonUtils.createFilePath("${App.getApp().externalCacheDir?.absolutePath}/icon"))
        mNewsId = intent.getStringExtra(news_id)
        mType = intent.getStringExtra(type)
        mCurrUrl = intent.getStringExtra(url)
        // Reuses the current window record or inserts a new one, so updateWindow always has an
        // entity to update.
        mWindowEntity = WindowUtils().query(WindowUtils().windowId)
        if (mWindowEntity == null) mWindowEntity = WindowUtils().insert()
        binding.tvBrowserWindowNum.text = WindowUtils().getWindowNum().toString()
        initWeb()
        defaultState()
        binding.web.loadUrl(mCurrUrl!!)
        mBrowserType = intent.getStringExtra(type)
        // News mode starts on the native view and requests the config and detail; the header is
        // inflated and added before the adapter is attached.
        if (mBrowserType.equals(type_news, false)) {
            changeUI(false)
            getNewsReadListData()
            viewModel.getNewsDetailConfig(mNewsId ?: "")
            viewModel.getNewsDetail(mNewsId ?: "")
            mNewsAdapter = NewsAdapter(false, "news_details_recommend")
            mBrowserHeaderBinding = AdapterBrowserHeaderBinding
                .inflate(LayoutInflater.from(mContext))
            mNewsAdapter?.addHeaderView(mBrowserHeaderBinding!!.root)
            binding.ryRecommend.stateView.showNewsDetailLoading()
            binding.ryRecommend.recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = mNewsAdapter
            }
            // With an ad limit and an article not yet marked read, the id is saved, then the ad
            // dialog either shows the page on close or sends the ad reward with code 18 on
            // completion; every other case opens the page directly.
            mBrowserHeaderBinding?.tvTopReadNews?.setOnClickListener { view: View ->
                if (mAdLimitCount > 0) {
                    if (mNewsReadList == null) {
                        mNewsReadList = ArrayList()
                    }
                    mNewsId?.let {
                        if (mNewsReadList!!.contains(it)) {
                            changeUI(true)
                            return@setOnClickListener
                        }
                        mNewsReadList!!.add(it)
                        val s = Gson().toJson(mNewsReadList)
                        MMKVUtil.encode("news_read_list", s)
                        val shareFragment = BrowserAdDialog()
                        shareFragment.arguments = Bundle()
                        shareFragment.show(supportFragmentManager, "news_ad")

                        shareFragment.setOnDialogClickListener(object :
                            BrowserAdDialog.OnDialogClickListener {

                            override fun onCloseTask() {
                                changeUI(true)
                            }

                            override fun onCompleteTask() {
                                mNewsId?.let { newId ->
                                    isAdReward = true
                                    showLoading()
                                    viewModel.saveReward("18", newsId = newId)
                                }
                            }
                        })
                    } ?: run {
                        changeUI(true)
                    }
                } else {
                    changeUI(true)
                }
            }

        } else {
            // Other types show the page directly without switching views.
            binding.web.visibility = View.VISIBLE
        }
    }

    /**
     * In news mode, back from the web page returns to the native view instead of closing; it never
     * steps back through page history.
     */
    override fun onBackPressed() {
        if (binding.web.visibility == View.VISIBLE && mBrowserType.equals(type_news, false)) {
            changeUI(false)
            return
        }
        finish()
    }

    /**
     * Tears down the WebView, cancels every timer and animator, and destroys and detaches the
     * native ad before dropping the header and adapter references.
     */
    override fun onDestroy() {
        binding.web?.stopLoading()
        binding.web?.removeAllViews()
        binding.web?.clearCache(true)
        binding.web?.clearHistory()
        binding.web?.destroy()
        mNewsRewardTimer?.cancel()
        mBrowserTimer?.cancel()
        mYAnimator?.cancel()
        mAnimatorSet?.cancel()
        mFirstAnimatorSet?.cancel()
        mBrowserHeaderBinding?.adNative?.let { ad ->
            ad.adDestroy()
            (mBrowserHeaderBinding?.root)?.removeView(ad)
        }
        mBrowserHeaderBinding = null
        mNewsAdapter = null
        super.onDestroy()
    }

    /**
     * Intent extra keys read in initData; the type value is compared with type_news to choose news
     * mode.
     */
    companion object {
        const val news_id = "news_id"
        const val url = "web_url"
        const val type = "type"
        const val type_news = "type_news"
        const val type_default = "type_default"
    }

}
