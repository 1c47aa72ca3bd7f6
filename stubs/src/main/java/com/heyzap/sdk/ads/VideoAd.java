// Stand-in for the Heyzap ad SDK's com.heyzap.sdk.ads.VideoAd; the project only names it.
package com.heyzap.sdk.ads;

public class VideoAd {
}
