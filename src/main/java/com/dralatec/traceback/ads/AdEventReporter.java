/*
 * Turns ad lifecycle callbacks into JSON events and hands them to an EventSender. Each report
 * method gets its event from buildEvent, which starts from buildBaseEvent's object id, type and
 * origin fields and adds the provider and advertiser id type. The constant strings for the origin
 * field and for log messages come from decodeString, which reads the static byte table. Most
 * methods rewrite the static counters sequenceA and sequenceB modulo 128, so these counters are
 * shared by every instance and every thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventReporter {

    /**
     * Receives every report. It is set once in the constructor and never replaced.
     */
    private final EventSender eventTracker;

    /**
     * Each update stores a sum modulo 128 into the other counter, so once written the values stay
     * in 0..127. They are static, so all reporters move the same pair.
     */
    private static int sequenceA = 1;
    private static int sequenceB;

    /**
     * Inputs to decodeString: seedValue is added to the length offset and to table lengths, valueA
     * shifts table indexes, and valueB is added to the first character.
     */
    private static int seedValue = 54;
    private static int valueA = 1870556874;
    private static int valueB = 1968587298;
    /**
     * decodeString reads codeArray only when codeByteArray is null. Nothing in this class assigns
     * it.
     */
    private static short[] codeArray;
    private static byte[] codeByteArray= new byte[] {-44, -114, -70, -73, -114, -73, -116, -112, -73, -119, -28, 82, 78, -101, 86, 63, -85, -93, -88, 78, -93, 95, 122, -92, 75, -102, 74, 79, -93, -94, 111, -126, 77, 73, -94, 116, -29, 100, 101, 26, -41, -75, 11, 26, 116, 2, -50, -86, 106, 14, 94, 0, 101, 96, 20, -48, -77, 16, 102, 17, 54, -25, 107, 108, 57, -10, -85, 91, 106, 108, 79, 66, 91, 63, 68, -7, -87, 105, 69, 117, 79, 108, 111, 59, -1, -102, 63, 109, 64, 29};

    /**
     * The tracker is not checked for null, so a null sender fails at the first report.
     */
    public AdEventReporter(EventSender tracker) {
        this.eventTracker = tracker;
    }

    /**
     * One showing produces two events. The base event (id, type, origin) goes to onAdShown at
     * once, and the full event with provider goes to scheduleAdClose. buildEvent calls
     * buildBaseEvent again, so the two are separate JSONObject instances.
     */
    public void reportShown(Object ad, Advertising.AdType type, String adProvider) {
        int i = sequenceA + 29;
        sequenceB = i % 128;

        this.eventTracker.onAdShown(buildBaseEvent(ad, type));
        this.eventTracker.scheduleAdClose(buildEvent(ad, type, adProvider));

        int i2 = sequenceA + 15;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] nothing = null;
            int length = nothing.length;
        }
    }

    /**
     * Builds the full event and passes it to processAdEvent.
     */
    public void reportProcessed(Object ad, Advertising.AdType type, String adProvider) {
        int i = sequenceA + 119;
        sequenceB = i % 128;

        this.eventTracker.processAdEvent(buildEvent(ad, type, adProvider));
        if (i % 2 != 0) {
            int unused = 30 / 0;
        }
    }

    /**
     * Passes the full event to onAdClosed. Unlike the other report methods, this one advances
     * sequenceA from sequenceB.
     */
    public void reportClosed(Object ad, Advertising.AdType type, String adProvider) {
        int i = sequenceB + 27;
        sequenceA = i % 128;

        this.eventTracker.onAdClosed(buildEvent(ad, type, adProvider));
        if (i % 2 == 0) {
            Object[] nothing = null;
            int length = nothing.length;
        }
    }

    /**
     * A null ad throws NullPointerException at the hashCode call. That exception is not a
     * JSONException, so it leaves this method and the report call.
     */
    private static JSONObject buildBaseEvent(Object ad, Advertising.AdType type) {
        JSONObject event = new JSONObject();
        try {
            // The id is the hash in lowercase hex, e.g. a hashCode of 255 is stored as "ff".
            event.put(JsonKeys.OBJECT_ID, Integer.toHexString(ad.hashCode()));
            // With a null type, adType stays null, and org.json's put with a null value removes
            // the key, so the event then has no TYPE entry.
            Integer adType = null;
            if (type != null) {
                int i = sequenceA + 21;
                sequenceB = i % 128;
                adType = type.getValue();
            }
            event.put(JsonKeys.TYPE, adType);
            event.put(JsonKeys.ORIGIN, decodeString(-55, (byte) -23, -1968587199, (short) 93, -1870556874).intern());
        } catch (JSONException e) {
            TraceLogger.errorBasic(decodeString(-55, (byte) -44, -1968587231, (short) -121, -1870556864).intern(),
                    decodeString(-55, (byte) -42, -1968587229, (short) -59, -1870556838).intern(), e);
            return event;
        }
        int i = sequenceB + 123;
        sequenceA = i % 128;
        return event;
    }

    /**
     * Adds PROVIDER and ID_TYPE to a fresh base event. A null adProvider leaves PROVIDER absent
     * for the same null-removal reason as TYPE.
     */
    private static JSONObject buildEvent(Object ad, Advertising.AdType type, String adProvider) {
        int i = sequenceA + 7;
        sequenceB = i % 128;
        JSONObject event = buildBaseEvent(ad, type);
        try {
            event.put(JsonKeys.PROVIDER, adProvider);
            event.put(JsonKeys.ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
            if (i % 2 != 0) {
                ((AdEventReporter) null).superHashCode();
            }
        } catch (JSONException e) {
            // Same log tag as buildBaseEvent but a different message string. The event is returned
            // either way.
            TraceLogger.errorBasic(decodeString(-55, (byte) -44, -1968587231, (short) -121, -1870556864).intern(),
                    decodeString(-55, (byte) 106, -1968587229, (short) 42, -1870556813).intern(), e);
        }
        int i1 = sequenceA + 93;
        sequenceB = i1 % 128;
        return event;
    }

    /**
     * Rebuilds a string from codeByteArray. Every caller here passes lengthOffset -55, and -55 +
     * 54 = -1, so the length always comes from the table entry at valueA + index. For the first
     * call that is -1870556874 + 1870556874 = 0.
     */
    private static String decodeString(int lengthOffset, byte mask, int firstChar, short shift, int index) {
        StringBuilder builder = new StringBuilder();
        int length = lengthOffset + seedValue;
        boolean fromTable;
        if (length == -1) {
            int i5 = sequenceA + 29;
            sequenceB = i5 % 128;
            fromTable = true;
        } else {
            fromTable = false;
        }
        // The length is read from the table when the offset gives -1
        if (fromTable) {
            byte[] bytes = codeByteArray;
            if (bytes != null) {
                // The byte cast keeps the length in -128..127. A length of zero or less yields an
                // empty string.
                length = (byte) (bytes[valueA + index] + seedValue);
            } else {
                length = (short) (codeArray[valueA + index] + seedValue);
            }
        }
        if (length > 0) {
            // Starts at the last entry of this string's run and walks backward to the entry just
            // after the length byte. With valueA + index = 0 and fromTable set, it starts at
            // length - 1 and ends at 1.
            int position = index + length - 2 + valueA + (fromTable ? 1 : 0);
            // The first character comes from the arguments alone. Only the following length - 1
            // characters use the table.
            char current = (char) (firstChar + valueB);
            builder.append(current);
            int i6 = sequenceB + 93;
            sequenceA = i6 % 128;
            int count = 1;
            while (count < length) {
                int i9 = sequenceB + 65;
                sequenceA = i9 % 128;
                boolean useShorts;
                if (i9 % 2 != 0) {
                    useShorts = codeByteArray == null;
                } else {
                    byte[] bytes = codeByteArray;
                    Object[] nothing = null;
                    int nothingLength = nothing.length;
                    useShorts = bytes == null;
                }
                short delta;
                if (useShorts) {
                    delta = (short) (codeArray[position] + shift);
                } else {
                    int i11 = sequenceA + 99;
                    sequenceB = i11 % 128;
                    delta = (byte) (codeByteArray[position] + shift);
                }
                position--;
                // Each character is the previous one plus (delta XOR mask), and char arithmetic
                // wraps modulo 65536.
                current += delta ^ mask;
                builder.append(current);
                count++;
                int i11 = sequenceA + 97;
                sequenceB = i11 % 128;
            }
        }
        return builder.toString();
    }

    /**
     * Returns Object's hash for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
