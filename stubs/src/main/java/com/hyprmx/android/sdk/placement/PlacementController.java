// Stand-in for the HyprMX ad SDK's com.hyprmx.android.sdk.placement.PlacementController; the project only names it.
package com.hyprmx.android.sdk.placement;

public class PlacementController {
}
