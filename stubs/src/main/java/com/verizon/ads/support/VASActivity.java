// Stand-in for the Verizon Ads SDK's com.verizon.ads.support.VASActivity; the project only names it
// and its VASActivityConfig.
package com.verizon.ads.support;

public class VASActivity {
    public static class VASActivityConfig {
    }
}
