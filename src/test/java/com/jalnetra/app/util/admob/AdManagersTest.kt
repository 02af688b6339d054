/*
 * Exercises the rewarded, interstitial, native and app-open ad managers against ad configs written
 * to MMKV. Each config is JSON keyed by placement, and each placement holds a list of network
 * items. Seen records the listener callbacks, and reward blocks until a rewarded request has
 * ended. reported reads the FirebaseAnalytics events logged after a mark taken with events(),
 * showing which network served each show and with what result. The cases cover round-robin and
 * random picks, falling through failed networks, videos closed early, destroy during a request,
 * and repeated app-open ads.
 */
package com.jalnetra.app.util.admob

import android.app.Activity
import android.os.Looper
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalnetra.app.App
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.widget.admob.IMediumNativeAdView
import com.torlanex.mylib.utils.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Ads picked per placement from the saved ad config, and what happens when a network fails or a video is cut short. */
@RunWith(RobolectricTestRunner::class)
class AdManagersTest {
    /**
     * AppDriver.newProcess runs first, but its result is discarded; only the plain Activity built
     * afterwards is kept as the ad host.
     */
    private val host: Activity = AppDriver.newProcess().let { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /** A callback log: each call appends its name. */
    private class Seen : AdListenerAdapter() {
        val calls = mutableListOf<String>()
        override fun onVideoEarnedReward() { calls += "earned" }
        override fun onVideoComplete() { calls += "complete" }
        override fun onInterstitialEarnedReward() { calls += "closed" }
        override fun onInvalid() { calls += "invalid" }
        override fun onNativeShow() { calls += "shown" }
        override fun onLoadFailed() { calls += "failed" }
        override fun onLoadSuccess() { calls += "success" }
        override fun onSkip() { calls += "skip" }
    }

    private fun items(vararg nets: Pair<String, String>) =
        nets.mapIndexed { i, (net, id) -> """{"adv_type":"$net","adv_id":"$id","platform_id":"$id","sort":${i + 1}}""" }
            .reversed().joinToString(",", "[", "]")

    /** The networks the ads of this test were reported from, with their result. */
    private fun reported(event: String, since: Int) = FirebaseAnalytics.getInstance(App.getApp()).events.drop(since)
        .filter { it.first == event && it.second.getString("result") != "request" }
        .map { it.second.getString("ad_platform") + ":" + it.second.getString("result") }

    /**
     * Current event count, taken before a step so that reported skips all earlier events.
     */
    private fun events() = FirebaseAnalytics.getInstance(App.getApp()).events.size

    private fun reward(placement: String): List<String> {
        val seen = Seen()
        RewardedAdManager.instance.playRewardAd(host, placement, seen)
        // Ends on earned or invalid, or on complete plus some other call. Complete alone is not
        // enough, since an early-closed video reports only complete.
        return AppDriver.waitFor { seen.calls.takeIf { "earned" in it || "invalid" in it || ("complete" in it && it.size > 1) } }
    }

    @Test
    fun rewardedPicksRoundRobinAndRandomWithoutRepeat() {
        MMKVUtil.encode("ad_incentive", """{"welfare":${items("google" to "g", "pangle" to "p")},
            "welfare_surprise_mission_watch_adv":${items("google" to "g", "pangle" to "p", "facebook" to "f")}}""")
        val since = events()
        repeat(3) { reward("welfare") }
        // Three welfare requests go google, pangle, google: the two networks take turns.
        assertEquals(listOf("google:success", "pangle:success", "google:success"), reported("ad_reward_show", since))

        val random = events()
        repeat(6) { reward("welfare_surprise_mission_watch") }
        val picks = reported("ad_reward_show", random).map { it.substringBefore(":") }
        // With three networks, each run of three picks covers all three, so no network repeats
        // within a round.
        assertEquals(setOf("google", "pangle", "facebook"), picks.take(3).toSet())
        assertEquals(setOf("google", "pangle", "facebook"), picks.drop(3).toSet())
    }

    @Test
    fun aFailingNetworkFallsToTheNextUntilAllHaveFailed() {
        MMKVUtil.encode("ad_incentive", """{"lottery_6":${items("google" to "", "pangle" to "p")},"bubble":${items("google" to "", "google" to "")},
            "welfare":${items("google" to "g")}}""")
        val since = events()
        // google fails and the request falls through to pangle, which earns. complete is filtered
        // out so only the outcome is compared.
        assertEquals(listOf("earned"), reward("lottery_6").filter { it != "complete" })
        assertEquals(listOf("google:failed", "pangle:success"), reported("ad_reward_show", since))
        // that failure is not held against the next request
        assertEquals(listOf("earned"), reward("welfare").filter { it != "complete" })
        // Both bubble entries fail, so the request ends with a single invalid.
        assertEquals(listOf("invalid"), reward("bubble"))
        // the next request starts counting again
        assertEquals(listOf("invalid"), reward("bubble"))
        // After two fully failed bubble requests, lottery_6 still reaches pangle and earns.
        assertEquals(listOf("earned"), reward("lottery_6").filter { it != "complete" })

        MMKVUtil.encode("ad_interstitial", """{"welfare_surprise_mission_watch_inter":${items("google" to "", "pangle" to "p")}}""")
        val shown = Seen()
        InterstitialAdManager.instance.playInterstitialAd(host, "welfare_surprise_mission_watch_inter", shown)
        // The interstitial also falls from the failed google entry to pangle; its
        // onInterstitialEarnedReward is logged as closed.
        AppDriver.waitFor { shown.calls.takeIf { "closed" in it } }

        MMKVUtil.encode("ad_primeval", """{"award_popup":${items("google" to "", "pangle" to "p")},"my_bottom":${items("google" to "", "google" to "")}}""")
        val slot = IMediumNativeAdView(host)
        val native = Seen()
        slot.loadNativeAd("award_popup", native)
        AppDriver.waitFor { native.calls.takeIf { "shown" in it } }
        // The slot holds an ad_btn view once the native ad has shown.
        assertNotNull(slot.findViewById(R.id.ad_btn))
        val none = Seen()
        IMediumNativeAdView(host).loadNativeAd("my_bottom", none)
        // When both native entries fail, the listener gets exactly one failed call.
        assertEquals(listOf("failed"), AppDriver.waitFor { none.calls.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun aVideoClosedEarlyEndsTheRequestSoTheNextOnePlays() {
        for (net in listOf("facebook", "mintegral", "applovin", "google", "pangle")) {
            MMKVUtil.encode("ad_incentive", """{"welfare":${items(net to "$net-id")}}""")
            // The property is cleared in finally, so later requests play normally even if waitFor
            // throws.
            System.setProperty("ads.close_early", "true")
            val early = try {
                val seen = Seen()
                RewardedAdManager.instance.playRewardAd(host, "welfare", seen)
                AppDriver.waitFor { seen.calls.takeIf { it.isNotEmpty() } }
            } finally {
                System.clearProperty("ads.close_early")
            }
            // For each network, a video closed early reports complete alone, without earned.
            assertEquals(net, listOf("complete"), early)
            // A second request on the same network then earns, which shows the early close ended
            // the first request.
            assertEquals(net, listOf("earned"), reward("welfare").filter { it != "complete" })
        }
        // a request whose screen closed (destroy) before its first network failed ends there too
        MMKVUtil.encode("ad_incentive", """{"welfare":${items("google" to "", "google" to "")}}""")
        RewardedAdManager.instance.playRewardAd(host, "welfare", Seen())
        // destroy is called while the request is still pending, then the main looper is idled so
        // that queued callbacks run.
        RewardedAdManager.instance.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        MMKVUtil.encode("ad_incentive", """{"welfare":${items("pangle" to "p")}}""")
        // A fresh pangle request after the destroyed one still earns.
        assertEquals(listOf("earned"), reward("welfare").filter { it != "complete" })
    }

    @Test
    fun aLaterSplashGetsItsOwnAppOpenAd() {
        MMKVUtil.encode("app_open_ad", """{"opening_adv":${items("google" to "g")}}""")
        repeat(2) {
            val seen = Seen()
            OpenAdManager.instance.playOpenAd(host, ConstraintLayout(host), "opening_adv", seen)
            // Each of the two splash requests gets its own success followed by skip.
            assertEquals(listOf("success", "skip"), AppDriver.waitFor { seen.calls.takeIf { "skip" in it } })
        }
    }
}
