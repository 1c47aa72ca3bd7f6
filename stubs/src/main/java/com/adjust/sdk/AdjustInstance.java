// Stand-in for the Adjust attribution SDK's com.adjust.sdk.AdjustInstance: holds the install's adid and attribution,
// which the SDK would have from its server; nothing here sets them, so it answers null for both.
package com.adjust.sdk;

public class AdjustInstance {
    String adid;
    private AdjustAttribution attribution;

    public AdjustAttribution getAttribution() {
        return attribution;
    }
}
