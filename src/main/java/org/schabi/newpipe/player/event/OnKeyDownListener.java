package org.schabi.newpipe.player.event;

public interface OnKeyDownListener {
    /** @return true if the key was handled */
    boolean onKeyDown(int keyCode);
}
