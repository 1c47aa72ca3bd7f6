/*
 * Lets callers ask an attribution source for data, which it reports to the given AttributionSink.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public interface AttributionFetcher {

    void fetch(Context context, AttributionSink attributionSink);

}
