// Stand-in for the Millennial Media SDK's com.millennialmedia.XIncentivizedEventListener: the
// incentivized-event listener interface and its event type.
package com.millennialmedia;

public interface XIncentivizedEventListener {
    boolean onVideoComplete();

    boolean onCustomEvent(XIncentiveEvent event);

    class XIncentiveEvent {
    }
}
