// Stand-in for the Singular attribution SDK's net.singular.sdk.Singular: its entry point, which holds whether the app
// initialized it and each handler that asks for the attribution data until it arrives.
package net.singular.sdk;

import java.util.ArrayList;
import java.util.List;

public class Singular {
    // The one boolean field: the project reads it by reflection to learn whether the app initialized the SDK.
    private static boolean initialized;
    private static final List<AttributionDataHandler> waitingHandlers = new ArrayList<>();

    // The data comes from Singular's server, which is not rebuilt: the handler waits for it.
    public static void getAttributionData(AttributionDataHandler handler) {
        waitingHandlers.add(handler);
    }
}
