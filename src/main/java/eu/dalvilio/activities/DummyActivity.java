package eu.dalvilio.activities;

import android.app.Activity;
import android.os.Bundle;

/**
 * Started by NotificationService when the task is removed, only to keep the process alive; it
 * finishes at once.
 */
public class DummyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        finish();
    }
}
