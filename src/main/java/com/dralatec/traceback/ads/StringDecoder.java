package com.dralatec.traceback.ads;

/**
 * The obfuscator's string-decoding helper that turns a long key and an encoded char array into the
 * decoded chars (callers then unmix every char from index 4 on against the first four). Shape only:
 * no working decoder is written, so every call throws.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static char[] decode(long key, char[] chars) {
        throw new UnsupportedOperationException("string decoder not available");
    }
}
