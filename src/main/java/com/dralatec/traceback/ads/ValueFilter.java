/*
 * ValueFilter keeps a key, a list of allowed values and an enabled flag copied from a
 * TraceSettings. matchesValue looks up the key in a JSON object and tests membership in the list.
 * The file also nests two AdapterSpec providers built like the other network providers. Each keeps
 * its own static counters, stepped on every call, whose parity selects branches.
 * UpsightAppLovinProvider decodes only its SDK name, and its remaining getters return null.
 * AppLovinSdkProvider maps input characters through a char table and reverses their order.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.al.sdk.AppLovinSdk;

import java.util.List;

import org.json.JSONObject;

public final class ValueFilter {
    private String key;
    private List<String> allowedValues;
    private boolean enabled;

    /**
     * Leaves key and allowedValues null and enabled false. matchesValue needs allowedValues, so
     * only instances built from TraceSettings can be matched.
     */
    public ValueFilter() {}

    /**
     * The list reference from getTags is stored as given, and the enabled flag mirrors isValid.
     */
    public ValueFilter(TraceSettings filterConfig) {
        this.key = filterConfig.getName();
        this.allowedValues = filterConfig.getTags();
        this.enabled = filterConfig.isValid();
    }

    /**
     * JSONObject.opt yields null for a missing key, so the result then depends on whether the list
     * holds null. Comparison uses equals, so a numeric JSON value never matches a String entry.
     */
    public final boolean matchesValue(JSONObject jSONObject) {
        return this.allowedValues.contains(jSONObject.opt(this.key));
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * A provider whose SDK class is AppLovinSdk from the upsight package. Only getSdkName decodes
     * a string.
     */
    public static final class UpsightAppLovinProvider implements AdapterSpec {
        // Counters stepped on every call; their parity picks between branches.
        private static int counterA = 1;
        private static int counterB;
        private static short[] shortTable;
        private static int decodeShift = 3;
        private static byte[] byteTable = new byte[]{};
        private static int decodeKey = 1355489718;
        private static int decodeOffset = -1011529933;

        @Override
        public final String getSdkName() {
            int step = counterB + 73;
            counterA = step % 128;
            int parity = step % 2;
            // The lengthSeed is positive, so decodeString takes its length directly rather than
            // from the table.
            String string = UpsightAppLovinProvider.decodeString(37, (byte)0, 1011530032, (short)0, -1355489718).intern();
            int nextStep = counterB + 87;
            counterA = nextStep % 128;
            int nextParity = nextStep % 2;
            return string;
        }

        @Override
        public final Class getSdkClass() {
            int step = counterB + 61;
            counterA = step % 128;
            int parity = step % 2;
            Class<AppLovinSdk> sdkClass = AppLovinSdk.class;
            int nextStep = counterA + 109;
            counterB = nextStep % 128;
            int nextParity = nextStep % 2;
            return sdkClass;
        }

        @Override
        public final ConfigModel.Credentials getCredentials() {
            int step = counterA + 121;
            counterB = step % 128;
            if (step % 2 != 0) {
                ((UpsightAppLovinProvider) null).superHashCode();
            }
            step = counterA + 93;
            counterB = step % 128;
            if (step % 2 != 0) {
                int quotient = 40 / 0;
                return null;
            }
            return null;
        }

        @Override
        public final Bridge createAdapter(IAgent iAgent) {
            int step = counterB + 65;
            counterA = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            step = counterB + 101;
            counterA = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
                return null;
            }
            return null;
        }

        @Override
        public final String getNetworkName() {
            int step = counterB + 29;
            counterA = step % 128;
            if (step % 2 == 0) {
                int quotient = 31 / 0;
            }
            step = counterB + 41;
            counterA = step % 128;
            int parity = step % 2;
            return null;
        }

        // Rebuilds a string from the lookup tables, one character delta at a time.
        private static String decodeString(int lengthSeed, byte mask, int firstChar, short delta, int offset) {
            // In this copy decodeKey indexes the tables and decodeOffset is added to firstChar,
            // the reverse of the other providers.
            StringBuilder stringBuilder = new StringBuilder();
            int length = lengthSeed + decodeShift;
            boolean fromTable = length == -1;
            if (fromTable) {
                if (byteTable != null) {
                    int step = counterA + 105;
                    counterB = step % 128;
                    int parity = step % 2;
                    length = (byte)(byteTable[decodeKey + offset] + decodeShift);
                } else {
                    length = (short)(shortTable[decodeKey + offset] + decodeShift);
                }
            }
            if (length > 0) {
                int step = counterB + 53;
                counterA = step % 128;
                int start;
                // The start index depends on the parity of counterB + 53. An even step uses offset
                // % length * 4 * decodeKey, and an odd step uses offset + length - 2 + decodeKey.
                if (step % 2 == 0) {
                    start = offset % length * 4 * decodeKey;
                } else {
                    start = offset + length - 2 + decodeKey;
                }
                int extra;
                if (fromTable) {
                    int innerStep = counterB + 61;
                    counterA = innerStep % 128;
                    int innerParity = innerStep % 2;
                    int lastStep = counterB + 107;
                    counterA = lastStep % 128;
                    int lastParity = lastStep % 2;
                    extra = 1;
                } else {
                    extra = 0;
                }
                int index = start + extra;
                char c = (char)(firstChar + decodeOffset);
                stringBuilder.append(c);
                // Each later character adds (table value + delta) XOR mask to the previous one
                // while the index walks downward.
                for (int position = 1; position < length; position++) {
                    int nextIndex;
                    short value;
                    if (byteTable != null) {
                        byte[] bytes = byteTable;
                        nextIndex = index - 1;
                        value = (byte)(bytes[index] + delta);
                    } else {
                        short[] shorts = shortTable;
                        nextIndex = index - 1;
                        value = (short)(shorts[index] + delta);
                    }
                    c += value ^ mask;
                    index = nextIndex;
                    stringBuilder.append(c);
                }
            }
            return stringBuilder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * A provider for com.applovin.sdk.AppLovinSdk whose strings come from a char-table decoder
     * rather than delta chains.
     */
    public static final class AppLovinSdkProvider implements AdapterSpec {
        // Counters stepped on every call; their parity picks between branches.
        private static int counterA = 1;
        private static int decodeShift = 133;
        private static int counterB;
        /**
         * Consulted only when useLegacyTable is false; false selects the int-code path and true
         * the character path.
         */
        private static boolean useCharTable = true;
        /**
         * Initially true, which makes decodeString take the byte path and return before the other
         * two paths.
         */
        private static boolean useLegacyTable = true;
        private static char[] charTable = new char[]{};

        @Override
        public final String getSdkName() {
            int step = counterA + 31;
            counterB = step % 128;
            // The table offset n is 98 on an odd step and 127 on an even one; every other caller
            // here passes 127.
            String string = AppLovinSdkProvider.decodeString(null, null, step % 2 != 0 ? 98 : 127, "").intern();
            int nextStep = counterB + 103;
            counterA = nextStep % 128;
            if (nextStep % 2 == 0) {
                int quotient = 54 / 0;
                return string;
            }
            return string;
        }

        @Override
        public final Class getSdkClass() {
            int step = counterB + 103;
            counterA = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            step = counterA + 125;
            counterB = step % 128;
            if (step % 2 == 0) {
                return com.applovin.sdk.AppLovinSdk.class;
            }
            ((AppLovinSdkProvider) null).superHashCode();
            return com.applovin.sdk.AppLovinSdk.class;
        }

        @Override
        public final ConfigModel.Credentials getCredentials() {
            // Both credential parts are decoded with identical arguments, so they are equal
            // strings.
            ConfigModel.Credentials credentials = new ConfigModel.Credentials(AppLovinSdkProvider.decodeString(null, null, 127, "").intern(), AppLovinSdkProvider.decodeString(null, null, 127, "").intern());
            int step = counterA + 79;
            counterB = step % 128;
            if (step % 2 != 0) {
                int quotient = 0 / 0;
                return credentials;
            }
            return credentials;
        }

        @Override
        public final Bridge createAdapter(IAgent iAgent) {
            // The bridge is built with the same string that getNetworkName returns.
            AppLovinBridge appLovinBridge = new AppLovinBridge(AppLovinSdkProvider.decodeString(null, null, 127, "").intern(), iAgent);
            int step = counterA + 33;
            counterB = step % 128;
            int parity = step % 2;
            return appLovinBridge;
        }

        @Override
        public final String getNetworkName() {
            int step = counterA + 3;
            counterB = step % 128;
            int parity = step % 2;
            String string = AppLovinSdkProvider.decodeString(null, null, 127, "").intern();
            int nextStep = counterA + 75;
            counterB = nextStep % 128;
            int nextParity = nextStep % 2;
            return string;
        }

        // Maps each source code, read back to front, through the character table.
        private static String decodeString(int[] codes, String charSource, int n, String byteSource) {
            try {
                int step = counterB + 113;
                counterA = step % 128;
                int parity = step % 2;
                byte[] bytes = null;
                if (byteSource != null) {
                    int innerStep = counterA + 123;
                    counterB = innerStep % 128;
                    int innerParity = innerStep % 2;
                    bytes = byteSource.getBytes("");
                }
                // Stays null when charSource is null, which only the final character path reads.
                char[] chars = charSource != null ? charSource.toCharArray() : null;
                char[] table = charTable;
                int shift = decodeShift;
                int position = 0;
                if (useLegacyTable) {
                    int tableStep = counterB + 45;
                    counterA = tableStep % 128;
                    int tableParity = tableStep % 2;
                    int length = bytes.length;
                    char[] result = new char[length];
                    for (; position < length; position++) {
                        int loopStep = counterB + 87;
                        counterA = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // Output position i takes the byte at length - 1 - i, so the result is
                        // reversed. Each byte, offset by n, indexes the char table, and shift is
                        // subtracted from the entry found.
                        result[position] = (char)(table[bytes[length - 1 - position] + n] - shift);
                    }
                    String decoded = new String(result);
                    int lastStep = counterB + 3;
                    counterA = lastStep % 128;
                    int lastParity = lastStep % 2;
                    return decoded;
                }
                // This path subtracts n from each int code rather than adding it.
                if (!useCharTable) {
                    int length = codes.length;
                    char[] result = new char[length];
                    for (; position < length; position++) {
                        int loopStep = counterB + 39;
                        counterA = loopStep % 128;
                        int loopParity = loopStep % 2;
                        result[position] = (char)(table[codes[length - 1 - position] - n] - shift);
                    }
                    return new String(result);
                }
                int length = chars.length;
                char[] result = new char[length];
                for (; position < length; position++) {
                    // Same reversal as the byte path, with n subtracted from each character.
                    result[position] = (char)(table[chars[length - 1 - position] - n] - shift);
                }
                String decoded = new String(result);
                int lastStep = counterB + 33;
                counterA = lastStep % 128;
                int lastParity = lastStep % 2;
                return decoded;
            } catch (Throwable thrown) {
                // Every throwable, checked or not, is rethrown unchanged through sneakyThrow.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Under erasure this cast does nothing at runtime, so the original throwable
            // propagates; the RuntimeException return type lets callers write "throw
            // sneakyThrow(...)".
            throw (T) thrown;
        }

        /**
         * Returns Object's identity-based hash code.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

}
