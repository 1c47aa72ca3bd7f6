// Stand-in for the ironSource SDK's com.ironsource.mediationsdk.BannerCallbackThrottler; the project
// only names it.
package com.ironsource.mediationsdk;

public class BannerCallbackThrottler {
}
