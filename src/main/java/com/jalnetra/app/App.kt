/*
 * Application class that sets up the process before any screen opens. attachBaseContext prepares
 * the WebView directory and ACRA crash reporting. onCreate then starts MMKV storage, NewPipe
 * settings, and the extractor with a downloader that carries cookies. After that it sets up
 * localization, the StateSaver cache path, notification channels, the saved PeerTube instance,
 * Picasso and the RxJava error handler. Ad SDKs, the foreground listener, Facebook, the database
 * helper, Kochava, Firebase and a one-time retention event follow. MMKV must be initialized before
 * getDownloader and reportNewUserEvent, because both read stored keys.
 */
package com.jalnetra.app

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.facebook.FacebookSdk
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.grack.nanojson.JsonObject
import com.grack.nanojson.JsonParser
import com.grack.nanojson.JsonParserException
import com.torlanex.mylib.utils.MMKVUtil
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.kochava.base.Tracker
import com.mbridge.msdk.MBridgeSDK
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.mbridge.msdk.out.SDKInitStatusListener
import com.tencent.mmkv.MMKV
import com.jalnetra.app.base.BaseApp
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.event.StartUpEvent
import com.jalnetra.app.util.CommonUtils
import com.jalnetra.app.util.DateUtil
import com.jalnetra.app.util.DbUtils
import com.jalnetra.app.util.ForegroundCallbacks
import com.jalnetra.app.util.admob.AdManager
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.MissingBackpressureException
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketException
import okhttp3.OkHttpClient
import org.acra.ACRA
import org.acra.config.ACRAConfigurationException
import org.acra.config.CoreConfigurationBuilder
import org.schabi.newpipe.BuildConfig
import org.schabi.newpipe.DownloaderImpl
import org.schabi.newpipe.error.ErrorActivity
import org.schabi.newpipe.error.ErrorInfo
import org.schabi.newpipe.error.UserAction
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.downloader.Downloader
import org.schabi.newpipe.extractor.localization.ContentCountry
import org.schabi.newpipe.extractor.localization.Localization
import org.schabi.newpipe.extractor.services.peertube.PeertubeInstance
import org.schabi.newpipe.ktx.ExceptionUtils
import org.schabi.newpipe.settings.NewPipeSettings
import org.schabi.newpipe.util.PicassoHelper
import org.schabi.newpipe.util.ServiceHelper
import org.schabi.newpipe.util.StateSaver

class App : BaseApp() {

    /**
     * This runs before onCreate, so ACRA's crash handling already covers every step of onCreate.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        CommonUtils.handleWebViewDir(this)
        initACRA()
    }

    /**
     * Each call builds a new downloader and publishes it as DownloaderImpl.instance for other code
     * to share. It loads the cookies into it before returning, so calling this again replaces the
     * shared instance.
     */
    fun getDownloader(): Downloader {
        val downloader = DownloaderImpl(OkHttpClient.Builder())
        DownloaderImpl.instance = downloader
        setCookiesToDownloader(downloader)
        return downloader
    }

