/*
 * Checks that AdjustHelper keeps its poll task scheduled on its handler while no attribution has
 * arrived.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdjustHelperTest {

    @Test
    public void asksAdjustAgainEveryFiveSecondsWhileItHasNoAttribution() {
        Application app = RuntimeEnvironment.getApplication();
        RecordingAttributionSink sink = new RecordingAttributionSink();
        AdjustHelper helper = new AdjustHelper();

        helper.fetch(app, sink);
        // Runs what fetch posted to the main looper, after which the poll task must be pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(helper.handler.hasCallbacks(helper.pollTask));

        // Five seconds of looper time later, the task is pending again and the sink has received
        // no trackers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(helper.handler.hasCallbacks(helper.pollTask));
        assertTrue(sink.trackers.isEmpty());
    }
}
