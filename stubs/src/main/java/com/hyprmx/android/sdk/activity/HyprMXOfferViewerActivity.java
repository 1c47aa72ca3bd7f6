// Stand-in for the HyprMX ad SDK's com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity; the project only names it.
package com.hyprmx.android.sdk.activity;

public class HyprMXOfferViewerActivity {
}
