/*
 * Checks that Bridge.dispatch calls the script function by name with an argument list that starts
 * with the forwarder. It uses a minimal anonymous Bridge and a script that records each call.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A bridge's listener forwarder calling the script back. Bridge.invoke is not tested: its handler
 * map is set only by registerHandlers, which reads Bridge's empty string table.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeDispatchTest {

    @Test
    public void forwarderCallsTheScriptFunctionByNameWithItselfFirst() {
        final List<Object> calls = new ArrayList<Object>();
        // Records the function name and then the argument list, so one call adds two entries.
        AdRequestContext script = new AdRequestContext() {
            @Override
            public void call(String functionName, List<Object> args) {
                calls.add(functionName);
                calls.add(args);
            }
        };
        // A ListenerWrapper around a plain Object serves as the forwarder passed to dispatch.
        Supplier<Object> forwarder = new ListenerWrapper<Object>(new Object());

        newBridge().dispatch(forwarder, script, "onAdLoaded", "banner", 2);

        assertEquals(2, calls.size());
        assertEquals("onAdLoaded", calls.get(0));
        List<?> args = (List<?>) calls.get(1);
        assertSame(forwarder, args.get(0));
        // Full list equality checks that "banner" and 2 follow the forwarder in order, with
        // nothing added.
        assertEquals(Arrays.asList(forwarder, "banner", 2), args);
    }

    /**
     * Returns null from lookupClass and an empty handler map, which is enough for dispatch.
     */
    private static Bridge newBridge() {
        return new Bridge("test", null) {
            @Override
            public String getTypeName() {
                return "test";
            }

            @Override
            Class lookupClass(String s) {
                return null;
            }

            @Override
            Map<String, Bridge.CallHandler> createHandlerMap() {
                return new HashMap<String, Bridge.CallHandler>();
            }
        };
    }
}
