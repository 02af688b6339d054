package org.schabi.newpipe.database.playlist.model;

import org.schabi.newpipe.database.playlist.PlaylistLocalItem;

/** A playlist of the video service kept on the device. */
public class PlaylistRemoteEntity implements PlaylistLocalItem {
    private final String name;

    public PlaylistRemoteEntity(String name) {
        this.name = name;
    }

    @Override
    public String getOrderingName() {
        return name;
    }
}
