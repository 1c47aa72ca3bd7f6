/*
 * Connects the Flurry ad and analytics SDK to a generic Bridge. It reports the SDK version and an
 * id derived from that version, resolves class names to SDK classes, and builds a name-to-handler
 * map that turns positional argument lists into direct SDK calls. Listener proxies wrap app
 * listeners so that each SDK callback is first passed to dispatch, with the request context and an
 * event name, and then forwarded to the wrapped listener if there is one. Lookup keys and event
 * names are decoded on use, by decryptString for the adapter's table and by a separate
 * decodeString in each proxy. The static initializer fills the shared table, and class
 * initialization runs it before any decryptString call can execute.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSettings;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.FlurryBrowserActivity;
import com.flurry.android.FlurryFullscreenTakeoverActivity;
import com.flurry.android.FlurryInstallReceiver;
import com.flurry.android.FlurryTileAdActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeAssetType;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Final subclass of Bridge. The key and agent go straight to the Bridge constructor, and behaviour
 * here comes from the four overridden hooks below.
 */
public final class FlurryAdapter extends Bridge {

    public FlurryAdapter(String key, IAgent agent) {
        super(key, agent);
    }

    @Override
    public final String getTypeName() {
        // Derives the id from the same string getSdkVersion returns. The decoded pattern must
        // match the whole string because matches, not find, is used, and capture group 1 becomes
        // the id. A version that does not match gives null.
        String releaseVersion = getSdkVersion();

        Pattern p = Pattern.compile(decryptString('\0', 0, 13).intern());
        Matcher matcher = p.matcher(releaseVersion);

        if (!matcher.matches()) {
            return null;
        }

        String id = matcher.group(1);

        // TextUtils.isEmpty covers both an empty group and a null one (a group that did not take
        // part in the match), and both are returned untouched.
        if (!TextUtils.isEmpty(id)) {
            // In a US locale the captured text is returned as is. In other locales each char is
            // checked, for example an Arabic-Indic three (U+0663) has numeric value 3 and is
            // appended as "3". Letters and punctuation are copied unchanged. isDigit only accepts
            // decimal digits, whose values are 0 to 9, so each digit becomes exactly one char and
            // the length is kept.
            if (!UsLocaleCheck.isUsLocale()) {
                // Normalizes every Unicode digit to its ASCII form
                char[] array = id.toCharArray();
                StringBuilder builder = new StringBuilder();

                for (char element : array) {
                    if (Character.isDigit(element)) {
                        builder.append(Character.getNumericValue(element));
                    } else
                        builder.append(element);
                }

                id = builder.toString();
            }
        }

        return id;
    }

    @Override
    public final String getSdkVersion() {
        // Read fresh from FlurryAgent on every call, so getTypeName always parses the current SDK
        // value.
        return FlurryAgent.getReleaseVersion();
    }

