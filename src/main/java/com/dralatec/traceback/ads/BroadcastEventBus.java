/*
 * Passes named events between parts of one process through local broadcasts, carrying JSON data as
 * a string extra and other objects by reference. broadcastEvent stores each extra object in a
 * static map under a random UUID and sends only the UUIDs. registerEvent wraps a LocalEvent in a
 * receiver that parses the JSON, looks the objects up again and calls the handler. receiverCounts
 * tracks how many receivers each event name has, and each stored object gets a pending count
 * copied from it, so the last receiver to see the object drops it. All three maps are shared
 * statics guarded by the class lock.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.LocalEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class BroadcastEventBus {
    /**
     * Broadcast an event to the local broadcast receivers
     * @param arguments Optional arguments to pass. Note that these
     *                  are passed in memory, so don't use this to pass anything crazy big
     */
    public static void broadcastEvent(Context context, String name, JSONObject eventData, Object... arguments) {
        // eventData must not be null, since it is turned into a string for the payload extra.
        Intent intent = new Intent(name)
                .putExtra(JsonKeys.payloadKey, eventData.toString());

        if (arguments != null) {
            for (int i = 0; i < arguments.length; i++) {
                String uuid = storeArg(arguments[i], name);
                // Extras are numbered from 0 with no gaps because the receiver reads them in order
                // and stops at the first missing index.
                intent.putExtra(JsonKeys.decodedText18 + i, uuid);
            }
        }

        LocalBroadcasts.getInstance(context).sendBroadcast(intent);
    }

    // Stores arbitrary objects in memory by UUID. Only for use locally
    // To avoid getting lots of garbage in here, we reference count
    private static synchronized String storeArg(Object arg, String eventName) {
        String uuid = UUID.randomUUID().toString();
        pendingArgs.put(uuid, arg);
        // The pending count is a snapshot of how many receivers the event has now; with two
        // registered receivers it starts at 2. Building the key from the event name, a separator
        // string and the UUID keeps counts for different events apart.
        pendingCounts.put(eventName + decryptString(new int[]{-40648215, 505280118}, 1).intern() + uuid,
                receiverCounts.get(eventName));

        return uuid;
    }

    /**
     * Only reads the map; the receiver removes the entry once its count runs out, and an unknown
     * UUID gives null.
     */
    private static synchronized Object takeArg(String uuid) {
        if (uuid == null)
            return null;
        return pendingArgs.get(uuid);
    }

    private static Map<String, Object> pendingArgs = new HashMap<>();
    /**
     * receiverCounts holds registered receivers per event name; pendingCounts holds remaining
     * deliveries per stored object.
     */
    private static Map<String, Integer> receiverCounts = new HashMap<>();
    private static Map<String, Integer> pendingCounts = new HashMap<>();

    // String table used by the receiver's log messages
    private static char[] receiverData = {};
    private static long receiverSeed = 7351086331355034919L;


    public static void registerEvent(Context context, String name, LocalEvent eventHandler) {
        // Create a BroadcastReceiver for the event
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                String separator = decodeReceiverString('\0', 77, 1).intern();
                String tag = decodeReceiverString('\u18dc', 0, 25).intern();
                TraceLogger.debugSimple(tag, decodeReceiverString('\0', 25, 15).intern() + intent.getAction()
                        + decodeReceiverString('\u4ca6', 40, 13).intern() + intent.getExtras());
                JSONObject eventData = new JSONObject();
                List<String> uuids = new ArrayList<>();
                List<Object> args = new ArrayList<>();
                try {
                    String payload = intent.getStringExtra(JsonKeys.payloadKey);
                    if (payload != null) {
                        eventData = new JSONObject(payload);
                    }

                    String uuid;
                    int index = 0;
                    // Reads indexed UUID extras from 0 until one is missing, so args keeps the
                    // sender's order.
                    while (null != (uuid = intent.getStringExtra(JsonKeys.decodedText18 + index))) {
                        uuids.add(uuid);
                        Object arg = takeArg(uuid);
                        args.add(arg);
                        TraceLogger.debugSimple(tag, decodeReceiverString('\ufda8', 53, 13).intern() + arg
                                + decodeReceiverString('\u9e47', 66, 11).intern() + uuid);
                        index++;
                    }

                    // Worked example: with a count of 2, the first receiver lowers it to 1, and
                    // the second finds 1 and removes both the object and its count. A missing
                    // count is treated like 1.
                    synchronized (BroadcastEventBus.class) {
                        for (String uuid2 : uuids) {
                            Integer count = pendingCounts.get(intent.getAction() + separator + uuid2);
                            if (count == null || count == 1) {
                                pendingArgs.remove(uuid2);
                                pendingCounts.remove(name + separator + uuid2);
                            } else {
                                pendingCounts.put(name + separator + uuid2, count - 1);
                            }
                        }
                    }

                } catch (JSONException e) {
                    // If the payload is malformed, eventData stays empty, the count cleanup is
                    // skipped, and the handler below still runs.
                    TraceLogger.errorTestOnly(tag, decodeReceiverString('\0', 78, 39).intern() + name);
                    TraceLogger.errorTestOnly(tag, decodeReceiverString('\ua0b7', 117, 8).intern() + e.getLocalizedMessage());
                }

                try {
                    eventHandler.onEvent(eventData, args.toArray());
                } catch (Throwable e) {
                    try {
                        // Remove everything up to the first separator character
                        String simpleName = name;
                        if (simpleName.contains(separator)) {
                            simpleName = simpleName.substring(simpleName.indexOf(separator) + 1);
                        }
                        ErrorReporter.logCaller(tag, decodeReceiverString('\0', 125, 21).intern() + name,
                                decodeReceiverString('\0', 146, 6).intern() + simpleName
                                        + decodeReceiverString('\uaf37', 152, 1).intern(), e);
                        TraceLogger.errorTestOnly(tag, decodeReceiverString('\0', 125, 21).intern() + simpleName);
                        TraceLogger.errorBasic(tag, decodeReceiverString('\0', 153, 8).intern(), e);
                    } catch (Exception ex) {
                        // Silent
                    }
                }
            }
        };

        // The handler keeps its receiver so unregisterEvent can later find it.
        eventHandler.setBroadcastReceiver(receiver);
        LocalBroadcasts.getInstance(context).registerReceiver(receiver, new IntentFilter(name));

        synchronized (BroadcastEventBus.class) {
            Integer count = receiverCounts.get(name);
            // Default count of 0
            count = (count == null) ? 0 : count;
            receiverCounts.put(name, count + 1);
        }
    }

    public static void unregisterEvent(Context context, LocalEvent event) {
        IntentFilter filter = LocalBroadcasts.getInstance(context).unregisterReceiver(event.getBroadcastReceiver());
        // A null filter means the receiver was not registered, and the count is left alone.
        if (filter != null) {
            // The filter was built from the event name alone, so its first action is that name.
            String name = filter.getAction(0);
            synchronized (BroadcastEventBus.class) {
                receiverCounts.put(name, receiverCounts.get(name) - 1);
            }
        }
    }

    /**
     * Builds a string by XORing each char of receiverData, from offset onward, with its index
     * times receiverSeed and with key, keeping the low 16 bits.
     */
    private static String decodeReceiverString(char key, int offset, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (receiverData[offset + i] ^ i * receiverSeed ^ key);
        }
        return new String(chars);
    }

    private static int[] key;

    /**
     * Each pair of ints becomes four 16-bit chars, high half first, which
     * BlowfishCipher.processBlock rewrites in dest; only the first length chars are returned.
     * Example: two ints give four chars, and a length of 1 keeps one. data needs an even length.
     */
    private static String decryptString(int[] data, int length) {
        char[] dest = new char[4];
        char[] cdata = new char[data.length << 1];
        // The cipher gets a copy, so the shared key array itself is not passed to it.
        int[] keyLocal = key.clone();

        // decrypt two ints (four chars) per block, repeated for all data
        for (int i=0; i < data.length; i += 2) {
            // Split the two ints into dest chars[0,1,2,3]
            dest[0] = (char)(data[i] >> 16);
            dest[1] = (char)(data[i]);

            dest[2] = (char)(data[i+1] >> 16);
            dest[3] = (char)(data[i+1]);

            BlowfishCipher.processBlock(dest, keyLocal, false);

            final int position = i << 1;
            cdata[position] = dest[0];
            cdata[position+1] = dest[1];
            cdata[position+2] = dest[2];
            cdata[position+3] = dest[3];
        }

        return new String(cdata, 0, length);
    }

    static void initKey() {
        int[] ekey = {
        };
        key = ekey;
    }

    static {
        // Runs when the class loads, so key is set before decryptString is first used.
        initKey();
    }
}
