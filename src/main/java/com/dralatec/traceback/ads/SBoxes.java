package com.dralatec.traceback.ads;

/**
 * The substitution boxes read by BlowfishCipher.substitute, part of the obfuscator's
 * string-decoding helpers. Shape only: no working decoder is written, so the four tables of 256
 * entries are left zero.
 */
public final class SBoxes {

    public static final SBoxes INSTANCE = new SBoxes();

    final int[][] sbox = new int[4][256];

    private SBoxes() {
    }
}
