/*
 * Keeps at most one Player for the process behind a lazily created singleton. start reuses that
 * player for each new queue, and stop releases it so the next start builds a fresh one.
 */
package org.schabi.newpipe.player.helper;

import android.content.Context;

import org.schabi.newpipe.player.MainPlayer;
import org.schabi.newpipe.player.Player;
import org.schabi.newpipe.player.playqueue.PlayQueue;

/** Holds the app's one player while something is playing. */
public final class PlayerHolder {
    private static PlayerHolder instance;
    private Player player;

    private PlayerHolder() {
    }

    /**
     * Synchronized, so two threads racing here cannot each create an instance.
     */
    public static synchronized PlayerHolder getInstance() {
        if (instance == null) {
            instance = new PlayerHolder();
        }
        return instance;
    }

    /** The kind of player running, or null when none is. */
    public MainPlayer.PlayerType getType() {
        return player == null ? null : player.getPlayerType();
    }

    public Player getPlayer() {
        return player;
    }

    public Player start(Context context, PlayQueue queue, MainPlayer.PlayerType type,
            boolean resumePlayback) {
        // Reusing the held player means Player.handle first saves the position of the stream being
        // left, then takes over the new queue.
        if (player == null) {
            player = new Player(context);
        }
        player.handle(queue, type, resumePlayback);
        return player;
    }

    public void stop() {
        if (player != null) {
            player.stop();
            player = null;
        }
    }
}
