/*
 * Describes one ad network to the adapter layer through a nested AdapterSpec, which supplies the
 * SDK display name, SDK entry class, credentials, network name and a Bridge built for an IAgent.
 * Each returned string is rebuilt at run time by decodeString from slices of a shared character
 * table. createAdapter first calls isSdkAvailable to check whether the SDK's classes can be
 * loaded, and the answer picks one of two tracker types. The static counters seqIndex and
 * seqCounter, kept in 0..127, are shared by all methods and steer parity branches, so the order of
 * calls decides which branches run.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.dralatec.traceback.IAgent;

public final class AdNetworks {

    public static final class FyberNetwork implements AdapterSpec {
        private static int seqIndex = 1;
        private static long seedValue = 1508907187381036148L;
        private static int seqCounter = 0;
        /**
         * Each decodeString call reads entries start through start+length-1 of this table. For
         * example, (55, 25) reads 55..79 for the first credential, and (80, 3) reads 80..82 for
         * the second.
         */
        private static char[] charTable = {};

        @Override
        public final String getSdkName() {
            seqIndex = (seqCounter + 39) % 128;
            String name = decodeString('\0', 0, 55).intern();
            seqCounter = (seqIndex + 91) % 128;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            seqIndex = (seqCounter + 121) % 128;
            seqCounter = (seqIndex + 3) % 128;
            return InneractiveAdManager.class;
        }

        @Override
        public final ConfigModel.Credentials getCredentials() {
            ConfigModel.Credentials credentials = new ConfigModel.Credentials(decodeString('\u1770', 55, 25).intern(), decodeString('\0', 80, 3).intern());
            int i = seqIndex + 69;
            seqCounter = i % 128;
            if (i % 2 != 0) {
                // deliberately throws ArithmeticException
                int unused = 67 / 0;
            }
            return credentials;
        }

        @Override
        public final Bridge createAdapter(IAgent iAgent) {
            int i = seqCounter + 111;
            seqIndex = i % 128;
            // Availability is computed before the parity check, so the probe's side effects on
            // seqIndex happen on every call.
            boolean available = isSdkAvailable();
            if (i % 2 == 0) {
                // deliberately throws NullPointerException
                ((FyberNetwork) null).superHashCode();
            }
            // When the SDK's classes resolve, the secondary tracker is used; otherwise the primary
            // tracker is used, each with its own decoded label.
            if (available) {
                return new FyberTracker.TrackerSecondary(decodeString('\u7e8a', 83, 13).intern(), iAgent);
            }
            FyberTracker.TrackerPrimary tracker = new FyberTracker.TrackerPrimary(decodeString('\u76c3', 96, 18).intern(), iAgent);
            int j = seqCounter + 119;
            seqIndex = j % 128;
            if (j % 2 == 0) {
                ((FyberNetwork) null).superHashCode();
            }
            return tracker;
        }

        @Override
        public final String getNetworkName() {
            int i = seqIndex + 109;
            seqCounter = i % 128;
            // The network name depends on the parity of seqIndex+109: an odd sum decodes 57
            // characters from 115, and an even sum decodes 11 characters from 114.
            String name = (i % 2 != 0 ? decodeString('\u8e96', 115, 57) : decodeString('\u8e96', 114, 11)).intern();
            seqCounter = (seqIndex + 109) % 128;
            return name;
        }

        private static boolean isSdkAvailable() {
            seqIndex = (seqCounter + 57) % 128;
            try {
                // When Prode.useClassLiterals() is false, availability rests only on Class.forName
                // of a decoded class name. Any Throwable, including ClassNotFoundException or a
                // failure inside decoding, yields false.
                if (!Prode.useClassLiterals()) {
                    Class.forName(decodeString('\0', 125, 71).intern());
                    return true;
                }
            } catch (Throwable e) {
                return false;
            }
            seqIndex = (seqCounter + 89) % 128;
            // Otherwise availability is tested by touching an SDK class literal.
            // NoClassDefFoundError is a Throwable, so a missing SDK lands in the catch.
            try {
                // resolving the listener class fails when the SDK is missing
                Class listenerClass = IArichMediaVideoView.BaseVideoViewListener.class;
            } catch (Throwable e) {
                return false;
            }
            seqIndex = (seqCounter + 37) % 128;
            return true;
        }

        private static String decodeString(char key, int start, int length) {
            int i = seqCounter + 53;
            seqIndex = i % 128;
            int pos = 0;
            char[] result = new char[length];
            if (i % 2 == 0) {
                pos = 1;
            }
            for (; pos < length; pos++) {
                seqCounter = (seqIndex + 73) % 128;
                // Each character is table entry XOR (pos * seedValue) XOR key, computed as a long
                // and narrowed to 16 bits, so only the low 16 bits of the product matter. At pos 0
                // the product is 0, leaving table XOR key.
                result[pos] = (char) (int) (charTable[start + pos] ^ pos * seedValue ^ key);
            }
            String decoded = new String(result);
            int j = seqIndex + 79;
            seqCounter = j % 128;
            if (j % 2 != 0) {
                // deliberately throws NullPointerException
                int unused = ((Object[]) null).length;
            }
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
