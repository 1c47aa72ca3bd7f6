package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.services.UnityServices;

/**
 * The bridges that {@link UnityProviders} creates for the Unity Ads SDK.
 */
public final class Adapters {

    /**
     * Bridge for the Unity Ads SDK's ad activity. The project names it only by its class {@link AdUnitActivity}.
     */
    public static final class BannerAdapter extends ClassOnlyBridge {

        public BannerAdapter(String name, IAgent agent) {
            super(name, agent, AdUnitActivity.class);
        }
    }

    /**
     * Bridge for the Unity Ads SDK's services. The project names it only by its class {@link UnityServices}.
     */
    public static final class InterstitialAdapter2 extends ClassOnlyBridge {

        public InterstitialAdapter2(String name, IAgent agent) {
            super(name, agent, UnityServices.class);
        }
    }
}
