// Stand-in for the Five ad SDK's com.five_corp.ad.FiveAdInterface: what every ad of the SDK offers.
package com.five_corp.ad;

public interface FiveAdInterface {
    String getSlotId();

    String getFiveAdTag();

    CreativeType getCreativeType();

    String getAdParameter();

    FiveAdListener getListener();

    void setListener(FiveAdListener listener);
}
