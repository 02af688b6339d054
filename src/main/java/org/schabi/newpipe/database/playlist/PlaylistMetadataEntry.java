/*
 * Holds the name of a playlist made on the device and returns it unchanged as its ordering name.
 */
package org.schabi.newpipe.database.playlist;

/** A playlist made on the device. */
public class PlaylistMetadataEntry implements PlaylistLocalItem {
    private final String name;

    public PlaylistMetadataEntry(String name) {
        this.name = name;
    }

    @Override
    public String getOrderingName() {
        return name;
    }
}
