/*
 * Supplies two more AdapterSpec implementations. One returns PlacementType as its SDK class and
 * builds a HyprMXAdapter.CoreAdapter; the other returns Offer and builds a
 * HyprMXAdapter.OfferAdapter. Each builds its names and credentials with its own private decoder.
 * HyprmxProvider adds masked table entries onto a running char, reading the byte table or, when
 * that is null, a short table. OfferProvider slices a char table, then unpacks, rotates,
 * optionally reverses and shifts it. Each class has its own pair of static counters.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;

public final class Providers
{
    public static final class HyprmxProvider implements AdapterSpec
    {
        /**
         * Preferred source for decode; the short table is read only when this is null.
         */
        private static byte[] encodedBytes = {};
        /**
         * Added to rawLength to form the char count. A rawLength of -89 gives -1, which tells
         * decode to read the count from the table instead.
         */
        private static int baseOffset = 88;
        private static int stateSeed = 1;
        private static int stateIndex;

        @Override
        public final String getNetworkName() {
            // The parity of stateIndex + 103 picks the arguments: even passes rawLength 33 and
            // mask 1, odd passes -89 and mask 0. The result therefore depends on the counter state
            // left by earlier calls.
            int counter = stateIndex + 103;
            stateSeed = counter % 128;
            String str = ((counter % 2 == 0 ? 1 : 0) != 0 ? decode(33, (byte)1, 2108953176, (short)1, 234758510)
                    : decode(-89, (byte)0, 2108953176, (short)0, 234758510)).intern();
            int nextCounter = stateIndex + 75;
            stateSeed = nextCounter % 128;
            int parity = nextCounter % 2;
            return str;
        }

        @Override
        public final String getSdkName() {
            // Odd stateIndex + 77 decodes with rawLength -89 and mask 0, even with 86 and mask 1;
            // both share firstChar and offset.
            int counter = stateIndex + 77;
            stateSeed = counter % 128;
            return ((counter % 2 == 0 ? 0 : 1) != 0 ? decode(-89, (byte)0, 2108953171, (short)0, 234758433)
                    : decode(86, (byte)1, 2108953171, (short)0, 234758433)).intern();
        }

        /**
         * charOffset is added to firstChar to form the first output char, and indexOffset is added
         * to offset to locate table positions.
         */
        private static int charOffset = -2108953072;
        private static int indexOffset = -234758433;
        private static short[] encodedShorts;

        // Rebuilds a string: the first char comes from firstChar, each next one adds a masked table entry.
        private static String decode(int rawLength, final byte mask, int firstChar, final short delta, int offset) {
            final StringBuilder sb = new StringBuilder();
            // count is the number of chars to emit; for example, rawLength 33 plus 88 gives 121
            // chars taken straight from the arguments.
            int count = rawLength + baseOffset;
            int skip = 0;
            int index = 1;
            int fromTable;
            // Only a count of exactly -1 switches to reading the count from the table; any other
            // count of zero or below yields an empty string.
            if ((count == -1 ? 0 : 1) != 1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                int counter = stateIndex + 59;
                stateSeed = counter % 128;
                int parity = counter % 2;
                if (encodedBytes != null) {
                    int nextCounter = stateIndex + 117;
                    stateSeed = nextCounter % 128;
                    // With an odd counter the count is the byte-table entry at indexOffset +
                    // offset plus baseOffset, narrowed to byte, so it cannot exceed 127.
                    count = (byte)((nextCounter % 2 == 0 ? 48 : 20) != 48 ? encodedBytes[indexOffset + offset] + baseOffset
                            : encodedBytes[offset % indexOffset] << baseOffset);
                } else {
                    count = (short)(encodedShorts[indexOffset + offset] + baseOffset);
                }
            }
            if ((count > 0 ? 18 : 96) == 18) {
                // Deltas are consumed backwards. Without a table count they run from offset +
                // indexOffset + count - 2 down to offset + indexOffset. With one, skip moves both
                // ends up by one, so the count entry at offset + indexOffset is not read as a
                // delta.
                int n = offset + count - 2 + indexOffset;
                if ((fromTable != 0 ? 1 : 0) == 1) {
                    int counter = stateIndex + 37;
                    stateSeed = counter % 128;
                    int parity = counter % 2;
                    skip = 1;
                }
                int n2 = n + skip;
                // The first char needs no table entry, so a count of 1 returns just this char.
                char current = (char)(firstChar + charOffset);
                sb.append(current);
                int counter = stateIndex + 59;
                while (true) {
                    stateSeed = counter % 128;
                    int parity = counter % 2;
                    // index starts at 1 because the first char is already appended, so the loop
                    // adds count - 1 more chars.
                    if (index >= count) {
                        break;
                    }
                    byte[] bytes = encodedBytes;
                    int nextPosition;
                    if (bytes != null) {
                        nextPosition = n2 - 1;
                        // Each step adds (entry + delta) narrowed to byte and xor-ed with mask,
                        // and the compound assignment wraps the sum into a char. For example,
                        // current 100, entry 2, delta 0 and mask 1 add 3, giving 103.
                        current += (byte)(bytes[n2] + delta) ^ mask;
                        int nextCounter = stateIndex + 67;
                        stateSeed = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                    } else {
                        short[] shorts = encodedShorts;
                        nextPosition = n2 - 1;
                        current += (short)(shorts[n2] + delta) ^ mask;
                    }
                    // Stepping down one position per char means the table holds each string's
                    // deltas in reverse order.
                    n2 = nextPosition;
                    sb.append(current);
                    index++;
                    counter = stateIndex + 81;
                }
            }
            return sb.toString();
        }

        @Override
        public final Class getSdkClass() {
            int counter = stateIndex + 33;
            stateSeed = counter % 128;
            if ((counter % 2 == 0 ? 65 : 6) == 65) {
                try {
                    ((HyprmxProvider) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return PlacementType.class;
        }

        @Override
        public final ConfigModel.Credentials getCredentials() {
            // Both parts pass rawLength -89 and mask 0, so each reads its length from the table at
            // its own offset.
            final ConfigModel.Credentials b = new ConfigModel.Credentials(decode(-89, (byte)0, 2108953171, (short)0, 234758479).intern(), decode(-89, (byte)0, 2108953121, (short)0, 234758499).intern());
            int counter = stateIndex + 55;
            stateSeed = counter % 128;
            if ((counter % 2 == 0 ? 6 : 85) != 85) {
                try {
                    int length = ((Object[]) null).length;
                    return b;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return b;
        }

        @Override
        public final Bridge createAdapter(final IAgent agent) {
            // Uses the same firstChar as the network name but a different offset, so the two share
            // their first char and differ only in the table data.
            final HyprMXAdapter.CoreAdapter coreAdapter = new HyprMXAdapter.CoreAdapter(decode(-89, (byte)0, 2108953176, (short)0, 234758502).intern(), agent);
            // Unlike the name methods, this writes stateIndex from stateSeed.
            int counter = stateSeed + 27;
            stateIndex = counter % 128;
            if ((counter % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int unused = 57 / 0;
                    return coreAdapter;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return coreAdapter;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Shares nothing with HyprmxProvider: it has its own counters and char table, and uses
     * decodeChars in place of decode.
     */
    public static final class OfferProvider implements AdapterSpec
    {

        private static int stateIndex;
        private static int stateSeed = 1;
        /**
         * decodeChars slices this using a start index and a length taken from its int array
         * argument.
         */
        private static char[] encodedChars = {};

        @Override
        public final String getNetworkName() {
            final int var = OfferProvider.stateIndex + 119;
            OfferProvider.stateSeed = var % 128;
            final int parity = var % 2;
            final String intern = decodeChars("", new int[0], true).intern();
            final int next = OfferProvider.stateIndex + 123;
            OfferProvider.stateSeed = next % 128;
            final int nextParity = next % 2;
            return intern;
        }

        @Override
        public final String getSdkName() {
            final int var = OfferProvider.stateSeed + 105;
            OfferProvider.stateIndex = var % 128;
            // Both parities make the same call, so here the counter does not change which name is
            // returned.
            return ((var % 2 != 0 ? 0 : 1) != 0
                    ? decodeChars("", new int[0], false)
                    : decodeChars("", new int[0], false)).intern();
        }

        @Override
        public final Class getSdkClass() {
            final int var = OfferProvider.stateIndex + 55;
            OfferProvider.stateSeed = var % 128;
            final int parity = var % 2;
            // Touching this class literal needs Offer on the classpath when this line runs.
            final Class<Offer> clazz = Offer.class;
            final int next = OfferProvider.stateSeed + 107;
            OfferProvider.stateIndex = next % 128;
            final int nextParity = next % 2;
            return clazz;
        }

        @Override
        public final ConfigModel.Credentials getCredentials() {
            // The first part is decoded without reversal and the second with it, in left-to-right
            // order.
            final ConfigModel.Credentials credentials = new ConfigModel.Credentials(decodeChars("", new int[0], false).intern(), decodeChars("", new int[0], true).intern());
            final int var = OfferProvider.stateSeed + 51;
            OfferProvider.stateIndex = var % 128;
            if ((var % 2 != 0 ? 23 : 3) != 23) {
                return credentials;
            }
            try {
                int length = ((Object[]) null).length;
                return credentials;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public final Bridge createAdapter(final IAgent agent) {
            final HyprMXAdapter.OfferAdapter offerAdapter = new HyprMXAdapter.OfferAdapter(decodeChars("", new int[0], false).intern(), agent);
            final int var = OfferProvider.stateSeed + 65;
            OfferProvider.stateIndex = var % 128;
            if ((var % 2 != 0 ? 91 : 31) != 31) {
                try {
                    ((OfferProvider) null).superHashCode();
                    return offerAdapter;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return offerAdapter;
        }

        // Decodes a slice of the char table: unpacks with the flag bytes, rotates, optionally reverses, then shifts.
        private static String decodeChars(final String bytesString, final int[] array, final boolean reverse) {
            try {
                // A null bytesString skips the unpack step and uses the table slice as it is.
                // Otherwise its bytes serve as one flag per char, so it must supply at least
                // array[1] bytes; a charset failure leaves through sneakyThrow.
                final byte[] array2 = (byte[])((bytesString != null ? 92 : 4) != 4 ? bytesString.getBytes("") : bytesString);
                int j = 0;
                // array holds, in order, the start index into the table, the slice length, the
                // shift subtracted from each char and the left-rotation count, so it needs at
                // least four entries.
                final int n = array[0];
                final int n2 = array[1];
                final int n3 = array[2];
                final int n4 = array[3];
                final char[] table = OfferProvider.encodedChars;
                final char[] array3 = new char[n2];
                System.arraycopy(table, n, array3, 0, n2);
                char[] array4;
                if (array2 != null) {
                    array4 = new char[n2];
                    char c = '\0';
                    for (int i = 0; i < n2; ++i) {
                        if (array2[i] == 1) {
                            final int counter = OfferProvider.stateSeed + 115;
                            OfferProvider.stateIndex = counter % 128;
                            if (counter % 2 != 0) {
                                array4[i] = (char)((array3[i] >>> 1 >>> 0) / c);
                            } else {
                                array4[i] = (char)((array3[i] << 1) + 1 - c);
                            }
                        }
                        else {
                            // A flag-0 char doubles the table char and subtracts the previous
                            // output char, with c starting at 0. For example, table chars 3 and 5
                            // with both flags 0 give 6, then 10 - 6 = 4.
                            array4[i] = (char)((array3[i] << 1) - c);
                        }
                        c = array4[i];
                    }
                }
                else {
                    array4 = array3;
                }
                // Rotates left by n4, moving the first n4 chars to the end: abcde with n4 of 2
                // becomes cdeab. n4 must not exceed the slice length.
                if ((n4 > 0 ? 1 : 0) == 1) {
                    final char[] array5 = new char[n2];
                    System.arraycopy(array4, 0, array5, 0, n2);
                    final int split = n2 - n4;
                    System.arraycopy(array5, 0, array4, split, n4);
                    System.arraycopy(array5, n4, array4, 0, split);
                }
                char[] array6;
                // Reversal follows rotation, so with reverse set cdeab becomes baedc.
                if (reverse) {
                    array6 = new char[n2];
                    for (int i = 0; (i < n2 ? 1 : 0) != 0; ++i) {
                        array6[i] = array4[n2 - i - 1];
                    }
                }
                else {
                    array6 = array4;
                }
                // Subtracts array[2], the same value as n3, from every char when it is positive; a
                // zero or negative shift leaves the chars as they are.
                if ((n3 > 0 ? 67 : 90) != 90) {
                    final int counter = OfferProvider.stateSeed + 45;
                    OfferProvider.stateIndex = counter % 128;
                    final int parity = counter % 2;
                    for (; j < n2; ++j) {
                        final int next = OfferProvider.stateIndex + 87;
                        OfferProvider.stateSeed = next % 128;
                        final int nextParity = next % 2;
                        array6[j] -= array[2];
                    }
                }
                return new String(array6);
            }
            catch (Throwable t) {
                // Any failure, checked or not, leaves as the same Throwable with no wrapper.
                throw sneakyThrow(t);
            }
        }

        /**
         * The cast to T is erased, so a checked exception is rethrown without being declared. The
         * RuntimeException return type only lets callers write throw sneakyThrow(t); the method
         * never returns normally.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable exception) throws T {
            throw (T)exception;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
