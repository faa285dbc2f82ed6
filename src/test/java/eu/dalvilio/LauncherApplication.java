package eu.dalvilio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The host's part for the start command: Robolectric records startService and bindService but runs
 * no service, so this creates each service the app starts or binds, once, and answers each
 * bindService with that service's own onBind binder, as the system does.
 */
public class LauncherApplication extends TestApplication {

    public final Map<String, Service> services = new HashMap<>();

    public Service service(Intent intent) {
        final String name = intent.getComponent().getClassName();
        if (!services.containsKey(name)) {
            try {
                services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().startCommand(0, 1).get());
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return services.get(name);
    }

    @Override
    public void onCreate() {
        // The device is on the network: a Wi-Fi connection (Robolectric's default is mobile data).
        shadowOf((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        super.onCreate();
    }

    @Override
    public ComponentName startService(Intent intent) {
        new Handler(Looper.getMainLooper()).post(() -> service(intent));
        return super.startService(intent);
    }

    @Override
    public boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        new Handler(Looper.getMainLooper()).post(() -> connection.onServiceConnected(intent.getComponent(), service(intent).onBind(intent)));
        return true;
    }
}
