/*
 * Implements AdapterSpec for the MIntegral SDK. The network name, SDK name, both credential
 * strings and the adapter's first argument each come from decodeChars with a fixed length and key,
 * and getSdkClass returns MIntegralSDK's class. Every method rewrites the static branchCounter and
 * stepCounter, which all instances share, so the parity each call tests depends on the calls made
 * before it.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralSDK;
import com.dralatec.traceback.IAgent;

// stepCounter and branchCounter only steer the deliberate faults in the branches below.
public final class MIntegralFactory implements AdapterSpec {
    private static int branchCounter = 0;
    private static int stepCounter = 1;
    /**
     * Divisor that splits each char into a quotient and a remainder for the pair rules in
     * decodeChars.
     */
    private static char gridSize = 5;
    /**
     * Lookup table indexed by the multiplyAdd results in decodeChars, so each computed index must
     * fall inside it.
     */
    private static char[] alphabet = {};

    @Override
    public final String getNetworkName() {
        // From the initial branchCounter of 0, i is 19, which is odd, so the (31, 25) arguments
        // are used and stepCounter becomes 19; then i1 is 32, which is even, and branchCounter
        // becomes 32.
        int i = branchCounter + 19;
        stepCounter = i % 128;
        // intern() returns the canonical instance, so repeated calls hand out the same String
        // object.
        String intern = (i % 2 == 0 ? decodeChars(19, ""
                , (byte) 19) : decodeChars(31, ""
                , (byte) 25)).intern();
        int i1 = stepCounter + 13;
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            // fails with an ArithmeticException on purpose
            int zero = 14 / 0;
        }
        return intern;
    }

    @Override
    public final String getSdkName() {
        int i = branchCounter + 65;
        stepCounter = i % 128;
        // Both choices use the key ';'; with branchCounter at 0, i is 65, which is odd, so length
        // 9 is chosen, the same arguments createAdapter passes.
        String decodeChars = decodeChars((i % 2 == 0 ? 52 : 9), ""
                , (byte) ';').intern();
        int i1 = branchCounter + 13;
        stepCounter = i1 % 128;
        if (i1 % 2 == 0) {
            // fails with an ArithmeticException on purpose
            int zero = 5 / 0;
        }
        return decodeChars;
    }

    @Override
    public final Class getSdkClass() {
        int i = stepCounter + 23;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            // fails with a NullPointerException on purpose
            ((MIntegralFactory) null).superHashCode();
        }
        int i1 = stepCounter + 17;
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            // fails with a NullPointerException on purpose
            int length = ((Object[]) null).length;
        }
        // The class literal needs the MIntegral SDK class to be loadable when this line runs.
        Class cls = MIntegralSDK.class;
        return cls;
    }

    @Override
    public final ConfigModel.Credentials getCredentials() {
        // The first and second decoded strings fill the Credentials fields in that order, using
        // lengths 20 and 3 with keys 18 and 116.
        ConfigModel.Credentials xorDecodedString = new ConfigModel.Credentials(decodeChars(20, ""
                , (byte) 18).intern(), decodeChars(3, ""
                , (byte) 116).intern());
        branchCounter = (stepCounter + 9) % 128;
        return xorDecodedString;
    }

    @Override
    public final Bridge createAdapter(IAgent iAgent) {
        // The adapter receives the same decoded string as getSdkName's length-9 branch, together
        // with the caller's agent.
        MIntegralAdapter mIntegralAdapter = new MIntegralAdapter(decodeChars(9, ""
                , (byte) ';').intern(), iAgent);
        int i = stepCounter + 77;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            // fails with a NullPointerException on purpose
            ((MIntegralFactory) null).superHashCode();
        }
        return mIntegralAdapter;
    }

    // decodes char pairs through a grid-based substitution over the alphabet
    private static String decodeChars(int i, String str, byte b) {
        // The input must supply at least i chars, because every position below i is read.
        char[] cArr = str != null ? str.toCharArray() : null;
        char[] cArr2 = alphabet;
        char c = gridSize;
        char[] cArr3 = new char[i];
        // With an odd length, the last char is shifted down by b on its own, leaving an even count
        // for the pair loop; for i = 9, index 8 gets cArr[8] - b and the loop covers pairs 0-1
        // through 6-7.
        if (i % 2 != 0) {
            i--;
            cArr3[i] = (char) (cArr[i] - b);
        }
        // A length of 0 or 1 skips the loop, so the output holds only the lone shifted char or
        // nothing.
        if (i > 1) {
            int i2 = 0;
            while (i2 < i) {
                char c2 = cArr[i2];
                int i4 = i2 + 1;
                char c3 = cArr[i4];
                if (c2 == c3) {
                    int i3 = branchCounter + 45;
                    stepCounter = i3 % 128;
                    if (i3 % 2 == 0) {
                        cArr3[i2] = (char) (c2 + b);
                        cArr3[i4 - 2] = (char) (c3 >> b);
                    } else {
                        // Two identical chars in a pair are each shifted down by b instead of
                        // going through the grid rules.
                        cArr3[i2] = (char) (c2 - b);
                        cArr3[i4] = (char) (c3 - b);
                    }
                } else {
                    // Each char of the pair is split into a quotient and a remainder by gridSize,
                    // and these feed the three cases below.
                    int divide = IntMath.divide(c2, c);
                    int remainder = IntMath.remainder(c2, c);
                    int divide2 = IntMath.divide(c3, c);
                    int remainder2 = IntMath.remainder(c3, c);
                    if (remainder != remainder2) {
                        if (!(divide == divide2)) {
                            // When both parts differ, each char keeps its own quotient and takes
                            // the other char's remainder.
                            int multiplyAdd = IntMath.multiplyAdd(divide, remainder2, c);
                            int multiplyAdd2 = IntMath.multiplyAdd(divide2, remainder, c);
                            cArr3[i2] = cArr2[multiplyAdd];
                            cArr3[i4] = cArr2[multiplyAdd2];
                            stepCounter = (branchCounter + 19) % 128;
                        } else {
                            // When the quotients match, each remainder is replaced by
                            // IntMath.previousIndex within gridSize.
                            int previousIndex = IntMath.previousIndex(remainder, c);
                            int previousIndex2 = IntMath.previousIndex(remainder2, c);
                            int multiplyAdd3 = IntMath.multiplyAdd(divide, previousIndex, c);
                            int multiplyAdd4 = IntMath.multiplyAdd(divide2, previousIndex2, c);
                            cArr3[i2] = cArr2[multiplyAdd3];
                            cArr3[i4] = cArr2[multiplyAdd4];
                        }
                    } else {
                        // When the remainders match, the quotients are replaced by previousIndex
                        // instead.
                        int previousIndex3 = IntMath.previousIndex(divide, c);
                        int previousIndex4 = IntMath.previousIndex(divide2, c);
                        int multiplyAdd5 = IntMath.multiplyAdd(previousIndex3, remainder, c);
                        int multiplyAdd6 = IntMath.multiplyAdd(previousIndex4, remainder2, c);
                        cArr3[i2] = cArr2[multiplyAdd5];
                        cArr3[i4] = cArr2[multiplyAdd6];
                    }
                }
                // Steps one pair at a time, and i is even here, so i4 never passes the last read
                // index.
                i2 += 2;
                branchCounter = (stepCounter + 81) % 128;
            }
        }
        // cArr3 was sized before i was decremented, so the result always has the originally
        // requested length.
        return new String(cArr3);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
