/*
 * Base type for an audio output device, keeping the state, password, volume, alias and NSD
 * publication that every protocol shares. Subclasses supply connecting, session handling and
 * volume output. This class stores per-sink settings in shared preferences under keys built from
 * the sink id and turns each state change into a broadcast. A single NsdPublisher, created on the
 * first publish, announces all sinks on the local network. On an error the sink is torn down and
 * marked ERROR, and a discovery restart broadcast goes out 30 seconds later.
 */
package app.sink;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import playback.zeroconf.NsdPublisher;
import playback.zeroconf.PortAccessor;

import app.main.AppSettings;
import app.main.DisplaySchema;

import eu.dalvilio.HiFyApplication;
import eu.dalvilio.trial.R;
import eu.dalvilio.util.CommonUtils;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class Sink implements Comparable<Sink> {
    public enum SinkState {
        CONNECTED,
        DISCONNECTED,
        ERROR,
    }

    /**
     * Built when the class loads, so the application context from HiFyApplication must already
     * exist; buildIcon tints with these colors.
     */
    public static final HashMap<SinkState, Integer> stateColors = new HashMap<SinkState, Integer>() {{
        put(SinkState.DISCONNECTED, ContextCompat.getColor(HiFyApplication.getAppContext(), R.color.sink_state_DISCONNECTED));
        put(SinkState.CONNECTED, ContextCompat.getColor(HiFyApplication.getAppContext(), R.color.sink_state_CONNECTED));
        put(SinkState.ERROR, ContextCompat.getColor(HiFyApplication.getAppContext(), R.color.sink_state_ERROR));
    }};

    /**
     * Shared by every sink and created lazily, under the class lock, in publishNsd.
     */
    public static NsdPublisher nsdService;

    public final String sinkId;
    public final String defaultAlias;
    public String password;
    /**
     * Volatile so a state written on one thread is seen by readers on others; change it through
     * setState so the broadcast and removal logic run.
     */
    public volatile SinkState state = SinkState.DISCONNECTED;
    public boolean passwordRequired = false;
    public boolean paired = false;
    /**
     * Set when the user starts a login; the next login result then shows a toast and clears it.
     */
    public boolean forceLogin;
    /**
     * When true, setState removes the sink from SinkManager once it reaches DISCONNECTED or ERROR.
     */
    public boolean removeOnDisconnect = false;

    public Sink(String sinkId, String defaultAlias) {
        this.sinkId = sinkId;
        this.defaultAlias = defaultAlias;
    }

    // 创建设备的图标
    public static Drawable buildIcon(Sink sink, SinkState state) {
        Resources res = HiFyApplication.getAppContext().getResources();

        String typeName = sink.getTypeName().toLowerCase();
        // Bottom layer: the common icon for the type, always tinted with the disconnected color. A
        // type name "Foo" looks up the drawable "ic_sink_common_foo".
        Drawable disconnectIcon = CommonUtils.getTintedDrawable(
                res.getIdentifier(
                        "ic_sink_common_" + typeName,
                        "drawable", HiFyApplication.getAppContext().getPackageName()),
                stateColors.get(SinkState.DISCONNECTED));
        // Top layer: the type's own icon, tinted with the color of the given state and drawn over
        // the bottom layer.
        Drawable dynamicIcon = CommonUtils.getTintedDrawable(
                res.getIdentifier(
                        "ic_sink_" + typeName,
                        "drawable", HiFyApplication.getAppContext().getPackageName()),
                stateColors.get(state));
        return new LayerDrawable(new Drawable[]{disconnectIcon, dynamicIcon});
    }

    public void restartSink() {
        // Opens a fresh session first, then removes and re-adds the NSD record so the sink is
        // announced again.
        this.connect();
        this.unpublishNsd();
        this.publishNsd();
    }

    public final void publishNsd() {
        // The class lock stops two sinks that publish at once from creating two publishers.
        synchronized (Sink.class) {
            if (nsdService == null) {
                CommonUtils.log(Log.DEBUG, "Starting NsdLoginService..");
                nsdService = new NsdPublisher(new PortAccessor() {
                    @Override
                    public int getPort() {
                        // The port last used for the login service, or 0 when none has been saved
                        // yet.
                        return HiFyApplication.getPreferences().getInt("preferredNsdLoginPort", 0);
                    }

                    @Override
                    public void setPort(int port) {
                        int currPort = getPort();
                        if (port == currPort) {
                            CommonUtils.log(Log.DEBUG, "Reusing previous NsdLoginPort " + currPort);
                        } else {
                            CommonUtils.log(Log.DEBUG, "Using new NsdLoginPort " + port);
                        }
                        // commit writes synchronously, so the port is stored before setPort
                        // returns.
                        HiFyApplication.getPreferences().edit().putInt("preferredNsdLoginPort", port).commit();
                    }
                });
                CommonUtils.log(Log.DEBUG, "Started NsdLoginService!");
            }
        }
        // 通过 NSD 在局域网中发布该设备
        try {
            // Any failure, even an Error, is logged rather than thrown, so the caller carries on.
            nsdService.publish(this);
        } catch (Throwable ex) {
            // 链接失败，把异常直接打印出来
            CommonUtils.logWithTrace(Log.ERROR, "Failed to publish " + this.getAlias() + " via NSD due to exception!", ex);
        }
    }

    // 当设备的状态变化的时候，比如：连接/断开
    // 这个时候会发送一个广播
    public void notifyStateChanged() {
        // The intent carries only the action, with no sink or state attached.
        Intent stateChangeIntent = new Intent("eu.dalvilio.BROADCAST_ACTION_STATE_CHANGED");
        HiFyApplication.getAppContext().sendBroadcast(stateChangeIntent);
    }

    public boolean needsPairing() {
        // True when the sink reports being paired but savePairedState has not yet stored the
        // pairing flag for its id.
        return isPaired()
                && !HiFyApplication.getPreferences().contains("devicePaired" + this.getSinkId());
    }

    // 是否已经配对了
    public boolean isPaired() {
        return paired;
    }

    // 是否需要请求用户输入密码
    public boolean needsPassword() {
        // getPassword reads preferences, so an empty or missing stored password means the user
        // must be asked.
        return isPasswordRequired() && TextUtils.isEmpty(this.getPassword());
    }

    // 处理链接过程中的错误
    public void handleError(Exception ex) {
        CommonUtils.logWithTrace(Log.ERROR, "Got exception!", ex);
        // Order: drop the connection, stop NSD and the session, and queue a discovery restart, and
        // only then set ERROR so its broadcast follows the teardown.
        this.disconnect();
        this.shutdownSink();
        this.scheduleNetworkScan();
        this.setState(SinkState.ERROR);
    }

    public void savePairedState() {
        SharedPreferences.Editor editor = HiFyApplication.getPreferences().edit();
        editor.putBoolean("devicePaired" + this.getSinkId(), true);
        editor.apply();
    }

    // 保存密码到 SharedPreference 中
    public void setPassword(String pwd) {
        this.password = pwd;
        SharedPreferences.Editor editor = HiFyApplication.getPreferences().edit();
        // Stored under a key per sink id; a null value removes the key, which clearPassword relies
        // on.
        editor.putString("devicePassword" + this.getSinkId(), pwd);
        editor.apply();
    }

    public void clearPassword() {
        // Skips the write when no password is stored.
        if (this.getPassword() != null) {
            this.setPassword(null);
        }
    }

    public void setPasswordRequired(boolean passwordRequired) {
        this.passwordRequired = passwordRequired;
    }

    public void setRemoveOnDisconnect(boolean shouldRemove) {
        this.removeOnDisconnect = shouldRemove;
    }

    public void setPaired(boolean val) {
        this.paired = val;
    }

    public void setState(SinkState val) {
        CommonUtils.log(Log.INFO, "Changing state of " + this + " from " + this.getState() + " to " + val);
        // Setting the current state again does nothing: no broadcast and no removal.
        if (this.getState() != val) {
            this.state = val;
            this.notifyStateChanged();
            // Removal happens after the broadcast, and only for DISCONNECTED or ERROR.
            if (removeOnDisconnect()) {
                if (this.getState() == SinkState.DISCONNECTED || this.getState() == SinkState.ERROR) {
                    CommonUtils.log(Log.INFO, "Sink " + this + " should be removed after disconnect, doing this now!");
                    SinkManager.removeSink(this.getSinkId(), false);
                }
            }
        }
    }

    public void setVolume(int volume) {
        CommonUtils.log(Log.DEBUG, "Should set volume of " + this);
        // The volume is ignored unless the sink is connected and supports it, and nothing is
        // stored then.
        if (this.getState() != SinkState.CONNECTED
                || !this.supportsVolume()) {
            CommonUtils.log(Log.INFO, "Device doesn't support volume-command or is not connected");
            return;
        }

        // Stored before being applied, so a later connect reads the same value through getVolume.
        HiFyApplication.getPreferences().edit().putInt("deviceVolume" + this.getSinkId(), volume).commit();
        this.applyVolume(volume);
    }

    public boolean isPasswordRequired() {
        return this.passwordRequired;
    }

    public abstract boolean supportsVolume();

    public abstract boolean isActive();

    public abstract void login(String userName, String password);

    public abstract void connect();

    public abstract void disconnect();

    public abstract void closeSession();

    public abstract String getTypeName();

    public abstract String getDefaultAlias();

    public abstract String getDeviceId();

    public abstract String getConnectId();

    public abstract String getActiveUser();

    public abstract boolean isConnected();

    public abstract void applyVolume(int volume);

    public abstract void reconnect(Credentials credentials);

    public void notifyLoginFailure(String errorMessage) {
        try {
            if (forceLogin) {
                // Posted to the main looper because a Toast needs a Looper thread and this method
                // may run off the main thread.
                new Handler(Looper.getMainLooper())
                        .post(() -> Toast
                                .makeText(
                                        HiFyApplication.getAppContext(),
                                        HiFyApplication.getAppContext().getString(R.string.force_login_failure, errorMessage),
                                        Toast.LENGTH_LONG)
                                .show()
                        );
                // Cleared so that only the first result after a forced login shows a toast.
                forceLogin = false;
            }
        } catch (Exception ignore) {
        }
    }

    public void notifyLoginSuccess() {
        if (forceLogin) {
            new Handler(Looper.getMainLooper())
                    .post(() -> Toast
                            .makeText(
                                    HiFyApplication.getAppContext(),
                                    HiFyApplication.getAppContext()
                                            .getString(R.string.force_login_success),
                                    Toast.LENGTH_LONG
                            )
                            .show()
                    );
            forceLogin = false;
        }
    }

    public final void scheduleNetworkScan() {
        CommonUtils.log(Log.INFO, "Registering delayed network scan due to sink error");
        // A one-off executor: calling shutdown right after scheduling still lets the delayed task
        // run once, and the thread ends after it.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.schedule(() -> {
            CommonUtils.log(Log.INFO, "Triggering network scan due to sink error");
            HiFyApplication.getAppContext().sendBroadcast(new Intent("eu.dalvilio.BROADCAST_ACTION_RESTART_DISCOVERY"));
        }, 30, TimeUnit.SECONDS);
        scheduler.shutdown();
    }

    public void shutdownSink() {
        this.unpublishNsd();
        this.closeSession();
    }

    public final boolean removeOnDisconnect() {
        return this.removeOnDisconnect;
    }

    public void unpublishNsd() {
        try {
            // Null until some sink has published, and then there is nothing to remove.
            if (nsdService != null) {
                nsdService.unpublish(this);
            }
        } catch (Throwable ex) {
            CommonUtils.logWithTrace(Log.WARN, "Got exception while unpublishing via MDNS", ex);
        }
    }

    public String getName() {
        // Fills in the display-schema label by replacing the receiver, protocol and device
        // placeholders with the alias, the default alias and the device name.
        return AppSettings.getDisplaySchema().getLabel()
                .replace(DisplaySchema.SchemaPlaceholder.RECEIVER.getLabel(), this.getAlias())
                .replace(DisplaySchema.SchemaPlaceholder.PROTOCOL.getLabel(), this.getDefaultAlias())
                .replace(DisplaySchema.SchemaPlaceholder.DEVICE.getLabel(), CommonUtils.getDeviceName());
    }

    public Drawable getIcon() {
        return Sink.buildIcon(this, this.getState());
    }

    public String getSinkId() {
        return this.sinkId;
    }

    public String getAlias() {
        // 从 SharedPreference 中找到并且返回别名，如果没有找到的话，则使用默认别名
        return HiFyApplication.getPreferences().getString("deviceAlias" + this.getSinkId(), this.defaultAlias);
    }

    public String getPassword() {
        // Null when no password is stored for this sink id.
        return HiFyApplication.getPreferences().getString("devicePassword" + this.getSinkId(), null);
    }

    public SinkState getState() {
        return this.state;
    }

    public int getVolume() {
        // Defaults to 50 when no volume has been saved for this sink.
        return HiFyApplication.getPreferences().getInt("deviceVolume" + this.getSinkId(), 50);
    }

    @Override
    public int compareTo(Sink that) {
        // Orders sinks by alias, the name users see, while equality uses the sink id.
        return this.getAlias().compareTo(that.getAlias());
    }

    @Override
    public int hashCode() {
        return this.getSinkId().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Sink)) {
            return false;
        } else {
            Sink that = (Sink) obj;
            // Two sinks with null ids are never equal unless they are the same object.
            return this.getSinkId() != null && that.getSinkId() != null
                    && this.getSinkId().equals(that.getSinkId());
        }
    }

    @Override
    public String toString() {
        // Returns the alias, which log lines such as the one in setState print.
        return this.getAlias();
    }
}
