/*
 * Bridge call handler that casts the script's first argument to VastVideoConfig and returns
 * MoPubEventBridge.readVastImpressionTrackers's result to the script.
 */
package com.dralatec.traceback.ads;

import com.mopub.mobileads.VastVideoConfig;

import java.util.List;

final class MoPubReadVastImpressionTrackersHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return MoPubEventBridge.readVastImpressionTrackers((VastVideoConfig) args.get(0));
    }
}
