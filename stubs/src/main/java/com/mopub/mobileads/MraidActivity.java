// Stand-in for the MoPub ad SDK's com.mopub.mobileads.MraidActivity; the project only names it.
package com.mopub.mobileads;

public class MraidActivity {
}
