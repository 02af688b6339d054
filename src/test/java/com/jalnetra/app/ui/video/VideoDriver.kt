package com.jalnetra.app.ui.video

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.grack.nanojson.JsonObject
import com.grack.nanojson.JsonParser
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.ui.adapter.VideoListAdapter
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.ui.videodetail.VideoDetailFragment
import com.jalnetra.app.util.fragment.MyFragmentManager
import com.jalnetra.app.widget.RefreshRecyclerView
import com.torlanex.mylib.utils.MMKVUtil
import org.schabi.newpipe.player.helper.PlayerHolder
import org.schabi.newpipe.extractor.StreamingService
import java.net.HttpURLConnection
import java.net.URL

/** The video jobs' common steps: the app on its Video tab, lists on screen, the server's own lists. */
object VideoDriver {
    fun videoTab(): MainActivity {
        val main = AppDriver.launch()
        main.findViewById<View>(R.id.main_video)!!.performClick()
        return main
    }

    /**
     * What a new process starts without: the activities of the test before and its player. The
     * host keeps the app's static state from test to test, and Splash would go back to that old
     * main screen instead of starting one.
     */
    fun endProcess() {
        AppDriver.newProcess()
        PlayerHolder.getInstance().stop()
    }

    /** A cold start on a link: the main screen is the first screen of the process (a device as AppDriver makes it). */
    fun coldStart(type: StreamingService.LinkType, url: String, title: String): MainActivity {
        val app = AppDriver.device()
        return AppDriver.start(Intent(app, MainActivity::class.java).putExtra("key_link_type", type)
            .putExtra("key_url", url).putExtra("key_service_id", 0).putExtra("key_title", title)) as MainActivity
    }

    inline fun <reified F : Fragment> shown(main: MainActivity): F? =
        main.supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull { it.isVisible }

    fun <T : View> all(root: View, cls: Class<T>, out: MutableList<T> = mutableListOf()): List<T> {
        if (cls.isInstance(root)) out.add(cls.cast(root))
        if (root is ViewGroup) for (i in 0 until root.childCount) all(root.getChildAt(i), cls, out)
        return out
    }

    /** The video names the page's list holds. */
    fun listed(page: Fragment): List<String> =
        all(page.requireView(), RecyclerView::class.java).map { it.adapter }.filterIsInstance<VideoListAdapter>().first().data.map { it.name }

    /** Opens [video] (an item of a server list) in the player sheet, once its related videos are listed. */
    fun openDetail(main: MainActivity, video: JsonObject): VideoDetailFragment {
        MyFragmentManager.instance().openVideoDetailFragment(0, video.getString("url"), video.getString("name"), null, false)
        return AppDriver.waitFor {
            (main.supportFragmentManager.findFragmentById(R.id.fragment_player_holder) as? VideoDetailFragment)
                ?.takeIf { (it.binding.detailVideosRv!!.recyclerView.adapter as VideoListAdapter).data.isNotEmpty() }
        }
    }

    /** The list's pull-up and pull-down gestures, once the one before has settled. */
    fun loadMore(list: RefreshRecyclerView) = AppDriver.waitFor { true.takeIf { list.refresh.autoLoadMore() } }

    fun pullToRefresh(list: RefreshRecyclerView) = AppDriver.waitFor { true.takeIf { list.refresh.autoRefresh() } }

    /** The texts of the views with [id] in the list's rows on screen, top to bottom. */
    fun rowTexts(list: RecyclerView, id: Int): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width.coerceAtLeast(480), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(list.height.coerceAtLeast(800), View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.left + list.measuredWidth, list.top + list.measuredHeight)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    /** A video-service answer read straight from the stand-in server, as the signed-in user. */
    fun server(path: String): JsonObject {
        val c = URL(AppDriver.server.baseUrl() + "video/" + path).openConnection() as HttpURLConnection
        MMKVUtil.decodeString("userToken", "").takeIf { it.isNotEmpty() }?.let { c.setRequestProperty("token", it) }
        return c.inputStream.use { JsonParser.`object`().from(it) }
    }

    fun names(answer: JsonObject): List<String> = answer.getArray("items").map { (it as JsonObject).getString("name") }

    /** Every page of a list, following the server's "next" cursor. */
    fun allNames(path: String): List<String> {
        val out = mutableListOf<String>()
        var next: String? = "0"
        while (next != null) {
            val answer = server(path + (if ('?' in path) "&" else "?") + "page=" + next)
            out += names(answer)
            next = answer.getString("next", null)
        }
        return out
    }
}
