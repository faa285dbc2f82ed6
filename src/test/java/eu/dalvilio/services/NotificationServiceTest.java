/*
 * Drives a NotificationService created with Robolectric, on a Wi-Fi connection and with the
 * internet reachability check ignored. Each step changes static app state first and then sends the
 * matching broadcast. The test then polls the service's last foreground notification or its lock
 * flags. The notification title and text move through five states as conditions worsen or improve:
 * no sinks, sinks found, one connected, no internet, no Wi-Fi.
 */
package eu.dalvilio.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;

import app.main.AppSettings;
import app.receivers.InternetCheckReceiver;
import app.sink.Sink;
import app.sink.SinkManager;
import app.sink.TestSink;

import eu.dalvilio.Await;
import eu.dalvilio.trial.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    public Application app;
    public NotificationService service;
    /**
     * Each test instance has its own sink.
     */
    public final TestSink sink = new TestSink("sink");

    @Before
    public void startTheService() {
        app = RuntimeEnvironment.getApplication();
        // The Wi-Fi connection is set before the service is created, so the service sees it from
        // the start.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Spotify can't be reached here: as the user can, count the internet as reachable
        AppSettings.setIgnoreInternetReachable(true);
        // Only onCreate is called here; no start command is delivered.
        service = Robolectric.buildService(NotificationService.class).create().get();
    }

    /**
     * The state is changed before the broadcast is sent, so the receiver reads the new value.
     */
    public void change(Runnable change, String action) {
        change.run();
        app.sendBroadcast(new Intent(action));
    }

    /**
     * Both title and text must match. String.valueOf turns a missing extra into "null", so the
     * comparison fails instead of throwing.
     */
    public void awaitTitle(int title, int text) {
        Await.until(app.getString(title), 5000, () -> {
            final Notification shown = shadowOf(service).getLastForegroundNotification();
            return app.getString(title).equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)))
                    && app.getString(text).equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        });
    }

    @Test
    public void notificationTextsFollowTheirPriority() {
        // The connectivity broadcast makes the service produce its first notification, which shows
        // that no sinks are known yet.
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        awaitTitle(R.string.notification_title_no_sinks, R.string.notification_text_no_sinks);
        change(() -> SinkManager.sinks.put(sink.getSinkId(), sink), "eu.dalvilio.BROADCAST_ACTION_UPDATED_SINKS");
        awaitTitle(R.string.notification_title_with_sinks, R.string.notification_text_with_sinks);
        change(() -> sink.state = Sink.SinkState.CONNECTED, "eu.dalvilio.BROADCAST_ACTION_STATE_CHANGED");
        awaitTitle(R.string.notification_title_connected, R.string.notification_text_connected);
        // With the sink still connected, losing internet must take over the notification.
        change(() -> InternetCheckReceiver.internetAvailable = false, "eu.dalvilio.BROADCAST_ACTION_INTERNET_STATE_CHANGED");
        awaitTitle(R.string.notification_title_no_internet, R.string.notification_text_no_internet);
        // With no active network, the no-Wi-Fi text must win even though the internet flag is also
        // false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        awaitTitle(R.string.notification_title_no_wifi, R.string.notification_text_no_wifi);
    }

    @Test
    public void locksAreHeldWhileThereAreSinksAndTheFastOneWhileOnePlays() {
        // No sinks are known at creation, so no locks are held.
        assertFalse(service.generalWifiLock.isHeld());
        change(() -> SinkManager.sinks.put(sink.getSinkId(), sink), "eu.dalvilio.BROADCAST_ACTION_UPDATED_SINKS");
        Await.until("the general locks", 5000, () -> service.generalWifiLock.isHeld() && service.generalWakeLock.isHeld());
        // A sink that exists but is not connected gets the general locks only.
        assertFalse(service.highPerfWifiLock.isHeld());
        change(() -> sink.state = Sink.SinkState.CONNECTED, "eu.dalvilio.BROADCAST_ACTION_STATE_CHANGED");
        Await.until("the fast Wi-Fi lock", 5000, service.highPerfWifiLock::isHeld);
        // Clearing every sink must release all three locks, including the fast one taken while the
        // sink played.
        change(SinkManager.sinks::clear, "eu.dalvilio.BROADCAST_ACTION_UPDATED_SINKS");
        Await.until("the release", 5000, () -> !service.generalWifiLock.isHeld() && !service.generalWakeLock.isHeld() && !service.highPerfWifiLock.isHeld());
    }

    @Test
    public void closeActionStopsServicesClearsSinksAndEndsTheApp() {
        SinkManager.sinks.put(sink.getSinkId(), sink);
        app.sendBroadcast(new Intent("eu.dalvilio.BROADCAST_ACTION_CLOSE_APP"));
        // The close action ends by killing the app's own process, which may take up to 10 s here.
        Await.until("the end", 10000, () -> ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(Await.sent(app, "eu.dalvilio.BROADCAST_ACTION_CLOSE_ACTIVITY"));
        // The stopped services are recorded in order: DNS-SD first, then UPnP.
        assertEquals(DnsSdService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(UPnPService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(SinkManager.getSinks().isEmpty());
        // The service must have left the foreground and stopped itself.
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
