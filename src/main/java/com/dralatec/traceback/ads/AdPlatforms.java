package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.VungleApiClient;

/**
 * The adapter specs of the Vungle SDK, one for each of the bridges in {@link VungleBaseAdapter}.
 * The other specs take their network name, SDK name, credentials and bridge name from hidden
 * strings; none of those is known for Vungle, so each constant here holds its own field name.
 */
public final class AdPlatforms {

    private static final String NETWORK_NAME = "NETWORK_NAME";
    private static final String SDK_NAME = "SDK_NAME";
    private static final String SCRIPT_NAME = "SCRIPT_NAME";
    private static final String SCRIPT_VERSION = "SCRIPT_VERSION";
    private static final String BRIDGE_NAME = "BRIDGE_NAME";

    // What the three specs share: the network, its SDK and the connector script.
    private abstract static class VungleSpec implements AdapterSpec {

        @Override
        public final String getNetworkName() {
            return NETWORK_NAME;
        }

        @Override
        public final String getSdkName() {
            return SDK_NAME;
        }

        @Override
        public final ConfigModel.Credentials getCredentials() {
            return new ConfigModel.Credentials(SCRIPT_NAME, SCRIPT_VERSION);
        }
    }

    // Creates a VungleBaseAdapter.VungleViewAdapter; its SDK class is the one that bridge reads its id from.
    public static final class PlatformA extends VungleSpec {

        @Override
        public final Class getSdkClass() {
            return VungleApiClient.class;
        }

        @Override
        public final Bridge createAdapter(IAgent agent) {
            return new VungleBaseAdapter.VungleViewAdapter(BRIDGE_NAME, agent);
        }
    }

    // Creates a VungleBaseAdapter.VungleApiAdapter; its SDK class is the one that bridge reads its id from.
    public static final class PlatformC extends VungleSpec {

        @Override
        public final Class getSdkClass() {
            return com.vungle.warren.network.VungleApiClient.class;
        }

        @Override
        public final Bridge createAdapter(IAgent agent) {
            return new VungleBaseAdapter.VungleApiAdapter(BRIDGE_NAME, agent);
        }
    }

    // Creates a VungleBaseAdapter.VunglePubAdapter; its SDK class is the one that bridge reads its id from.
    public static final class PlatformD extends VungleSpec {

        @Override
        public final Class getSdkClass() {
            return VunglePub.class;
        }

        @Override
        public final Bridge createAdapter(IAgent agent) {
            return new VungleBaseAdapter.VunglePubAdapter(BRIDGE_NAME, agent);
        }
    }
}
