/*
 * Keeps the app in the foreground with a status notification and holds Wi-Fi and CPU wake locks
 * only while they are needed. onCreate creates the locks, registers two receivers on a dedicated
 * HandlerThread and shows the first notification. After that, every sink, network or state
 * broadcast reruns updateWakeLocks and rebuilds the notification. The notification's close action
 * triggers a teardown in order: close the activity, unregister receivers, stop the other services,
 * clear sinks, release locks, leave the foreground, then kill the app's processes. onTaskRemoved
 * reads isForeground to decide whether to start a keep-alive activity.
 */
package eu.dalvilio.services;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.receivers.InternetCheckReceiver;
import app.receivers.NetworkStateReceiver;
import discovery.DiscoveryReceiver;
import app.sink.Sink;
import app.sink.SinkManager;

import eu.dalvilio.HiFyApplication;
import eu.dalvilio.activities.DummyActivity;
import eu.dalvilio.activities.MainActivity;
import eu.dalvilio.trial.R;
import eu.dalvilio.util.CommonUtils;
import eu.dalvilio.util.codec.ogg.OggDecodingInputStream;

import java.util.List;

public class NotificationService extends Service {

    /**
     * Created in onCreate before the receivers are registered, so they exist whenever a receiver
     * calls updateWakeLocks.
     */
    public WifiManager.WifiLock generalWifiLock;
    public WifiManager.WifiLock highPerfWifiLock;

    public PowerManager.WakeLock generalWakeLock;

    public NotificationManager notificationManager;

    /**
     * volatile because the close receiver writes it on the HandlerThread while onTaskRemoved reads
     * it on the main thread.
     */
    public volatile boolean isForeground = false;

