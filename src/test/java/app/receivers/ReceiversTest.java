/*
 * Tests the network, internet and licence receivers through broadcasts and the main screen's
 * empty-list text. The first test moves the device onto Wi-Fi, lets the internet probe fail,
 * overrides it with a tap, then shows that a connected sink stops the probe and that unregistering
 * shuts the probe's executor. The second test asks for the licence status and waits for the reply
 * broadcast.
 */
package app.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import app.main.AppSettings;
import app.sink.Sink;
import app.sink.SinkManager;
import app.sink.TestSink;

import eu.dalvilio.Await;
import eu.dalvilio.activities.MainActivity;
import eu.dalvilio.trial.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    @Test
    public void networkAndInternetChecksDriveTheEmptyTextAndTheProbeStopsWhileASinkPlays() {
        final Application app = RuntimeEnvironment.getApplication();
        // The empty view's text is where the receivers' checks show up.
        final TextView empty = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.empty);

        // Robolectric's device is on mobile data only, which the receivers don't count as a network
        assertEquals(app.getString(R.string.no_wifi_connected), empty.getText().toString());

        // A connected Wi-Fi network replaces the mobile-only state.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The connectivity broadcast makes the receivers check again with the new network.
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        Await.until("the network", 2000, () -> empty.getText().toString().equals(app.getString(R.string.no_sinks_available)));
        // Wi-Fi coming up is also announced to the rest of the app.
        assertTrue(Await.sent(app, "eu.dalvilio.BROADCAST_ACTION_WIFI_STATE_CHANGED"));

        // the probe's host can't be reached here: after its retry the internet counts as gone
        Await.until("the internet check", 40000, () -> empty.getText().toString().equals(app.getString(R.string.no_internet_connection)));
        assertFalse(InternetCheckReceiver.isInternetAvailable());
        // Tapping the no-internet text stores the ignore setting; the next probe then reports the
        // internet available although its host still can't be reached.
        empty.performClick();
        assertTrue(AppSettings.isIgnoreInternetReachable());
        Await.until("the next probe", 20000, InternetCheckReceiver::isInternetAvailable);
        Await.until("the list", 2000, () -> empty.getText().toString().equals(app.getString(R.string.no_sinks_available)));

        // While nothing plays, a probe is scheduled.
        assertNotNull(InternetCheckReceiver.instance.checkFuture);
        final TestSink playing = new TestSink("playing");
        // The sink has to be in SinkManager's map before its state change, so the receiver sees a
        // playing sink.
        SinkManager.sinks.put(playing.getSinkId(), playing);
        playing.setState(Sink.SinkState.CONNECTED);
        Await.until("the probe to stop", 2000, () -> InternetCheckReceiver.instance.checkFuture == null);

        // On close the probe's thread ends with the receiver.
        final InternetCheckReceiver receiver = InternetCheckReceiver.instance;
        InternetCheckReceiver.unregister();
        assertTrue(receiver.executor.isShutdown());
    }

    @Test
    public void licenseCheckAnswersNotLicensedAndSaysItIsDone() {
        final Application app = RuntimeEnvironment.getApplication();
        LicenseCheckReceiver.register(null);
        app.sendBroadcast(new Intent("eu.dalvilio.BROADCAST_ACTION_UPDATE_LICENSE_STATUS"));
        Await.until("the check", 2000, () -> Await.sent(app, "eu.dalvilio.BROADCAST_ACTION_UPDATED_LICENSE_STATUS"));
        // assertEquals with Boolean.FALSE also fails when no answer was stored at all.
        assertEquals(Boolean.FALSE, LicenseCheckReceiver.isLicensed());
    }
}
