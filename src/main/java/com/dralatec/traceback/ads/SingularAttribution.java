/*
 * Gets attribution data from the Singular SDK. fetch posts an AttributionDelayTask to the main
 * looper. fetchAttribution reads a boolean field on Singular by reflection and asks for data only
 * when that field is true; the resulting listener calls dispatchData, which delivers through
 * AttributionCallbackTask. The handled, singularChecked and attempts fields are state shared with
 * the retry and callback tasks, which read and change them to decide when to stop.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Map;

import net.singular.sdk.Singular;

public final class SingularAttribution implements AttributionFetcher {

    @Override
    public final void fetch(Context context, AttributionSink attributionSink) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new AttributionDelayTask(this, attributionSink));
    }

    void fetchAttribution(AttributionSink attributionSink) {
        try {
            Field behindField = reflectionHelper.getState().findField(Singular.class, boolean.class, 0, true, 0, 0, false, 0);
            behindField.setAccessible(true);
            // For a static field, the argument to get is ignored, so passing the field name does
            // not select an instance.
            boolean isSingularInitialized = (Boolean) behindField.get(behindField.getName());

            // This is set only after the read succeeds, so a failed lookup leaves
            // AttributionRetryTask doing nothing.
            singularChecked = true;
            if (isSingularInitialized) {
                Singular.getAttributionData(new AttributionDataListener(this, attributionSink));
            }
        } catch (Throwable e) {
            ErrorReporter.logErrorWithMessage(decodeString("").intern(), decodeString("").intern(), decodeString("").intern(), e);
        }
    }

    void dispatchData(Map attributionData, AttributionSink attributionSink) {
        // Data may arrive on the SDK's thread, so delivery is moved through ThreadUtils before the
        // sink is called.
        ThreadUtils.runOnMainThread(new AttributionCallbackTask(this, attributionSink, attributionData));
    }

    // The first four deciphered chars are a mask for the rest
    static String decodeString(String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = StringDecoder.decode(DECODE_KEY, chars);
        for (int index = 4; index < decoded.length; index++) {
            decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * DECODE_KEY);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    private static final long DECODE_KEY = -573929740924497938L;

    /**
     * Set by AttributionCallbackTask; once it is true, the retry task stops.
     */
    boolean handled = false;
    boolean singularChecked = false;
    /**
     * Incremented only by AttributionRetryTask and never reset here.
     */
    int attempts = 0;

    TraceSession reflectionHelper = new TraceSession();
}
