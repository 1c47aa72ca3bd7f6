/*
 * Checks whether RemoteSettings enables this key for the controller's session id. If it does, a
 * spec load is scheduled with the stored context, name and entries. If not, an empty JSON object
 * is both recorded as the result and cached under the key, so a disabled key still gets an entry.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

final class AdRegisterTask extends SafeRunnable {
    private AdController2 cache;
    private String key;
    private Context context;
    private String name;
    private List entries;

    AdRegisterTask(AdController2 cache, String key, Context context, String value, List entries) {
        this.cache = cache;
        this.key = key;
        this.context = context;
        this.name = value;
        this.entries = entries;
    }

    @Override
    public void safeRun() throws Exception {
        if (RemoteSettings.getInstance().isKeyEnabled(this.key, cache.sessionId)) {
            AdController2.scheduleSpecLoad(cache, context, this.name, this.key, entries);
        } else {
            JSONObject defer = new JSONObject();
            cache.recordResult(this.key, defer);
            cache.getJsonCache().put(this.key, defer);
        }
    }
}
