package com.dralatec.traceback.ads;

import com.millennialmedia.InlineAd;
import com.millennialmedia.XIncentivizedEventListener;

public final class AdEventForwarder extends Bridge {
    static int callCounter = 1;
    private static long keyLong;

    private String adTag;

    /** Reports every inline ad callback, then forwards it to the wrapped listener. */
    class InlineAdForwarder implements InlineAd.InlineListener, Supplier {
        private static int stateCounter;
        private static char[] keyTable = {};
        private AdRequestContext placement;
        private InlineAd.InlineListener listener;
        private static char xorKey = 6;
        private static int nextState = 1;

        private AdEventForwarder owner = AdEventForwarder.this;

        InlineAdForwarder(InlineAd.InlineListener l, AdRequestContext ac) {
            listener = l;
            placement = ac;
        }

        @Override
        public void onRequestSucceeded(InlineAd inlineAd) {
            AdEventForwarder.this.dispatch(this, placement, decryptString(33, "", (byte) 104).intern(), inlineAd);

            if (listener != null) {
                int i = nextState + 47;
                stateCounter = i % 128;
                if (i % 2 != 0) {
                    listener.onRequestSucceeded(inlineAd);
                    ((InlineAdForwarder) null).superHashCode();
                } else {
                    listener.onRequestSucceeded(inlineAd);
                }
            }
            int i2 = stateCounter + 93;
            nextState = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 54 / 0;
            }
        }

