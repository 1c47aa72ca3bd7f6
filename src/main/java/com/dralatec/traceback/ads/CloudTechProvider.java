/*
 * Implements AdapterSpec around the imported CTService class. getSdkName returns a string that
 * decode rebuilds at run time from the static tables, while getCredentials, createAdapter and
 * getNetworkName hand back no value. Every method steps two shared static counters, flowState and
 * flowSeed, modulo 128. The parity of those counters picks branches, including which arguments
 * getSdkName passes to decode and which per-char formula decode applies. So the text produced
 * depends on how many calls came earlier in the process, and in what order.
 */
package com.dralatec.traceback.ads;

import com.cloudtech.ads.core.CTService;
import com.dralatec.traceback.IAgent;

public final class CloudTechProvider implements AdapterSpec {
    /**
     * Each counter update is a sum of non-negative values taken modulo 128, so flowState and
     * flowSeed stay between 0 and 127; only their even or odd value steers branches.
     */
    private static int flowState = 1;
    private static int flowSeed;
    /**
     * lengthOffset is added to every length decode works out, whether that length comes from an
     * argument or from a table entry.
     */
    private static int lengthOffset = 53;
    private static short[] tableShorts;
    /**
     * tableBytes takes priority: tableShorts is read only when tableBytes is null.
     */
    private static byte[] tableBytes = {};
    /**
     * indexBase is added to the caller's index before any table access, so indexBase + index is
     * the real array position.
     */
    private static int indexBase = -465823006;
    private static int charBase = -1831745795;

    @Override
    public final String getSdkName() {
        // The parity of step picks the arguments for decode: an odd step passes -54 as
        // lengthDelta, an even one passes 18.
        int step = flowSeed + 53;
        flowState = step % 128;
        String name = ((step % 2 == 0 ? 23 : 37) != 23 ? decode(-54, (byte) 0, 1831745894, (short) 0, 465823006)
                : decode(18, (byte) 1, 1831745894, (short) 1, 465823006)).intern();
        int nextStep = flowState + 75;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            try {
                int trap = 80 / 0;
                return name;
            } catch (Throwable t) {
                throw t;
            }
        }
        return name;
    }

    /**
     * Returns the CTService class object; the counter steps around it do not change the result.
     */
    @Override
    public final Class getSdkClass() {
        int step = flowState + 63;
        flowSeed = step % 128;
        int parity = step % 2;
        Class<CTService> serviceClass = CTService.class;
        int nextStep = flowSeed + 69;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return serviceClass;
    }

    @Override
    public final ConfigModel.Credentials getCredentials() {
        int step = flowState + 17;
        flowSeed = step % 128;
        int parity = step % 2;
        int nextStep = flowSeed + 39;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 53 : 31) != 53) {
            return null;
        }
        try {
            int trap = 95 / 0;
            return null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns null whatever the counters hold, so this class never supplies a Bridge.
     */
    @Override
    public final Bridge createAdapter(IAgent traceback) {
        int step = flowState + 59;
        flowSeed = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int nextStep = flowSeed + 103;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    /**
     * Returns null after stepping the counters; there is no network name here.
     */
    @Override
    public final String getNetworkName() {
        int step = flowState + 87;
        flowSeed = step % 128;
        int parity = step % 2;
        int nextStep = flowSeed + 75;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    // Builds the string char by char, each one derived from the previous char and a table entry.
    private static String decode(int lengthDelta, byte mask, int firstChar, short addend, int index) {
        StringBuilder builder = new StringBuilder();
        // A length of exactly -1 marks that the real length is stored in the table at indexBase +
        // index; for example, lengthDelta -54 plus lengthOffset 53 gives -1.
        int length = lengthDelta + lengthOffset;
        int extra = 0;
        int position = 1;
        int fromTable;
        if (length == -1) {
            int step = flowState + 21;
            flowSeed = step % 128;
            int parity = step % 2;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if ((fromTable != 0 ? 0 : 1) == 0) {
            byte[] bytes = tableBytes;
            if (bytes != null) {
                // The table entry plus lengthOffset is cast to byte or short, so a sum outside
                // that type's range wraps around.
                length = (byte) (bytes[indexBase + index] + lengthOffset);
            } else {
                length = (short) (tableShorts[indexBase + index] + lengthOffset);
                int step = flowState + 45;
                flowSeed = step % 128;
                int parity = step % 2;
            }
        }
        // A length of zero or less skips all the work and returns an empty string.
        if (length > 0) {
            // In the backward path the cursor makes length - 1 reads from start down to index +
            // indexBase. For length 4, start is base + 2, and the cursor visits base + 2, base + 1
            // and base. The extra step shifts this window up by one.
            int start = index + length - 2 + indexBase;
            if (fromTable != 0) {
                int step = flowState + 53;
                flowSeed = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    extra = 1;
                }
            }
            int cursor = start + extra;
            // The first char comes only from the arguments, with no table read; each later char is
            // built from the one before it.
            char c = (char) (firstChar + charBase);
            builder.append(c);
            for (; position < length; position++) {
                byte[] bytes = tableBytes;
                int nextCursor;
                int next;
                short value;
                if (bytes != null) {
                    // flowSeed is never written inside this loop, so step, and therefore the
                    // branch, is the same for every char of one call; only flowState changes.
                    int step = flowSeed + 69;
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        // This path moves the cursor 32 entries forward instead of one back, and
                        // it uses a remainder instead of a sum.
                        nextCursor = cursor + 32;
                        next = c % ((byte) (bytes[cursor] * addend) & mask);
                    } else {
                        nextCursor = cursor - 1;
                        value = (byte) (bytes[cursor] + addend);
                        // Example: previous char 'a' (97), table byte 3, addend 1 and mask 0 give
                        // value 4 and 4 ^ 0 = 4, so the next char is 'e' (101).
                        next = c + (value ^ mask);
                    }
                } else {
                    short[] shorts = tableShorts;
                    // With no byte table, the short table is walked backwards with the same
                    // add-then-XOR rule.
                    nextCursor = cursor - 1;
                    value = (short) (shorts[cursor] + addend);
                    next = c + (value ^ mask);
                }
                c = (char) next;
                cursor = nextCursor;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
