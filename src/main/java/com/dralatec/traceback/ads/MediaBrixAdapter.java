/*
 * Implements AdapterSpec for the MediaBrix SDK. getSdkName decodes 46 chars from the start of
 * xorKeyChars via decodeChars and interns them, and getSdkClass returns the MediaBrixService class
 * literal. getCredentials, createAdapter and getNetworkName return null. Unlike the prefix-keyed
 * decoders in this package, decodeChars takes its key char, offset and length as arguments and
 * reads from a shared static table. The counters opIndex and opIndexSaved advance modulo 128
 * between steps but never enter the decoded value.
 */
package com.dralatec.traceback.ads;

import com.mediabrix.android.service.MediaBrixService;
import com.dralatec.traceback.IAgent;

/**
 * Adapter spec for the <b>MediaBrix</b> SDK.
 *
 * @see AdapterSpec
 */
public final class MediaBrixAdapter implements AdapterSpec {
    public MediaBrixAdapter() {
    }

    @Override
    public String getSdkName() {
        int i = opIndex + 105;
        opIndexSaved = i % 128;
        // The key char, offset 0 and length 46 select which slice of xorKeyChars is decoded.
        String str = decodeChars('\u3bd0', 0, 46).intern();
        int next = opIndexSaved + 93;
        opIndex = next % 128;
        if (next % 2 != 0) { return str; }
        ((MediaBrixAdapter) null).hashCode();
        return str;
    }

    @Override
    public Class getSdkClass() {
        int i = opIndex + 125;
        opIndexSaved = i % 128;
        Class<MediaBrixService> sdkClass = MediaBrixService.class;
        int next = opIndexSaved + 29;
        opIndex = next % 128;
        return sdkClass;
    }

    @Override
    public ConfigModel.Credentials getCredentials() {
        int i = opIndex + 107;
        opIndexSaved = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // Returns null instead of a Credentials object, as createAdapter and getNetworkName do
        // below.
        return null;
    }

    @Override
    public Bridge createAdapter(IAgent agent) {
        int i = opIndex + 123;
        opIndexSaved = i % 128;
        int next = opIndexSaved + 111;
        opIndex = next % 128;
        if (next % 2 == 0) {
            ((MediaBrixAdapter) null).hashCode();
        }
        return null;
    }
    private static int opIndexSaved;
    private static int opIndex = 1;
    private static char[] xorKeyChars = {};
    private static long xorKey = 8814037156983675797L;
    @Override
    public String getNetworkName() {
        int i = opIndex + 87;
        opIndexSaved = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int next = opIndexSaved + 35;
        opIndex = next % 128;
        if (next % 2 == 0) {
            ((MediaBrixAdapter) null).hashCode();
        }
        return null;
    }

    // Decodes length chars of xorKeyChars starting at offset, each XOR-ed with (position * xorKey) and xor.
    private static String decodeChars(char xor, int offset, int length) {
        // The output length comes straight from the argument, with no key prefix to drop.
        char[] newChars = new char[length];
        int i = opIndex + 55;
        opIndexSaved = i % 128;
        for (int pos = 0; pos < length; pos++) {
            // The position term pos * xorKey is a long, so at pos 0 it is zero and only the key
            // char applies, and the cast keeps the low 16 bits. Callers must keep offset + length
            // within xorKeyChars, or this read throws ArrayIndexOutOfBoundsException.
            newChars[pos] = (char) (xorKeyChars[offset + pos] ^ pos * xorKey ^ xor);
        }
        String str = new String(newChars);
        int next = opIndexSaved + 57;
        opIndex = next % 128;
        if (next % 2 != 0) { return str; }
        ((MediaBrixAdapter) null).hashCode();
        return str;
    }
}
