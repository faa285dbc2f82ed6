/*
 * Tests that each opening of MainActivity counts one rating event, that the rating dialog appears
 * once the thresholds set on AppRater are met, and that the close broadcast finishes the activity.
 * Dialogs are recognized by their title text among all dialogs Robolectric recorded as shown.
 */
package eu.dalvilio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;

import app.rate.AppRater;
import app.rate.RatePreferences;

import eu.dalvilio.trial.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    public Application app;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Every shown dialog is cast to MaterialDialog, so a dialog of another type would throw
     * instead of being skipped.
     */
    public boolean rateDialogShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (app.getString(R.string.rate_dialog_title).equals(((MaterialDialog) dialog).getTitleView().getText().toString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void everyOpeningCountsAnEventAndTheRatingShowsWhenDue() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The first opening brings the event count from nothing to 1, and no dialog is due yet
        // under the default thresholds.
        assertEquals(1, RatePreferences.getEventCount(app));
        assertFalse(rateDialogShown());

        // The thresholds are lowered (0 launches, 0 install days, 2 events) and the launch count
        // is set to 1. The second opening then raises the event count to 2, which meets the event
        // threshold, so the dialog must appear.
        AppRater.instance.setMaxLaunches(0).setInstallDays(0).setEventThreshold(2);
        RatePreferences.setLaunchCount(app, 1);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(2, RatePreferences.getEventCount(app));
        assertTrue(rateDialogShown());
    }

    @Test
    public void closeBroadcastFinishesIt() {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.sendBroadcast(new Intent("eu.dalvilio.BROADCAST_ACTION_CLOSE_ACTIVITY"));
        // The receiver runs on the main looper, so it must be idled before the finishing flag is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
