/*
 * Runs the app under Robolectric as a long test and prints the main screen and the notifications.
 * Every 250 ms it idles the main looper, taps the empty-list text once if it shows the no-internet
 * message, and prints describe()'s text only when it differs from the last print. Other tests also
 * call describe() and match its "  [state] name" row format, so changing that format affects them.
 */
package eu.dalvilio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import eu.dalvilio.activities.MainActivity;
import eu.dalvilio.trial.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (see README): Robolectric creates the app and MainActivity, the host's part is
 * LauncherApplication's, and this prints what the main screen and the notification show whenever
 * it changes, for -Dstart.seconds seconds (default 30). Spotify can't be reached here, so it taps
 * the "no internet" text once, as a user would, to search for receivers anyway.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApplication.class)
public class AppLauncher {

    @Test
    public void start() throws InterruptedException {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The run time comes from the start.seconds system property, 30 s if it is unset.
        final long end = System.currentTimeMillis() + Long.getLong("start.seconds", 30) * 1000;
        final TextView empty = activity.findViewById(android.R.id.empty);
        boolean tapped = false;
        String shown = "";
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            // tapped becomes true only if performClick ran a click listener, so a failed tap is
            // tried again on the next pass.
            if (!tapped && empty.isShown() && empty.getText().toString().equals(activity.getString(R.string.no_internet_connection))) {
                System.out.println("(tap: " + empty.getText() + ")");
                tapped = empty.performClick();
            }
            final String now = describe(activity);
            // Printing only changes keeps the output to one block per screen change.
            if (!now.equals(shown)) {
                System.out.println(now);
                shown = now;
            }
            Thread.sleep(250);
        }
    }

    /**
     * Builds a title line, one "  [state] name" line per list row (with the password label in
     * parentheses when it is visible), the empty-view text when there are no rows, the visible
     * action buttons, the title of the latest dialog if it is showing, and each notification's
     * title and text.
     */
    public static String describe(MainActivity activity) {
        final List<String> lines = new ArrayList<>();
        lines.add("== " + activity.getString(R.string.app_name) + " ==");
        final ListView list = activity.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh row, so no recycled view's
            // contents are read.
            final View row = list.getAdapter().getView(i, null, list);
            final TextView password = row.findViewById(R.id.enter_password);
            lines.add("  [" + ((TextView) row.findViewById(R.id.state)).getText() + "] " + ((TextView) row.findViewById(R.id.name)).getText()
                    + (password.getVisibility() == View.VISIBLE ? " (" + password.getText() + ")" : ""));
        }
        if (list.getAdapter().getCount() == 0) {
            // The empty view must be a TextView for this cast.
            lines.add("  " + ((TextView) list.getEmptyView()).getText());
        }
        for (int id : new int[]{R.id.action_open_battery_optimizations, R.id.action_force_login, R.id.action_launch_spotify}) {
            final TextView button = activity.findViewById(id);
            if (button.getVisibility() == View.VISIBLE) {
                lines.add("  (" + button.getText() + ")");
            }
        }
        // Only the most recently created dialog is checked, and the cast below requires it to be a
        // MaterialDialog.
        final Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            lines.add("  dialog: " + ((MaterialDialog) dialog).getTitleView().getText());
        }
        final NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Lists every notification Robolectric has recorded as posted to the manager, not only the
        // newest.
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            lines.add("Notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " - " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        return String.join("\n", lines);
    }
}
