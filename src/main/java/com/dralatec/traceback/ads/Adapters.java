package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.services.UnityServices;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridges that {@link UnityProviders} creates for the Unity Ads SDK.
 */
public final class Adapters {

    /**
     * Bridge for the Unity Ads SDK's ad activity. The project names it only by its class {@link AdUnitActivity}, so the bridge
     * publishes no handlers beyond the ones every bridge has, and resolves only that class.
     */
    public static final class BannerAdapter extends Bridge {

        public BannerAdapter(String name, IAgent agent) {
            super(name, agent);
        }

        // The SDK's version cannot be read through its class alone.
        @Override
        public final String getTypeName() {
            return null;
        }

        @Override
        final Class lookupClass(String name) {
            return AdUnitActivity.class.getSimpleName().equals(name) ? AdUnitActivity.class : null;
        }

        @Override
        final Map<String, Handler2> createHandlerMap() {
            return new HashMap<String, Handler2>();
        }
    }

    /**
     * Bridge for the Unity Ads SDK's services. The project names it only by its class {@link UnityServices}, so the bridge
     * publishes no handlers beyond the ones every bridge has, and resolves only that class.
     */
    public static final class InterstitialAdapter2 extends Bridge {

        public InterstitialAdapter2(String name, IAgent agent) {
            super(name, agent);
        }

        // The SDK's version cannot be read through its class alone.
        @Override
        public final String getTypeName() {
            return null;
        }

        @Override
        final Class lookupClass(String name) {
            return UnityServices.class.getSimpleName().equals(name) ? UnityServices.class : null;
        }

        @Override
        final Map<String, Handler2> createHandlerMap() {
            return new HashMap<String, Handler2>();
        }
    }
}
