/*
 * Tests SinkFragment as MainActivity shows it: pull-to-refresh, the force-login dialog, the
 * battery-optimization dialog, the trial dialog, button colors and list rows. Sinks are placed
 * straight into SinkManager's static map, and the fragment learns of them through the
 * updated-sinks broadcast. Because the list refreshes asynchronously, Await.until polls for the
 * expected row count. The TestSink objects record logins, passwords and restarts, which the tests
 * then assert on.
 */
package eu.dalvilio.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.main.AppSettings;
import app.sink.Sink;
import app.sink.SinkManager;
import app.sink.TestSink;

import eu.dalvilio.Await;
import eu.dalvilio.activities.MainActivity;
import eu.dalvilio.trial.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SinkFragmentTest {

    public Application app;
    public MainActivity activity;
    public SinkFragment fragment;
    /**
     * JUnit makes a new instance for each test method, so every test starts with fresh TestSinks.
     */
    public TestSink first = new TestSink("first");
    public TestSink second = new TestSink("second");

    @Before
    public void openTheList() {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = (SinkFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Sinks are keyed by sink id, so two sinks with the same id would collapse into one entry. The
     * wait expects the list to hold exactly the sinks passed, which relies on the map starting
     * empty.
     */
    public void showSinks(Sink... sinks) {
        for (Sink sink : sinks) {
            SinkManager.sinks.put(sink.getSinkId(), sink);
        }
        app.sendBroadcast(new Intent("eu.dalvilio.BROADCAST_ACTION_UPDATED_SINKS"));
        Await.until("the list", 2000, () -> fragment.getListView().getCount() == sinks.length);
    }

    public MaterialDialog latestDialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void swipeAsksForANewSearchAndStopsSpinningAfterFourSeconds() {
        // onRefresh is called directly rather than through a swipe gesture, so the spinner is
        // switched on by hand first.
        fragment.swipeRefresh.setRefreshing(true);
        fragment.onRefresh();
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "eu.dalvilio.BROADCAST_ACTION_RESTART_DISCOVERY".equals(i.getAction())));
        // idleFor advances the paused main looper's clock. At 3900 ms the spinner still runs;
        // after 200 ms more, past 4000 ms, the delayed stop has run.
        shadowOf(activity.getMainLooper()).idleFor(java.time.Duration.ofMillis(3900));
        assertTrue(fragment.swipeRefresh.isRefreshing());
        shadowOf(activity.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertFalse(fragment.swipeRefresh.isRefreshing());
    }

    @Test
    public void forceLoginNeedsBothFieldsAndLogsInEverySink() {
        // Two sinks are shown so that one login can be seen reaching both of them.
        showSinks(first, second);
        fragment.forceLoginButton.performClick();
        final MaterialDialog dialog = latestDialog();
        final View login = dialog.getActionButton(DialogAction.POSITIVE);
        final EditText username = dialog.getCustomView().findViewById(R.id.username);
        final EditText password = dialog.getCustomView().findViewById(R.id.password);
        // Login is enabled only while both fields are non-empty: username alone keeps it off,
        // adding the password turns it on, and clearing the username turns it off again.
        assertFalse(login.isEnabled());
        username.setText("user");
        assertFalse(login.isEnabled());
        password.setText("pass");
        assertTrue(login.isEnabled());
        final CheckBox showPassword = dialog.getCustomView().findViewById(R.id.showPassword);
        // Turning show-password on and then off must restore the masked password input type.
        showPassword.setChecked(true);
        showPassword.setChecked(false);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        username.setText("");
        assertFalse(login.isEnabled());
        username.setText("user");

        login.performClick();
        // The logins reach the sinks asynchronously, so the test polls until each sink has
        // recorded one.
        Await.until("the logins", 2000, () -> first.logins.size() == 1 && second.logins.size() == 1);
        assertEquals("user:pass", first.logins.get(0));
    }

    @Test
    public void batteryButtonOffersTheSettingsAndIgnoringHidesIt() {
        showSinks(first);
        // With a sink shown in this environment, the battery button is offered.
        assertEquals(View.VISIBLE, fragment.batteryOptButton.getVisibility());
        fragment.batteryOptButton.performClick();
        final MaterialDialog dialog = latestDialog();
        assertEquals(app.getString(R.string.dialog_battery_title), dialog.getTitleView().getText().toString());

        // The negative action stores the hide setting at once, while hiding the button waits for
        // the list to refresh.
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue(AppSettings.isHideBatteryOptimizations());
        Await.until("the list refresh", 2000, () -> fragment.batteryOptButton.getVisibility() == View.GONE);
    }

    @Test
    public void trialDialogOpensTheFullVersionInTheStore() {
        // The trial dialog is already up after setup, so the latest dialog is that one.
        final MaterialDialog dialog = latestDialog();
        assertEquals(app.getString(R.string.trial_title), dialog.getTitleView().getText().toString());
        // The neutral action opens a store page URL built from pro_package_name.
        dialog.getActionButton(DialogAction.NEUTRAL).performClick();
        final Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getString(R.string.pro_package_name), store.getDataString());
    }

    @Test
    public void buttonsShowWhetherASinkIsConnected() {
        final int primary = ContextCompat.getColor(app, R.color.colorPrimary);
        final int dimmed = Color.parseColor("#55000000");
        showSinks(first);
        // While disconnected, the spotify button is dimmed and force login uses the primary color;
        // connecting swaps the two.
        assertEquals(dimmed, ((ColorDrawable) fragment.spotifyButton.getBackground()).getColor());
        assertEquals(primary, ((ColorDrawable) fragment.forceLoginButton.getBackground()).getColor());

        first.connected = true;
        // updateSinkList is called directly on this thread, so no wait is needed.
        fragment.updateSinkList();
        assertEquals(primary, ((ColorDrawable) fragment.spotifyButton.getBackground()).getColor());
        assertEquals(dimmed, ((ColorDrawable) fragment.forceLoginButton.getBackground()).getColor());
    }

    @Test
    public void rowsShowEachSinkAndAskForAMissingPassword() {
        second.setPasswordRequired(true);
        showSinks(first, second);
        final ListView list = fragment.getListView();
        // Position 1 is expected to be "second", since it is the second sink put in. A fresh row
        // is built by passing a null convertView.
        final View row = list.getAdapter().getView(1, null, list);
        assertEquals("second", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("DISCONNECTED", ((TextView) row.findViewById(R.id.state)).getText().toString());
        // Row 0's sink needs no password, so its enter-password control stays hidden.
        assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.enter_password).getVisibility());

        row.findViewById(R.id.enter_password).performClick();
        final MaterialDialog dialog = latestDialog();
        dialog.getInputEditText().setText("secret");
        // The positive action stores the password at once; the sink restart follows asynchronously
        // and is awaited.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("secret", second.getPassword());
        Await.until("the start", 2000, () -> second.restarts == 1);
    }
}
