// Stand-in for the Kochava attribution SDK's com.kochava.base.AttributionUpdateListener: the app's listener of updates
// to the install's attribution.
package com.kochava.base;

public interface AttributionUpdateListener {
    void onAttributionUpdated(String attribution);
}
