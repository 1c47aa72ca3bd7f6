/*
 * Carries the fields MessageFactory fills from one event, plus a toString that puts a label before
 * each field. The labels are rebuilt from the static byte table by decodeString on every call, and
 * the static counters seq and seq2 advance modulo 128.
 */
package com.dralatec.traceback.ads;

public final class NotificationData {
    /**
     * The fields are public and unchecked. String concatenation in toString prints a null field as
     * "null".
     */
    public String name;
    public String value;
    public String subject;
    public long timestamp;
    /**
     * In toString, source is rendered through EventSource.toString.
     */
    public EventSource source;

    private static int seq2 = 1;
    private static int seq;

    /**
     * Inputs to decodeString: seedValue is added to the length offset and to table lengths, valueA
     * shifts table indexes, and valueB is added to the first character.
     */
    private static int seedValue = 82;
    private static int valueA = 544669534;
    private static int valueB = -1605671561;
    private static short[] codeArray;
    private static byte[] codeByteArray= new byte[] {-71, -26, -49, -7, 3, -8, 3, 15, 23, -22, 35, -73, -26, -43, -11, -9, 37, -16, 3, 65, -70, -26, -43, -8, 12, 19, -38, 6, 9, -17, 17, 69, -70, -26, -54, 3, 12, -19, 1, 14, -8, 4, -11, 84, -71, -26, -39, -19, 19, -3, 3, -19, 15, -8, 77};

    @Override
    public String toString() {
        // Each call passes -83, and -83 + 82 = -1, so each label's length comes from the table.
        // The length bytes sit at valueA + seqA = 0, 11, 20, 32 and 44. With mask and shift both
        // 0, table deltas are added unchanged.
        String result = decodeString(-83, (byte) 0, 1605671626, (short) 0, -544669534)
                .intern() +
                name +
                decodeString(-83, (byte) 0, 1605671593, (short) 0, -544669523).intern() +
                value +
                decodeString(-83, (byte) 0, 1605671593, (short) 0, -544669514).intern() +
                subject +
                decodeString(-83, (byte) 0, 1605671593, (short) 0, -544669502).intern() +
                timestamp +
                decodeString(-83, (byte) 0, 1605671593, (short) 0, -544669490).intern() +
                source;
        int i = seq + 37;
        seq2 = i % 128;
        if (i % 2 == 0) {
            Object[] nothing = null;
            int length = nothing.length;
        }
        return result;
    }

    /**
     * Uses the same scheme as AdEventReporter's decoder: a table length, a first character
     * computed from keyF + valueB, and deltas read backward.
     */
    private static String decodeString(int charOperation, byte valActor,
                                       int keyF, short fragment, int seqA) {
        StringBuilder endData = new StringBuilder();

        charOperation += seedValue;
        boolean check;

        if (charOperation != -1) {
            check = false;
        } else {
            int i5 = seq2 + 107;
            seq = i5 % 128;
            check = true;
        }

        // The length is read from the table when the offset gives -1
        if (check) {
            int i5 = seq2 + 45;
            seq = i5 % 128;
            byte[] bytes = codeByteArray;
            if (bytes != null) {
                // The byte cast limits the length to -128..127. Zero or less returns an empty
                // string.
                charOperation = (byte) (bytes[valueA + seqA] + seedValue);
            } else {
                charOperation = (short) (codeArray[valueA + seqA] + seedValue);
            }
        }

        if (charOperation > 0) {
            // Starts at the last entry of the run and steps back to the entry right after the
            // length byte.
            int startKey = seqA + charOperation - 2 + valueA + (check ? 1 : 0);
            char lastChar = (char) (keyF + valueB);

            endData.append(lastChar);
            for (int cycle = 1; cycle < charOperation; cycle++) {
                int i7 = seq2 + 39;
                seq = i7 % 128;
                byte[] bytes = codeByteArray;
                short delta;
                if (bytes != null) {
                    delta = (byte) (bytes[startKey] + fragment);
                } else {
                    delta = (short) (codeArray[startKey] + fragment);
                }
                startKey--;
                // Char addition wraps modulo 65536.
                lastChar += delta ^ valActor;
                endData.append(lastChar);
            }
        }

        return endData.toString();
    }

}
