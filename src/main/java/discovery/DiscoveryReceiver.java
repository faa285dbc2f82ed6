/*
 * Receives the app's network and restart broadcasts and turns each one into a queued restart of
 * every discoverer in the static map. register must be called for broadcasts to arrive, and
 * unregister removes the receiver again.
 */
package discovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.receivers.NetworkStateReceiver;
import app.receivers.InternetCheckReceiver;

import eu.dalvilio.HiFyApplication;

import java.util.HashMap;
import java.util.Map;

public class DiscoveryReceiver extends BroadcastReceiver
{
    /**
     * Built when this class is first used; creating the DlnaDiscoverer also runs that class's
     * static block, which binds the UPnP service.
     */
    public static final Map<String, BaseDiscoverer> discoverers = new HashMap<String, BaseDiscoverer>()
    {{
        put("airplay", new AirPlayDiscoverer());
        put("dlna", new DlnaDiscoverer());
    }};




    public static DiscoveryReceiver instance = null;


    public static void register()
    {
        IntentFilter filter = new IntentFilter();

        filter.addAction("eu.dalvilio.BROADCAST_ACTION_WIFI_STATE_CHANGED");
        filter.addAction("eu.dalvilio.BROADCAST_ACTION_INTERNET_STATE_CHANGED");
        filter.addAction("eu.dalvilio.BROADCAST_ACTION_RESTART_DISCOVERY");

        // Each call creates a new receiver and overwrites instance.
        instance = new DiscoveryReceiver();
        HiFyApplication.getAppContext().registerReceiver(instance, filter);
    }


    public static void unregister()
    {
        if(instance != null)
        {
            HiFyApplication.getAppContext().unregisterReceiver(instance);
            instance = null;
        }
    }




    public final void refreshAll(boolean clearCaches, boolean connected)
    {
        // The search is shut down (shutdown = true) whenever there is no network connection.
        for(BaseDiscoverer discoverer : discoverers.values())
            discoverer.scheduleRestart(clearCaches, !connected);
    }


    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Network changes clear caches only when the device is not both connected and online:
        // connected without internet gives clearCaches true and shutdown false. Any other action,
        // such as the restart sent by DlnaDiscoverer, always clears caches.
        if(intent.getAction().equals("eu.dalvilio.BROADCAST_ACTION_WIFI_STATE_CHANGED")
                || intent.getAction().equals("eu.dalvilio.BROADCAST_ACTION_INTERNET_STATE_CHANGED"))
            refreshAll(!(NetworkStateReceiver.isNetworkConnected() && InternetCheckReceiver.isInternetAvailable()),
                    NetworkStateReceiver.isNetworkConnected());

        else
            refreshAll(true, NetworkStateReceiver.isNetworkConnected());
    }
}
