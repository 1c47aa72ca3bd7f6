/*
 * Robolectric tests drive an activity's callbacks directly and inspect what comes out: the pause
 * and resume reports from PeriodicTask, and the last touch that OverlayManager keeps.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Activity callbacks handed on as the Registry hands them on (its own lifecycle callbacks log through a hidden
 * table first, so they are called directly here): PeriodicTask's debounce of pauses, and the last touch that
 * OverlayManager records for the events.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackingTest {

    private final List<String> calls = new ArrayList<>();

    /**
     * Records the masked action of each touch it receives and consumes the touch, so the test can
     * see that events were passed through.
     */
    public static final class TouchedActivity extends Activity {
        final List<Integer> touches = new ArrayList<>();

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            touches.add(event.getActionMasked());
            return true;
        }
    }

    @Test
    public void aPauseIsReportedOnlyWhenNoResumeFollowsWithinHalfASecondAndTheReturnIsReportedAfterIt() {
        // The callback under test is taken as the first entry that PeriodicTask's constructor adds
        // to Registry's list.
        List<ActivityCallback> before = Registry.getInstance().getCallbacks();
        PeriodicTask task = new PeriodicTask(new ActivityListener() {
            @Override
            public void onActivityResumed(Activity activity) {
                calls.add("resumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                calls.add("paused");
            }
        });
        List<ActivityCallback> added = Registry.getInstance().getCallbacks();
        added.removeAll(before);
        ActivityCallback callback = added.get(0);
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        // A resume 400 ms after a pause cancels the pending pause, so nothing is reported even
        // after one more second.
        callback.onActivityPaused(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        callback.onActivityResumed(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(calls.isEmpty());

        // With no resume for 500 ms, the pause is reported.
        callback.onActivityPaused(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, calls.size());

        // The resume right after is reported without idling the looper, giving a second, different
        // entry.
        callback.onActivityResumed(activity);
        assertEquals(2, calls.size());
        assertNotEquals(calls.get(0), calls.get(1));
        task.stop();
    }

    @Test
    public void aTouchOnAResumedActivityBecomesTheLastTouchAndStillReachesTheActivity() {
        TouchedActivity activity = Robolectric.buildActivity(TouchedActivity.class).setup().get();
        // Touches are sent through the window's callback, not the activity, so they pass whatever
        // OverlayManager set up on resume.
        OverlayManager.getInstance().onActivityResumed(activity);

        // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState: a down at x
        // 12, y 34 and time 10, then an up at time 20.
        activity.getWindow().getCallback().dispatchTouchEvent(MotionEvent.obtain(10, 10, MotionEvent.ACTION_DOWN, 12, 34, 0));
        activity.getWindow().getCallback().dispatchTouchEvent(MotionEvent.obtain(10, 20, MotionEvent.ACTION_UP, 12, 34, 0));

        Frame touch = OverlayManager.getInstance().getLastTouch();
        assertEquals(2, activity.touches.size());
        // The row and column counts of the recorded touch hold the x of 12 and the y of 34.
        assertEquals(12, touch.getRowCount());
        assertEquals(34, touch.getColumnCount());
        assertTrue(touch.getStartTime() >= 0 && touch.getEndTime() >= touch.getStartTime());
    }
}
