/*
 * Checks AirPlayDiscoverer in two ways. One starts MainActivity and polls the screen until
 * discovery lists two AirPlay speakers at a fixed address, then checks what their TXT records set
 * and plays through the unlocked one. The other calls handleResolved directly with hand-built TXT
 * records to cover the naming, pairing, password and metadata rules.
 */
package discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.main.AppSettings;
import app.sink.AirPlayDevice;
import app.sink.AirPlayDeviceTest;
import app.sink.Sink;
import app.sink.SinkManager;

import com.apple.dnssd.TXTRecord;

import eu.dalvilio.AppLauncher;
import eu.dalvilio.LauncherApplication;
import eu.dalvilio.activities.MainActivity;

import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApplication.class)
public class AirPlayDiscovererTest {

    /**
     * From the app's start: both shairport-sync speakers are listed with what their TXT records
     * say, and the one without a password plays what a RealtimeAudioOutput on it is fed.
     */
    @Test
    public void appListsTheSpeakersAndPlaysThroughOne() throws Exception {
        // Without this setting the app would stop at its no-internet state instead of searching
        // for receivers.
        AppSettings.setIgnoreInternetReachable(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String shown = "";
        // Polls for up to 240 × 250 ms = 60 s, idling the main looper so the list updates. The
        // appended "\n" lets the last row match, and "] Speaker\n" cannot be satisfied by "]
        // Locked Speaker\n".
        for (int i = 0; i < 240 && !(shown.contains("] Speaker\n") && shown.contains("] Locked Speaker\n")); i++) {
            ShadowLooper.idleMainLooper();
            shown = AppLauncher.describe(activity) + "\n";
            Thread.sleep(250);
        }
        AirPlayDevice speaker = null;
        AirPlayDevice locked = null;
        for (Sink sink : SinkManager.getSinks()) {
            if (sink.getAlias().equals("Speaker")) {
                speaker = (AirPlayDevice) sink;
            } else if (sink.getAlias().equals("Locked Speaker")) {
                locked = (AirPlayDevice) sink;
            }
        }
        // The screen output is the failure message, which shows what was listed if a speaker never
        // appeared.
        assertTrue(shown, speaker != null && locked != null && shown.contains("] Speaker\n"));

        // Both speakers are on the same host but on different ports.
        assertEquals("10.77.0.2:5000", speaker.address + ":" + speaker.port);
        assertEquals("10.77.0.2:5100", locked.address + ":" + locked.port);
        assertFalse(speaker.isPasswordRequired());
        // The locked speaker both requires a password and still needs one to be entered.
        assertTrue(locked.isPasswordRequired() && locked.needsPassword());
        // shairport-sync: et=0,1 and md=0,1,2.
        assertTrue(speaker.encryptionEnabled && speaker.textMetadata && speaker.artworkMetadata);

        assertTrue(AirPlayDeviceTest.plays(speaker));
    }

    @Test
    public void resolvedServicesFollowTheTxtRules() throws Exception {
        AirPlayDiscoverer discoverer = new AirPlayDiscoverer();
        InetAddress address = InetAddress.getByName("10.77.0.2");
        TXTRecord txt = new TXTRecord();
        txt.set("am", "AppleTV5,3");
        txt.set("pk", "ab");
        txt.set("et", "0,4");
        txt.set("md", "1");
        txt.set("pw", "TRUE");

        // A service name without "@" is rejected, and so is a missing address.
        assertFalse(discoverer.handleResolved("NoSeparator", address, 7000, txt));
        assertFalse(discoverer.handleResolved("A1@TV", null, 7000, txt));
        // The alias is taken from the text after "@".
        assertTrue(discoverer.handleResolved("A1@TV", address, 7000, txt));
        AirPlayDevice tv = (AirPlayDevice) SinkManager.getSink("A1@TV");
        assertEquals("TV", tv.getAlias());
        assertTrue(tv.isPaired() && tv.isPasswordRequired() && tv.artworkMetadata);
        // "et" of "0,4" leaves encryption off, and "md" of "1" enables artwork but not text
        // metadata.
        assertFalse(tv.encryptionEnabled || tv.textMetadata);

        // An older Apple TV isn't marked paired; without "md" the metadata flags stay as they were.
        TXTRecord older = new TXTRecord();
        older.set("am", "AppleTV3,2");
        older.set("pk", "ab");
        assertTrue(discoverer.handleResolved("A2@TV3", address, 7000, older));
        // A sink newly created from the older model's record is not marked paired.
        assertFalse(SinkManager.getSink("A2@TV3").isPaired());
        assertTrue(discoverer.handleResolved("A1@TV", address, 7000, older));
        // Re-resolving an existing sink keeps its paired mark and its metadata flags.
        assertTrue(tv.isPaired() && tv.artworkMetadata);
    }
}
