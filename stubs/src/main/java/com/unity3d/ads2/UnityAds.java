// Stand-in for the Unity Ads SDK's com.unity3d.ads2.UnityAds; the project only names it.
package com.unity3d.ads2;

public class UnityAds {
}
