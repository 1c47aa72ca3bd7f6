// Stand-in for the MoPub ad SDK's com.mopub.nativeads.MoPubAdRenderer; the project only names it.
package com.mopub.nativeads;

public class MoPubAdRenderer {
}
