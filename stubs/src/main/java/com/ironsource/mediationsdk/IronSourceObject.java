// Stand-in for the ironSource SDK's com.ironsource.mediationsdk.IronSourceObject: the SDK's singleton,
// with only the members the project reads.
package com.ironsource.mediationsdk;

import android.content.Context;

public class IronSourceObject {
    private static final IronSourceObject INSTANCE = new IronSourceObject();

    public static IronSourceObject getInstance() {
        return INSTANCE;
    }

    // The stand-in loads no network adapters, is never initialised with an app key and reads no
    // advertising id: none of these is known.
    public AbstractAdapter getExistingAdapter(String providerName) {
        return null;
    }

    public String getIronSourceAppKey() {
        return null;
    }

    public String getAdvertiserId(Context context) {
        return null;
    }
}
