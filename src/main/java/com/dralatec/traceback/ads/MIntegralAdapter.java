package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralSDK;
import com.dralatec.traceback.IAgent;

/**
 * Bridge for the Mintegral SDK. The project names that SDK only by its class {@link MIntegralSDK}.
 */
public final class MIntegralAdapter extends ClassOnlyBridge {

    public MIntegralAdapter(String name, IAgent agent) {
        super(name, agent, MIntegralSDK.class);
    }
}
