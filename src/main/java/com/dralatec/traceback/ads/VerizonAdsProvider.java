/*
 * Implements AdapterSpec around the imported VASAds class. getSdkName, getCredentials and
 * getNetworkName return strings rebuilt by decode. createAdapter wraps another decoded id,
 * together with the caller's IAgent, in a VerizonAdsNetwork. Each method steps the shared static
 * counters flowState and flowSeed modulo 128, and their parity selects branches. Every branch
 * passes decode the same argument, and decode's output ignores the counters, so the returned
 * strings do not depend on call order.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.verizon.ads.VASAds;

public final class VerizonAdsProvider implements AdapterSpec {
    private static int flowState = 1;
    private static int flowSeed;
    /**
     * Only the low 16 bits of xorKey reach the output, because decode casts each long result to
     * int and then to char.
     */
    private static long xorKey = 1776759821211655943L;

    @Override
    public final String getSdkName() {
        int step = flowSeed + 7;
        flowState = step % 128;
        String name;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            name = decode("").intern();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            name = decode("").intern();
        }
        int nextStep = flowState + 5;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 80 : 66) != 66) {
            try {
                int trap = 46 / 0;
                return name;
            } catch (Throwable t) {
                throw t;
            }
        }
        return name;
    }

    /**
     * Returns the imported VASAds class object.
     */
    @Override
    public final Class getSdkClass() {
        int step = flowSeed + 91;
        flowState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 0) {
            try {
                int trap = 69 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return VASAds.class;
    }

    @Override
    public final ConfigModel.Credentials getCredentials() {
        // The credential pair is built from two separately decoded strings before the counters
        // step.
        ConfigModel.Credentials credentials = new ConfigModel.Credentials(decode("").intern(), decode("").intern());
        int step = flowSeed + 35;
        flowState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return credentials;
        }
        try {
            int trap = 53 / 0;
            return credentials;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final Bridge createAdapter(IAgent traceback) {
        // The adapter gets the caller's IAgent unchanged, along with a decoded id.
        VerizonAdsNetwork verizonAdsNetwork = new VerizonAdsNetwork(decode("").intern(), traceback);
        int step = flowSeed + 107;
        flowState = step % 128;
        int parity = step % 2;
        return verizonAdsNetwork;
    }

    @Override
    public final String getNetworkName() {
        int step = flowSeed + 113;
        flowState = step % 128;
        String name;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            name = decode("").intern();
        } else {
            name = decode("").intern();
            try {
                int trap = 97 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return name;
    }

    // The first char is a per-string seed; each following char is XORed with (index * seed) and the key.
    private static String decode(String encoded) {
        // decode needs at least one char, because the first char is the seed; the output is always
        // one char shorter than the input.
        Object value = encoded;
        if (encoded != null) {
            int step = flowSeed + 67;
            flowState = step % 128;
            int parity = step % 2;
            value = encoded.toCharArray();
            int nextStep = flowState + 5;
            flowSeed = nextStep % 128;
            if (nextStep % 2 != 0) {}
        }
        char[] chars = (char[]) value;
        char seed = chars[0];
        char[] result = new char[chars.length - 1];
        for (int i = 1; (i < chars.length ? 60 : 52) != 52; i++) {
            // Multiplication binds tighter than ^, so each char is XORed with i * seed and then
            // with the key. For seed 2, the char at i = 3 is XORed with 6 before the key.
            result[i - 1] = (char) (int) (chars[i] ^ i * seed ^ xorKey);
        }
        return new String(result);
    }
}
