/*
 * Implements the handler that casts its first parameter to a maio listener, registers it through
 * MaioAdsAdapter.setListener, and returns null.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import jp.maio.sdk.android.MaioAdsListenerInterface;

/**
 * Passes the given listener on to {@link MaioAdsAdapter#setListener}.
 */
final class SetListenerAction implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, AdRequestContext context) {
        MaioAdsAdapter.setListener((MaioAdsListenerInterface) params.get(0));
        return null;
    }
}
