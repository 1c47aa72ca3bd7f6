package com.dralatec.traceback.ads;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.SizableStateManager;

public final class AdEventForwarder extends Bridge {
    static int counter2 = 1;
    private String adTag;

    class ListenerProxy implements MMWebView.MMWebViewListener, Supplier {
        private static int stateA = 1;
        private static int stateB;
        private static char[] keyChars = {};
        private static long keyMask = -29668415251617530L;
        private AdEventForwarder outer = AdEventForwarder.this;
        private MMWebView.MMWebViewListener listener;
        private AdRequestContext tracker;

        ListenerProxy(MMWebView.MMWebViewListener listener, AdRequestContext context) {
            this.listener = listener;
            this.tracker = context;
        }

        @Override
        public void onLoaded() {
            int s1 = stateA + 115;
            stateB = s1 % 128;
            int s2 = s1 % 2;
            outer.dispatch(
                    this,
                    tracker,
                    decodeString('\u56da', 0, 26).intern()
            );

            boolean noListener = (listener == null);
            if (!noListener) {
                int s3 = stateA + 113;
                stateB = s3 % 128;
                int s4 = s3 % 2;
                listener.onLoaded();
            }
        }

        @Override
        public void onFailed() {
            int s1 = stateB + 69;
            stateA = s1 % 128;
            int s2 = s1 % 2;
            if (s2 != 1) {
                outer.dispatch(
                        this,
                        tracker,
                        decodeString('\0', 114, 61).intern(),
                        new Object[1]
                );
                boolean hasListener = (listener != null);
                if (hasListener) {
                    listener.onFailed();
                }
            } else {
                outer.dispatch(
                        this,
                        tracker,
                        decodeString('\0', 26, 26).intern()
                );
                boolean hasListener = (listener != null);
                if (!hasListener) {
                    // no listener
                } else {
                    listener.onFailed();
                }
            }
            int s3 = stateA + 35;
            stateB = s3 % 128;
            boolean stop = s3 % 2 == 0;
            if (stop) return;
            ((ListenerProxy) null).superHashCode();
        }

        @Override
        public void onReady() {
            int s1 = stateA + 125;
            stateB = s1 % 128;
            if (s1 % 2 != 0) {
                outer.dispatch(
                        this,
                        tracker,
                        decodeString('\ue92f', 15, 79).intern(),
                        new Object[1]
                );
                boolean hasListener = (listener != null);
                if (hasListener) {
                    listener.onReady();
                }
            } else {
                outer.dispatch(
                        this,
                        tracker,
                        decodeString('\ue92f', 52, 25).intern()
                );
                boolean hasListener = (listener != null);
                if (hasListener) {
                    listener.onReady();
                }
            }
            int s2 = stateB + 71;
            stateA = s2 % 128;
            boolean stop = s2 % 2 == 0 ? false : true;
            if (stop) return;
            ((ListenerProxy) null).superHashCode();
        }

        @Override
        public void onClicked() {
            int s1 = stateA + 41;
            stateB = s1 % 128;
            int s2 = s1 % 2;
            outer.dispatch(
                    this,
                    tracker,
                    decodeString('\0', 77, 27).intern()
            );
            boolean hasListener = (listener != null);
            if (hasListener) {
                int s3 = stateB + 65;
                stateA = s3 % 128;
                if (s3 % 2 == 0) {
                    listener.onClicked();
                    ((ListenerProxy) null).superHashCode();
                } else {
                    listener.onClicked();
                }
            }
            int s5 = stateB + 47;
            stateA = s5 % 128;
            int s6 = s5 % 2;
        }

        @Override
        public void onAdLeftApplication() {
            int s1 = stateA + 17;
            stateB = s1 % 128;
            int s2 = s1 % 2;
            if (s2 != 0) {
                outer.dispatch(
                        this,
                        tracker,
                        decodeString('\uac33', 77, 27).intern(),
                        new Object[1]
                );
                boolean hasListener = (listener != null);
                if (!hasListener) {
                    // no listener
                } else {
                    listener.onAdLeftApplication();
                }
            } else {
                outer.dispatch(
                        this,
                        tracker,
                        decodeString('\uac33', 104, 37).intern()
                );
                boolean hasListener = (listener != null);
                if (hasListener) {
                    listener.onAdLeftApplication();
                }
            }
            int s4 = stateB + 59;
            stateA = s4 % 128;
            boolean stop = s4 % 2 == 0;
            if (stop) {
                ((ListenerProxy) null).superHashCode();
            }
        }

