package eu.dalvilio;

import app.rate.AppRater;
import app.receivers.InternetCheckReceiver;
import app.receivers.LicenseCheckReceiver;
import app.receivers.NetworkStateReceiver;
import app.sink.SinkManager;

/**
 * The app as each test starts it (robolectric.properties names it): Robolectric keeps one class
 * loader for many tests, so the static state a new process starts without is cleared first.
 */
public class TestApplication extends HiFyApplication {

    @Override
    public void onCreate() {
        InternetCheckReceiver.instance = null;
        InternetCheckReceiver.internetAvailable = true;
        NetworkStateReceiver.networkConnected = null;
        LicenseCheckReceiver.licensed = null;
        AppRater.instance = null;
        super.onCreate();
        SinkManager.sinks.clear();
    }
}
