package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kochava.base.AttributionListener;
import com.kochava.base.AttributionUpdateListener;
import com.kochava.base.Tracker;
import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Handles installation of attribution listeners on the Tracker instance and reports
 * the attribution to an {@link AttributionSink}.
 */
public abstract class AttributionProvider implements AttributionFetcher {

    static int stateCounter = 1, stateIndex = 0;
    private static int[] keyTable = new int[]{};

    boolean retryEnabled = true;
    int failureCount = 0;
    TraceSession reflectionCache = new TraceSession();
    TraceSession fieldCache = new TraceSession();

    /**
     * Picks a provider that references the Kochava listener classes directly when possible,
     * otherwise one that loads them by name.
     */
    public static AttributionProvider create() {
        int n0 = stateCounter + 109;
        stateIndex = n0 % 128;
        int n1 = n0 % 2;
        if (Prode.isDirectLinked()) {
            return new DirectAttributionProvider();
        }
        ReflectiveAttributionProvider provider = new ReflectiveAttributionProvider();
        int n2 = stateCounter + 51;
        stateIndex = n2 % 128;
        int n3 = n2 % 2;
        return provider;
    }

    /**
     * checks to see if Kochava is on the classpath and if the primary class is available.
     * just avoiding a crash here.
     * @see AttributionListener
     */
    final boolean hasPrimaryClass() {
        int n0 = stateCounter + 35;
        stateIndex = n0 % 128;
        int n1 = n0 % 2;
        try {
            this.loadPrimaryClass();
        } catch (ClassNotFoundException cfe) {
            return false;
        }
        int n2 = stateCounter + 113;
        stateIndex = n2 % 128;
        int n3 = n2 % 2;
        return true;
    }

    /**
     * checks to see if Kochava is on the classpath and if the secondary class is available.
     * just avoiding a crash here.
     * @see AttributionUpdateListener
     */
    final boolean hasSecondaryClass() {
        int n0 = stateIndex + 55;
        stateCounter = n0 % 128;
        int n1 = n0 % 2;
        try {
            this.loadSecondaryClass();
        } catch (ClassNotFoundException cfe) {
            return false;
        }
        int n2 = stateIndex + 91;
        stateCounter = n2 % 128;
        int n3 = n2 % 2;
        return true;
    }

    protected abstract Class loadPrimaryClass()
            throws ClassNotFoundException;

    protected abstract Class loadSecondaryClass()
            throws ClassNotFoundException;

    /**
     * installs the listeners to the tracker so we're hooked up to the ad attribution callbacks
     * and reports the current attribution.
     * @param context not used.
     * @param sink the thing to send our data to
     */
    @Override
    public final void fetch(Context context, AttributionSink sink) {
        new Handler(Looper.getMainLooper()).post(new AttemptTask(this, sink));
        int n0 = stateIndex + 13;
        stateCounter = n0 % 128;
        int n1 = n0 % 2;
    }

    /**
     * Reports the tracker's current attribution, if there is one, to the sink on the main thread.
     */
    static void sendAttribution(AttributionSink sink) {
        int n0 = stateCounter + 27;
        stateIndex = n0 % 128;
        int n1 = n0 % 2;
        String attribution;
        if (n1 == 0) {

            attribution = Tracker.getAttribution();

            if (attribution == null) {
                return;
            }
        } else {

            attribution = Tracker.getAttribution();
            if (attribution == null) {
                return;
            }
        }
        final Map<String, String> attributionData = new HashMap<String, String>();
        attributionData.put(AttributionProvider.decode(new int[]{}, 4).intern(), attribution);

        ThreadUtils.runOnMainThread(new SafeRunnable() {
            private final long textKey = 4546264328097567817L;

            @Override
            public final void safeRun() throws Exception {
                sink.send(decodeString("").intern(), attributionData, fetchDeviceId());
            }

            // The first character seeds the XOR of every following character with its position and a fixed key.
            private String decodeString(String text) {
                char[] chars = text != null ? text.toCharArray() : null;
                char seed = chars[0];
                char[] result = new char[chars.length - 1];
                for (int i = 1; i < chars.length; i++) {
                    result[i - 1] = (char) (chars[i] ^ i * seed ^ textKey);
                }
                return new String(result);
            }
        });
        int n6 = stateCounter + 75;
        stateIndex = n6 % 128;
        int n7 = n6 % 2;
    }

