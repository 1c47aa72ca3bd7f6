package com.dralatec.traceback.ads;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;

/**
 * Reports ad listener callbacks and forwards them to the wrapped listener.
 */
public final class AdEventForwarder extends Bridge {
    static int flowCounter = 1;
    private static char[] cipherTable;

    class InterstitialAdapterBridge implements InterstitialAdapter.InterstitialAdapterListener, Supplier {
        private static int stepCounter = 1;
        private static char keyA = '\u73aa';
        private static int stepState;
        private static char keyB = '?';
        private static char keyC = '\uf8b9';
        private static char keyD = '\u1607';
        private AdEventForwarder outer = AdEventForwarder.this;
        private InterstitialAdapter.InterstitialAdapterListener listener;
        private AdRequestContext ad;

        InterstitialAdapterBridge(InterstitialAdapter.InterstitialAdapterListener listener, AdRequestContext ad) {
            this.listener = listener;
            this.ad = ad;
        }

        @Override
        public void initSucceeded() {
            int next = stepCounter + 35;
            stepState = next % 128;
            if (next % 2 == 0) {
                outer.dispatch(this, ad, decode("").intern());
                if (listener != null) {
                    listener.initSucceeded();
                }
            } else {
                outer.dispatch(this, ad, decode("").intern(), new Object[1]);
                if (listener != null) {
                    listener.initSucceeded();
                }
            }
            next = stepState + 95;
            stepCounter = next % 128;
        }

        public void initFailed() {
            int next = stepState + 55;
            stepCounter = next % 128;
            outer.dispatch(this, ad, decode("").intern());
            if (listener != null) {
                listener.initSucceeded();
            }
            next = stepCounter + 85;
            stepState = next % 128;
            if (next % 2 != 0) {
                try {
                    int trap = 95 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        public void shown() {
            outer.dispatch(this, ad, decode("").intern());
            if (listener != null) {
                listener.initSucceeded();
                int step = stepCounter + 87;
                stepState = step % 128;
            }
            int next = stepCounter + 47;
            stepState = next % 128;
            if (next % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
            outer.dispatch(this, ad, decode("").intern(), interstitialErrorStatus);
            if (listener != null) {
                int step = stepCounter + 113;
                stepState = step % 128;
                listener.showFailed(interstitialErrorStatus);
            }
            int next = stepState + 11;
            stepCounter = next % 128;
        }

        @Override
        public void onClosed() {
            int next = stepCounter + 39;
            stepState = next % 128;
            outer.dispatch(this, ad, decode("").intern());
            if (listener != null) {
                listener.onClosed();
            }
            next = stepCounter + 25;
            stepState = next % 128;
        }

        @Override
        public void onClicked() {
            int next = stepCounter + 11;
            stepState = next % 128;
            if (next % 2 == 0) {
                outer.dispatch(this, ad, decode("").intern());
                if (listener != null) {
                    listener.onClicked();
                }
            } else {
                outer.dispatch(this, ad, decode("").intern(), new Object[1]);
                if (listener != null) {
                    listener.onClicked();
                }
            }
            next = stepCounter + 117;
            stepState = next % 128;
        }

        @Override
        public void onExpired() {
            int next = stepCounter + 57;
            stepState = next % 128;
            if (next % 2 == 0) {
                outer.dispatch(this, ad, decode("").intern());
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, ad, decode("").intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            }
            listener.onExpired();
            next = stepState + 47;
            stepCounter = next % 128;
        }

        @Override
        public void onAdLeftApplication() {
            outer.dispatch(this, ad, decode("").intern());
            if (listener != null) {
                int step = stepState + 33;
                stepCounter = step % 128;
                listener.onAdLeftApplication();
                step = stepState + 103;
                stepCounter = step % 128;
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            int next = stepCounter + 5;
            stepState = next % 128;
            if (next % 2 == 0) {
                outer.dispatch(this, ad, decode("").intern(), xIncentiveEvent);
                if (listener == null) {
                    return;
                }
            } else {
                String eventName = decode("").intern();
                Object[] args = new Object[1];
                args[1] = xIncentiveEvent;
                outer.dispatch(this, ad, eventName, args);
                if (listener == null) {
                    return;
                }
            }
            next = stepCounter + 29;
            stepState = next % 128;
            listener.onIncentiveEarned(xIncentiveEvent);
        }

        @Override
        public void onUnload() {
            int next = stepState + 25;
            stepCounter = next % 128;
            outer.dispatch(this, ad, decode("").intern());
            if (listener != null) {
                listener.onUnload();
                int step = stepCounter + 13;
                stepState = step % 128;
            }
        }

        @Override
        public final Object getDelegate() {
            int next = stepState + 93;
            stepCounter = next % 128;
            InterstitialAdapter.InterstitialAdapterListener rc = listener;
            next = stepCounter + 125;
            stepState = next % 128;
            return rc;
        }

        // Decodes an obfuscated string two chars at a time; the first decoded char holds the length.
        private static String decode(String s) {
            Object source = s;
            if (s != null) {
                int next = stepCounter + 105;
                stepState = next % 128;
                if (next % 2 == 0) {
                    source = s.toCharArray();
                } else {
                    source = s.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            char[] rawChars = (char[]) source;
            char[] decoded = new char[rawChars.length];
            char[] pair = new char[2];
            for (int pairIncr = 0; pairIncr < rawChars.length; pairIncr += 2) {
                int next = stepCounter + 83;
                stepState = next % 128;
                pair[0] = rawChars[pairIncr];
                int following = pairIncr + 1;
                pair[1] = rawChars[following];
                CharScrambler.mixChars(pair, keyD, keyC, keyB, keyA);
                decoded[pairIncr] = pair[0];
                decoded[following] = pair[1];
            }
            return new String(decoded, 1, decoded[0]);
        }
    }
}
