/*
 * Describes the Chartboost SDK to the ads layer through AdapterSpec. getSdkClass returns the
 * Chartboost class directly. The SDK name, the credential pair and the network name are rebuilt at
 * call time by decodeString from the static byte table. createAdapter wraps the caller's IAgent in
 * a ChartboostAdapter named with the same text that getNetworkName returns. Every public method
 * also advances the static counters flowIndex and flowState, and in getSdkName their parity picks
 * the arguments passed to decodeString.
 */
package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

public final class ChartboostProvider implements AdapterSpec {
    /**
     * Each update sets one counter to the other plus a constant, mod 128, so both counters stay in
     * 0..127. decodeString reads them only to update them again.
     */
    private static int flowIndex;
    private static int flowState = 1;
    private static int lengthOffset = 1;

    @Override
    public final String getSdkName() {
        int step = flowState + 47;
        flowIndex = step % 128;
        int lengthSeed;
        int delta;
        // With flowState at its initial 1, the step is 48, which is even, so 61 != 6 holds and the
        // table-length pair (-2, 41) is used. An odd step passes 59 instead, a fixed length of 60
        // chars, with delta 87.
        if ((step % 2 != 0 ? 6 : 61) != 6) {
            lengthSeed = -2;
            delta = 41;
        } else {
            lengthSeed = 59;
            delta = 87;
        }
        return decodeString(lengthSeed, (byte) 0, -1029207653, (short) delta, 1856662925).intern();
    }

    @Override
    public final Class getSdkClass() {
        int step = flowIndex + 85;
        flowState = step % 128;
        int parity = step % 2;
        int nextStep = flowState + 7;
        flowIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return Chartboost.class;
    }

    @Override
    public final ConfigModel.Credentials getCredentials() {
        // Both lengths come from the table because -2 + 1 = -1. The indexes minus 1856662925 give
        // slots 29 and 50, where each string's length entry sits just before its char entries.
        ConfigModel.Credentials credentials = new ConfigModel.Credentials(decodeString(-2, (byte) 0, -1029207653, (short) -18, 1856662954).intern(), decodeString(-2, (byte) 0, -1029207703, (short) 25, 1856662975).intern());
        int step = flowState + 17;
        flowIndex = step % 128;
        int parity = step % 2;
        return credentials;
    }

    @Override
    public final Bridge createAdapter(IAgent agent) {
        // These are the same arguments getNetworkName uses. decodeString's output depends only on
        // its arguments and the static tables, so the adapter carries the network name text.
        ChartboostAdapter chartboostAdapter = new ChartboostAdapter(decodeString(-2, (byte) 0, -1029207653, (short) -78, 1856662978).intern(), agent);
        int step = flowIndex + 113;
        flowState = step % 128;
        if ((step % 2 == 0 ? 59 : 44) != 44) {
            try {
                int length = ((Object[]) null).length;
                return chartboostAdapter;
            } catch (Throwable th) {
                throw th;
            }
        }
        return chartboostAdapter;
    }

    @Override
    public final String getNetworkName() {
        int step = flowState + 71;
        flowIndex = step % 128;
        int parity = step % 2;
        String decodeString = decodeString(-2, (byte) 0, -1029207653, (short) -78, 1856662978).intern();
        int nextStep = flowIndex + 17;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return decodeString;
    }

    private static int dataOffset = -1856662925;
    private static int charOffset = 1029207752;
    private static short[] shortData;
    private static byte[] byteData = {28, -40, -37, -41, -28, -59, -39, -24, -48, -4, -20, -102, -34, -56, 28, -111, -40, -37, -41, -28, -59, -39, -24, -48, -36, 12, -104, -43, -29, 20, 19, 22, 18, 31, 0, 20, 35, 11, 23, 70, -50, 19, 21, 13, 35, 16, 9, 18, 17, 30, 2, -23, -28, 9, 79, 82, 78, 91, 60, 80, 95, 71, 83};

    // Rebuilds an obfuscated string by walking the data table backwards from the given index.
    private static String decodeString(int lengthSeed, byte mask, int firstChar, short delta, int index) {
        StringBuilder sb = new StringBuilder();
        // Any length other than -1 is used as is. A length of -1 means the real length is the
        // table entry at index + dataOffset, taken as a signed byte plus lengthOffset.
        int length = lengthSeed + lengthOffset;
        int noExtra = 0;
        int n = 1;
        int fromTable;
        if (length == -1) {
            int step = flowIndex + 89;
            flowState = step % 128;
            int parity = step % 2;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            int step = flowState + 45;
            flowIndex = step % 128;
            int parity = step % 2;
            if (byteData != null) {
                int innerStep = flowState + 59;
                flowIndex = innerStep % 128;
                int innerParity = innerStep % 2;
                length = (byte) (byteData[dataOffset + index] + lengthOffset);
            } else {
                length = (short) (shortData[dataOffset + index] + lengthOffset);
                int innerStep = flowIndex + 75;
                flowState = innerStep % 128;
                int innerParity = innerStep % 2;
            }
        }
        if (length > 0) {
            int step = flowIndex + 95;
            flowState = step % 128;
            int parity = step % 2;
            // Chars are read backwards. For a table length L at slot s, the walk starts at s + L -
            // 1 and ends at s + 1, one entry per char after the first. For a direct length the
            // walk starts at s + L - 2.
            int position = index + length - 2 + dataOffset + ((fromTable != 0 ? 46 : 51) != 51 ? 1 : noExtra);
            // The first char is firstChar + charOffset, truncated to 16 bits. A length of 1
            // returns just this char, and a length of 0 or less returns an empty string.
            char c = (char) (firstChar + charOffset);
            sb.append(c);
            for (; (n < length ? 95 : 82) != 82; n++) {
                int loopStep = flowIndex + 83;
                flowState = loopStep % 128;
                int loopParity = loopStep % 2;
                byte[] bytes = byteData;
                int next;
                short value;
                if (bytes != null) {
                    next = position - 1;
                    value = (byte) (bytes[position] + delta);
                } else {
                    short[] shorts = shortData;
                    next = position - 1;
                    value = (short) (shorts[position] + delta);
                }
                // Each later char is the previous char plus (entry + delta, wrapped to a signed
                // byte) XOR mask, so the text is a running sum over the table run.
                c += value ^ mask;
                position = next;
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