    private static String fetchDeviceId() {
        int n0 = stateCounter + 75;
        stateIndex = n0 % 128;
        int n1 = n0 % 2;
        String deviceId;
        try {
            deviceId = Tracker.getDeviceId();
        } catch (Throwable t) {
            TraceLogger.errorBasic(
                decode(new int[]{}, 16).intern(),
                decode(new int[]{}, 31).intern(), t
            );
            return null;
        }

        int n2 = stateCounter + 73;
        stateIndex = n2 % 128;
        int n3 = n2 % 2;
        return deviceId;
    }

    static String decode(int[] keys, int length) {
        int n0 = stateCounter + 25;
        stateIndex = n0 % 128;
        int n1 = n0 % 2;
        char[] block = new char[4];
        char[] output = new char[keys.length << 1];
        int[] localKeys = (int[]) keyTable.clone();
        int n2 = stateIndex + 87;
        stateCounter = n2 % 128;
        int n3 = n2 % 2;
        for (int pos = 0; pos < keys.length; ) {
            int n4 = stateCounter + 89;
            stateIndex = n4 % 128;
            int n5 = n4 % 2;
            block[0] = (char) (keys[pos] >> 16);
            block[1] = (char) keys[pos];
            block[2] = (char) (keys[pos + 1] >> 16);
            block[3] = (char) keys[pos + 1];
            BlowfishCipher.processBlock(block, localKeys, false);
            int offset = pos << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
            pos += 2;
        }
        return new String(output, 0, length);
    }

    private abstract static class BaseListenerWrapper {
        static int stateCounter = 1;
        static int stateIndex = 0;

        protected static String decodeText(final String str0, final int[] ints, final boolean z) {
            final int n = BaseListenerWrapper.stateCounter + 61;
            BaseListenerWrapper.stateIndex = n % 128;
            final int n2 = n % 2;
            byte[] array = null;
            try {
                if (n2 != 0) {
                    if (str0 != null) {
                        array = str0.getBytes("");
                    }
                } else if (str0 != null) {
                    array = str0.getBytes("");
                }
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            final int n3 = ints[0];
            final int n4 = ints[1];
            final int n5 = ints[2];
            final int n6 = ints[3];
            final char[] a = BaseListenerWrapper.keyChars;
            final char[] array2 = new char[n4];
            System.arraycopy(a, n3, array2, 0, n4);
            char[] array3 = array2;
            if (array != null) {
                final int n7 = BaseListenerWrapper.stateIndex + 45;
                BaseListenerWrapper.stateCounter = n7 % 128;
                int n8;
                if (n7 % 2 == 0) {
                    array3 = new char[n4];
                    n8 = 1;
                } else {
                    array3 = new char[n4];
                    n8 = 0;
                }
                char c = '\0';
                while (n8 < n4) {
                    if (array[n8] == 1) {
                        array3[n8] = (char)((array2[n8] << '\u0001') + 1 - c);
                    } else {
                        array3[n8] = (char)((array2[n8] << '\u0001') - c);
                    }
                    c = array3[n8];
                    ++n8;
                }
            }
            if (n6 > 0) {
                final char[] array4 = new char[n4];
                System.arraycopy(array3, 0, array4, 0, n4);
                System.arraycopy(array4, 0, array3, n4 - n6, n6);
                System.arraycopy(array4, n6, array3, 0, n4 - n6);
            }
            char[] array5 = array3;
            if (z) {
                final int n9 = BaseListenerWrapper.stateCounter + 69;
                BaseListenerWrapper.stateIndex = n9 % 128;
                array5 = new char[n4];
                for (int i = 0; i < n4; ++i) {
                    array5[i] = array3[n4 - i - 1];
                }
            }
            int n10 = 0;
            if (n5 > 0) {
                while (n10 < n4) {
                    array5[n10] -= ints[2];
                    ++n10;
                }
            }
            return new String(array5);
        }

        private static long mixSeed = -2051835578163243348L;
        private static int mixKey;
        private static char[] keyChars = new char[] {};
        private static char keyChar;

        protected static String decodeText(final String str0, final int n, final String str1, final char c,
                final String str2) {
            final int n2 = BaseListenerWrapper.stateIndex + 59;
            BaseListenerWrapper.stateCounter = n2 % 128;
            char[] charArray;
            if (str2 != null) {
                charArray = str2.toCharArray();
            } else {
                charArray = null;
            }
            char[] charArray2;
            if (str1 != null) {
                charArray2 = str1.toCharArray();
            } else {
                charArray2 = null;
            }
            char[] clone;
            if (str0 != null) {
                clone = str0.toCharArray();
            } else {
                clone = null;
            }
            clone = clone.clone();
            final char[] clone2 = charArray2.clone();
            clone[0] = (char)(c ^ clone[0]);
            clone2[2] += (char)n;
            final int length = charArray.length;
            final char[] array = new char[length];
            for (int i = 0; i < length; ++i) {
                KeyMixer.scramble(clone, clone2, i);
                array[i] = (char)(charArray[i] ^ clone[(0x3 & i + 3)]
                        ^ mixSeed ^ mixKey ^ keyChar);
            }
            return new String(array);
        }

    }

