/*
 * Connects the MobFox library to AdapterSpec. getSdkName decodes a name from this class's own
 * character table, getSdkClass returns MobFoxReport.class, and getCredentials, createAdapter and
 * getNetworkName return null. Each method moves two static counters, seedA and seedB, which stay
 * in 0 to 127. In several getters the parity of the new sum selects a branch, so the path a call
 * takes depends on earlier calls across all instances.
 */
package com.dralatec.traceback.ads;

import com.mobfox.sdk.logging.MobFoxReport;
import com.dralatec.traceback.IAgent;

public final class MobFoxAdapter implements AdapterSpec {
// MARK:- AdapterSpec

    @Override
    public String getSdkName() {
        // Adding and then taking the remainder keeps seedB in 0 to 127; for example, seedA 100
        // gives 151 and seedB 23.
        int i = seedA + 51;
        seedB = i % 128;
        int i2 = i % 2;
        // The arguments are the XOR character, the start index in charTable and the character
        // count.
        String decodeString = decodeString('\ufdd6', 0, 35).intern();
        int i3 = seedB + 23;
        seedA = i3 % 128;
        int i4 = i3 % 2;
        return decodeString;
    }

    @Override
    public Class getSdkClass() {
        int i = seedB + 51;
        seedA = i % 128;
        if (i % 2 != 0) {
            // Deliberately divides by zero on this path
            int i2 = 19 / 0;
        }
        return MobFoxReport.class;
    }

    @Override
    public ConfigModel.Credentials getCredentials() {
        int i = seedB + 123;
        seedA = i % 128;
        if (i % 2 != 0) {
            // Deliberately dereferences null on this path
            int length = ((Object[]) null).length;
        }
        int i2 = seedB + 107;
        seedA = i2 % 128;
        if (i2 % 2 != 0) {
            ((MobFoxAdapter) null).superHashCode();
        }
        return null;
    }

    @Override
    public Bridge createAdapter(IAgent agent) {
        int i = seedA + 107;
        seedB = i % 128;
        if (i % 2 == 0) {
            // Deliberately dereferences null on this path
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override
    public String getNetworkName() {
        int i = seedB + 95;
        seedA = i % 128;
        int i2 = i % 2;
        int i3 = seedB + 59;
        seedA = i3 % 128;
        if (i3 % 2 != 0) {
            // Deliberately divides by zero on this path
            int i4 = 50 / 0;
        }
        return null;
    }

// MARK:- Decryption

    private static int seedA;
    private static int seedB = 1;
    private static char[] charTable = {};
    private static long key = 184070175174980111L;

    /**
     * Builds length characters from charTable starting at offset. Each one is XORed with its index
     * times key and with c, and the cast keeps the low 16 bits. At index 0 the product is zero, so
     * the first character is the table entry XORed with c alone.
     */
    private static String decodeString(char c, int offset, int length) {
        char[] cArray = new char[length];
        int i = seedA + 11;
        seedB = i % 128;
        int i2 = i % 2;
        for (int index = 0; index < length; index++) {
            int i3 = seedB + 93;
            seedA = i3 % 128;
            int i4 = i3 % 2;
            cArray[index] = (char) (int) (charTable[offset + index] ^ index * key ^ c);
        }
        return new String(cArray);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
