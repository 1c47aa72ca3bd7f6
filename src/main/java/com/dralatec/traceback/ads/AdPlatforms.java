package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.VungleApiClient;

/**
 * The adapter specs of the Vungle SDK, one for each of the bridges in {@link VungleBaseAdapter}.
 * The other specs take their network name, SDK name, credentials and bridge name from hidden
 * strings; none of those is known for Vungle, so they stay null here, as in the specs that have none.
 */
public final class AdPlatforms {

    // Creates a VungleBaseAdapter.VungleViewAdapter; its SDK class is the one that bridge reads its id from.
    public static final class PlatformA implements AdapterSpec {

        @Override
        public final String getNetworkName() {
            return null;
        }

        @Override
        public final String getSdkName() {
            return null;
        }

        @Override
        public final Class getSdkClass() {
            return VungleApiClient.class;
        }

        @Override
        public final ConfigModel.Credentials getCredentials() {
            return null;
        }

        @Override
        public final Bridge createAdapter(IAgent agent) {
            return new VungleBaseAdapter.VungleViewAdapter(null, agent);
        }
    }

    // Creates a VungleBaseAdapter.VungleApiAdapter; its SDK class is the one that bridge reads its id from.
    public static final class PlatformC implements AdapterSpec {

        @Override
        public final String getNetworkName() {
            return null;
        }

        @Override
        public final String getSdkName() {
            return null;
        }

        @Override
        public final Class getSdkClass() {
            return com.vungle.warren.network.VungleApiClient.class;
        }

        @Override
        public final ConfigModel.Credentials getCredentials() {
            return null;
        }

        @Override
        public final Bridge createAdapter(IAgent agent) {
            return new VungleBaseAdapter.VungleApiAdapter(null, agent);
        }
    }

    // Creates a VungleBaseAdapter.VunglePubAdapter; its SDK class is the one that bridge reads its id from.
    public static final class PlatformD implements AdapterSpec {

        @Override
        public final String getNetworkName() {
            return null;
        }

        @Override
        public final String getSdkName() {
            return null;
        }

        @Override
        public final Class getSdkClass() {
            return VunglePub.class;
        }

        @Override
        public final ConfigModel.Credentials getCredentials() {
            return null;
        }

        @Override
        public final Bridge createAdapter(IAgent agent) {
            return new VungleBaseAdapter.VunglePubAdapter(null, agent);
        }
    }
}
