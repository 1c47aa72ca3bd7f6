package com.dralatec.traceback.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The dispatcher's rules that run without a script function. A Trigger cannot be built (its
 * constructor reads Trigger's empty string table), so no event or bridge call reaches one here.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsDispatcherTest {

    @Test
    public void activityFilterLetsListedActivitiesThroughAndAllWhenNoneAreListed() {
        Activity activity = new Activity();
        String name = activity.getClass().getName();

        assertTrue(AdsDispatcher.isAllowedActivity(activity, null));
        assertTrue(AdsDispatcher.isAllowedActivity(activity, Collections.emptyList()));
        assertTrue(AdsDispatcher.isAllowedActivity(activity, Arrays.asList("com.example.Other", name)));
        assertFalse(AdsDispatcher.isAllowedActivity(activity, Collections.singletonList("com.example.Other")));
    }
}
