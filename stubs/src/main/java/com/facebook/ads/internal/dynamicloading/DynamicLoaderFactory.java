// Stand-in for the Facebook Audience Network ad SDK's com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory: it hands out the SDK's dynamic loader.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    // The loader the SDK was loaded with.
    private static Object dynamicLoader;

    public static Object getDynamicLoader() {
        return dynamicLoader;
    }
}
