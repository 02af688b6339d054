package com.jalnetra.app.util.admob

/**
 * Gives empty bodies for every callback of the three ad listener interfaces, so a subclass
 * overrides only the ones it needs. onInvalid is declared in two of the interfaces and is covered
 * by the single override.
 */
abstract class AdListenerAdapter : OnVideoListener, OnNativeListener, OnOpenAdListener {
    override fun onLoadSuccess() {}
    override fun onLoadFailed() {}
    override fun onAdClick() {}
    override fun onInterstitialEarnedReward() {}
    override fun onNativeShow() {}
    override fun onVideoEarnedReward() {}
    override fun onVideoComplete() {}
    override fun onInvalid() {}
    override fun onSkip() {}
    override fun onTimeOver() {}
}
