// Stand-in for the Millennial Media SDK's com.millennialmedia.internal.AdPlacementMetadata; the
// project only names it.
package com.millennialmedia.internal;

public class AdPlacementMetadata {
}
