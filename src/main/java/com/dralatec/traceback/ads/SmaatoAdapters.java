/*
 * Groups two AdapterSpec implementations for the Smaato libraries, one tied to SmaatoSdk and one
 * to Values. Each returns a library class and builds Credentials and a bridge from strings it
 * decodes out of its own static character table. Each nested class has its own seedA and seedB
 * counters, moved on each call and kept in 0 to 127, and their parity picks branches inside the
 * getters and decoders. The two decoders differ: the first XORs table characters with a mask that
 * changes by position, while the second rebuilds characters from a difference chain and then
 * rotates, reverses and shifts them.
 */
package com.dralatec.traceback.ads;

import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.soma.bannerutilities.constant.Values;
import com.dralatec.traceback.IAgent;

public final class SmaatoAdapters {
    // MARK:- Sdk Adapter

    public final static class SmaatoSdkAdapter implements AdapterSpec {

        // MARK:- AdapterSpec

        @Override
        public String getSdkName() {
            int i = seedB + 109;
            seedA = i % 128;
            int i2 = i % 2;
            String decodeString = decodeString('\u197b', 0, 29).intern();
            int i3 = seedA + 25;
            seedB = i3 % 128;
            if (i3 % 2 != 0) {
                // Deliberately divides by zero on this path
                int i4 = 14 / 0;
            }
            return decodeString;
        }

        @Override
        public Class getSdkClass() {
            int i = seedB + 71;
            seedA = i % 128;
            if (i % 2 == 0) {
                // Deliberately dereferences null on this path
                int length = ((Object[]) null).length;
            }
            return SmaatoSdk.class;
        }

        @Override
        public ConfigModel.Credentials getCredentials() {
            // Both credential values come from adjacent slices of one table: 21 characters from
            // 29, then 3 from 50. The second slice ends at 53, where the bridge name's slice
            // begins.
            ConfigModel.Credentials credentials = new ConfigModel.Credentials(decodeString('\0', 29, 21).intern(), decodeString('\0', 50, 3).intern());
            int i = seedB + 31;
            seedA = i % 128;
            int i2 = i % 2;
            return credentials;
        }

        @Override
        public Bridge createAdapter(IAgent agent) {
            // The bridge gets the same six-character slice at 53 that getNetworkName decodes when
            // its sum is odd.
            SmaatoAgentAdapters.SmaatoSdkAgentAdapter sdkAgentAdapter = new SmaatoAgentAdapters.SmaatoSdkAgentAdapter(decodeString('\u11f4', 53, 6).intern(), agent);
            int i = seedB + 69;
            seedA = i % 128;
            if (i % 2 == 0) {
                // Deliberately divides by zero on this path
                int i2 = 76 / 0;
            }
            return sdkAgentAdapter;
        }

        @Override
        public String getNetworkName() {
            int i = seedB + 105;
            seedA = i % 128;
            int offset;
            int length;
            // An odd sum reads the six characters at 53, matching createAdapter's name; an even
            // sum reads 123 characters from 62.
            if (i % 2 != 0) {
                offset = 53;
                length = 6;
            } else {
                offset = 62;
                length = 123;
            }
            String decodeString = decodeString('\u11f4', offset, length).intern();
            int i2 = seedB + 7;
            seedA = i2 % 128;
            int i3 = i2 % 2;
            return decodeString;
        }

// MARK:- Decryption

        private static int seedA = 1;
        private static int seedB;
        private static char[] charTable = {};
        private static long key = -1454932434904458293L;

        /**
         * Uses the same per-position XOR as the other decoders, with this class's key. The counter
         * updates before the loop do not change the output.
         */
        private static String decodeString(char c, int offset, int length) {
            int n4 = seedA + 49;
            seedB = n4 % 128;
            int i = n4 % 2;
            char[] cArray = new char[length];
            int n5 = seedA + 119;
            seedB = n5 % 128;
            int i2 = n5 % 2;
            for (int index = 0; index < length; index++) {
                cArray[index] = (char) (int) (charTable[offset + index] ^ index * key ^ c);
            }
            return new String(cArray);
        }
    }

    // MARK:- Values Adapter

    public final static class SmaatoValuesAdapter implements AdapterSpec {
        // MARK:- AdapterSpec

