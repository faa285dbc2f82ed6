/*
 * Keeps a static answer to whether the device has a usable local network: active Wi-Fi, active
 * Ethernet, or its own Wi-Fi hotspot. It broadcasts when that answer changes. System connectivity
 * broadcasts and an app-level force-check action all lead to onReceive, which recomputes the flag.
 * The change broadcast is one of the actions InternetCheckReceiver listens for.
 */
package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import eu.dalvilio.HiFyApplication;
import eu.dalvilio.util.CommonUtils;

import java.lang.reflect.Method;

public class NetworkStateReceiver extends BroadcastReceiver {
    public static String ethernetAction = "android.net.ethernet.STATE_CHANGE";
    public static String wifiApAction = "android.net.wifi.WIFI_AP_STATE_CHANGED";

    public static NetworkStateReceiver instance;

    public static void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction(wifiApAction);
        filter.addAction(ethernetAction);
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("eu.dalvilio.BROADCAST_ACTION_FORCE_NETWORK_CHECK");

        instance = new NetworkStateReceiver();
        HiFyApplication.getAppContext().registerReceiver(instance, filter);
    }

    public static void unregister() {
        if (instance != null) {
            HiFyApplication.getAppContext().unregisterReceiver(instance);
            instance = null;
        }
    }

    /**
     * null means onReceive has not run yet.
     */
    public static Boolean networkConnected;

    /**
     * sendBroadcast is asynchronous. Before the first onReceive this returns false, and only a
     * later call sees the computed value.
     */
    public static boolean isNetworkConnected() {
        if (networkConnected == null) {
            HiFyApplication.getAppContext().sendBroadcast(new Intent("eu.dalvilio.BROADCAST_ACTION_FORCE_NETWORK_CHECK"));
        }

        return networkConnected != null && networkConnected;
    }

    /**
     * Any failure of the reflective call, such as the method not existing on this device, yields
     * false.
     */
    public static boolean isWifiApOn() {
        WifiManager manager = (WifiManager) HiFyApplication.getAppContext().getSystemService(Context.WIFI_SERVICE);
        boolean enabled;
        try {
            // Hidden API, only reachable through reflection
            Method isEnabled = manager.getClass().getDeclaredMethod("isWifiApEnabled");
            isEnabled.setAccessible(true);
            enabled = (Boolean) isEnabled.invoke(manager);
        } catch (Throwable t) {
            enabled = false;
        }

        CommonUtils.log(Log.DEBUG, "Wifi-AP enabled: " + enabled);
        return enabled;
    }

    public final boolean isEthernetConnected() {
        // Checks only the active network, so an Ethernet link that is not the active one reads as
        // disconnected.
        NetworkInfo info = ((ConnectivityManager) HiFyApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean connected = info != null && info.getType() == ConnectivityManager.TYPE_ETHERNET && info.isConnected();
        CommonUtils.log(Log.DEBUG, "Ethernet connected: " + connected);
        return connected;
    }

    public final boolean isWifiConnected() {
        NetworkInfo info = ((ConnectivityManager) HiFyApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean connected = info != null && info.getType() == ConnectivityManager.TYPE_WIFI && info.isConnected();
        CommonUtils.log(Log.DEBUG, "Wifi connected: " + connected);
        return connected;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The forced action gets no special handling beyond this log, and falls through to the
        // same recomputation as system events.
        if ("eu.dalvilio.BROADCAST_ACTION_FORCE_NETWORK_CHECK".equals(intent.getAction())) {
            CommonUtils.log(Log.DEBUG, "Forced check of network-connectivity!");
        }

        Boolean wasConnected = networkConnected;
        networkConnected = isWifiConnected() || isEthernetConnected() || isWifiApOn();
        // Autoboxing yields the cached Boolean constants, so this comparison is by value. The
        // first run, starting from null, always counts as a change and broadcasts.
        if (wasConnected != networkConnected) {
            CommonUtils.log(Log.DEBUG, "Network state has changed (isNetworkConnected:" + networkConnected + ")!");
            Intent broadcast = new Intent("eu.dalvilio.BROADCAST_ACTION_WIFI_STATE_CHANGED");
            HiFyApplication.getAppContext().sendBroadcast(broadcast);
        }
    }
}
