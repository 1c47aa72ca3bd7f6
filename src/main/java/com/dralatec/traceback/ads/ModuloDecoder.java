/*
 * Modulo arithmetic node: compute returns the remainder in the widest type present, which is
 * Double if either operand is a Double, otherwise Long if either is a Long, otherwise Integer.
 * getLabel picks a base from the parity of a counter, and decode maps a one-character byte source
 * back to front through alphabet, subtracting charOffset. The static flags useBytes and useChars
 * select which of three sources decode reads; with useBytes true, only the byte source is used.
 */
package com.dralatec.traceback.ads;

/** Modulo operator; its label is decoded by a reversed table look-up. */
public final class ModuloDecoder extends ArithmeticExpression {

    private static int flowCounter = 1;
    private static int flowState;
    private static boolean useChars = true;
    private static char[] alphabet = {107};
    private static boolean useBytes = true;
    private static int charOffset = 70;

    public ModuloDecoder(ValueNode left, ValueNode right, Beacon beacon) {
        super(left, right, beacon);
    }

    @Override
    public final Number compute(Number left, Number right) {
        int step = flowState + 105;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? '[' : 'O') == 'O') {
            if (left instanceof Double) {
                return left.doubleValue() % right.doubleValue();
            }
        } else {
            boolean isDouble = left instanceof Double;
            // always throws
            ((ModuloDecoder) null).baseHashCode();
            if (isDouble) {
                return left.doubleValue() % right.doubleValue();
            }
        }
        int step2 = flowCounter + 47;
        flowState = step2 % 128;
        if (!(right instanceof Double)) {
            if (!(left instanceof Long)) {
                int step3 = flowCounter + 71;
                flowState = step3 % 128;
                if (!(right instanceof Long)) {
                    // Other Number types, such as Float, go through intValue, so 7.5f % 2 gives 1.
                    // A zero divisor throws ArithmeticException here or on the long path, while
                    // the double paths yield NaN.
                    return left.intValue() % right.intValue();
                }
            }
            return left.longValue() % right.longValue();
        }
        return left.doubleValue() % right.doubleValue();
    }

    @Override
    public final String getLabel() {
        int step = flowState + 41;
        flowCounter = step % 128;
        boolean even = (step % 2 == 0);
        // With flowState still 0, step is 41, which is odd, so the base becomes 127.
        byte base = 121;
        if (!even) {
            base = 127;
        }
        int[] codes = null;
        String intern = decode(codes, null, base, "\u0081").intern();
        int step2 = flowCounter + 75;
        flowState = step2 % 128;
        return intern;
    }

    // Reads the codes back to front and maps each through the alphabet.
    private static String decode(int[] codes, String charSource, int base, String byteSource) {
        try {
            int i = 0;
            // ISO-8859-1 turns each character up to 0xFF into one byte; Java bytes are signed, so
            // codes from 0x80 up read as negative numbers before base is added.
            byte[] bytes = byteSource != null ? byteSource.getBytes("ISO-8859-1") : null;
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            char[] table = alphabet;
            int offset = charOffset;
            if (!useBytes) {
                if (useChars) {
                    int step = flowState + 75;
                    flowCounter = step % 128;
                    int length = chars.length;
                    char[] result = new char[length];
                    for (; i < length; i++) {
                        int step2 = flowState + 115;
                        flowCounter = step2 % 128;
                        result[i] = (char) (table[chars[length - 1 - i] - base] - offset);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (; i < length; i++) {
                    result[i] = (char) (table[codes[length - 1 - i] - base] - offset);
                }
                return new String(result);
            }
            int length = bytes.length;
            char[] result = new char[length];
            for (; i < length; i++) {
                int step = flowState + 117;
                flowCounter = step % 128;
                // The byte path adds base while the char and int paths subtract it; result[0]
                // comes from the last byte.
                result[i] = (char) (table[bytes[length - 1 - i] + base] - offset);
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, leaves unchanged and
     * unwrapped; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
