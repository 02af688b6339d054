package org.schabi.newpipe.player;

import android.content.Context;
import android.os.SystemClock;

import com.jalnetra.app.util.UserUtils;
import com.jalnetra.app.util.fragment.MyFragmentManager;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.player.playqueue.PlayQueue;
import org.schabi.newpipe.ui.history.HistoryRecordManager;
import org.schabi.newpipe.util.ExtractorHelper;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The player's state: its queue, the current stream, playing or paused, and the position.
 * Each stream played is recorded in the local history (and, signed in, the server's History);
 * the position is saved when the stream is left. Decoding and drawing the video stand in.
 */
public final class Player {
    private final Context context;
    private final HistoryRecordManager recordManager;
    private PlayQueue playQueue;
    private MainPlayer.PlayerType playerType;
    private boolean playing;
    private long positionMillis;
    private long playingSince;

    public Player(Context context) {
        this.context = context.getApplicationContext();
        this.recordManager = new HistoryRecordManager(this.context);
    }

    /** Takes over the queue, starts its current stream and tells the main screen. */
    public void handle(PlayQueue queue, MainPlayer.PlayerType type, boolean resumePlayback) {
        leaveStream();
        playQueue = queue;
        playerType = type;
        startStream(resumePlayback);
        play();
        MyFragmentManager.sendPlayerStartedEvent(context);
    }

    public boolean isPlaying() {
        return playing;
    }

    public PlayQueue getPlayQueue() {
        return playQueue;
    }

    public MainPlayer.PlayerType getPlayerType() {
        return playerType;
    }

    public long getPositionMillis() {
        return playing ? positionMillis + SystemClock.elapsedRealtime() - playingSince : positionMillis;
    }

    public void play() {
        if (!playing && playQueue != null && playQueue.getItem() != null) {
            playingSince = SystemClock.elapsedRealtime();
            playing = true;
        }
    }

    public void pause() {
        positionMillis = getPositionMillis();
        playing = false;
    }

    /** Moves to the next (1) or previous (-1) stream; false at either end. */
    public boolean playOffset(int offset) {
        boolean wasPlaying = playing;
        leaveStream();
        if (!playQueue.offsetIndex(offset)) {
            if (wasPlaying) {
                play();
            }
            return false;
        }
        startStream(true);
        if (wasPlaying) {
            play();
        }
        return true;
    }

    public void stop() {
        leaveStream();
        playQueue = null;
    }

    private void startStream(boolean resumePlayback) {
        StreamInfoItem item = playQueue.getItem();
        positionMillis = item != null && resumePlayback ? recordManager.loadStreamState(item.getUrl()) : 0;
        if (item == null) {
            return;
        }
        recordManager.onViewed(item);
        if (new UserUtils().isLogin()) {
            ExtractorHelper.markAsWatched(item.getServiceId(), item.getUrl())
                    .subscribeOn(Schedulers.io()).subscribe(() -> { }, Throwable::printStackTrace);
        }
        if (playQueue.getIndex() == playQueue.size() - 1) {
            playQueue.fetch();
        }
    }

    private void leaveStream() {
        if (playQueue != null && playQueue.getItem() != null) {
            pause();
            recordManager.saveStreamState(playQueue.getItem().getUrl(), positionMillis);
        }
    }
}
