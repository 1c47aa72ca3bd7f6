/*
 * Checks that UidReadyNotifier, with no Google Play Services present under Robolectric, hands the
 * ANDROID_ID stored in secure settings to its callback.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UidReadyNotifierTest {

    @Test
    public void withoutGooglePlayServicesTheAndroidIdIsTheUid() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "3f2a9c1d7e6b5a40");
        final AtomicReference<String> uid = new AtomicReference<>();

        // run() is called directly on the test thread, so uid is already set when it returns.
        new UidReadyNotifier(app, uid::set).run();

        assertEquals("3f2a9c1d7e6b5a40", uid.get());
    }
}
