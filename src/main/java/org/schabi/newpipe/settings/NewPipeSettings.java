/*
 * Writes boolean defaults into the default shared preferences without overriding anything the user
 * set. Readers such as PlayerHelper pass the same defaults to getBoolean, so a value reads the
 * same before and after initSettings runs.
 */
package org.schabi.newpipe.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.jalnetra.app.R;

/** Default values of the settings this layer reads, written once at start-up where unset. */
public final class NewPipeSettings {
    public static final String AUTOPLAY_KEY = "autoplay_key";
    public static final String START_MAIN_PLAYER_FULLSCREEN_KEY = "start_main_player_fullscreen_key";
    public static final String SHOW_PLAY_WITH_KODI_KEY = "show_play_with_kodi_key";

    private NewPipeSettings() {
    }

    public static void initSettings(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // One editor collects every default, and the single apply at the end writes them all
        // asynchronously.
        SharedPreferences.Editor editor = prefs.edit();
        setDefault(prefs, editor, context.getString(R.string.download_thumbnail_key), true);
        setDefault(prefs, editor, context.getString(R.string.show_image_indicators_key), false);
        setDefault(prefs, editor, context.getString(R.string.show_original_time_ago_key), false);
        setDefault(prefs, editor, AUTOPLAY_KEY, true);
        setDefault(prefs, editor, START_MAIN_PLAYER_FULLSCREEN_KEY, false);
        setDefault(prefs, editor, SHOW_PLAY_WITH_KODI_KEY, false);
        editor.apply();
    }

    private static void setDefault(SharedPreferences prefs, SharedPreferences.Editor editor,
                                   String key, boolean value) {
        // Only absent keys are written, so calling initSettings at each start-up keeps the user's
        // choices; a key the user stored as false stays false.
        if (!prefs.contains(key)) {
            editor.putBoolean(key, value);
        }
    }
}
