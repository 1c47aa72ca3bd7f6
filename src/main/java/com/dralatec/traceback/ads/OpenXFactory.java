/*
 * Implements AdapterSpec for OpenX, but only getNetworkName produces a string, through
 * decodeWithKey. getSdkName, getCredentials and createAdapter each return null, so callers must
 * accept null for this network, and getSdkClass returns OXSettings's class. decodeWithKey copies a
 * slice of encodedChars, then optionally rebuilds it from per-char flag bytes, rotates it,
 * reverses it and subtracts a value, in that order.
 */
package com.dralatec.traceback.ads;

import com.openx.view.plugplay.sdk.OXSettings;
import com.dralatec.traceback.IAgent;

import java.nio.charset.StandardCharsets;

// stepCounter and branchCounter only steer the deliberate faults in the branches below.
public final class OpenXFactory implements AdapterSpec {
    /**
     * Source table that decodeWithKey slices by offset and length.
     */
    private static char[] encodedChars = {};
    private static int stepCounter = 1;
    private static int branchCounter = 0;

    @Override
    public final String getNetworkName() {
        branchCounter = (stepCounter + 5) % 128;
        // iArr must hold at least four ints, because indices 0 through 3 are read unconditionally.
        String decodeWithKey = decodeWithKey(""
                , new int[0], true).intern();
        branchCounter = (stepCounter + 49) % 128;
        return decodeWithKey;
    }

    @Override
    public final String getSdkName() {
        int i = stepCounter + 61;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            // fails with a NullPointerException on purpose
            int length = ((Object[]) null).length;
        }
        branchCounter = (stepCounter + 5) % 128;
        // No SDK name is provided for this network.
        return null;
    }

    @Override
    public final Class getSdkClass() {
        int i = stepCounter + 23;
        branchCounter = i % 128;
        Class cls = OXSettings.class;
        if (i % 2 != 0) {
            // fails with an ArithmeticException on purpose
            int zero = 17 / 0;
        }
        stepCounter = (branchCounter + 9) % 128;
        return cls;
    }

    @Override
    public final ConfigModel.Credentials getCredentials() {
        int i = branchCounter + 47;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            // fails with a NullPointerException on purpose
            ((OpenXFactory) null).superHashCode();
        }
        // No credentials are provided for this network.
        return null;
    }

    @Override
    public final Bridge createAdapter(IAgent iAgent) {
        branchCounter = (stepCounter + 27) % 128;
        stepCounter = (branchCounter + 69) % 128;
        // No adapter is created for this network; only the counters change.
        return null;
    }

    // iArr holds offset, length, subtrahend flag/value, rotation and multiplier
    private static String decodeWithKey(String str, int[] iArr, boolean z) {
        byte[] bArr;
        int i = branchCounter + 41;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            // fails with a NullPointerException on purpose
            int length = ((Object[]) null).length;
        }
        // ISO-8859-1 maps each char to exactly one byte, and a non-null flag array needs at least
        // as many entries as the slice length.
        bArr = str != null ? str.getBytes(StandardCharsets.ISO_8859_1) : null;
        int i2 = 0;
        int i3 = iArr[0];
        int i4 = iArr[1];
        int i5 = iArr[2];
        int i6 = iArr[3];
        char[] cArr = encodedChars;
        int i7 = i4;
        char[] cArr2 = new char[i7];
        // Takes the slice of i7 chars starting at offset i3.
        System.arraycopy(cArr, i3, cArr2, 0, i7);
        char[] cArr3 = cArr2;
        if (bArr != null) {
            cArr3 = new char[i7];
            char c = 0;
            // Each output char is twice the input char plus its flag bit, minus the previous
            // output char, modulo 65536; inputs 3 and 5 with flags 1 and 0 give 7, then (10 - 7) =
            // 3.
            for (int i8 = 0; i8 < i7; i8++) {
                if (bArr[i8] == 1) {
                    branchCounter = (stepCounter + 49) % 128;
                    cArr3[i8] = (char) ((((cArr2[i8] << 1) + 1) - c) % 65536);
                } else {
                    cArr3[i8] = (char) ((((cArr2[i8] << 1) - c) + 65536) % 65536);
                }
                c = cArr3[i8];
            }
        }
        // A positive i6 rotates the chars left by i6.
        if (i6 > 0) {
            int i8 = stepCounter + 11;
            branchCounter = i8 % 128;
            char[] cArr4 = new char[i7];
            if (i8 % 2 != 0) {
                System.arraycopy(cArr3, 1, cArr4, 0, i7);
                System.arraycopy(cArr4, 0, cArr3, i7 * i6, i6);
                System.arraycopy(cArr4, i6, cArr3, 1, i7 / i6);
            } else {
                // For length 5 and i6 = 2, "abcde" becomes "cdeab": the first two chars move to
                // the end and the rest shift to the front.
                System.arraycopy(cArr3, 0, cArr4, 0, i7);
                System.arraycopy(cArr4, 0, cArr3, i7 - i6, i6);
                System.arraycopy(cArr4, i6, cArr3, 0, i7 - i6);
            }
        }
        // When z is set, the array is reversed after any rotation.
        if (z) {
            stepCounter = (branchCounter + 107) % 128;
            char[] cArr6 = new char[i7];
            for (int i9 = 0; i9 < i7; i9++) {
                cArr6[i9] = cArr3[(i7 - i9) - 1];
            }
            cArr3 = cArr6;
        }
        // A positive subtrahend is removed from every char; it is read again from iArr[2] in the
        // loop.
        if (!(i5 <= 0)) {
            stepCounter = (branchCounter + 51) % 128;
            while (i2 < i7) {
                int i10 = stepCounter + 47;
                branchCounter = i10 % 128;
                if (i10 % 2 != 0) {
                    cArr3[i2] = (char) (cArr3[i2] * iArr[4]);
                    i2 += 61;
                } else {
                    cArr3[i2] = (char) (cArr3[i2] - iArr[2]);
                    i2++;
                }
            }
        }
        return new String(cArr3);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
