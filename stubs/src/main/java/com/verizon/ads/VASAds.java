// Stand-in for the Verizon Ads SDK's com.verizon.ads.VASAds: the SDK's entry point, with only the site
// id the project reads.
package com.verizon.ads;

public class VASAds {
    // The site id is set when the SDK is initialised, which the stand-in does not do: there is none.
    public static String getSiteId() {
        return null;
    }
}
