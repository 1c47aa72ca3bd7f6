package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tenjin.android.TenjinSDK;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TenjinModuleTest {

    @Test
    public void looksAgainUntilTheAppHasCreatedItsTenjinInstanceThenSendsItsData() {
        Application app = RuntimeEnvironment.getApplication();
        RecordingAttributionSink sink = new RecordingAttributionSink();

        new TenjinModule().fetch(app, sink);
        shadowOf(Looper.getMainLooper()).idle();

        Map<String, String> data = new HashMap<>();
        data.put("campaign_id", "c-17");
        data.put("ad_network", "network-4");
        TenjinSDK.getInstance(app, "tenjin-key").setDeeplink(true, true, data);
        assertTrue(sink.trackers.isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(Collections.singletonList(TenjinModule.TENJIN_TRACKER), sink.trackers);
        assertEquals(data, sink.params.get(0));
        assertEquals(null, sink.ids.get(0));
    }
}
