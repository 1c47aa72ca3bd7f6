package com.dralatec.traceback;

/**
 * Host callbacks for the ads that the SDK sees displayed and closed.
 */
public interface AdListener {

    void adDisplayed(String provider, Advertising.AdType adType);

    void adClosed(String provider, Advertising.AdType adType);
}
