/*
 * Plays one rewarded video for a named placement: it picks an ad network from the incentive config
 * and falls through to another configured entry when a load or show fails. playRewardAd loads the
 * placement's entries through preAdConfig and picks one with getAdType. setAdType and setAdId then
 * store that network's ids and fill the analytics map, and the matching load method starts on the
 * UI thread. Each load method shows the ad as soon as it is ready and turns its SDK's callbacks
 * into OnAdListener calls. The listener built in playRewardAd passes these on to the caller's
 * AdListenerAdapter, and on an error it counts the failure and calls playRewardAd again. The
 * singleton's fields carry the shared state: isLoadingAd blocks overlapping requests, mErrorCount
 * and isValid decide when every entry has failed, and mAdMap holds the event fields of the current
 * request.
 */
package com.jalnetra.app.util.admob

import android.app.Activity
import android.text.TextUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.RewardedVideoAd
import com.facebook.ads.RewardedVideoAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.gson.Gson
import com.mbridge.msdk.out.MBRewardVideoHandler
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.mbridge.msdk.out.RewardVideoListener
import com.jalnetra.app.App
import com.jalnetra.app.bean.AdConfigEntity
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * The private constructor leaves the lazy instance in the companion as the only object, so every
 * caller shares the request state held in these fields.
 */
class RewardedAdManager private constructor() {
    /**
     * Entries for the current placement, replaced by preAdConfig on each request for a known type;
     * getAdType indexes into this list.
     */
    private var mAdItemList: List<AdConfigEntity.AdItem>? = null
    /**
     * Mirrors the list size, except that a request with a limit type forces it to 1; playRewardAd
     * compares mErrorCount against it to end a retry chain.
     */
    private var mAdItemListSize = 0
    /**
     * Per-network ids written by setAdId for the chosen entry and read as arguments by the
     * matching branch in playRewardAd; each keeps its last value until that network is chosen
     * again.
     */
    private var mAdmobId: String? = null
    private var mPlanGleId: String? = null
    private var mUnityId: String? = null
    private var mFacebookId: String? = null
    private var mMintegralId: String? = null
    private var mMintegralPlatformId: String? = null
    private var mApplovinId: String? = null

    // 当前位置所有视频广告都加载失败后置为true，下次请求时重置失败次数
    private var isValid = false
    /**
     * Activity of the latest request; retries read it, and destroy clears it so that a later retry
     * stops before loading.
     */
    private var mContext: Activity? = null
    /**
     * Failures within one chain of retries: each failed load adds one before playRewardAd is
     * called again, and reaching mAdItemListSize ends the chain with onInvalid.
     */
    private var mErrorCount = 0
    /**
     * The caller's adapter, read at callback time by every OnAdListener below, so replacing it
     * redirects the callbacks of an ad that is still running.
     */
    private var mOnAdListenerAdapter: AdListenerAdapter? = null
    //是否加载广告中
    private var isLoadingAd = false

    //外部限制某个渠道的视频广告
    private var mLimitAdType: String? = null

    //Google
    private var mRewardedAd: WeakReference<RewardedAd>? = null

    //PanGle
    private var mTTRewardVideoAd: WeakReference<TTRewardVideoAd>? = null
    /**
     * Set by Pangle's onRewardVerify and read in onAdClose, which reports the reward only when the
     * flag was set before the close.
     */
    private var isGetReward = false

    //Facebook
    private var mRewardedVideoAd: WeakReference<RewardedVideoAd>? = null

    //AppLovin
    private var mMaxRewardAd: WeakReference<MaxRewardedAd>? = null

    /**
     * Network-neutral callbacks that every load method raises; playRewardAd maps them onto the
     * adapter and turns onError into a retry.
     */
    interface OnAdListener {
        fun onEarnedReward()
        fun onClick()
        fun onComplete()
        fun onError()
    }

    /**
     * Analytics fields for one request: playRewardAd creates a fresh map, preAdConfig adds ad_pos
     * and setAdId adds ad_type, ad_platform and ad_id, and every request, failed and success event
     * passes it along.
     */
    private var mAdMap: HashMap<String, String>? = null

