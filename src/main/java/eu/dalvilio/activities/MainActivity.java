/*
 * Sets up the main screen: on a fresh start it places a SinkFragment in the content view, listens
 * for an app-internal close broadcast, and counts each creation as an event for the rating prompt.
 * The close receiver is registered in onCreate and unregistered in onDestroy, so each instance
 * registers it exactly once. The battery dialog's callback both stores the choice and broadcasts a
 * fragment update.
 */
package eu.dalvilio.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.main.AppSettings;
import app.main.BatteryOptimizationUtils;
import app.rate.AppRater;

import eu.dalvilio.fragments.SinkFragment;

public class MainActivity extends FragmentActivity {

    /**
     * Any "eu.dalvilio.BROADCAST_ACTION_CLOSE_ACTIVITY" broadcast finishes this activity.
     */
    public final BroadcastReceiver closeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // After recreation the fragment manager restores the earlier SinkFragment, so replacing
        // only on a null state avoids building a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SinkFragment()).commit();
        }

        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from closing the screen.
        ContextCompat.registerReceiver(this, closeReceiver, new IntentFilter("eu.dalvilio.BROADCAST_ACTION_CLOSE_ACTIVITY"), ContextCompat.RECEIVER_NOT_EXPORTED);

        final AppRater appRater = AppRater.getInstance(this);
        // Recorded before shouldShow, so this creation already counts toward the threshold.
        appRater.recordEvent();
        if (appRater.shouldShow()) {
            appRater.showRateDialog(this);
        }
    }

    @Override
    protected void onDestroy() {

        unregisterReceiver(closeReceiver);

        super.onDestroy();
    }

    public void showBatteryOptimizationDialog() {

        // The callback stores that battery optimizations are hidden, then broadcasts the fragment
        // update action.
        BatteryOptimizationUtils.showBatteryDialog(this, null, () -> {
            AppSettings.setHideBatteryOptimizations(true);
            sendBroadcast(new Intent("eu.dalvilio.BROADCAST_ACTION_UPDATE_FRAGMENT"));
        });
    }
}
