/*
 * Implements AdapterSpec for one ad network, much like the other providers. getSdkName,
 * getCredentials, getNetworkName and createAdapter get their strings from decodeString, and
 * getSdkClass returns the imported FlurryAgent class. createAdapter and getNetworkName decode with
 * identical arguments, so the adapter is built with the same string the network name reports. All
 * methods, decodeString included, advance the static counters counterA and counterB modulo 128,
 * and their parity selects branches inside decodeString.
 */
package com.dralatec.traceback.ads;

import com.flurry.android.FlurryAgent;
import com.dralatec.traceback.IAgent;

public final class FlurryProvider implements AdapterSpec {
    // Counters stepped on every call; their parity picks between branches.
    private static int counterA = 0;
    private static int counterB = 1;
    private static short[] shortTable;
    /**
     * Every call here passes lengthSeed -18; adding this 17 gives -1, so decodeString always reads
     * the length from the table.
     */
    private static int decodeShift = 17;
    private static byte[] byteTable = new byte[]{};
    /**
     * Added to offset to index the length entry and the start of the character run.
     */
    private static int decodeOffset = 1557372867;
    /**
     * Added to firstChar to produce the first output character.
     */
    private static int decodeKey = -54587011;

    @Override
    public final String getSdkName() {
        int step = counterB + 15;
        counterA = step % 128;
        int parity = step % 2;
        String string = FlurryProvider.decodeString(-18, (byte)0, 54587110, (short)103, -1557372867).intern();
        int nextStep = counterA + 105;
        counterB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int quotient = 42 / 0;
            return string;
        }
        return string;
    }

    @Override
    public final Class getSdkClass() {
        int step = counterB + 19;
        counterA = step % 128;
        int parity = step % 2;
        Class<FlurryAgent> sdkClass = FlurryAgent.class;
        int nextStep = counterB + 65;
        counterA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int quotient = 49 / 0;
            return sdkClass;
        }
        return sdkClass;
    }

    @Override
    public final ConfigModel.Credentials getCredentials() {
        ConfigModel.Credentials credentials = new ConfigModel.Credentials(FlurryProvider.decodeString(-18, (byte)0, 54587110, (short)-92, -1557372837).intern(), FlurryProvider.decodeString(-18, (byte)0, 54587060, (short)14, -1557372820).intern());
        int step = counterA + 121;
        counterB = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
            return credentials;
        }
        return credentials;
    }

    @Override
    public final Bridge createAdapter(IAgent iAgent) {
        FlurryAdapter flurryAdapter = new FlurryAdapter(FlurryProvider.decodeString(-18, (byte)0, 54587113, (short)115, -1557372817).intern(), iAgent);
        int step = counterB + 57;
        counterA = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
            return flurryAdapter;
        }
        return flurryAdapter;
    }

    @Override
    public final String getNetworkName() {
        int step = counterB + 39;
        counterA = step % 128;
        int parity = step % 2;
        String string = FlurryProvider.decodeString(-18, (byte)0, 54587113, (short)115, -1557372817).intern();
        int nextStep = counterB + 11;
        counterA = nextStep % 128;
        int nextParity = nextStep % 2;
        return string;
    }

    // Rebuilds a string from the lookup tables, one character delta at a time.
    private static String decodeString(int lengthSeed, byte mask, int firstChar, short delta, int offset) {
        StringBuilder stringBuilder = new StringBuilder();
        // With lengthSeed -18 this is -1, so fromTable is true for every call in this class.
        int length = lengthSeed + decodeShift;
        boolean fromTable = length == -1;
        if (fromTable) {
            byte[] bytes = byteTable;
            if (bytes != null) {
                // The table byte plus decodeShift is cast to byte, so the length stays within
                // -128..127.
                length = (byte)(bytes[decodeOffset + offset] + decodeShift);
                int step = counterB + 109;
                counterA = step % 128;
                int parity = step % 2;
            } else {
                length = (short)(shortTable[decodeOffset + offset] + decodeShift);
            }
        }
        if (length > 0) {
            // With a table length, extra is set to 1, so reading starts one slot past this value.
            int start = offset + length - 2 + decodeOffset;
            int extra;
            if (fromTable) {
                int step = counterA + 81;
                counterB = step % 128;
                extra = 1;
            } else {
                extra = 0;
            }
            int index = start + extra;
            char c = (char)(firstChar + decodeKey);
            stringBuilder.append(c);
            // The delta rule depends on the parity of counterA + 21. An even step subtracts delta,
            // ANDs with mask and moves the index up by 18. An odd step adds delta, XORs with mask
            // and moves the index down by one.
            for (int position = 1; position < length; position++) {
                int nextIndex;
                int increment;
                // The short table is used only when byteTable is null, and its step does not touch
                // the counters.
                if (byteTable == null) {
                    short[] shorts = shortTable;
                    nextIndex = index - 1;
                    short value = (short)(shorts[index] + delta);
                    increment = value ^ mask;
                } else {
                    int step = counterA + 21;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        byte[] bytes = byteTable;
                        nextIndex = index + 18;
                        increment = (byte)(bytes[index] - delta) & mask;
                    } else {
                        byte[] bytes = byteTable;
                        nextIndex = index - 1;
                        short value = (byte)(bytes[index] + delta);
                        increment = value ^ mask;
                    }
                }
                // The int increment is narrowed back to char, so the sum wraps modulo 65536.
                c += increment;
                index = nextIndex;
                stringBuilder.append(c);
            }
        }
        String decoded = stringBuilder.toString();
        int step = counterA + 5;
        counterB = step % 128;
        if (step % 2 == 0) {
            int quotient = 98 / 0;
            return decoded;
        }
        return decoded;
    }
}
