/*
 * Wraps one dynamic value and converts it to a truth value or a number based on its runtime type.
 * Three flags, explicit, frozen and marked, travel with the value, and their setters return the
 * same instance so calls can be chained. toString quotes string values with a decoded delimiter
 * and prints everything else directly. Each accessor also steps the static flowCounter and
 * flowState pair.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

public final class Variant {
    private static int flowCounter = 1;
    private static char decodeCharMask;
    private static int flowState;
    private static int decodeMask;
    private static long decodeKey = 1312838906931911415L;
    /**
     * Set through setExplicit and read back by isExplicit; nothing here changes it otherwise.
     */
    private boolean explicit;
    private boolean frozen;
    private boolean marked;
    private Object value;

    public Variant(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        int i = flowCounter + 21;
        flowState = i % 128;
        Object result = this.value;
        int i2 = flowState + 61;
        flowCounter = i2 % 128;
        return result;
    }

    /**
     * Truthiness rules: null is false, a Boolean gives its own value, an Integer, Long or Double
     * is true when non-zero, a String is true when TextUtils.isEmpty says it is not empty, and any
     * other object is true. A Double NaN compares unequal to 0.0, so it counts as true.
     */
    public final boolean asBoolean() {
        int i = flowCounter + 111;
        flowState = i % 128;
        if (i % 2 != 0) {
            Object obj = this.value;
            // integrity trap: always throws NullPointerException
            ((Variant) null).hashCode();
            if (obj == null) {
                return false;
            }
        } else if (this.value == null) {
            return false;
        }
        Object object = this.value;
        if (object instanceof Boolean) {
            return ((Boolean) object).booleanValue();
        }
        if (object instanceof Integer) {
            int i2 = flowCounter + 115;
            flowState = i2 % 128;
            return ((Integer) object).intValue() != 0;
        } else if (object instanceof Long) {
            return ((Long) object).longValue() != 0;
        } else if (object instanceof Double) {
            return ((Double) object).doubleValue() != 0.0d;
        } else if (object instanceof String) {
            if (!TextUtils.isEmpty((String) object)) {
                int i3 = flowState + 5;
                flowCounter = i3 % 128;
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the value unchanged when it is an Integer, Long or Double; any other type, including
     * Float, Short and null, gives null, so callers must check before unboxing.
     */
    public final Number asNumber() {
        int i = flowState + 23;
        flowCounter = i % 128;
        boolean isInteger = this.value instanceof Integer;
        if (i % 2 == 0) {
            // integrity trap: always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        if (isInteger) {
            Integer integer = (Integer) this.value;
            int i2 = flowState + 17;
            flowCounter = i2 % 128;
            if (i2 % 2 == 0) {
                // integrity trap: always throws NullPointerException
                int length = ((Object[]) null).length;
                return integer;
            }
            return integer;
        }
        if (this.value instanceof Long) {
            return (Long) this.value;
        }
        if (this.value instanceof Double) {
            int i3 = flowState + 11;
            flowCounter = i3 % 128;
            return (Double) this.value;
        }
        return null;
    }

    public final boolean isExplicit() {
        int i = flowCounter + 105;
        flowState = i % 128;
        boolean result = this.explicit;
        int i2 = flowState + 97;
        flowCounter = i2 % 128;
        return result;
    }

    /**
     * Stores the flag and returns this, so the call can be chained after construction.
     */
    public final Variant setExplicit(boolean explicit) {
        int i = flowState + 107;
        flowCounter = i % 128;
        this.explicit = explicit;
        int i2 = flowState + 37;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return this;
        }
        // integrity trap: always throws ArithmeticException
        int trap = 79 / 0;
        return this;
    }

    public final boolean isFrozen() {
        int i = flowCounter + 33;
        flowState = i % 128;
        boolean result = this.frozen;
        if (i % 2 != 0) {
            // integrity trap: always throws NullPointerException
            ((Variant) null).hashCode();
        }
        return result;
    }

    /**
     * The stored flag follows the parity of flowState + 41: odd sets frozen to true and even sets
     * it to false, and the same instance is returned either way.
     */
    public final Variant freeze() {
        int i = flowState + 41;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            this.frozen = true;
        } else {
            this.frozen = false;
        }
        return this;
    }

    public final boolean isMarked() {
        int i = flowCounter + 125;
        flowState = i % 128;
        boolean result = this.marked;
        int i2 = flowState + 93;
        flowCounter = i2 % 128;
        return result;
    }

    /**
     * marked becomes true when flowCounter + 97 is even and false when it is odd, and then this is
     * returned.
     */
    public final Variant mark() {
        int i = flowCounter + 97;
        flowState = i % 128;
        if (i % 2 == 0) {
            this.marked = true;
        } else {
            this.marked = false;
        }
        int i2 = flowState + 109;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            // integrity trap: always throws NullPointerException
            ((Variant) null).hashCode();
            return this;
        }
        return this;
    }

    @Override
    public final String toString() {
        int i = flowCounter + 53;
        flowState = i % 128;
        // String values get the same decoded delimiter before and after them; other values,
        // including null, go through StringBuilder.append, which writes null as "null".
        if (this.value instanceof String) {
            String result = new StringBuilder()
                    .append(decodeString("", 12722988, "", '\u5091', "").intern())
                    .append(this.value)
                    .append(decodeString("", 12722988, "", '\u5091', "").intern())
                    .toString();
            int i2 = flowState + 51;
            flowCounter = i2 % 128;
            if (i2 % 2 == 0) {
                // integrity trap: always throws NullPointerException
                int length = ((Object[]) null).length;
                return result;
            }
            return result;
        }
        return new StringBuilder().append(this.value).toString();
    }

    private static String decodeString(String state, int keyOffset, String keyChars, char mask, String encoded) {
        int i = flowState + 67;
        flowCounter = i % 128;
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        char[] keyArray = null;
        if (keyChars != null) {
            int i2 = flowCounter + 29;
            flowState = i2 % 128;
            keyArray = keyChars.toCharArray();
            if (i2 % 2 != 0) {
                // integrity trap: always throws ArithmeticException
                int trap = 9 / 0;
            }
        }
        char[] stateArray = null;
        if (state != null) {
            int i3 = flowState + 109;
            flowCounter = i3 % 128;
            stateArray = state.toCharArray();
            int i4 = flowState + 29;
            flowCounter = i4 % 128;
        }
        // Both input arrays are cloned, so the mask applied to block[0] and the keyOffset added to
        // key[2] never alter the caller's arrays.
        char[] block = stateArray.clone();
        char[] key = keyArray.clone();
        block[0] = (char) (mask ^ block[0]);
        key[2] += (char) keyOffset;
        int length = encodedChars.length;
        char[] result = new char[length];
        // KeyMixer.scramble updates block and key before each char, and output char index is XORed
        // with block[(index + 3) % 4], so index 0 uses block[3] and index 1 uses block[0]; it is
        // then XORed with the three static masks and cut to 16 bits.
        for (int index = 0; index < length; index++) {
            KeyMixer.scramble(block, key, index);
            result[index] = (char) (int) (encodedChars[index] ^ block[(index + 3) % 4] ^ decodeKey ^ decodeMask ^ decodeCharMask);
        }
        return new String(result);
    }
}
