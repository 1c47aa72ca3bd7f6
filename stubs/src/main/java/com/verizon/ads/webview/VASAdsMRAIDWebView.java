// Stand-in for the Verizon Ads SDK's com.verizon.ads.webview.VASAdsMRAIDWebView; the project only
// names it.
package com.verizon.ads.webview;

public class VASAdsMRAIDWebView {
}
