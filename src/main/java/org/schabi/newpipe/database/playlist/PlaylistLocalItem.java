/*
 * Combines locally stored playlists and remote playlist bookmarks into one list sorted by their
 * ordering names, so both kinds can be shown together.
 */
package org.schabi.newpipe.database.playlist;

import static java.util.Comparator.comparing;
import static java.util.Comparator.nullsLast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.schabi.newpipe.database.LocalItem;
import org.schabi.newpipe.database.playlist.model.PlaylistRemoteEntity;

public interface PlaylistLocalItem extends LocalItem {

    String getOrderingName();

    static List<PlaylistLocalItem> merge(final List<PlaylistMetadataEntry> localPlaylists,
                                         final List<PlaylistRemoteEntity> remotePlaylists) {
        final List<PlaylistLocalItem> mergedPlaylists = new ArrayList<>(
                localPlaylists.size() + remotePlaylists.size());
        mergedPlaylists.addAll(localPlaylists);
        mergedPlaylists.addAll(remotePlaylists);

        // Names compare case-insensitively and null names go last, e.g. "beta", null, "Alpha"
        // becomes "Alpha", "beta", null; the sort is stable, so equal names keep local entries
        // ahead of remote ones.
        Collections.sort(mergedPlaylists, comparing(PlaylistLocalItem::getOrderingName,
                nullsLast(String.CASE_INSENSITIVE_ORDER)));
        return mergedPlaylists;
    }
}
