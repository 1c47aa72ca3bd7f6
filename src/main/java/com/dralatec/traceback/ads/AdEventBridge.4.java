package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

// Nested forwarders that report native and interstitial ad events before relaying them to a delegate.
public class AdEventBridge extends Bridge {
    static int branchSeed = 1;
    static int branchState;
    private static char[] encodedChars;
    private static long decodeKey;

    class NativeAdEventForwarder extends NativeAdEventListener
            implements Supplier {
        private static char[] encodedChars;
        private static long decodeKey;

        @Override
        public void onAdImpressed(final InMobiNative nativeAd) {
            bridge.dispatch(this, ctx, decode('\0', 388, 35).intern(), nativeAd);
            if (delegate != null) {
                delegate.onAdImpressed(nativeAd);
            }
        }

        @Override
        public void onAdClicked(final InMobiNative nativeAd) {
            bridge.dispatch(this, ctx, decode('\0', 423, 33).intern(), nativeAd);
            if (delegate != null) {
                delegate.onAdClicked(nativeAd);
            }
        }

        @Override
        public void onAdStatusChanged(InMobiNative inMobiNative) {
            bridge.dispatch(this, ctx, decode('\0', 456, 39).intern(), inMobiNative);
            if (delegate != null) {
                delegate.onAdStatusChanged(inMobiNative);
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            bridge.dispatch(this, ctx, decode('\u527e', 495, 45).intern(), new Object[]{payload});
            if (delegate != null) {
                delegate.onRequestPayloadCreated(payload);
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus e) {
            bridge.dispatch(this, ctx, decode('\u6e04', 540, 52).intern(), e);
            if (delegate != null) {
                delegate.onRequestPayloadCreationFailed(e);
            }
        }

        @Override
        public void onUserWillLeaveApplication(final InMobiNative nativeAd) {
            bridge.dispatch(this, ctx, decode('\0', 340, 48).intern(), nativeAd);
            if (delegate != null) {
                delegate.onUserWillLeaveApplication(nativeAd);
            }
        }

        @Override
        public void onAdFullScreenWillDisplay(final InMobiNative nativeAd) {
            bridge.dispatch(this, ctx, decode('\0', 248, 47).intern(), nativeAd);
            if (delegate != null) {
                delegate.onAdFullScreenWillDisplay(nativeAd);
            }
        }

        @Override
        public void onAdFullScreenDisplayed(final InMobiNative nativeAd) {
            bridge.dispatch(this, ctx, decode('\0', 295, 45).intern(), nativeAd);
            if (delegate != null) {
                delegate.onAdFullScreenDisplayed(nativeAd);
            }
        }

        @Override
        public void onAdFullScreenDismissed(final InMobiNative nativeAd) {
            bridge.dispatch(this, ctx, decode('\ue8b9', 203, 45).intern(), nativeAd);
            if (delegate != null) {
                delegate.onAdFullScreenDismissed(nativeAd);
            }
        }

        @Override
        public final Object getHandle() {
            return delegate;
        }

        // Decodes a string from the encoded character table.
        private static String decode(char key, int offset, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
            }
            return new String(chars);
        }

        private int super$hashCode() {
            return super.hashCode();
        }

        private AdEventBridge bridge;
        private NativeAdEventListener delegate;
        private AdRequestContext ctx;
    }
    class InterstitialAdListener extends
            InterstitialAdEventListener implements Supplier {
        private static int branchSeed = 1;
        private static int branchState;
        private static char[] encodedChars;
        private static long decodeKey;

        // Loads the encoded character table.
        static {
            char[] chars = new char[743];
            try {
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 743);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            encodedChars = chars;
            decodeKey = 3637466696059944068L;
        }

        private AdEventBridge bridge;
        private InterstitialAdEventListener delegate;
        private AdRequestContext ctx;
    }

}
