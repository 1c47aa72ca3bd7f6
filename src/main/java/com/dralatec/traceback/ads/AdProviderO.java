package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Adapter spec of the registry entry between the Mintegral and RFM entries. Which network it stands for
 * is not in the code, so, like the registry's other specs without a bridge, it names no SDK, gives no
 * connector script and builds no bridge: the controller loads nothing for it.
 *
 * @see AdapterSpec
 */
public final class AdProviderO implements AdapterSpec {

    @Override
    public String getNetworkName() {
        return null;
    }

    @Override
    public String getSdkName() {
        return null;
    }

    @Override
    public Class getSdkClass() {
        return null;
    }

    @Override
    public ConfigModel.Credentials getCredentials() {
        return null;
    }

    @Override
    public Bridge createAdapter(IAgent agent) {
        return null;
    }
}
