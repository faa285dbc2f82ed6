/*
 * Test helpers for waiting on the app's background work. until polls a condition and runs queued
 * main-looper messages before each check, so results posted back to the main thread get delivered.
 */
package eu.dalvilio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * Waits for what the app's own threads and broadcasts do, running the main looper meanwhile.
 */
public class Await {

    /**
     * Matches any broadcast recorded since the application started, including ones sent earlier in
     * the same test.
     */
    public static boolean sent(Application app, String action) {
        return shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> action.equals(i.getAction()));
    }

    public static void until(String what, long millis, BooleanSupplier condition) {
        final long end = System.currentTimeMillis() + millis;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            // Fails only when a check comes after the deadline has passed.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                // Real time passes here, so background threads can progress; 2000 ms allows about
                // forty checks.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
