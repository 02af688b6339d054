/*
 * Callbacks for video and interstitial ads: click, completion, invalidity and earned rewards.
 */
package com.jalnetra.app.util.admob

interface OnVideoListener {
    fun onAdClick()
    fun onVideoComplete()
    fun onInvalid()
    fun onVideoEarnedReward()
    fun onInterstitialEarnedReward()
}
