/*
 * Connects the Tapjoy library to AdapterSpec. getSdkClass returns Tapjoy.class, getCredentials
 * pairs two decoded strings, createAdapter wraps a decoded name and the agent in a TapjoyBridge,
 * and the name getters return decoded strings. Decoding reads a string that carries its own key
 * rather than a shared table. The static counters seedA and seedB, updated mod 128 on each call,
 * pick branches by parity.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

public final class TapjoyAdapter implements AdapterSpec {
// MARK:- AdapterSpec

    @Override
    public String getSdkName() {
        int n2 = seedA + 87;
        seedB = n2 % 128;
        String string = decodeString("").intern();
        if (n2 % 2 == 0) {
            // Deliberately dereferences null on this path
            ((TapjoyAdapter) null).superHashCode();
        }
        int n3 = seedA + 43;
        seedB = n3 % 128;
        int n4 = n3 % 2;
        return string;
    }

    @Override
    public Class getSdkClass() {
        int n2 = seedB + 11;
        seedA = n2 % 128;
        if (n2 % 2 != 0) {
            // Deliberately dereferences null on this path
            int length = ((Object[]) null).length;
        }
        int n3 = seedA + 77;
        seedB = n3 % 128;
        int n4 = n3 % 2;
        return Tapjoy.class;
    }

    @Override
    public ConfigModel.Credentials getCredentials() {
        ConfigModel.Credentials credentials = new ConfigModel.Credentials(decodeString("").intern(), decodeString("").intern());
        int n2 = seedB + 101;
        seedA = n2 % 128;
        if (n2 % 2 != 0) {
            // Deliberately divides by zero on this path
            int n3 = 67 / 0;
        }
        return credentials;
    }

    @Override
    public Bridge createAdapter(IAgent agent) {
        // The agent goes straight into the bridge; the adapter keeps no reference to it.
        TapjoyBridge tapjoyBridge = new TapjoyBridge(decodeString("").intern(), agent);
        int n2 = seedA + 113;
        seedB = n2 % 128;
        if (n2 % 2 == 0) {
            // Deliberately dereferences null on this path
            int length = ((Object[]) null).length;
        }
        return tapjoyBridge;
    }

    @Override
    public String getNetworkName() {
        int n2 = seedA + 41;
        seedB = n2 % 128;
        int n3 = n2 % 2;
        String string = decodeString("").intern();
        int n4 = seedB + 29;
        seedA = n4 % 128;
        if (n4 % 2 != 0) {
            // Deliberately divides by zero on this path
            int n5 = 48 / 0;
        }
        return string;
    }

// MARK:- Decryption

    private static int seedA;
    /**
     * XORed after the per-position term in decodeString. The char cast keeps only its low 16 bits,
     * so only those bits affect the output.
     */
    private static long key = 8815257492388744594L;
    private static int seedB = 1;

    /**
     * The output is one character shorter than the input. Each character from position 1 on is
     * XORed with its position times the first character, then with key; position 1 uses the first
     * character itself as the mask, and position 2 uses twice its value.
     */
    private static String decodeString(String string) {
        int n2 = seedA + 99;
        seedB = n2 % 128;
        if (n2 % 2 == 0) {
            // Deliberately dereferences null on this path
            int length = ((Object[]) null).length;
        }
        char[] chars = string != null ? string.toCharArray() : null;
        // The first character is the key for the rest
        char first = chars[0];
        char[] cArray = new char[chars.length - 1];
        int n3 = seedA + 99;
        seedB = n3 % 128;
        int n4 = n3 % 2;
        for (int n5 = 1; n5 < chars.length; n5++) {
            // Multiplication binds tighter than ^, so the product is formed first, and the long
            // result is narrowed to 16 bits by the cast.
            cArray[n5 - 1] = (char) (int) (chars[n5] ^ n5 * first ^ key);
        }
        return new String(cArray);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
