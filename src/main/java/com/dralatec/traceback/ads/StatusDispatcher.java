package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks connector status per entry and sends one JSON report once no entry
 * is active, or once the report delay has passed.
 */
public final class StatusDispatcher implements ConnectorStatusListener {

    /**
     * Receiver for the consolidated status payload.
     */
    public interface PayloadSink {
        void onReport(JSONObject payload);
    }

    private PayloadSink payloadSink;
    boolean reported;
    Map<String, DeliveryState> entries;
    Handler handler;
    ConnectorStatusListener listener;
    static int slotIndex = 1;
    static int slotNext = 0;
    private static char keyChar = '\u0004';
    private static char[] keyTable = (char[]) "".substring(0, 0).toCharArray();

    /**
     * Creates a dispatcher that forwards completed reports to the sink.
     */
    public StatusDispatcher(PayloadSink sink) {
        payloadSink = sink;
        entries = new HashMap<>();
        handler = new Handler(Looper.getMainLooper());
        reported = false;
    }

    /**
     * Registers an external listener for status updates.
     */
    public final void setListener(ConnectorStatusListener listener) {
        int i = slotNext + 27;
        slotIndex = i % 128;
        int i1 = i % 2;
        this.listener = listener;
        int i46 = slotNext + 87;
        slotIndex = i46 % 128;
        if ((i46 % 2 == 0 ? 42 : 10) != 10) {
            try {
                int i47 = 46 / 0;
            } catch (Throwable th22) {
                throw th22;
            }
        }
    }

