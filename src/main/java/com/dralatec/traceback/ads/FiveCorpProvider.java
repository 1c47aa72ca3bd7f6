/*
 * Describes the FiveAd SDK to the ads layer via AdapterSpec. getSdkClass returns FiveAd, and
 * createAdapter wraps the caller's IAgent in a FiveAdAdapter. The other strings come from
 * decodeString, which splits each pair of ints into four 16-bit chars, passes them through
 * BlowfishCipher.processBlock with a copy of cipherKey, and trims the result. The shared static
 * counters move on each call, and their parity picks the kept length in getSdkName.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.FiveAd;
import com.dralatec.traceback.IAgent;

public final class FiveCorpProvider implements AdapterSpec {
    private static int flowState = 1;
    private static int flowIndex;

    @Override
    public final String getSdkName() {
        int step = flowIndex + 85;
        flowState = step % 128;
        // The 12 ints expand to 24 chars. An odd step keeps 23 of them, and an even step keeps 21.
        // With flowIndex at its initial 0 the step is 85, so 23 chars are returned.
        return ((step % 2 == 0 ? 32 : 94) != 32
                ? decodeString(new int[]{-516735996, 647844910, 769768481, 438101399, -99259508, -173780692, 183217420, -1439428053, 1902836308, -271118983, -2074735896, -1907147977}, 23)
                : decodeString(new int[]{-516735996, 647844910, 769768481, 438101399, -99259508, -173780692, 183217420, -1439428053, 1902836308, -271118983, -2074735896, -1907147977}, 21)).intern();
    }

    @Override
    public final Class getSdkClass() {
        int step = flowState + 49;
        flowIndex = step % 128;
        int parity = step % 2;
        Class<FiveAd> cls = FiveAd.class;
        int nextStep = flowIndex + 55;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 82 : 28) != 82) {
            return cls;
        }
        try {
            int length = ((Object[]) null).length;
            return cls;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final ConfigModel.Credentials getCredentials() {
        // Ten ints give 20 chars, of which 17 are kept. Two ints give 4 chars, of which 3 are
        // kept. Each array must have even length, because every pass reads encoded[n + 1].
        ConfigModel.Credentials credentials = new ConfigModel.Credentials(decodeString(new int[]{2137233984, -992404419, 2085672385, -1867105819, 1982101054, 932604107, 996472343, -1268785879, 45410654, 708304251}, 17).intern(), decodeString(new int[]{-76713466, 850836987}, 3).intern());
        int step = flowIndex + 97;
        flowState = step % 128;
        int parity = step % 2;
        return credentials;
    }

    @Override
    public final Bridge createAdapter(IAgent agent) {
        // Same input as getNetworkName: 4 ints give 8 chars, trimmed to 6, which name the adapter.
        FiveAdAdapter fiveAdAdapter = new FiveAdAdapter(decodeString(new int[]{769768481, 438101399, 237694858, 839071359}, 6).intern(), agent);
        int step = flowIndex + 17;
        flowState = step % 128;
        int parity = step % 2;
        return fiveAdAdapter;
    }

    @Override
    public final String getNetworkName() {
        int step = flowState + 99;
        flowIndex = step % 128;
        int parity = step % 2;
        String decodeString = decodeString(new int[]{769768481, 438101399, 237694858, 839071359}, 6).intern();
        int nextStep = flowIndex + 71;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return decodeString;
    }

    /**
     * Cloned on every call, so whatever processBlock does to its key argument leaves this array as
     * declared for later calls.
     */
    private static int[] cipherKey = {-1728850897, 838392942, -4384604, -543261173, -2099392268, -1863713891, 2120279246, -462857414, -1109125595, -1423273880, -1297919648, 379555955, 751770624, -2092953549, -1479660343, 1892726891, 1484184652, 1781648895};

    // Decrypts pairs of ints as 4-char blocks and keeps the first `length` chars.
    private static String decodeString(int[] encoded, int length) {
        char[] block;
        int[] key;
        char[] decoded;
        int step = flowState + 65;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 82 : 9) != 9) {
            block = new char[3];
            decoded = new char[(encoded.length - 0)];
            key = cipherKey.clone();
        } else {
            block = new char[4];
            decoded = new char[(encoded.length << 1)];
            key = cipherKey.clone();
        }
        for (int n = 0; (n < encoded.length ? 1 : 0) != 0; n += 2) {
            int loopStep = flowState + 15;
            flowIndex = loopStep % 128;
            int loopParity = loopStep % 2;
            // Each int yields its high 16 bits, then its low 16 bits, so ints n and n + 1 fill
            // block[0..3] in order.
            block[0] = (char) (encoded[n] >> 16);
            block[1] = (char) encoded[n];
            int nextIndex = n + 1;
            block[2] = (char) (encoded[nextIndex] >> 16);
            block[3] = (char) encoded[nextIndex];
            // The block is processed in place, then copied to decoded starting at 2 * n. For
            // example, the pair at n = 2 lands at chars 4..7.
            BlowfishCipher.processBlock(block, key, false);
            int offset = n << 1;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            decoded[offset + 2] = block[2];
            decoded[offset + 3] = block[3];
        }
        // A length greater than decoded.length makes this constructor throw
        // StringIndexOutOfBoundsException.
        return new String(decoded, 0, length);
    }
}
