// Stand-in for the Adjust attribution SDK's com.adjust.sdk.Adjust: its entry point, which answers from its default instance.
package com.adjust.sdk;

public class Adjust {
    private static final AdjustInstance defaultInstance = new AdjustInstance();

    public static AdjustInstance getDefaultInstance() {
        return defaultInstance;
    }

    public static String getAdid() {
        return defaultInstance.adid;
    }
}
