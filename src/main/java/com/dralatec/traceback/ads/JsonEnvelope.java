/*
 * Pairs a JSON payload with a string id and writes both into a new JSONObject under two keys that
 * unscrambleKey builds at run time. The static seq and counter fields are shared by all instances
 * and rewritten by each accessor, but their values never reach the returned data.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEnvelope {

    private JSONObject payload;
    private String id;

    JsonEnvelope(JSONObject json) {
        // Without a caller-supplied id, a random UUID string is used, so two envelopes built from
        // the same JSON still get distinct ids.
        this(json, UUID.randomUUID().toString());
    }

    JsonEnvelope(JSONObject json, String id) {
        this.payload = json;
        this.id = id;
    }

    private static int seq = 1;
    private static int[] table = {};
    private static int counter;

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(unscrambleKey(new int[]{}, 8).intern(), payload);
        json.put(unscrambleKey(new int[]{}, 4).intern(), id);
        int i = seq + 15;
        counter = i % 128;
        if (i % 2 != 0) {
            int i1 = 2 / 0;
            return json;
        }
        return json;
    }

    public final JSONObject getPayload() {
        int i = counter + 29;
        seq = i % 128;
        int i1 = i % 2;
        JSONObject result = payload;
        int i2 = counter + 55;
        seq = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    public final String getId() {
        int i = seq + 13;
        counter = i % 128;
        int i1 = i % 2;
        String result = id;
        int i2 = seq + 55;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return result;
        }
        int i3 = 48 / 0;
        return result;
    }

    /**
     * Takes the int array two elements at a time and splits each element into high and low 16-bit
     * chars. It runs each group of four chars through BlowfishCipher.processBlock with a clone of
     * the table, then keeps the first padding chars. The array length must be even because each
     * pass reads key[i + 1], and padding cannot exceed twice the length. For example, a
     * four-element array yields eight chars, and padding 4 keeps the first four.
     */
    private static String unscrambleKey(int[] key, int padding) {
        char[] byteBuffer = new char[4];
        char[] result = new char[key.length << 1];
        int[] tableCopy = table.clone();
        int i = 0;
        while (i < key.length) {
            byteBuffer[0] = (char) (key[i] >> 16);
            byteBuffer[1] = (char) key[i];
            byteBuffer[2] = (char) (key[i + 1] >> 16);
            byteBuffer[3] = (char) key[i + 1];
            BlowfishCipher.processBlock(byteBuffer, tableCopy, false);
            result[i << 1] = byteBuffer[0];
            result[(i << 1) + 1] = byteBuffer[1];
            result[(i << 1) + 2] = byteBuffer[2];
            result[(i << 1) + 3] = byteBuffer[3];
            i += 2;
            int i4 = counter + 25;
            seq = i4 % 128;
            int i5 = i4 % 2;
        }
        String actualKey = new String(result, 0, padding);
        int i2 = counter + 23;
        seq = i2 % 128;
        int i3 = i2 % 2;
        return actualKey;
    }
}
