// Stand-in for the AerServ ad SDK's com.aerserv.sdk.model.vast.Wrapper: a VAST wrapper ad; the service is not rebuilt here, so the getters are left to the instance.
package com.aerserv.sdk.model.vast;

import java.util.List;

public abstract class Wrapper {
    public abstract List<String> getImpressionUris();
}
