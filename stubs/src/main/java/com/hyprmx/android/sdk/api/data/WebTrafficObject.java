// Stand-in for the HyprMX ad SDK's com.hyprmx.android.sdk.api.data.WebTrafficObject: a web-traffic offer and its pages.
package com.hyprmx.android.sdk.api.data;

import java.util.List;

public class WebTrafficObject {
    public List<WebTrafficURL> urls;

    public static class WebTrafficURL {
    }
}
