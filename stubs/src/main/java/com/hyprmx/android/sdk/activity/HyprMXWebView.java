// Stand-in for the HyprMX ad SDK's com.hyprmx.android.sdk.activity.HyprMXWebView; the project only names it.
package com.hyprmx.android.sdk.activity;

public class HyprMXWebView {
}
