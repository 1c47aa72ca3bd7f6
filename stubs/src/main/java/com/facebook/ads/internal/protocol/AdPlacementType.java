// Stand-in for the Facebook Audience Network ad SDK's com.facebook.ads.internal.protocol.AdPlacementType; the project only names it.
package com.facebook.ads.internal.protocol;

public class AdPlacementType {
}