    /**
     * Returns the network name of the entry to play, or an empty string when the list is missing
     * or empty, which playRewardAd turns into onInvalid; picking an entry also stores its ids
     * through setAdType.
     */
    private fun getAdType(type: String): String {
        mAdItemList ?: return ""
        // The list goes through AdManager.sortAdList before any entry is picked; the return value
        // of that call is not used.
        AdManager.instance.sortAdList(mAdItemList!!)
        if (mAdItemListSize == 0) return ""
        var adItem: AdConfigEntity.AdItem? = null
        // With a limit set, the first entry whose adv_type is pangle is taken, whatever the limit
        // string holds.
        if (!TextUtils.isEmpty(mLimitAdType)) {
            for (item in mAdItemList!!) {
                if ("pangle" == item.adv_type) {
                    adItem = item
                    break
                }
            }
            // If no entry is pangle, adItem stays null and setAdType returns an empty string.
            return setAdType(adItem)
        }
        // Only the surprise-mission placement passes true as the isDouble argument to getIndex.
        val isDouble = "welfare_surprise_mission_watch" == type
        val AdvIndex = AdManager.instance.getIndex(mAdItemListSize, type, isDouble)
        // The index from getIndex is used directly on the list, so it must lie below
        // mAdItemListSize or the lookup throws.
        adItem = mAdItemList!![AdvIndex]
        return setAdType(adItem)
    }

