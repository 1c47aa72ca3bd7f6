// Stand-in for the Singular attribution SDK's net.singular.sdk.Singular: its entry point, which records that the app
// initialized it and holds each handler that asks for the attribution data until it arrives.
package net.singular.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Singular {
    // The one boolean field: the project reads it by reflection to learn whether the app initialized the SDK.
    private static boolean initialized;
    private static final List<AttributionDataHandler> waitingHandlers = new ArrayList<>();

    public static void init(Context context, String apiKey, String secret) {
        initialized = true;
    }

    // The data comes from Singular's server, which is not rebuilt: the handler waits for it.
    public static void getAttributionData(AttributionDataHandler handler) {
        waitingHandlers.add(handler);
    }
}
