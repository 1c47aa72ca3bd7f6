// Stand-in for the Adjust attribution SDK's com.adjust.sdk.AdjustAttribution: the attribution of an install, whose
// fields the project reads by reflection.
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String adid;
}
