/*
 * Holds three AdapterSpec implementations, each tied to one imported class: AdUnitActivity,
 * UnityAds and UnityServices. The activity and services providers build their SDK name, credential
 * pair, adapter id and network name from decoded strings. They return a BannerAdapter or an
 * InterstitialAdapter2 bound to the caller's IAgent. The ads provider gives only a decoded name
 * and its class, and returns null for the rest. Each nested class keeps its own flowState and
 * flowSeed counters and its own decode routine. Every decoded string is interned before use.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.ads2.UnityAds;
import com.unity3d.services.UnityServices;

public final class UnityProviders {

    public static final class UnityActivityProvider implements AdapterSpec {
        /**
         * These counters belong to this nested class alone; each step is taken modulo 128, and its
         * parity picks branches.
         */
        private static int flowState = 1;
        private static int flowSeed;
        /**
         * shift is subtracted from every char after the per-call offset is added, so the net
         * change per char is offset - shift.
         */
        private static int shift = 92;

        @Override
        public final String getSdkName() {
            int step = flowState + 39;
            flowSeed = step % 128;
            int parity = step % 2;
            // Asks decode for 37 chars, rotated left by 32 places and then reversed.
            String name = decode(189, 32, true, 37, "").intern();
            int nextStep = flowState + 71;
            flowSeed = nextStep % 128;
            if ((nextStep % 2 != 0 ? 55 : 69) != 69) {
                try {
                    int length = ((Object[]) null).length;
                    return name;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return name;
        }

        /**
         * Returns AdUnitActivity.class on either branch of the step.
         */
        @Override
        public final Class getSdkClass() {
            int step = flowState + 27;
            flowSeed = step % 128;
            Class<AdUnitActivity> activityClass;
            if ((step % 2 != 0 ? 58 : 78) != 58) {
                activityClass = AdUnitActivity.class;
            } else {
                activityClass = AdUnitActivity.class;
                try {
                    int trap = 51 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return activityClass;
        }

        @Override
        public final ConfigModel.Credentials getCredentials() {
            // Neither credential field is reversed. The first takes 22 chars rotated by 13 and the
            // second 3 chars rotated by 2; both are built before the counters step.
            ConfigModel.Credentials credentials = new ConfigModel.Credentials(decode(193, 13, false, 22, "").intern(),
                    decode(139, 2, false, 3, "").intern());
            int step = flowState + 31;
            flowSeed = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((UnityActivityProvider) null).superHashCode();
                    return credentials;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return credentials;
        }

        @Override
        public final Bridge createAdapter(IAgent traceback) {
            // The adapter gets an 11-char id, rotated by 9 and reversed, plus the caller's IAgent
            // passed through unchanged.
            Adapters.BannerAdapter bannerAdapter = new Adapters.BannerAdapter(decode(196, 9, true, 11, "").intern(), traceback);
            int step = flowSeed + 33;
            flowState = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                return bannerAdapter;
            }
            try {
                ((UnityActivityProvider) null).superHashCode();
                return bannerAdapter;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public final String getNetworkName() {
            int step = flowState + 55;
            flowSeed = step % 128;
            int offset;
            int count;
            // An odd step asks for 93 chars at offset 4567, and an even one for 8 chars at offset
            // 202. Both rotate by 5, so the name depends on the counter state left by earlier
            // calls.
            if ((step % 2 != 0 ? 4 : 47) != 47) {
                offset = 4567;
                count = 93;
            } else {
                offset = 202;
                count = 8;
            }
            String name = decode(offset, 5, false, count, "").intern();
            int nextStep = flowState + 101;
            flowSeed = nextStep % 128;
            if ((nextStep % 2 != 0 ? 25 : 35) != 25) {
                return name;
            }
            try {
                int length = ((Object[]) null).length;
                return name;
            } catch (Throwable t) {
                throw t;
            }
        }

        // Shifts each char, then optionally rotates the result left and reverses it.
        private static String decode(int offset, int rotation, boolean reverse, int count, String encoded) {
            // Needs count no greater than the length of encoded, and rotation no greater than
            // count; otherwise a read or arraycopy goes out of bounds. A null encoded leaves chars
            // null, so any count above zero fails on the first read.
            int step = flowState + 97;
            flowSeed = step % 128;
            int parity = step % 2;
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            char[] result = new char[count];
            int nextStep = flowState + 1;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            int i = 0;
            while (i < count) {
                // Example: with offset 100 the net change is 100 - 92 = +8, so 'a' (97) becomes
                // 'i' (105). The char casts keep only the low 16 bits of each sum.
                result[i] = (char) (chars[i] + offset);
                result[i] -= shift;
                i++;
                int loopStep = flowState + 63;
                flowSeed = loopStep % 128;
                // The per-char counter step only changes flowSeed and never touches the output.
                if (loopStep % 2 != 0) {}
            }
            // A rotation of zero or less leaves the order alone. Otherwise the copy is needed
            // because the two arraycopy calls write into result while reading the old order.
            // Rotation 2 on "abcde" sends "ab" to the tail and "cde" to the head, giving "cdeab".
            if (rotation > 0) {
                int rotateStep = flowState + 37;
                flowSeed = rotateStep % 128;
                int rotateParity = rotateStep % 2;
                char[] copy = new char[count];
                System.arraycopy(result, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            char[] output;
            // When reverse is set, the rotated chars are emitted back to front, so "cdeab" becomes
            // "baedc"; otherwise result is returned as is.
            if ((reverse ? 1 : 0) != 1) {
                output = result;
            } else {
                output = new char[count];
                for (int j = 0; (j < count ? 0 : 9) != 9; j++) {
                    output[j] = result[count - j - 1];
                }
                int reverseStep = flowSeed + 67;
                flowState = reverseStep % 128;
                int reverseParity = reverseStep % 2;
            }
            return new String(output);
        }

        /**
         * Calls Object's hashCode through super, since this class extends nothing else.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class UnityAdsProvider implements AdapterSpec {
        private static int flowState = 1;
        private static int flowSeed;
        /**
         * The four key chars go to CharScrambler.scramble in the order key0, key1, key2, key3 for
         * every pair.
         */
        private static char key3 = '\u7cb6';
        private static char key1 = '\ub8c9';
        private static char key2 = '\ucbaa';
        private static char key0 = '\ueb35';

        @Override
        public final String getSdkName() {
            // Both branches call decode with the same argument, so the name does not depend on the
            // counters.
            int step = flowSeed + 47;
            flowState = step % 128;
            String name;
            if ((step % 2 == 0 ? 27 : 56) != 56) {
                name = decode("").intern();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                name = decode("").intern();
            }
            return name;
        }

        /**
         * Returns the imported UnityAds class; this provider builds no credentials, adapter or
         * network name.
         */
        @Override
        public final Class getSdkClass() {
            int step = flowState + 89;
            flowSeed = step % 128;
            int parity = step % 2;
            Class<UnityAds> adsClass = UnityAds.class;
            int nextStep = flowSeed + 47;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return adsClass;
        }

        @Override
        public final ConfigModel.Credentials getCredentials() {
            int step = flowState + 83;
            flowSeed = step % 128;
            int parity = step % 2;
            int nextStep = flowSeed + 33;
            flowState = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
                return null;
            }
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * Always returns null; the counter steps around it do not affect the result.
         */
        @Override
        public final Bridge createAdapter(IAgent traceback) {
            int step = flowState + 77;
            flowSeed = step % 128;
            int parity = step % 2;
            int nextStep = flowSeed + 101;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return null;
        }

        /**
         * Always returns null after stepping the counters.
         */
        @Override
        public final String getNetworkName() {
            int step = flowSeed + 43;
            flowState = step % 128;
            int parity = step % 2;
            int nextStep = flowSeed + 109;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return null;
        }

        // Unscrambles the chars in pairs; the first decoded char holds the string length.
        private static String decode(String encoded) {
            Object value = encoded;
            int step = flowSeed + 63;
            flowState = step % 128;
            int parity = step % 2;
            if ((encoded != null ? 1 : 0) == 1) {
                int nextStep = flowSeed + 65;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
                value = encoded.toCharArray();
                int lastStep = flowState + 51;
                flowSeed = lastStep % 128;
                int lastParity = lastStep % 2;
            }
            char[] chars = (char[]) value;
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            // Chars are taken two at a time, so the input needs an even length; an odd length
            // makes chars[i + 1] read past the end.
            for (int i = 0; (i < chars.length ? 60 : 32) != 32; i += 2) {
                pair[0] = chars[i];
                int next = i + 1;
                pair[1] = chars[next];
                // result copies pair after the call, so whatever scramble leaves in the two slots
                // becomes the output at positions i and i + 1.
                CharScrambler.scramble(pair, key0, key1, key2, key3);
                result[i] = pair[0];
                result[next] = pair[1];
            }
            // The first decoded char is a length, not text. If six chars decode with a first char
            // of 3, the string is positions 1 to 3, and positions 4 and 5 are dropped. A length
            // above chars.length - 1 throws IndexOutOfBoundsException.
            char length = result[0];
            return new String(result, 1, length);
        }
    }

    public static final class UnityServicesProvider implements AdapterSpec {
        private static int flowState = 1;
        /**
         * useBytes and useChars choose which input decode reads, checked in this order: bytes of
         * source, then chars of text, otherwise the codes array.
         */
        private static boolean useBytes = true;
        /**
         * charOffset is subtracted from every looked-up table entry to give the output char.
         */
        private static int charOffset = 101;
        private static boolean useChars = true;
        private static int flowSeed;
        /**
         * alphabet is the lookup table that every decode mode indexes into.
         */
        private static char[] alphabet = {};

        @Override
        public final String getSdkName() {
            int step = flowState + 67;
            flowSeed = step % 128;
            // An odd step passes offset 19 and an even one 127, so the name depends on the counter
            // state; the other methods in this class always pass 127.
            String name = decode(null, null, (step % 2 != 0 ? 1 : 0) != 0 ? 19 : 127, "").intern();
            int nextStep = flowSeed + 105;
            flowState = nextStep % 128;
            int parity = nextStep % 2;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int step = flowState + 11;
            flowSeed = step % 128;
            int parity = step % 2;
            int nextStep = flowSeed + 43;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return UnityServices.class;
        }

        @Override
        public final ConfigModel.Credentials getCredentials() {
            // Both credential fields are decoded with the same offset and no codes or text.
            ConfigModel.Credentials credentials = new ConfigModel.Credentials(decode(null, null, 127, "").intern(),
                    decode(null, null, 127, "").intern());
            int step = flowSeed + 87;
            flowState = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 15 / 0;
                    return credentials;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return credentials;
        }

        @Override
        public final Bridge createAdapter(IAgent traceback) {
            // Builds an InterstitialAdapter2 from a decoded id and the caller's IAgent, and
            // returns it on every counter step.
            Adapters.InterstitialAdapter2 interstitialAdapter2 = new Adapters.InterstitialAdapter2(decode(null, null, 127, "").intern(), traceback);
            int step = flowState + 83;
            flowSeed = step % 128;
            int parity = step % 2;
            return interstitialAdapter2;
        }

        @Override
        public final String getNetworkName() {
            int step = flowState + 37;
            flowSeed = step % 128;
            int parity = step % 2;
            String name = decode(null, null, 127, "").intern();
            int nextStep = flowState + 79;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            return name;
        }

        // Looks up each code, read back to front, in the alphabet table.
        private static String decode(int[] codes, String text, int offset, String source) {
            // The whole body runs inside a try, so the checked exception from getBytes is passed
            // on through sneakyThrow instead of being declared.
            try {
                Object bytesValue = source;
                Object charsValue = text;
                int index = 0;
                if ((source != null ? 55 : 33) != 33) {
                    int step = flowState + 27;
                    flowSeed = step % 128;
                    if ((step % 2 != 0 ? 65 : 19) != 65) {
                        // Encodes source with the charset named by the string literal, which
                        // raises UnsupportedEncodingException when that name is not supported.
                        bytesValue = source.getBytes("");
                    } else {
                        bytesValue = source.getBytes("");
                        try {
                            int trap = 61 / 0;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                }
                byte[] bytes = (byte[]) bytesValue;
                if (text != null) {
                    int step = flowSeed + 31;
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        charsValue = text.toCharArray();
                        try {
                            int trap = 56 / 0;
                        } catch (Throwable t) {
                            throw t;
                        }
                    } else {
                        charsValue = text.toCharArray();
                    }
                }
                char[] chars = (char[]) charsValue;
                char[] table = alphabet;
                int base = charOffset;
                // Bytes are read from last to first, and the offset is added to each. With offset
                // 127 and charOffset 101, a final byte of 3 gives table[130] - 101 as the first
                // output char. Bytes are signed, so any byte below -offset gives a negative index.
                if (useBytes) {
                    int length = bytes.length;
                    char[] result = new char[length];
                    for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
                        result[i] = (char) (table[bytes[length - 1 - i] + offset] - base);
                    }
                    return new String(result);
                }
                if (useChars) {
                    int step = flowState + 105;
                    flowSeed = step % 128;
                    int length;
                    char[] result;
                    // The parity of step decides whether filling starts at index 0 or at index 1.
                    if (step % 2 != 0) {
                        length = chars.length;
                        result = new char[length];
                        index = 1;
                    } else {
                        length = chars.length;
                        result = new char[length];
                    }
                    for (; index < length; index++) {
                        // In the char and code paths the offset is subtracted rather than added,
                        // but the input is still read back to front.
                        result[index] = (char) (table[chars[length - 1 - index] - offset] - base);
                    }
                    return new String(result);
                }
                // codes is reached only when both flags are false, and then codes.length needs a
                // non-null array.
                int length = codes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    int step = flowState + 121;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    result[index] = (char) (table[codes[length - 1 - index] - offset] - base);
                }
                return new String(result);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Works by erasure: the cast to T is unchecked and does nothing at run time, so any
         * Throwable, checked or not, is thrown without a throws clause. The RuntimeException
         * return type lets callers write throw sneakyThrow(e), even though it never returns
         * normally.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
