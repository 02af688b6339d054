/*
 * Checks what creating the application under Robolectric leaves behind: three notification
 * channels and their importance, a recorded first start time and no stored user. It then checks
 * which undelivered RxJava errors crash.
 */
package com.jalnetra.app

import androidx.core.app.NotificationManagerCompat
import com.jalnetra.app.util.DbUtils
import com.jalnetra.app.bean.UserInfoEntity
import com.torlanex.mylib.utils.MMKVUtil
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.SocketException

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startUpRunsToTheEnd() {
        val app = RuntimeEnvironment.getApplication()
        val channels = NotificationManagerCompat.from(app)
        // The !! makes a missing channel fail the test with a NullPointerException.
        fun importance(id: Int) = channels.getNotificationChannelCompat(app.getString(id))!!.importance
        assertEquals(NotificationManagerCompat.IMPORTANCE_LOW, importance(R.string.notification_channel_id))
        assertEquals(NotificationManagerCompat.IMPORTANCE_LOW, importance(R.string.app_update_notification_channel_id))
        assertEquals(NotificationManagerCompat.IMPORTANCE_HIGH, importance(R.string.hash_channel_id))
        // Zero is the fallback, so any other value shows that start-up wrote the time.
        assertNotEquals(0L, MMKVUtil.decodeLong("first_start_time", 0))
        assertNull(DbUtils.get().query(UserInfoEntity::class.java))

        // RxJava errors nobody handled: lost connections are dropped, programming errors crash.
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val before = thread.uncaughtExceptionHandler
        // Errors that RxJava treats as fatal go to the current thread's uncaught-exception
        // handler, so swapping it collects them instead of ending the run.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        try {
            RxJavaPlugins.onError(SocketException("connection reset"))
            RxJavaPlugins.onError(IllegalStateException("bug"))
        } finally {
            // Restored in finally, so the collecting handler cannot outlive this test.
            thread.uncaughtExceptionHandler = before
        }
        // Only the IllegalStateException arrives; the SocketException was swallowed.
        assertEquals(listOf("bug"), crashes.map { it.message })
    }
}
