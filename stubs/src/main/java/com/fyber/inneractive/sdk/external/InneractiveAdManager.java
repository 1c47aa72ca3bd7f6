// Stand-in for the Fyber ad SDK's com.fyber.inneractive.sdk.external.InneractiveAdManager: its entry point.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
}
