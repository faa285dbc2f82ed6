package app.main;

import android.os.Looper;
import android.util.Log;

import eu.dalvilio.util.CommonUtils;

import java.util.concurrent.RejectedExecutionException;

public class IgnoringExceptionHandler implements Thread.UncaughtExceptionHandler {
		public final Thread.UncaughtExceptionHandler defaultHandler;

		/**
		 * Constructing an instance installs it as the process-wide default and keeps the previous
		 * handler for delegation.
		 */
		public IgnoringExceptionHandler() {
			this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

			Thread.setDefaultUncaughtExceptionHandler(this);
		}

		@Override
		public void uncaughtException(Thread t, Throwable e) {
			// These types, or anything thrown on the named thread, are logged and dropped, so only
			// that thread ends. Everything else, and anything on the main thread, goes to the
			// previous handler.
			if (t != Looper.getMainLooper().getThread() && (e instanceof RejectedExecutionException || e instanceof IllegalStateException || e instanceof NoClassDefFoundError ||
				"session-packet-receiver".equals(t.getName()))) {
				// Ignore
				CommonUtils.logWithTrace(Log.ERROR, "Got Exception by Spotify-backend, ignoring!", e);
			}
			else {
				defaultHandler.uncaughtException(t, e);
			}
		}
	}
