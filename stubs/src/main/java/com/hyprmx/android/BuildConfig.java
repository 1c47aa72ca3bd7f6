// Stand-in for the HyprMX ad SDK's com.hyprmx.android.BuildConfig; the project only names it.
package com.hyprmx.android;

public class BuildConfig {
}
