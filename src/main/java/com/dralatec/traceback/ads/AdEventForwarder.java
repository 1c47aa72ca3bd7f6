package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class AdEventForwarder extends Bridge {
    private String adTag;
    static int counter = 0;
    static int counter2 = 1;
    private static char[] encodedChars;
    private static long decodeKey;

    // Loads the encoded character table and its key.
    static {
        try {
            char[] cs = new char[2074];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2074);
            encodedChars = cs;
            decodeKey = 8767371685014580216L;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
}
