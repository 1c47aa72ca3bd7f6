package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

// The bridge's callback wrappers decode their names from the empty hidden tables and stop there;
// the actions that hand a callback to an ad are the part that runs.
public class PresageAdapterTest {

    @Test
    public void setInterstitialCallbackActionPutsTheCallbackOnTheInterstitial() {
        final List<PresageInterstitialCallback> callbacksSet = new ArrayList<PresageInterstitialCallback>();
        PresageInterstitial interstitial = new PresageInterstitial() {
            @Override
            public void setInterstitialCallback(PresageInterstitialCallback callback) {
                callbacksSet.add(callback);
            }
        };
        PresageInterstitialCallback callback = anyOf(PresageInterstitialCallback.class);

        Object result = new SetInterstitialCallbackAction().handle(Arrays.<Object>asList(interstitial, callback), null);

        assertNull(result);
        assertEquals(1, callbacksSet.size());
        assertSame(callback, callbacksSet.get(0));
    }

    private static <T> T anyOf(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> null));
    }
}
