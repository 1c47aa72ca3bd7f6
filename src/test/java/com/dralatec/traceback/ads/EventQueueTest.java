package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The order in which stored events leave the send queue. The event core gives each event, as it stores it, the
 * priority the settings name at that time, and puts the records it loads back in a priority queue; storing,
 * loading and batching themselves go through hidden strings and are not run here.
 */
@RunWith(RobolectricTestRunner.class)
public class EventQueueTest {

    private static JsonEnvelope store(String id, int priority) throws Exception {
        EventRecord record = new EventRecord(new JsonEnvelope(new JSONObject(), id));
        record.setPriority(priority);
        return record.getRecord();
    }

    @Test
    public void loadedRecordsLeaveTheQueueByThePriorityTheyWereStoredWithLowestFirst() throws Exception {
        List<JsonEnvelope> loaded = new ArrayList<>();
        loaded.add(store("late", 7));
        loaded.add(store("first", -1));
        loaded.add(store("middle", 3));
        loaded.add(store("unset", 0));

        PriorityQueue<EventRecord> queue = new PriorityQueue<>();
        for (JsonEnvelope envelope : loaded) {
            queue.add(new EventRecord(envelope));
        }
        List<String> order = new ArrayList<>();
        for (EventRecord item = queue.poll(); item != null; item = queue.poll()) {
            order.add(item.getRecord().getId());
        }

        List<String> expected = new ArrayList<>();
        expected.add("first");
        expected.add("unset");
        expected.add("middle");
        expected.add("late");
        assertEquals(expected, order);
    }
}
