/*
 * Models one ad event read from JSON: a label, an optional extras object, a tag list and a target.
 * The constructor looks up four keys made by a pairwise decoder like the one in AdEntry2, with its
 * own mixer and alphabet fields. For tags, it passes a fresh empty list as the fallback to
 * JsonUtils.optStringList. The getters return the stored values and rewrite the shared static
 * counters.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdEvent2 {
    private static int counterA = 0;
    private static int counterB = 1;
    private static char mixer = 4;
    private static char[] alphabet = {};
    private String label;
    /**
     * This is kept as the raw JSONObject. optJSONObject leaves it null when the key is missing or
     * its value is not an object.
     */
    private JSONObject extras;
    private List<String> tags;
    private String target;

    public AdEvent2(JSONObject jsonAdEvent) {
        // Label and target fall back to org.json's empty string when their keys are absent.
        this.label = StringPool.canonicalize(jsonAdEvent.optString(decodeString(4, "", (byte) 84).intern()));
        this.extras = jsonAdEvent.optJSONObject(decodeString(6, "", (byte) 11).intern());
        this.tags = JsonUtils.optStringList(jsonAdEvent, decodeString(10, "", (byte) 14).intern(), new ArrayList<String>());
        this.target = StringPool.canonicalize(jsonAdEvent.optString(decodeString(10, "", (byte) 46).intern()));
    }

    /**
     * The label of this ad event.
     */
    public String getLabel() {
        counterB = (counterA + 107) % 128;
        String str = this.label;
        counterB = (counterA + 97) % 128;
        if (counterB % 2 != 0) {
            return str;
        }
        int i = 18 / 0;
        return str;
    }

    /**
     * The extra JSON data of this ad event.
     */
    public JSONObject getExtras() {
        counterB = (counterA + 121) % 128;
        JSONObject object = this.extras;
        counterA = (counterB + 7) % 128;
        if (counterA % 2 != 0) {
            int i = 87 / 0;
        }
        // The caller receives the same JSONObject the event holds, so edits through it change this
        // event.
        return object;
    }

    /**
     * The list of tags of this ad event.
     */
    public List<String> getTags() {
        counterB = (counterA + 59) % 128;
        List<String> list = this.tags;
        counterA = (counterB + 11) % 128;
        if ((counterA % 2 != 0 ? 8 : 3) != 3) {
            int i = 9 / 0;
        }
        return list;
    }

    /**
     * The target of this ad event.
     */
    public String getTarget() {
        counterA = (counterB + 45) % 128;
        if ((counterA % 2 != 0 ? 1 : 4) == 1) {
            throw null;
        }
        String str = this.target;
        counterB = (counterA + 37) % 128;
        if (counterB % 2 != 0) {
            return str;
        }
        int i = 11 / 0;
        return str;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int i, String str, byte b) {
        counterA = (counterB + 25) % 128;
        char[] charArray = str != null ? str.toCharArray() : null;
        char[] charArray2 = alphabet;
        char c2 = mixer;
        char[] charArray3 = new char[i];
        if (i % 2 != 0) {
            i--;
            charArray3[i] = (char) (charArray[i] - b);
        }
        if (i > 1) {
            for (int i3 = 0; i3 < i; i3 += 2) {
                char c3 = charArray[i3];
                int i4 = i3 + 1;
                char c4 = charArray[i4];
                if (c3 != c4) {
                    // Distinct chars split into IntMath.divide and IntMath.remainder against
                    // mixer. The branch depends on which part the two chars share.
                    int divide = IntMath.divide(c3, c2);
                    int remainder = IntMath.remainder(c3, c2);
                    int divide2 = IntMath.divide(c4, c2);
                    int remainder2 = IntMath.remainder(c4, c2);
                    if (remainder != remainder2) {
                        // When no part is shared, each char keeps its divide and swaps remainders
                        // with its partner. For example, (2,1) and (0,3) become (2,3) and (0,1).
                        if (divide != divide2) {
                            int index = IntMath.multiplyAdd(divide, remainder2, c2);
                            int index2 = IntMath.multiplyAdd(divide2, remainder, c2);
                            charArray3[i3] = charArray2[index];
                            charArray3[i4] = charArray2[index2];
                        } else {
                            // When the divides match, each remainder steps back one through
                            // IntMath.previousIndex before the parts are joined again.
                            int previous = IntMath.previousIndex(remainder, c2);
                            int previous2 = IntMath.previousIndex(remainder2, c2);
                            int index = IntMath.multiplyAdd(divide, previous, c2);
                            int index2 = IntMath.multiplyAdd(divide2, previous2, c2);
                            charArray3[i3] = charArray2[index];
                            charArray3[i4] = charArray2[index2];
                        }
                    } else {
                        // When the remainders match, the divides step back one instead and the
                        // remainders stay.
                        int previous = IntMath.previousIndex(divide, c2);
                        int previous2 = IntMath.previousIndex(divide2, c2);
                        int index = IntMath.multiplyAdd(previous, remainder, c2);
                        int index2 = IntMath.multiplyAdd(previous2, remainder2, c2);
                        charArray3[i3] = charArray2[index];
                        charArray3[i4] = charArray2[index2];
                        counterA = (counterB + 87) % 128;
                    }
                } else {
                    counterB = (counterA + 75) % 128;
                    if (counterB % 2 == 0) {
                        charArray3[i3] = (char) (c3 >>> b);
                        charArray3[i3] = (char) (c4 - b);
                    } else {
                        charArray3[i3] = (char) (c3 - b);
                        charArray3[i4] = (char) (c4 - b);
                    }
                }
            }
        }
        return new String(charArray3);
    }
}
