// Stand-in for the Verizon Ads SDK's com.verizon.ads.webview.MRAIDExpandedActivity; the project only
// names it.
package com.verizon.ads.webview;

public class MRAIDExpandedActivity {
}
