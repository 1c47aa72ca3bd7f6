// Stand-in for the Unity Ads SDK's com.unity3d.ads.adunit.AdUnitActivity; the project only names it.
package com.unity3d.ads.adunit;

public class AdUnitActivity {
}
