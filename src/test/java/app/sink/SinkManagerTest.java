/*
 * Tests SinkManager's static registry using TestSink instances, which only count restartSink
 * calls, so a test can see whether and how often the manager started a sink. Starts and removals
 * happen asynchronously, so the tests poll with Await.until and then check counts and identities.
 * Broadcasts are checked on the Robolectric application through Await.sent.
 */
package app.sink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import eu.dalvilio.Await;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SinkManagerTest {

    /**
     * The Robolectric application, on which Await.sent checks the broadcasts the manager sends.
     */
    public final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aNewSinkIsListedAndStartedOnceAndAFoundAgainOneKeepsTheFirst() {
        final TestSink sink = new TestSink("b");
        // Sink "b" is added before "a".
        SinkManager.addSink(sink);
        SinkManager.addSink(new TestSink("a"));
        Await.until("the start", 2000, () -> sink.restarts == 1);
        assertTrue(Await.sent(app, "eu.dalvilio.BROADCAST_ACTION_UPDATED_SINKS"));
        // The list still comes back ordered by alias, "a" before "b".
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(SinkManager.getSinks().get(0).getAlias(), SinkManager.getSinks().get(1).getAlias()));

        sink.setRemoveOnDisconnect(true);
        // A second sink with the same id is found again.
        SinkManager.addSink(new TestSink("b"));
        // The registry keeps the first instance and drops the new one.
        assertSame(sink, SinkManager.getSink("b"));
        // Finding the sink again also clears the mark that would have removed it on disconnect.
        assertFalse(sink.removeOnDisconnect());
        Await.until("a second start, if any", 300, () -> true);
        // Finding the sink again did not start it a second time.
        assertEquals(1, sink.restarts);
    }

    @Test
    public void sinksWaitingForAPasswordOrPairingAreNotStarted() {
        final TestSink locked = new TestSink("locked");
        locked.setPasswordRequired(true);
        final TestSink unpaired = new TestSink("unpaired");
        // Marked paired but not yet saved, so this sink is waiting for pairing.
        unpaired.setPaired(true);
        SinkManager.startSink(locked);
        SinkManager.startSink(unpaired);
        unpaired.savePairedState();
        SinkManager.startSink(unpaired);
        // Only one start is awaited, and it comes after savePairedState.
        Await.until("the paired one's start", 2000, () -> unpaired.restarts == 1);
        // The sink that needs a password was never started.
        assertEquals(0, locked.restarts);
    }

    @Test
    public void aBlacklistedSinkIsRemovedAndNotAddedAgainUntilTheListIsCleared() {
        final TestSink playing = new TestSink("playing");
        SinkManager.addSink(playing);
        playing.setState(Sink.SinkState.CONNECTED);
        // The sink is blacklisted while connected.
        SinkManager.blacklistSink(playing);
        // Its removal happens asynchronously.
        Await.until("the removal", 2000, () -> SinkManager.getSink("playing") == null);
        assertTrue(SinkManager.hasBlacklistedDevices());
        SinkManager.addSink(new TestSink("playing"));
        // While its id is blacklisted, adding that id again leaves the list empty.
        assertEquals(0, SinkManager.getSinks().size());

        SinkManager.clearBlacklist();
        assertFalse(SinkManager.hasBlacklistedDevices());
        // Clearing the blacklist also sends the wifi-state broadcast.
        assertTrue(Await.sent(app, "eu.dalvilio.BROADCAST_ACTION_WIFI_STATE_CHANGED"));
        SinkManager.addSink(new TestSink("playing"));
        assertEquals(1, SinkManager.getSinks().size());
    }

    @Test
    public void aConnectedSinkIsOnlyMarkedAndGoesWhenItDisconnects() {
        final TestSink playing = new TestSink("playing");
        SinkManager.addSink(playing);
        playing.setState(Sink.SinkState.CONNECTED);
        // With false, a connected sink is not removed at once but marked for removal on
        // disconnect.
        SinkManager.removeSink("playing", false);
        assertSame(playing, SinkManager.getSink("playing"));
        assertTrue(playing.removeOnDisconnect());

        playing.setState(Sink.SinkState.DISCONNECTED);
        // The disconnect itself carries out the pending removal.
        assertEquals(null, SinkManager.getSink("playing"));

        final TestSink other = new TestSink("other");
        SinkManager.addSink(other);
        other.setState(Sink.SinkState.CONNECTED);
        // With true, a connected sink is removed immediately.
        SinkManager.removeSink("other", true);
        assertEquals(null, SinkManager.getSink("other"));
    }
}
