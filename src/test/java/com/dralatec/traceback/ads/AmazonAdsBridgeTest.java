package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

// The bridge's listener wrappers and its other handlers decode their names from the empty hidden
// tables and stop there; the listener handler is the part that runs.
public class AmazonAdsBridgeTest {

    @Test
    public void listenerHandlerPutsTheScriptsListenerOnTheAd() {
        final List<AdListener> listenersSet = new ArrayList<AdListener>();
        Ad ad = new Ad() {
            @Override
            public void setListener(AdListener listener) {
                listenersSet.add(listener);
            }
        };
        AdListener listener = (AdListener) Proxy.newProxyInstance(AdListener.class.getClassLoader(),
                new Class[]{AdListener.class}, (proxy, method, args) -> null);

        Object result = new ListenerHandler().handle(Arrays.<Object>asList(ad, listener), null);

        assertNull(result);
        assertEquals(1, listenersSet.size());
        assertSame(listener, listenersSet.get(0));
    }
}
