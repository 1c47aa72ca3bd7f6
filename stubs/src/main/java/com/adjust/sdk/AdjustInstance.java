// Stand-in for the Adjust attribution SDK's com.adjust.sdk.AdjustInstance: holds the install's adid and attribution,
// which a test or the example sets where the SDK would have them from its server.
package com.adjust.sdk;

public class AdjustInstance {
    String adid;
    private AdjustAttribution attribution;

    public AdjustAttribution getAttribution() {
        return attribution;
    }

    // Stand-in only: sets the attribution (null: none yet).
    public void setAttribution(AdjustAttribution attribution) {
        this.attribution = attribution;
    }
}
