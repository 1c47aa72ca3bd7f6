package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

// Bridges the Fyber Marketplace SDK. AdNetworks.FyberNetwork creates TrackerSecondary
// when the SDK's IArichMediaVideoView listener loads and TrackerPrimary otherwise. No class keys or handlers of
// this bridge are left in the code, so it resolves no class by key and publishes no handlers of its own.
public abstract class FyberTracker extends Bridge {

    private FyberTracker(String tag, IAgent agent) {
        super(tag, agent);
    }

    // The SDK's version cannot be read through its class alone.
    @Override
    public final String getTypeName() {
        return null;
    }

    @Override
    Class lookupClass(String className) {
        return null;
    }

    @Override
    Map<String, CallHandler> createHandlerMap() {
        return new HashMap<>();
    }

    public static final class TrackerPrimary extends FyberTracker {

        public TrackerPrimary(String tag, IAgent agent) {
            super(tag, agent);
        }
    }

    public static final class TrackerSecondary extends FyberTracker {

        public TrackerSecondary(String tag, IAgent agent) {
            super(tag, agent);
        }
    }
}
