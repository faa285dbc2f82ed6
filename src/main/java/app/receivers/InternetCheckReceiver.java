/*
 * Tracks whether a fixed remote host can be reached over TCP and broadcasts when that answer
 * flips. Network and state broadcasts reach onReceive, which schedules a repeating probe on a
 * single background thread while a network is up and no sink is connected, and cancels it
 * otherwise. Each probe updates the static flag that isInternetAvailable reads. A loss is probed a
 * second time before it is announced. register must run first, and unregister removes the receiver
 * and its thread.
 */
package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;
import android.util.Log;

import app.main.AppSettings;
import app.sink.Sink;
import app.sink.SinkManager;

import eu.dalvilio.HiFyApplication;
import eu.dalvilio.util.CommonUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class InternetCheckReceiver extends BroadcastReceiver {

    public static InternetCheckReceiver instance;

    /**
     * Starts true, so the first probe broadcasts only if the host turns out to be unreachable.
     */
    public static boolean internetAvailable = true;
    /**
     * Each reachability test tries port 443, then port 80, each with a 10 s connect timeout. A
     * failed test therefore takes up to 20 s, and a pass that includes the retry takes up to 20 +
     * 5 + 20 = 45 s.
     */
    public final Runnable checkTask = () -> {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        boolean wasAvailable = internetAvailable;

        if (AppSettings.isIgnoreInternetReachable() || canReachHost("apresolve.spotify.com", 443) || canReachHost("apresolve.spotify.com", 80)) {
            internetAvailable = true;
        } else {
            internetAvailable = false;
        }

        // Re-verify failures
        if (!internetAvailable && wasAvailable != internetAvailable) {
            CommonUtils.log(Log.DEBUG, "Internet connection is not available anymore, doing a retry..");

            // Only a fresh true-to-false change gets the 5 s wait and a second test. If that test
            // succeeds, the flag is back to its old value and nothing is broadcast. If
            // cancel(true) interrupts the sleep, the false result stands.
            try {
                Thread.sleep(5000);

                internetAvailable = (canReachHost("apresolve.spotify.com", 443) || canReachHost("apresolve.spotify.com", 80));
            } catch (InterruptedException e) { /* ignore */}
        }

        if (wasAvailable != internetAvailable) {
            CommonUtils.log(Log.DEBUG, "Internet connection has changed (isInternetAvailable:" + internetAvailable + ")!");
            Intent broadcast = new Intent("eu.dalvilio.BROADCAST_ACTION_INTERNET_STATE_CHANGED");
            HiFyApplication.getAppContext().sendBroadcast(broadcast);
        }
    };

    /**
     * Does nothing while already registered. The trigger broadcast makes onReceive run once right
     * away, so checking can start without waiting for a network event.
     */
    public static void register() {
        if (instance == null) {
            IntentFilter filters = new IntentFilter();
            filters.addAction("eu.dalvilio.BROADCAST_ACTION_WIFI_STATE_CHANGED");
            filters.addAction("eu.dalvilio.BROADCAST_ACTION_STATE_CHANGED");
            filters.addAction("eu.dalvilio.BROADCAST_ACTION_TRIGGER_INTERNET_CHECK");

            instance = new InternetCheckReceiver();
            HiFyApplication.getAppContext().registerReceiver(instance, filters);

            Intent broadcast = new Intent("eu.dalvilio.BROADCAST_ACTION_TRIGGER_INTERNET_CHECK");
            HiFyApplication.getAppContext().sendBroadcast(broadcast);
        }
    }

    public static void unregister() {
        if (instance != null) {
            HiFyApplication.getAppContext().unregisterReceiver(instance);
            // Ends a running probe, the scheduled checks and the probe thread with the receiver.
            instance.executor.shutdownNow();
            instance = null;
        }
    }

    public static boolean isInternetAvailable() {
        return internetAvailable;
    }

    /**
     * The socket is closed in every case. Any IOException, including an unresolved host or a
     * connect timeout, counts as unreachable.
     */
    public static boolean canReachHost(final String hostname, final int port) {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(hostname, port), 10000);
            return true;
        } catch (IOException e) {
            CommonUtils.logWithTrace(Log.INFO, "Failed to verify internet-access!", e);
            return false;
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A single thread runs every scheduled pass, so probes never overlap. It lives until
     * unregister shuts it down.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> checkFuture = null;

    public final void startCheck() {
        if (checkFuture == null) {
            CommonUtils.log(Log.DEBUG, "Starting internet-check..");

            try {
                // Initial delay is 0, then 6 s counted from the end of each run, so a 20 s failed
                // pass gives a 26 s cycle.
                checkFuture = executor.scheduleWithFixedDelay(checkTask, 0, 6, TimeUnit.SECONDS);

                CommonUtils.log(Log.DEBUG, "Internet-check started!");
            } catch (Exception e) {
                CommonUtils.logWithTrace(Log.ERROR, "Cannot start internet-check due to exception!", e);

                stopCheck();
            }
        }
    }

    public final void stopCheck() {
        if (checkFuture != null) {
            CommonUtils.log(Log.DEBUG, "Stopping internet-check..");

            try {
                boolean cancelled = checkFuture.cancel(true);
                CommonUtils.log(Log.DEBUG, "Stopped internet-check: " + cancelled + "!");
            } catch (Exception e) {
                CommonUtils.logWithTrace(Log.ERROR, "Cannot stop internet-check due to exception!", e);
            }

            checkFuture = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A connected sink or a missing network stops probing. Any other received action starts
        // it, which is a no-op when a check is already scheduled.
        if (SinkManager.hasSinkInState(Sink.SinkState.CONNECTED) || !NetworkStateReceiver.isNetworkConnected()) {
            stopCheck();
        } else {
            startCheck();
        }
    }
}
