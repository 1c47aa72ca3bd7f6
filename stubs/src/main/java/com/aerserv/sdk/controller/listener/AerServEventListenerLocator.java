// Stand-in for the AerServ ad SDK's com.aerserv.sdk.controller.listener.AerServEventListenerLocator: the
// registry that holds the event listener of each ad controller, by its id.
package com.aerserv.sdk.controller.listener;

import com.aerserv.sdk.AerServEventListener;

import java.util.HashMap;
import java.util.Map;

public class AerServEventListenerLocator {
    private static final Map<String, AerServEventListener> listeners = new HashMap<String, AerServEventListener>();

    public static void register(String id, AerServEventListener listener) {
        synchronized (listeners) {
            listeners.put(id, listener);
        }
    }
}
