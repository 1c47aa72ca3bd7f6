package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.soma.bannerutilities.constant.Values;

/**
 * The bridges that {@link SmaatoAdapters} creates for the Smaato SDK, one for each of its two packages.
 */
public final class SmaatoAgentAdapters {

    /**
     * Bridge for the Smaato SDK. The project names it only by its class {@link SmaatoSdk}.
     */
    public static final class SmaatoSdkAgentAdapter extends ClassOnlyBridge {

        public SmaatoSdkAgentAdapter(String name, IAgent agent) {
            super(name, agent, SmaatoSdk.class);
        }
    }

    /**
     * Bridge for the Smaato SDK's soma package. The project names it only by its class {@link Values}.
     */
    public static final class SmaatoValuesAgentAdapter extends ClassOnlyBridge {

        public SmaatoValuesAgentAdapter(String name, IAgent agent) {
            super(name, agent, Values.class);
        }
    }
}
