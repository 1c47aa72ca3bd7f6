/*
 * Interns strings in a static, never-cleared map so canonicalize returns the first stored instance
 * equal to its argument.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

public final class StringPool {

    private static Map<String, String> cache = new HashMap<>();

    public static String canonicalize(String str) {
        String retrieved = cache.get(str);
        if (retrieved == null) {
            cache.put(str, str);
        } else {
            str = retrieved;
        }
        return str;
    }
}
