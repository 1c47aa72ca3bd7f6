// Stand-in for the MoPub ad SDK's com.mopub.mraid.MraidController; the project only names it.
package com.mopub.mraid;

public class MraidController {
}
