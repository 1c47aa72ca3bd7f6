package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.soma.bannerutilities.constant.Values;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridges that {@link SmaatoAdapters} creates for the Smaato SDK, one for each of its two packages.
 */
public final class SmaatoAgentAdapters {

    /**
     * Bridge for the Smaato SDK. The project names it only by its class {@link SmaatoSdk}, so the bridge
     * publishes no handlers beyond the ones every bridge has, and resolves only that class.
     */
    public static final class SmaatoSdkAgentAdapter extends Bridge {

        public SmaatoSdkAgentAdapter(String name, IAgent agent) {
            super(name, agent);
        }

        // The SDK's version cannot be read through its class alone.
        @Override
        public final String getTypeName() {
            return null;
        }

        @Override
        final Class lookupClass(String name) {
            return SmaatoSdk.class.getSimpleName().equals(name) ? SmaatoSdk.class : null;
        }

        @Override
        final Map<String, Handler2> createHandlerMap() {
            return new HashMap<String, Handler2>();
        }
    }

    /**
     * Bridge for the Smaato SDK's soma package. The project names it only by its class {@link Values}, so the bridge
     * publishes no handlers beyond the ones every bridge has, and resolves only that class.
     */
    public static final class SmaatoValuesAgentAdapter extends Bridge {

        public SmaatoValuesAgentAdapter(String name, IAgent agent) {
            super(name, agent);
        }

        // The SDK's version cannot be read through its class alone.
        @Override
        public final String getTypeName() {
            return null;
        }

        @Override
        final Class lookupClass(String name) {
            return Values.class.getSimpleName().equals(name) ? Values.class : null;
        }

        @Override
        final Map<String, Handler2> createHandlerMap() {
            return new HashMap<String, Handler2>();
        }
    }
}
