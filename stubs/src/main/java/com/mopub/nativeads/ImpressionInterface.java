// Stand-in for the MoPub ad SDK's com.mopub.nativeads.ImpressionInterface: what an
// impression-tracked native ad tells about itself.
package com.mopub.nativeads;

public interface ImpressionInterface {
    int getImpressionMinTimeViewed();
}