    @Override
    public final void onStatusReceived(final String code, final String text, final String detail) {
        final StatusDispatcher dispatcher = this;
        ThreadUtils.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                if ((handler != null ? 'D' : '+') != '+') {
                    handler.removeCallbacksAndMessages(null);
                }
                if (dispatcher.allEntriesIdle()) {
                    int i5 = slotNext + 87;
                    slotIndex = i5 % 128;
                    if ((i5 % 2 == 0 ? '\r' : 'P') != 'P') {
                        dispatcher.sendReport(true);
                    } else {
                        dispatcher.sendReport(false);
                    }
                } else if (handler != null) {
                    handler.postDelayed(new PeriodicReportTask(dispatcher), RemoteSettings.getInstance().getReportDelay());
                    int i6 = slotIndex + 17;
                    slotNext = i6 % 128;
                    int i7 = i6 % 2;
                }
                if (dispatcher.listener != null) {
                    dispatcher.listener.onStatusReceived(code, text, detail);
                }
            }
        });
        int i = slotIndex + 1;
        slotNext = i % 128;
        int i1 = i % 2;
    }

    final void addEntry(String str) {
        entries.put(str, new DeliveryState(str, this));
        int i = slotIndex + 75;
        slotNext = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int i1 = 97 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }

    private boolean allEntriesIdle() {
        Iterator<DeliveryState> iterator = new ArrayList<>(entries.values()).iterator();
        int i = slotIndex + 29;
        slotNext = i % 128;
        int i1 = i % 2;
        while (iterator.hasNext()) {
            int i4 = slotNext + 33;
            slotIndex = i4 % 128;
            if (i4 % 2 == 0) {
                boolean active = iterator.next().isActive();
                try {
                    ((StatusDispatcher) null).super$hashCode();
                } catch (Throwable th) {
                    throw th;
                }
                if (!active) {
                    continue;
                }
            } else if (!iterator.next().isActive()) {
                continue;
            }
            return false;
        }
        return true;
    }

    final String getEntryValue(String str) {
        int i3 = slotNext + 15;
        slotIndex = i3 % 128;
        int i4 = i3 % 2;
        String value = entries.get(str).getData();
        int i5 = slotNext + 29;
        slotIndex = i5 % 128;
        int i6 = i5 % 2;
        return value;
    }

    final void sendReport(boolean z) {
        int i = slotIndex + 105;
        slotNext = i % 128;
        int i1 = i % 2;
        if (!reported) {
            int i2 = slotIndex + 119;
            slotNext = i2 % 128;
            boolean hasSink;
            if (i2 % 2 != 0) {
                PayloadSink sink = payloadSink;
                try {
                    ((StatusDispatcher) null).super$hashCode();
                    hasSink = sink != null;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                hasSink = payloadSink != null;
            }
            if (hasSink) {
                int i3 = slotIndex + 75;
                slotNext = i3 % 128;
                int i4 = i3 % 2;
                payloadSink.onReport(buildReport(z));
            }
            reported = true;
        }
    }

    private JSONObject buildReport(boolean z) {
        JSONObject jSONObject = new JSONObject();
        try {
            JSONObject jSONObject2 = new JSONObject();
            for (DeliveryState deliveryState : new ArrayList<>(entries.values())) {
                jSONObject2.put(deliveryState.getKey(), entryToJson(deliveryState));
            }
            jSONObject.put(decodeString(4, "", (byte) 46).intern(), jSONObject2);
            if (z) {
                int i3 = slotIndex + 115;
                slotNext = i3 % 128;
                int i4 = i3 % 2;
                jSONObject.put(((i4 != 0 ? 91 : 53) != 91 ? decodeString(5, "", (byte) 111)
                        : decodeString(4, "", (byte) 111)).intern(), true);
            }
        } catch (Exception e2) {
            // whatever was built so far is still reported
        }
        int i = slotNext + 65;
        slotIndex = i % 128;
        int i1 = i % 2;
        return jSONObject;
    }

    private static JSONObject entryToJson(DeliveryState deliveryState) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(JsonKeys.NAME, deliveryState.getName());
            if (deliveryState.isCompleted()) {
                int i1 = slotNext + 49;
                slotIndex = i1 % 128;
                int i2 = i1 % 2;
                if ((i2 == 0 ? 34 : 58) != 58) {
                    jSONObject.put(decodeString(66, "", (byte) 121).intern(), false);
                } else {
                    jSONObject.put(decodeString(6, "", (byte) 54).intern(), true);
                }
            }
            if (deliveryState.getPhase() != DeliveryState.Phase.NONE) {
                jSONObject.put(decodeString(6, "", (byte) 112).intern(), deliveryState.getDetail());
            }
            if ((deliveryState.getStatusCode() != DeliveryState.StatusCode.NONE ? '@' : 19) == '@') {
                jSONObject.put(decodeString(5, "", (byte) 121).intern(), deliveryState.getData());
                if (deliveryState.getStatusCode() == DeliveryState.StatusCode.SOURCED
                        || deliveryState.getStatusCode() == DeliveryState.StatusCode.EXTENDED) {
                    jSONObject.put(JsonKeys.SOURCE_ID, deliveryState.getSourceId());
                    if (deliveryState.getStatusCode() == DeliveryState.StatusCode.EXTENDED) {
                        jSONObject.put(decodeString(8, "", (byte) 83).intern(), deliveryState.getExtra());
                    }
                }
            }
            if (deliveryState.getStartTime() > 0L && !deliveryState.isCompleted()) {
                int i1 = slotNext + 95;
                slotIndex = i1 % 128;
                int i2 = i1 % 2;
                jSONObject.put(decodeString(2, "", (byte) 102).intern(), deliveryState.getStartTime() - deliveryState.getBaseTime());
            }
            if (deliveryState.getEndTime() > 0L) {
                int i1 = slotIndex + 3;
                slotNext = i1 % 128;
                int i2 = i1 % 2;
                String key;
                long elapsed;
                if (i2 != 0) {
                    key = decodeString(2, "", (byte) 15).intern();
                    elapsed = deliveryState.getEndTime() & deliveryState.getStartTime();
                } else {
                    key = decodeString(2, "", (byte) 40).intern();
                    elapsed = deliveryState.getEndTime() - deliveryState.getStartTime();
                }
                jSONObject.put(key, elapsed);
            }
        } catch (JSONException e) {
            // fields put so far are kept
        }
        return jSONObject;
    }

    /**
     * Decodes a pair-substituted string: equal pairs are shifted back, other
     * pairs are looked up in the key table.
     */
    private static String decodeString(int length, String encoded, byte shift) {
        int i1 = slotNext + 47;
        slotIndex = i1 % 128;
        Object source;
        l1: {
            if (i1 % 2 == 0) {
                int i2;
                try {
                    int i3 = 46 / 0;
                    i2 = encoded != null ? 44 : 78;
                } catch (Throwable th) {
                    throw th;
                }
                if (i2 != 44) {
                    source = encoded;
                    break l1;
                }
            } else if ((encoded != null ? 0 : 1) == 1) {
                source = encoded;
                break l1;
            }
            source = encoded.toCharArray();
            int i2 = slotNext + 49;
            slotIndex = i2 % 128;
            int i3 = i2 % 2;
        }
        char[] chars = (char[]) source;
        char[] table = keyTable;
        char key = keyChar;
        char[] result = new char[length];
        if ((length % 2 != 0 ? 35 : 48) != 48) {
            length--;
            result[length] = (char) (chars[length] - shift);
            int i2 = slotIndex + 17;
            slotNext = i2 % 128;
            int i3 = i2 % 2;
        }
        if (length > 1) {
            for (int i2 = 0; (i2 < length ? 50 : 71) != 71; i2 += 2) {
                char first = chars[i2];
                int i3 = i2 + 1;
                char second = chars[i3];
                if ((first == second ? 77 : 78) != 77) {
                    int row1 = IntMath.divide(first, key);
                    int col1 = IntMath.remainder(first, key);
                    int row2 = IntMath.divide(second, key);
                    int col2 = IntMath.remainder(second, key);
                    if ((col1 == col2 ? 0 : 1) != 1) {
                        int prevRow1 = IntMath.previousIndex(row1, key);
                        int prevRow2 = IntMath.previousIndex(row2, key);
                        int index1 = IntMath.multiplyAdd(prevRow1, col1, key);
                        int index2 = IntMath.multiplyAdd(prevRow2, col2, key);
                        result[i2] = table[index1];
                        result[i3] = table[index2];
                    } else if ((row1 == row2 ? 55 : 59) != 55) {
                        int index1 = IntMath.multiplyAdd(row1, col2, key);
                        int index2 = IntMath.multiplyAdd(row2, col1, key);
                        result[i2] = table[index1];
                        result[i3] = table[index2];
                    } else {
                        int i6 = slotNext + 65;
                        slotIndex = i6 % 128;
                        int i7 = i6 % 2;
                        int prevCol1 = IntMath.previousIndex(col1, key);
                        int prevCol2 = IntMath.previousIndex(col2, key);
                        int index1 = IntMath.multiplyAdd(row1, prevCol1, key);
                        int index2 = IntMath.multiplyAdd(row2, prevCol2, key);
                        result[i2] = table[index1];
                        result[i3] = table[index2];
                    }
                } else {
                    result[i2] = (char) (first - shift);
                    result[i3] = (char) (second - shift);
                }
            }
        }
        String decoded = new String(result);
        int i2 = slotIndex + 3;
        slotNext = i2 % 128;
        int i3 = i2 % 2;
        return decoded;
    }

    /**
     * Only reached from guard branches that are never taken.
     */
    private int super$hashCode() {
        return super.hashCode();
    }
}
