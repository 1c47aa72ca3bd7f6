/*
 * Runs one batch delivery as a SafeRunnable: it logs the endpoint, then hands the controller,
 * context, key, endpoint and item list to AdController2.loadSpecs. If that call throws, it reports
 * the failure in three ways: it posts a DELIVERY_FAILED status to the tracker on the main thread,
 * caches the root cause's text under the key, and logs the error with its caller. The log tags and
 * messages come from decodeString.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class DeliverBatchRunnable extends SafeRunnable {
    private static int lengthBias = 4;
    private static short[] wideData;
    private static byte[] data = {};
    private static int indexBias = -54090871;
    private static int charBias = 2070676254;
    private AdController2 owner;
    private String endpoint;
    private Context context;
    private String key;
    private List items;

    DeliverBatchRunnable(AdController2 controller, String serverUrl, Context ctx, String key, List dataList) {
        owner = controller;
        endpoint = serverUrl;
        context = ctx;
        this.key = key;
        items = dataList;
    }

    @Override
    public final void safeRun() {
        TraceLogger.debugBasic(decodeString(12, (byte) 87, -2070676187, (short) 0, 54090871).intern(), decodeString(19, (byte) 99, -2070676181, (short) 0, 54090886).intern() + endpoint);
        // Catching Throwable keeps every failure from loadSpecs, errors included, on the reporting
        // path below.
        try {
            AdController2.loadSpecs(owner, context, key, endpoint, items);
        } catch (Throwable t) {
            ThreadUtils.runOnMainThread(new EntryModeTask(owner.adTracker, endpoint, DeliveryState.StatusCode.DELIVERY_FAILED));
            // Stores the text of the root cause, not of the wrapping throwable, under the same key
            // that was passed to loadSpecs.
            owner.getStringCache().put(key, ErrorReporter.getRootCause(t).toString());
            ErrorReporter.logWithCaller(decodeString(12, (byte) 87, -2070676187, (short) 0, 54090871).intern(), decodeString(21, (byte) -66, -2070676185, (short) 0, 54090908).intern() + endpoint, t, true, true, true);
        }
    }

    // Rebuilds an encoded string constant from the static tables.
    private static String decodeString(int length, byte mask, int firstChar, short shift, int offset) {
        StringBuilder builder = new StringBuilder();
        int count = length + lengthBias;
        // A count of -1 means the real length is read from the table entry at indexBias + offset,
        // from the byte table when present and otherwise from the short table.
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            if (data == null) {
                count = (short) (wideData[indexBias + offset] + lengthBias);
            } else {
                count = (byte) (data[indexBias + offset] + lengthBias);
            }
        }
        if (count > 0) {
            // Reading starts at the entry for the last character and moves backward; the extra one
            // skips past the stored length entry.
            int index = offset + count - 2 + indexBias + (lengthFromTable ? 1 : 0);
            char current = (char) (firstChar + charBias);
            builder.append(current);
            for (int i = 1; i < count; i++) {
                short delta;
                if (data != null) {
                    delta = (byte) (data[index] + shift);
                } else {
                    delta = (short) (wideData[index] + shift);
                }
                index--;
                // Each further character is the previous one plus the shifted table delta XOR
                // mask, so every character depends on all the characters before it.
                current += delta ^ mask;
                builder.append(current);
            }
        }
        return builder.toString();
    }
}
