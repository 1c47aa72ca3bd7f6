// Stand-in for the Kochava attribution SDK's com.kochava.base.AttributionListener: the app's listener of the install's attribution.
package com.kochava.base;

public interface AttributionListener {
    void onAttributionReceived(String attribution);
}
