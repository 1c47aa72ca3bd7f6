// Stand-in for the AerServ ad SDK's com.aerserv.sdk.AerServVirtualCurrency: the reward
// that the ad service grants for an ad; the service is not rebuilt here, so the getters are left to the instance.
package com.aerserv.sdk;

import java.math.BigDecimal;

public abstract class AerServVirtualCurrency {
    public abstract String getName();

    public abstract BigDecimal getAmount();

    public abstract String getBuyerName();

    public abstract BigDecimal getBuyerPrice();

    public abstract boolean isEnabled();
}
