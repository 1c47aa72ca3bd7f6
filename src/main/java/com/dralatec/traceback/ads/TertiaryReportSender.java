/*
 * Queues each report on the platform under a key produced by decryptString4. That method runs the
 * input through CharScrambler two characters at a time using the four static key characters. It
 * then reads the first output character as a length and returns that many of the following
 * characters.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class TertiaryReportSender
        implements PlatformCore.JsonCallback {
    private static int secondaryCounter = 0;
    /**
     * These four chars are passed to every scramble call, so changing any of them changes every
     * key this class produces.
     */
    private static char k0 = '\uf265';
    private static char k2 = '\u74fc';
    private static char k1 = '\u9cd0';
    private static char k3 = '\u549b';
    private static int primaryCounter = 1;
    private PlatformCore platform;

    TertiaryReportSender(PlatformCore platform) {
        this.platform = platform;
    }

    @Override
    public final void onReport(JSONObject report) {
        int n = primaryCounter + 67;
        secondaryCounter = n % 128;
        n = n % 2;
        // The key is interned, so equal keys share one String instance.
        this.platform.queueEvent(decryptString4("").intern(), report);
        int n2 = primaryCounter + 119;
        secondaryCounter = n2 % 128;
        if (n2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string constant; the first decoded char holds the length.
    private static String decryptString4(String seed) {
        char[] data = null;
        int n = secondaryCounter + 19;
        primaryCounter = n % 128;
        n = n % 2;
        if (seed != null) {
            int n2 = secondaryCounter + 59;
            primaryCounter = n2 % 128;
            n2 = n2 % 2;
            data = seed.toCharArray();
            n2 = primaryCounter + 87;
            secondaryCounter = n2 % 128;
            n2 = n2 % 2;
        }
        // The input is read in pairs, with data[i + 1] taken on each pass, so its length must be
        // even.
        char[] output = new char[data.length];
        char[] temp = new char[2];
        int i = 0;
        while (i < data.length) {
            int n3 = primaryCounter + 73;
            secondaryCounter = n3 % 128;
            n3 = n3 % 2;
            temp[0] = data[i];
            temp[1] = data[i + 1];
            CharScrambler.scramble(temp, k0, k1, k2, k3);
            output[i] = temp[0];
            output[i + 1] = temp[1];
            i += 2;
            int n4 = primaryCounter + 111;
            secondaryCounter = n4 % 128;
            n4 = n4 % 2;
        }
        // For example, if output[0] is 3, the result is output[1] through output[3]; the length
        // must not exceed data.length minus 1.
        int len = output[0];
        String result = new String(output, 1, len);
        int n5 = secondaryCounter + 87;
        primaryCounter = n5 % 128;
        n5 = n5 % 2;
        return result;
    }

}
