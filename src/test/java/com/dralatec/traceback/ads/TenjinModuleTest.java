/*
 * Checks that TenjinModule.fetch, called before the app has created its TenjinSDK instance, still
 * delivers Tenjin's deep link data to the sink once that instance exists. The main looper is run
 * by hand, so posted work runs only where the test idles it.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tenjin.android.Callback;
import com.tenjin.android.TenjinSDK;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TenjinModuleTest {

    @Test
    @SuppressWarnings("unchecked")
    public void looksAgainUntilTheAppHasCreatedItsTenjinInstanceThenSendsItsData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RecordingAttributionSink sink = new RecordingAttributionSink();

        new TenjinModule().fetch(app, sink);
        // Runs the work fetch posted right away, while no TenjinSDK instance exists yet.
        shadowOf(Looper.getMainLooper()).idle();

        TenjinSDK tenjin = TenjinSDK.getInstance(app, "tenjin-key");
        // Five seconds of looper time lets the module's later attempts run after the instance
        // exists, so its callback is in the list read below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // As Tenjin does when its server answers: each callback it holds receives the deep link data.
        Map<String, String> data = new HashMap<>();
        data.put("campaign_id", "c-17");
        data.put("ad_network", "network-4");
        // Nothing reaches the sink before a callback fires, so what is asserted later comes only
        // from these callbacks.
        assertTrue(sink.trackers.isEmpty());
        // StandInState.get reads the instance's callbacks field; the unchecked cast to List is why
        // the method suppresses warnings.
        for (Callback callback : (List<Callback>) StandInState.get(tenjin, "callbacks")) {
            callback.onSuccess(true, true, data);
        }
        // Idles again so any delivery the callback posts to the main looper has run before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(TenjinModule.TENJIN_TRACKER), sink.trackers);
        assertEquals(data, sink.params.get(0));
        assertEquals(null, sink.ids.get(0));
    }
}
