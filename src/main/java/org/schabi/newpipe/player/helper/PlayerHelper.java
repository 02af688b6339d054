/*
 * Reads two player settings from the default shared preferences. A key that was never written
 * reads as autoplay on and fullscreen start off, the same defaults NewPipeSettings.initSettings
 * stores.
 */
package org.schabi.newpipe.player.helper;

import android.content.Context;

import androidx.preference.PreferenceManager;

import org.schabi.newpipe.settings.NewPipeSettings;

public final class PlayerHelper {
    private PlayerHelper() {
    }

    public static boolean isAutoplayAllowedByUser(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(NewPipeSettings.AUTOPLAY_KEY, true);
    }

    public static boolean isStartMainPlayerFullscreenEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(NewPipeSettings.START_MAIN_PLAYER_FULLSCREEN_KEY, false);
    }
}
