package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallReporterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
    private final RecordingAttributionSink sink = new RecordingAttributionSink();
    private final AppListener appListener = new AppListener();

    @Test
    public void conversionDataGoesToTheSinkAndOnToTheAppsListener() throws Exception {
        appsFlyer.registerConversionListener(app, appListener);
        StandInState.set(appsFlyer, "appsFlyerUID", "1690000000000-4242");
        new InstallReporter().fetch(app, sink);
        shadowOf(Looper.getMainLooper()).idle();

        Map<String, Object> data = new HashMap<>();
        data.put("media_source", "network-4");
        data.put("is_first_launch", true);
        data.put("af_sub1", null);
        conversionDataArrives(data);

        Map<String, String> params = new HashMap<>();
        params.put("media_source", "network-4");
        params.put("is_first_launch", "true");
        params.put("af_sub1", null);
        assertEquals(Collections.singletonList(InstallReporter.APPSFLYER_TRACKER), sink.trackers);
        assertEquals(params, sink.params.get(0));
        assertEquals("1690000000000-4242", sink.ids.get(0));
        assertSame(data, appListener.received);
    }

    @Test
    public void wrapsTheListenerTheAppRegistersAfterTheFirstAttempt() throws Exception {
        appsFlyer.registerConversionListener(app, null);
        new InstallReporter().fetch(app, sink);
        shadowOf(Looper.getMainLooper()).idle();

        appsFlyer.registerConversionListener(app, appListener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Map<String, Object> data = Collections.<String, Object>singletonMap("media_source", "network-4");
        conversionDataArrives(data);

        assertEquals(Collections.singletonList(InstallReporter.APPSFLYER_TRACKER), sink.trackers);
        assertSame(data, appListener.received);
    }

    // As AppsFlyer does when its server answers: the conversion listener it holds receives the data.
    private void conversionDataArrives(Map<String, Object> data) throws Exception {
        ((AppsFlyerConversionListener) StandInState.get(appsFlyer, "conversionListener")).onConversionDataSuccess(data);
    }

    /**
     * The app's own conversion listener.
     */
    static final class AppListener implements AppsFlyerConversionListener {
        Map<String, Object> received;

        @Override
        public void onConversionDataSuccess(Map<String, Object> conversionData) {
            received = conversionData;
        }
    }
}
