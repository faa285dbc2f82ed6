/*
 * Sets up process-wide state at startup: the application context goes into a static field for code
 * without a Context of its own, then logging and exception handling are installed, network and
 * discovery receivers registered and the notification and DNS-SD services started. getPreferences
 * reads through that static context, so it needs onCreate to have run first.
 */
package eu.dalvilio;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.main.AppLogHandler;
import app.main.IgnoringExceptionHandler;
import app.receivers.InternetCheckReceiver;
import app.receivers.NetworkStateReceiver;

import discovery.DiscoveryReceiver;

import eu.dalvilio.services.DnsSdService;
import eu.dalvilio.services.NotificationService;

import java.util.logging.Logger;

public class HiFyApplication extends Application {

    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    @Override
    public void onCreate() {

        super.onCreate();

        // Set first: the receivers, services and sinks below all reach the app through it.
        appContext = getApplicationContext();

        // Built only for what its constructor does; the instance is not kept.
        new IgnoringExceptionHandler();
        // Added to the root logger, so records from every java.util.logging logger reach
        // AppLogHandler.
        Logger.getLogger("").addHandler(new AppLogHandler());

        NetworkStateReceiver.register();
        InternetCheckReceiver.register();
        DiscoveryReceiver.register();

        startService(new Intent(this, NotificationService.class));
        startService(new Intent(this, DnsSdService.class));
    }
}
