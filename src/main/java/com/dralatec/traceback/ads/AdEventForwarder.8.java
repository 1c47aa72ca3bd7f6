package com.dralatec.traceback.ads;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InlineAdapter;

public final class AdEventForwarder extends Tracker2 {
    static int counter;
    static int counter2 = 1;

    // Reports each inline adapter callback, then passes it on to the wrapped listener.
    class InlineAdapterBridge implements InlineAdapter.InlineAdapterListener, Supplier {
        private static int branchSeed = 1;
        private static int branchState;
        private static char[] encodedChars = {};
        private static long decodeKey = -2368098545303947246L;
        private AdEventForwarder forwarder = AdEventForwarder.this;
        private InlineAdapter.InlineAdapterListener listener;
        private AdRequestContext adInfo;

        InlineAdapterBridge(InlineAdapter.InlineAdapterListener listener,
                            AdRequestContext adInfo) {
            this.listener = listener;
            this.adInfo = adInfo;
        }

        @Override
        public void initSucceeded() {
            int step = branchSeed + 121;
            branchState = step % 128;
            int path = step % 2 != 0 ? 11 : 78;
            int zero = 0;
            if (path != 11) {
                forwarder.traceback(this, adInfo, decode('\0', 0, 35).intern());
                if (listener != null) {
                    listener.initSucceeded();
                }
            } else {
                forwarder.traceback(this, adInfo, decode('\0', 0, 15).intern(), new Object[1]);
                if ((listener == null ? 1 : zero) != 1) {
                    listener.initSucceeded();
                }
            }
            int step2 = branchSeed + 15;
            branchState = step2 % 128;
            if (step2 % 2 != 0) {
                try {
                    ((InlineAdapterBridge) null).super$hashCode();
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        @Override
        public void initFailed() {
            int step = branchSeed + 95;
            branchState = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                forwarder.traceback(this, adInfo, decode('\u1d9c', 48, 51).intern());
                if ((listener != null ? 44 : 86) == 86) {
                    return;
                }
            } else {
                forwarder.traceback(this, adInfo, decode('\u1d9c', 35, 32).intern());
                if ((listener != null ? 1 : zero) == 0) {
                    return;
                }
            }
            listener.initFailed();
            int step2 = branchSeed + 43;
            branchState = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void displaySucceeded() {
            int step = branchSeed + 51;
            branchState = step % 128;
            int parity = step % 2;
            forwarder.traceback(this, adInfo, decode('\0', 67, 38).intern());
            if ((listener != null ? 99 : 46) == 99) {
                int inner = branchSeed + 59;
                branchState = inner % 128;
                if ((inner % 2 != 0 ? 91 : 62) != 91) {
                    listener.displaySucceeded();
                } else {
                    listener.displaySucceeded();
                    try {
                        int trap = 5 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
            int step2 = branchSeed + 27;
            branchState = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void displayFailed() {
            int step = branchState + 105;
            branchSeed = step % 128;
            int parity = step % 2;
            forwarder.traceback(this, adInfo, decode('\0', 105, 35).intern());
            if ((listener == null ? 1 : 0) != 1) {
                listener.displayFailed();
                int inner = branchState + 31;
                branchSeed = inner % 128;
                int parity2 = inner % 2;
            }
        }

        @Override
        public void onResize(int width, int height) {
            AdEventForwarder outer = forwarder;
            AdRequestContext context = adInfo;
            int zero = 0;
            outer.traceback(this, context, decode('\0', 140, 30).intern(), width, height);
            if ((listener != null ? 1 : 0) != 0) {
                int inner = branchSeed + 79;
                branchState = inner % 128;
                int odd = inner % 2 != 0 ? 1 : zero;
                listener.onResize(width, height);
                if (odd != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                int inner2 = branchSeed + 67;
                branchState = inner2 % 128;
                int parity = inner2 % 2;
            }
            int step = branchSeed + 103;
            branchState = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onResized(int width, int height, boolean isClosed) {
            int step = branchState + 119;
            branchSeed = step % 128;
            int parity = step % 2;
            forwarder.traceback(this, adInfo, decode('\0', 170, 31).intern(), width, height, isClosed);
            if ((listener != null ? 42 : 53) != 53) {
                int inner = branchState + 95;
                branchSeed = inner % 128;
                if ((inner % 2 == 0 ? 52 : 15) != 52) {
                    listener.onResized(width, height, isClosed);
                } else {
                    listener.onResized(width, height, isClosed);
                    try {
                        int trap = 62 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
            int step2 = branchState + 103;
            branchSeed = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onExpanded() {
            int step = branchSeed + 71;
            branchState = step % 128;
            int parity = step % 2;
            forwarder.traceback(this, adInfo, decode('\0', 201, 32).intern());
            if ((listener != null ? 83 : 88) == 83) {
                listener.onExpanded();
                int inner = branchState + 125;
                branchSeed = inner % 128;
                if (inner % 2 == 0) {}
            }
        }

        @Override
        public void onCollapsed() {
            int step = branchState + 1;
            branchSeed = step % 128;
            int parity = step % 2;
            forwarder.traceback(this, adInfo, decode('\0', 233, 33).intern());
            if ((listener != null ? 22 : 81) == 22) {
                int inner = branchSeed + 61;
                branchState = inner % 128;
                int parity2 = inner % 2;
                listener.onCollapsed();
                int inner2 = branchState + 63;
                branchSeed = inner2 % 128;
                int parity3 = inner2 % 2;
            }
        }

        @Override
        public void onClicked() {
            int step = branchSeed + 119;
            branchState = step % 128;
            int parity = step % 2;
            forwarder.traceback(this, adInfo, decode('\u62e3', 266, 31).intern());
            if ((listener != null ? 0 : 1) == 0) {
                int inner = branchSeed + 15;
                branchState = inner % 128;
                if ((inner % 2 != 0 ? 1 : 0) != 1) {
                    listener.onClicked();
                } else {
                    listener.onClicked();
                    try {
                        int trap = 78 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
        }

        @Override
        public void onAdLeftApplication() {
            int step = branchState + 83;
            branchSeed = step % 128;
            int parity = step % 2;
            forwarder.traceback(this, adInfo, decode('\0', 297, 41).intern());
            if ((listener != null ? 39 : 65) != 65) {
                int inner = branchSeed + 77;
                branchState = inner % 128;
                int parity2 = inner % 2;
                listener.onAdLeftApplication();
                int inner2 = branchState + 81;
                branchSeed = inner2 % 128;
                int parity3 = inner2 % 2;
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = branchSeed + 49;
            branchState = step % 128;
            int parity = step % 2;
            forwarder.traceback(this, adInfo, decode('\u042e', 338, 39).intern(), event);
            if ((listener != null ? 23 : 83) != 83) {
                int inner = branchState + 115;
                branchSeed = inner % 128;
                int parity2 = inner % 2;
                listener.onIncentiveEarned(event);
            }
            int step2 = branchState + 67;
            branchSeed = step2 % 128;
            int parity3 = step2 % 2;
        }

        @Override
        public void onUnload() {
            int step = branchSeed + 93;
            branchState = step % 128;
            if ((step % 2 != 0 ? 84 : 16) != 84) {
                forwarder.traceback(this, adInfo, decode('\u6ff7', 377, 30).intern());
                if ((listener != null ? 4 : 99) == 99) {
                    return;
                }
            } else {
                forwarder.traceback(this, adInfo, decode('\u6ff7', 17110, 122).intern(), new Object[1]);
                if ((listener != null ? 0 : 1) == 1) {
                    return;
                }
            }
            int step2 = branchSeed + 19;
            branchState = step2 % 128;
            if (step2 % 2 != 0) {
                listener.onUnload();
                try {
                    int trap = 36 / 0;
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                listener.onUnload();
            }
        }

        @Override
        public final Object get2() {
            int step = branchSeed + 109;
            branchState = step % 128;
            InlineAdapter.InlineAdapterListener current;
            if ((step % 2 != 0 ? 84 : 38) != 84) {
                current = listener;
            } else {
                current = listener;
                try {
                    int trap = 51 / 0;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            int step2 = branchState + 75;
            branchSeed = step2 % 128;
            if ((step2 % 2 == 0 ? 49 : 57) != 49) {
                return current;
            }
            try {
                ((InlineAdapterBridge) null).super$hashCode();
                return current;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        // Rebuilds a string from the encoded character table.
        private static String decode(char mask, int offset, int length) {
            char[] out = new char[length];
            int step = branchSeed + 95;
            branchState = step % 128;
            int parity = step % 2;
            int index = 0;
            while (index < length) {
                int inner = branchSeed + 29;
                branchState = inner % 128;
                if ((inner % 2 != 0 ? 64 : 27) != 64) {
                    out[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                    index++;
                    continue;
                }
                out[index] = (char) (int) (encodedChars[offset / index] * (index ^ decodeKey) & mask);
                index += 92;
            }
            return new String(out);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
