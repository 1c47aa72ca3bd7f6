package com.dralatec.traceback.ads;

/**
 * The obfuscator's string-decoding helper that unscrambles a two-char block in place with four
 * char keys. Shape only: no working decoder is written, so every call throws.
 */
public final class CharScrambler {

    private CharScrambler() {
    }

    public static void scramble(char[] pair, char key1, char key2, char key3, char key4) {
        throw new UnsupportedOperationException("string decoder not available");
    }
}
