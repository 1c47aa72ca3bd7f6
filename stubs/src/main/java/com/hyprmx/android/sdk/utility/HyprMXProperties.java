// Stand-in for the HyprMX ad SDK's com.hyprmx.android.sdk.utility.HyprMXProperties; the project only names it.
package com.hyprmx.android.sdk.utility;

public class HyprMXProperties {
}
