/*
 * Runs the embedded DNS-SD library for the life of the service, using initLock as a one-permit
 * flag that stays taken while DNSSDEmbedded is running. startDnsSd takes the permit before init
 * and gives it back if init throws. The listener callbacks onEnd and onError release it when the
 * library stops, and stopDnsSd calls exit until the permit is free again.
 */
package eu.dalvilio.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.apple.dnssd.DNSSDEmbedded;

import eu.dalvilio.util.CommonUtils;

import java.util.concurrent.Semaphore;

public class DnsSdService extends Service implements DNSSDEmbedded.Listener {

    public final Semaphore initLock = new Semaphore(1);

    public final void startDnsSd() {

        try {

            // A second start while the permit is taken only logs and leaves the running instance
            // alone.
            if (this.initLock.tryAcquire()) {
                DNSSDEmbedded.init(this);
            }
            else {
                CommonUtils.log(Log.DEBUG, "Cannot aquire semaphore!");
            }
        }
        catch (final Throwable tr) {
            this.initLock.release();
            throw tr;
        }
    }

    public final void stopDnsSd() {

        try {
            // Polls every 100 ms and calls exit on each round, until onEnd or onError has returned
            // the permit. An interrupt ends the wait early without releasing anything.
            while(!this.initLock.tryAcquire()) {

                DNSSDEmbedded.exit();

                Thread.sleep(100);
            }
            // Returns the permit right away so a later startDnsSd can take it.
            this.initLock.release();
        }
        catch (InterruptedException ex) {
        }

    }

    @Override
    public void onCreate() {

        super.onCreate();

        startDnsSd();
    }

    @Override
    public void onDestroy() {

        CommonUtils.log(Log.INFO, "Stopping DnsSdService..");

        super.onDestroy();

        stopDnsSd();

        CommonUtils.log(Log.INFO, "Stopped DnsSdService!");
    }

    @Override
    public void onEnd() {

        CommonUtils.log(Log.DEBUG, "Stopped DNSSD!");
        // The static listener is cleared before the permit is freed, so the stopped library no
        // longer calls back into this service.
        DNSSDEmbedded.listener = null;

        this.initLock.release();
    }

    @Override
    public void onError() {

        CommonUtils.log(Log.DEBUG, "Error with DNSSD!");
        DNSSDEmbedded.listener = null;

        this.initLock.release();
    }

    @Override
    public void onStart() {

        try {
            CommonUtils.log(Log.DEBUG, "Started DNSSD!");
        }
        catch (final Throwable tr) {

            CommonUtils.logWithTrace(Log.ERROR, "Failed to browse for mdns-devices due to exception!", tr);
        }
    }

    @Override
    public IBinder onBind(Intent intent) { return null; }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Asks the system to recreate the service after it is killed; the intent passed on that
        // restart is ignored here.
        return START_STICKY;
    }
}
