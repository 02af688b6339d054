/*
 * Keeps three private SharedPreferences files keyed by string. One maps each stream url to the
 * wall-clock time it was last viewed, one maps each url to the position in milliseconds saved when
 * leaving it, and one maps search text to its last search time. Playback and search writes use
 * apply, which returns at once. The delete and cleanup methods wrap their work in Singles, so
 * nothing changes until they are subscribed.
 */
package org.schabi.newpipe.ui.history;

import android.content.Context;
import android.content.SharedPreferences;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;

/**
 * The history kept on the device: streams played here (url to time), where each stopped
 * (url to position) and past searches (text to time). Settings clears it.
 */
public class HistoryRecordManager {
    private final SharedPreferences streamHistory;
    private final SharedPreferences streamStates;
    private final SharedPreferences searchHistory;

    public HistoryRecordManager(Context context) {
        streamHistory = context.getSharedPreferences("stream_history", Context.MODE_PRIVATE);
        streamStates = context.getSharedPreferences("stream_states", Context.MODE_PRIVATE);
        searchHistory = context.getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    public void onViewed(StreamInfoItem item) {
        // Viewing a stream again overwrites its time, so each url keeps one entry holding its
        // latest view.
        streamHistory.edit().putLong(item.getUrl(), System.currentTimeMillis()).apply();
    }

    public void saveStreamState(String url, long positionMillis) {
        streamStates.edit().putLong(url, positionMillis).apply();
    }

    public long loadStreamState(String url) {
        // Returns 0 when no position was saved, so playback starts from the beginning.
        return streamStates.getLong(url, 0);
    }

    public void onSearched(String search) {
        searchHistory.edit().putLong(search, System.currentTimeMillis()).apply();
    }

    /** Past searches, newest first. */
    public List<String> getSearchHistory() {
        Map<String, ?> all = searchHistory.getAll();
        List<String> searches = new ArrayList<>(all.keySet());
        // Sorts by stored time, newest first; for example, times 100 for "a" and 200 for "b" give
        // [b, a]. Repeating a search moves it to the front, because onSearched overwrites its
        // time.
        Collections.sort(searches, (a, b) -> Long.compare((Long) all.get(b), (Long) all.get(a)));
        return searches;
    }

    public Single<Integer> deleteWholeStreamHistory() {
        return clear(streamHistory);
    }

    public Single<Integer> deleteCompleteSearchHistory() {
        return clear(searchHistory);
    }

    public Single<Integer> deleteCompleteStreamStateHistory() {
        return clear(streamStates);
    }

    /** Drops the positions of streams no longer in the history; emits how many. */
    public Single<Integer> removeOrphanedRecords() {
        return Single.fromCallable(() -> {
            SharedPreferences.Editor editor = streamStates.edit();
            int removed = 0;
            // A position is kept while its url still has a view time. For example, states for u1
            // and u2 with only u1 in the stream history removes u2 and emits 1.
            for (String url : streamStates.getAll().keySet()) {
                if (!streamHistory.contains(url)) {
                    editor.remove(url);
                    removed++;
                }
            }
            // commit blocks until the removals are written, so the emitted count is only returned
            // after the write.
            editor.commit();
            return removed;
        });
    }

    /** Emits how many records were deleted. */
    private static Single<Integer> clear(SharedPreferences records) {
        return Single.fromCallable(() -> {
            // Counted before clearing, because the emitted count must reflect what was there.
            int count = records.getAll().size();
            records.edit().clear().commit();
            return count;
        });
    }
}
