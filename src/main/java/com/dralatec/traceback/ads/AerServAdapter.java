/*
 * Supplies an SDK name, the UrlBuilder class, a credentials pair, a bridge for a caller's agent
 * and a network name, decoding each string at call time from mask. The methods advance the static
 * counters slot and slot1. Where a branch tests a counter, both sides yield the same result.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.utils.UrlBuilder;
import com.dralatec.traceback.IAgent;

/**
 * Adapter spec for the AerServ SDK. Reports {@link UrlBuilder} as its SDK class.
 */
public final class AerServAdapter implements AdapterSpec {
    @Override public String getSdkName() {
        slot = (slot1 + 49) % 128;
        final String name = decode("").intern();
        slot = (slot1 + 73) % 128;
        return name;
    }
    @Override public Class<?> getSdkClass() {
        Class<?> sdkClass;
        slot = (slot1 + 51) % 128;
        if ((slot % 2 != 0)) {
            sdkClass = UrlBuilder.class;
        } else {
            sdkClass = UrlBuilder.class;
        }
        return sdkClass;
    }
    @Override public ConfigModel.Credentials getCredentials() {
        final ConfigModel.Credentials credentials = new ConfigModel.Credentials(decode("").intern(),
                decode("").intern());
        slot = (slot1 + 109) % 128;
        return credentials;
    }
    @Override public Bridge createAdapter(IAgent agent) {
        final Bridge bridge = new AerServAgent(decode("").intern(), agent);
        slot1 = (slot + 113) % 128;
        return bridge;
    }
    @Override public String getNetworkName() {
        slot = (slot1 + 77) % 128;
        final String name = decode("").intern();
        slot1 = (slot + 83) % 128;
        return name;
    }
    private static final long mask = -5773914339145475505L;
    private static int slot = 0;
    private static int slot1 = 1;

    /** The first four decoded chars seed the XOR applied to the rest. */
    private static String decode(final String str) {
        char[] source = null;
        slot = (slot1 + 101) % 128;
        if (!(!(slot % 2 == 0 ? str != null : str == null))) {
            source = str == null ? null : str.toCharArray();
        } else {
            source = str == null ? null : str.toCharArray();
        }
        final char[] chars = source;
        char[] decoded = StringDecoder.decode(mask, chars);
        slot1 = (slot + 117) % 128;
        // The 0XFFAA > 0X13C3 test is always true, so only the length bounds the loop. Chars 0 to
        // 3 are never rewritten and act as a repeating key: index 4 is XORed with decoded[0] and
        // zero, and index 5 with decoded[1] and the low 16 bits of mask.
        for (int i = 4; 0XFFAA > 0X13C3 & i < decoded.length; i++) {
            slot = (slot1 + 43) % 128;
            decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * mask);
        }
        // Drops the four seed chars; decoded needs at least four entries, or this String
        // constructor throws.
        return new String(decoded, 4, decoded.length - 4);
    }

}
