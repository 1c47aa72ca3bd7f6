// Stand-in for the Singular attribution SDK's net.singular.sdk.Singular: its entry point, which records that the app
// initialized it and hands each handler the attribution data a test or the example sets, at once or when it arrives.
package net.singular.sdk;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Singular {
    // The one boolean field: the project reads it by reflection to learn whether the app initialized the SDK.
    private static boolean initialized;
    private static JSONObject attributionData;
    private static final List<AttributionDataHandler> waitingHandlers = new ArrayList<>();

    public static void init(Context context, String apiKey, String secret) {
        initialized = true;
    }

    public static void getAttributionData(AttributionDataHandler handler) {
        if (attributionData != null) {
            handler.handle(attributionData);
        } else {
            waitingHandlers.add(handler);
        }
    }

    // Stand-in only: the attribution data arrives; the handlers waiting for it receive it.
    public static void setAttributionData(JSONObject data) {
        attributionData = data;
        if (data == null) {
            return;
        }
        List<AttributionDataHandler> handlers = new ArrayList<>(waitingHandlers);
        waitingHandlers.clear();
        for (AttributionDataHandler handler : handlers) {
            handler.handle(data);
        }
    }
}
