package org.schabi.newpipe.player;

public final class MainPlayer {
    /** How the player shows: the video sheet, sound only, or the popup. */
    public enum PlayerType {
        VIDEO,
        AUDIO,
        POPUP
    }

    private MainPlayer() {
    }
}
