// Stand-in for the MoPub ad SDK's com.mopub.nativeads.MediaLayout; the project only names it.
package com.mopub.nativeads;

public class MediaLayout {
}
