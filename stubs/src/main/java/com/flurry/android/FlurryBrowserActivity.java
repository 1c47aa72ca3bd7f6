// Stand-in for the Flurry SDK's com.flurry.android.FlurryBrowserActivity; the project only names it.
package com.flurry.android;

public class FlurryBrowserActivity {
}
