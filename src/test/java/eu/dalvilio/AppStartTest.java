/*
 * Checks that starting the app under Robolectric sets the application context, asks for the
 * notification and DNS-SD services, and opens a main activity whose sink list shows its empty
 * text. Service starts are read from the shadow application's record of startService calls. The
 * activity is then built through its whole lifecycle, and the main looper is drained so that
 * posted work runs before the fragment is inspected.
 */
package eu.dalvilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import eu.dalvilio.activities.MainActivity;
import eu.dalvilio.fragments.SinkFragment;
import eu.dalvilio.services.DnsSdService;
import eu.dalvilio.services.NotificationService;
import eu.dalvilio.trial.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startOpensTheSinkListWithItsEmptyText() {
        final Application app = RuntimeEnvironment.getApplication();
        // getAppContext must return the very Application instance Robolectric created.
        assertSame(app, HiFyApplication.getAppContext());
        final List<String> started = new ArrayList<>();
        // getNextStartedService pops one recorded intent per call and returns null once none are
        // left, so the loop collects every start request.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(service.getComponent().getClassName());
        }
        // containsAll lets other services start as well; the collected list is the failure
        // message.
        assertTrue(started.toString(), started.containsAll(Arrays.asList(NotificationService.class.getName(), DnsSdService.class.getName())));

        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        // The fragment is looked up in android.R.id.content, so MainActivity must place it in the
        // content root.
        final SinkFragment fragment = (SinkFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        final TextView empty = (TextView) fragment.getListView().getEmptyView();
        assertEquals(View.VISIBLE, empty.getVisibility());
        // Any of the three empty-list messages passes; the test does not fix which one the start
        // shows.
        assertTrue(empty.getText().toString(), Arrays.asList(
                app.getString(R.string.no_sinks_available),
                app.getString(R.string.no_wifi_connected),
                app.getString(R.string.no_internet_connection)).contains(empty.getText().toString()));
    }
}