    /**
     * The general Wi-Fi lock and the partial wake lock are held while any sink exists. The
     * high-performance Wi-Fi lock is held only while some sink is CONNECTED, and onClose true
     * releases both groups. For example, one sink that is not connected keeps the general pair and
     * drops the high-performance lock. The general pair changes together based only on
     * generalWifiLock.isHeld(), so the two must be kept in step.
     */
    @SuppressLint("WakelockTimeout")
    public final void updateWakeLocks(final boolean onClose) {

        /* Update general wake-locks if sinks-state has changed */
        if (onClose || SinkManager.getSinks().isEmpty()) {

            if (this.generalWifiLock.isHeld()) {

                CommonUtils.log(Log.DEBUG, "Releasing general wake locks!");
                this.generalWifiLock.release();
                this.generalWakeLock.release();
            }
        }
        else {

            if (!this.generalWifiLock.isHeld()) {

                CommonUtils.log(Log.DEBUG, "Acquiring general wake locks!");
                this.generalWifiLock.acquire();
                this.generalWakeLock.acquire();
            }
        }

        /* Update high-performance WIFI lock */
        if (onClose || !SinkManager.hasSinkInState(Sink.SinkState.CONNECTED)) {

            if (this.highPerfWifiLock.isHeld()) {

                CommonUtils.log(Log.DEBUG, "Releasing high performance WIFI lock!");
                this.highPerfWifiLock.release();
            }
        }
        else {
            if (!this.highPerfWifiLock.isHeld()) {

                CommonUtils.log(Log.DEBUG, "Acquiring high performance WIFI lock!");
                this.highPerfWifiLock.acquire();
            }
        }
    }
    /**
     * Runs on the HandlerThread looper given at registration, so lock changes and notification
     * rebuilds happen off the main thread.
     */
    public BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            updateWakeLocks(false);
            showForegroundNotification();
        }
    };

    public BroadcastReceiver closeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            CommonUtils.log(Log.INFO, "Shutdown HiFy due to user-interaction!");

            CommonUtils.log(Log.INFO, "Sending close-notification to Activity..");
            HiFyApplication.getAppContext().sendBroadcast(new Intent("eu.dalvilio.BROADCAST_ACTION_CLOSE_ACTIVITY"));

            CommonUtils.log(Log.INFO, "Unregistering receivers..");
            // Both unregister calls share one try block, so if the first throws
            // IllegalArgumentException the second is skipped.
            try {
                unregisterReceiver(stateReceiver);
                unregisterReceiver(closeReceiver);
            }
            catch (IllegalArgumentException ex) {
            }

            CommonUtils.log(Log.INFO, "Stopping services..");
            HiFyApplication.getAppContext().stopService(new Intent(HiFyApplication.getAppContext(), DnsSdService.class));
            HiFyApplication.getAppContext().stopService(new Intent(HiFyApplication.getAppContext(), UPnPService.class));

            CommonUtils.log(Log.INFO, "Clearing sinks..");
            SinkManager.removeAllSinks(true);

            // onClose true releases every lock whatever sink state remains.
            updateWakeLocks(true);
            NetworkStateReceiver.unregister();
            DiscoveryReceiver.unregister();
            InternetCheckReceiver.unregister();

            // Clearing isForeground stops a later onTaskRemoved from starting the keep-alive
            // activity.
            stopForeground(true);
            isForeground = false;

            stopSelf();

            /* Wait between killing the process, needed for services and threads to be stopped correctly */
            try {
                CommonUtils.log(Log.INFO, "Waiting until services are stopped..");
                Thread.sleep(1000);
            }
            catch (final InterruptedException ignored) { }

            CommonUtils.log(Log.INFO, "Killing self, bye bye!");
            // The list includes this process, so code after this call may not run.
            killProcessesWithPrefix("eu.dalvilio");
        }
    };

    /* Kills every running process of the app whose name starts with the given prefix */
    public void killProcessesWithPrefix(final String prefix) {

        final ActivityManager activityManager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
        // On current Android this list holds only the caller's own processes. The loop kills the
        // current process when it reaches it.
        final List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();

        CommonUtils.log(Log.INFO, "runningProcesses: " + runningProcesses.toString());

        for (final ActivityManager.RunningAppProcessInfo appProcess : runningProcesses) {
            if (appProcess.processName.startsWith(prefix)) {

                CommonUtils.log(Log.INFO, "Killing process..");
                android.os.Process.killProcess(appProcess.pid);
            }
        }
    }

    /**
     * Channels exist only from API 26, so older devices skip this. The id "default" must match the
     * channel id given to NotificationCompat.Builder in showForegroundNotification. Low importance
     * keeps the notification silent, and a pattern with a single zero delay has no vibration
     * segment.
     */
    public final void createNotificationChannel() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            final CharSequence name = getString(R.string.app_name);
            final String id = "default";
            final int importance = NotificationManager.IMPORTANCE_LOW;

            final NotificationChannel channel = new NotificationChannel(id, name, importance);
            channel.setVibrationPattern(new long[]{ 0 });

            notificationManager.createNotificationChannel(channel);
        }
    }

    public final void showForegroundNotification() {

        // Tapping the notification opens MainActivity; the close action sends the broadcast that
        // closeReceiver listens for.
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 0);
        final PendingIntent closeIntent = PendingIntent.getBroadcast(HiFyApplication.getAppContext(), 0, new Intent("eu.dalvilio.BROADCAST_ACTION_CLOSE_APP"), 0);

        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "default")
                .setColor(Color.WHITE)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher))
                .setContentTitle(getText(R.string.notification_title_no_sinks))
                .setContentText(getText(R.string.notification_text_no_sinks))
                .setContentIntent(pendingIntent)
                .addAction(new NotificationCompat.Action.Builder(R.drawable.ic_stop_white_24dp, getText(R.string.action_close), closeIntent).build());

        // Each check below overwrites the previous text, so the last one that matches wins: no
        // Wi-Fi beats no internet, which beats connected, which beats sinks found, with no sinks
        // as the default. For example, a connected sink while the internet check fails shows the
        // no-internet text.
        if (!SinkManager.getSinks().isEmpty()) {
            notificationBuilder.setContentTitle(getText(R.string.notification_title_with_sinks));
            notificationBuilder.setContentText(getText(R.string.notification_text_with_sinks));
        }

        if (SinkManager.hasSinkInState(Sink.SinkState.CONNECTED)) {
            notificationBuilder.setContentTitle(getText(R.string.notification_title_connected));
            notificationBuilder.setContentText(getText(R.string.notification_text_connected));
        }

        if (!InternetCheckReceiver.isInternetAvailable()) {
            notificationBuilder.setContentTitle(getText(R.string.notification_title_no_internet));
            notificationBuilder.setContentText(getText(R.string.notification_text_no_internet));
        }

        if (!NetworkStateReceiver.isNetworkConnected()) {
            notificationBuilder.setContentTitle(getText(R.string.notification_title_no_wifi));
            notificationBuilder.setContentText(getText(R.string.notification_text_no_wifi));
        }

        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        notificationBuilder.setCategory(NotificationCompat.CATEGORY_TRANSPORT);

        // The fixed id 10000 makes every call replace the same notification instead of adding a
        // new one.
        startForeground(10000, notificationBuilder.build());
        isForeground = true;
    }

    @Override
    public void onCreate() {

        super.onCreate();

        /* Reading the field makes sure the class is initialized */
        final String library = OggDecodingInputStream.library;

        final WifiManager wifiManager = (WifiManager)HiFyApplication.getAppContext().getSystemService(Context.WIFI_SERVICE);

        this.highPerfWifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "HiFyHighPerfWifiWakeLock");
        // Not reference-counted, so the single release in updateWakeLocks frees the lock however
        // many times it was acquired.
        this.highPerfWifiLock.setReferenceCounted(false);

        this.generalWifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "HiFyGeneralWifiWakeLock");
        this.generalWifiLock.setReferenceCounted(false);

        final PowerManager powerManager = (PowerManager)HiFyApplication.getAppContext().getSystemService(Context.POWER_SERVICE);
        this.generalWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "HiFy:GeneralPowerWakeLock");
        this.generalWakeLock.setReferenceCounted(false);

        /* Register a new receiver to update the notification and handle wake-locks */
        final IntentFilter filter = new IntentFilter();

        filter.addAction("eu.dalvilio.BROADCAST_ACTION_WIFI_STATE_CHANGED");
        filter.addAction("eu.dalvilio.BROADCAST_ACTION_INTERNET_STATE_CHANGED");
        filter.addAction("eu.dalvilio.BROADCAST_ACTION_UPDATED_SINKS");
        filter.addAction("eu.dalvilio.BROADCAST_ACTION_STATE_CHANGED");

        final HandlerThread broadcastReceiverThread = new HandlerThread("NotificationBroadcastReceiverHandlerThread");
        broadcastReceiverThread.start();
        // One HandlerThread serves both receivers, so state and close broadcasts are handled one
        // after another, never at the same time.
        ContextCompat.registerReceiver(this, this.stateReceiver, filter, null, new Handler(broadcastReceiverThread.getLooper()), ContextCompat.RECEIVER_NOT_EXPORTED);

        // Not exported, so only the app's own broadcasts reach it, including the one sent by the
        // notification's close PendingIntent.
        ContextCompat.registerReceiver(this, this.closeReceiver, new IntentFilter("eu.dalvilio.BROADCAST_ACTION_CLOSE_APP"), null, new Handler(broadcastReceiverThread.getLooper()), ContextCompat.RECEIVER_NOT_EXPORTED);

        // Must be set before createNotificationChannel, which uses it.
        this.notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);

        createNotificationChannel();

        showForegroundNotification();
    }

    @Override
    public void onDestroy() {

        CommonUtils.log(Log.INFO, "Stopping NotificationService..");

        super.onDestroy();

        CommonUtils.log(Log.INFO, "Stopped NotificationService!");
    }

    @Override
    public void onTaskRemoved(final Intent rootIntent) {

        // When the task is swiped away while the service is in the foreground, DummyActivity is
        // started. A service context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (isForeground) {
            CommonUtils.log(Log.INFO, "Triggering keep-alive..");

            final Intent keepAliveIntent = new Intent(this, DummyActivity.class);
            keepAliveIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(keepAliveIntent);
        }
        else {
            CommonUtils.log(Log.INFO, "Not triggering keep-alive..");
        }
    }

    @Override
    public IBinder onBind(final Intent intent) { return null; }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {

        return START_STICKY;
    }
}
