package com.dralatec.traceback.ads;

/**
 * Mixes two four-element char arrays in place. Every index is taken modulo 4, so any i of 0 or
 * more stays in bounds.
 */
public final class KeyMixer {
    // Mixes one word of key1 into key2 and stores the remainder back into key1.
    public static void scramble(char[] key1, char[] key2, int i) {
        int product = key1[i % 4] * 32718;
        int addendIndex = (i + 2) % 4;
        // The product is computed from key1 before key1 is overwritten. Storing the results in
        // this order keeps both values based on the old contents.
        char mixed = (char) ((product + key2[addendIndex]) % 65535);
        int targetIndex = (i + 3) % 4;
        // key2 receives the quotient and key1 receives the remainder, both divided by 65535.
        key2[targetIndex] = (char) ((key1[targetIndex] * 32718 + key2[addendIndex]) / 65535);
        key1[targetIndex] = mixed;
    }
}
