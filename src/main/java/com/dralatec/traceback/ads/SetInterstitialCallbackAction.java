/*
 * Installs a callback on an interstitial by calling setInterstitialCallback on the first list
 * element, which must be a PresageInterstitial, with the second element, which must be a
 * PresageInterstitialCallback. It returns null; a short list or a wrong type throws instead.
 */
package com.dralatec.traceback.ads;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.List;

final class SetInterstitialCallbackAction implements Bridge.CallHandler
{
    @Override
    public final Object handle(final List<Object> list, final AdRequestContext adRequestContext) {
        final int n = PresageAdapter.counterB + 3;
        PresageAdapter.counterA = n % 128;
        int n2;
        if (n % 2 != 0) {
            n2 = 85;
        }
        else {
            n2 = 48;
        }
        ((PresageInterstitial)list.get(0)).setInterstitialCallback((PresageInterstitialCallback)list.get(1));
        if (n2 != 48) {
            ((PresageAdapter)null).hashCode();
        }
        return null;
    }
}
