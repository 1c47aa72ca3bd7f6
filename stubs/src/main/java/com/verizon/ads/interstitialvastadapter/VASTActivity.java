// Stand-in for the Verizon Ads SDK's com.verizon.ads.interstitialvastadapter.VASTActivity; the project
// only names it.
package com.verizon.ads.interstitialvastadapter;

public class VASTActivity {
}
