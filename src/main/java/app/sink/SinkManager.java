/*
 * Keeps the process-wide registry of sinks keyed by sink id, along with a blacklist of ids
 * persisted in a private SharedPreferences file that stores each sink's alias as the value.
 * addSink skips blacklisted ids, keeps the first instance registered for an id and starts new
 * sinks on a background thread. removeSink either flags a connected sink for later removal or
 * shuts it down and drops it. Check-and-modify steps synchronize on the map, and additions,
 * removals and blacklist changes are announced by app broadcasts.
 */
package app.sink;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import eu.dalvilio.HiFyApplication;
import eu.dalvilio.util.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SinkManager {
    public static volatile ConcurrentHashMap<String, Sink> sinks = new ConcurrentHashMap<>();
    /**
     * Only the keys, which are sink ids, are consulted here.
     */
    public static SharedPreferences blacklistPrefs = HiFyApplication.getAppContext().getSharedPreferences("SinkManagerBlacklistedDevices", Context.MODE_PRIVATE);

    public static <T extends Sink> void addSink(T sink) {
        Sink realSink;

        if (blacklistPrefs.contains(sink.getSinkId())) {
            // sink is on the blacklist
            CommonUtils.log(Log.DEBUG, "Do not add sink as it's on the blacklist: " + sink + "|" + sink.getClass());
        } else {
            // sink is not yet defined on the blacklist, check if we know it already
            boolean existed;
            // The check and the put run under the same monitor that removeSink uses, so a
            // concurrent removal cannot interleave. A second sink object with a known id is
            // discarded in favour of the registered one.
            synchronized (sinks) {
                existed = sinks.containsKey(sink.getSinkId());
                if (!existed)
                    sinks.put(sink.getSinkId(), sink);
                realSink = sinks.get(sink.getSinkId());
            }
            // set the remove flag here
            realSink.setRemoveOnDisconnect(false);

            if (!existed) {
                // Only a newly added sink is started and announced.
                startSink(realSink);
                Intent intent = new Intent("eu.dalvilio.BROADCAST_ACTION_UPDATED_SINKS");
                HiFyApplication.getAppContext().sendBroadcast(intent);
            }

        }
    }

    public static void blacklistSink(final Sink sink) {
        new Thread(() -> {
            // The id is persisted before the removal, and the removal with its possible shutdown
            // runs on this new thread instead of the caller's.
            blacklistPrefs.edit().putString(sink.getSinkId(), sink.getAlias()).apply();

            // This removal is forced, so even a connected sink is shut down and dropped.
            removeSink(sink.getSinkId(), true);

            Intent intent = new Intent("eu.dalvilio.BROADCAST_ACTION_UPDATED_SINKS");
            HiFyApplication.getAppContext().sendBroadcast(intent);

        }).start();
    }

    public static void removeSinksOfType(Class<? extends Sink> sinkType, boolean removeWithoutNotice) {
        // ConcurrentHashMap iterators tolerate changes during iteration, so removing entries
        // inside this loop is allowed.
        for (Map.Entry<String, Sink> sinkEntry : sinks.entrySet()) {
            if (sinkType.isInstance(sinkEntry.getValue()))
                SinkManager.removeSink(sinkEntry.getKey(), removeWithoutNotice);
        }
    }

    public static void removeAllSinks(boolean removeWithoutNotice) {
        for (String sink : sinks.keySet()) {
            removeSink(sink, removeWithoutNotice);
        }
    }

    public static void clearBlacklist() {
        // Blacklisted sinks are not added back here; only the broadcasts are sent.
        blacklistPrefs.edit().clear().apply();

        // notify about updated sinks
        Intent intent = new Intent("eu.dalvilio.BROADCAST_ACTION_UPDATED_SINKS");
        HiFyApplication.getAppContext().sendBroadcast(intent);

        // notify about a changed wifi state
        intent = new Intent("eu.dalvilio.BROADCAST_ACTION_WIFI_STATE_CHANGED");
        HiFyApplication.getAppContext().sendBroadcast(intent);
    }

    public static Sink getSink(String sinkId) {
        return sinks.get(sinkId);
    }

    public static boolean hasBlacklistedDevices() {
        return blacklistPrefs.getAll().size() > 0;
    }

    public static boolean hasSinkInState(Sink.SinkState state) {
        for (Sink sink : sinks.values()) {
            if (sink.getState() == state)
                return true;
        }
        return false;
    }

    public static List<Sink> getSinks() {
        List<Sink> sortedList = new ArrayList<>(sinks.values());
        // Sorts a copy by the sinks' natural ordering, so the returned list is not backed by the
        // map.
        Collections.sort(sortedList);
        return sortedList;
    }

    public static void startSink(Sink sink) {
        // Sinks that need a password or pairing are registered but not started here.
        if (!sink.needsPassword() && !sink.needsPairing()) {
            // start sink restart from a new thread
            new Thread(sink::restartSink).start();
        }
    }

    public static void removeSink(String sinkId, boolean removeWithoutNotice) {
        Sink sinkDevice = sinks.get(sinkId);
        if (sinkDevice != null) {
            CommonUtils.log(Log.DEBUG, "removing sink" + sinkId);
            // Without removeWithoutNotice, a connected sink is only flagged and stays registered.
            if (sinkDevice.getState() == Sink.SinkState.CONNECTED && !removeWithoutNotice) {
                // Sink is connected, mark it for removal
                sinkDevice.setRemoveOnDisconnect(true);
                CommonUtils.log(Log.DEBUG, "NOT removing sink" + sinkId);
            } else {
                CommonUtils.log(Log.DEBUG, "really removing sink" + sinkId);
                synchronized (sinks) {
                    // The sink is looked up again under the lock because another thread may have
                    // removed it after the first lookup, so shutdown and removal happen at most
                    // once.
                    Sink activeSink = sinks.get(sinkId);
                    if (activeSink != null) {
                        activeSink.shutdownSink();
                        sinks.remove(sinkId);

                        Intent intent = new Intent("eu.dalvilio.BROADCAST_ACTION_UPDATED_SINKS");
                        HiFyApplication.getAppContext().sendBroadcast(intent);
                    }
                }
            }
        }
    }
}
