package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import java.util.Map;

public class AdEventBridge extends Bridge {
    private static long seed;

    public static final class EventForwarder extends AdEventBridge {
        private static int stepCounter = 1;
        private static int stepIndex;

        final class ForwardingAdListener implements InMobiInterstitial.InterstitialAdListener2, DelegatingListener {
            private static int guardCounter = 1;
            private static int guardIndex;
            private static char[] moduleChars = {};
            private static long moduleKey = 2414769776999232281L;
            private EventForwarder owner = EventForwarder.this;
            private InMobiInterstitial.InterstitialAdListener2 delegate;
            private AdRequestContext tracker;

            ForwardingAdListener(InMobiInterstitial.InterstitialAdListener2 listener, AdRequestContext cm1) {
                this.delegate = listener;
                this.tracker = cm1;
            }

            @Override // com.inmobi.ads.InMobiInterstitial.InterstitialAdListener
            public final void onAdLoadFailed(InMobiInterstitial interstitialAd, InMobiAdRequestStatus status) {
                int guard = guardCounter + 109;
                guardIndex = guard % 128;
                int branch = guard % 2 != 0 ? 53 : (char) 24;
                int flag = 1;
                if (branch != 53) {
                    this.owner.dispatch(this, this.tracker, decryptString((char) 0, 0, 38).intern(), interstitialAd, status);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    EventForwarder forwarder = this.owner;
                    AdRequestContext context = this.tracker;
                    String name = decryptString((char) 0, 0, 107).intern();
                    Object[] args = new Object[3];
                    args[1] = interstitialAd;
                    args[0] = status;
                    forwarder.dispatch(this, context, name, args);
                    if ((this.delegate == null ? 0 : 1) == 0) {
                        return;
                    }
                }
                int next = guardIndex + 7;
                guardCounter = next % 128;
                int step = next % 2;
                this.delegate.onAdLoadFailed(interstitialAd, status);
            }

            @Override // com.inmobi.ads.InMobiInterstitial.InterstitialAdListener
            public final void onAdReceived(InMobiInterstitial interstitialAd) {
                this.owner.dispatch(this, this.tracker, decryptString((char) 0, 38, 36).intern(), interstitialAd);
                if ((this.delegate == null ? 0 : 1) != 0) {
                    int guard = guardIndex + 37;
                    guardCounter = guard % 128;
                    if (guard % 2 == 0) {
                        this.delegate.onAdReceived(interstitialAd);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        this.delegate.onAdReceived(interstitialAd);
                    }
                    int next = guardIndex + 13;
                    guardCounter = next % 128;
                    int step = next % 2;
                }
                int guard2 = guardIndex + 111;
                guardCounter = guard2 % 128;
                if ((guard2 % 2 == 0 ? (char) 88 : '\"') != 88) {
                    return;
                }
                try {
                    ((ForwardingAdListener) null).superHashCode();
                } catch (Throwable th2) {
                    throw th2;
                }
            }

            @Override // com.inmobi.ads.InMobiInterstitial.InterstitialAdListener
            public final void onAdLoadSucceeded(InMobiInterstitial interstitialAd) {
                this.owner.dispatch(this, this.tracker, decryptString('\uabb3', 74, 41).intern(), interstitialAd);
                if ((this.delegate != null ? (char) 20 : '&') == 20) {
                    int guard = guardCounter + 23;
                    guardIndex = guard % 128;
                    int step = guard % 2;
                    this.delegate.onAdLoadSucceeded(interstitialAd);
                    int next = guardIndex + 61;
                    guardCounter = next % 128;
                    if (next % 2 == 0) {
                    }
                }
            }

