/*
 * Implements AdapterSpec for the IronSource SDK. The name, the network name, both credential
 * fields and the bridge's first constructor argument are each decoded by decodeString and
 * interned, and getSdkClass returns the IronSource class literal. createAdapter builds a new
 * IronSourceBridge around the given agent on every call. The static counters advance modulo 128
 * throughout, also once per char inside decodeString, while the decoded chars come only from the
 * input and xorKey.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.IAgent;

/**
 * Adapter spec for the <b>IronSource</b> SDK.
 *
 * @see AdapterSpec
 */
public final class IronSourceAdapter implements AdapterSpec {
    public IronSourceAdapter() {
    }

    @Override
    public String getSdkName() {
        int i = opIndex + 31;
        opIndexSaved = i % 128;
        String str = decodeString("").intern();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    @Override
    public Class getSdkClass() {
        int i = opIndexSaved + 73;
        opIndex = i % 128;
        if (i % 2 == 0) {
            ((IronSourceAdapter) null).hashCode();
        }
        int next = opIndexSaved + 45;
        opIndex = next % 128;
        return IronSource.class;
    }

    @Override
    public ConfigModel.Credentials getCredentials() {
        // The two fields are decoded by separate decodeString calls, which Java evaluates left to
        // right in argument order.
        ConfigModel.Credentials credentials = new ConfigModel.Credentials(decodeString("").intern(),
                decodeString("").intern());
        int i = opIndex + 91;
        opIndexSaved = i % 128;
        return credentials;
    }

    @Override
    public Bridge createAdapter(IAgent agent) {
        // A fresh bridge is made per call, and the agent reference goes to its constructor as
        // given.
        IronSourceBridge bridge = new IronSourceBridge(decodeString("").intern(), agent);
        int i = opIndexSaved + 15;
        opIndex = i % 128;
        if (i % 2 == 0) {
            ((IronSourceAdapter) null).hashCode();
        }
        return bridge;
    }

    @Override
    public String getNetworkName() {
        int i = opIndex + 91;
        opIndexSaved = i % 128;
        String str = decodeString("").intern();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }
    private static long xorKey = 5846031798611538336L;
    private static int opIndex = 1;
    private static int opIndexSaved;

    // The first char is the per-string key; every following char is XOR-ed with (key * position) and xorKey.
    private static String decodeString(String str) {
        char[] chars = null;
        if (str != null) {
            int i = opIndex + 97;
            opIndexSaved = i % 128;
            chars = str.toCharArray();
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        char xor = chars[0];
        char[] newChars = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            // Same mask as chars[i] ^ (i * xor) ^ xorKey. At position 1 the position term is just
            // the key char itself, and the cast keeps the low 16 bits.
            newChars[i - 1] = (char) (chars[i] ^ i * xor ^ xorKey);
            // opIndex is recomputed from opIndexSaved on each pass, but the loop never changes
            // opIndexSaved, so opIndex ends with the value it got on the first pass.
            int next = opIndexSaved + 73;
            opIndex = next % 128;
        }
        String result = new String(newChars);
        int next = opIndex + 91;
        opIndexSaved = next % 128;
        if (next % 2 != 0) {
            int quotient = 24 / 0;
        }
        return result;
    }
}
