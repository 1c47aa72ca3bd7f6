// Stand-in for the HyprMX ad SDK's com.hyprmx.android.sdk.core.HyprMX; the project only names it.
package com.hyprmx.android.sdk.core;

public class HyprMX {
}
