/*
 * Encrypts or decrypts one 64-bit block held as four 16-bit chars, using a sixteen-round Feistel
 * network over subkeys and the shared S-boxes.
 */
package com.dralatec.traceback.ads;

public final class BlowfishCipher {
    public static int[] processBlock(char[] input, int[] pSubKey, boolean forEncryption) {
        int R;
        // Halves join two chars high-first, e.g. chars 0x0001 and 0x0002 give 0x00010002.
        int L = (input[0] << 16) + input[1];
        int R2 = (input[2] << 16) + input[3];
        if (!forEncryption) {
            // Decryption reuses the same rounds with the subkey array reversed in place, then
            // restored afterwards.
            reverseKeys(pSubKey);
        }
        for (int i = 0; i < 16; i++) {
            R = R2;
            R2 = L ^ pSubKey[i];
            L = R ^ substitute(R2);
        }
        // Entries 16 and 17 are read here, so pSubKey needs at least 18 entries.
        L ^= pSubKey[16];
        R = R2 ^ pSubKey[17];
        int[] res2 = new int[]{R, L};
        input[0] = (char) (R >>> 16);
        input[1] = (char) R;
        input[2] = (char) (L >>> 16);
        input[3] = (char) L;
        if (!forEncryption) {
            reverseKeys(pSubKey);
        }
        return res2;
    }

    public static void reverseKeys(int[] pKey) {
        for (int i = 0; i < pKey.length / 2; i++) {
            int temp = pKey[i];
            pKey[i] = pKey[(pKey.length - i) - 1];
            pKey[(pKey.length - i) - 1] = temp;
        }
    }

    public static int substitute(int value) {
        SBoxes boxes = SBoxes.INSTANCE;
        return (((boxes.sbox[0][value >>> 24] + boxes.sbox[1][(value >>> 16) & 255]) ^ boxes.sbox[2][(value >>> 8) & 255]) + boxes.sbox[3][value & 255]);
    }
}
