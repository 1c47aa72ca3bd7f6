package com.dralatec.traceback.ads;

import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.video.VPAIDWebView;

import java.io.UnsupportedEncodingException;

// Wraps ad SDK listeners: every callback is reported through dispatch before it
// is passed on to the wrapped listener.
public final class AdEventForwarder extends Bridge {

    private static long keyLong;
    static int counter;
    static int counter2 = 1;

    class VideoListenerWrapper implements VPAIDWebView.VPAIDVideoViewListener, DelegateHolder {

        private static int counter2;
        private static int counter = 1;
        private static char[] keys = {};
        private static long keyLong = 4465828672081486721L;
        private VPAIDWebView.VPAIDVideoViewListener delegate;
        private AdRequestContext tracker;
        private AdEventForwarder owner;

        VideoListenerWrapper(VPAIDWebView.VPAIDVideoViewListener delegate, AdRequestContext tracker) {
            this.owner = AdEventForwarder.this;
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int i1 = counter2 + 81;
            counter = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                AdEventForwarder forwarder = owner;
                AdRequestContext context = tracker;
                String eventName = decodeString('\0', 1, 62).intern();
                Object[] args = new Object[0];
                args[1] = event;
                forwarder.dispatch(this, context, eventName, args);
                if ((delegate != null ? 44 : 90) != 44) {
                    return;
                }
            } else {
                owner.dispatch(this, tracker, decodeString('\0', 0, 40).intern(), event);
                if ((delegate != null ? 62 : 47) != 62) {
                    return;
                }
            }
            delegate.onIncentiveEarned(event);
            int i2 = counter + 95;
            counter2 = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onLoaded() {
            int i1 = counter + 23;
            counter2 = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 1;
            if ((i2 != 0 ? 0 : 1) != 0) {
                owner.dispatch(this, tracker, decodeString('\0', 40, 31).intern());
                if ((delegate != null ? 0 : i3) == 0) {
                    delegate.onLoaded();
                }
            } else {
                owner.dispatch(this, tracker, decodeString('\0', 60, 35).intern());
                if (delegate != null) {
                    delegate.onLoaded();
                }
            }
            int i4 = counter2 + 55;
            counter = i4 % 128;
            if (i4 % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onFailed() {
            owner.dispatch(this, tracker, decodeString('\u59be', 71, 31).intern());
            if ((delegate != null ? 39 : 15) != 15) {
                int i1 = counter2 + 29;
                counter = i1 % 128;
                int i2 = i1 % 2;
                delegate.onFailed();
            }
            int i1 = counter2 + 57;
            counter = i1 % 128;
            if ((i1 % 2 == 0 ? 97 : 62) != 97) {
                return;
            }
            try {
                ((VideoListenerWrapper) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onReady() {
            int i1 = counter2 + 21;
            counter = i1 % 128;
            int i2 = i1 % 2;
            owner.dispatch(this, tracker, decodeString('\ub925', 102, 30).intern());
            if ((delegate != null ? 4 : 15) != 15) {
                int i3 = counter2 + 115;
                counter = i3 % 128;
                if ((i3 % 2 == 0 ? 0 : 1) != 1) {
                    delegate.onReady();
                    try {
                        int i4 = 84 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onReady();
                }
                int i4 = counter2 + 17;
                counter = i4 % 128;
                int i5 = i4 % 2;
            }
        }

        @Override
        public void onClicked() {
            int i1 = counter + 103;
            counter2 = i1 % 128;
            int i2 = i1 % 2;
            owner.dispatch(this, tracker, decodeString('\uff0c', 132, 32).intern());
            if ((delegate != null ? 85 : 42) != 42) {
                int i3 = counter2 + 125;
                counter = i3 % 128;
                int i4 = i3 % 2;
                delegate.onClicked();
                int i5 = counter2 + 75;
                counter = i5 % 128;
                if (i5 % 2 == 0) {}
            }
        }

        @Override
        public void onAdLeftApplication() {
            owner.dispatch(this, tracker, decodeString('\0', 164, 42).intern());
            if ((delegate != null ? 35 : 0) != 0) {
                int i1 = counter2 + 59;
                counter = i1 % 128;
                int i2 = i1 % 2;
                delegate.onAdLeftApplication();
                int i3 = counter2 + 77;
                counter = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public void onUnload() {
            int i1 = counter + 119;
            counter2 = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            if (i2 != 0) {
                owner.dispatch(this, tracker, decodeString('\0', 32410, 44).intern());
                if ((delegate == null ? 1 : i3) != 1) {
                    delegate.onUnload();
                }
            } else {
                owner.dispatch(this, tracker, decodeString('\0', 206, 31).intern());
                if (delegate != null) {
                    delegate.onUnload();
                }
            }
            int i4 = counter + 37;
            counter2 = i4 % 128;
            if ((i4 % 2 != 0 ? 23 : 94) != 94) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            int i1 = counter + 21;
            counter2 = i1 % 128;
            if ((i1 % 2 != 0 ? 33 : 15) != 15) {
                AdEventForwarder adEventForwarder = owner;
                AdRequestContext adRequestContext = tracker;
                String intern = decodeString('\u356a', 21891, 120).intern();
                Object[] args = new Object[0];
                args[1] = expandParams;
                adEventForwarder.dispatch(this, adRequestContext, intern, args);
                if ((delegate != null ? 82 : 26) != 26) {
                    return delegate.expand(expandParams);
                }
            } else {
                owner.dispatch(this, tracker, decodeString('\u356a', 237, 29).intern(), expandParams);
                if ((delegate != null ? 0 : 1) != 1) {
                    return delegate.expand(expandParams);
                }
            }
            int i2 = counter2 + 55;
            counter = i2 % 128;
            int i3 = i2 % 2;
            return false;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            int i1 = counter + 65;
            counter2 = i1 % 128;
            int i2 = i1 % 2;
            owner.dispatch(this, tracker, decodeString('\0', 266, 29).intern(), resizeParams);
            if ((delegate == null ? 0 : 1) != 0) {
                delegate.resize(resizeParams);
                int i3 = counter + 93;
                counter2 = i3 % 128;
                int i4 = i3 % 2;
            }
            int i3 = counter + 59;
            counter2 = i3 % 128;
            int i4 = i3 % 2;
            return false;
        }

        @Override
        public void close() {
            owner.dispatch(this, tracker, decodeString('\ud4b0', 295, 28).intern());
            if ((delegate != null ? 1 : 0) != 0) {
                delegate.close();
                int i1 = counter + 77;
                counter2 = i1 % 128;
                int i2 = i1 % 2;
            }
            int i1 = counter2 + 105;
            counter = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int i2 = 24 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void setOrientation(int orientation) {
            int i2 = counter + 111;
            counter2 = i2 % 128;
            int i3 = i2 % 2;
            owner.dispatch(this, tracker, decodeString('\u8ccb', 323, 37).intern(), orientation);
            if ((delegate != null ? 0 : 1) == 0) {
                delegate.setOrientation(orientation);
                int i4 = counter2 + 47;
                counter = i4 % 128;
                if (i4 % 2 == 0) {}
            }
            int i4 = counter2 + 113;
            counter = i4 % 128;
            if (i4 % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object get() {
            int i1 = counter + 73;
            counter2 = i1 % 128;
            int i2 = i1 % 2;
            VPAIDWebView.VPAIDVideoViewListener vPAIDVideoViewListener = delegate;
            int i3 = counter + 121;
            counter2 = i3 % 128;
            int i4 = i3 % 2;
            return vPAIDVideoViewListener;
        }

        // Decodes an obfuscated string constant from the key table.
        private static String decodeString(char mask, int offset, int length) {
            int i3 = counter2 + 69;
            counter = i3 % 128;
            char[] chars;
            int i4;
            if ((i3 % 2 == 0 ? 0 : 1) != 0) {
                chars = new char[length];
                i4 = 0;
            } else {
                chars = new char[length];
                i4 = 1;
            }
            while ((i4 < length ? 0 : 1) == 0) {
                int i5 = counter2 + 27;
                counter = i5 % 128;
                if (i5 % 2 == 0) {
                    chars[i4] = (char) (int) (keys[offset + i4] - i4 * keyLong & mask);
                    i4 += 98;
                    continue;
                }
                chars[i4] = (char) (int) (keys[offset + i4] ^ i4 * keyLong ^ mask);
                i4++;
            }
            return new String(chars);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    class BidListener implements BidRequestListener, DelegateHolder {

        private static int counter = 1;
        private static boolean useChars = true;
        private static int counter2;
        private static boolean useBytes = true;
        private static int shift = 83;
        private static char[] keys = {};
        private BidRequestListener delegate;
        private AdRequestContext tracker;
        private AdEventForwarder owner;

        BidListener(BidRequestListener delegate, AdRequestContext tracker) {
            this.owner = AdEventForwarder.this;
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onRequestSucceeded(String response) {
            owner.dispatch(this, tracker, decodeString(null, null, 127, "").intern(), response);
            if ((delegate != null ? 1 : 0) == 1) {
                int i = counter2 + 81;
                counter = i % 128;
                int i2 = i % 2;
                delegate.onRequestSucceeded(response);
                int i3 = counter + 125;
                counter2 = i3 % 128;
                if (i3 % 2 != 0) {}
            }
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus status) {
            int i = counter + 115;
            counter2 = i % 128;
            int i2 = i % 2;
            owner.dispatch(this, tracker, decodeString(null, null, 127, "").intern(), status);
            if ((delegate != null ? 89 : 28) == 89) {
                delegate.onRequestFailed(status);
                int i3 = counter + 69;
                counter2 = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public final Object get() {
            int i = counter2 + 105;
            counter = i % 128;
            BidRequestListener bidRequestListener;
            if ((i % 2 == 0 ? 35 : 94) != 35) {
                bidRequestListener = delegate;
            } else {
                bidRequestListener = delegate;
                try {
                    ((BidListener) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return bidRequestListener;
        }

        // Decodes an obfuscated string constant from the key table, reading the
        // encoded characters from an int array, a string or the bytes of a string.
        private static String decodeString(int[] codes, String str, int base, String encoded) {
            Object source = str;
            int i2 = 0;
            int i3 = 1;
            byte[] bytes;
            try {
                bytes = (byte[]) ((encoded != null ? 0 : 1) == 0 ? encoded.getBytes("") : encoded);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            if (str != null) {
                source = str.toCharArray();
                int i4 = counter + 115;
                counter2 = i4 % 128;
                int i5 = i4 % 2;
            }
            char[] chars = (char[]) source;
            char[] table = keys;
            int i4 = shift;
            if ((useBytes ? 30 : 60) != 30) {
                if ((useChars ? 0 : i3) != 0) {
                    int length = codes.length;
                    char[] result = new char[length];
                    int i5 = counter + 69;
                    counter2 = i5 % 128;
                    int i6 = i5 % 2;
                    for (; i2 < length; i2++) {
                        result[i2] = (char) (table[codes[length - 1 - i2] - base] - i4);
                    }
                    return new String(result);
                }
                int length = chars.length;
                char[] result = new char[length];
                for (; i2 < length; i2++) {
                    result[i2] = (char) (table[chars[length - 1 - i2] - base] - i4);
                }
                return new String(result);
            }
            int i5 = counter + 83;
            counter2 = i5 % 128;
            int i6 = i5 % 2;
            int length = bytes.length;
            char[] result = new char[length];
            for (int i7 = 0; (i7 < length ? 1 : 0) != 0; i7++) {
                int i8 = counter + 125;
                counter2 = i8 % 128;
                int i9 = i8 % 2;
                result[i7] = (char) (table[bytes[length - 1 - i7] + base] - i4);
            }
            return new String(result);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

}
