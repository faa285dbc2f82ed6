/*
 * Gives each protocol's device search a shared lifecycle. Restarts are queued on a single-thread
 * executor, so the stop, cache-clearing and start steps of one discoverer run one restart at a
 * time. A subclass supplies the protocol name, its Sink class, startSearch and stopSearch. This
 * class holds the multicast lock while a search runs and removes the protocol's sinks on every
 * stop.
 */
package discovery;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import app.receivers.InternetCheckReceiver;
import app.receivers.NetworkStateReceiver;

import app.sink.Sink;
import app.sink.SinkManager;

import eu.dalvilio.HiFyApplication;
import eu.dalvilio.util.CommonUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseDiscoverer
{
    public WifiManager.MulticastLock multicastLock;
    public ExecutorService executor;


    public BaseDiscoverer()
    {
        // getProtocolName runs here before subclass fields are set, so it has to return a value
        // that needs no instance state, as the literals in the shown subclasses do.
        multicastLock = ((WifiManager) HiFyApplication.getAppContext()
                .getSystemService(Context.WIFI_SERVICE))
                .createMulticastLock(getProtocolName());
        // Not reference-counted, so one release undoes any number of acquires from repeated
        // restarts.
        multicastLock.setReferenceCounted(false);
        executor = Executors.newSingleThreadExecutor();
    }
    

    private void restartDiscovery(boolean shutdown, boolean clearCaches)
    {
        stopDiscovery(shutdown);

        // Turning the protocol off through the preference "enable" + name (e.g. "enableairplay",
        // default true) also clears its caches.
        if(clearCaches || !HiFyApplication.getPreferences().getBoolean("enable" + getProtocolName(), true))
            clearCaches();

        if(HiFyApplication.getPreferences().getBoolean("enable" + getProtocolName(), true)
            && NetworkStateReceiver.isNetworkConnected() && InternetCheckReceiver.isInternetAvailable())
        {
            // Acquired only when the search is about to start; stopDiscovery releases it on the
            // next restart.
            multicastLock.acquire();

            try
            {
                startSearch();
            }

            catch(Throwable err)
            {
                CommonUtils.logWithTrace(Log.ERROR,
                        "Failed to start " + getProtocolName() + "-discovery due to exception!",
                        err);
                CommonUtils.reportException(err);
            }
        }
    }


    public void clearCaches()
    {
        CommonUtils.log(Log.DEBUG, "Clearing caches for " + getProtocolName() + "!");
    }


    public void scheduleRestart(final boolean clearCaches, final boolean shutdown)
    {
        // Arguments are passed on in the reverse order of restartDiscovery's parameters.
        executor.submit(() -> restartDiscovery(shutdown, clearCaches));
    }


    public final void stopDiscovery(boolean shutdown)
    {
        if(multicastLock != null && multicastLock.isHeld())
            multicastLock.release();

        SinkManager.removeSinksOfType(getDeviceClass(), shutdown);

        try
        {
            stopSearch(shutdown);
        }

        catch(Throwable err)
        {
            CommonUtils.logWithTrace(Log.ERROR,
                    "Failed to stop " + getProtocolName() + "-discovery due to exception!",
                    err);
        }
    }


    public abstract String getProtocolName();
    public abstract Class<? extends Sink> getDeviceClass();

    public abstract void startSearch();
    public abstract void stopSearch(boolean shutdown);
}
