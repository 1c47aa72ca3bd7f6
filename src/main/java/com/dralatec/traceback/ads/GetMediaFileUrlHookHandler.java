/*
 * Casts the first call argument to a VASTParser.MediaFile and returns the URL the forwarder reads
 * from it; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getMediaFileUrl}.
 */
final class GetMediaFileUrlHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getMediaFileUrl((VASTParser.MediaFile) args.get(0));
    }
}