    /**
     * Wraps the tracker's existing {@link AttributionListener} so the attribution is reported
     * before the call is forwarded to it.
     * @see #hasPrimaryClass()
     */
    final class ListenerWrapper extends BaseListenerWrapper implements AttributionListener {
        private AttributionListener delegate;
        private AttributionSink payload;
        private AttributionProvider owner = AttributionProvider.this;

        ListenerWrapper(AttributionListener delegate, AttributionSink payload) {
            this.delegate = delegate;
            this.payload = payload;
        }

        @Override
        public final void onAttributionReceived(String str) {
            int n = stateIndex + 113;
            stateCounter = n % 128;
            if (n % 2 == 0) {
                try {
                    AttributionProvider.sendAttribution(this.payload);
                } catch (Throwable t) {
                    ErrorReporter.logThrowable(decodeText("", 0, "", '\u28cc', "").intern(),
                            decodeText("", 0, "", '\u2260', "").intern(), t);
                }
            } else {
                try {
                    AttributionProvider.sendAttribution(this.payload);
                } catch (Throwable t) {
                    ErrorReporter.logThrowable(decodeText("", 0, "", '\u28cc', "").intern(),
                            decodeText("", 0, "", '\u2260', "").intern(), t);
                }
            }
            if (this.delegate != null) {
                int n2 = stateCounter + 109;
                stateIndex = n2 % 128;
                if (n2 % 2 == 0) {
                    this.delegate.onAttributionReceived(str);
                } else {
                    this.delegate.onAttributionReceived(str);
                }
            }
        }
    }

    /**
     * Wraps the tracker's existing {@link AttributionUpdateListener} so the attribution is reported
     * before the update is forwarded to it.
     * @see #hasSecondaryClass()
     */
    final class UpdateListenerWrapper extends BaseListenerWrapper implements AttributionUpdateListener {
        private AttributionUpdateListener delegate;
        private AttributionSink payload;
        private AttributionProvider owner = AttributionProvider.this;

        UpdateListenerWrapper(AttributionUpdateListener delegate, AttributionSink payload) {
            this.delegate = delegate;
            this.payload = payload;
        }

        @Override
        public final void onAttributionUpdated(String str) {
            try {
                AttributionProvider.sendAttribution(this.payload);
            } catch (Throwable t) {
                ErrorReporter.logThrowable(decodeText("", new int[]{}, true).intern(),
                        decodeText("", new int[]{}, true).intern(), t);
            }
            if (this.delegate != null) {
                int n2 = stateIndex + 1;
                stateCounter = n2 % 128;
                this.delegate.onAttributionUpdated(str);
            }
            int n = stateIndex + 17;
            stateCounter = n % 128;
        }
    }

    /**
     * Loads the Kochava listener classes by their (encoded) names.
     */
    static class ReflectiveAttributionProvider extends AttributionProvider {
        private static char cipherKey0 = '\u3b1e';
        private static char cipherKey1 = '\uc3bb';
        private static char cipherKey2 = '\u2884';
        private static char cipherKey3 = '\u95cd';

        private ReflectiveAttributionProvider() {}

        @Override
        protected Class loadPrimaryClass() throws ClassNotFoundException {
            return Class.forName(decodeClassName("").intern());
        }

        @Override
        protected Class loadSecondaryClass() throws ClassNotFoundException {
            return Class.forName(decodeClassName("").intern());
        }

        // Decodes the text two characters at a time; the first decoded character holds the length.
        private static String decodeClassName(String text) {
            char[] chars = text != null ? text.toCharArray() : null;
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            int pos = 0;
            while (pos < chars.length) {
                pair[0] = chars[pos];
                pair[1] = chars[pos + 1];
                CharScrambler.scramble(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
                decoded[pos] = pair[0];
                decoded[pos + 1] = pair[1];
                pos += 2;
            }
            char length = decoded[0];
            return new String(decoded, 1, length);
        }
    }

    /**
     * References the Kochava listener classes directly.
     */
    static final class DirectAttributionProvider extends ReflectiveAttributionProvider {
        private DirectAttributionProvider() {
            super();
        }

        @Override
        protected final Class loadPrimaryClass() throws ClassNotFoundException {
            return AttributionListener.class;
        }

        @Override
        protected final Class loadSecondaryClass() throws ClassNotFoundException {
            return AttributionUpdateListener.class;
        }
    }
}
