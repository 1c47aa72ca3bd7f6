/*
 * Loads one connector's ad for the controller. It returns early if the spec is already a
 * candidate; otherwise it queues an entry action on the main thread. If the connector passes the
 * filter, it logs, registers handlers, and hands over custom data; unless the SDK is stopped, it
 * also refreshes the item and marks the spec as a candidate while the connector is not ready. If
 * the filter fails, a main-thread task records a pending state and caches a JSON object and an
 * entry value, once per connector id.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;
import org.json.JSONObject;

final class AdLoadTask extends SafeRunnable {
    private static final char[] ENCODED_CHARS = {};
    private static final long CHAR_KEY = 1463107985459704291L;
    final AdController2 controller;
    final TracebackConnector connector;
    private AdapterSpec gameState;
    private String key;
    private boolean forceReload;
    private String adsTag;
    private Bridge callback;

    AdLoadTask(AdController2 av, TracebackConnector connector, AdapterSpec adapter, String key, boolean forceReload, String adsTag, Bridge callback) {
        this.controller = av;
        this.connector = connector;
        this.gameState = adapter;
        this.key = key;
        this.forceReload = forceReload;
        this.adsTag = adsTag;
        this.callback = callback;
    }

    @Override
    public void safeRun() {
        // With a null connector the task does nothing.
        if (connector != null) {
            // A spec already in the candidate list is being handled, so repeating the work is
            // skipped.
            if (controller.getCandidates().contains(gameState)) {
                return;
            }

            ThreadUtils.runOnMainThread(new EntryActionTask(controller.adTracker, key, connector, forceReload));

            if (AdController2.passesFilter(connector)) {
                // The log message joins consecutive slices of the char table around adsTag;
                // forceReload picks which of the last two slices is used.
                TraceLogger.info(decodeChars('\0', 0, 16).intern(),
                        decodeChars('\u2363', 16, 13).intern()
                        + adsTag
                        + decodeChars('\ud66a', 29, 18).intern()
                        + (forceReload ? decodeChars((char) 20460, 47, 8) : decodeChars((char) 38484, 55, 9)).intern());

                callback.registerHandlers();
                connector.setAdsCustomData(controller.customData);

                // After the SDK reports stopped, handlers and custom data are still set, but no
                // refresh happens and no candidate is added.
                if (!SdkInitializer.getInstance().isStopped()) {
                    AdController2.refreshItem(controller, connector, adsTag);
                    // Only a connector that is not ready adds its spec, so a later run for the
                    // same spec returns at the candidate check.
                    if (!controller.isReady(connector.getId())) {
                        controller.getCandidates().add(gameState);
                    }
                }
            } else {
                ThreadUtils.runOnMainThread(new SafeRunnable() {

                    @Override
                    public void safeRun() {
                        // An existing string-cache entry means this id was already deferred, which
                        // keeps the deferral to one per id.
                        if (controller.getStringCache().containsKey(connector.getId())) {
                            return;
                        }
                        ThreadUtils.runOnMainThread(new EntryModeTask(controller.adTracker, connector.getId(), DeliveryState.StatusCode.PENDING));
                        JSONObject defer = AdController2.buildItemJson(connector);
                        try {
                            // A JSONException is ignored, and the object is cached whether or not
                            // the put succeeded.
                            defer.put(decode("").intern(), false);
                        } catch (JSONException ignored) {
                        }
                        controller.getJsonCache().put(connector.getId(), defer);
                        String entryValue = controller.adTracker.getEntryValue(connector.getId());
                        controller.getStringCache().put(connector.getId(), entryValue);

                        ErrorReporter.logWithCaller(decode("").intern(), entryValue, null, true, true, true);
                    }
                });
            }
        }
    }

    // Decodes an obfuscated string; the first four chars act as the rolling key.
    private static String decode(String input) {
        char[] data = input != null ? input.toCharArray() : null;
        final long key = -7302971561483679309L;
        char[] chars = StringDecoder.decode(key, data);
        // After StringDecoder runs, each char from index 4 onward is XORed with one of the first
        // four chars and with (i - 4) times key, truncated to a char.
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ chars[i % 4] ^ ((i - 4) * key));
        }
        // The first four chars are dropped, so the result is four chars shorter than the decoded
        // array.
        return new String(chars, 4, chars.length - 4);
    }

    // Decodes a slice of the packed char table with the given xor key.
    private static String decodeChars(char key, int offset, int len) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The product i * CHAR_KEY is truncated to 16 bits by the char cast, so the
            // per-position mask changes with each index.
            chars[i] = (char) (ENCODED_CHARS[offset + i] ^ (i * CHAR_KEY) ^ key);
        }
        return new String(chars);
    }
}
