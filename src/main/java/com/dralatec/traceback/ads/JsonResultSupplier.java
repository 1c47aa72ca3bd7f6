package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Supplies the result of posting the JSON object with the given key.
 */
final class JsonResultSupplier implements Cache.ResultSupplier {
    private JSONObject json;
    private String key;

    JsonResultSupplier(JSONObject json, String key) {
        this.json = json;
        this.key = key;
    }

    @Override
    public final TimedJsonEntry create() {
        return HttpTransport.postJson(this.json, this.key);
    }
}
