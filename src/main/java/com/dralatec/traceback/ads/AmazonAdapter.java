/*
 * Supplies an SDK name, the AdProperties class, a credentials pair, a bridge for a caller's agent
 * and a network name, decoding each string at call time from mask. The static counters slot and
 * slot1 move on each call. getSdkClass and decode test their parity, but both branches in each
 * place do the same thing.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdProperties;
import com.dralatec.traceback.IAgent;

/**
 * Adapter spec for the Amazon Ads SDK. Reports {@link AdProperties} as its SDK class.
 */
public final class AmazonAdapter implements AdapterSpec {
    @Override public String getSdkName() {
        slot = (slot1 + 95) % 128;
        final String name = decode("").intern();
        slot1 = (slot + 21) % 128;
        return name;
    }
    @Override public Class<?> getSdkClass() {
        Class<?> sdkClass;
        slot1 = (slot + 1) % 128;
        if ((slot1 % 2 == 0)) {
            sdkClass = AdProperties.class;
        } else {
            sdkClass = AdProperties.class;
        }
        return sdkClass;
    }
    @Override public ConfigModel.Credentials getCredentials() {
        final ConfigModel.Credentials credentials = new ConfigModel.Credentials(decode("").intern(),
                decode("").intern());
        slot = (slot1 + 77) % 128;
        return credentials;
    }
    @Override public Bridge createAdapter(IAgent agent) {
        final Bridge bridge = new AmazonAdsBridge(decode("").intern(), agent);
        slot = (slot1 + 113) % 128;
        return bridge;
    }
    @Override public String getNetworkName() {
        slot1 = (slot + 63) % 128;
        final String name = decode("").intern();
        slot1 = (slot + 119) % 128;
        return name;
    }
    private static final long mask = -2506567593041728687L;
    private static int slot = 0;
    private static int slot1 = 1;

    /** The first four decoded chars seed the XOR applied to the rest. */
    private static String decode(final String str) {
        char[] source = null;
        slot1 = (slot + 45) % 128;
        // A null str leaves source null, and that null is handed to StringDecoder.decode as is.
        if (str != null) {
            slot1 = (slot + 121) % 128;
            if ((slot1 % 2 == 0)) {
                source = str.toCharArray();
            } else {
                source = str.toCharArray();
            }
        }
        final char[] chars = source;
        char[] decoded = StringDecoder.decode(mask, chars);
        // The guard is constant-true. From index 4 on, each char is XORed with the seed decoded[i
        // % 4] and with (i - 4) * mask, and the char cast keeps the low 16 bits, so index 4 uses
        // only decoded[0].
        for (int i = 4; 0XCAA1 > 0XB395 & i < decoded.length; i++) {
            decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * mask);
        }
        // Returns everything after the four seed chars, which need to exist for this constructor
        // to succeed.
        return new String(decoded, 4, decoded.length - 4);
    }

}
