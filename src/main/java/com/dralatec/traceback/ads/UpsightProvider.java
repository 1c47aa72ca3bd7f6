/*
 * Describes the Upsight mediation SDK to the ads layer via AdapterSpec. Only getSdkClass, which
 * returns FuseSDK, and getSdkName, which builds text from the static byte table through
 * decodeString, return non-null values. getCredentials, createAdapter and getNetworkName return
 * null wherever they return, so no credentials, adapter or network name are supplied for this
 * network. Every call advances the shared static counters flowIndex and flowState, whose parity
 * chooses between argument sets and decoding steps.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.FuseSDK;

public final class UpsightProvider implements AdapterSpec {
    private static int flowIndex;
    private static int flowState = 1;

    @Override
    public final String getSdkName() {
        int step = flowIndex + 31;
        flowState = step % 128;
        // Index -149086997 plus dataOffset is 0 in both branches. An odd step passes -12, which
        // with lengthOffset 11 gives -1, so the length is read from the first table entry. An even
        // step passes a fixed length of 6 + 11 = 17, with mask 95 and delta 1. With flowIndex at
        // its initial 0 the step is 31, which is odd, so the table-length branch runs.
        return ((step % 2 == 0 ? 1 : 0) != 0 ? decodeString(6, (byte) 95, -1098081661, (short) 1, -149086997)
                : decodeString(-12, (byte) 49, -1098081661, (short) 0, -149086997)).intern();
    }

    @Override
    public final Class getSdkClass() {
        int step = flowState + 125;
        flowIndex = step % 128;
        Class<FuseSDK> cls;
        if ((step % 2 != 0 ? 78 : 64) != 64) {
            cls = FuseSDK.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            cls = FuseSDK.class;
        }
        int nextStep = flowIndex + 11;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return cls;
        }
        try {
            int quotient = 6 / 0;
            return cls;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final ConfigModel.Credentials getCredentials() {
        int step = flowIndex + 19;
        flowState = step % 128;
        int parity = step % 2;
        int noMatch = 0;
        if ((parity == 0 ? 0 : 1) != 1) {
            try {
                int quotient = 74 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextStep = flowState + 25;
        flowIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : noMatch) != 0) {
            // Null is returned in place of a credential pair, so callers must handle it.
            return null;
        }
        try {
            ((UpsightProvider) null).superHashCode();
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Bridge createAdapter(IAgent agent) {
        int step = flowState + 7;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 94 : 87) != 87) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextStep = flowState + 65;
        flowIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 78 : 81) != 78) {
            // No adapter is built here, and callers receive null.
            return null;
        }
        try {
            int quotient = 69 / 0;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getNetworkName() {
        int step = flowState + 75;
        flowIndex = step % 128;
        int parity = step % 2;
        int nextStep = flowState + 59;
        flowIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 44 : 77) != 44) {
            // The network name is null as well, matching the other unsupported members.
            return null;
        }
        try {
            ((UpsightProvider) null).superHashCode();
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Added to lengthSeed and to the length byte read from the table. A seed of -12 gives the -1
     * marker.
     */
    private static int lengthOffset = 11;
    /**
     * Cancels the index argument down to a table slot: -149086997 + 149086997 = 0.
     */
    private static int dataOffset = 149086997;
    private static int charOffset = 1098081760;
    private static short[] shortData;
    private static byte[] byteData = {18, 54, -64, -33, -61, -49, 30, 41, -15, -50, 55, -60, 34, -55, 52, -50, -55, 14, -117, 61, 48, -49, -57, 50, -54, 118, -16, -49, 61};

    // Rebuilds an obfuscated string by walking the data table backwards from the given index.
    private static String decodeString(int lengthSeed, byte mask, int firstChar, short delta, int index) {
        StringBuilder sb = new StringBuilder();
        int length = lengthSeed + lengthOffset;
        int fromTable;
        // A length of -1 means the length is read from the table at index + dataOffset, as a
        // signed byte plus lengthOffset. Any other value is used directly.
        if (length == -1) {
            int step = flowIndex + 87;
            flowState = step % 128;
            int parity = step % 2;
            fromTable = 1;
        } else {
            int step = flowIndex + 17;
            flowState = step % 128;
            if (step % 2 == 0) {}
            fromTable = 0;
        }
        if ((fromTable != 0 ? 1 : 0) == 1) {
            int step = flowIndex + 81;
            flowState = step % 128;
            int parity = step % 2;
            byte[] bytes = byteData;
            if (bytes != null) {
                length = (byte) (bytes[dataOffset + index] + lengthOffset);
            } else {
                length = (short) (shortData[dataOffset + index] + lengthOffset);
            }
        }
        if (length > 0) {
            // The parity of flowState + 41 chooses how the start position is computed.
            int step = flowState + 41;
            flowIndex = step % 128;
            int start;
            int extra;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                start = (index - length >> 2) - dataOffset;
                if (fromTable != 0) {
                    extra = 1;
                } else {
                    extra = 0;
                }
            } else {
                // For a table length L at slot s, the walk starts at s + L - 1 and moves down to s
                // + 1. The direct length 17 from index 0 starts at slot 15 and reads down to slot
                // 0.
                start = index + length - 2 + dataOffset;
                if ((fromTable != 0 ? 1 : 0) == 1) {
                    extra = 1;
                } else {
                    extra = 0;
                }
            }
            int position = start + extra;
            // The first char is firstChar + charOffset, truncated to 16 bits. A length of 0 or
            // less gives an empty string.
            char c = (char) (firstChar + charOffset);
            sb.append(c);
            for (int n = 1; n < length; n++) {
                int loopStep = flowIndex + 45;
                flowState = loopStep % 128;
                int loopParity = loopStep % 2;
                int next;
                short value;
                if ((byteData != null ? 1 : 0) != 1) {
                    short[] shorts = shortData;
                    next = position - 1;
                    value = (short) (shorts[position] + delta);
                    c += value ^ mask;
                } else {
                    int innerStep = flowIndex + 121;
                    flowState = innerStep % 128;
                    if (innerStep % 2 == 0) {
                        byte[] bytes = byteData;
                        next = position + 46;
                        c >>>= (byte) (bytes[position] >> delta) | mask;
                    } else {
                        // Here each char is the previous char plus (entry + delta, wrapped to a
                        // signed byte) XOR mask, and the position moves one slot down.
                        byte[] bytes = byteData;
                        next = position - 1;
                        value = (byte) (bytes[position] + delta);
                        c += value ^ mask;
                    }
                }
                position = next;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Returns Object's identity hash through super, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
