/*
 * Builds an explicit Intent for each screen and fills in the extras that screen reads under its
 * own key constants. Each Intent is started through one helper that adds the new-task flag
 * whenever the context is not an Activity. The player entries start no activity; they hand the
 * queue to the shared PlayerHolder. The main-player entry first opens the video detail fragment
 * for the queue's current stream.
 */
package org.schabi.newpipe.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.jalnetra.app.App;
import com.jalnetra.app.ui.feedback.FeedBackActivity;
import com.jalnetra.app.ui.home.HomeMoreActivity;
import com.jalnetra.app.ui.login.LoginActivity;
import com.jalnetra.app.ui.main.MainActivity;
import com.jalnetra.app.ui.my.BillActivity;
import com.jalnetra.app.ui.my.WithdrawActivity;
import com.jalnetra.app.ui.my.WithdrawBankActivity;
import com.jalnetra.app.ui.my.WithdrawHistoryActivity;
import com.jalnetra.app.ui.setting.InviteCodeActivity;
import com.jalnetra.app.ui.web.BrowserActivity;
import com.jalnetra.app.ui.web.BrowserWindowActivity;
import com.jalnetra.app.ui.web.WebActivity;
import com.jalnetra.app.util.fragment.MyFragmentManager;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.player.MainPlayer;
import org.schabi.newpipe.player.helper.PlayerHolder;
import org.schabi.newpipe.player.playqueue.PlayQueue;

/** Opens the app's screens with the extras each one reads, and hands queues to the player. */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from an application or service context requires
        // FLAG_ACTIVITY_NEW_TASK. With an Activity context, the new screen stays in that
        // activity's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * For screens that read no extras.
     */
    private static void open(Context context, Class<?> screen) {
        start(context, new Intent(context, screen));
    }

    public static void openBrowser(Context context, String url) {
        start(context, new Intent(context, BrowserActivity.class)
                .putExtra(BrowserActivity.url, url)
                .putExtra(BrowserActivity.type, BrowserActivity.type_default));
    }

    /** A news article: the browser's reader mode with its coin timer. */
    public static void openBrowser(Context context, String url, String newsId) {
        start(context, new Intent(context, BrowserActivity.class)
                .putExtra(BrowserActivity.url, url)
                .putExtra(BrowserActivity.news_id, newsId)
                .putExtra(BrowserActivity.type, BrowserActivity.type_news));
    }

    public static void openBrowserWindow(Context context) {
        open(context, BrowserWindowActivity.class);
    }

    /** type: HomeMoreActivity.HISTORY, FAVORITES or DOWNLOAD. */
    public static void openMore(Context context, String type) {
        start(context, new Intent(context, HomeMoreActivity.class).putExtra(HomeMoreActivity.TYPE, type));
    }

    public static void openLogin(Context context) {
        open(context, LoginActivity.class);
    }

    public static void openWithdraw(Context context) {
        open(context, WithdrawActivity.class);
    }

    public static void openWithdrawHistory(Context context) {
        open(context, WithdrawHistoryActivity.class);
    }

    /** The account form for a withdrawal; balance is the amount text the form shows. */
    public static void openBank(Context context, int channelPos, String cashId, String balance,
            String cashOutInfoGson) {
        // Each value travels under WithdrawBankActivity's own key. cashOutInfoGson is passed on as
        // the string given, with no parsing here.
        start(context, new Intent(context, WithdrawBankActivity.class)
                .putExtra(WithdrawBankActivity.channel_pos, channelPos)
                .putExtra(WithdrawBankActivity.cash_id, cashId)
                .putExtra(WithdrawBankActivity.cash_balance, balance)
                .putExtra(WithdrawBankActivity.cashOutInfoGson, cashOutInfoGson));
    }

    public static void openBill(Context context) {
        open(context, BillActivity.class);
    }

    public static void openWeb(Context context, String title, String url) {
        start(context, new Intent(context, WebActivity.class)
                .putExtra(WebActivity.title, title)
                .putExtra(WebActivity.url, url));
    }

    public static void openFeedBack(Context context) {
        open(context, FeedBackActivity.class);
    }

    public static void openInviteCode(Context context) {
        open(context, InviteCodeActivity.class);
    }

    /** Brings the main screen back to the top (its home tab). */
    public static void openMainActivity(Context context) {
        // CLEAR_TOP finishes any activities above an existing MainActivity in the task instead of
        // stacking a new copy. This path calls startActivity directly, so NEW_TASK is added
        // whatever the context is.
        Intent intent = new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * fragmentManager and serviceId are not read. The playlist opens through MyFragmentManager
     * with only its title and url, and a null url opens nothing.
     */
    public static void openPlaylistFragment(FragmentManager fragmentManager, int serviceId,
            String url, String title) {
        if (url != null) {
            MyFragmentManager.instance().openPlayListFragment(title, url);
        }
    }

    /** Opens the video sheet on the queue's current stream and plays the queue there. */
    public static void playOnMainPlayer(PlayQueue queue) {
        StreamInfoItem item = queue.getItem();
        // A queue whose index lies outside its streams has no current item; then no fragment opens
        // and nothing plays.
        if (item == null) {
            return;
        }
        // A null stream name becomes an empty title. The detail fragment is given the queue and is
        // opened before the player starts.
        MyFragmentManager.instance().openVideoDetailFragment(item.getServiceId(), item.getUrl(),
                item.getName() == null ? "" : item.getName(), queue, false);
        // resumePlayback is true, so Player starts the stream at the position HistoryRecordManager
        // saved for its url, or at 0 when none was saved.
        PlayerHolder.getInstance().start(App.getApp(), queue, MainPlayer.PlayerType.VIDEO, true);
    }

    /** Plays the queue as sound only; the main screen then shows the mini player. */
    public static void playOnBackgroundPlayer(Context context, PlayQueue queue, boolean resumePlayback) {
        // A null context falls back to the application object. If a player is already held, its
        // queue is replaced and its type becomes AUDIO.
        PlayerHolder.getInstance().start(context == null ? App.getApp() : context, queue,
                MainPlayer.PlayerType.AUDIO, resumePlayback);
    }
}
