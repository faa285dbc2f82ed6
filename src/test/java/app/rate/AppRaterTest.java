/*
 * Tests AppRater under Robolectric: how checkLaunch counts launches against the limit, which
 * conditions each block shouldShow, and how hasDaysPassed measures days.
 */
package app.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

    public final Application app = RuntimeEnvironment.getApplication();
    public final AppRater rater = AppRater.getInstance(app);

    @Test
    public void launchesAreCountedUntilTheLimitIsPassed() {
        rater.setMaxLaunches(2);
        assertFalse(AppRater.checkLaunch(app));
        assertFalse(AppRater.checkLaunch(app));
        assertFalse(AppRater.checkLaunch(app));
        // Calls one to three stay within the limit of 2; the fourth is the first to pass it, and
        // the stored count stays 3, so that call is not added.
        assertTrue(AppRater.checkLaunch(app));
        assertEquals(3, RatePreferences.getLaunchCount(app));
    }

    @Test
    public void ratingIsDueOnlyWhenEveryConditionHolds() {
        // The launch count of 1 set next is already above the maximum of 0, so only the event
        // threshold of 2 holds shouldShow back.
        rater.setMaxLaunches(0).setInstallDays(0).setEventThreshold(2);
        RatePreferences.setLaunchCount(app, 1);
        rater.recordEvent();
        assertFalse("too few events", rater.shouldShow());
        rater.recordEvent();
        assertTrue(rater.shouldShow());
        rater.setMaxLaunches(-1);
        assertTrue("no launch limit", rater.shouldShow());

        // One install day is required, and the install in this run is less than a day old.
        rater.setInstallDays(1);
        assertFalse("installed today", rater.shouldShow());
        rater.setInstallDays(0);
        RatePreferences.setRemindDate(app);
        assertFalse("reminded today", rater.shouldShow());
        // A remind wait of zero days lifts the reminder, so the next false comes from the disabled
        // flag alone.
        rater.m_remindDays = 0;
        RatePreferences.setShowEnabled(app, false);
        assertFalse("declined", rater.shouldShow());
        // Forcing shows the prompt even though the user declined.
        rater.m_forceShow = true;
        assertTrue(rater.shouldShow());
    }

    @Test
    public void daysPassedCountsLongSpansWithoutOverflow() {
        // A 25-day span is 2,160,000,000 ms, past the int maximum of 2,147,483,647, so these
        // checks need the span computed in long.
        final long day = 24L * 60 * 60 * 1000;
        assertTrue(rater.hasDaysPassed(System.currentTimeMillis() - 26 * day, 25));
        assertFalse(rater.hasDaysPassed(System.currentTimeMillis() - 24 * day, 25));
        // A time one day in the future has not passed a single day.
        assertFalse(rater.hasDaysPassed(System.currentTimeMillis() + day, 1));
    }
}
