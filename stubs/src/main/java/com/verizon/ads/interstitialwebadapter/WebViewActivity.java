// Stand-in for the Verizon Ads SDK's com.verizon.ads.interstitialwebadapter.WebViewActivity; the
// project only names it.
package com.verizon.ads.interstitialwebadapter;

public class WebViewActivity {
}
