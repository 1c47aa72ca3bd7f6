// Stand-in for the Verizon Ads SDK's com.verizon.ads.webview.VASAdsWebView; the project only names it.
package com.verizon.ads.webview;

public class VASAdsWebView {
}
