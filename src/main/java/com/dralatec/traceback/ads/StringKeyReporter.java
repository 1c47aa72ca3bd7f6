package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class StringKeyReporter implements PlatformCore.JsonCallback {
    private static char[] alphabet = {};
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    private static char gridSize = '\u0003';
    private PlatformCore platform;

    StringKeyReporter(PlatformCore platform) {
        this.platform = platform;
    }

    @Override
    public final void onReport(JSONObject report) {

        String key;
        int n = secondaryCounter + 21;
        int n2 = n % 128;
        primaryCounter = n2;
        if (n % 2 == 0) {
            key = decryptString3("", (byte)11, 61);
        } else {
            key = decryptString3("", (byte)10, 13);
        }
        this.platform.queueEvent(key.intern(), report);
        int n3 = primaryCounter + 85;
        secondaryCounter = n3 % 128;
        if (n3 % 2 == 0) {
            return;
        }
        ((StringKeyReporter) null).super$hashCode();
    }

    // Decodes an obfuscated string constant.
    private static String decryptString3(String seed, byte reps, int shift) {
        char[] data = null;
        int n = primaryCounter + 33;
        secondaryCounter = n % 128;
        int n1 = n % 2;
        if (seed != null) {
            int n2 = primaryCounter + 111;
            secondaryCounter = n2 % 128;
            int n3 = n2 % 2;
            data = seed.toCharArray();
            int n5 = secondaryCounter + 89;
            primaryCounter = n5 % 128;
            int n6 = n5 % 2;
        }
        char[] tab = alphabet;
        char divisor = gridSize;
        char[] out = new char[shift];
        if (shift % 2 != 0) {
            int n4 = primaryCounter + 105;
            secondaryCounter = n4 % 128;
            if (n4 % 2 == 0) {
                shift--;
                out[shift] = (char)(data[shift] - reps);
            } else {
                shift += 32;
                out[shift] = (char)(data[shift] - reps);
            }
        }
        int i = 0;
        if (shift > 1) {
            while (i < shift) {
                char ch1 = data[i];
                char ch2 = data[i + 1];
                if (ch1 == ch2) {
                    int n7 = primaryCounter + 125;
                    secondaryCounter = n7 % 128;
                    n7 = n7 % 2;
                    out[i] = (char)(ch1 - reps);
                    out[i + 1] = (char)(ch2 - reps);
                } else {
                    int c1r = IntMath.divide(ch1, divisor);
                    int c1m = IntMath.remainder(ch1, divisor);
                    int c2r = IntMath.divide(ch2, divisor);
                    int c2m = IntMath.remainder(ch2, divisor);
                    if (c1m == c2m) {
                        int n8 = secondaryCounter + 113;
                        primaryCounter = n8 % 128;
                        n8 = n8 % 2;
                        int minusIn1 = IntMath.previousIndex(c1r, divisor);
                        int minusIn2 = IntMath.previousIndex(c2r, divisor);
                        int re1 = IntMath.multiplyAdd(minusIn1, c1m, divisor);
                        int re2 = IntMath.multiplyAdd(minusIn2, c2m, divisor);
                        out[i] = tab[re1];
                        out[i + 1] = tab[re2];
                    } else {
                        int re1;
                        int re2;
                        if (c1r == c2r) {
                            int n7 = IntMath.previousIndex(c1m, divisor);
                            int n8 = IntMath.previousIndex(c2m, divisor);
                            re1 = IntMath.multiplyAdd(c1r, n7, divisor);
                            re2 = IntMath.multiplyAdd(c2r, n8, divisor);
                            out[i] = tab[re1];
                            out[i + 1] = tab[re2];
                        } else {
                            re1 = IntMath.multiplyAdd(c1r, c2m, divisor);
                            re2 = IntMath.multiplyAdd(c2r, c1m, divisor);
                            out[i] = tab[re1];
                            out[i + 1] = tab[re2];
                        }
                    }
                }
                i += 2;
            }
        }
        String result = new String(out);
        return result;
    }

    private int super$hashCode() {
        return super.hashCode();
    }

}
