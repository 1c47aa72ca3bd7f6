/*
 * Bridge call handler that casts the script's first argument to VastVideoConfig and returns
 * MoPubEventBridge.readVastCompleteTrackers's result to the script.
 */
package com.dralatec.traceback.ads;

import com.mopub.mobileads.VastVideoConfig;

import java.util.List;

final class MoPubReadVastCompleteTrackersHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return MoPubEventBridge.readVastCompleteTrackers((VastVideoConfig) args.get(0));
    }
}
