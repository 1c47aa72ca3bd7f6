package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The delivery states of the connector entries, as the ad controller's tasks set them, and the status report
 * that waits for them. The report's content is keyed by hidden strings, so only its sending is checked.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectorStatusTest {

    private final List<JSONObject> reports = new ArrayList<>();
    private StatusDispatcher dispatcher;

    @Before
    public void setUp() {
        dispatcher = new StatusDispatcher(new StatusDispatcher.PayloadSink() {
            @Override
            public void onReport(JSONObject payload) {
                reports.add(payload);
            }
        });
        dispatcher.addEntry("first");
        dispatcher.addEntry("second");
    }

    @Test
    public void entryStaysActiveWhileItsConnectorLoadsAndIsCheckedAndCompletesWhenStarted() {
        DeliveryState entry = dispatcher.entries.get("first");
        assertTrue(entry.isActive());

        ThreadUtils.runOnMainThread(new EntryStateTask(dispatcher, "first", DeliveryState.Phase.LOADING));
        assertTrue(entry.isActive());
        assertTrue(entry.getStartTime() > 0L);
        ThreadUtils.runOnMainThread(new EntryStateTask(dispatcher, "first", DeliveryState.Phase.REFRESHING));
        assertTrue(entry.isActive());
        assertEquals(0L, entry.getEndTime());

        ThreadUtils.runOnMainThread(new EntryStateTask(dispatcher, "first", DeliveryState.Phase.SUCCEEDED));
        assertFalse(entry.isActive());
        assertTrue(entry.isCompleted());
        assertTrue(entry.getEndTime() >= entry.getStartTime());
    }

    @Test
    public void failureEndsAnEntryInAnyPhaseWithoutCompletingIt() {
        DeliveryState entry = dispatcher.entries.get("first");
        ThreadUtils.runOnMainThread(new EntryStateTask(dispatcher, "first", DeliveryState.Phase.REFRESHING));

        ThreadUtils.runOnMainThread(new EntryModeTask(dispatcher, "first", DeliveryState.StatusCode.SKIPPED));

        assertFalse(entry.isActive());
        assertFalse(entry.isCompleted());
        assertEquals(DeliveryState.Phase.REFRESHING, entry.getPhase());
    }

    @Test
    public void reportWaitsUntilEveryEntryIsIdleAndIsSentOnce() {
        ThreadUtils.runOnMainThread(new EntryStateTask(dispatcher, "first", DeliveryState.Phase.DISABLED));
        ThreadUtils.runOnMainThread(new EntryStateTask(dispatcher, "second", DeliveryState.Phase.LOADING));
        assertEquals(0, reports.size());

        ThreadUtils.runOnMainThread(new EntryModeTask(dispatcher, "second", DeliveryState.StatusCode.DELIVERY_FAILED));
        assertEquals(1, reports.size());

        ThreadUtils.runOnMainThread(new EntryStateTask(dispatcher, "second", DeliveryState.Phase.STARTED));
        assertEquals(1, reports.size());
    }
}
