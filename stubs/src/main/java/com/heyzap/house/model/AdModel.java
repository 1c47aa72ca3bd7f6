// Stand-in for the Heyzap ad SDK's com.heyzap.house.model.AdModel: a house ad as the SDK holds it.
package com.heyzap.house.model;

import com.heyzap.internal.Constants;

public class AdModel {
    public String actionUrl;
    private Constants.AdUnit adUnit;
    private String creativeType;
    private String gamePackage;
    private String tag;

    public Constants.AdUnit getAdUnit() {
        return adUnit;
    }

    public String getCreativeType() {
        return creativeType;
    }

    public String getGamePackage() {
        return gamePackage;
    }

    public String getTag() {
        return tag;
    }
}