    fun initACRA() {
        // ACRA sends reports from a separate process, and initializing again inside that process
        // is skipped.
        if (ACRA.isACRASenderServiceProcess()) {
            return
        }
        try {
            CoreConfigurationBuilder(this).run {
                buildConfigClass = BuildConfig::class.java
                ACRA.init(this@App, build())
            }
        } catch (e: ACRAConfigurationException) {
            e.printStackTrace()
            // The failure is reported rather than rethrown, so startup continues without crash
            // reporting.
            ErrorActivity.reportError(
                    this,
                    ErrorInfo(e, UserAction.SOMETHING_ELSE, "Could not initialize ACRA crash report"))
        }
    }
    override fun onCreate() {
        super.onCreate()
        // Assigned first so getApp works for anything called later in onCreate.
        app = this
        // Must come before getDownloader and reportNewUserEvent, which read MMKV keys.
        MMKV.initialize(this)
        NewPipeSettings.initSettings(this)
        val downloader: Downloader = getDownloader()
        val preferredLocalization: Localization = org.schabi.newpipe.util.Localization.getPreferredLocalization(this)
        val preferredContentCountry: ContentCountry = org.schabi.newpipe.util.Localization.getPreferredContentCountry(this)
        // The login callback and logged-in flag are set before NewPipe.init receives the
        // downloader and locale.
        NewPipe.setLoginStatusCallback(null)
        NewPipe.setIsLogined(true)
        NewPipe.init(downloader, preferredLocalization, preferredContentCountry)
        org.schabi.newpipe.util.Localization.initPrettyTime(
                org.schabi.newpipe.util.Localization.resolvePrettyTime(applicationContext))

        // externalCacheDir is null when external storage is unavailable. In that case, or whenever
        // StateSaver still has an empty path, the internal cache directory is used instead.
        val cacheDir = externalCacheDir
        if (cacheDir != null) {
            StateSaver.setCacheDirPath(cacheDir.absolutePath)
        }
        if (TextUtils.isEmpty(StateSaver.getCacheDirPath())) {
            StateSaver.setCacheDirPath(getCacheDir().absolutePath)
        }
        initNotificationChannels()

        val youtubeService = ServiceHelper.DEFAULT_FALLBACK_SERVICE
        // Only the PeerTube entry is acted on. A saved JSON object with "name" and "url" replaces
        // the service's instance, while a missing or unparsable preference leaves the current
        // instance in place.
        for (serv in ServiceList.SERVICES) {
            if (serv.serviceId == ServiceList.PeerTube.serviceId) {
                val jsonString = PreferenceManager.getDefaultSharedPreferences(this)
                        .getString(getString(R.string.peertube_selected_instance_key), null)
                if (jsonString == null) {
                    continue
                }
                val instanceJson: JsonObject
                try {
                    instanceJson = JsonParser.`object`().from(jsonString) as JsonObject
                } catch (e: JsonParserException) {
                    continue
                }
                val name = instanceJson.getString("name", null)
                val url = instanceJson.getString("url", null)
                ServiceList.PeerTube.instance = PeertubeInstance(url, name)
            }
        }
        PicassoHelper.init(this)

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)
        // Thumbnail loading defaults to on and Picasso's debug indicators default to off when the
        // preferences were never set.
        PicassoHelper.setShouldLoadImages(sharedPreferences
                .getBoolean(getString(R.string.download_thumbnail_key),
                        true))
        val showImageIndicators = sharedPreferences
                .getBoolean(getString(R.string.show_image_indicators_key), false)
        PicassoHelper.getPicassoInstance().setIndicatorsEnabled(showImageIndicators)
        configureRxJavaErrorHandler()


        // LiveEventBus observers bound to a lifecycle then receive events even while their owner
        // is not active.
        LiveEventBusCore.get().config().lifecycleObserverAlwaysActive(true)

        //初始化广告
        initAd()
        appLifecycle()

        //FaceBook SDK
        FacebookSdk.sdkInitialize(this)
        // Auto-init is enabled and full initialization is forced right after sdkInitialize.
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        DbUtils.init(this)

