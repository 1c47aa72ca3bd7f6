/*
 * Models one keyed sub-entry of an ad entry: an active flag, a hidden flag and a title, all read
 * once in the constructor. The JSON keys come from a private pairwise decoder that maps character
 * pairs through the alphabet table, using mixer as the row width. The getters return the stored
 * values and rewrite the shared static counters.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class AdEntry2 {
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * This is the row width of the decoder's grid. Each char splits into IntMath.divide and
     * IntMath.remainder by this value, and IntMath.multiplyAdd joins two parts back into an
     * alphabet index.
     */
    private static char mixer = 4;
    private static char[] alphabet = {};
    private boolean active;
    private boolean hidden;
    private String title;

    public AdEntry2(JSONObject jsonEntry) {
        this.active = jsonEntry.optBoolean(decodeString(10, "", (byte) 104).intern());
        this.hidden = jsonEntry.optBoolean(decodeString(9, "", (byte) 70).intern());
        // If a key is missing, active and hidden stay false and the title is built from org.json's
        // empty-string default.
        this.title = StringPool.canonicalize(jsonEntry.optString(decodeString(6, "", (byte) 28).intern()));
    }

    /**
     * Whether this particular entry is active.
     */
    public boolean isActive() {
        counterB = (counterA + 63) % 128;
        boolean z = this.active;
        counterA = (counterB + 43) % 128;
        return z;
    }

    /**
     * Whether this entry is hidden.
     */
    public boolean isHidden() {
        counterB = (counterA + 119) % 128;
        int i = counterB % 2;
        boolean z = this.hidden;
        counterA = (counterB + 49) % 128;
        return z;
    }

    /**
     * The title of this entry.
     */
    public String getTitle() {
        counterB = (counterA + 119) % 128;
        String str = this.title;
        counterA = (counterB + 17) % 128;
        if (counterA % 2 != 0) {
            throw null;
        }
        return str;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int length, String str, byte b) {
        char[] charArray = null;
        if (str != null) {
            charArray = str.toCharArray();
            counterB = (counterA + 69) % 128;
        }
        char[] charArray2 = alphabet;
        char c2 = mixer;
        char[] charArray3 = new char[length];
        if (length % 2 != 0) {
            length--;
            charArray3[length] = (char) (charArray[length] - b);
        }
        if (length > 1) {
            for (int i2 = 0; i2 < length; i2 += 2) {
                char c3 = charArray[i2];
                int i3 = i2 + 1;
                char c4 = charArray[i3];
                // Two identical chars are each shifted down by b, with no table lookup.
                if (c3 == c4) {
                    charArray3[i2] = (char) (c3 - b);
                    charArray3[i3] = (char) (c4 - b);
                } else {
                    int divide = IntMath.divide(c3, c2);
                    int remainder = IntMath.remainder(c3, c2);
                    int divide2 = IntMath.divide(c4, c2);
                    int remainder2 = IntMath.remainder(c4, c2);
                    // When the remainders match, both divides step back one through
                    // IntMath.previousIndex and the remainders are kept.
                    if (remainder == remainder2) {
                        int previous = IntMath.previousIndex(divide, c2);
                        int previous2 = IntMath.previousIndex(divide2, c2);
                        int index = IntMath.multiplyAdd(previous, remainder, c2);
                        int index2 = IntMath.multiplyAdd(previous2, remainder2, c2);
                        charArray3[i2] = charArray2[index];
                        charArray3[i3] = charArray2[index2];
                        counterA = (counterB + 123) % 128;
                    } else if (divide == divide2) {
                        counterA = (counterB + 57) % 128;
                        int previous = IntMath.previousIndex(remainder, c2);
                        int previous2 = IntMath.previousIndex(remainder2, c2);
                        int index = IntMath.multiplyAdd(divide, previous, c2);
                        int index2 = IntMath.multiplyAdd(divide2, previous2, c2);
                        charArray3[i2] = charArray2[index];
                        charArray3[i3] = charArray2[index2];
                    } else {
                        int index = IntMath.multiplyAdd(divide, remainder2, c2);
                        int index2 = IntMath.multiplyAdd(divide2, remainder, c2);
                        charArray3[i2] = charArray2[index];
                        charArray3[i3] = charArray2[index2];
                        counterA = (counterB + 75) % 128;
                    }
                }
            }
        }
        return new String(charArray3);
    }
}