            @Override // com.inmobi.ads.InMobiInterstitial.InterstitialAdListener
            public final void onAdRewardActionCompleted(InMobiInterstitial interstitialAd, Map<Object, Object> rewards) {
                int guard = guardIndex + 27;
                guardCounter = guard % 128;
                int step = guard % 2;
                this.owner.dispatch(this, this.tracker, decryptString((char) 0, 115, 49).intern(), interstitialAd, rewards);
                if ((this.delegate != null ? (char) 'I' : '\\') == 'I') {
                    int next = guardIndex + 89;
                    guardCounter = next % 128;
                    if ((next % 2 == 0 ? (char) 27 : '+') != 27) {
                        this.delegate.onAdRewardActionCompleted(interstitialAd, rewards);
                    } else {
                        this.delegate.onAdRewardActionCompleted(interstitialAd, rewards);
                        try {
                            ((ForwardingAdListener) null).superHashCode();
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    int next2 = guardIndex + 5;
                    guardCounter = next2 % 128;
                    int step2 = next2 % 2;
                }
            }

            @Override // com.inmobi.ads.InMobiInterstitial.InterstitialAdListener2
            public final void onAdDisplayFailed(InMobiInterstitial interstitialAd) {
                int guard = guardCounter + 21;
                guardIndex = guard % 128;
                int branch = guard % 2 != 0 ? (char) 80 : 'O';
                int flag = 0;
                if (branch != 'O') {
                    EventForwarder forwarder = this.owner;
                    AdRequestContext context = this.tracker;
                    String name = decryptString((char) 0, 17989, 16).intern();
                    Object[] args = new Object[1];
                    args[1] = interstitialAd;
                    forwarder.dispatch(this, context, name, args);
                    if ((this.delegate != null ? 1 : 0) != 1) {
                        int next = guardCounter + 81;
                        guardIndex = next % 128;
                        int step = next % 2;
                        return;
                    }
                } else {
                    this.owner.dispatch(this, this.tracker, decryptString((char) 0, 164, 41).intern(), interstitialAd);
                    if (this.delegate == null) {
                        int next2 = guardCounter + 81;
                        guardIndex = next2 % 128;
                        int step2 = next2 % 2;
                        return;
                    }
                }
                this.delegate.onAdDisplayFailed(interstitialAd);
                int next3 = guardIndex + 123;
                guardCounter = next3 % 128;
                int step3 = next3 % 2;
                int next4 = guardCounter + 81;
                guardIndex = next4 % 128;
                int step4 = next4 % 2;
            }

            @Override // com.inmobi.ads.InMobiInterstitial.InterstitialAdListener2
            public final void onAdWillDisplay(InMobiInterstitial interstitialAd) {
                EventForwarder forwarder = this.owner;
                AdRequestContext context = this.tracker;
                String name = decryptString((char) 5300, 205, 39).intern();
                int one = 1;
                forwarder.dispatch(this, context, name, interstitialAd);
                if ((this.delegate != null ? 1 : 0) == 1) {
                    int next = guardIndex + 125;
                    guardCounter = next % 128;
                    int step = next % 2 == 0 ? (char) 0 : (char) 1;
                    this.delegate.onAdWillDisplay(interstitialAd);
                    if (step == 0) {
                        try {
                            int i = 99 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                int next2 = guardCounter + 67;
                guardIndex = next2 % 128;
                int step2 = next2 % 2;
            }

            @Override // com.inmobi.ads.InMobiInterstitial.InterstitialAdListener
            public final void onAdDisplayed(InMobiInterstitial interstitialAd) {
                int guard = guardIndex + 27;
                guardCounter = guard % 128;
                int step = guard % 2;
                int flag = 0;
                if ((step == 0 ? (char) 0 : 1) != 1) {
                    EventForwarder forwarder = this.owner;
                    AdRequestContext context = this.tracker;
                    String name = decryptString((char) 41654, 13803, 124).intern();
                    Object[] args = new Object[1];
                    args[1] = interstitialAd;
                    forwarder.dispatch(this, context, name, args);
                    if ((this.delegate != null ? 1 : 0) == 0) {
                        return;
                    }
                } else {
                    this.owner.dispatch(this, this.tracker, decryptString((char) 41654, 244, 37).intern(), interstitialAd);
                    if (this.delegate == null) {
                        return;
                    }
                }
                this.delegate.onAdDisplayed(interstitialAd);
                int next = guardIndex + 107;
                guardCounter = next % 128;
                int step2 = next % 2;
            }

            @Override // com.inmobi.ads.InMobiInterstitial.InterstitialAdListener
            public final void onAdInteraction(InMobiInterstitial interstitialAd, Map<Object, Object> interactions) {
                int guard = guardIndex + 91;
                guardCounter = guard % 128;
                int step = guard % 2;
                this.owner.dispatch(this, this.tracker, decryptString((char) 0, 281, 39).intern(), interstitialAd, interactions);
                if ((this.delegate != null ? (char) 16 : 'X') == 16) {
                    this.delegate.onAdInteraction(interstitialAd, interactions);
                    int next = guardIndex + 65;
                    guardCounter = next % 128;
                    if (next % 2 == 0) {
                    }
                }
            }

            @Override // com.inmobi.ads.InMobiInterstitial.InterstitialAdListener
            public final void onAdDismissed(InMobiInterstitial interstitialAd) {
                int guard = guardIndex + 99;
                guardCounter = guard % 128;
                int step = guard % 2;
                EventForwarder forwarder = this.owner;
                AdRequestContext context = this.tracker;
                String name = decryptString((char) 0, 320, 37).intern();
                int one = 1;
                forwarder.dispatch(this, context, name, interstitialAd);
                if ((this.delegate != null ? 'D' : 0) == 'D') {
                    this.delegate.onAdDismissed(interstitialAd);
                }
                int next = guardCounter + 93;
                guardIndex = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override // com.inmobi.ads.InMobiInterstitial.InterstitialAdListener
            public final void onUserLeftApplication(InMobiInterstitial interstitialAd) {
                int guard = guardIndex + 37;
                guardCounter = guard % 128;
                if ((guard % 2 == 0 ? 0 : 1) != 1) {
                    EventForwarder forwarder = this.owner;
                    AdRequestContext context = this.tracker;
                    String name = decryptString((char) 0, 11196, 58).intern();
                    Object[] args = new Object[0];
                    args[1] = interstitialAd;
                    forwarder.dispatch(this, context, name, args);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    this.owner.dispatch(this, this.tracker, decryptString((char) 0, 357, 45).intern(), interstitialAd);
                    if ((this.delegate != null ? '8' : '^') == '^') {
                        return;
                    }
                }
                int next = guardCounter + 55;
                guardIndex = next % 128;
                int step = next % 2;
                this.delegate.onUserLeftApplication(interstitialAd);
            }

            @Override // com.dralatec.traceback.ads.DelegatingListener
            public final Object getDelegate() {
                int guard = guardCounter + 73;
                guardIndex = guard % 128;
                int step = guard % 2;
                InMobiInterstitial.InterstitialAdListener2 listener2 = this.delegate;
                int next = guardIndex + 31;
                guardCounter = next % 128;
                if ((next % 2 == 0 ? (char) 11 : '4') != '4') {
                    try {
                        int i = 89 / 0;
                        return listener2;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return listener2;
            }

            // Decodes an obfuscated string from the character table.
            private static String decryptString(char index, int limit, int value) {
                int next = guardIndex + 1;
                guardCounter = next % 128;
                int step = next % 2;
                char[] array = new char[value];
                int idx = 0;
                while ((idx < value ? (char) 21 : '.') == 21) {
                    int guard = guardIndex + 33;
                    guardCounter = guard % 128;
                    if ((guard % 2 == 0 ? (char) '*' : 'T') != '*') {
                        array[idx] = (char) (int) (moduleChars[limit + idx] ^ idx * moduleKey ^ index);
                        idx++;
                    } else {
                        array[idx] = (char) (int) ((moduleChars[limit % idx] | idx * moduleKey) * index);
                        idx += 20;
                    }
                }
                return new String(array);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