        @Override
        public void onUnload() {
            int s1 = stateB + 85;
            stateA = s1 % 128;
            int s2 = s1 % 2;
            if (s2 == 0) {
                outer.dispatch(
                        this,
                        tracker,
                        decodeString('\0', 29251, 63).intern(),
                        new Object[1]
                );
                boolean hasListener = (listener != null);
                if (!hasListener) {
                    return;
                }
            } else {
                outer.dispatch(
                        this,
                        tracker,
                        decodeString('\0', 141, 26).intern()
                );
                boolean noListener = (listener == null);
                if (noListener) {
                    return;
                }
            }
            int s5 = stateB + 55;
            stateA = s5 % 128;
            boolean stop = s5 % 2 == 0;
            if (!stop) {
                listener.onUnload();
            } else {
                listener.onUnload();
                ((ListenerProxy) null).superHashCode();
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams params) {
            outer.dispatch(
                    this,
                    tracker,
                    decodeString('\0', 167, 24).intern(),
                    params
            );
            boolean noListener = (listener == null);
            if (noListener) {
                int s1 = stateA + 117;
                stateB = s1 % 128;
                int s2 = s1 % 2;
                return false;
            }
            int s3 = stateA + 107;
            stateB = s3 % 128;
            int s4 = s3 % 2;
            return listener.expand(params);
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams params) {
            outer.dispatch(
                    this,
                    tracker,
                    decodeString('\ue920', 191, 24).intern(),
                    params
            );
            boolean noListener = (listener == null);
            if (noListener) {
                int s1 = stateB + 119;
                stateA = s1 % 128;
                boolean isEven = s1 % 2 == 0;
                if (isEven) {
                    int z = 51 / 0;
                }
                return false;
            }
            int s2 = stateA + 115;
            stateB = s2 % 128;
            int s3 = s2 % 2;
            return listener.resize(params);
        }

        @Override
        public void close() {
            outer.dispatch(
                    this,
                    tracker,
                    decodeString('\ua038', 215, 23).intern()
            );
            boolean hasListener = (listener != null);
            if (hasListener) {
                int s1 = stateA + 43;
                stateB = s1 % 128;
                boolean isOdd = s1 % 2 != 0;
                if (isOdd) {
                    listener.close();
                    int z = 62 / 0;
                } else {
                    listener.close();
                }
                int s2 = stateB + 117;
                stateA = s2 % 128;
                int s3 = s2 % 2;
            }
        }

        @Override
        public void setOrientation(int orientation) {
            outer.dispatch(
                    this,
                    tracker,
                    decodeString('\0', 238, 32).intern(),
                    orientation
            );
            boolean hasListener = (listener != null);
            if (hasListener) {
                int s1 = stateA + 25;
                stateB = s1 % 128;
                int s2 = s1 % 2;
                listener.setOrientation(orientation);
                int s3 = stateA + 79;
                stateB = s3 % 128;
                int s4 = s3 % 2;
            }
        }

        @Override
        public final Object get2() {
            int s1 = stateB + 5;
            stateA = s1 % 128;
            int s2 = s1 % 2;
            MMWebView.MMWebViewListener current = listener;
            int s3 = stateA + 17;
            stateB = s3 % 128;
            boolean isOdd = s3 % 2 != 0;
            if (isOdd) {
                int length = ((Object[]) null).length;
                return current;
            }
            return current;
        }

        // Decodes an obfuscated string from the key table.
        private static String decodeString(char key, int offset, int length) {
            int s1 = stateB + 25;
            stateA = s1 % 128;
            int s2 = s1 % 2;
            int index = 0;
            char[] str = new char[length];
            while (index < length) {
                int s3 = stateA + 109;
                stateB = s3 % 128;
                if (s3 % 2 != 0) {
                    str[index] = (char)(keyChars[offset * index] - (index | keyMask) - key);
                    index += 73;
                } else {
                    str[index] = (char)(keyChars[offset + index] ^ index * keyMask ^ key);
                    index++;
                }
                int s4 = stateA + 111;
                stateB = s4 % 128;
                int s5 = s4 % 2;
            }
            return new String(str);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