    /**
     * Loads an AppLovin rewarded ad and shows it from onAdLoaded when it reports isReady. A load
     * that is not ready, a failed load and a failed display all end in onError. The reward comes
     * from onUserRewarded and completion from onAdHidden. A null activity returns with no callback
     * at all.
     */
    private fun loadAppLovinAds(context: Activity?, adId: String?, adListener: OnAdListener?) {
        context ?: return
        AdManager.log("加载AppLovin视频广告：$adId")
        AdManager.log("AppLovin视频广告SDK回调如下⬇⬇⬇")
        // Held only weakly; if the object is gone, get() yields null and the setListener, showAd
        // and loadAd calls are skipped.
        mMaxRewardAd = WeakReference(MaxRewardedAd.getInstance(adId, context))
        mMaxRewardAd?.get()?.setListener(object : MaxRewardedAdListener {
            override fun onAdLoaded(ad: MaxAd?) {
                AdManager.log("AppLovin视频广告 onAdLoaded = $ad")
                // A loaded ad that is not ready counts as a failure, which moves the chain on to a
                // retry.
                if (mMaxRewardAd?.get()?.isReady == true) {
                    mMaxRewardAd?.get()?.showAd()
                } else {
                    adListener?.onError()
                }
            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                AdManager.log("AppLovin视频广告 onAdLoadFailed：$error")
                AdManager.instance.adRewardAnalytics("failed", mAdMap)
                adListener?.onError()
            }

            override fun onAdDisplayed(ad: MaxAd?) {
                AdManager.log("AppLovin视频广告 onAdDisplayed")
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                AdManager.log("AppLovin视频广告 onAdDisplayFailed：$error")
                AdManager.instance.adRewardAnalytics("failed", mAdMap)
                adListener?.onError()
            }

            override fun onAdClicked(ad: MaxAd?) {
                AdManager.log("AppLovin视频广告 onAdClicked")
                adListener?.onClick()
            }

            override fun onAdHidden(ad: MaxAd?) {
                AdManager.log("AppLovin视频广告 onAdHidden")
                adListener?.onComplete()
            }

            override fun onRewardedVideoStarted(ad: MaxAd?) {
                AdManager.log("AppLovin视频广告 onRewardedVideoStarted")
            }

            override fun onRewardedVideoCompleted(ad: MaxAd?) {
                AdManager.log("AppLovin视频广告 onRewardedVideoCompleted")
            }

            override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
                AdManager.log("AppLovin视频广告 onUserRewarded")
                AdManager.instance.adRewardAnalytics("success", mAdMap)
                adListener?.onEarnedReward()
                // The AppLovin instance is destroyed right after the reward.
                adDestroy()
            }
        })
        // The listener is attached before loadAd so that the load result reaches it.
        mMaxRewardAd?.get()?.loadAd()
        // The request event is sent after the load call and shares mAdMap with the failed or
        // success event that follows.
        AdManager.instance.adRewardAnalytics("request", mAdMap)
    }

    //Facebook rewardedVideoAd
    private fun loadFacebookAds(context: Activity?, adId: String?, adListener: OnAdListener?) {
        // Shows the Facebook ad as soon as it loads. onRewardedVideoCompleted grants the reward,
        // and onRewardedVideoClosed destroys the ad before it reports completion. A null activity
        // returns with no callback.
        context ?: return
        AdManager.log("Facebook视频广告：$adId")
        AdManager.log("Facebook视频广告SDK回调如下⬇⬇⬇")
        // The ad object is kept only through this weak reference, so every later use goes through
        // get() and is skipped once the object is gone.
        mRewardedVideoAd = WeakReference(RewardedVideoAd(context, adId))
        val rewardedVideoAdListener: RewardedVideoAdListener = object : RewardedVideoAdListener {
            override fun onError(ad: Ad?, error: AdError?) {
                AdManager.log("Facebook视频广告 onError " + error?.errorCode + "----" + error?.errorMessage)
                AdManager.instance.adRewardAnalytics("failed", mAdMap)
                adListener?.onError()
            }

            override fun onAdLoaded(ad: Ad?) {
                AdManager.log("Facebook视频广告 onAdLoaded")
                // Show is called directly from the load callback; there is no separate readiness
                // check.
                mRewardedVideoAd?.get()?.show()
            }

            override fun onAdClicked(ad: Ad?) {
                AdManager.log("Facebook视频广告 onAdClicked")
                adListener?.onClick()
            }

            override fun onLoggingImpression(ad: Ad?) {
                AdManager.log("Facebook视频广告 onLoggingImpression")
            }

            override fun onRewardedVideoCompleted() {
                AdManager.log("Facebook视频广告 onRewardedVideoCompleted")
                AdManager.instance.adRewardAnalytics("success", mAdMap)
                adListener?.onEarnedReward()
            }

            override fun onRewardedVideoClosed() {
                AdManager.log("Facebook视频广告 onRewardedVideoClosed")
                // The ad is destroyed and its field cleared before completion is reported, so the
                // next request builds a new ad object.
                adFbDestroy()
                adListener?.onComplete()
            }
        }
        // The listener is attached through a load config that is built from the same ad object.
        mRewardedVideoAd?.get()?.loadAd(
            mRewardedVideoAd?.get()?.buildLoadAdConfig()?.withAdListener(rewardedVideoAdListener)
                ?.build()
        )
        AdManager.instance.adRewardAnalytics("request", mAdMap)
    }

    /**
     * Builds a Mintegral handler from the platform id and the ad unit id, and shows the ad once
     * the video has loaded and the handler reports ready. At close, the reward is decided by
     * rewardInfo.isCompleteView. onVideoComplete also reports completion, so one full view can
     * raise both onComplete and onEarnedReward.
     */
    private fun loadMinegralAds(
        context: Activity?,
        platformId: String?,
        adId: String?,
        adListener: OnAdListener?
    ) {
        context ?: return
        AdManager.log("加载Minegral视频广告：$adId  platformId：$platformId")
        AdManager.log("Minegral视频广告SDK回调如下⬇⬇⬇")
        // Kept as a local that the listener captures, so show() and isReady act on the same
        // handler that loaded.
        val mMBRewardVideoHandler = MBRewardVideoHandler(context, platformId, adId)
        mMBRewardVideoHandler.setRewardVideoListener(object : RewardVideoListener {
            override fun onVideoLoadSuccess(ids: MBridgeIds) {
                AdManager.log("Minegral视频广告 onVideoLoadSuccess")
                // If the handler is not ready here, nothing is shown and no callback is raised.
                if (mMBRewardVideoHandler.isReady) {
                    mMBRewardVideoHandler.show()
                }
            }

            override fun onLoadSuccess(ids: MBridgeIds) {
                AdManager.log("Minegral视频广告 onLoadSuccess：$ids")
            }

            override fun onVideoLoadFail(ids: MBridgeIds, errorMsg: String) {
                AdManager.log("Minegral视频广告 onVideoLoadFail errorMsg：$errorMsg")
                AdManager.instance.adRewardAnalytics("failed", mAdMap)
                adListener?.onError()
            }

            override fun onAdShow(ids: MBridgeIds) {
                AdManager.log("Minegral视频广告 onAdShow")
            }

            override fun onAdClose(ids: MBridgeIds, rewardInfo: RewardInfo) {
                AdManager.log("Minegral视频广告 onAdClose rewardInfo：$rewardInfo")
                // The reward is reported only at close and only for a complete view; closing early
                // ends the request without a reward.
                if (rewardInfo.isCompleteView) {
                    AdManager.instance.adRewardAnalytics("success", mAdMap)
                    adListener?.onEarnedReward()
                } else {
                    adListener?.onComplete()
                }
            }

            override fun onShowFail(ids: MBridgeIds, errorMsg: String) {
                AdManager.log("Minegral视频广告 onShowFail errorMsg：$errorMsg")
                AdManager.instance.adRewardAnalytics("failed", mAdMap)
                adListener?.onError()
            }

            override fun onVideoAdClicked(ids: MBridgeIds) {
                AdManager.log("Minegral视频广告 onVideoAdClicked")
                adListener?.onClick()
            }

            // This completion is raised separately from the one in onAdClose.
            override fun onVideoComplete(ids: MBridgeIds) {
                AdManager.log("Minegral视频广告 onVideoComplete")
                adListener?.onComplete()
            }

            override fun onEndcardShow(ids: MBridgeIds) {
                AdManager.log("Minegral视频广告 onEndcardShow")
            }
        })
        //加载广告
        mMBRewardVideoHandler.load()
        AdManager.instance.adRewardAnalytics("request", mAdMap)
    }

    /**
     * Mob RewardedAd
     */
    private fun loadMobAds(context: Activity?, adId: String?, adListener: OnAdListener?) {
        // Loads a Google rewarded ad only when no ad is held. Each failure path and the dismissal
        // set mRewardedAd back to null so that a later request can load again. A null activity
        // returns with no callback.
        context ?: return
        AdManager.log("加载Admob视频广告:$adId")
        AdManager.log("Admob视频广告SDK回调如下⬇⬇⬇")
        // While a previous ad is still held, this request starts no load and raises no callback.
        if (mRewardedAd == null) {
            val rewardedAdLoadCallback = object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    AdManager.log("Admob视频广告 onAdFailedToLoad：$adError")
                    AdManager.instance.adRewardAnalytics("failed", mAdMap)
                    mRewardedAd = null
                    adListener?.onError()
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    // The loaded ad is stored and shown at once with the activity captured for
                    // this request. The reward arrives through OnUserEarnedRewardListener and
                    // completion through the dismissal callback.
                    this@RewardedAdManager.mRewardedAd = WeakReference(rewardedAd)
                    mRewardedAd?.get()?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdShowedFullScreenContent() {
                                AdManager.log("Admob视频广告 onAdShowedFullScreenContent")
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                                "Admob视频广告 onAdFailedToShowFullScreenContent：" + adError.message
                                AdManager.instance.adRewardAnalytics("failed", mAdMap)
                                mRewardedAd = null
                                adListener?.onError()
                            }

                            override fun onAdDismissedFullScreenContent() {
                                mRewardedAd = null
                                adListener?.onComplete()
                            }

                            override fun onAdClicked() {
                                AdManager.log("Admob视频广告 onAdClicked")
                                adListener?.onClick()
                            }
                        }
                    mRewardedAd?.get()?.show(context, OnUserEarnedRewardListener { rewardItem ->
                        AdManager.log("Admob视频广告 onEarnedReward")
                        AdManager.instance.adRewardAnalytics("success", mAdMap)
                        adListener?.onEarnedReward()
                    })
                }
            }
            // A null adId is passed on as an empty string.
            RewardedAd.load(context, adId ?: "", AdRequest.Builder().build(), rewardedAdLoadCallback)
        }
    }

    /**
     *【PanGle】
     */
    private fun loadPanGleAds(context: Activity?, adId: String?, adListener: OnAdListener?) {
        // Loads a Pangle rewarded video for the code id. The ad is stored when it loads, then
        // given its interaction listener and shown once it is cached. Completion comes from
        // onVideoComplete or onSkippedVideo, and the reward is reported at close only after
        // onRewardVerify.
        context ?: return
        AdManager.log("加载PanGle视频广告：$adId")
        AdManager.log("PanGle视频广告SDK回调如下⬇⬇⬇")
        TTAdSdk.getAdManager().createAdNative(context)
            .loadRewardVideoAd(
                AdSlot.Builder()
                    .setCodeId(adId)
                    .build(), object : TTAdNative.RewardVideoAdListener {
                    override fun onError(code: Int, message: String) {
                        AdManager.log("PanGle视频广告 onError：$code---$message")
                        AdManager.instance.adRewardAnalytics("failed", mAdMap)
                        adListener?.onError()
                    }

                    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                        AdManager.log("PanGle视频广告 onRewardVideoAdLoad")
                        // Stored weakly and read in onRewardVideoCached; if the object is gone by
                        // then, neither the listener nor the show is applied.
                        mTTRewardVideoAd = WeakReference(ad)
                    }

                    override fun onRewardVideoCached() {
                        AdManager.log("PanGle视频广告 onRewardVideoCached")
                        mTTRewardVideoAd?.get()?.setRewardAdInteractionListener(object :
                                com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener {
                                override fun onAdShow() {
                                    AdManager.log("PanGle视频广告 onAdShow")
                                }

                                override fun onAdVideoBarClick() {
                                    AdManager.log("PanGle视频广告 onAdVideoBarClick")
                                    adListener?.onClick()
                                }

                                override fun onAdClose() {
                                    AdManager.log("PanGle视频广告 onAdClose")
                                    // The flag is cleared when it is read, so a later ad does not
                                    // inherit a reward it never verified.
                                    if (isGetReward) {
                                        isGetReward = false
                                        AdManager.instance.adRewardAnalytics(
                                            "success",
                                            mAdMap
                                        )
                                        adListener?.onEarnedReward()
                                    }
                                }

                                override fun onVideoComplete() {
                                    AdManager.log("PanGle视频广告 onVideoComplete")
                                    adListener?.onComplete()
                                }

                                override fun onVideoError() {
                                    AdManager.log("PanGle视频广告 onVideoError")
                                    AdManager.instance.adRewardAnalytics("failed", mAdMap)
                                    adListener?.onError()
                                }

                                override fun onRewardVerify(
                                    rewardVerify: Boolean,
                                    rewardAmount: Int,
                                    rewardName: String,
                                    errorCode: Int,
                                    errorMsg: String
                                ) {
                                    AdManager.log("PanGle视频广告 onRewardVerify")
                                    // Set whatever the rewardVerify argument says; the reward
                                    // itself is reported later, in onAdClose.
                                    isGetReward = true
                                }

                                override fun onSkippedVideo() {
                                    AdManager.log("PanGle视频广告 onSkippedVideo")
                                    adListener?.onComplete()
                                }
                            })
                        mTTRewardVideoAd?.get()?.showRewardVideoAd(context)
                    }
                })
        // The request event is sent right after the load call, before any callback arrives.
        AdManager.instance.adRewardAnalytics("request", mAdMap)
    }


    /**
     * 加载【Unity】广告
     */
    private fun loadUnityAds(context: Activity?, adId: String?, adListener: OnAdListener?) {
        // Loads the placement through UnityAds and shows it from the load callback with the same
        // activity. Show completion grants the reward, and load or show failures raise onError.
        context ?: return
        AdManager.log("加载Unity视频广告：$adId")
        AdManager.log("Unity视频广告SDK回调如下⬇⬇⬇")
        //请求广告前自行判断是否 Unity 已经初始化了，如果没有初始化，本次不加载广告，重新初始化SDK
        if (!UnityAds.isInitialized()) {
            App.getApp().initUnity()
            // Reporting an error counts as one failure, so playRewardAd retries with another entry
            // while the SDK initializes.
            adListener?.onError()
            return
        }
        UnityAds.load(adId, object : IUnityAdsLoadListener {
            override fun onUnityAdsFailedToLoad(
                placementId: String?,
                error: UnityAds.UnityAdsLoadError?,
                message: String?
            ) {
                AdManager.log("Unity视频广告 onUnityAdsFailedToLoad：$placementId----$message")
                AdManager.instance.adRewardAnalytics("failed", mAdMap)
                adListener?.onError()
            }

            override fun onUnityAdsAdLoaded(placementId: String?) {
                AdManager.log("Unity视频广告 onUnityAdsAdLoaded：$placementId")
                //广告加载完成后调用show方法展示广告
                UnityAds.show(context, adId, UnityAdsShowOptions(), object : IUnityAdsShowListener {
                    override fun onUnityAdsShowStart(placementId: String?) {
                        AdManager.log("Unity视频广告 onUnityAdsShowStart：$placementId")
                    }

                    override fun onUnityAdsShowClick(placementId: String?) {
                        AdManager.log("Unity视频广告 onUnityAdsShowClick：$placementId")
                        adListener?.onClick()
                    }

                    // Grants the reward whatever the completion state is, and raises no separate
                    // onComplete for Unity.
                    override fun onUnityAdsShowComplete(
                        placementId: String?,
                        state: UnityAds.UnityAdsShowCompletionState?
                    ) {
                        AdManager.log("Unity视频广告 onUnityAdsShowComplete：$placementId")
                        AdManager.instance.adRewardAnalytics("success", mAdMap)
                        adListener?.onEarnedReward()
                    }

                    override fun onUnityAdsShowFailure(
                        placementId: String?, error: UnityAds.UnityAdsShowError?,
                        message: String?
                    ) {
                        AdManager.log("Unity视频广告 onUnityAdsShowFailure：$placementId----$message")
                        AdManager.instance.adRewardAnalytics("failed", mAdMap)
                        adListener?.onError()
                    }
                })
            }
        })
        AdManager.instance.adRewardAnalytics("request", mAdMap)
    }

    /**
     * 设置广告列表、列表长度及广告位置
     */
    private fun preAdConfig(type: String, data: AdConfigEntity.Incentive) {
        // Each known placement selects its own list from the incentive data, and a type not listed
        // here leaves the list and size from the previous request in place. For example, lottery_6
        // with three entries sets mAdItemListSize to 3, so the third failure ends the chain.
        when (type) {
            "sign_reward_double" -> {
                mAdItemList = data.sign_reward_double
                mAdItemListSize = if (mAdItemList == null) 0 else mAdItemList!!.size
            }

            "lottery_reward_double" -> {
                mAdItemList = data.lottery_reward_double
                mAdItemListSize = if (mAdItemList == null) 0 else mAdItemList!!.size
            }

            "welfare_reward_double" -> {
                mAdItemList = data.welfare_reward_double
                mAdItemListSize = if (mAdItemList == null) 0 else mAdItemList!!.size
            }

            "welfare_surprise_mission_watch" -> {
                mAdItemList = data.welfare_surprise_mission_watch_adv
                mAdItemListSize = if (mAdItemList == null) 0 else mAdItemList!!.size
            }

            "bubble" -> {
                mAdItemList = data.bubble
                mAdItemListSize = if (mAdItemList == null) 0 else mAdItemList!!.size
            }

            "break_through_reward_double" -> {
                mAdItemList = data.break_through_reward_double
                mAdItemListSize = if (mAdItemList == null) 0 else mAdItemList!!.size
            }

            "double_reward" -> {
                mAdItemList = data.double_reward
                mAdItemListSize = if (mAdItemList == null) 0 else mAdItemList!!.size
            }

            "lottery_sign_in" -> {
                mAdItemList = data.lottery_sign_in
                mAdItemListSize = if (mAdItemList == null) 0 else mAdItemList!!.size
            }

            "lottery_10" -> {
                mAdItemList = data.lottery_10
                mAdItemListSize = if (mAdItemList == null) 0 else mAdItemList!!.size
            }

            "break_through" -> {
                mAdItemList = data.break_through
                mAdItemListSize = if (mAdItemList == null) 0 else mAdItemList!!.size
            }

            "welfare" -> {
                mAdItemList = data.welfare
                mAdItemListSize = if (mAdItemList == null) 0 else mAdItemList!!.size
            }

            "lottery_6" -> {
                mAdItemList = data.lottery_6
                mAdItemListSize = if (mAdItemList == null) 0 else mAdItemList!!.size
            }
        }
        // Gson is used here only to log the chosen list.
        AdManager.log("视频广告展示位置：$type 按此视频广告集合顺序展示：" + Gson().toJson(mAdItemList))
        // playRewardAd creates mAdMap just before this call, so ad_pos belongs to the current
        // request.
        mAdMap?.put("ad_pos", type)
    }

    /**
     * Copies the entry's type, id and platform id into the manager through setAdId, and returns
     * the type for the branch in playRewardAd. A null entry yields an empty string and leaves the
     * stored ids unchanged.
     */
    private fun setAdType(adItem: AdConfigEntity.AdItem?): String {
        adItem ?: return ""
        val adType = adItem.adv_type
        val adId = adItem.adv_id
        val platformId = adItem.platform_id
        setAdId(adType, adId, platformId)
        return adType
    }

    // 释放APPLOVIN视频广告资源
    fun adDestroy() {
        // Destroys the AppLovin ad and empties the reference. The WeakReference object itself
        // stays in the field, so any later get() yields null. This is also called from
        // onUserRewarded.
        mMaxRewardAd?.get()?.destroy()
        mMaxRewardAd?.clear()
    }

    /**
     * Called from onRewardedVideoClosed and from destroy; unlike adDestroy, it also sets the field
     * back to null.
     */
    fun adFbDestroy() {
        mRewardedVideoAd?.get()?.destroy()
        mRewardedVideoAd?.clear()
        mRewardedVideoAd = null
    }

    /**
     * Releases the AppLovin and Facebook ads and drops the adapter and the activity. A failure
     * that arrives afterwards calls playRewardAd with a null activity and null adapter, which
     * stops before starting any load.
     */
    fun destroy() {
        //释放AppLovin视频资源
        adDestroy()
        //释放Facebook资源
        adFbDestroy()
        if (mOnAdListenerAdapter != null) mOnAdListenerAdapter = null
        if (mContext != null) mContext = null
    }

    /**
     * Entry point for callers and for retries. It reads the incentive config, resets the chain
     * after it ended as invalid, builds a new analytics map and picks an entry to load. It reports
     * onInvalid when no data exists or when the failures reach the number of entries.
     */
    fun playRewardAd(
        context: Activity?,
        type: String,
        listenerAdapter: AdListenerAdapter?,
        limitAdType: String? = ""
    ) {
        // A caller's new request counts only its own failures; a retry passes the same listener on.
        if (listenerAdapter !== mOnAdListenerAdapter) mErrorCount = 0
        mContext = context
        mOnAdListenerAdapter = listenerAdapter
        // A call made during a load still swaps in its activity and adapter above but starts
        // nothing, so the running ad reports to this newest caller.
        if (isLoadingAd) return
        mLimitAdType = limitAdType
        // Missing incentive data reports onInvalid and leaves the error count and isValid
        // unchanged.
        val data = AdManager.instance.getIncentiveAdData() ?: run {
            mOnAdListenerAdapter?.onInvalid()
            return
        }
        // A chain that ended as invalid is reset here, so the next request starts from zero
        // failures even with the same adapter.
        if (isValid) {
            mErrorCount = 0
            isValid = false
        }
        mAdMap = HashMap()
        preAdConfig(type, data)
        // A limited request gets a single try: one failure makes mErrorCount 1, which reaches the
        // forced size of 1.
        if (!TextUtils.isEmpty(mLimitAdType)) {
            mAdItemListSize = 1
        }
        // Example: with three entries and the same adapter, failures raise mErrorCount to 1, 2 and
        // then 3, and the next call finds 3 >= 3, reports onInvalid and sets isValid. An empty
        // list gives a size of 0 and ends here at once.
        if (mErrorCount >= mAdItemListSize) {
            mOnAdListenerAdapter?.onInvalid()
            isValid = true
            AdManager.log("当前位置所有视频广告加载失败")
            return
        }
        // With a null activity (a retry after destroy) nothing starts and the flag stays clear.
        val activity = mContext ?: return
        // Set before posting to the UI thread, so a call that arrives before the load starts
        // already returns at the loading check.
        isLoadingAd = true
        // Picking the entry and starting the load both run on the UI thread; getAdType also stores
        // the network ids that the branches below pass as arguments.
        activity.runOnUiThread {
            when (getAdType(type)) {
                "google" -> loadMobAds(mContext, mAdmobId, object : OnAdListener {
                    override fun onComplete() {
                        isLoadingAd = false
                        mOnAdListenerAdapter?.onVideoComplete()
                    }

                    override fun onClick() {
                        mOnAdListenerAdapter?.onAdClick()
                    }

                    // Every branch follows this pattern. The flag must be cleared before the
                    // retry, or the recursive playRewardAd would return at the loading check.
                    // Passing mOnAdListenerAdapter keeps the adapter unchanged, so the failure
                    // count carries over.
                    override fun onError() {
                        isLoadingAd = false
                        mErrorCount++
                        playRewardAd(mContext, type, mOnAdListenerAdapter, mLimitAdType)
                    }

                    // Reward and completion both clear the flag, so whichever arrives first frees
                    // the manager for the next request.
                    override fun onEarnedReward() {
                        isLoadingAd = false
                        mOnAdListenerAdapter?.onVideoEarnedReward()
                    }
                })

                "pangle" -> loadPanGleAds(mContext, mPlanGleId, object : OnAdListener {
                    override fun onComplete() {
                        isLoadingAd = false
                        mOnAdListenerAdapter?.onVideoComplete()
                    }

                    override fun onClick() {
                        mOnAdListenerAdapter?.onAdClick()
                    }

                    override fun onError() {
                        isLoadingAd = false
                        mErrorCount++
                        playRewardAd(mContext, type, mOnAdListenerAdapter, mLimitAdType)
                    }

                    override fun onEarnedReward() {
                        isLoadingAd = false
                        mOnAdListenerAdapter?.onVideoEarnedReward()
                    }
                })

                "unity" -> loadUnityAds(mContext, mUnityId, object : OnAdListener {
                    override fun onComplete() {
                        isLoadingAd = false
                        mOnAdListenerAdapter?.onVideoComplete()
                    }

                    override fun onClick() {
                        mOnAdListenerAdapter?.onAdClick()
                    }

                    override fun onError() {
                        isLoadingAd = false
                        mErrorCount++
                        playRewardAd(mContext, type, mOnAdListenerAdapter, mLimitAdType)
                    }

                    override fun onEarnedReward() {
                        isLoadingAd = false
                        mOnAdListenerAdapter?.onVideoEarnedReward()
                    }
                })

                "facebook" -> loadFacebookAds(mContext, mFacebookId, object :
                    OnAdListener {
                    override fun onComplete() {
                        isLoadingAd = false
                        mOnAdListenerAdapter?.onVideoComplete()
                    }

                    override fun onClick() {
                        mOnAdListenerAdapter?.onAdClick()
                    }

                    override fun onError() {
                        isLoadingAd = false
                        mErrorCount++
                        playRewardAd(mContext, type, mOnAdListenerAdapter, mLimitAdType)
                    }

                    override fun onEarnedReward() {
                        isLoadingAd = false
                        mOnAdListenerAdapter?.onVideoEarnedReward()
                    }
                })

                "mintegral" -> loadMinegralAds(
                    mContext,
                    mMintegralPlatformId,
                    mMintegralId,
                    object : OnAdListener {
                        override fun onComplete() {
                            isLoadingAd = false
                            mOnAdListenerAdapter?.onVideoComplete()
                        }

                        override fun onClick() {
                            mOnAdListenerAdapter?.onAdClick()
                        }

                        override fun onError() {
                            isLoadingAd = false
                            mErrorCount++
                            playRewardAd(mContext, type, mOnAdListenerAdapter, mLimitAdType)
                        }

                        override fun onEarnedReward() {
                            isLoadingAd = false
                            mOnAdListenerAdapter?.onVideoEarnedReward()
                        }
                    })

                "applovin" -> loadAppLovinAds(
                    mContext,
                    mApplovinId,
                    object : OnAdListener {
                        override fun onComplete() {
                            isLoadingAd = false
                            mOnAdListenerAdapter?.onVideoComplete()
                        }

                        override fun onClick() {
                            mOnAdListenerAdapter?.onAdClick()
                        }

                        override fun onError() {
                            isLoadingAd = false
                            mErrorCount++
                            playRewardAd(mContext, type, mOnAdListenerAdapter, mLimitAdType)
                        }

                        override fun onEarnedReward() {
                            isLoadingAd = false
                            mOnAdListenerAdapter?.onVideoEarnedReward()
                        }
                    })

                else -> {
                    // An empty or unlisted type, such as a null entry or a missing pangle entry,
                    // clears the flag and reports onInvalid without counting a failure.
                    isLoadingAd = false
                    mOnAdListenerAdapter?.onInvalid()
                }
            }
        }

    }

    /**
     * Stores the id in the field for the named network, and for Mintegral also the platform id. An
     * unlisted type stores no id, but the analytics fields are still written.
     */
    fun setAdId(adType: String, adId: String, mintegralPlatformId: String?) {
        when (adType) {
            "google" -> mAdmobId = adId
            "pangle" -> mPlanGleId = adId
            "unity" -> mUnityId = adId
            "facebook" -> mFacebookId = adId
            "mintegral" -> {
                mMintegralId = adId
                mMintegralPlatformId = mintegralPlatformId
            }
            "applovin" -> mApplovinId = adId
        }
        // mAdMap is null until the first playRewardAd call, so these writes are skipped before
        // then.
        mAdMap?.put("ad_type", "video")
        mAdMap?.put("ad_platform", adType)
        mAdMap?.put("ad_id", adId)
    }

    companion object {
        /**
         * Created on first access under a lock; all callers share this one object and its request
         * state.
         */
        val instance: RewardedAdManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { RewardedAdManager() }
    }
}
