/*
 * Checks the intents NavigationHelper starts from the application context, read back with
 * Robolectric. A news URL with an id opens BrowserActivity in type_news, and a bare URL opens it
 * in type_default. openBank passes the channel position, cash id and balance to
 * WithdrawBankActivity, and openMainActivity targets MainActivity with CLEAR_TOP.
 */
package org.schabi.newpipe.ui

import android.content.Intent
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.ui.my.WithdrawBankActivity
import com.jalnetra.app.ui.web.BrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationHelperTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each call removes and returns the next intent recorded on the application, so each start is
     * read exactly once.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun newsOpensTheBrowserInReaderModeAndPagesInPlainMode() {
        NavigationHelper.openBrowser(app, "http://127.0.0.1/page/news/7.html", "7")
        val news = next()
        assertEquals(BrowserActivity::class.java.name, news.component!!.className)
        assertEquals(BrowserActivity.type_news, news.getStringExtra(BrowserActivity.type))
        assertEquals("7", news.getStringExtra(BrowserActivity.news_id))
        // Android requires FLAG_ACTIVITY_NEW_TASK for an activity started from a non-activity
        // context such as the application.
        assertTrue(news.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        NavigationHelper.openBrowser(app, "http://127.0.0.1/")
        // Without an id, the browser opens in type_default.
        assertEquals(BrowserActivity.type_default, next().getStringExtra(BrowserActivity.type))
    }

    @Test
    fun bankFormGetsTheChosenChannelAndAmount() {
        // The fifth argument, "{}", is not checked by any assertion here.
        NavigationHelper.openBank(app, 2, "c5", "10.00", "{}")
        val bank = next()
        assertEquals(WithdrawBankActivity::class.java.name, bank.component!!.className)
        // The -1 default makes a missing channel_pos extra fail the check.
        assertEquals(2, bank.getIntExtra(WithdrawBankActivity.channel_pos, -1))
        assertEquals("c5", bank.getStringExtra(WithdrawBankActivity.cash_id))
        assertEquals("10.00", bank.getStringExtra(WithdrawBankActivity.cash_balance))
    }

    @Test
    fun mainActivityIsBroughtBackOnTop() {
        NavigationHelper.openMainActivity(app)
        val main = next()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // CLEAR_TOP is set, so an existing MainActivity is brought back rather than stacked again.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }
}
