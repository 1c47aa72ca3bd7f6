/*
 * Implements AdapterSpec for MoPub. The network name, SDK name, both credential strings and the
 * event bridge's first argument each come from decodeString, and getSdkClass returns MoPub's
 * class. Every method also advances the static stepCounter and branchCounter shared by all
 * instances.
 */
package com.dralatec.traceback.ads;

import com.mopub.common.MoPub;
import com.dralatec.traceback.IAgent;

// stepCounter and branchCounter only steer the deliberate faults in the branches below.
public final class MoPubFactory implements AdapterSpec {
    private static int stepCounter = 1;
    private static int branchCounter = 0;
    @Override
    public final String getNetworkName() {
        branchCounter = (stepCounter + 93) % 128;
        String str = decodeString(""
        ).intern();
        stepCounter = (branchCounter + 9) % 128;
        return str;
    }
    @Override
    public final String getSdkName() {
        branchCounter = (stepCounter + 39) % 128;
        String str = decodeString(""
        ).intern();
        stepCounter = (branchCounter + 95) % 128;
        return str;
    }
    @Override
    public final Class getSdkClass() {
        int i = stepCounter + 53;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            // fails with a NullPointerException on purpose
            int length = ((Object[]) null).length;
        }
        Class cls = MoPub.class;
        return cls;
    }
    @Override
    public final ConfigModel.Credentials getCredentials() {
        // Each credential field is decoded separately, first then second.
        ConfigModel.Credentials xorDecodedString = new ConfigModel.Credentials(decodeString(""
        ).intern(), decodeString(""
        ).intern());
        int i = stepCounter + 121;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            // fails with an ArithmeticException on purpose
            int zero = 87 / 0;
        }
        return xorDecodedString;
    }
    @Override
    public final Bridge createAdapter(IAgent agent) {
        // The bridge is built before the parity check, so either return path yields the same
        // object.
        MoPubEventBridge moPubEventBridge = new MoPubEventBridge(decodeString(""
        ).intern(), agent);
        int i = branchCounter + 47;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            return moPubEventBridge;
        }
        // fails with an ArithmeticException on purpose
        int zero = 25 / 0;
        return moPubEventBridge;
    }
    
    /**
     * Long mask XORed into every output char; only its low 16 bits survive the cast to char.
     */
    private static long xorKey = -7794032400418777834L;
    private static String decodeString(String str) {
        char[] chars = null;
        stepCounter = (branchCounter + 77) % 128;
        if (str != null) {
            stepCounter = (branchCounter + 95) % 128;
            chars = str.toCharArray();
            stepCounter = (branchCounter + 89) % 128;
        }
        // the first char is the per-string key
        char key = chars[0];
        // The output drops the key char, so it is one shorter than the input.
        char[] cArr = new char[chars.length - 1];
        int i = 1;
        while (i < chars.length) {
            int step = stepCounter + 5;
            branchCounter = step % 128;
            if (step % 2 == 0) {
                // Each char is XORed with its position times the key and with the mask, then
                // written one slot lower; for i = 1, chars[1] ^ key ^ xorKey lands at index 0.
                cArr[i - 1] = (char) ((int) (chars[i] ^ i * key ^ xorKey));
                i++;
            } else {
                cArr[i] = (char) ((int) ((chars[i] ^ i << key) & xorKey));
                i += 41;
            }
        }
        return new String(cArr);
    }
}
