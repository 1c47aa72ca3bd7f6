/*
 * Implements AdapterSpec for the AppTracker SDK. getSdkName decodes its text through decodeString
 * and interns it, and getSdkClass returns the AppTracker class literal. getCredentials,
 * createAdapter and getNetworkName return null. Every method advances the static counters opIndex
 * and opIndexSaved modulo 128, so they carry state across calls and instances, but the decoded
 * text is built only from the input chars and xorKey.
 */
package com.dralatec.traceback.ads;

import com.apptracker.android.track.AppTracker;
import com.dralatec.traceback.IAgent;

/**
 * Adapter spec for the <b>AppTracker</b> SDK.
 *
 * @see AdapterSpec
 */
public final class AppTrackerAdapter implements AdapterSpec {
    public AppTrackerAdapter() { super(); }

    @Override
    public String getSdkName() {
        int i = opIndexSaved + 85;
        opIndex = i % 128;
        // intern() returns the pooled canonical String, so repeated calls hand back the same
        // instance.
        String str = decodeString("").intern();
        int next = opIndexSaved + 103;
        opIndex = next % 128;
        return str;
    }

    @Override
    public Class getSdkClass() {
        int i = opIndex + 111;
        opIndexSaved = i % 128;
        Class<AppTracker> sdkClass = AppTracker.class;
        int next = opIndex + 121;
        opIndexSaved = next % 128;
        return sdkClass;
    }

    @Override
    public ConfigModel.Credentials getCredentials() {
        int i = opIndexSaved + 55;
        opIndex = i % 128;
        if (i % 2 == 0) {
            int quotient = 74 / 0;
        }
        int next = opIndexSaved + 17;
        opIndex = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // Returns null rather than a Credentials object, as createAdapter and getNetworkName do
        // below.
        return null;
    }

    @Override
    public Bridge createAdapter(IAgent agent) {
        int i = opIndexSaved + 93;
        opIndex = i % 128;
        int next = opIndexSaved + 15;
        opIndex = next % 128;
        return null;
    }
    private static int opIndexSaved;
    private static int opIndex = 1;
    private static long xorKey = 6733725581002678580L;
    @Override
    public String getNetworkName() {
        int i = opIndex + 3;
        opIndexSaved = i % 128;
        int next = opIndexSaved + 45;
        opIndex = next % 128;
        return null;
    }

    // The first char is the per-string key; every following char is XOR-ed with (key * position) and xorKey.
    private static String decodeString(String str) {
        char[] chars = null;
        if (str != null) {
            int i = opIndexSaved + 71;
            opIndex = i % 128;
            chars = str.toCharArray();
            if (i % 2 == 0) {
                int quotient = 16 / 0;
            }
        }
        // A null argument leaves chars null, so this read throws NullPointerException.
        char xor = chars[0];
        char[] newChars = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            // Precedence groups this as chars[i] ^ (xor * i) ^ xorKey. Mixing in the long xorKey
            // widens the result, and the char cast keeps only the low 16 bits. For example, key
            // char 2 at position 3 gives a position mask of 6.
            newChars[i - 1] = (char) (chars[i] ^ xor * i ^ xorKey);
        }
        String str2 = new String(newChars);
        int next = opIndex + 81;
        opIndexSaved = next % 128;
        return str2;
    }
}
