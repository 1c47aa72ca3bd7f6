package com.dralatec.traceback.ads;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

// Wraps InMobi native ad listeners so every callback is reported before it is forwarded.
public class AdEventBridge extends Bridge {
    static int flowSeed = 1;
    static int flowState;
    private static char[] cipherChars;
    private static long cipherKey;

    class VideoEventForwarder extends VideoEventListener implements AdListenerMarker {

        private static long decodeKey = 7708817183469197595L;
        private AdEventBridge bridge;
        private VideoEventListener origVideoEventListener;
        private AdRequestContext adRequestContext;

        VideoEventForwarder(VideoEventListener videoEventListener, AdRequestContext adRequestContext) {
            this.bridge = AdEventBridge.this;
            this.origVideoEventListener = videoEventListener;
            this.adRequestContext = adRequestContext;
        }

        @Override
        public void onVideoCompleted(InMobiNative inMobiNative) {

            bridge.dispatch(this, adRequestContext, decode("").intern(), inMobiNative);

            if (origVideoEventListener == null) return;
            origVideoEventListener.onVideoCompleted(inMobiNative);
        }

        @Override
        public void onVideoSkipped(InMobiNative inMobiNative) {

            bridge.dispatch(this, adRequestContext, decode("").intern(), inMobiNative);

            if (origVideoEventListener == null) return;
            origVideoEventListener.onVideoSkipped(inMobiNative);
        }

        @Override
        public void onAudioStateChanged(InMobiNative inMobiNative, boolean muted) {

            bridge.dispatch(
                    this,
                    adRequestContext,
                    decode("").intern(),
                    inMobiNative,
                    muted
            );

            if (origVideoEventListener == null) return;
            origVideoEventListener.onAudioStateChanged(inMobiNative, muted);
        }

        @Override
        public final Object getOriginalListener() {
            return origVideoEventListener;
        }

        // The first char is the key; each following char is XORed with its index times the key and decodeKey.
        private static String decode(String encoded) {
            char[] chars = encoded.toCharArray();
            char key = chars[0];
            char[] result = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                result[i - 1] = (char) (int) (chars[i] ^ i * key ^ decodeKey);
            }
            return new String(result);
        }

        private int callSuperHashCode() {
            return super.hashCode();
        }
    }

    class NativeAdEventForwarder extends NativeAdEventListener implements AdListenerMarker {

        private static char[] encodedChars;
        private static long decodeKey;
        private AdEventBridge bridge;
        private NativeAdEventListener origNativeAdEventListener;
        private AdRequestContext adRequestContext;

        static {
            char[] chars = new char[592];
            try {
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(chars, 0, 592);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            encodedChars = chars;
            decodeKey = -5891650470709750697L;
        }

        NativeAdEventForwarder(
                NativeAdEventListener nativeAdEventListener, AdRequestContext adRequestContext) {
            this.bridge = AdEventBridge.this;
            this.origNativeAdEventListener = nativeAdEventListener;
            this.adRequestContext = adRequestContext;
        }

        @Override
        public void onAdReceived(InMobiNative inMobiNative) {
            bridge.dispatch(this, adRequestContext, decryptString('\u3392', 94, 34).intern(), inMobiNative);

            if (origNativeAdEventListener == null) return;
            origNativeAdEventListener.onAdReceived(inMobiNative);
        }

        @Override
        public void onAdLoadSucceeded(Object inMobiNative) {
            bridge.dispatch(
                    this,
                    adRequestContext,
                    decryptString('\u4027', 128, 39).intern(),
                    (InMobiNative) inMobiNative
            );

            if (origNativeAdEventListener == null) return;
            origNativeAdEventListener.onAdLoadSucceeded((InMobiNative) inMobiNative);
        }

        @Override
        public void onAdLoadSucceeded(Object inMobiNative, AdMetaInfo adMetaInfo) {
            bridge.dispatch(
                    this,
                    adRequestContext,
                    decryptString('\u1ab9', 41, 53).intern(),
                    (InMobiNative) inMobiNative,
                    adMetaInfo
            );

            if (origNativeAdEventListener == null) return;
            origNativeAdEventListener.onAdLoadSucceeded((InMobiNative) inMobiNative, adMetaInfo);
        }

        @Override
        public void onAdFetchSuccessful(Object inMobiNative, AdMetaInfo adMetaInfo) {
            bridge.dispatch(
                    this,
                    adRequestContext,
                    decryptString('\ufd68', 0, 41).intern(),
                    (InMobiNative) inMobiNative,
                    adMetaInfo
            );

            if (origNativeAdEventListener == null) return;
            origNativeAdEventListener.onAdFetchSuccessful((InMobiNative) inMobiNative, adMetaInfo);
        }

        @Override
        public void onAdLoadFailed(Object inMobiNative, InMobiAdRequestStatus adRequestStatus) {
            bridge.dispatch(
                    this,
                    adRequestContext,
                    decryptString('\ufc75', 167, 36).intern(),
                    (InMobiNative) inMobiNative,
                    adRequestStatus
            );

            if (origNativeAdEventListener == null) return;
            origNativeAdEventListener.onAdLoadFailed((InMobiNative) inMobiNative, adRequestStatus);
        }
    }
}
