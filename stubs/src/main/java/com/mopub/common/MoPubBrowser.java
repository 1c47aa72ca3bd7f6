// Stand-in for the MoPub ad SDK's com.mopub.common.MoPubBrowser; the project only names it.
package com.mopub.common;

public class MoPubBrowser {
}