    @Override
    final Class lookupClass(String className) {
        // An exact, case-sensitive comparison chain: the first match wins and an unknown name
        // falls through to null. The decoded slices lie back to back in the table, 0 plus 13
        // ending where 13 begins, 13 plus 32 giving 45 for the next, and so on up to 1037. A new
        // name therefore needs its own slice added to the table. Each of the three activity
        // classes accepts either of two names.
        if (className.equals(decryptString('\u4ebb', 13, 32).intern())
                || className.equals(decryptString('\0', 45, 51).intern())) {
            return FlurryFullscreenTakeoverActivity.class;
        }
        if (className.equals(decryptString('\u7987', 96, 21).intern())
                || className.equals(decryptString('\0', 117, 40).intern())) {
            return FlurryBrowserActivity.class;
        }
        if (className.equals(decryptString('\uc908', 157, 20).intern())
                || className.equals(decryptString('\u8370', 177, 39).intern())) {
            return FlurryTileAdActivity.class;
        }
        if (className.equals(decryptString('\0', 216, 12).intern())) {
            return FlurryAdSize.class;
        }
        if (className.equals(decryptString('\uf7f8', 228, 16).intern())) {
            return FlurryAdSettings.class;
        }
        if (className.equals(decryptString('\u6e52', 244, 10).intern())) {
            return AdCreative.class;
        }
        if (className.equals(decryptString('\0', 254, 14).intern())) {
            return FlurryAdBanner.class;
        }
        if (className.equals(decryptString('\0', 268, 22).intern())) {
            return FlurryAdBannerListener.class;
        }
        if (className.equals(decryptString('\u68b1', 290, 20).intern())) {
            return FlurryAdInterstitial.class;
        }
        if (className.equals(decryptString('\u5785', 310, 28).intern())) {
            return FlurryAdInterstitialListener.class;
        }
        if (className.equals(decryptString('\0', 338, 14).intern())) {
            return FlurryAdNative.class;
        }
        if (className.equals(decryptString('\0', 352, 19).intern())) {
            return FlurryAdNativeAsset.class;
        }
        if (className.equals(decryptString('\u84eb', 371, 23).intern())) {
            return FlurryAdNativeAssetType.class;
        }
        if (className.equals(decryptString('\u146d', 394, 22).intern())) {
            return FlurryAdNativeListener.class;
        }
        if (className.equals(decryptString('\u6b5b', 416, 11).intern())) {
            return FlurryAgent.class;
        }
        if (className.equals(decryptString('\uc5cf', 427, 21).intern())) {
            return FlurryInstallReceiver.class;
        }
        if (className.equals(decryptString('\u4879', 448, 19).intern())) {
            return FlurryAgentListener.class;
        }
        if (className.equals(decryptString('\ud09e', 467, 17).intern())) {
            return FlurryAdErrorType.class;
        }
        // The last four names resolve to this adapter's own proxy classes rather than SDK types,
        // so the wrapper classes can also be found by name.
        if (className.equals(decryptString('\u35c5', 484, 24).intern())) {
            return BannerListenerProxy.class;
        }
        if (className.equals(decryptString('\u1701', 508, 30).intern())) {
            return InterstitialListenerProxy.class;
        }
        if (className.equals(decryptString('\ue3fa', 538, 24).intern())) {
            return NativeListenerProxy.class;
        }
        if (className.equals(decryptString('\uf222', 562, 21).intern())) {
            return AgentListenerProxy.class;
        }
        return null;
    }

