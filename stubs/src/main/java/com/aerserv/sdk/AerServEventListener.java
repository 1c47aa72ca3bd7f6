// Stand-in for the AerServ ad SDK's com.aerserv.sdk.AerServEventListener: the app's listener of ad events.
package com.aerserv.sdk;

import java.util.List;

public interface AerServEventListener {
    void onAerServEvent(AerServEvent event, List<Object> args);
}
