package com.dralatec.traceback.ads;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Serves the scripts and configs the SDK runs: answers at once with the copy kept from the last download (or
 * null when there is none) and downloads the content again from the SDK's endpoint through the cache; when
 * the download differs from the kept copy it is kept and handed to the caller's consumer.
 */
public final class ContentLoader {
    // The endpoint's original value is not in the code; the constant holds its own field name.
    static final String CONTENT_URL = "CONTENT_URL";

    private final Cache cache;
    private final Session store;

    public ContentLoader(Context context, Cache cache, String contentKey) {
        this.cache = cache;
        this.store = new Session(context, contentKey, "");
    }

    public final String load(ScriptSources.Source source, final StringConsumer onUpdate) {
        final String url = Uri.parse(CONTENT_URL).buildUpon()
                .appendPath(source.getKind())
                .appendPath(source.getName())
                .appendPath(source.getVersion())
                .build().toString();
        final String kept = store.getValue(url);
        cache.dispatch(new TraceListener() {
            @Override
            public void onTrace(TimedJsonEntry result) {
                int status = result.getMeta().getType();
                String content = result.getJson();
                if (status < 200 || status > 299 || TextUtils.isEmpty(content) || content.equals(kept)) {
                    return;
                }
                store.putAsync(url, content);
                onUpdate.accept(content);
            }

            @Override
            public void onTraceMessage(TimedJsonEntry result, String message) {
                // The kept copy stays in use
            }
        }, new Cache.ResultSupplier() {
            @Override
            public TimedJsonEntry create() {
                return HttpTransport.fetchJson(url);
            }
        });
        return kept;
    }
}
