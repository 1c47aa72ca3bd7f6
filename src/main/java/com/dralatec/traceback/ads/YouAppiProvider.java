/*
 * Describes the YouAppi SDK through AdapterSpec: getSdkName rebuilds the name at call time with
 * decodeAgentString, getSdkClass returns the SDK class directly, and credentials, adapter and
 * network name come back as null. Each method also rewrites the static counters sequenceIndex and
 * stateCounter, which the modulo keeps in 0..127; being static, they are shared by all instances
 * and calls.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.youappi.sdk.YouAPPi;

import java.io.UnsupportedEncodingException;

/**
 * Adapter spec for the YouAppi SDK. It supplies no credentials, adapter or network name.
 */
public final class YouAppiProvider implements AdapterSpec {

    /**
     * @return decoded SDK name
     */
    @Override
    public final String getSdkName() throws UnsupportedEncodingException {
        int next = sequenceIndex + 21;
        stateCounter = next % 128;
        // With keys and text null, decodeAgentString takes its enabledB branch while that flag is
        // true, so only the encoded argument and offset 127 matter; intern returns one canonical
        // String for equal results.
        String name = decodeAgentString(null, null, 127, "").intern();
        next = sequenceIndex + 65;
        stateCounter = next % 128;
        return name;
    }

	// Rolling state used by the obfuscated control flow
	private static int sequenceIndex = 1;

	private static boolean enabledA = true;

	private static int stateCounter = 0;

	private static boolean enabledB = true;

	private static int  decodeShift = 36;

	private static char[] decodeTable = {};
    /**
     * @return {@link YouAPPi}'s class
     */
    @Override
    public final Class getSdkClass() {
        int next = sequenceIndex + 89;
        stateCounter = next % 128;
        Class<YouAPPi> sdkClass = YouAPPi.class;
        if (next % 2 != 0) {
            ((YouAppiProvider) null).hashCode();
        }
        next = sequenceIndex + 125;
        stateCounter = next % 128;
        return sdkClass;
    }

    /**
     * @return null
     */
    @Override
    public final ConfigModel.Credentials getCredentials() {
        int next = stateCounter + 111;
        sequenceIndex = next % 128;
        next = sequenceIndex + 55;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 38 / 0;
        }
        return null;
    }

    /**
     * @return null
     */
    @Override
    public final Bridge createAdapter(final IAgent agent) {
        int next = stateCounter + 121;
        sequenceIndex = next % 128;
        next = stateCounter + 45;
        sequenceIndex = next % 128;
        return null;
    }

    /**
     * @return null
     */
    @Override
    public final String getNetworkName() {
        int next = sequenceIndex + 125;
        stateCounter = next % 128;
        next = stateCounter + 69;
        sequenceIndex = next % 128;
        return null;
    }



	// Decodes an obfuscated string constant
	private static String decodeAgentString(int[] keys, String text, int offset, String encoded) throws UnsupportedEncodingException
	{
		int next = sequenceIndex + 87;
		stateCounter = next % 128;
		// ISO-8859-1 maps each char to one byte, so a char above 127 becomes a negative byte;
		// adding offset 127 later turns byte values -127..127 into indexes 0..254.
		final byte[] indexes = (byte[]) (encoded != null ? encoded.getBytes("ISO-8859-1") : encoded);
		final char[] chars = (char[]) (text != null ? text.toCharArray() : text);
		final char[] table = decodeTable;
		final int shift = decodeShift;
		char[] buf;
		
		if (enabledB) {
			next = stateCounter + 95;
			sequenceIndex = next % 128;
			int length = indexes.length;
			buf = new char[length];
			
			for (int i = 0; (i < length ? 52 : 23) == 52; i++)
			{
				// Output is built in reverse: buf[i] reads indexes[length-1-i], so for three bytes
				// buf[0] comes from indexes[2], and decodeShift (36) is subtracted from each table
				// entry.
				buf[i] = (char)(table[indexes[length - 1 - i] + offset] - shift);
			}
			
			return new String(buf);
		}
		
		// Reached only when enabledB is false; the keys branch runs when enabledA is false and
		// subtracts offset instead of adding it.
		if ((enabledA ? 87 : 3) != 87) {
			int length = keys.length;
			buf = new char[length];
			
			for (int i = 0; i < length; i++)
			{
				buf[i] = (char)(table[keys[length - 1 - i] - offset] - shift);
			}
			
			return new String(buf);
		}
		
		next = sequenceIndex + 103;
		stateCounter = next % 128;
		int length = chars.length;
		buf = new char[length];
		for (int i = 0; i < length; ++i) {
			// Same reversal and decodeShift subtraction as the first branch, but indexing by each
			// char of text minus offset.
			buf[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
		}
		
		return new String(buf);
	}
	
}
