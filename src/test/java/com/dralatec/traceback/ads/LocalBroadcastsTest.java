package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LocalBroadcastsTest {

    private static final class Recorder extends BroadcastReceiver {
        final List<String> received = new ArrayList<>();

        @Override
        public void onReceive(Context context, Intent intent) {
            received.add(intent.getAction() + ":" + intent.getStringExtra("n"));
        }
    }

    @Test
    public void broadcastsReachOnlyRegisteredMatchingReceiversAndWaitForStart() {
        Application app = RuntimeEnvironment.getApplication();
        LocalBroadcasts broadcasts = LocalBroadcasts.getInstance(app);
        Recorder shown = new Recorder();
        Recorder closed = new Recorder();
        Recorder removed = new Recorder();
        broadcasts.registerReceiver(shown, new IntentFilter("ad.shown"));
        broadcasts.registerReceiver(closed, new IntentFilter("ad.closed"));
        broadcasts.registerReceiver(removed, new IntentFilter("ad.shown"));
        broadcasts.unregisterReceiver(removed);

        broadcasts.sendBroadcast(new Intent("ad.shown").putExtra("n", "1"));
        ShadowLooper.idleMainLooper();
        assertEquals(0, shown.received.size());

        broadcasts.start();
        broadcasts.sendBroadcast(new Intent("ad.shown").putExtra("n", "2"));
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("ad.shown:1", "ad.shown:2"), shown.received);
        assertEquals(0, closed.received.size());
        assertEquals(0, removed.received.size());
    }
}
