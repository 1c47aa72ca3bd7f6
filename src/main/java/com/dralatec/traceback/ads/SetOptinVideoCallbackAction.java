/*
 * Installs a callback on an opt-in video by calling setOptinVideoCallback on the first list
 * element, which must be a PresageOptinVideo, with the second element, which must be a
 * PresageOptinVideoCallback. It returns null; a short list or a wrong type throws instead.
 */
package com.dralatec.traceback.ads;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.List;

final class SetOptinVideoCallbackAction implements Bridge.CallHandler
{
    @Override
    public final Object handle(final List<Object> list, final AdRequestContext adRequestContext) {
        final int n = PresageAdapter.counterB + 71;
        PresageAdapter.counterA = n % 128;
        int n2;
        if (n % 2 != 0) {
            n2 = 77;
        }
        else {
            n2 = 28;
        }
        ((PresageOptinVideo)list.get(0)).setOptinVideoCallback((PresageOptinVideoCallback)list.get(1));
        if (n2 == 77) {
            ((PresageAdapter)null).hashCode();
        }
        return null;
    }
}
