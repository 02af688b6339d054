/*
 * Lists the actions offered for one stream item and runs the chosen one. setEnabledEntries fixes
 * which entries the menu shows and in what order. getCommands turns that array into titles and
 * clickOn maps a picked position back into the same array, so both must see the same
 * setEnabledEntries state. run dispatches on the constant to player, navigation, sharing and
 * channel helpers.
 */
package org.schabi.newpipe.util;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalnetra.app.R;
import com.jalnetra.app.ui.popwindow.VideoListMenuPop;
import com.jalnetra.app.util.fragment.MyFragmentManager;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.player.MainPlayer;
import org.schabi.newpipe.player.Player;
import org.schabi.newpipe.player.helper.PlayerHolder;
import org.schabi.newpipe.player.playqueue.PlayQueue;
import org.schabi.newpipe.ui.NavigationHelper;
import org.schabi.newpipe.util.external_communication.KoreUtils;

import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

/** The commands of a stream's long-press menu; the menu shows the entries last enabled. */
public enum StreamDialogEntry {
    enqueue(R.string.enqueue_stream),
    start_here_on_background(R.string.start_here_on_background),
    start_here_on_popup(R.string.start_here_on_popup),
    append_playlist(R.string.add_to_playlist),
    share(R.string.share),
    open_in_browser(R.string.open_in_browser),
    play_with_kodi(R.string.play_with_kodi_title),
    show_channel_details(R.string.show_channel_details);

    /**
     * Empty until setEnabledEntries runs, so getCommands returns no titles and clickOn throws
     * ArrayIndexOutOfBoundsException for any index.
     */
    private static StreamDialogEntry[] enabledEntries = new StreamDialogEntry[0];
    private final int titleId;

    StreamDialogEntry(int titleId) {
        this.titleId = titleId;
    }

    public static void setEnabledEntries(List<StreamDialogEntry> entries) {
        // Copies the list, so later changes to it do not alter the menu.
        enabledEntries = entries.toArray(new StreamDialogEntry[0]);
    }

    public static String[] getCommands(Context context) {
        String[] commands = new String[enabledEntries.length];
        for (int i = 0; i < commands.length; i++) {
            commands[i] = context.getString(enabledEntries[i].titleId);
        }
        return commands;
    }

    public static void clickOn(int which, Fragment fragment, StreamInfoItem item) {
        // which is a position in getCommands' array: with entries [share, enqueue], 1 runs
        // enqueue.
        enabledEntries[which].run(fragment, item);
    }

    private void run(Fragment fragment, StreamInfoItem item) {
        FragmentActivity activity = fragment.requireActivity();
        // Starts at index 0 so playback begins with this item; it is built on every call, though
        // only the background and popup cases use it.
        PlayQueue single = new PlayQueue(0, Collections.singletonList(item));
        switch (this) {
            case enqueue:
                Player player = PlayerHolder.getInstance().getPlayer();
                // With no player or no queue the item is dropped without notice; otherwise it
                // joins the end of the queue now playing.
                if (player != null && player.getPlayQueue() != null) {
                    player.getPlayQueue().append(Collections.singletonList(item));
                }
                break;
            case start_here_on_background:
                NavigationHelper.playOnBackgroundPlayer(activity, single, true);
                break;
            case start_here_on_popup:
                PlayerHolder.getInstance().start(activity, single, MainPlayer.PlayerType.POPUP, true);
                break;
            case append_playlist:
                // The user's own list is the liked videos (LikeList).
                ExtractorHelper.setLiked(item.getServiceId(), item.getUrl(), true)
                        .subscribeOn(Schedulers.io())
                        .subscribe(liked -> activity.runOnUiThread(() -> Toast.makeText(activity,
                                R.string.op_collect_success, Toast.LENGTH_SHORT).show()),
                                t -> {
                                    // Errors are consumed here, so they never reach RxJava's
                                    // global error handler; with no observeOn, both callbacks post
                                    // their toast through runOnUiThread.
                                    t.printStackTrace();
                                    activity.runOnUiThread(() -> Toast.makeText(activity,
                                            R.string.op_failed, Toast.LENGTH_SHORT).show());
                                });
                break;
            case share:
                VideoListMenuPop.Companion.shareVideo(item.getName(), item.getUrl());
                break;
            case open_in_browser:
                NavigationHelper.openBrowser(activity, item.getUrl());
                break;
            case play_with_kodi:
                KoreUtils.playWithKore(activity, Uri.parse(item.getUrl()));
                break;
            case show_channel_details:
                MyFragmentManager.instance().openChannelFragment(item.getServiceId(),
                        item.getUploaderUrl(), item.getUploaderName() == null ? "" : item.getUploaderName());
                break;
        }
    }
}
