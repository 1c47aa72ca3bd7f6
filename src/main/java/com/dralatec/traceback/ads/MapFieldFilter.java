/*
 * Accepts a reflective field accessor only when the field's declared type is exactly Map and its
 * current value is a non-null map containing a key built by decodeString. readMetricaFields passes
 * it to getObjectField to pick the parameter map out of AppMetrica's internal objects.
 * decodeString derives that key from its arguments and byteTable or shortTable.
 */
package com.dralatec.traceback.ads;

import java.util.Map;

final class MapFieldFilter implements FieldAccessorPredicate {

    private static int mutationCounter = 1;
    private static int mutationCounterAlt = 0;
    private static int offset = 105;
    private static short[] shortTable;
    private static byte[] byteTable = new byte[]{};
    private static int keyA = 128228907;
    private static int keyB = 1250452559;

    MapFieldFilter() {
    }

    @Override
    public final boolean matches(FieldAccessor accessor) {
        int step = mutationCounter + 27;
        mutationCounterAlt = step % 128;

        // equals(Map.class) matches only fields declared as the Map interface itself, so a field
        // declared as HashMap is rejected.
        boolean isMap = accessor.getField().getType().equals(Map.class);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        if (!isMap) {
            step = mutationCounterAlt + 51;
            mutationCounter = step % 128;
            return false;
        }

        Map map = (Map) accessor.getValue();
        // A Map field whose current value is null is rejected.
        if (map != null) {
            return map.containsKey(decodeString(-91, (byte) -30, -1250452491, (short) 46, -128228907).intern());
        }

        step = mutationCounterAlt + 51;
        mutationCounter = step % 128;
        return false;
    }

    /**
     * The length is lengthSeed + offset: the call in matches gives -91 + 105 = 14 characters. The
     * first char is firstChar + keyB, and each later char adds (table entry + delta) XOR mask to
     * the previous char. The cursor starts at tableIndex + length - 2 + keyA, which is 12 for that
     * call, and walks backwards.
     */
    private static String decodeString(int lengthSeed, byte mask, int firstChar, short delta, int tableIndex) {
        StringBuilder builder = new StringBuilder();

        int stackTop = lengthSeed + offset;
        int extra = 0;
        int position = 1;
        boolean isStringPool;
        if (stackTop == -1) {
            int step = mutationCounterAlt + 65;
            mutationCounter = step % 128;
            isStringPool = true;
        } else {
            isStringPool = false;
        }

        // A length of -1 means the real length is stored in the table.
        if (isStringPool) {
            if (byteTable == null) {
                stackTop = (short) (shortTable[keyA + tableIndex] + offset);
            } else {
                int step = mutationCounter + 31;
                mutationCounterAlt = step % 128;
                stackTop = (byte) (step % 2 != 0 ? byteTable[tableIndex - keyA] % offset : byteTable[keyA + tableIndex] + offset);
            }
        }

        // A computed length of zero or less skips the loop and yields an empty string.
        if (stackTop > 0) {
            int cursor = tableIndex + stackTop - 2 + keyA;
            if (isStringPool) {
                int step = mutationCounterAlt + 69;
                mutationCounter = step % 128;
                extra = 1;
            }
            cursor += extra;

            char current = (char) (firstChar + keyB);
            builder.append(current);

            for (; position < stackTop; position++) {
                int step = mutationCounter + 17;
                mutationCounterAlt = step % 128;
                short next;
                if (byteTable != null) {
                    next = (byte) (byteTable[cursor] + delta);
                } else {
                    next = (short) (shortTable[cursor] + delta);
                }
                cursor--;
                current += next ^ mask;
                builder.append(current);
            }
        }

        return builder.toString();
    }
}
