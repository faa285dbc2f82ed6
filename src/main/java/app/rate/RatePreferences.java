/*
 * Static accessors over one private preferences file, fetched anew on each call, holding the
 * install and remind dates, launch and event counts and the show flag. Writes use apply, so they
 * are visible to later reads at once while the disk write happens in the background. A date setter
 * always stamps the current time; callers set counts themselves by reading, changing and writing
 * them back.
 */
package app.rate;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The counters and dates AppRater decides on, kept in their own shared preferences. Dates are
 * milliseconds; a date never set reads 0.
 */
public class RatePreferences {

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("RatePreferences", Context.MODE_PRIVATE);
    }

    public static boolean isFirstLaunch(Context context) {
        // Tests for the key rather than its value, so first launch ends only once setInstallDate
        // has been called.
        return !getPreferences(context).contains("installDate");
    }

    public static long getInstallDate(Context context) {
        return getPreferences(context).getLong("installDate", 0);
    }

    public static void setInstallDate(Context context) {
        getPreferences(context).edit().putLong("installDate", System.currentTimeMillis()).apply();
    }

    public static int getLaunchCount(Context context) {
        return getPreferences(context).getInt("launchCount", 0);
    }

    /**
     * Stores the count exactly as given; nothing here increments it.
     */
    public static void setLaunchCount(Context context, int count) {
        getPreferences(context).edit().putInt("launchCount", count).apply();
    }

    public static int getEventCount(Context context) {
        return getPreferences(context).getInt("eventCount", 0);
    }

    public static void setEventCount(Context context, int count) {
        getPreferences(context).edit().putInt("eventCount", count).apply();
    }

    public static long getRemindDate(Context context) {
        return getPreferences(context).getLong("remindDate", 0);
    }

    public static void setRemindDate(Context context) {
        getPreferences(context).edit().putLong("remindDate", System.currentTimeMillis()).apply();
    }

    /**
     * Defaults to true: showing stays on until setShowEnabled(false) is stored.
     */
    public static boolean isShowEnabled(Context context) {
        return getPreferences(context).getBoolean("showEnabled", true);
    }

    public static void setShowEnabled(Context context, boolean enabled) {
        getPreferences(context).edit().putBoolean("showEnabled", enabled).apply();
    }
}
