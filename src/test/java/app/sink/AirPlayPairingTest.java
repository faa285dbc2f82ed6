/*
 * Tests pairing an Apple TV from the sink list. A local AppleTv server is announced over mDNS as a
 * RAOP service; the app lists it as needing pairing. enterPin opens the PIN dialog from the first
 * row and submits a PIN; a wrong one ends in a failure toast with the device still unpaired and
 * not published, the PIN the TV made pairs it, after which NsdPublisher registers it and the row
 * hides its pair button. The announcer and the TV are stopped in a finally block, so a failed wait
 * doesn't leave them running.
 */
package app.sink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import appletv.AppleTv;

import app.main.AppSettings;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import eu.dalvilio.Await;
import eu.dalvilio.LauncherApplication;
import eu.dalvilio.activities.MainActivity;
import eu.dalvilio.trial.R;

import java.net.InetAddress;
import java.util.Map;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import playback.zeroconf.NsdPublisher;

/**
 * An Apple TV (the stand-in, announced as one) is listed waiting for pairing; from its row the user
 * gives the PIN the TV shows: a wrong one leaves it unpaired, the right one pairs and starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApplication.class)
public class AirPlayPairingTest {

    /**
     * Clearing tv.pin first makes the wait below see the PIN of this attempt, not of an earlier
     * one; a null pin types the TV's own PIN, any other value is typed as given.
     */
    public static void enterPin(MainActivity activity, AppleTv tv, String pin) {
        final ListView list = activity.findViewById(android.R.id.list);
        // The TV is expected to be the list's first row; a fresh row view is built to reach its
        // pair button.
        final View pair = list.getAdapter().getView(0, null, list).findViewById(R.id.pair);
        assertEquals(View.VISIBLE, pair.getVisibility());
        tv.pin = null;
        pair.performClick();
        Await.until("the PIN on the TV", 5000, () -> tv.pin != null);
        final MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(pin == null ? tv.pin : pin);
        // The positive button submits the typed PIN.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void wrongPinLeavesTheTvUnpairedAndTheRightOnePairsAndStartsIt() throws Exception {
        final AppleTv tv = new AppleTv(System.getProperty("hify.interface"));
        tv.start();
        final JmDNS announcer = JmDNS.create(InetAddress.getByName(System.getProperty("hify.interface")), "AppleTV");
        // The instance name is the sink id looked up below, and the port is the one the TV listens
        // on.
        announcer.registerService(ServiceInfo.create("_raop._tcp.local.", "0A1B2C3D4E5F@Living Room", tv.getListeningPort(), 0, 0,
                Map.of("am", "AppleTV5,3", "pk", "b07727d6f6cd6e08b58ede525ec3cdeaa252ad9f683feb212ef8a205246554e7", "et", "0", "md", "0", "pw", "false")));
        try {
            // Skips the internet check, as the tap on the no-internet text does, so the list shows
            // instead of that message.
            AppSettings.setIgnoreInternetReachable(true);
            final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Discovery over mDNS may take long, hence up to 60 s.
            Await.until("the TV in the list", 60000, () -> SinkManager.getSink("0A1B2C3D4E5F@Living Room") != null);
            final AirPlayDevice device = (AirPlayDevice) SinkManager.getSink("0A1B2C3D4E5F@Living Room");
            assertTrue(device.needsPairing());

            enterPin(activity, tv, "12345");
            Await.until("the refusal", 10000, () -> activity.getString(R.string.pair_failed).equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(device.needsPairing());
            // An unpaired device is not started, so NsdPublisher holds no registration for it.
            assertFalse(NsdPublisher.registrations.containsKey(device));

            enterPin(activity, tv, null);
            Await.until("the pairing", 10000, () -> !device.needsPairing());
            // Pairing alone is not enough: the device counts as started once NsdPublisher has
            // registered it.
            Await.until("the start", 10000, () -> NsdPublisher.registrations.containsKey(device));
            final ListView list = activity.findViewById(android.R.id.list);
            assertNotNull(list);
            // Once paired, the row no longer offers the pair button.
            assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.pair).getVisibility());
        } finally {
            announcer.close();
            tv.stop();
        }
    }
}
