/*
 * Decides when to ask the user to rate the app and shows that request. Callers record events
 * through recordEvent and launches through checkLaunch, and RatePreferences stores both counts.
 * shouldShow combines those counts with the stored install and remind dates and with the
 * thresholds set through the chaining setters. showRateDialog writes the user's answer back to
 * RatePreferences, either turning the prompt off or restarting the remind interval, and then calls
 * the optional RateCallback. The static instance is shared, so getInstance must run before
 * checkLaunch or shouldShow read it.
 */
package app.rate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import eu.dalvilio.trial.R;

import java.util.Date;

public class AppRater {
    /**
     * Days that must pass after the install date stored by recordEvent before the prompt may show.
     */
    public int m_targetDays = 10;
    /**
     * Number of recorded events, not launches, needed before the prompt may show.
     */
    public int m_targetUses = 10;
    /**
     * Days to wait after the user picks the neutral button before asking again.
     */
    public int m_remindDays = 1;
    /**
     * Launch limit checked by hasReachedLaunchLimit; -1 means no limit is applied.
     */
    public int m_maxUses = -1;
    public boolean m_showCancelButton = true;
    /**
     * When true, shouldShow and checkLaunch return true at once and launches are no longer
     * counted.
     */
    public boolean m_forceShow = false;
    public RateCallback m_listener;

    public static AppRater instance;

    public Context appContext;

    public AppRater(Context appContext) {
        // Keeps the application context so the shared instance does not hold on to an Activity
        // passed in.
        this.appContext = appContext.getApplicationContext();
    }

    private void notifyListener(MaterialDialog dialog, DialogAction which) {
        if (m_listener != null) {
            m_listener.onAction();
        }
    }

    /**
     * Counts a launch unless the dialog is forced or the launch limit is reached.
     * @return whether the dialog is forced or the launch limit is reached
     */
    public static boolean checkLaunch(Context _context) {
        // This static call reads the shared instance, so getInstance must have created it first.
        boolean _return = instance.m_forceShow || instance.hasReachedLaunchLimit();

        // Launch count
        if(!_return) {
            RatePreferences.setLaunchCount(_context, RatePreferences.getLaunchCount(_context) + 1);
        }
        return _return;
    }

    public static AppRater getInstance(Context context) {
        if (instance == null) {
            synchronized (AppRater.class) {
                if (instance == null) {
                    instance = new AppRater(context);
                }
            }
        }
        return instance;
    }

    /**
     * Checks if the given number of days has passed since the given time.
     * @param dt time in milliseconds
     * @param target_days number of days
     * @return whether the days have passed
     */
    public final boolean hasDaysPassed(long dt, int target_days) {
        Date now = new Date();
        long diff = now.getTime() - dt;
        // The cast to long comes before the multiplications because 25 days is 2,160,000,000 ms,
        // past the int maximum of 2,147,483,647, whereas 10 days gives 864,000,000.
        return diff >= ((long) target_days * 24 * 60 * 60 * 1000);
    }

    /**
     * Check if the launch limit is reached
     */
    public boolean hasReachedLaunchLimit() {
        // The comparison is strict, so with m_maxUses 5 the limit counts as reached from a launch
        // count of 6.
        return m_maxUses != -1 && RatePreferences.getLaunchCount(appContext) > m_maxUses;
    }

    public final boolean hasInstallDelayPassed() {
        long installDate = RatePreferences.getInstallDate(appContext);
        return hasDaysPassed(installDate, m_targetDays);
    }

    public final boolean hasEnoughEvents() {
        int count = RatePreferences.getEventCount(appContext);
        return count >= m_targetUses;
    }

    public final boolean hasRemindIntervalPassed() {
        long lastDismiss = RatePreferences.getRemindDate(appContext);
        return hasDaysPassed(lastDismiss, m_remindDays);
    }

    public void recordEvent() {
        // The install date is written only on the first launch, and the m_targetDays wait counts
        // from it.
        if(RatePreferences.isFirstLaunch(appContext)) {
            RatePreferences.setInstallDate(appContext);
        }
        RatePreferences.setEventCount(appContext, RatePreferences.getEventCount(appContext) + 1);
    }

    public AppRater setMaxLaunches(int count) {
        m_maxUses = count;
        return this;
    }

    public AppRater setInstallDays(int count) {
        m_targetDays = count;
        return this;
    }

    public AppRater setEventThreshold(int count) {
        m_targetUses = count;
        return this;
    }

    public AppRater setListener(RateCallback listener) {
        m_listener = listener;
        return this;
    }

    public boolean shouldShow() {
        // Apart from m_forceShow, every condition must hold. The last one means that when a launch
        // limit is set, the prompt appears only after it is passed: m_maxUses 3 needs a launch
        // count of 4.
        return instance.m_forceShow ||
                RatePreferences.isShowEnabled(appContext) &&
                hasEnoughEvents() &&
                hasInstallDelayPassed() &&
                hasRemindIntervalPassed() &&
                (m_maxUses == -1 || hasReachedLaunchLimit());
    }

    public void showRateDialog(final Activity activity) {
        //Create a dialog that asks the user to rate the app
        MaterialDialog.Builder m_like_builder = new MaterialDialog.Builder(activity);
        m_like_builder.title(R.string.rate_dialog_title);
        m_like_builder.content(R.string.rate_dialog_message);
        m_like_builder.positiveText(R.string.rate_dialog_ok);
        m_like_builder.negativeText(R.string.rate_dialog_no);

        //Defines click on the like button
        m_like_builder.onPositive((dialog, which) -> {
            //Open play store to rate the app
            String packageName = activity.getPackageName();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            try {
                activity.startActivity(intent);
                // The prompt is turned off only once the store has opened; on failure it stays
                // enabled for a later try.
                RatePreferences.setShowEnabled(activity, false);
            } catch (ActivityNotFoundException e) {
                MaterialDialog.Builder storeNotAvaliableDialogBuilder = new MaterialDialog.Builder(activity);
                storeNotAvaliableDialogBuilder.title(R.string.dialog_activity_not_found_title);
                storeNotAvaliableDialogBuilder.content(R.string.dialog_activity_not_found_play_message);
                storeNotAvaliableDialogBuilder.show();
            }
        });
        m_like_builder.negativeText(R.string.rate_dialog_no);

        //Defines click on the dislike button
        m_like_builder.onNegative((dialog, which) -> {
            //Don't rate the app again
            RatePreferences.setShowEnabled(activity, false);
        });
        // Saving the remind date restarts the m_remindDays wait checked by
        // hasRemindIntervalPassed.
        m_like_builder.onNeutral((dialog, which) -> {
            //Remind the user to rate in the future
            RatePreferences.setRemindDate(activity);
        });
        // Runs for any button, so the listener is called whichever choice was made.
        m_like_builder.onAny((dialog, which) -> notifyListener(dialog, which));
        // The neutral button gets its label only when m_showCancelButton is true.
        if (m_showCancelButton) {
            m_like_builder.neutralText(R.string.rate_dialog_cancel);
        }
        m_like_builder.show();
    }
}
