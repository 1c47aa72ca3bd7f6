// Stand-in for the AdColony ad SDK's com.adcolony.sdk.AdColonyAppOptions: the app's options, by name.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColonyAppOptions {
    private final Map<String, Object> options = new HashMap<>();

    public Object getOption(String key) {
        return options.get(key);
    }
}
