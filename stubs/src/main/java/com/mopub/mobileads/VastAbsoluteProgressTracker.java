// Stand-in for the MoPub ad SDK's com.mopub.mobileads.VastAbsoluteProgressTracker; the project only names it.
package com.mopub.mobileads;

public class VastAbsoluteProgressTracker {
}
