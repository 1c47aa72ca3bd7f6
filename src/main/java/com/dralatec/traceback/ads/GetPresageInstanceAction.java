/*
 * Returns the Presage SDK singleton from Presage.getInstance(), so bridge callers can reach the
 * SDK object through a handler name; neither the argument list nor the request context is read.
 */
package com.dralatec.traceback.ads;

import io.presage.Presage;

import java.util.List;

final class GetPresageInstanceAction implements Bridge.CallHandler
{
    @Override
    public final Object handle(final List<Object> list, final AdRequestContext adRequestContext) {
        final int n = PresageAdapter.counterB + 87;
        PresageAdapter.counterA = n % 128;
        final Presage instance = Presage.getInstance();
        final int n2 = PresageAdapter.counterB + 79;
        PresageAdapter.counterA = n2 % 128;
        if (n2 % 2 != 0) {
            ((PresageAdapter)null).hashCode();
        }
        return instance;
    }
}