        Tracker.configure(
            Tracker.Configuration(this)
                .setAppGuid("YOUR_KOCHAVA_APP_GUID")
        )
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)

        // Crashlytics collection is switched on only after FirebaseApp has been initialized.
        FirebaseApp.initializeApp(this)
        val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCrashlyticsCollectionEnabled(true)
        reportNewUserEvent()

    }

    private fun configureRxJavaErrorHandler() {
        // An UndeliverableException is unwrapped to its cause, and a CompositeException is split
        // into its parts. The parts are checked in order, and the first match decides. For
        // example, [SocketException, NullPointerException] returns at the SocketException, so
        // nothing is reported. Errors matching neither list are forwarded only if
        // isDisposedRxExceptionsReported returns true, which it never does here.
        RxJavaPlugins.setErrorHandler { throwable ->
            val actualThrowable: Throwable? = if (throwable is UndeliverableException) {
                // As UndeliverableException is a wrapper, get the cause of it to get the "real" exception
                throwable.cause
            } else {
                throwable
            }

            val errors: List<Throwable?> = if (actualThrowable is CompositeException) {
                actualThrowable.exceptions
            } else {
                listOf(actualThrowable)
            }

            for (error in errors) {
                if (errorShouldBeIgnored(error)) {
                    return@setErrorHandler
                } else if (errorIsLikelyUncaughtException(error)) {
                    // Hands the error to the current thread's uncaught-exception handler, as if it
                    // had been thrown outside RxJava.
                    Thread.currentThread().uncaughtExceptionHandler
                            .uncaughtException(Thread.currentThread(), error)
                    return@setErrorHandler
                }
            }

            if (isDisposedRxExceptionsReported()) {
                Thread.currentThread().uncaughtExceptionHandler
                        .uncaughtException(Thread.currentThread(), actualThrowable)
            }
        }
    }

    /**
     * Network and interruption failures match here and are dropped without reporting.
     */
    private fun errorShouldBeIgnored(throwable: Throwable?): Boolean =
            ExceptionUtils.hasAssignableCause(
                    throwable,
                    IOException::class.java, SocketException::class.java,
                    InterruptedException::class.java, InterruptedIOException::class.java)

    /**
     * Programming errors match here, including OnErrorNotImplementedException from a subscriber
     * with no error callback, and are rethrown as crashes.
     */
    private fun errorIsLikelyUncaughtException(throwable: Throwable?): Boolean =
            ExceptionUtils.hasAssignableCause(
                    throwable,
                    NullPointerException::class.java, IllegalArgumentException::class.java,
                    OnErrorNotImplementedException::class.java,
                    MissingBackpressureException::class.java, IllegalStateException::class.java)

    fun isDisposedRxExceptionsReported(): Boolean = false
    /**
     * Created on the first foreground event and reused afterwards.
     */
    private var mEventUtil: EventUtil? = null
    /**
     * Disposed in onTerminate when set.
     */
    private var disposable: Disposable? = null
    /**
     * Each ad SDK starts asynchronously and only logs its result through AdManager.log. No SDK
     * waits for another, and a failed one does not stop startup.
     */
    private fun initAd() {
        //admob初始化
        MobileAds.initialize(this, OnInitializationCompleteListener { initializationStatus -> AdManager.log("初始化Admob onSuccess") })
        //pangle初始化
        TTAdSdk.init(this, TTAdConfig.Builder()
            .appId("YOUR_PANGLE_APP_ID")
            .useTextureView(true)
            .supportMultiProcess(false)
            .debug(false)
            .coppa(0)
            .build(), object : TTAdSdk.InitCallback {
            override fun fail(code: Int, msg: String) {
                AdManager.log("初始化PanGle onError $code---$msg")
            }

            override fun success() {
                AdManager.log("初始化PanGle onSuccess")
            }
        })
        //Unity Ads初始化
        initUnity()
        //Applovin初始化
        AppLovinSdk.getInstance(this).mediationProvider = AppLovinMediationProvider.MAX
        // The mediation provider has to be set on the SDK instance before initializeSdk is called.
        AppLovinSdk.initializeSdk(this) { configuration ->
            AdManager.log(
                "初始化AppLovin onSuccess"
            )
        }
        //Mintegral初始化
        val sdk: MBridgeSDK = MBridgeSDKFactory.getMBridgeSDK()
        val rid = "YOUR_MINTEGRAL_APP_ID"
        val rkey = "YOUR_MINTEGRAL_APP_KEY"
        // The configuration map built from the id and key is what sdk.init consumes.
        val map: Map<String, String> = sdk.getMBConfigurationMap(rid, rkey)
        sdk.init(map, this, object : SDKInitStatusListener {

            override fun onInitFail(errorMsg: String) {
                AdManager.log("初始化Mintegral onError $errorMsg")
            }

            override fun onInitSuccess() {
                AdManager.log("初始化Mintegral onSuccess")
            }
        })

        //Facebook SDK初始化
        AudienceNetworkAds.initialize(this)
    }

    /**
     * Three channels are registered in one call. The hash channel uses high importance, so its
     * notifications can interrupt, while the other two are low. On Android versions without
     * channels, NotificationManagerCompat makes this a no-op.
     */
    private fun initNotificationChannels() {
        val newPipeChannel = NotificationChannelCompat
                .Builder(
                        getString(R.string.notification_channel_id),
                        NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.notification_channel_name))
                .setDescription(getString(R.string.notification_channel_description))
                .build()
        val appUpdateChannel = NotificationChannelCompat
                .Builder(
                        getString(R.string.app_update_notification_channel_id),
                        NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.app_update_notification_channel_name))
                .setDescription(getString(R.string.app_update_notification_channel_description))
                .build()
        val hashChannel = NotificationChannelCompat
                .Builder(
                        getString(R.string.hash_channel_id),
                        NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(getString(R.string.hash_channel_name))
                .setDescription(getString(R.string.hash_channel_description))
                .build()
        NotificationManagerCompat.from(this).createNotificationChannelsCompat(listOf(newPipeChannel, appUpdateChannel, hashChannel))
    }

    /**
     * Android calls onTerminate only in emulated environments, so this cleanup does not run on
     * real devices.
     */
    override fun onTerminate() {
        disposable?.dispose()
        super.onTerminate()
        // 清空缓存及相关资源
        PicassoHelper.setPicassoCache(null)
        PicassoHelper.setPicassoDownloaderClient(null)
        // Checked first, because shutdown is called on the instance and the instance is then
        // cleared.
        if (PicassoHelper.getPicassoInstance() != null) {
            PicassoHelper.getPicassoInstance().shutdown()
            PicassoHelper.setPicassoInstance( null)
        }
    }

    /**
     * The cookie comes from the MMKV key "youtubeCookie" and is an empty string when nothing was
     * stored.
     */
    fun setCookiesToDownloader(downloader: DownloaderImpl) {
        downloader.setCookie(
            "recaptcha_cookies",
            MMKVUtil.decodeString("youtubeCookie", "")
        )
        // 更新让“受限模式”的cookie在新方法中生效
        downloader.updateYoutubeRestrictedModeCookies(applicationContext)
    }

    /**
     * The first launch stores its time. A later launch on a day that DateUtil.isToday does not
     * match, while the flag is unset, sends "Retention" once. For example, with first start t: a
     * second launch on the same day does nothing, and a launch the next day sets the flag and
     * sends the event. After that the event is never sent again.
     */
    private fun reportNewUserEvent() {
        val startTime = MMKVUtil.decodeLong("first_start_time", 0)
        if (startTime == 0L) {
            MMKVUtil.encode("first_start_time", System.currentTimeMillis())
            //次留数据上报
        } else if (!DateUtil.isToday(startTime) && !MMKVUtil.decodeBoolean("is_report_start_event", false)) {
            // The flag is written before the event goes out, so the event cannot be sent twice.
            MMKVUtil.encode("is_report_start_event", true)
            Tracker.sendEvent("Retention", "");
        }
    }

    private fun appLifecycle() {
        // Every switch of the app to the foreground, as ForegroundCallbacks reports it, sends a
        // new StartUpEvent through the single EventUtil. Going to the background does nothing.
        registerActivityLifecycleCallbacks(ForegroundCallbacks(object : ForegroundCallbacks.OnAppStatusListener {
            override fun onForeground(activity: Activity) {
                if (mEventUtil == null) {
                    mEventUtil = EventUtil()
                }
                mEventUtil!!.sendStartUpEvent(StartUpEvent())
            }

            override fun onBackground(activity: Activity) {}
        }))
    }

    fun initUnity() {
        // The third argument is the test-mode flag, passed as false.
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", false, object : IUnityAdsInitializationListener {
            override fun onInitializationComplete() {
                AdManager.log("初始化Unity onSuccess")
            }

            override fun onInitializationFailed(
                error: UnityAds.UnityAdsInitializationError,
                message: String
            ) {
                AdManager.log("初始化Unity onError " + error.toString() + " s " + message)
            }
        })
    }

    companion object {
        private val TAG = App::class.java.toString()
        const val PACKAGE_NAME = "com.jalnetra.app"

        /**
         * Set at the start of onCreate and never cleared.
         */
        private lateinit var app: App

        @JvmStatic
        fun getApp(): App {
            return app
        }
    }
}
