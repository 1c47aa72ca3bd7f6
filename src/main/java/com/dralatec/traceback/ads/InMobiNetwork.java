/*
 * Describes another ad network under the same AdapterSpec contract: name getters, SDK entry class,
 * credentials and a Bridge for an IAgent. Every string comes from decodeString, which looks each
 * input code up in charTable at an offset, subtracts shiftKey and writes the results in reverse
 * order. createAdapter uses isSdkAvailable to choose between an EventForwarder and a plain
 * AgentTracker. The static rotIndex and counter fields, kept within 0..127, are updated throughout
 * and decide the parity branches.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

public final class InMobiNetwork implements AdapterSpec {
    private static int rotIndex = 1;
    /**
     * Together with useFlag, this picks decodeString's input. When true, the encoded bytes are
     * used. When false, the text characters are used if useFlag is set, and the codes array
     * otherwise.
     */
    private static boolean enabledFlag = true;
    private static int counter;
    private static char[] charTable = {};
    /**
     * Subtracted from every table character that decodeString looks up.
     */
    private static int shiftKey = 34;
    private static boolean useFlag = true;

    @Override
    public final String getSdkName() {
        rotIndex = (counter + 91) % 128;
        String name = decodeString(null, null, 127, "").intern();
        rotIndex = (counter + 27) % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int i = counter + 59;
        rotIndex = i % 128;
        Class cls = InMobiSdk.class;
        if (i % 2 == 0) {
            // deliberately throws ArithmeticException
            int unused = 78 / 0;
        }
        rotIndex = (counter + 109) % 128;
        return cls;
    }

    @Override
    public final ConfigModel.Credentials getCredentials() {
        ConfigModel.Credentials credentials = new ConfigModel.Credentials(decodeString(null, null, 127, "").intern(), decodeString(null, null, 127, "").intern());
        counter = (rotIndex + 13) % 128;
        return credentials;
    }

    @Override
    public final Bridge createAdapter(IAgent iAgent) {
        rotIndex = (counter + 35) % 128;
        // A present SDK gets the EventForwarder variant; otherwise a base AgentTracker is returned
        // with its own decoded label.
        if (isSdkAvailable()) {
            AgentTracker.EventForwarder tracker = new AgentTracker.EventForwarder(decodeString(null, null, 127, "").intern(), iAgent);
            counter = (rotIndex + 57) % 128;
            return tracker;
        }
        return new AgentTracker(decodeString(null, null, 127, "").intern(), iAgent);
    }

    @Override
    public final String getNetworkName() {
        rotIndex = (counter + 69) % 128;
        String name = decodeString(null, null, 127, "").intern();
        counter = (rotIndex + 123) % 128;
        return name;
    }

    private static boolean isSdkAvailable() {
        int i = rotIndex + 3;
        counter = i % 128;
        try {
            if (i % 2 == 0) {
                // On the even branch with class literals enabled, resolving the listener class is
                // enough to report the SDK present. Otherwise control reaches the Class.forName
                // probe below.
                if (Prode.useClassLiterals()) {
                    // resolving the listener class fails when the SDK is missing
                    Class listenerClass = InMobiInterstitial.InterstitialAdListener2.class;
                    return true;
                }
            } else {
                boolean useLiterals = Prode.useClassLiterals();
                int unused = 55 / 0;
                if (useLiterals) {
                    Class listenerClass = InMobiInterstitial.InterstitialAdListener2.class;
                    return true;
                }
            }
            // A name that does not load throws, and the catch turns any Throwable into false.
            Class.forName(decodeString(null, null, 127, "").intern());
        } catch (Throwable e) {
            return false;
        }
        counter = (rotIndex + 123) % 128;
        return true;
    }

    private static String decodeString(int[] codes, String text, int offset, String encoded) {
        try {
            Object source = text;
            byte[] bytes = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            if (text != null) {
                counter = (rotIndex + 123) % 128;
                source = text.toCharArray();
            }
            // When text is null, source stays whatever text was, so the char path must be used
            // only with text supplied.
            char[] chars = (char[]) source;
            char[] table = charTable;
            int shift = shiftKey;
            if (!enabledFlag) {
                if (useFlag) {
                    int length = chars.length;
                    char[] result = new char[length];
                    for (int pos = 0; pos < length; pos++) {
                        // The output is built back to front: result[pos] uses input position
                        // length-1-pos. For input codes {a, b, c} the output is
                        // table[c-offset]-shift, table[b-offset]-shift, table[a-offset]-shift.
                        // With offset 127 and shift 34, code 130 becomes table[3] - 34.
                        result[pos] = (char) (table[chars[length - 1 - pos] - offset] - shift);
                    }
                    String decoded = new String(result);
                    counter = (rotIndex + 27) % 128;
                    return decoded;
                }
                int length = codes.length;
                char[] result = new char[length];
                for (int pos = 0; pos < length; pos++) {
                    counter = (rotIndex + 33) % 128;
                    result[pos] = (char) (table[codes[length - 1 - pos] - offset] - shift);
                }
                return new String(result);
            }
            int length = bytes.length;
            char[] result = new char[length];
            for (int pos = 0; pos < length; pos++) {
                rotIndex = (counter + 99) % 128;
                // The byte path adds the offset instead of subtracting it, because Java bytes are
                // signed (-128..127). With offset 127, byte -127 maps to table[0] and byte 0 to
                // table[127].
                result[pos] = (char) (table[bytes[length - 1 - pos] + offset] - shift);
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any failure, including the checked UnsupportedEncodingException that getBytes can
            // throw, is rethrown as-is without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
