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
        if (ConfigManager.getInstance().isKeyEnabled(this.key, AdController2.access$7400(cache))) {
            AdController2.access$8800(cache, context, this.name, this.key, entries);
        } else {
            JSONObject defer = new JSONObject();
            AdController2.access$7900(cache, this.key, defer);
            AdController2.access$7500(cache).put(this.key, defer);
        }
    }
}
