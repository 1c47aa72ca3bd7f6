/*
 * Implements AdapterSpec for one ad network. The name getters and getCredentials return strings
 * rebuilt by decodeString from static tables, getSdkClass returns the imported MobileAds class,
 * and createAdapter wraps such a string and the caller's IAgent in an AdMobBridge. Every public
 * method also steps the shared static counters counterA and counterB modulo 128, and their parity
 * chooses between branches. These statics are unsynchronized, so concurrent calls can interleave
 * their updates. decodeString reads decodeShift, decodeOffset, decodeKey and the tables but only
 * ever writes the counters.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.MobileAds;
import com.dralatec.traceback.IAgent;

public final class AdMobProvider implements AdapterSpec {
    // Counters stepped on every call; their parity picks between branches.
    private static int counterA;
    private static int counterB = 1;
    /**
     * Fallback table that decodeString reads only when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Added to each lengthSeed argument to get the output length; a seed that makes the sum
     * exactly -1 switches decodeString to reading the length from a table.
     */
    private static int decodeShift = 76;
    private static byte[] byteTable = new byte[]{};
    /**
     * Added to the offset argument to form table indexes.
     */
    private static int decodeOffset = 289326254;
    /**
     * Added to firstChar to produce the first output character.
     */
    private static int decodeKey = 1169118835;

    @Override
    public final String getSdkName() {
        int step = counterA + 111;
        counterB = step % 128;
        int parity = step % 2;
        String string = AdMobProvider.decodeString(-40, (byte)-1, -1169118736, (short)0, -289326254).intern();
        int nextStep = counterB + 29;
        counterA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
            return string;
        }
        return string;
    }

    @Override
    public final Class getSdkClass() {
        int step = counterB + 21;
        counterA = step % 128;
        int parity = step % 2;
        int nextStep = counterA + 73;
        counterB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((AdMobProvider) null).superHashCode();
            return MobileAds.class;
        }
        return MobileAds.class;
    }

    @Override
    public final ConfigModel.Credentials getCredentials() {
        ConfigModel.Credentials credentials = new ConfigModel.Credentials(AdMobProvider.decodeString(-60, (byte)119, -1169118736, (short)0, -289326219).intern(), AdMobProvider.decodeString(-73, (byte)38, -1169118786, (short)0, -289326204).intern());
        int step = counterA + 123;
        counterB = step % 128;
        int parity = step % 2;
        return credentials;
    }

    @Override
    public final Bridge createAdapter(IAgent iAgent) {
        AdMobBridge adMobBridge = new AdMobBridge(AdMobProvider.decodeString(-71, (byte)19, -1169118738, (short)0, -289326202).intern(), iAgent);
        int step = counterB + 57;
        counterA = step % 128;
        int parity = step % 2;
        return adMobBridge;
    }

    @Override
    public final String getNetworkName() {
        int lengthSeed;
        byte mask;
        int step = counterA + 123;
        counterB = step % 128;
        if (step % 2 != 0) {
            lengthSeed = -71;
            mask = 19;
        } else {
            lengthSeed = 98;
            mask = 100;
        }
        String string = AdMobProvider.decodeString(lengthSeed, (byte)mask, -1169118738, (short)0, -289326202).intern();
        int nextStep = counterB + 13;
        counterA = nextStep % 128;
        int parity = nextStep % 2;
        return string;
    }

    // Rebuilds a string from the lookup tables, one character delta at a time.
    private static String decodeString(int lengthSeed, byte mask, int firstChar, short delta, int offset) {
        StringBuilder stringBuilder = new StringBuilder();
        // Only a sum of -1 takes the table path; any other value is used directly as the length.
        int length = lengthSeed + decodeShift;
        int extra = 0;
        boolean fromTable = length == -1;
        if (fromTable) {
            if (byteTable != null) {
                int step = counterA + 121;
                counterB = step % 128;
                // When counterA + 121 is even, the table byte is multiplied by decodeShift;
                // otherwise it is added. Either result is cast to byte.
                length = (byte)(step % 2 == 0 ? byteTable[decodeOffset + offset] * decodeShift : byteTable[decodeOffset + offset] + decodeShift);
            } else {
                length = (short)(shortTable[decodeOffset + offset] + decodeShift);
            }
        }
        // A zero or negative length returns an empty string.
        if (length > 0) {
            // This is the highest index read; when the length came from the table, extra moves the
            // start one slot further.
            int start = offset + length - 2 + decodeOffset;
            if (fromTable) {
                int step = counterB + 109;
                counterA = step % 128;
                int nextStep = counterA + 89;
                counterB = nextStep % 128;
                int parity = nextStep % 2;
                extra = 1;
            }
            int index = start + extra;
            // The int sum is narrowed to a 16-bit char.
            char c = (char)(firstChar + decodeKey);
            stringBuilder.append(c);
            // Each later character adds (table value + delta) XOR mask to the previous character.
            // The index moves down by one per step, so the table is read backward from start.
            for (int position = 1; position < length; position++) {
                byte[] bytes = byteTable;
                int nextIndex;
                short value;
                if (bytes != null) {
                    nextIndex = index - 1;
                    value = (byte)(bytes[index] + delta);
                } else {
                    short[] shorts = shortTable;
                    nextIndex = index - 1;
                    value = (short)(shorts[index] + delta);
                }
                // The compound assignment narrows back to char, so the sum wraps modulo 65536.
                c += value ^ mask;
                index = nextIndex;
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns Object's identity-based hash code.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
