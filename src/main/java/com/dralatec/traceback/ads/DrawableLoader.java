/*
 * Supplies ad images as Drawables built from Base64 text kept in three sets of four density
 * variants. When the class loads, initData fills a shared char array and key, and decodeString
 * XORs slices of that array into the twelve strings grouped by imageSets. getDrawable asks
 * getDensityBytes for the variant that suits the system display density, decodes it to bytes and
 * builds a Drawable from them. initData has to run before any decodeString call, and the static
 * block keeps that order.
 */
package com.dralatec.traceback.ads;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.dralatec.keeva.Base64;
import com.dralatec.keeva.Base64DecoderException;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

public final class DrawableLoader {
    private static long cipherKey;
    // Counters shuffled by opaque arithmetic throughout the class
    private static int branchState;
    private static char[] encodedChars;
    private static final String[] firstImageSet;
    private static final String[] secondImageSet;
    private static final String[] thirdImageSet;
    /**
     * The outer index is the setIndex passed to getDrawable (0 to 2); the inner index is the
     * density variant (0 to 3) picked by getDensityBytes.
     */
    private static final String[][] imageSets;
    private static int branchCounter;

    static {
        branchCounter = 1;
        initData();
        firstImageSet = new String[]{decodeString('\0', 0, 316).intern(), decodeString('\0', 316, 576).intern(),
                decodeString('\u178a', 892, 472).intern(), decodeString('\0', 1364, 568).intern()};
        secondImageSet = new String[]{decodeString('\u2d57', 1932, 396).intern(), decodeString('\u24cc', 2328, 508).intern(),
                decodeString('\u373f', 2836, 556).intern(), decodeString('\ud6dc', 3392, 776).intern()};
        thirdImageSet = new String[]{decodeString('\u900f', 4168, 180).intern(), decodeString('\0', 4348, 224).intern(),
                decodeString('\u7d56', 4572, 244).intern(), decodeString('\u538c', 4816, 300).intern()};
        imageSets = new String[][]{firstImageSet, secondImageSet, thirdImageSet};
        int step = branchState + 35;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 22 : 29) != 29) {
            try {
                ((DrawableLoader) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Picks the encoded image variant that matches the screen density
    private static byte[] getDensityBytes(int setIndex) throws Base64DecoderException {
        // An index outside 0 to 2 throws ArrayIndexOutOfBoundsException, and getDrawable does not
        // catch it.
        String[] encodedImages = imageSets[setIndex];
        int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        int index = 1;
        // Densities from 321 to 640 return variant 3 at once; for example, 480 dpi decodes
        // encodedImages[3].
        if (densityDpi <= 640) {
            int step = branchCounter + 119;
            branchState = step % 128;
            int parity = step % 2;
            if (densityDpi > 320) {
                index = 3;
                return Base64.decode(encodedImages[index]);
            }
        }
        // Densities from 241 to 320 use variant 2; for example, 320 dpi lands here.
        if (densityDpi <= 320 && densityDpi > 240) {
            int step = branchCounter + 25;
            branchState = step % 128;
            int parity = step % 2;
            index = 2;
        } else if (densityDpi <= 240) {
            int step = branchState + 105;
            branchCounter = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0 ? densityDpi <= 28864 : (densityDpi > 160 ? 0 : 1) != 0) {
                index = 0;
            }
        } else {
            // Densities above 640 fail both earlier tests and fall back to variant 0.
            index = 0;
        }
        return Base64.decode(encodedImages[index]);
    }

    public static Drawable getDrawable(int setIndex) {
        Drawable drawable;
        try {
            TypedValue value = new TypedValue();
            byte[] bytes = getDensityBytes(setIndex);
            drawable = Drawable.createFromResourceStream(null, value, new ByteArrayInputStream(bytes), null);
        } catch (Base64DecoderException e) {
            // Malformed Base64 gives null instead of an exception, so callers must handle a null
            // Drawable.
            return null;
        }
        int step = branchCounter + 111;
        branchState = step % 128;
        int parity = step % 2;
        return drawable;
    }

    // Decodes a slice of encodedChars with a position-dependent XOR key
    private static String decodeString(char key, int offset, int length) {
        int step = branchState + 57;
        branchCounter = step % 128;
        int parity = step % 2;
        int position = 0;
        char[] chars;
        if ((parity == 0 ? 0 : 1) != 1) {
            chars = new char[length];
            position = 1;
        } else {
            chars = new char[length];
        }
        for (; (position < length ? 27 : 68) != 68; position++) {
            int innerStep = branchCounter + 57;
            branchState = innerStep % 128;
            int innerParity = innerStep % 2;
            // Each char is XORed with position times cipherKey and with the per-string key, and
            // the cast keeps only the low 16 bits; at position 0 the product is zero, so only key
            // applies.
            chars[position] = (char) (int) (encodedChars[offset + position] ^ position * cipherKey ^ key);
        }
        return new String(chars);
    }

    static void initData() {
        try {
            // 5116 is the end of the last slice used by the static block, 4816 plus 300.
            char[] chars = new char[5116];
            // ByteBuffer defaults to big-endian order, so each pair of bytes becomes one char.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 5116);
            encodedChars = chars;
            cipherKey = -2545065043251461986L;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is thrown
     * unchanged; the RuntimeException return type only lets callers write throw in front of the
     * call.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
