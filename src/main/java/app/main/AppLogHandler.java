/*
 * Renames each log record's logger to "HiFy", then passes it to the inherited Android handler.
 */
package app.main;

import java.util.logging.LogRecord;

import org.fourthline.cling.android.FixedAndroidLogHandler;

public class AppLogHandler extends FixedAndroidLogHandler {
    @Override public void publish(LogRecord record) {
        record.setLoggerName("HiFy");
        super.publish(record);
    }
}
