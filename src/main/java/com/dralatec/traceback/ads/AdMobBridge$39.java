package com.dralatec.traceback.ads;

import java.util.List;

// Which helper and which SDK type this handler used could not be recovered (the handler keys are encoded):
// it hands back its argument through the unused helper next in declaration order, taken in map order.
final class AdMobBridge$39 implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdMobBridge.access$11200(args, Object.class);
    }
}
