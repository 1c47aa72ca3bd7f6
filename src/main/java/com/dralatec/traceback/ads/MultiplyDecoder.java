package com.dralatec.traceback.ads;

/** Multiplication operator; its label is decoded from bit flags over a character table. */
public final class MultiplyDecoder extends ArithmeticExpression {

    private static int flowCounter = 1;
    private static int flowState;
    private static char[] alphabet = {53};

    public MultiplyDecoder(ValueNode left, ValueNode right, Beacon beacon) {
        super(left, right, beacon);
    }

    @Override
    public final Number compute(Number left, Number right) {
        if (!(left instanceof Double)) {
            int step = flowState + 87;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                // always throws
                ((MultiplyDecoder) null).baseHashCode();
            }
            if (!(right instanceof Double)) {
                if (!(left instanceof Long)) {
                    int step2 = flowState + 107;
                    flowCounter = step2 % 128;
                    if (step2 % 2 == 0) {
                        int fault = 35 / 0;
                    }
                    if (right instanceof Long) {
                        return left.longValue() * right.longValue();
                    }
                    Integer intProduct = left.intValue() * right.intValue();
                    int step3 = flowState + 99;
                    flowCounter = step3 % 128;
                    if (step3 % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    return intProduct;
                }
                return left.longValue() * right.longValue();
            }
        }
        Double doubleProduct = left.doubleValue() * right.doubleValue();
        int step4 = flowCounter + 65;
        flowState = step4 % 128;
        if (step4 % 2 != 0) {
            int fault = 90 / 0;
            return doubleProduct;
        }
        return doubleProduct;
    }

    @Override
    public final String getLabel() {
        int step = flowState + 91;
        flowCounter = step % 128;
        String intern = decode("\u0001", new int[]{0, 1, 65, 1}, false).intern();
        int step2 = flowState + 41;
        flowCounter = step2 % 128;
        return intern;
    }

    // layout holds start, length, delta and rotation, in that order.
    private static String decode(String string, int[] layout, boolean reverse) {
        try {
            int step = flowCounter + 29;
            flowState = step % 128;
            if (step % 2 != 0) {
                // always throws
                ((MultiplyDecoder) null).baseHashCode();
            }
            byte[] bits = string != null ? string.getBytes("ISO-8859-1") : null;
            int start = layout[0];
            int length = layout[1];
            int delta = layout[2];
            int rotation = layout[3];
            char[] table = alphabet;
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            char[] decoded;
            if (bits != null) {
                decoded = new char[length];
                char previous = 0;
                for (int i = 0; i < length; i++) {
                    int step2 = flowCounter + 61;
                    flowState = step2 % 128;
                    if (bits[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
                int step3 = flowCounter + 51;
                flowState = step3 % 128;
            }
            char[] ordered;
            if (reverse) {
                ordered = new char[length];
                int i = 0;
                while (i < length) {
                    int step4 = flowState + 25;
                    flowCounter = step4 % 128;
                    if (step4 % 2 == 0) {
                        ordered[i] = decoded[(length << i) * 1];
                        i += 102;
                        continue;
                    }
                    ordered[i] = decoded[length - i - 1];
                    i++;
                }
            } else {
                ordered = decoded;
            }
            if (delta > 0) {
                for (int i = 0; i < length; i++) {
                    ordered[i] -= layout[2];
                }
            }
            return new String(ordered);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
