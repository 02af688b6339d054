/*
 * Drives the Q&A and feedback screens opened from the My tab. The Q&A test reads the category
 * chips and the questions under each one, then checks that the feedback icon opens the feedback
 * form. The feedback test fills the form, attaches one picked image and submits it. It then checks
 * what the server stored for the user and finds the message in the feedback history.
 */
package com.jalnetra.app.ui.feedback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.jalnetra.app.AppDriver
import com.jalnetra.app.AppDriver.next
import com.jalnetra.app.AppDriver.tap
import com.jalnetra.app.R
import com.jalnetra.app.ui.my.MyTab
import com.jalnetra.app.ui.my.MyTab.rows
import com.jalnetra.app.widget.RefreshRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @get:Rule val process = AppDriver.Process()

    /**
     * Reads the question text of each bound row in the Q&A list, in display order.
     */
    private fun questions(qa: Activity) =
        rows(qa.findViewById<RefreshRecyclerView>(R.id.ry_qa)!!.recyclerView).map { it.findViewById<TextView>(R.id.tv_q)!!.text.toString() }

    @Test
    fun qaShowsEachCategorysQuestions() {
        val main = MyTab.open()
        tap(main, R.id.ll_qa)
        val qa = next(main)
        // The list fills asynchronously, so the test waits until at least one question is bound.
        AppDriver.waitFor { questions(qa).takeIf { it.isNotEmpty() } }
        val chips = qa.findViewById<ViewGroup>(R.id.flow_tab)!!
        val names = (0 until chips.childCount).map { chips.getChildAt(it).findViewById<TextView>(R.id.tv_flow_name)!!.text.toString() }
        assertEquals(listOf("Coins", "Withdraw"), names)
        assertEquals(listOf("How do I earn coins?", "Do coins expire?"), questions(qa))
        // Clicking the second chip replaces the list with that category's questions only.
        chips.getChildAt(1).findViewById<View>(R.id.ll_flow_bg)!!.performClick()
        assertEquals(listOf("How long does a withdrawal take?"), questions(qa))
        tap(qa, R.id.iv_feedback)
        assertTrue(next(qa) is FeedBackActivity)
    }

    @Test
    fun feedbackWithAScreenshotThenItsHistory() {
        // A unique suffix on each run keeps this user's feedback apart from other runs, which the
        // single() call below relies on.
        val main = MyTab.open("feedback-" + System.nanoTime())
        tap(main, R.id.ll_feedback)
        val page = next(main) as FeedBackActivity
        // Submit stays disabled while the message is empty. The counter shows the message's length
        // over 500; "The video tab is slow" has 21 characters.
        assertFalse(page.findViewById<View>(R.id.tv_feedback_submit)!!.isEnabled)
        page.findViewById<EditText>(R.id.et_feedback_message_input)!!.setText("The video tab is slow")
        page.findViewById<EditText>(R.id.et_feedback_email_input)!!.setText("ana@example.com")
        assertEquals("21/500", MyTab.text(page, R.id.tv_feedback_message_input_num))
        assertTrue(page.findViewById<View>(R.id.tv_feedback_submit)!!.isEnabled)

        // The add tile opens the system picker; the picked image comes back as a content uri.
        val photos = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.ry_feedback_photos)!!
        // The first photo row is the add tile, and the picked image comes back through the
        // activity result.
        rows(photos)[0].findViewById<View>(R.id.photo_iv)!!.performClick()
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val shot = Uri.parse("content://media/external/images/media/7")
        // The resolver serves 2048 bytes for this uri, which is the size the server later records
        // for the photo.
        shadowOf(page.contentResolver).registerInputStream(shot, ByteArrayInputStream(ByteArray(2048) { it.toByte() }))
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(shot))
        // After one pick the grid holds the image plus the add tile.
        assertEquals(2, rows(photos).size)

        tap(page, R.id.tv_feedback_submit)
        // The page finishes only after a successful submit, so the test waits for that before
        // reading the toast.
        AppDriver.waitFor { page.isFinishing.takeIf { it } }
        assertEquals(page.getString(R.string.op_submit_success), ShadowToast.getTextOfLatestToast())
        val sent = AppDriver.server.state().user(MyTab.uid()).feedback.single()
        assertEquals("The video tab is slow", sent["content"])
        assertEquals(2048, ((sent["photos"] as List<*>).single() as Map<*, *>)["size"])

        tap(main, R.id.ll_feedback)
        val again = next(main)
        tap(again, R.id.iv_feedback_history)
        val history = next(again)
        val list = history.findViewById<RefreshRecyclerView>(R.id.ry_feedback_history)!!
        val shown = AppDriver.waitFor { rows(list.recyclerView).takeIf { it.isNotEmpty() } }
        assertEquals("The video tab is slow", shown[0].findViewById<TextView>(R.id.tv_content)!!.text.toString())
    }
}
