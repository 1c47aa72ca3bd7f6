/*
 * Implements AdapterSpec for the Maio SDK. The name, the network name, both credential fields and
 * the MaioAdsAdapter's first argument go through decodeString and intern(), while getSdkClass
 * returns the MaioAds class literal. createAdapter wraps the given agent in a new MaioAdsAdapter
 * on each call. The static counters opIndex and opIndexSaved shift modulo 128 along the way, but
 * decoding reads only the input chars and xorKey.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import jp.maio.sdk.android.MaioAds;

/**
 * Adapter spec for the <b>Maio</b> SDK.
 *
 * @see AdapterSpec
 */
public final class MaioAdapter implements AdapterSpec {
    public MaioAdapter() { }

    @Override
    public String getSdkName() {
        int i = opIndexSaved + 109;
        opIndex = i % 128;
        String str = decodeString("")
                .intern();
        if (i % 2 == 0) {
            int quotient = 78 / 0;
        }
        return str;
    }

    @Override
    public Class getSdkClass() {
        int i = opIndexSaved + 23;
        opIndex = i % 128;
        Class<MaioAds> sdkClass = MaioAds.class;
        int next = opIndexSaved + 51;
        opIndex = next % 128;
        if (next % 2 != 0) { return sdkClass; }
        int quotient = 83 / 0;
        return sdkClass;
    }
    private static int opIndex = 1;
    @Override
    public ConfigModel.Credentials getCredentials() {
        ConfigModel.Credentials credentials = new ConfigModel.Credentials(decodeString("")
                .intern(), decodeString("").intern());
        int i = opIndexSaved + 63;
        opIndex = i % 128;
        return credentials;
    }
    private static long xorKey = -7341117413309466608L;
    @Override
    public Bridge createAdapter(IAgent agent) {
        MaioAdsAdapter maioSDKAdapter = new MaioAdsAdapter(decodeString("")
                .intern(), agent);
        int i = opIndexSaved + 105;
        opIndex = i % 128;
        return maioSDKAdapter;
    }
    private static int opIndexSaved;
    @Override
    public String getNetworkName() {
        int i = opIndex + 15;
        opIndexSaved = i % 128;
        String str = decodeString("")
                .intern();
        if (i % 2 != 0) {
            int quotient = 80 / 0;
        }
        return str;
    }

    // The first char is the per-string key; every following char is XOR-ed with (key * position) and xorKey.
    private static String decodeString(String str) {
        int i = opIndex + 37;
        opIndexSaved = i % 128;
        // A null argument leaves chars null, so the next line throws NullPointerException.
        char[] chars = str != null ? str.toCharArray() : null;
        char xor = chars[0];
        char[] newChars = new char[chars.length - 1];
        for (int j = 1; j < chars.length; j++) {
            // Inside the loop, opIndexSaved is set from opIndex, which the loop never changes, so
            // every pass stores the same value.
            int next = opIndex + 1;
            opIndexSaved = next % 128;
            // Precedence groups this as chars[j] ^ (j * xor) ^ xorKey, and the cast keeps the low
            // 16 bits. The output is one char shorter than the input because position 0 holds the
            // key.
            newChars[j - 1] = (char) (chars[j] ^ j * xor ^ xorKey);
        }
        return new String(newChars);
    }
}
