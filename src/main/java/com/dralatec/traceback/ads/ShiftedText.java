package com.dralatec.traceback.ads;

/**
 * A handler that returns a marked result.
 */
public final class ShiftedText extends Statement {

    private static int stateSeed = 1;
    private static int lastState;
    private static char pad = '\u0003';
    private static char[] table = {};

    @Override
    public final Variant handle(VariableScope scope, AdsDispatcher dispatcher) {
        Variant var3 = new Variant(null);
        var3.mark();
        int x = lastState + 65;
        stateSeed = x % 128;
        if ((x % 2 == 0 ? 38 : 19) != 19) {
            try {
                int length = ((Object[]) null).length;
                return var3;
            } catch (Throwable e) {
                throw e;
            }
        }
        return var3;
    }

    @Override
    public final String toString() {
        int x = lastState + 89;
        stateSeed = x % 128;
        int base = 2;
        int size;
        if ((x % 2 == 0 ? 64 : 84) != 84) {
            size = 70;
        } else {
            size = 9;
            base = 61;
        }
        return unscramble(size, "", (byte) base).intern();
    }

    // Decodes an encoded string pair by pair using positions in the lookup table.
    private static String unscramble(int size, String string, byte base) {
        Object source = string;
        if (string != null) {
            int i1 = lastState + 31;
            stateSeed = i1 % 128;
            int i2 = i1 % 2;
            source = string.toCharArray();
        }
        char[] cs = (char[]) source;
        char[] table2 = table;
        char pad2 = pad;
        char[] str = new char[size];
        if ((size % 2 != 0 ? 0 : 1) != 1) {
            size--;
            str[size] = (char) (cs[size] - base);
        }
        if (size > 1) {
            for (int i = 0; (i < size ? 0 : 1) != 1; i += 2) {
                char first = cs[i];
                int next = i + 1;
                char second = cs[next];
                if (first == second) {
                    str[i] = (char) (first - base);
                    str[next] = (char) (second - base);
                } else {
                    int div1 = IntMath.divide(first, pad2);
                    int rem1 = IntMath.remainder(first, pad2);
                    int div2 = IntMath.divide(second, pad2);
                    int rem2 = IntMath.remainder(second, pad2);
                    if (rem1 == rem2) {
                        int prevDiv1 = IntMath.previousIndex(div1, pad2);
                        int prevDiv2 = IntMath.previousIndex(div2, pad2);
                        int index1 = IntMath.multiplyAdd(prevDiv1, rem1, pad2);
                        int index2 = IntMath.multiplyAdd(prevDiv2, rem2, pad2);
                        str[i] = table2[index1];
                        str[next] = table2[index2];
                        int x = stateSeed + 95;
                        lastState = x % 128;
                        int y = x % 2;
                    } else if (div1 == div2) {
                        int prevRem1 = IntMath.previousIndex(rem1, pad2);
                        int prevRem2 = IntMath.previousIndex(rem2, pad2);
                        int index1 = IntMath.multiplyAdd(div1, prevRem1, pad2);
                        int index2 = IntMath.multiplyAdd(div2, prevRem2, pad2);
                        str[i] = table2[index1];
                        str[next] = table2[index2];
                    } else {
                        int index1 = IntMath.multiplyAdd(div1, rem2, pad2);
                        int index2 = IntMath.multiplyAdd(div2, rem1, pad2);
                        str[i] = table2[index1];
                        str[next] = table2[index2];
                    }
                }
            }
        }
        return new String(str);
    }
}
