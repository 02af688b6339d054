/*
 * Turns the language and country preferences into locales and extractor settings, and formats
 * counts, durations and relative times. getAppLocale alone reads the language preference, and the
 * extractor localization, content country, configuration context and relative-time locale all
 * derive from it. Count methods go through countText, which picks the plural form and inserts
 * shortCount's number. assureCorrectAppLanguage and initPrettyTime both set the JVM default
 * locale, and shortCount's formatters follow it.
 */
package org.schabi.newpipe.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.format.DateUtils;

import androidx.preference.PreferenceManager;

import com.jalnetra.app.R;

import org.schabi.newpipe.extractor.localization.ContentCountry;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.OffsetDateTime;
import java.util.Locale;

/** The app's language and country settings, and how counts, durations and times are shown. */
public final class Localization {
    private static final String DOT_SEPARATOR = " · ";

    private Localization() {
    }

    public static String concatenateStrings(String first, String second) {
        return first + DOT_SEPARATOR + second;
    }

    /** The language chosen in the app (app_language_key), else the system's. */
    @SuppressWarnings("deprecation")
    private static Locale getAppLocale(Context context) {
        // The default_localization_key value means "follow the system", and it is also the default
        // passed to getString, so an unset preference takes the system branch.
        String system = context.getString(R.string.default_localization_key);
        String language = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.app_language_key), system);
        if (language == null || language.isEmpty() || language.equals(system)) {
            return Resources.getSystem().getConfiguration().locale;
        }
        // Built from the language alone, so the country is empty: a stored "de" gives language de
        // and country "", which getPreferredContentCountry turns into ContentCountry.DEFAULT.
        return new Locale(language);
    }

    public static org.schabi.newpipe.extractor.localization.Localization getPreferredLocalization(
            Context context) {
        Locale locale = getAppLocale(context);
        return new org.schabi.newpipe.extractor.localization.Localization(
                locale.getLanguage(), locale.getCountry());
    }

    /** The country chosen in the app (content_country_key), else the language's country. */
    public static ContentCountry getPreferredContentCountry(Context context) {
        String system = context.getString(R.string.default_localization_key);
        String country = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.content_country_key), system);
        // An empty stored value is neither null nor the system key, so it skips this fallback and
        // reaches DEFAULT below. A stored "US" gives ContentCountry("US"), and the system key on
        // an en_GB device gives "GB".
        if (country == null || country.equals(system)) {
            country = getAppLocale(context).getCountry();
        }
        return country.isEmpty() ? ContentCountry.DEFAULT : new ContentCountry(country);
    }

    /** Returns the context in the app's language, which also becomes the default locale. */
    public static Context assureCorrectAppLanguage(Context context) {
        Locale locale = getAppLocale(context);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    public static Locale resolvePrettyTime(Context context) {
        return getAppLocale(context);
    }

    /** Relative times are written in this locale. */
    public static void initPrettyTime(Locale locale) {
        Locale.setDefault(locale);
    }

    /** "3 days ago" and the like; "" for no date. */
    public static String relativeTime(OffsetDateTime time) {
        if (time == null) {
            return "";
        }
        return DateUtils.getRelativeTimeSpanString(time.toInstant().toEpochMilli(),
                System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** Seconds as h:mm:ss or m:ss; "" when unknown (negative). */
    public static String getDurationString(long duration) {
        if (duration < 0) {
            return "";
        }
        // Example: 3725 gives hours 1, minutes 2, seconds 5, so "1:02:05", while 125 gives "2:05";
        // Locale.US keeps ASCII digits whatever the app language.
        long hours = duration / 3600;
        long minutes = duration % 3600 / 60;
        long seconds = duration % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    /** 1234 -> "1.2K", 5600000 -> "5.6M". */
    private static String shortCount(long count) {
        // The pattern keeps at most one decimal, with DecimalFormat's default half-even rounding
        // and the default locale's separator. So 1234 gives "1.2K", a German default gives "1,2K",
        // and 999_999 gives "1000K" because the threshold is tested before rounding.
        DecimalFormat format = new DecimalFormat("0.#");
        if (count >= 1_000_000_000L) {
            return format.format(count / 1e9) + "B";
        } else if (count >= 1_000_000L) {
            return format.format(count / 1e6) + "M";
        } else if (count >= 1_000L) {
            return format.format(count / 1e3) + "K";
        }
        return NumberFormat.getInstance().format(count);
    }

    /** The plural text for a count, with the count shortened; "" when unknown (negative). */
    private static String countText(Context context, int pluralId, long count) {
        if (count < 0) {
            return "";
        }
        // The plural form comes from the raw count, clamped so that values above Integer.MAX_VALUE
        // don't wrap negative in the int cast, while the text shows the shortened number. In
        // English, 1 picks the one form with "1" and 1500 the other form with "1.5K".
        return context.getResources().getQuantityString(pluralId,
                (int) Math.min(count, Integer.MAX_VALUE), shortCount(count));
    }

    public static String shortViewCount(Context context, long viewCount) {
        return countText(context, R.plurals.views, viewCount);
    }

    public static String shortWatchingCount(Context context, long watchingCount) {
        return countText(context, R.plurals.watching, watchingCount);
    }

    public static String listeningCount(Context context, long listeningCount) {
        return countText(context, R.plurals.listening, listeningCount);
    }

    public static String shortSubscriberCount(Context context, long subscriberCount) {
        return countText(context, R.plurals.subscribers, subscriberCount);
    }

    public static String localizeStreamCount(Context context, long streamCount) {
        return countText(context, R.plurals.videos, streamCount);
    }
}
