// Stand-in for the MoPub ad SDK's com.mopub.mobileads.EventForwardingBroadcastReceiver; the project only names it.
package com.mopub.mobileads;

public class EventForwardingBroadcastReceiver {
}
