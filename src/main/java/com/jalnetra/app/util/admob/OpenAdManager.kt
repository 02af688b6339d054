/*
 * Picks one app-open ad platform from the opening-ad configuration that AdManager supplies, then
 * loads and shows a Google or Pangle app-open ad, reporting progress to an AdListenerAdapter.
 * playOpenAd is the entry point. preAdConfig copies the configured items, getAdType picks one
 * item, and setAdId records that item's id and analytics fields. The load is then dispatched on
 * the UI thread. Each loader turns SDK callbacks into OnAdListener calls, which playOpenAd maps to
 * adapter calls while clearing isLoadingAd. Because this is a singleton, the loading flag, error
 * count and analytics map are shared across calls.
 */
package com.jalnetra.app.util.admob

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppOpenAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.gson.Gson
import com.jalnetra.app.bean.AdConfigEntity

/**
 * 功能描述：  开屏广告厂商管理类
 */

class OpenAdManager private constructor() {
    private var mAdmobId: String? = null
    private var mPlanGleId: String? = null
    private var mFacebookId: String? = null
    private var mMintegralId: String? = null
    private var mMintegralPlatformId: String? = null
    private var mApplovinId: String? = null

    /**
     * Compared with the item count in playOpenAd; once it reaches or passes that count, the call
     * gives up with onInvalid. It goes back to 0 only on the call that follows such a give-up.
     */
    private var mErrorCount = 0
    private val AD_TIME_OUT = 10

    //广告集合
    private var mAdItemList: List<AdConfigEntity.AdItem>? = null
    private var mAdItemListSize = 0
    /**
     * Analytics fields for the current attempt: ad_pos, ad_type, ad_platform and ad_id. It is
     * recreated on each playOpenAd call that gets config and is null before the first one, so
     * setAdId's puts are skipped until then.
     */
    private var mAdMap: HashMap<String, String>? = null
    /**
     * True after a call gave up on the error count; the next playOpenAd clears it and restarts the
     * count at 0.
     */
    private var isValid = false
    private var mSplashContainer: ConstraintLayout? = null
    /**
     * Set just before dispatch and cleared on skip, time-over, error or no-ad, but not when the ad
     * shows, so it stays true while an ad is on screen.
     */
    private var isLoadingAd = false
    private var mOnAdListenerAdapter: AdListenerAdapter? = null

    /**
     * Callback set shared by both loaders; playOpenAd maps each method to one AdListenerAdapter
     * call.
     */
    interface OnAdListener {
        fun onAdSkip()
        fun onAdTimeOver()
        fun onError()
        fun onNoAd()
        fun onSplashAdLoad()
        fun onTimeout()
    }

    /**
     * Holds the one instance built through the private constructor, which the companion exposes as
     * instance.
     */
    object Holder {
        val holder = OpenAdManager()
    }

    companion object {
        val instance: OpenAdManager = Holder.holder
    }

    //根据开屏广告集合取得一个当前广告平台
    private fun getAdType(type: String): String {
        if (mAdItemList == null) {
            return ""
        }
        // The list is sorted in place before the size check; the chosen index below refers to this
        // sorted order.
        AdManager.instance.sortAdList(mAdItemList!!)
        if (mAdItemListSize == 0) {
            return ""
        }
        // Index comes from AdManager.getIndex with the item count and position type. setAdType
        // then stores the item's id for its platform and returns its adv_type.
        val adItem = mAdItemList!![AdManager.instance.getIndex(mAdItemListSize, type)]
        return setAdType(adItem)
    }

