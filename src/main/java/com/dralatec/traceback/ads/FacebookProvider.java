/*
 * Describes the Facebook ads SDK to the ads layer via AdapterSpec. getSdkClass returns AdSettings,
 * and createAdapter builds a FacebookAdsAgent around the caller's IAgent. The SDK name, the
 * credential pair and the agent name come from decodeString, which expands runs of the static byte
 * table into text. Each call also advances the shared static counters, and in getNetworkName their
 * parity picks which arguments are passed.
 */
package com.dralatec.traceback.ads;

import com.facebook.ads.AdSettings;
import com.dralatec.traceback.IAgent;

public final class FacebookProvider implements AdapterSpec {
    private static int flowState = 1;
    private static int flowIndex;

    @Override
    public final String getSdkName() {
        int step = flowState + 3;
        flowIndex = step % 128;
        int parity = step % 2;
        // Index 1346402820 plus dataOffset is 0, so the length sits in the first table entry. With
        // delta and mask both 0, each following char adds the raw entry to the previous char.
        String decodeString = decodeString(-16, (byte) 0, 1805894148, (short) 0, 1346402820).intern();
        int nextStep = flowIndex + 25;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return decodeString;
    }

    @Override
    public final Class getSdkClass() {
        int step = flowState + 83;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return AdSettings.class;
    }

    @Override
    public final ConfigModel.Credentials getCredentials() {
        // The indexes map to slots 27 and 46, two separate runs of the table. Their firstChar
        // values differ, so the two strings start from different characters.
        ConfigModel.Credentials credentials = new ConfigModel.Credentials(decodeString(-16, (byte) 0, 1805894148, (short) 0, 1346402847).intern(), decodeString(-16, (byte) 0, 1805894098, (short) 0, 1346402866).intern());
        int step = flowIndex + 5;
        flowState = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((FacebookProvider) null).superHashCode();
                return credentials;
            } catch (Throwable th) {
                throw th;
            }
        }
        return credentials;
    }

    @Override
    public final Bridge createAdapter(IAgent agent) {
        // This call uses the same index 49 and the same firstChar as the even branch of
        // getNetworkName, so the agent is named with that text.
        FacebookAdsAgent facebookAdsAgent = new FacebookAdsAgent(decodeString(-16, (byte) 0, 1805894151, (short) 0, 1346402869).intern(), agent);
        int step = flowState + 67;
        flowIndex = step % 128;
        int parity = step % 2;
        return facebookAdsAgent;
    }

    @Override
    public final String getNetworkName() {
        int step = flowState + 67;
        flowIndex = step % 128;
        // With flowState at its initial 1, the step is 68, which is even. So 66 != 43 fails, and
        // the -16 arguments shared with createAdapter are used.
        return ((step % 2 != 0 ? 66 : 43) != 43 ? decodeString(116, (byte) 1, 1805894151, (short) 0, 1346402869)
                : decodeString(-16, (byte) 0, 1805894151, (short) 0, 1346402869)).intern();
    }

    /**
     * -16 + 15 = -1, the marker for lengths stored in the table. The same offset is added to the
     * byte read there.
     */
    private static int lengthOffset = 15;
    private static byte[] byteData = {12, 12, -7, 5, -11, 0, 15, 18, -17, 35, 19, -69, 15, 3, 51, -61, -4, 0, 13, -3, 2, 2, -5, 56, -63, -2, 12, 4, -4, 0, 13, -3, 2, 2, -5, 55, -68, 1, 3, -5, 17, -2, -9, 0, -1, 12, -12, 2, -3, -7, -4, 0, 13, -3, 2, 2, -5};
    private static int dataOffset = -1346402820;
    private static int charOffset = -1805894049;
    private static short[] shortData;

    // Rebuilds an obfuscated string by walking the data table backwards from the given index.
    private static String decodeString(int lengthSeed, byte mask, int firstChar, short delta, int index) {
        StringBuilder sb = new StringBuilder();
        int length = lengthSeed + lengthOffset;
        int fromTable;
        if ((length == -1 ? 1 : 0) != 1) {
            fromTable = 0;
        } else {
            fromTable = 1;
        }
        if (fromTable != 0) {
            if ((byteData != null ? 1 : 0) != 1) {
                length = (short) (shortData[dataOffset + index] + lengthOffset);
                int step = flowIndex + 33;
                flowState = step % 128;
                if (step % 2 == 0) {}
            } else {
                length = (byte) (byteData[dataOffset + index] + lengthOffset);
            }
        }
        if (length > 0) {
            int step = flowState + 109;
            flowIndex = step % 128;
            int parity = step % 2;
            // The walk begins at the run's last entry: index + dataOffset + L - 2, plus one for a
            // table length. So index 27 with table length L reads slots 26 + L down to 28, just
            // past the length entry.
            int start = index + length - 2 + dataOffset;
            int extra;
            if (fromTable != 0) {
                int innerStep = flowIndex + 7;
                flowState = innerStep % 128;
                int innerParity = innerStep % 2;
                extra = 1;
            } else {
                extra = 0;
            }
            int position = start + extra;
            char c = (char) (firstChar + charOffset);
            sb.append(c);
            for (int n = 1; n < length; n++) {
                int loopStep = flowState + 31;
                flowIndex = loopStep % 128;
                int loopParity = loopStep % 2;
                int next;
                short value;
                if ((byteData != null ? 0 : 1) != 1) {
                    byte[] bytes = byteData;
                    next = position - 1;
                    value = (byte) (bytes[position] + delta);
                } else {
                    short[] shorts = shortData;
                    next = position - 1;
                    value = (short) (shorts[position] + delta);
                }
                // Each char is the previous char plus (entry + delta, wrapped to a signed byte)
                // XOR mask. With mask and delta both 0 this is a plain running sum.
                c += value ^ mask;
                position = next;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Returns Object's identity hash through super, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
