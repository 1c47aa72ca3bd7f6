// Stand-in for the Heyzap ad SDK's com.heyzap.sdk.ads.HeyzapInterstitialActivity; the project only names it.
package com.heyzap.sdk.ads;

public class HeyzapInterstitialActivity {
}
