/*
 * A Sink stub for the app's tests: restartSink and login only record that they were called,
 * isConnected returns the public connected flag, and every other override returns a fixed value or
 * does nothing. The counters and lists can be read from the test thread while the app calls the
 * sink from its own threads.
 */
package app.sink;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A receiver for the tests of the screens and the rules: it records what the app asks of it.
 */
public class TestSink extends Sink {
    public volatile boolean connected;
    /**
     * Counts restartSink calls; SinkManagerTest uses this count to see whether the manager started
     * the sink.
     */
    public volatile int restarts;
    /**
     * Each entry is "user:password", in the order the calls arrived.
     */
    public final List<String> logins = new CopyOnWriteArrayList<>();

    public TestSink(String sinkId) {
        // The alias and the default alias are both set to the sink id.
        super(sinkId, sinkId);
    }

    @Override
    public void restartSink() {
        restarts++;
    }

    @Override
    public void login(String userName, String password) {
        logins.add(userName + ":" + password);
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public String getTypeName() {
        return "dlna";
    }

    @Override
    public String getDefaultAlias() {
        return defaultAlias;
    }

    @Override
    public String getDeviceId() {
        return sinkId;
    }

    @Override
    public String getConnectId() {
        return null;
    }

    @Override
    public String getActiveUser() {
        return "";
    }

    @Override
    public boolean supportsVolume() {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void connect() {
    }

    @Override
    public void disconnect() {
    }

    @Override
    public void closeSession() {
    }

    @Override
    public void applyVolume(int volume) {
    }

    @Override
    public void reconnect(Credentials credentials) {
    }
}