        @Override
        public String getSdkName() {
            int i = seedB + 75;
            seedA = i % 128;
            int i2 = i % 2;
            String decodeString = decodeString("", new int[]{}, false).intern();
            int i3 = seedA + 3;
            seedB = i3 % 128;
            int i4 = i3 % 2;
            return decodeString;
        }

        @Override
        public Class getSdkClass() {
            int i = seedB + 125;
            seedA = i % 128;
            if (i % 2 != 0) {
                // Deliberately dereferences null on this path
                ((SmaatoValuesAdapter) null).superHashCode();
            }
            return Values.class;
        }

        @Override
        public ConfigModel.Credentials getCredentials() {
            ConfigModel.Credentials credentials = new ConfigModel.Credentials(decodeString("", new int[]{}, false).intern(), decodeString("", new int[]{}, false).intern());
            int i = seedB + 75;
            seedA = i % 128;
            int i2 = i % 2;
            return credentials;
        }

        @Override
        public Bridge createAdapter(IAgent agent) {
            SmaatoAgentAdapters.SmaatoValuesAgentAdapter valuesAgentAdapter = new SmaatoAgentAdapters.SmaatoValuesAgentAdapter(decodeString("", new int[]{}, true).intern(), agent);
            int i = seedA + 67;
            seedB = i % 128;
            int i2 = i % 2;
            return valuesAgentAdapter;
        }

        @Override
        public String getNetworkName() {
            int i = seedB + 37;
            seedA = i % 128;
            int i2 = i % 2;
            String decodeString = decodeString("", new int[]{}, true).intern();
            int i3 = seedA + 1;
            seedB = i3 % 128;
            int i4 = i3 % 2;
            return decodeString;
        }

// MARK:- Decryption

        private static int seedA, seedB = 1;
        private static char[] charTable = {};

        /**
         * nArray holds four values in order: the start in charTable, the length, an amount
         * subtracted from each character and a rotation count. A non-null string supplies one flag
         * byte per position for the difference chain. reverse flips the characters before the
         * subtraction. Any exception, checked or not, is rethrown unchanged through rethrow.
         */
        private static String decodeString(String string, int[] nArray, boolean reverse) {
            try {
                byte[] bytes = string != null ? string.getBytes("") : null;
                int start = nArray[0];
                int length = nArray[1];
                int subtrahend = nArray[2];
                int rotation = nArray[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                char[] decoded;
                if (bytes != null) {
                    decoded = new char[length];
                    char previous = '\0';
                    // Each output character is twice the table character minus the previous
                    // output, plus one when the flag matches, so each position depends on all
                    // earlier ones; for example, 'A' (65) after a previous value of 100 gives 130
                    // - 100 = 30.
                    for (int i = 0; i < length; i++) {
                        int i2 = seedB + 51;
                        seedA = i2 % 128;
                        // Parity decides which flag value takes the +1 branch: an odd sum sends
                        // byte 0 there, and an even sum sends byte 1.
                        if (i2 % 2 != 0 ? bytes[i] != 0 : bytes[i] != 1) {
                            decoded[i] = (char) ((chars[i] << 1) - previous);
                        } else {
                            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                            int i3 = seedA + 13;
                            seedB = i3 % 128;
                            int i4 = i3 % 2;
                        }
                        previous = decoded[i];
                    }
                } else {
                    decoded = chars;
                }
                // Rotates left through a copy. With length 5 and rotation 2, 'abcde' becomes
                // 'cdeab': copy[0..1] move to the end and copy[2..4] move to the front.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
                char[] result;
                if (reverse) {
                    int i = seedB + 61;
                    seedA = i % 128;
                    int i2 = i % 2;
                    result = new char[length];
                    // Fills a fresh array back to front, so 'cdeab' becomes 'baedc'.
                    for (int i3 = 0; i3 < length; i3++) {
                        result[i3] = decoded[length - i3 - 1];
                    }
                } else {
                    result = decoded;
                }
                // Subtracts nArray[2] from each character, wrapping within char. An odd counter
                // sum skips the first character, so with 3, 'def' becomes 'abc' or 'dbc'.
                if (subtrahend > 0) {
                    int i = seedB + 51;
                    seedA = i % 128;
                    int index = 0;
                    if (i % 2 != 0) {
                        index = 1;
                    }
                    for (; index < length; index++) {
                        result[index] -= nArray[2];
                    }
                }
                return new String(result);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable, checked or not, without wrapping it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Because T is inferred at the call site, a checked exception passes without a throws
            // clause; the cast is erased, so the original object propagates.
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
