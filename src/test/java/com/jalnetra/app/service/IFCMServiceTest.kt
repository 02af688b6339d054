/*
 * Delivers data messages to the messaging service and checks the notification it posts and where a
 * tap on it leads. push builds a message, hands it to a newly set-up service, and reads back the
 * notification posted under id 123456. tap takes the intent saved in that notification's pending
 * intent. With the app running, the tap targets the main activity and is delivered as a new
 * intent; with no activity running, it targets the splash screen, which then opens the page.
 */
package com.jalnetra.app.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.ui.splash.SplashActivity
import com.jalnetra.app.ui.video.VideoFragment
import com.jalnetra.app.ui.welfare.WelfareFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IFCMServiceTest {
    @get:Rule
    val process = AppDriver.Process()

    /** A data message arrives; returns the notification it shows. */
    private fun push(title: String, query: String): Notification {
        Robolectric.setupService(IFCMService::class.java).onMessageReceived(RemoteMessage(mapOf(
            "title" to title, "body" to "Open the app", "notify_type" to "1",
            "notify_data" to "https://app.example/push?$query")))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Every push is read from the same id, so a second message replaces the first and only its
        // target remains.
        return shadowOf(manager).getNotification(123456)
    }

    private fun Notification.tap(): Intent = shadowOf(contentIntent).savedIntent

    @Test
    fun tokenIsSavedAndATapOpensItsTarget() {
        // A device with Google Play services.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        val main = AppDriver.launch()
        val token = FirebaseMessaging.getInstance().token.result
        // The token reaches the stored user only some time after launch, so the test waits before
        // going on.
        AppDriver.waitFor { true.takeIf { AppDriver.me().fcmToken == token } }

        // Moving to another tab first shows that the tap really changes the page.
        AppDriver.tap(main, R.id.main_hot)
        val shown = push("Tasks waiting", "event_type=native_page&destype=task_list")
        assertEquals("Tasks waiting", shown.extras.getString(Notification.EXTRA_TITLE))
        val tap = shown.tap()
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        AppDriver.controller(main).newIntent(tap)
        AppDriver.waitForPage(main, WelfareFragment::class.java)
        // The task_list target shows WelfareFragment and sets the main activity's tab index to 2.
        assertEquals(2, main.select)
    }

    @Test
    fun aTapWithTheAppClosedOpensItsTargetAfterTheSplash() {
        // A second message before a tap: the notification opens the second one's target.
        push("Tasks waiting", "event_type=native_page&destype=task_list")
        val tap = push("New videos", "event_type=native_page&destype=video_list").tap()
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        // The splash started by this intent has to pass the video_list target on to the main
        // screen.
        val main = AppDriver.launch(tap)
        AppDriver.waitForPage(main, VideoFragment::class.java)
    }
}
