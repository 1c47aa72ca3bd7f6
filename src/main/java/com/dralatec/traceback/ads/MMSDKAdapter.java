/*
 * Implements AdapterSpec for the Millennial Media SDK. It produces the name, the network name,
 * both credential fields and the AdEventForwarder's first argument through decodeShifted.
 * decodeShifted rebuilds text from a length argument, a start char and running differences read
 * backwards from byteKeys or shortKeys. getSdkClass returns the MMSDK class literal, and
 * createAdapter wraps the given agent in a new AdEventForwarder per call. Unlike the other
 * decoders here, decodeShifted can depend on the static counters, but only on its table-length
 * path.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.MMSDK;
import com.dralatec.traceback.IAgent;

/**
 * Adapter spec for the <b>Millennial Media</b> SDK.
 *
 * @see AdapterSpec
 */
public final class MMSDKAdapter implements AdapterSpec {
    public MMSDKAdapter() {
    }

    @Override
    public String getSdkName() {
        int i = opIndex + 19;
        opIndexSaved = i % 128;
        String str = decodeShifted(-99, (byte) 0, -438974393, (short) 0, -1683585972).intern();
        int next = opIndex + 31;
        opIndexSaved = next % 128;
        if (next % 2 != 0) {
            ((MMSDKAdapter) null).hashCode();
        }
        return str;
    }

    @Override
    public Class getSdkClass() {
        int i = opIndexSaved + 85;
        opIndex = i % 128;
        Class<MMSDK> sdkClass = MMSDK.class;
        if (i % 2 == 0) {
            int quotient = 18 / 0;
        }
        return sdkClass;
    }

    @Override
    public ConfigModel.Credentials getCredentials() {
        ConfigModel.Credentials credentials = new ConfigModel.Credentials(decodeShifted(-103, (byte) 0, -438974393, (short) 0, -1683585948).intern(),
                decodeShifted(-121, (byte) 0, -438974443, (short) 0, -1683585928).intern());
        int i = opIndexSaved + 119;
        opIndex = i % 128;
        if (i % 2 != 0) { return credentials; }
        int length = ((Object[]) null).length;
        return credentials;
    }

    @Override
    public Bridge createAdapter(IAgent agent) {
        AdEventForwarder adEventForwarder = new AdEventForwarder(decodeShifted(-114, (byte) 0, -438974383, (short) 0, -1683585926).intern(), agent);
        int i = opIndexSaved + 63;
        opIndex = i % 128;
        if (i % 2 == 0) {
            int quotient = 92 / 0;
        }
        return adEventForwarder;
    }

    @Override
    public String getNetworkName() {
        int i = opIndex + 93;
        opIndexSaved = i % 128;
        // These are the same arguments as in createAdapter, and with a fixed length the result is
        // deterministic, so both calls yield the same text.
        String str = decodeShifted(-114, (byte) 0, -438974383, (short) 0, -1683585926).intern();
        int next = opIndexSaved + 9;
        opIndex = next % 128;
        return str;
    }
    private static int opIndex = 1;
    private static int opIndexSaved;
    private static int shift = 124;
    private static byte[] byteKeys = {};
    private static short[] shortKeys;
    private static int seedA = 1683585972;
    private static int seedB = 438974492;

    // Reads the chars backwards from the key tables; a charCount of -1 means the length is stored in the table.
    private static String decodeShifted(int charCount, byte byteSpec, int newDiff, short shortSpec, int pos) {
        StringBuilder strBuilder = new StringBuilder();
        // The argument is offset by shift. In getSdkName, -99 + 124 gives 25 chars.
        int count = charCount + shift;
        int lengthFromTable;
        // The table path runs only when charCount + shift is -1, that is charCount -125 with shift
        // at 124. None of the calls above pass that value.
        if (count == -1) {
            int i = opIndexSaved + 83;
            opIndex = i % 128;
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            if (byteKeys != null) {
                // The byte cast limits the stored length to -128..127. The count > 0 test below
                // turns a non-positive result into an empty string.
                count = (byte) (byteKeys[seedA + pos] + shift);
            } else {
                count = (short) (shortKeys[seedA + pos] + shift);
            }
        }
        if (count > 0) {
            int extra;
            if (lengthFromTable != 0) {
                int i = opIndex + 61;
                opIndexSaved = i % 128;
                // On the table-length path, the start index moves up by one when the counter sum
                // is even, so that result can depend on earlier calls.
                extra = i % 2 != 0 ? 0 : 1;
                int next = opIndexSaved + 123;
                opIndex = next % 128;
            } else {
                extra = 0;
            }
            // For getSdkName, pos and seedA cancel (-1683585972 + 1683585972 = 0), so the start
            // index is 25 - 2 = 23. The loop's 24 passes then read entries 23 down to 0.
            int index = pos + count - 2 + seedA + extra;
            // The first char is the low 16 bits of newDiff + seedB. It is appended before any
            // table entry is read.
            char lastChar = (char) (newDiff + seedB);
            strBuilder.append(lastChar);
            for (int j = 1; j < count; j++) {
                int i = opIndexSaved + 19;
                opIndex = i % 128;
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                short delta;
                // The byte table is used whenever it is non-null. shortKeys is read only when
                // byteKeys is null.
                if (byteKeys == null) {
                    delta = (short) (shortKeys[index] + shortSpec);
                } else {
                    delta = (byte) (byteKeys[index] + shortSpec);
                }
                index--;
                // Each char is the previous one plus the table entry offset by shortSpec and
                // XOR-ed with byteSpec. The compound assignment narrows back to char, wrapping
                // modulo 65536.
                lastChar += delta ^ byteSpec;
                strBuilder.append(lastChar);
            }
        }
        return strBuilder.toString();
    }
}
