/*
 * Plays one interstitial ad for a named placement, choosing among AdMob, Facebook Audience
 * Network, AppLovin MAX, Mintegral and Pangle from the configured item list, and retries on
 * failure. playInterstitialAd resolves the placement's item list and asks getAdType for the item
 * to use, which records that network's unit ID and analytics fields. It then calls the matching
 * loader on the UI thread. Each loader shows its ad as soon as it is ready and reports back
 * through an OnAdListener, whose wrappers clear isLoadingAd, count errors and call
 * playInterstitialAd again until mErrorCount reaches the list size. All state lives in the single
 * lazily created instance, so only one request runs at a time and every callback shares its
 * activity and listener.
 */
package com.jalnetra.app.util.admob

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.gson.Gson
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.jalnetra.app.bean.AdConfigEntity
import com.jalnetra.app.bean.AdConfigEntity.AdItem
import com.jalnetra.app.bean.AdConfigEntity.Interstitial
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * desc 插屏广告加载处理
 */
class InterstitialAdManager private constructor() {

    companion object {
        /**
         * Created on first access under a lock; every caller shares this instance and therefore
         * its loading flag, error count and stored listener.
         */
        val instance: InterstitialAdManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            InterstitialAdManager()
        }
    }

    /**
     * Network ad objects are held weakly, so get() can return null once an object is collected;
     * each read below goes through a safe call.
     */
    private var mTTFullScreenVideoAd: WeakReference<TTFullScreenVideoAd>? = null
    private var mInterstitialFbAd: WeakReference<com.facebook.ads.InterstitialAd>? = null
    private var mMaxInterstitialAd: WeakReference<MaxInterstitialAd>? = null
    /**
     * Item list of the current placement, set by preAdConfig; an unknown placement keeps the
     * previous list and size.
     */
    private var mAdItemList: List<AdItem>? = null
    /**
     * Cached size of mAdItemList; playInterstitialAd compares it with mErrorCount to decide when
     * every item has been tried.
     */
    private var mAdItemListSize = 0

    /**
     * Unit IDs filled by setAdId for the network chosen last; each loader reads only its own.
     */
    private var mAdmobId: String? = null
    private var mPlanGleId: String? = null
    private var mFacebookId: String? = null
    private var mApplovinId: String? = null
    private var mMintegralId: String? = null
    private var mMintegralPlatformId: String? = null

    /**
     * Set when a placement's items are exhausted, so the next call starts counting failures from
     * zero again.
     */
    private var isValid = false
    /**
     * Failures in the current retry chain, raised by each onError wrapper in playInterstitialAd.
     */
    var mErrorCount: Int = 0
    /**
     * True from dispatch until a wrapper's onEarnedReward or onError runs; a request arriving
     * meanwhile is rejected.
     */
    var isLoadingAd: Boolean = false

    /**
     * Analytics fields for the current attempt (ad_pos, ad_type, ad_platform, ad_id), passed to
     * adAnalytics together with success or failed.
     */
    var mAdMap: HashMap<String, String>? = null
    var mInterstitialAd: WeakReference<com.google.android.gms.ads.interstitial.InterstitialAd>? = null
    var mOnAdListenerAdapter: AdListenerAdapter? = null
    var mContext: Activity? = null

    /**
     * 根据广告位置获取广告类型
     */
    private fun getAdType(adPos: String): String {
        // An empty string makes playInterstitialAd fall into its else branch and report onInvalid.
        if (mAdItemList == null) return ""
        AdManager.instance.sortAdList(mAdItemList!!)
        if (mAdItemListSize==0){
            return ""
        }
        // The index comes from AdManager.getIndex with the list size and placement; setAdType then
        // records that item's network and ID.
        val adItem: AdItem? = mAdItemList?.get(AdManager.instance.getIndex(mAdItemListSize, adPos))
        return setAdType(adItem)
    }

    /**
     * 加载AppLovin广告并展示
     */
    private fun loadAppLovinAds(context: Activity?, adId: String?, listener: OnAdListener?) {
        if (context == null) return
        AdManager.log("加载AppLovin插屏广告：${adId}")
        AdManager.log("AppLovin插屏广告SDK回调如下⬇⬇⬇")
        // A new MaxInterstitialAd is created on each call; the listener shows it from onAdLoaded
        // once isReady is true, so loading and display happen in one pass.
        mMaxInterstitialAd = WeakReference(MaxInterstitialAd(adId, context))
        mMaxInterstitialAd?.get()?.let { ad ->
            ad.setListener(object : MaxAdListener {
                override fun onAdClicked(maxAd: MaxAd?) {
                    AdManager.log("AppLovin插屏广告 onAdClicked")
                    listener?.onClick()
                }

                override fun onAdDisplayFailed(maxAd: MaxAd?, error: MaxError?) {
                    AdManager.log("AppLovin插屏广告 onAdDisplayFailed")
                    AdManager.instance.adAnalytics("failed", mAdMap)
                    listener?.onError()
                }

                // Hiding the ad is the success path: analytics records success and onEarnedReward
                // ends the request.
                override fun onAdHidden(maxAd: MaxAd?) {
                    AdManager.log("AppLovin插屏广告 onAdHidden")
                    AdManager.instance.adAnalytics("success", mAdMap)
                    listener?.onEarnedReward()
                }

                // Load and display failures both go to onError, which drives the retry in
                // playInterstitialAd.
                override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                    AdManager.log("AppLovin插屏广告 onAdLoadFailed")
                    AdManager.instance.adAnalytics("failed", mAdMap)
                    listener?.onError()
                }

                override fun onAdLoaded(maxAd: MaxAd?) {
                    AdManager.log("AppLovin插屏广告 onAdLoaded")
                    if (mMaxInterstitialAd?.get()?.isReady == true) {
                        mMaxInterstitialAd?.get()?.showAd()
                    }
                }

                override fun onAdDisplayed(maxAd: MaxAd?) {
                    AdManager.log("AppLovin插屏广告 onAdDisplayed")
                }
            })
        }
        mMaxInterstitialAd?.get()?.loadAd()
    }

    /**
     * 加载Facebook广告并展示
     */
    private fun loadFacebookAds(context: Activity?, adId: String?, listener: OnAdListener?) {
        if (context == null) return
        AdManager.log("加载Facebook插屏广告：${adId}")
        AdManager.log("Facebook插屏广告SDK回调如下⬇⬇⬇")
        // A null adId becomes an empty string for the constructor.
        mInterstitialFbAd = WeakReference(com.facebook.ads.InterstitialAd(context, adId ?: ""))
        val adListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad?) {
                AdManager.log("Facebook插屏广告 onInterstitialDisplayed")
            }

            override fun onAdClicked(ad: Ad?) {
                AdManager.log("Facebook插屏广告 onAdClicked")
                listener?.onClick()
            }

            // Dismissal counts as success; afterwards adFbDestroy destroys the ad and clears its
            // reference.
            override fun onInterstitialDismissed(ad: Ad?) {
                AdManager.log("Facebook插屏广告 onInterstitialDismissed")
                AdManager.instance.adAnalytics("success", mAdMap)
                listener?.onEarnedReward()
                adFbDestroy()
            }

            override fun onError(ad: Ad?, adError: AdError?) {
                AdManager.log("Facebook插屏广告 onError ${adError?.errorCode}----${adError?.errorMessage}")
                AdManager.instance.adAnalytics("failed", mAdMap)
                listener?.onError()
            }

            // Shown straight from the load callback; if the weak reference is already empty,
            // nothing is shown.
            override fun onAdLoaded(ad: Ad?) {
                AdManager.log("Facebook插屏广告 onAdLoaded")
                mInterstitialFbAd?.get()?.show()
            }

            override fun onLoggingImpression(ad: Ad?) {
                AdManager.log("Facebook插屏广告 onLoggingImpression")
            }
        }
        // The listener is attached through a load config built from the same ad object.
        mInterstitialFbAd?.get()?.loadAd(
            mInterstitialFbAd?.get()?.buildLoadAdConfig()?.withAdListener(adListener)?.build()
        )
    }

    /**
     * 加载Minegral广告并展示
     */
    private fun loadMinegralAds(
        context: Activity?, platformId: String?, adId: String?, listener: OnAdListener?
    ) {
        if (context == null) return
        AdManager.log("加载Minegral插屏广告：${adId} " + " platformId：${platformId}")
        AdManager.log("Minegral插屏广告SDK回调如下⬇⬇⬇")
        // The handler is a local value; the listener captures it so it can check isReady and show
        // the ad once resources load.
        val mIntegralNIVHandler = MBNewInterstitialHandler(context, platformId, adId)
        mIntegralNIVHandler.setInterstitialVideoListener(object : NewInterstitialListener {
            override fun onResourceLoadSuccess(ids: MBridgeIds?) {
                AdManager.log("Minegral插屏广告 onResourceLoadSuccess")
                if (mIntegralNIVHandler.isReady) {
                    mIntegralNIVHandler.show()
                }
            }

            override fun onAdShow(ids: MBridgeIds?) {
                AdManager.log("Minegral插屏广告 onAdShow")
            }

            // Success is reported only when rewardInfo marks the view as complete; a close without
            // that flag sends nothing to the listener.
            override fun onAdClose(ids: MBridgeIds?, rewardInfo: RewardInfo?) {
                AdManager.log("Minegral插屏广告 onAdClose")
                if (rewardInfo?.isCompleteView == true) {
                    AdManager.instance.adAnalytics("success", mAdMap)
                    listener?.onEarnedReward()
                }
            }

            override fun onEndcardShow(ids: MBridgeIds?) {
                AdManager.log("Minegral插屏广告 onEndcardShow")
            }

            // Video completion is passed on separately as onComplete and does not end the request.
            override fun onVideoComplete(ids: MBridgeIds?) {
                AdManager.log("Minegral插屏广告 onVideoComplete")
                listener?.onComplete()
            }

            override fun onLoadCampaignSuccess(ids: MBridgeIds?) {
                AdManager.log("Minegral插屏广告 onLoadCampaignSuccess ${ids}")
            }

            // Resource load failures and show failures both report onError and so lead to a retry.
            override fun onResourceLoadFail(ids: MBridgeIds?, errorMsg: String?) {
                AdManager.log("Minegral插屏广告 onResourceLoadFail errorMsg：${errorMsg}")
                AdManager.instance.adAnalytics("failed", mAdMap)
                listener?.onError()
            }

            override fun onShowFail(ids: MBridgeIds?, errorMsg: String?) {
                AdManager.log("Minegral插屏广告 onShowFail errorMsg：${errorMsg}")
                AdManager.instance.adAnalytics("failed", mAdMap)
                listener?.onError()
            }

            override fun onAdClicked(ids: MBridgeIds?) {
                AdManager.log("Minegral插屏广告 onAdClicked")
                listener?.onClick()
            }

            override fun onAdCloseWithNIReward(ids: MBridgeIds?, rewardInfo: RewardInfo?) {
                AdManager.log("Minegral插屏广告 onAdCloseWithNIReward")
            }
        })
        mIntegralNIVHandler.load()
    }

    /**
     * 加载Admob广告并展示
     */
    private fun loadMobAds(context: Activity?, adId: String?, listener: OnAdListener?) {
        if (context == null) return
        AdManager.log("加载Admob插屏广告:${adId}")
        AdManager.log("Admob插屏广告SDK回调如下⬇⬇⬇")
        // A new load starts only while no AdMob ad is held; the reference is cleared on dismissal,
        // on show failure and on load failure.
        if (mInterstitialAd == null) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            InterstitialAd.load(context, adId ?: "", adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        super.onAdLoaded(interstitialAd)
                        // The full-screen callback is set before show(context) is called, so
                        // dismissal and show failure are observed.
                        mInterstitialAd = WeakReference(interstitialAd)
                        mInterstitialAd?.get()
                            ?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent()
                                    // Clearing the reference before notifying lets a follow-up
                                    // request pass the null check above.
                                    mInterstitialAd = null
                                    AdManager.instance.adAnalytics("success", mAdMap)
                                    listener?.onEarnedReward()
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                                    super.onAdFailedToShowFullScreenContent(adError)
                                    AdManager.instance.adAnalytics("failed", mAdMap)
                                    mInterstitialAd = null
                                    listener?.onError()
                                }

                                override fun onAdShowedFullScreenContent() {
                                    AdManager.log("Admob插屏广告 onAdShowedFullScreenContent")
                                }

                                override fun onAdClicked() {
                                    super.onAdClicked()
                                    listener?.onClick()
                                }
                            })
                        mInterstitialAd?.get()?.show(context)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        AdManager.log("Admob插屏广告 onAdFailedToLoad：$loadAdError")
                        AdManager.instance.adAnalytics("failed", mAdMap)
                        mInterstitialAd = null
                        listener?.onError()
                    }
                })
        }
    }

    /**
     * 加载PanGle广告并展示
     */
    private fun loadPanGleAds(context: Activity?, adId: String?, listener: OnAdListener?) {
        if (context == null) return
        AdManager.log("加载PanGle插屏广告：${adId}")
        AdManager.log("PanGle插屏广告SDK回调如下⬇⬇⬇")
        val adManager = TTAdSdk.getAdManager()
        val mTTAdNative: TTAdNative = adManager.createAdNative(context)
        // Requests one ad for the given code ID.
        val adSlot: AdSlot = AdSlot.Builder().setCodeId(adId).setAdCount(1).build()
        mTTAdNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                AdManager.log("PanGle插屏广告 onError：${code}---${message}")
                AdManager.instance.adAnalytics("failed", mAdMap)
                listener?.onError()
            }

            override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd?) {
                AdManager.log("PanGle插屏广告 onFullScreenVideoAdLoad")
                // The ad is only stored here; the interaction listener is attached and the ad
                // shown later, in onFullScreenVideoCached.
                mTTFullScreenVideoAd = WeakReference(ttFullScreenVideoAd)
            }

            override fun onFullScreenVideoCached() {
                AdManager.log("PanGle插屏广告 onFullScreenVideoCached")
                mTTFullScreenVideoAd?.get()
                    ?.setFullScreenVideoAdInteractionListener(object :
                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        override fun onAdShow() {
                            AdManager.log("PanGle插屏广告 onAdShow")
                        }

                        override fun onAdVideoBarClick() {
                            AdManager.log("PanGle插屏广告 onAdVideoBarClick")
                            listener?.onClick()
                        }

                        // Close is the success path whether the video finished or was skipped.
                        override fun onAdClose() {
                            AdManager.log("PanGle插屏广告 onAdClose")
                            AdManager.instance.adAnalytics("success", mAdMap)
                            listener?.onEarnedReward()
                        }

                        override fun onVideoComplete() {
                            AdManager.log("PanGle插屏广告 onVideoComplete")
                            listener?.onComplete()
                        }

                        // Skipping reports onComplete, the same as finishing.
                        override fun onSkippedVideo() {
                            AdManager.log("PanGle插屏广告 onSkippedVideo")
                            listener?.onComplete()
                        }
                    })
                mTTFullScreenVideoAd?.get()?.showFullScreenVideoAd(context)
            }
        })
    }

    /**
     * Selects the item list for one of three known placements and records ad_pos; mAdMap must
     * already exist, as playInterstitialAd ensures by creating it just before this call.
     */
    private fun preAdConfig(adPos: String, interstitialAdData: Interstitial) {
        // 设置广告点集合
        when (adPos) {
            "opening_adv" -> {
                mAdItemList = interstitialAdData.opening_adv
                mAdItemListSize = mAdItemList?.size ?: 0
            }
            "welfare_surprise_mission_watch_inter" -> {
                mAdItemList = interstitialAdData.welfare_surprise_mission_watch_inter
                mAdItemListSize = mAdItemList?.size ?: 0
            }
            "browser_news_read" -> {
                mAdItemList = interstitialAdData.browser_news_read
                mAdItemListSize = mAdItemList?.size ?: 0
            }
        }
        // Gson serialises the list only for this log line.
        AdManager.log("插屏广告展示位置：${adPos} 按此插屏广告集合顺序展示：${Gson().toJson(mAdItemList)}")

        // 广告分析
        mAdMap?.put("ad_pos", adPos)
    }

    /**
     * 设置广告类型及广告ID
     */
    private fun setAdType(adItem: AdItem?): String {
        // A null item gives an empty type, which playInterstitialAd treats as invalid.
        if (adItem == null) {
            return ""
        }
        // adv_type and adv_id must be non-null; !! throws NullPointerException otherwise.
        val adType: String = adItem.adv_type!!
        val adId: String = adItem.adv_id!!
        val platform: String? = adItem.platform_id
        setAdId(adType, adId, platform)
        return adType
    }

    /**
     * 设置广告类型及对应唯一标识广告ID
     */
    fun setAdId(adType: String, adId: String, platform: String?) {
        // An unknown type sets no ID but still writes the analytics fields below.
        when (adType) {
            "google" -> {
                mAdmobId = adId
            }
            "facebook" -> {
                mFacebookId = adId
            }
            "applovin" -> {
                mApplovinId = adId
            }
            "mintegral" -> {
                mMintegralId = adId
                // Only Mintegral also takes the platform ID, which may be null.
                mMintegralPlatformId = platform
            }
            "pangle" -> {
                mPlanGleId = adId
            }
        }
        // 广告分析
        mAdMap?.put("ad_type", "interstitial")
        mAdMap?.put("ad_platform", adType)
        mAdMap?.put("ad_id", adId)
    }


    /**
     * Destroys the Facebook ad if it is still reachable and drops the reference; called on
     * dismissal and from destroy.
     */
    fun adFbDestroy(){
        if (mInterstitialFbAd?.get() != null) {
            mInterstitialFbAd?.get()?.destroy()
        }
        mInterstitialFbAd?.clear()
        mInterstitialFbAd = null
    }

    /**
     * Releases the Facebook ad, the listener and the activity; isLoadingAd, isValid and
     * mErrorCount keep their values.
     */
    fun destroy() {
        adFbDestroy()
        if (mOnAdListenerAdapter != null) {
            mOnAdListenerAdapter = null
        }
        if (mContext != null) {
            mContext = null
        }
    }

    /**
     * 初始化插屏广告加载处理
     */
    fun playInterstitialAd(context: Activity?, adPos: String, listener: AdListenerAdapter?) {
        // The activity and listener are stored before any check, so even a rejected call replaces
        // those of the previous caller.
        // A caller's new request counts only its own failures; a retry passes the same listener on.
        if (listener !== mOnAdListenerAdapter) mErrorCount = 0
        // Callbacks of a load already under way read these fields when they fire, so they reach
        // whichever activity and listener were stored last.
        mContext = context
        mOnAdListenerAdapter = listener
        // A call made during a load gets onLoadFailed and clears the flag, so the call after it
        // can start a new load.
        if (isLoadingAd) {
            if (mOnAdListenerAdapter != null) {
                mOnAdListenerAdapter?.onLoadFailed()
            }
            isLoadingAd = false
            return
        }

        // 获取配置的插屏广告
        val interstitialAdData: Interstitial = AdManager.instance.getInterstitialAdData() ?: run {
            mOnAdListenerAdapter?.onInvalid()
            return
        }

        // After an exhausted chain, counting restarts: with three items and three failures,
        // isValid is set, and the next call begins again at zero.
        if (isValid) {
            mErrorCount = 0
            isValid = false
        }

        // 广告分析-槽位：成功/失败
        mAdMap = HashMap()
        preAdConfig(adPos, interstitialAdData)

        // With items A, B and C, failures raise mErrorCount to 1, 2 and 3 through the retries; at
        // 3 >= 3 the chain ends with onInvalid. A list of size 0 ends here on the first call.
        if (mErrorCount >= mAdItemListSize) {
            if (mOnAdListenerAdapter != null) {
                mOnAdListenerAdapter?.onInvalid()
            }
            isValid = true
            AdManager.log("当前位置所有视频广告加载失败")
            return
        }

        // With a null activity nothing starts and the flag stays clear.
        val activity = mContext ?: return
        // Set before posting, so a request that arrives before the posted block runs is rejected.
        isLoadingAd = true
        // The network loads run on the UI thread.
        activity.runOnUiThread {
            // getAdType runs inside the posted block, so the network ID fields are set just before
            // the matching loader reads them.
            when (getAdType(adPos)) {
                "google" -> loadMobAds(mContext, mAdmobId, listener = object : OnAdListener {
                    override fun onEarnedReward() {
                        isLoadingAd = false
                        mOnAdListenerAdapter?.onInterstitialEarnedReward()
                    }

                    // Retry: the stored listener is passed back unchanged, so mErrorCount keeps
                    // growing instead of resetting.
                    override fun onError() {
                        isLoadingAd = false
                        mErrorCount++
                        playInterstitialAd(mContext, adPos, mOnAdListenerAdapter)
                    }

                    override fun onClick() {
                        mOnAdListenerAdapter?.onAdClick()
                    }

                    override fun onComplete() {
                        mOnAdListenerAdapter?.onVideoComplete()
                    }
                })
                "facebook" -> loadFacebookAds(mContext, mFacebookId, listener = object : OnAdListener {
                    override fun onEarnedReward() {
                        isLoadingAd = false
                        mOnAdListenerAdapter?.onInterstitialEarnedReward()
                    }

                    // Same retry path as the AdMob wrapper: clear the flag, count the failure, try
                    // the next item.
                    override fun onError() {
                        isLoadingAd = false
                        mErrorCount++
                        playInterstitialAd(mContext, adPos, mOnAdListenerAdapter)
                    }

                    override fun onClick() {
                        mOnAdListenerAdapter?.onAdClick()
                    }

                    override fun onComplete() {
                        mOnAdListenerAdapter?.onVideoComplete()
                    }
                })
                "mintegral" -> loadMinegralAds(mContext, mMintegralPlatformId, mMintegralId, listener = object : OnAdListener {
                    override fun onEarnedReward() {
                        isLoadingAd = false
                        mOnAdListenerAdapter?.onInterstitialEarnedReward()
                    }

                    override fun onError() {
                        isLoadingAd = false
                        mErrorCount++
                        playInterstitialAd(mContext, adPos, mOnAdListenerAdapter)
                    }

                    override fun onClick() {
                        mOnAdListenerAdapter?.onAdClick()
                    }

                    override fun onComplete() {
                        mOnAdListenerAdapter?.onVideoComplete()
                    }
                })
                "pangle" -> loadPanGleAds(mContext, mPlanGleId, listener = object : OnAdListener {
                    override fun onEarnedReward() {
                        isLoadingAd = false
                        mOnAdListenerAdapter?.onInterstitialEarnedReward()
                    }

                    override fun onError() {
                        isLoadingAd = false
                        mErrorCount++
                        playInterstitialAd(mContext, adPos, mOnAdListenerAdapter)
                    }

                    override fun onClick() {
                        mOnAdListenerAdapter?.onAdClick()
                    }

                    override fun onComplete() {
                        mOnAdListenerAdapter?.onVideoComplete()
                    }
                })
                "applovin" -> loadAppLovinAds(mContext, mApplovinId, listener = object : OnAdListener {
                    override fun onEarnedReward() {
                        isLoadingAd = false
                        mOnAdListenerAdapter?.onInterstitialEarnedReward()
                    }

                    override fun onError() {
                        isLoadingAd = false
                        mErrorCount++
                        playInterstitialAd(mContext, adPos, mOnAdListenerAdapter)
                    }

                    override fun onClick() {
                        mOnAdListenerAdapter?.onAdClick()
                    }

                    override fun onComplete() {
                        mOnAdListenerAdapter?.onVideoComplete()
                    }
                })
                else -> {
                    // No usable item: the flag is cleared so later calls are not rejected.
                    isLoadingAd = false
                    mOnAdListenerAdapter?.onInvalid()
                }
            }
        }
    }

    /**
     * Bridge from each network's callbacks: onEarnedReward ends a request successfully, onError
     * starts the next attempt, and onClick and onComplete are forwarded to the stored adapter.
     */
    interface OnAdListener {
        fun onEarnedReward()
        fun onError()
        fun onClick()
        fun onComplete()
    }
}