        @Override
        public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus inlineErrorStatus) {

            AdEventForwarder.this.dispatch(this, placement, decryptString(30, "", (byte) 124).intern(), inlineAd, inlineErrorStatus);

            if ((listener != null ? (char) 18 : 'L') == '\u0012') {
                int i = stateCounter + 91;
                nextState = i % 128;
                int i2 = i % 2;
                listener.onRequestFailed(inlineAd, inlineErrorStatus);
            }
            int i3 = stateCounter + 7;
            nextState = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onClicked(InlineAd inlineAd) {

            int i = nextState + 125;
            stateCounter = i % 128;
            int i2 = i % 2;
            AdEventForwarder.this.dispatch(this, placement, decryptString(24, "", (byte) 106).intern(), inlineAd);

            if ((listener != null ? '9' : '&') == '9') {
                listener.onClicked(inlineAd);
                int i3 = stateCounter + 51;
                nextState = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public void onResize(InlineAd inlineAd, int width, int height) {

            AdEventForwarder.this.dispatch(this, placement, decryptString(23, "", (byte) 80).intern(), inlineAd, width, height);

            if (!(listener == null)) {
                int i2 = nextState + 95;
                stateCounter = i2 % 128;
                int i3 = i2 % 2;
                listener.onResize(inlineAd, width, height);
                int i4 = stateCounter + 71;
                nextState = i4 % 128;
                int i5 = i4 % 2;
            }
        }

        @Override
        public void onResized(InlineAd inlineAd, int width, int height, boolean isClosed) {
            int i2 = stateCounter + 5;
            nextState = i2 % 128;
            int i3 = i2 % 2;
            AdEventForwarder.this.dispatch(this, placement, decryptString(24, "", (byte) 60).intern(), inlineAd, width, height, isClosed);

            if ((listener != null ? '+' : ':') == '+') {
                int i4 = stateCounter + 77;
                nextState = i4 % 128;
                int i5 = i4 % 2;
                listener.onResized(inlineAd, width, height, isClosed);
            }
        }

        @Override
        public void onExpanded(InlineAd inlineAd) {

            AdEventForwarder.this.dispatch(this, placement, decryptString(25, "", (byte) 27).intern(), inlineAd);

            if ((listener == null ? 'H' : '\"') != 'H') {
                int i = stateCounter + 81;
                nextState = i % 128;
                int i2 = i % 2;
                listener.onExpanded(inlineAd);
            }
            int i3 = nextState + 3;
            stateCounter = i3 % 128;
            if (i3 % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        }

        @Override
        public void onCollapsed(InlineAd inlineAd) {

            int i = stateCounter + 73;
            nextState = i % 128;
            int i2 = i % 2;
            if (i2 == 0) {
                Object[] args = new Object[0];
                args[1] = inlineAd;
                AdEventForwarder.this.dispatch(this, placement, decryptString(89, "", (byte) 39).intern(), args);
                if ((listener != null ? 'C' : '\u001b') == 'C') {
                    listener.onCollapsed(inlineAd);
                }
            } else {
                owner.dispatch(this, placement, decryptString(26, "", (byte) 69).intern(), inlineAd);

                if ((listener == null ? 1 : 0) != 1) {
                    listener.onCollapsed(inlineAd);
                }
            }
            int i3 = stateCounter + 117;
            nextState = i3 % 128;
            if (i3 % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        }

        @Override
        public void onAdLeftApplication(InlineAd inlineAd) {

            int i = nextState + 33;
            stateCounter = i % 128;
            int i2 = i % 2;
            owner.dispatch(this, placement, decryptString(34, "", (byte) 0).intern(), inlineAd);

            if ((listener != null ? (char) 0 : 1) != 1) {
                int i3 = nextState + 69;
                stateCounter = i3 % 128;
                int i4 = i3 % 2;
                listener.onAdLeftApplication(inlineAd);
                int i5 = nextState + 123;
                stateCounter = i5 % 128;
                if (i5 % 2 != 0) {
                }
            }
        }

        @Override
        public final Object getDelegate() {

            int i = nextState + 51;
            stateCounter = i % 128;
            InlineAd.InlineListener delegate;
            if (i % 2 != 0) {
                delegate = this.listener;
                int i4 = 99 / 0;
            } else {
                delegate = this.listener;
            }
            int i2 = stateCounter + 79;
            nextState = i2 % 128;
            int i3 = i2 % 2;
            return delegate;
        }

        // Decodes a string encoded in pairs of characters against keyTable.
        private static String decryptString(int length, String encoded, byte xorValue) {
            char[] chars = null;
            if (encoded != null) {
                int i = stateCounter + 49;
                nextState = i % 128;
                if (i % 2 == 0) {
                    chars = encoded.toCharArray();
                    ((InlineAdForwarder) null).superHashCode();
                } else {
                    chars = encoded.toCharArray();
                }
            }
            char[] table = keyTable;
            char xor = xorKey;
            char[] result = new char[length];

            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - xorValue);
            }

            if (length > 1) {
                for (int index = 0; index < length; index += 2) {
                    char prevCurrent = chars[index];
                    int nextIndex = index + 1;
                    char prevNext = chars[nextIndex];

                    if (prevCurrent == prevNext) {
                        result[index] = (char) (prevCurrent - xorValue);
                        result[nextIndex] = (char) (prevNext - xorValue);
                    } else {
                        int quotientA = CipherUtil.divide(prevCurrent, xor);
                        int remainderA = CipherUtil.remainder(prevCurrent, xor);
                        int quotientB = CipherUtil.divide(prevNext, xor);
                        int remainderB = CipherUtil.remainder(prevNext, xor);

                        if (remainderA != remainderB) {
                            if (quotientA == quotientB) {
                                int i = nextState + 65;
                                stateCounter = i % 128;
                                int i2 = i % 2;
                                int shiftedA = CipherUtil.previousIndex(remainderA, xor);
                                int shiftedB = CipherUtil.previousIndex(remainderB, xor);
                                result[index] = table[CipherUtil.multiplyAdd(quotientA, shiftedA, xor)];
                                result[nextIndex] = table[CipherUtil.multiplyAdd(quotientB, shiftedB, xor)];
                            } else {
                                result[index] = table[CipherUtil.multiplyAdd(quotientA, remainderB, xor)];
                                result[nextIndex] = table[CipherUtil.multiplyAdd(quotientB, remainderA, xor)];
                            }
                        } else {
                            int i = stateCounter + 45;
                            nextState = i % 128;
                            int i2 = i % 2;
                            int shiftedA = CipherUtil.previousIndex(quotientA, xor);
                            int shiftedB = CipherUtil.previousIndex(quotientB, xor);
                            result[index] = table[CipherUtil.multiplyAdd(shiftedA, remainderA, xor)];
                            result[nextIndex] = table[CipherUtil.multiplyAdd(shiftedB, remainderB, xor)];
                        }
                    }
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /** Reports every incentivized event, then forwards it to the wrapped listener. */
    class IncentivizedAdForwarder implements XIncentivizedEventListener, Supplier {

        private static long seedA;
        private static int seedB;
        private static int stateCounter;
        private static int nextState = 1;

        private AdEventForwarder owner = AdEventForwarder.this;
        private AdRequestContext placement;
        private XIncentivizedEventListener listener;

        private static char xorKey = '\u8303';

        IncentivizedAdForwarder(XIncentivizedEventListener l, AdRequestContext ac) {
            listener = l;
            placement = ac;
        }

        @Override
        public boolean onVideoComplete() {
            int i = stateCounter + 119;
            nextState = i % 128;
            int i2 = i % 2;
            if (i2 == 0) {
                owner.dispatch(this, placement, decryptString("", 1, "", '\u7fc7', "").intern());
                if (listener == null) {
                    int i3 = stateCounter + 23;
                    nextState = i3 % 128;
                    int i4 = i3 % 2;
                    return false;
                }
            } else {
                owner.dispatch(this, placement, decryptString("", 0, "", '\u7fc7', "").intern());
                if ((listener != null ? 'T' : 27) == 27) {
                    int i5 = stateCounter + 23;
                    nextState = i5 % 128;
                    int i6 = i5 % 2;
                    return false;
                }
            }
            int i7 = stateCounter + 67;
            nextState = i7 % 128;
            if ((i7 % 2 == 0 ? '.' : 'R') != '.') {
                return listener.onVideoComplete();
            }
            boolean onVideoComplete = listener.onVideoComplete();
            ((IncentivizedAdForwarder) null).superHashCode();
            return onVideoComplete;
        }

        @Override
        public boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            int i = stateCounter + 35;
            nextState = i % 128;
            int i2 = i % 2;
            owner.dispatch(this, placement, decryptString("", 0, "", '\u85e4', "").intern(), xIncentiveEvent);
            if (listener != null) {
                return listener.onCustomEvent(xIncentiveEvent);
            }
            int i3 = nextState + 115;
            stateCounter = i3 % 128;
            if (i3 % 2 != 0) {
                ((IncentivizedAdForwarder) null).superHashCode();
                return false;
            }
            return false;
        }

        @Override
        public final Object getDelegate() {

            int i = stateCounter + 77;
            nextState = i % 128;
            int i2 = i % 2;
            XIncentivizedEventListener delegate = this.listener;
            int i3 = nextState + 47;
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
            return delegate;
        }

        // Decodes a string by XOR with a key stream mixed from the two key sources.
        private static String decryptString(String keySource, int offset, String stateSource, char keyXor, String encoded) {
            int i = nextState + 47;
            stateCounter = i % 128;
            char[] toCharArray = null;
            if (i % 2 == 0) {
                if (encoded != null) {
                    toCharArray = encoded.toCharArray();
                }
            } else {
                int i5 = 75 / 0;
                if (encoded != null) {
                    toCharArray = encoded.toCharArray();
                }
            }

            char[] charArray = stateSource != null ? stateSource.toCharArray() : null;

            char[] keyChars = null;
            if (keySource != null) {
                keyChars = keySource.toCharArray();
                int i2 = stateCounter + 89;
                nextState = i2 % 128;
                int i3 = i2 % 2;
            }

            char[] copyOfKey = keyChars.clone();
            char[] copyOfState = charArray.clone();

            copyOfKey[0] = (char) (keyXor ^ copyOfKey[0]);

            copyOfState[2] += (char) offset;
            int length = toCharArray.length;
            char[] resultChars = new char[length];
            int mixIndex = 0;

            while (mixIndex < length) {
                KeyMixer.scramble(copyOfKey, copyOfState, mixIndex);
                resultChars[mixIndex] = (char) (int) (toCharArray[mixIndex] ^ copyOfKey[(mixIndex + 3) % 4] ^ seedA ^ seedB ^ xorKey);
                mixIndex++;

                int i4 = nextState + 49;
                stateCounter = i4 % 128;
                int i5 = i4 % 2;
            }
            return new String(resultChars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
