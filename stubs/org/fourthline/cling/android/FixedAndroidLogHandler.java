// Stand-in for Cling's Android layer (org.fourthline.cling.android), which no registry serves:
// a java.util.logging Handler writing each record to android.util.Log.
package org.fourthline.cling.android;

import android.util.Log;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

/**
 * Logs each record under its logger's name, with levels mapped down to Android priorities and any
 * stack trace appended.
 */
public class FixedAndroidLogHandler extends Handler {
    private final SimpleFormatter formatter = new SimpleFormatter();

    @Override
    public void publish(LogRecord record) {
        int level = record.getLevel().intValue();
        int priority = level >= Level.SEVERE.intValue() ? Log.ERROR
                : level >= Level.WARNING.intValue() ? Log.WARN
                : level >= Level.INFO.intValue() ? Log.INFO
                : Log.DEBUG;
        String message = formatter.formatMessage(record);
        if (record.getThrown() != null)
            message += "\n" + Log.getStackTraceString(record.getThrown());
        Log.println(priority, record.getLoggerName(), message);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
