/*
 * Reads whether the play-with-Kodi option is on (off when never set; serviceId is not consulted)
 * and hands a stream URL to the Kore app.
 */
package org.schabi.newpipe.util.external_communication;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.jalnetra.app.R;

import org.schabi.newpipe.settings.NewPipeSettings;

/** Playing a stream on Kodi through the Kore remote app. */
public final class KoreUtils {
    private static final String KORE_PACKAGE = "org.xbmc.kore";

    private KoreUtils() {
    }

    public static boolean shouldShowPlayWithKodi(Context context, int serviceId) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(NewPipeSettings.SHOW_PLAY_WITH_KODI_KEY, false);
    }

    public static void playWithKore(Context context, Uri videoUrl) {
        try {
            // setPackage limits the view intent to Kore alone, so without Kore installed
            // startActivity throws ActivityNotFoundException, which becomes a toast instead of a
            // crash.
            context.startActivity(new Intent(Intent.ACTION_VIEW, videoUrl).setPackage(KORE_PACKAGE));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.kore_not_found, Toast.LENGTH_SHORT).show();
        }
    }
}
