/*
 * Supplies an SDK name, the SDK class, a credentials pair, a bridge for a caller's agent and a
 * network name, building each string at call time through decode. Each method also advances the
 * static counters slot and slot1. decode and getNetworkName read those counters to choose
 * branches, so a result can depend on which calls ran before it.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.dralatec.traceback.IAgent;

/**
 * Adapter spec for the AdColony SDK. Reports {@link com.adcolony.sdk.AdColony} as its SDK class.
 */
public final class AdColonyAdapter implements AdapterSpec {
    @Override public String getSdkName() {
        slot = (slot1 + 71) % 128;
        // Asks decode for 25 chars with offset 6; interning lets repeated calls share one String
        // instance.
        final String name = decode(25, "", (byte)6).intern();
        slot = (slot1 + 7) % 128;
        return name;
    }
    @Override public Class<?> getSdkClass() {
        slot = (slot1 + 93) % 128;
        // The class literal needs no decoding; only the counters change here.
        final Class<?> sdkClass = AdColony.class;
        slot1 = (slot + 29) % 128;
        return sdkClass;
    }
    @Override public ConfigModel.Credentials getCredentials() {
        // Java evaluates the two decode calls (19 chars, then 3) left to right, so the second sees
        // the counter updates made by the first.
        final ConfigModel.Credentials credentials = new ConfigModel.Credentials(decode(19, "", (byte)4).intern(),
                decode(3, "", (byte)89).intern());
        slot = (slot1 + 119) % 128;
        return credentials;
    }
    @Override public Bridge createAdapter(IAgent agent) {
        // The 8-char name decoded at offset 38 is passed with the caller's agent to the bridge
        // constructor.
        final Bridge bridge = new AdColonyBridge(decode(8, "", (byte)38).intern(), agent);
        slot = (slot1 + 119) % 128;
        return bridge;
    }
    @Override public String getNetworkName() {
        slot1 = (slot + 69) % 128;
        final int count;
        final int offset;
        // Picks decode's arguments from slot1's parity: even gives 20 chars at offset 106, odd
        // gives 8 at offset 38. For example, with slot at 0, slot1 becomes 69, which is odd, so
        // the same 8/38 pair as createAdapter is used.
        if ((slot1 % 2 == 0 ? 17 : 11) != 11) {
            count = 20;
            offset = 106;
        } else {
            count = 8;
            offset = 38;
        }
        return decode(count, "", (byte)offset).intern();
    }
    /**
     * Both counters stay within 0 to 127 because each update takes a non-negative sum modulo 128.
     */
    private static int slot1 = 1;
    private static int slot = 0;
    private static char gridKey = (char)5;
    /**
     * decode reads this table at the cell indexes that IntMath.multiplyAdd produces.
     */
    private static char[] input = {};

    /** Decodes char pairs through the {@link #input} table keyed by {@link #gridKey}. */
    private static String decode(int count, final String str, final byte ofs) {
        char[] source = null;
        slot = (slot1 + 123) % 128;
        if ((slot % 2 != 0)) {
            source = str == null ? null : str.toCharArray();
        } else {
            source = str == null ? null : str.toCharArray();
        }
        final char[] chars = source;
        char[] table = com.dralatec.traceback.ads.AdColonyAdapter.input;
        char key = com.dralatec.traceback.ads.AdColonyAdapter.gridKey;
        final char[] out;
        final int length = count;
        int end = length;
        out = new char[count];
        // An odd count leaves the last char without a partner, so it is made alone by subtracting
        // ofs, and end drops by one so the pair loop covers an even span; with count 25, index 24
        // is handled here and pairs 0 to 23 below.
        if (length % 2 != 0) {
            slot = (slot1 + 97) % 128;
            end -= 1;
            out[end] = (char) (chars[end] - ofs);
        }
        if (end > 1) {
            slot1 = (slot + 7) % 128;
            for (int j = (slot1 % 2 == 0) ? 1 : 0; j < end; j += 2) {
                slot1 = (slot + 15) % 128;
                final char first = chars[j];
                final char second = chars[j + 1];
                // Each pair follows one of four rules. Identical chars get an offset rule, and
                // equal col values get previousIndex on both rows. Equal row values get
                // previousIndex on both cols, and any other pair swaps cols, so the first char
                // takes its own row with the second's col.
                if (!(first == second)) {
                    final int row1 = IntMath.divide(first, key);
                    final int col1 = IntMath.remainder(first, key);
                    final int row2 = IntMath.divide(second, key);
                    final int col2 = IntMath.remainder(second, key);
                    if (!(col1 == col2)) {
                        if (row1 == row2) {
                            slot1 = (slot + 115) % 128;
                            final int nextCol1 = IntMath.previousIndex(col1, key);
                            final int nextCol2 = IntMath.previousIndex(col2, key);
                            final int cell1 = IntMath.multiplyAdd(row1, nextCol1, key);
                            final int cell2 = IntMath.multiplyAdd(row2, nextCol2, key);
                            out[j] = table[cell1];
                            out[j + 1] = table[cell2];
                        } else {
                            final int cell1 = IntMath.multiplyAdd(row1, col2, key);
                            final int cell2 = IntMath.multiplyAdd(row2, col1, key);
                            out[j] = table[cell1];
                            out[j + 1] = table[cell2];
                        }
                    } else {
                        final int nextRow1 = IntMath.previousIndex(row1, key);
                        final int nextRow2 = IntMath.previousIndex(row2, key);
                        final int cell1 = IntMath.multiplyAdd(nextRow1, col1, key);
                        final int cell2 = IntMath.multiplyAdd(nextRow2, col2, key);
                        out[j] = table[cell1];
                        out[j + 1] = table[cell2];
                    }
                } else {
                    slot1 = (slot + 19) % 128;
                    if (slot1 % 2 == 0) {
                        out[j] = (char) (first >> ofs);
                        out[j << 0] = (char) (second % ofs);
                    } else {
                        out[j] = (char) (first - ofs);
                        out[j + 1] = (char) (second - ofs);
                    }
                }
            }
        }
        return new String(out);
    }
}
