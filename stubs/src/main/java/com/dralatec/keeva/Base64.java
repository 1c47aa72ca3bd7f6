// Stand-in for com.dralatec.keeva.Base64, from the maker's own storage library, which can't be had. It hands
// the work on to android.util.Base64.
package com.dralatec.keeva;

public class Base64 {

    public static byte[] decode(String source) throws Base64DecoderException {
        try {
            return android.util.Base64.decode(source, android.util.Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new Base64DecoderException(e.getMessage(), e);
        }
    }
}
