// Stand-in for the ironSource SDK's com.ironsource.sdk.ISNAdView.ISNAdView; the project only names it.
package com.ironsource.sdk.ISNAdView;

public class ISNAdView {
}
