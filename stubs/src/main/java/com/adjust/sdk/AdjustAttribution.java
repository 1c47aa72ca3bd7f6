// Stand-in for the Adjust attribution SDK's com.adjust.sdk.AdjustAttribution: the attribution of an install, whose
// fields the project reads by reflection; it names none of them.
package com.adjust.sdk;

public class AdjustAttribution {
}