    /**
     * The Google load requests a portrait ad. Dismissal maps to onAdSkip, a show failure to
     * onError, and display to onSplashAdLoad; this path never calls onAdTimeOver or onTimeout.
     */
    private fun loadGoogleAds(activity: Activity?, adId: String?, listener: OnAdListener?) {
        if (activity == null) {
            listener?.onError()
            return
        }
        AdManager.log("加载Google开屏广告：$adId")
        AdManager.log("Google开屏广告SDK回调如下⬇⬇⬇")
        val request = AdRequest.Builder().build()
        AppOpenAd.load(activity, adId ?: "", request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    listener?.onError()
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            listener?.onAdSkip()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            listener?.onError()
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            listener?.onSplashAdLoad()
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                        }
                    }
                    // The ad is shown inside the load callback, so fullScreenContentCallback must
                    // be assigned first or the show events would be lost.
                    ad.show(activity)
                }
            })
    }

    /**
     * A Pangle load failure logs "failed" analytics with the current mAdMap before onError. A null
     * loaded ad maps to onNoAd, and the countdown reaching zero maps to onAdTimeOver.
     */
    private fun loadPanGleAds(activity: Activity?, adId: String?, listener: OnAdListener?) {
        if (activity == null) {
            listener?.onError()
            return
        }
        AdManager.log("加载PanGle开屏广告：$adId")
        AdManager.log("PanGle开屏广告SDK回调如下⬇⬇⬇")
        val ttan: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        // 3500 is passed as the load timeout argument of loadAppOpenAd.
        ttan.loadAppOpenAd(
            AdSlot.Builder()
                .setCodeId(adId ?: "")
                .build(),
            object : TTAdNative.AppOpenAdListener {
                override fun onError(i: Int, s: String?) {
                    AdManager.instance.adAnalytics("failed", mAdMap)
                    listener?.onError()
                }

                override fun onAppOpenAdLoaded(ttAppOpenAd: TTAppOpenAd?) {
                    if (ttAppOpenAd != null) {
                        ttAppOpenAd.setOpenAdInteractionListener(object :
                            TTAppOpenAd.AppOpenAdInteractionListener {
                            override fun onAdClicked() {
                            }

                            override fun onAdShow() {
                                listener?.onSplashAdLoad()
                            }

                            override fun onAdSkip() {
                                listener?.onAdSkip()
                            }

                            override fun onAdCountdownToZero() {
                                listener?.onAdTimeOver()

                            }
                        })
                        // The interaction listener is attached before showing so onAdShow and
                        // onAdSkip reach the caller.
                        ttAppOpenAd.showAppOpenAd(activity)
                    } else {
                        listener?.onNoAd()
                    }
                }
            }, 3500
        )
    }

    /**
     * Only "opening_adv" replaces the list and its size. Any other type keeps whatever the
     * previous call left, which on first use is null with size 0.
     */
    private fun preAdConfig(type: String, ad: AdConfigEntity.AppOpenAd) {
        if (type == "opening_adv") {
            mAdItemList = ad.opening_adv
            mAdItemListSize = mAdItemList?.size ?: 0
        }
        AdManager.log("开屏广告展示位置：" + type + " 按此插屏广告集合顺序展示：" + Gson().toJson(mAdItemList))
        mAdMap?.put("ad_pos", type)
    }

    /**
     * A null item yields "", which playOpenAd's else branch treats as invalid.
     */
    private fun setAdType(item: AdConfigEntity.AdItem?): String {
        if (item == null) {
            return ""
        }
        val adType = item.adv_type
        val adId = item.adv_id
        setAdId(adType, adId, item.platform_id)
        return adType
    }

    /**
     * Order per call: replace the adapter, check the loading flag, fetch config, reset the count
     * after a prior give-up, build config and the map, check the count, then select and load on
     * the UI thread.
     */
    fun playOpenAd(
        activity: Activity,
        splashContainer: ConstraintLayout,
        type: String,
        mOnAdListenerAdapter: AdListenerAdapter?
    ) {
        mSplashContainer = splashContainer
        this.mOnAdListenerAdapter = mOnAdListenerAdapter
        // A repeat call while an ad is loading or showing reports success without starting a
        // second load. The adapter was already replaced above, so later callbacks from the running
        // ad go to the new one.
        if (isLoadingAd) {
            mOnAdListenerAdapter?.onLoadSuccess()
            return
        }
        val ad = AdManager.instance.getOpenAdData() ?: run {
            mOnAdListenerAdapter?.onInvalid()
            return
        }
        if (isValid) {
            mErrorCount = 0
            isValid = false
        }
        mAdMap = HashMap()
        preAdConfig(type, ad)
        // Example: an empty or missing list gives size 0 with count 0, so 0 >= 0 ends with
        // onInvalid and sets isValid.
        if (mErrorCount >= mAdItemListSize) {
            mOnAdListenerAdapter?.onInvalid()
            isValid = true
            AdManager.log("当前位置所有视频广告加载失败")
            return
        }
        isLoadingAd = true
        // Platform selection and the SDK load calls run on the main thread.
        activity.runOnUiThread {
            val adType = getAdType(type)
            when (adType) {
                "google" -> {
                    loadGoogleAds(activity, mAdmobId, object : OnAdListener {
                        override fun onAdSkip() {
                            isLoadingAd = false
                            this@OpenAdManager.mOnAdListenerAdapter?.onSkip()
                        }

                        override fun onAdTimeOver() {
                            isLoadingAd = false
                            this@OpenAdManager.mOnAdListenerAdapter?.onTimeOver()
                        }

                        override fun onError() {
                            isLoadingAd = false
                            this@OpenAdManager.mOnAdListenerAdapter?.onLoadFailed()
                        }

                        override fun onNoAd() {
                            isLoadingAd = false
                            this@OpenAdManager.mOnAdListenerAdapter?.onLoadFailed()
                        }

                        // Success leaves isLoadingAd true, since the ad is still on screen; skip,
                        // time-over or failure clears it later.
                        override fun onSplashAdLoad() {
                            this@OpenAdManager.mOnAdListenerAdapter?.onLoadSuccess()
                        }

                        override fun onTimeout() {
                            isLoadingAd = false
                            this@OpenAdManager.mOnAdListenerAdapter?.onLoadFailed()
                        }
                    })
                }

                "pangle" -> {
                    loadPanGleAds(activity, mPlanGleId, object : OnAdListener {
                        override fun onAdSkip() {
                            isLoadingAd = false
                            this@OpenAdManager.mOnAdListenerAdapter?.onSkip()
                        }

                        override fun onAdTimeOver() {
                            isLoadingAd = false
                            this@OpenAdManager.mOnAdListenerAdapter?.onTimeOver()
                        }

                        override fun onError() {
                            isLoadingAd = false
                            this@OpenAdManager.mOnAdListenerAdapter?.onLoadFailed()
                        }

                        override fun onNoAd() {
                            isLoadingAd = false
                            this@OpenAdManager.mOnAdListenerAdapter?.onLoadFailed()
                        }

                        override fun onSplashAdLoad() {
                            this@OpenAdManager.mOnAdListenerAdapter?.onLoadSuccess()
                        }

                        override fun onTimeout() {
                            isLoadingAd = false
                            this@OpenAdManager.mOnAdListenerAdapter?.onLoadFailed()
                        }
                    })
                }

                else -> {
                    // Any other platform value, including "" and the facebook, mintegral and
                    // applovin types, has no loader here, so the flag is cleared and the caller is
                    // told the ad is invalid.
                    isLoadingAd = false
                    this@OpenAdManager.mOnAdListenerAdapter?.onInvalid()
                }
            }
        }
    }

    /**
     * Writes only the id field for the matching type; an unknown type changes no field but still
     * records its platform and id in mAdMap.
     */
    fun setAdId(adType: String, adId: String, mMintegralPlatformId: String?) {
        when (adType) {
            "google" -> mAdmobId = adId
            "pangle" -> mPlanGleId = adId
            "facebook" -> mFacebookId = adId
            "mintegral" -> {
                mMintegralId = adId
                this.mMintegralPlatformId = mMintegralPlatformId
            }

            "applovin" -> mApplovinId = adId
        }
        mAdMap?.put("ad_type", "app_open_ad")
        mAdMap?.put("ad_platform", adType)
        mAdMap?.put("ad_id", adId)
    }
}
