// Stand-in for the Flurry SDK's com.flurry.android.FlurryInstallReceiver; the project only names it.
package com.flurry.android;

public class FlurryInstallReceiver {
}
