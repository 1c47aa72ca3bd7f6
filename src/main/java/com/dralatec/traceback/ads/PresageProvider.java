/*
 * Describes one ad network as an AdapterSpec: its SDK name, the SDK class Presage, credentials, a
 * PresageAdapter bridge built with the agent, and a network name. Each text value comes from
 * decodeString, which rebuilds a string from numeric arguments and static tables. Each public
 * method advances seedA or seedB by a constant modulo 128, and where the sum's parity is tested it
 * picks the arguments or path, so results can depend on earlier calls.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;

public final class PresageProvider implements AdapterSpec {
// MARK:- AdapterSpec

    @Override
    public String getSdkName() {
        int i = seedA + 51;
        seedB = i % 128;
        int i2;
        int i3;
        if (i % 2 != 0) {
            i2 = 93;
            i3 = 1;
        } else {
            i2 = -88;
            i3 = 0;
        }
        String decodeString = decodeString(i2, (byte) i3, 284659013, (short) i3, 1675357554).intern();
        int i4 = seedA + 7;
        seedB = i4 % 128;
        if (i4 % 2 != 0) {
            // Deliberately dereferences null on this path
            ((PresageProvider) null).superHashCode();
        }
        return decodeString;
    }

    @Override
    public Class getSdkClass() {
        int i = seedB + 61;
        seedA = i % 128;
        if (i % 2 == 0) {
            // Deliberately dereferences null on this path
            int length = ((Object[]) null).length;
        }
        return Presage.class;
    }

    @Override
    public ConfigModel.Credentials getCredentials() {
        ConfigModel.Credentials credentials = new ConfigModel.Credentials(decodeString(-90, (byte) 0, 284659007, (short) 0, 1675357571).intern(), decodeString(-103, (byte) 0, 284658957, (short) 0, 1675357586).intern());
        int i = seedB + 65;
        seedA = i % 128;
        int i2 = i % 2;
        return credentials;
    }

    @Override
    public Bridge createAdapter(IAgent agent) {
        PresageAdapter presageAdapter = new PresageAdapter(decodeString(-101, (byte) 0, 284659019, (short) 0, 1675357588).intern(), agent);
        int i = seedA + 93;
        seedB = i % 128;
        int i2 = i % 2;
        return presageAdapter;
    }

    @Override
    public String getNetworkName() {
        int i = seedB + 65;
        seedA = i % 128;
        return (i % 2 != 0 ? decodeString(-101, (byte) 0, 284659019, (short) 0, 1675357588)
                : decodeString(35, (byte) 0, 284659019, (short) 1, 1675357588)).intern();
    }

// MARK:- Decryption

    private static int seedA = 1;
    /**
     * Both counters stay in 0..127: every update adds a constant to one counter and stores the sum
     * modulo 128 in the other, from non-negative starts.
     */
    private static int seedB;
    private static short[] shortTable;
    /**
     * Fixed offsets for decodeString: lengthOffset is added to lengthDelta, indexOffset to
     * tableIndex, and charOffset to firstChar.
     */
    private static int lengthOffset = 106;
    private static byte[] byteTable = {};
    private static int indexOffset = -1675357554;
    private static int charOffset = -284658908;

    /**
     * Builds the result one char at a time: the first is firstChar plus charOffset, and each later
     * one adds a table entry plus addend, XORed with xorKey, to the char before it, reading
     * byteTable unless it is null and shortTable otherwise.
     */
    private static String decodeString(int lengthDelta, byte xorKey, int firstChar, short addend, int tableIndex) {
        StringBuilder builder = new StringBuilder();
        // A sum of -1 means the length is read from the table; getCredentials' first call gives
        // -90 + 106 = 16 chars.
        int length = lengthDelta + lengthOffset;
        boolean readLength = length == -1;
        if (readLength) {
            // The length is stored in the table itself
            if (byteTable == null) {
                length = (short) (shortTable[indexOffset + tableIndex] + lengthOffset);
                int i = seedB + 63;
                seedA = i % 128;
                int i2 = i % 2;
            } else {
                int i = seedB + 95;
                seedA = i % 128;
                length = (byte) (i % 2 != 0 ? byteTable[indexOffset + tableIndex] + lengthOffset : byteTable[tableIndex % indexOffset] * lengthOffset);
            }
        }
        // A length of zero or less returns an empty string.
        if (length > 0) {
            int i = seedA + 41;
            seedB = i % 128;
            int i2 = i % 2;
            // Starting index of the walk; it drops by one per char, so entries are read backward.
            int position = tableIndex + length - 2 + indexOffset + (readLength ? 1 : 0);
            char c = (char) (firstChar + charOffset);
            builder.append(c);
            for (int index = 1; index < length; index++) {
                int i3 = seedA + 61;
                seedB = i3 % 128;
                int i4 = i3 % 2;
                if (byteTable == null) {
                    // Compound assignment narrows back to char, so the running value wraps modulo
                    // 65536.
                    c += (short) (shortTable[position] + addend) ^ xorKey;
                    int i5 = seedA + 43;
                    seedB = i5 % 128;
                    int i6 = i5 % 2;
                } else {
                    c += (byte) (byteTable[position] + addend) ^ xorKey;
                }
                position--;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * PresageProvider does not override hashCode, so this returns Object's identity hash.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
