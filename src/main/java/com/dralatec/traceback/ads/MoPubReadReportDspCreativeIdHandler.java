/*
 * Bridge call handler that casts the script's first argument to AdReport and returns
 * MoPubEventBridge.readReportDspCreativeId's result unchanged.
 */
package com.dralatec.traceback.ads;

import com.mopub.common.AdReport;

import java.util.List;

final class MoPubReadReportDspCreativeIdHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return MoPubEventBridge.readReportDspCreativeId((AdReport) args.get(0));
    }
}
