// Stand-in for the ironSource SDK's com.ironsource.mediationsdk.BannerManager; the project only names
// it.
package com.ironsource.mediationsdk;

public class BannerManager {
}