    @Override
    final Map<String, CallHandler> createHandlerMap() {
        // A new map is built on each call. Every handler takes its inputs from args by position
        // and casts them, so a missing argument throws IndexOutOfBoundsException and a wrong type
        // throws ClassCastException. Only the four proxy factories at the end use the context.
        Map<String, CallHandler> map = new HashMap<>();

        map.put(decryptString('\0', 583, 19).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, AdRequestContext context) {
                return isVideoNative((FlurryAdNative) args.get(0));
            }
        });
        map.put(decryptString('\u39eb', 602, 17).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, AdRequestContext context) {
                return adSizeFromName((String) args.get(0));
            }
        });
        map.put(decryptString('\u939f', 619, 16).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, AdRequestContext context) {
                return getCreativeFormat((AdCreative) args.get(0));
            }
        });
        map.put(decryptString('\ud52f', 635, 17).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, AdRequestContext context) {
                return getBannerAdSpace((FlurryAdBanner) args.get(0));
            }
        });
        map.put(decryptString('\0', 652, 22).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, AdRequestContext context) {
                setBannerListener((FlurryAdBanner) args.get(0), (FlurryAdBannerListener) args.get(1));
                // Setters have no result, so their handlers return null to fit the Object return
                // type.
                return null;
            }
        });
        map.put(decryptString('\uf646', 674, 23).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, AdRequestContext context) {
                return getInterstitialAdSpace((FlurryAdInterstitial) args.get(0));
            }
        });
        map.put(decryptString('\u8097', 697, 16).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, AdRequestContext context) {
                setInterstitialListener((FlurryAdInterstitial) args.get(0), (FlurryAdInterstitialListener) args.get(1));
                return null;
            }
        });
        map.put(decryptString('\0', 713, 13).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, AdRequestContext context) {
                return getNativeAdSpace((FlurryAdNative) args.get(0));
            }
        });
        map.put(decryptString('\0', 726, 17).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, AdRequestContext context) {
                setNativeListener((FlurryAdNative) args.get(0), (FlurryAdNativeListener) args.get(1));
                return null;
            }
        });
        map.put(decryptString('\0', 743, 18).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, AdRequestContext context) {
                return getNativeAssets((FlurryAdNative) args.get(0));
            }
        });
        map.put(decryptString('\ubd54', 761, 18).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, AdRequestContext context) {
                return getAssetName((FlurryAdNativeAsset) args.get(0));
            }
        });
        map.put(decryptString('\0', 779, 19).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, AdRequestContext context) {
                return getAssetValue((FlurryAdNativeAsset) args.get(0));
            }
        });
        map.put(decryptString('\0', 798, 18).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, AdRequestContext context) {
                return getAssetType((FlurryAdNativeAsset) args.get(0));
            }
        });
        map.put(decryptString('\0', 816, 22).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, AdRequestContext context) {
                return assetTypeFromName((String) args.get(0));
            }
        });
        map.put(decryptString('\0', 838, 18).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, AdRequestContext context) {
                return errorTypeFromName((String) args.get(0));
            }
        });

        // Each factory pairs an app listener, which may be null, with the request context. The
        // proxy it returns implements the same SDK listener interface, so it can be passed to the
        // matching setter handler above in place of the original.
        map.put(decryptString('\u19d8', 856, 30).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, AdRequestContext context) {
                return new BannerListenerProxy((FlurryAdBannerListener) args.get(0), context);
            }
        });
        map.put(decryptString('\u93ef', 886, 36).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, AdRequestContext context) {
                return new InterstitialListenerProxy((FlurryAdInterstitialListener) args.get(0), context);
            }
        });
        map.put(decryptString('\u37a4', 922, 30).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, AdRequestContext context) {
                return new NativeListenerProxy((FlurryAdNativeListener) args.get(0), context);
            }
        });
        map.put(decryptString('\0', 952, 27).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, AdRequestContext context) {
                return new AgentListenerProxy((FlurryAgentListener) args.get(0), context);
            }
        });

        return map;
    }


    private static boolean isVideoNative(FlurryAdNative nativeAd) {
        return nativeAd.isVideoAd();
    }

    /**
     * Exact-match lookup into FlurryAdSize. An unknown name gives null, and a null name throws
     * NullPointerException from equals.
     */
    static Enum adSizeFromName(String name) {
        if (name.equals(decryptString('\0', 979, 10).intern())) {
            return FlurryAdSize.BANNER_TOP;
        }
        if (name.equals(decryptString('\u0e95', 989, 13).intern())) {
            return FlurryAdSize.BANNER_BOTTOM;
        }
        if (name.equals(decryptString('\u2b9a', 1002, 10).intern())) {
            return FlurryAdSize.FULLSCREEN;
        }
        return null;
    }

    static String getCreativeFormat(AdCreative creative) {
        return creative.getFormat();
    }

    static String getBannerAdSpace(FlurryAdBanner banner) {
        return banner.getAdSpace();
    }

    static void setBannerListener(FlurryAdBanner banner, FlurryAdBannerListener listener) {
        banner.setListener(listener);
    }

    static String getInterstitialAdSpace(FlurryAdInterstitial interstitial) {
        return interstitial.getAdSpace();
    }

    static void setInterstitialListener(FlurryAdInterstitial interstitial, FlurryAdInterstitialListener listener) {
        interstitial.setListener(listener);
    }

    static String getNativeAdSpace(FlurryAdNative nativeAd) {
        return nativeAd.getAdSpace();
    }

    static void setNativeListener(FlurryAdNative nativeAd, FlurryAdNativeListener listener) {
        nativeAd.setListener(listener);
    }

    /**
     * Returned as a raw List so that it fits the handler map's Object results.
     */
    static List getNativeAssets(FlurryAdNative nativeAd) {
        return nativeAd.getAssetList();
    }

    static String getAssetName(FlurryAdNativeAsset asset) {
        return asset.getName();
    }

    static String getAssetValue(FlurryAdNativeAsset asset) {
        return asset.getValue();
    }

    /**
     * Unlike the name lookups, this returns the concrete enum type, which the handler then returns
     * as a plain Object.
     */
    static FlurryAdNativeAssetType getAssetType(FlurryAdNativeAsset asset) {
        return asset.getType();
    }

    /**
     * Exact-match lookup of the IMAGE and TEXT asset types. Any other name gives null, and a null
     * name throws from equals.
     */
    static Enum assetTypeFromName(String name) {
        if (name.equals(decryptString('\0', 1012, 5).intern())) {
            return FlurryAdNativeAssetType.IMAGE;
        }
        if (name.equals(decryptString('\u81d4', 1017, 4).intern())) {
            return FlurryAdNativeAssetType.TEXT;
        }
        return null;
    }

    /**
     * Resolves the three error kinds by exact name and returns null otherwise. A null name throws
     * from equals.
     */
    static Enum errorTypeFromName(String name) {
        if (name.equals(decryptString('\0', 1021, 5).intern())) {
            return FlurryAdErrorType.CLICK;
        }
        if (name.equals(decryptString('\0', 1026, 5).intern())) {
            return FlurryAdErrorType.FETCH;
        }
        if (name.equals(decryptString('\uafe1', 1031, 6).intern())) {
            return FlurryAdErrorType.RENDER;
        }
        return null;
    }

    /* ---------------------- proxies ---------------------- */

    class BannerListenerProxy implements FlurryAdBannerListener, Supplier {

        /**
         * Stores the app's listener, possibly null, and the request context that every dispatch
         * call from this proxy receives.
         */
        public BannerListenerProxy(FlurryAdBannerListener listener, AdRequestContext context) {
            this.listener = listener;
            this.callback = context;
        }

        @Override
        public void onFetched(FlurryAdBanner bannerAd) {
            // Each callback reports first and forwards second. dispatch gets this proxy, the
            // context, a decoded event name and the ad. The wrapped listener is called only
            // afterwards and only when present, so the report happens even without an app
            // listener.
            dispatch(this, callback, decodeString('\0', 0, 32).intern(), bannerAd);
            if (listener != null) {
                listener.onFetched(bannerAd);
            }
        }

        @Override
        public void onRendered(FlurryAdBanner bannerAd) {
            dispatch(this, callback, decodeString('\ub7e4', 32, 33).intern(), bannerAd);
            if (listener != null) {
                listener.onRendered(bannerAd);
            }
        }

        @Override
        public void onShowFullscreen(FlurryAdBanner bannerAd) {
            dispatch(this, callback, decodeString('\ua215', 65, 39).intern(), bannerAd);
            if (listener != null) {
                listener.onShowFullscreen(bannerAd);
            }
        }

        @Override
        public void onCloseFullscreen(FlurryAdBanner bannerAd) {
            dispatch(this, callback, decodeString('\0', 104, 40).intern(), bannerAd);
            if (listener != null) {
                listener.onCloseFullscreen(bannerAd);
            }
        }

        @Override
        public void onAppExit(FlurryAdBanner bannerAd) {
            dispatch(this, callback, decodeString('\0', 144, 32).intern(), bannerAd);
            if (listener != null) {
                listener.onAppExit(bannerAd);
            }
        }

        @Override
        public void onClicked(FlurryAdBanner bannerAd) {
            dispatch(this, callback, decodeString('\0', 176, 32).intern(), bannerAd);
            if (listener != null) {
                listener.onClicked(bannerAd);
            }
        }

        @Override
        public void onVideoCompleted(FlurryAdBanner bannerAd) {
            dispatch(this, callback, decodeString('\u23af', 208, 39).intern(), bannerAd);
            if (listener != null) {
                listener.onVideoCompleted(bannerAd);
            }
        }

        @Override
        public void onError(FlurryAdBanner bannerAd, FlurryAdErrorType type, int code) {
            // Errors also pass the SDK's error type and numeric code to dispatch, in the same
            // order the SDK supplied them, before forwarding them unchanged.
            dispatch(this, callback, decodeString('\u23af', 208, 39).intern(), bannerAd, type, code);
            if (listener != null) {
                listener.onError(bannerAd, type, code);
            }
        }

        private FlurryAdapter owner = FlurryAdapter.this;
        private FlurryAdBannerListener listener;
        private AdRequestContext callback;

        @Override
        public final Object get() {
            return listener;
        }

        /**
         * Key and table used only by this proxy's decodeString. They are separate from the outer
         * class's key and encodedChars2.
         */
        private static long key = 2502845514542438961L;
        private static char[] keyChars = new char[0];

        // Decodes a string from the embedded character table
        private static String decodeString(char mask, int offset, int length) {
            char[] result = new char[length];

            // The long product i * key is XORed with the stored char and the mask, and the cast
            // keeps only the low 16 bits. At i = 0 the product is zero, so the first char is just
            // the stored char XOR the mask. The offset + length slice must lie inside keyChars.
            for (int i = 0; i < length; i++) result[i] = (char) (keyChars[offset + i] ^ i * key ^ mask);

            return new String(result);
        }
    }

    class InterstitialListenerProxy implements FlurryAdInterstitialListener, Supplier {

        /**
         * Same wiring as the banner proxy: the listener may be null and the context goes to every
         * dispatch.
         */
        public InterstitialListenerProxy(FlurryAdInterstitialListener listener, AdRequestContext context) {
            this.listener = listener;
            this.callback = context;
        }

        @Override
        public void onFetched(FlurryAdInterstitial interstitialAd) {
            // Event names here come from the block decoder. The second argument is the exact
            // number of chars kept from the decoded buffer.
            dispatch(this, callback, decodeString(new int[]{}, 38).intern(), interstitialAd);
            if (listener != null) {
                listener.onFetched(interstitialAd);
            }
        }

        @Override
        public void onRendered(FlurryAdInterstitial interstitialAd) {
            dispatch(this, callback, decodeString(new int[]{}, 39).intern(), interstitialAd);
            if (listener != null) {
                listener.onRendered(interstitialAd);
            }
        }

        @Override
        public void onDisplay(FlurryAdInterstitial interstitialAd) {
            dispatch(this, callback, decodeString(new int[]{}, 38).intern(), interstitialAd);
            if (listener != null) {
                listener.onDisplay(interstitialAd);
            }
        }

        @Override
        public void onClose(FlurryAdInterstitial interstitialAd) {
            dispatch(this, callback, decodeString(new int[]{}, 36).intern(), interstitialAd);
            if (listener != null) {
                listener.onClose(interstitialAd);
            }
        }

        @Override
        public void onAppExit(FlurryAdInterstitial interstitialAd) {
            dispatch(this, callback, decodeString(new int[]{}, 38).intern(), interstitialAd);
            if (listener != null) {
                listener.onAppExit(interstitialAd);
            }
        }

        @Override
        public void onClicked(FlurryAdInterstitial interstitialAd) {
            dispatch(this, callback, decodeString(new int[]{}, 38).intern(), interstitialAd);
            if (listener != null) {
                listener.onClicked(interstitialAd);
            }
        }

        @Override
        public void onVideoCompleted(FlurryAdInterstitial interstitialAd) {
            dispatch(this, callback, decodeString(new int[]{}, 45).intern(), interstitialAd);
            if (listener != null) {
                listener.onVideoCompleted(interstitialAd);
            }
        }

        @Override
        public void onError(FlurryAdInterstitial interstitialAd, FlurryAdErrorType type, int code) {
            // As with banners, the error type and code follow the ad in the dispatch arguments.
            dispatch(this, callback, decodeString(new int[]{}, 45).intern(), interstitialAd, type, code);
            if (listener != null) {
                listener.onError(interstitialAd, type, code);
            }
        }


        private FlurryAdapter owner = FlurryAdapter.this;
        private FlurryAdInterstitialListener listener;
        private AdRequestContext callback;

        @Override
        public final Object get() {
            // Returns the app's original interstitial listener, or null if none was given.
            return listener;
        }

        /**
         * Key material for this proxy's decoder, which clones it on every call.
         */
        private static int[] keyChars = new int[0];

        // Decodes a string from block-ciphered data, four chars per pair of ints
        private static String decodeString(int[] data, int length) {
            // tempBuf1 holds one four-char block, and tempBuf2 gets two chars per input int.
            // data.length must be even because the loop reads data[i + 1], and length may not
            // exceed 2 * data.length, or the String constructor throws.
            char[] tempBuf1 = new char[4];
            char[] tempBuf2 = new char[data.length << 1];
            // Cloning gives each call its own key array, so whatever processBlock does to key
            // never reaches the shared keyChars or a concurrent call.
            int[] key = keyChars.clone();

            for (int i = 0; i < data.length; i += 2) {
                // Each int is split into its high and low 16-bit halves, for example 0x00410042
                // gives 0x0041 and then 0x0042, so two ints make one four-char block.
                tempBuf1[0] = (char) (data[i] >> 16);
                tempBuf1[1] = (char) data[i];
                tempBuf1[2] = (char) (data[i + 1] >> 16);
                tempBuf1[3] = (char) data[i + 1];

                // The block is transformed in place with this call's key copy before it is copied
                // out.
                BlowfishCipher.processBlock(tempBuf1, key, false);

                // Block k, where i = 2k, lands at indices 4k to 4k+3 because i << 1 = 4k. For
                // example, the second pair (i = 2) fills indices 4 to 7.
                tempBuf2[i << 1] = tempBuf1[0];
                tempBuf2[(i << 1) + 1] = tempBuf1[1];
                tempBuf2[(i << 1) + 2] = tempBuf1[2];
                tempBuf2[(i << 1) + 3] = tempBuf1[3];
            }

            // Cutting the buffer to length drops any padding chars in the final block.
            return new String(tempBuf2, 0, length);
        }
    }

    /**
     * Native-ad counterpart of the banner proxy. Every event is dispatched before forwarding, and
     * its decoder works like InterstitialListenerProxy's but has its own keyChars.
     */
    class NativeListenerProxy implements FlurryAdNativeListener, Supplier {

        public NativeListenerProxy(FlurryAdNativeListener listener, AdRequestContext context) {
            this.listener = listener;
            this.callback = context;
        }

        @Override
        public void onFetched(FlurryAdNative nativeAd) {
            dispatch(this, callback, decodeString(new int[]{}, 32).intern(), nativeAd);
            if (listener != null) {
                listener.onFetched(nativeAd);
            }
        }

        @Override
        public void onShowFullscreen(FlurryAdNative nativeAd) {
            dispatch(this, callback, decodeString(new int[]{}, 39).intern(), nativeAd);
            if (listener != null) {
                listener.onShowFullscreen(nativeAd);
            }
        }

        @Override
        public void onCloseFullscreen(FlurryAdNative nativeAd) {
            dispatch(this, callback, decodeString(new int[]{}, 40).intern(), nativeAd);
            if (listener != null) {
                listener.onCloseFullscreen(nativeAd);
            }
        }

        @Override
        public void onAppExit(FlurryAdNative nativeAd) {
            dispatch(this, callback, decodeString(new int[]{}, 32).intern(), nativeAd);
            if (listener != null) {
                listener.onAppExit(nativeAd);
            }
        }

        @Override
        public void onClicked(FlurryAdNative nativeAd) {
            dispatch(this, callback, decodeString(new int[]{}, 32).intern(), nativeAd);
            if (listener != null) {
                listener.onClicked(nativeAd);
            }
        }

        @Override
        public void onImpressionLogged(FlurryAdNative nativeAd) {
            // Impression, expand and collapse events have no banner or interstitial counterpart,
            // so only this proxy reports them.
            dispatch(this, callback, decodeString(new int[]{}, 41).intern(), nativeAd);
            if (listener != null) {
                listener.onImpressionLogged(nativeAd);
            }
        }

        @Override
        public void onExpanded(FlurryAdNative nativeAd) {
            dispatch(this, callback, decodeString(new int[]{}, 33).intern(), nativeAd);
            if (listener != null) {
                listener.onExpanded(nativeAd);
            }
        }

        @Override
        public void onCollapsed(FlurryAdNative nativeAd) {
            dispatch(this, callback, decodeString(new int[]{}, 34).intern(), nativeAd);
            if (listener != null) {
                listener.onCollapsed(nativeAd);
            }
        }

        @Override
        public void onError(FlurryAdNative nativeAd, FlurryAdErrorType type, int code) {
            // The error type and code are passed to dispatch after the ad, then forwarded to the
            // app listener unchanged.
            dispatch(this, callback, decodeString(new int[]{}, 30).intern(), nativeAd, type, code);
            if (listener != null) {
                listener.onError(nativeAd, type, code);
            }
        }

        private FlurryAdapter owner = FlurryAdapter.this;

        private FlurryAdNativeListener listener;
        private AdRequestContext callback;

        @Override
        public final Object get() {
            // Returns the app's native listener, or null if none was wrapped.
            return listener;
        }

        private static int[] keyChars = new int[0];

        // Decodes a string from block-ciphered data, four chars per pair of ints
        private static String decodeString(int[] data, int length) {
            char[] tempBuf1 = new char[4];
            char[] tempBuf2 = new char[data.length << 1];
            // Each proxy class has its own keyChars field, so changing one proxy's key leaves the
            // other proxies' strings unaffected. The clone keeps this call's copy private.
            int[] key = keyChars.clone();

            for (int i = 0; i < data.length; i += 2) {
                tempBuf1[0] = (char) (data[i] >> 16);
                tempBuf1[1] = (char) data[i];
                tempBuf1[2] = (char) (data[i + 1] >> 16);
                tempBuf1[3] = (char) data[i + 1];

                // Same in-place block step as the interstitial decoder, fed from the same high/low
                // split of each int pair.
                BlowfishCipher.processBlock(tempBuf1, key, false);

                tempBuf2[i << 1] = tempBuf1[0];
                tempBuf2[(i << 1) + 1] = tempBuf1[1];
                tempBuf2[(i << 1) + 2] = tempBuf1[2];
                tempBuf2[(i << 1) + 3] = tempBuf1[3];
            }

            // Returns only the first length chars, with the rest of the last block discarded.
            return new String(tempBuf2, 0, length);
        }
    }

    /**
     * Wraps the agent session listener. Its single callback has no ad, so dispatch receives only
     * the proxy, the context and the event name.
     */
    class AgentListenerProxy implements FlurryAgentListener, Supplier {

        public AgentListenerProxy(FlurryAgentListener listener, AdRequestContext context) {
            this.listener = listener;
            this.callback = context;
        }

        @Override
        public void onSessionStarted() {
            // Reported before forwarding, so a session start is dispatched even when no app
            // listener was given.
            dispatch(this, callback, decodeString(new int[]{}, 36).intern());
            if (listener != null) {
                listener.onSessionStarted();
            }
        }

        private FlurryAdapter owner = FlurryAdapter.this;
        private FlurryAgentListener listener;
        private AdRequestContext callback;

        @Override
        public final Object get() {
            // Returns the wrapped agent listener, which may be null.
            return listener;
        }

        private static int[] keyChars = new int[0];

        // Decodes a string from block-ciphered data, four chars per pair of ints
        private static String decodeString(int[] data, int length) {
            char[] tempBuf1 = new char[4];
            char[] tempBuf2 = new char[data.length << 1];
            // Private key copy for this call, so concurrent decodes in this proxy do not share
            // mutable key state.
            int[] key = keyChars.clone();

            for (int i = 0; i < data.length; i += 2) {
                tempBuf1[0] = (char) (data[i] >> 16);
                tempBuf1[1] = (char) data[i];
                tempBuf1[2] = (char) (data[i + 1] >> 16);
                tempBuf1[3] = (char) data[i + 1];

                BlowfishCipher.processBlock(tempBuf1, key, false);

                tempBuf2[i << 1] = tempBuf1[0];
                tempBuf2[(i << 1) + 1] = tempBuf1[1];
                tempBuf2[(i << 1) + 2] = tempBuf1[2];
                tempBuf2[(i << 1) + 3] = tempBuf1[3];
            }

            // The output is cut to length, which must not exceed twice the number of input ints.
            return new String(tempBuf2, 0, length);
        }
    }

    /* ---------------------- encoded strings ---------------------- */

    private static char[] encodedChars2;
    /**
     * Shared multiplier for decryptString, assigned in the static initializer after the table is
     * loaded.
     */
    private static long key;

    static {
        try {
            // Loads the 1037-char table that every decryptString call reads. ISO-8859-1 maps each
            // char of the literal to one byte, and asCharBuffer reads those bytes as big-endian
            // pairs, so the literal must supply 2074 bytes or get throws.
            char[] chars = new char[1037];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1037);
            encodedChars2 = chars;
            key = 5976868200117414213L;
        } catch (Throwable thrown) {
            // Any failure is rethrown as the same throwable, so class initialization fails rather
            // than leaving encodedChars2 and key unset.
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the embedded character table
    private static String decryptString(char mask, int offset, int length) {
        char[] result = new char[length];
        // Same XOR scheme as the proxy decoder, applied to encodedChars2. Every call site keeps
        // offset + length within 1037, and the highest, 1031 + 6, ends exactly at the table's end.
        // With mask '\0' only the i * key term changes the stored chars.
        for (int i = 0; i < length; i++) result[i] = (char) (encodedChars2[offset + i] ^ i * key ^ mask);

        return new String(result);
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown without
        // wrapping. Callers write throw rethrow(x) so the compiler sees the statement end,
        // although this method never returns.
        throw (T) thrown;
    }
}
