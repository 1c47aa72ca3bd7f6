/*
 * Bridges objects of the Heyzap ad SDK to the agent's Bridge base class in three ways: it resolves
 * string keys to SDK and wrapper classes, builds a table of named call handlers, and wraps SDK
 * listeners. AbstractHeyzapAdapter holds the base key table and handlers. CoreAdapter uses them
 * unchanged, while FyberAdapter checks its own keys first and adds entries to the base handler
 * map. Keys are stored as encoded text in static character tables and decoded when used. Each
 * listener wrapper first reports the callback by name to the enclosing adapter's dispatch method,
 * with its request context, and then forwards it to the wrapped listener if one was given.
 */
package com.dralatec.traceback.ads;

import android.view.ViewGroup;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.heyzap.common.lifecycle.AdImpressionData;
import com.heyzap.house.abstr.AbstractActivity;
import com.heyzap.house.model.AdModel;
import com.heyzap.house.view.InterstitialWebView;
import com.heyzap.internal.Constants;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.ExchangeAdResponse;
import com.heyzap.sdk.ads.ExchangeAdResponseInneractive;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.HeyzapInterstitialActivity;
import com.heyzap.sdk.ads.HeyzapVideoActivity;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class is abstract and its constructor is private, so only the nested subclasses below can be
 * created. They can reach the private constructor because nested classes share private access.
 */
public abstract class AbstractHeyzapAdapter extends Bridge {

    // Packed character table and key for the encoded strings of this class.
    private static char[] strings;
    /**
     * Set once by the static block. Only the low 16 bits of each index-times-key product survive
     * the char cast in decode.
     */
    private static long stringKey;

    static {
        // A static initializer cannot throw a checked exception, so the encoding failure goes
        // through rethrow, and the JVM then reports that class initialization failed.
        try {
            // The size is fixed at 517. The offset and length ranges used by decode in this class
            // tile the table with no gap or overlap: class keys from 0 to 217, handler keys from
            // 217 to 440, and pricing, unit and creative names from 440 to 517. The last range,
            // offset 511 with length 6, ends exactly at 517.
            char[] data = new char[517];
            // A ByteBuffer is big-endian by default, so each pair of bytes becomes one table char.
            // CharBuffer.get throws BufferUnderflowException if fewer than 517 chars are
            // available.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(data, 0, 517);
            // The table is assigned before the key, and both are set during class initialization,
            // before any static method of this class can run decode.
            strings = data;
            stringKey = 135267947129105231L;
        } catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }
    }

    /**
     * Passes both arguments straight to Bridge. This class declares only static fields, so an
     * adapter adds no per-instance state of its own.
     */
    private AbstractHeyzapAdapter(String s, IAgent agent) {
        super(s, agent);
    }

    @Override
    public final String getTypeName() {
        // The type name is whatever HeyzapAds.getVersion() returns at the time of the call, not a
        // constant held here.
        return HeyzapAds.getVersion();
    }

    /**
     * Resolves a key to an SDK class or to one of the wrapper classes below, or returns null if no
     * key matches. FyberAdapter calls this as its fallback.
     */
    @Override
    Class lookupClass(String className) {
        Class s;
        // className must not be null, because hashCode is called on it first. The hash picks at
        // most one candidate, and the equals check on the decoded key then rejects other strings
        // with the same hash; those break out of the switch and reach the null return.
        switch(className.hashCode()) {
            case -2052981821:
                // The comparison uses equals, so interning the decoded key does not change which
                // names match.
                if(className.equals(decode('\0', 0, 9).intern())) {
                    s = HeyzapAds.class;
                    return s;
                }
                break;
            case -1627944928:
                if(className.equals(decode('\u1933', 151, 14).intern())) {
                    s = HeyzapAds.BannerListener.class;
                    return s;
                }
                break;
            case -1619671043:
                if(className.equals(decode('\u8875', 67, 19).intern())) {
                    s = HeyzapVideoActivity.class;
                    return s;
                }
                break;
            case -1068959744:
                if(className.equals(decode('\u1872', 86, 11).intern())) {
                    s = AdImpressionData.PricingType.class;
                    return s;
                }
                break;
            case -989388133:
                if(className.equals(decode('\u659f', 165, 18).intern())) {
                    // Keys for the three wrapper classes of this file resolve here as well,
                    // alongside the SDK types.
                    s = ActionListenerAdapter.class;
                    return s;
                }
                break;
            case -929939181:
                if(className.equals(decode('\ue1ea', 183, 18).intern())) {
                    s = StatusListenerAdapter.class;
                    return s;
                }
                break;
            case -848971250:
                if(className.equals(decode('\u5d04', 201, 16).intern())) {
                    s = BannerListenerAdapter.class;
                    return s;
                }
                break;
            case 490499190:
                if(className.equals(decode('\u2756', 18, 16).intern())) {
                    s = AdImpressionData.class;
                    return s;
                }
                break;
            case 495629478:
                if(className.equals(decode('\u17fb', 34, 7).intern())) {
                    s = AdModel.class;
                    return s;
                }
                break;
            case 981956520:
                if(className.equals(decode('\u8434', 41, 26).intern())) {
                    s = HeyzapInterstitialActivity.class;
                    return s;
                }
                break;
            case 1448823153:
                if(className.equals(decode('\0', 103, 16).intern())) {
                    s = AbstractActivity.class;
                    return s;
                }
                break;
            case 1581691183:
                if(className.equals(decode('\ufa50', 9, 9).intern())) {
                    s = Constants.class;
                    return s;
                }
                break;
            case 1955888231:
                if(className.equals(decode('\u5d1c', 97, 6).intern())) {
                    s = Constants.AdUnit.class;
                    return s;
                }
                break;
            case 2036184109:
                if(className.equals(decode('\0', 119, 16).intern())) {
                    s = AbstractActivity.AdActionListener.class;
                    return s;
                }
                break;
            case 2095633061:
                if(className.equals(decode('\u48dc', 135, 16).intern())) {
                    s = HeyzapAds.OnStatusListener.class;
                    return s;
                }
                break;
        }

        // Reached for unknown keys and for hash collisions whose text differs from the stored key.
        return null;
    }

    /**
     * Builds a new HashMap on every call, so each caller owns a mutable copy. FyberAdapter depends
     * on this when it adds its entries to the returned map.
     */
    @Override
    Map<String, CallHandler> createHandlerMap() {
        Map<String, CallHandler> initialMap = new HashMap<>();
        // Keys are decoded once, when the map is built, and not on each lookup.
        initialMap.put(decode('\0', 217, 17).intern(), new HeyzapAdUnitFromNameHandler());
        initialMap.put(decode('\0', 234, 18).intern(), new HeyzapPricingTypeFromNameHandler());
        initialMap.put(decode('\0', 252, 19).intern(), new HeyzapCreativeTypeFromNameHandler());
        initialMap.put(decode('\u16c4', 271, 15).intern(), new HeyzapPricingValueHandler());
        initialMap.put(decode('\ufca4', 286, 15).intern(), new HeyzapCreativeTypeHandler());
        initialMap.put(decode('\0', 301, 6).intern(), new HeyzapTagHandler());
        initialMap.put(decode('\0', 307, 9).intern(), new HeyzapAdUnitHandler());
        initialMap.put(decode('\0', 316, 14).intern(), new HeyzapGamePackageHandler());
        initialMap.put(decode('\u3065', 330, 12).intern(), new HeyzapActionUrlHandler());
        // Each of the three anonymous factories takes the SDK listener from the first list
        // element. An empty list makes get(0) throw, and an element of another type fails the cast
        // with ClassCastException. A null element is accepted because every wrapper checks for
        // null before forwarding.
        initialMap.put(decode('\u5e45', 342, 24).intern(), new CallHandler() {

            @Override
            public final Object handle(List<Object> list, AdRequestContext ctx) {
                return new AbstractHeyzapAdapter.ActionListenerAdapter((AbstractActivity.AdActionListener)list.get(0), ctx);
            }
        });
        // The wrapper is an inner class, so the new instance captures this adapter, and its
        // dispatch calls go back to the adapter whose map made it.
        initialMap.put(decode('\uc313', 366, 24).intern(), new CallHandler() {

            @Override
            public final Object handle(List<Object> list, AdRequestContext ctx) {
                return new AbstractHeyzapAdapter.StatusListenerAdapter((HeyzapAds.OnStatusListener)list.get(0), ctx);
            }
        });
        // The same factory pattern, for banner listeners.
        initialMap.put(decode('\0', 390, 22).intern(), new CallHandler() {

            @Override
            public final Object handle(List<Object> list, AdRequestContext ctx) {
                return new AbstractHeyzapAdapter.BannerListenerAdapter((HeyzapAds.BannerListener)list.get(0), ctx);
            }
        });
        // A repeated key would let the later put replace the earlier handler, so every key here
        // must decode to a distinct string.
        initialMap.put(decode('\ucc45', 412, 14).intern(), new HeyzapPublisherIdHandler());
        initialMap.put(decode('\u45b2', 426, 14).intern(), new HeyzapPricingTypeHandler());
        return initialMap;
    }

    /**
     * Returns the matching Constants.AdUnit constant, or UNKNOWN for any other name; the name must
     * not be null. The declared type is the raw Enum, which is shared by the three from-name
     * methods.
     */
    static Enum adUnitFromName(String name) {
        // Same hash-then-equals pattern as lookupClass. The order of the cases follows the hash
        // values and does not affect the result.
        switch(name.hashCode()) {
            case -1999289321:
                if(name.equals(decode('\udea4', 491, 6).intern())) {
                    return Constants.AdUnit.NATIVE;
                }
                break;
            case -1372958932:
                if(name.equals(decode('\ucff3', 479, 12).intern())) {
                    return Constants.AdUnit.INTERSTITIAL;
                }
                break;
            case -124225846:
                if(name.equals(decode('\0', 467, 12).intern())) {
                    return Constants.AdUnit.INCENTIVIZED;
                }
                break;
            case 81665115:
                if(name.equals(decode('\0', 506, 5).intern())) {
                    return Constants.AdUnit.VIDEO;
                }
                break;
            case 437202438:
                if(name.equals(decode('\u10d8', 497, 9).intern())) {
                    return Constants.AdUnit.OFFERWALL;
                }
                break;
            case 1951953708:
                if(name.equals(decode('\u8a58', 461, 6).intern())) {
                    return Constants.AdUnit.BANNER;
                }
                break;
        }

        return Constants.AdUnit.UNKNOWN;
    }

    /**
     * Only two names are recognised. Any other name, including one that differs only in letter
     * case, becomes PricingType.Unknown, because equals is case-sensitive.
     */
    static Enum pricingTypeFromName(String name) {
        switch(name.hashCode()) {
            case 1449951894:
                if(name.equals(decode('\u853c', 440, 12).intern())) {
                    return AdImpressionData.PricingType.Programmatic;
                }
                break;
            case 655953688:
                if(name.equals(decode('\0', 452, 9).intern())) {
                    return AdImpressionData.PricingType.Predicted;
                }
                break;
        }

        return AdImpressionData.PricingType.Unknown;
    }

    /**
     * Five of these names use the same table entries as adUnitFromName, so each of those names
     * maps to both an AdUnit and a CreativeType. Only the entry at offset 511 belongs to creative
     * types alone, and the INTERSTITIAL entry at 479 belongs to unit names alone.
     */
    static Enum creativeTypeFromName(String name) {
        switch(name.hashCode()) {
            case -1999289321:
                if(name.equals(decode('\udea4', 491, 6).intern())) {
                    return Constants.CreativeType.NATIVE;
                }
                break;
            case -1839152530:
                if(name.equals(decode('\ua8c2', 511, 6).intern())) {
                    return Constants.CreativeType.STATIC;
                }
                break;
            case -124225846:
                if(name.equals(decode('\0', 467, 12).intern())) {
                    return Constants.CreativeType.INCENTIVIZED;
                }
                break;
            case 81665115:
                if(name.equals(decode('\0', 506, 5).intern())) {
                    return Constants.CreativeType.VIDEO;
                }
                break;
            case 437202438:
                if(name.equals(decode('\u10d8', 497, 9).intern())) {
                    return Constants.CreativeType.OFFERWALL;
                }
                break;
            case 1951953708:
                if(name.equals(decode('\u8a58', 461, 6).intern())) {
                    return Constants.CreativeType.BANNER;
                }
                break;
        }

        // Like the other from-name methods, this falls back to an UNKNOWN constant instead of
        // returning null.
        return Constants.CreativeType.UNKNOWN;
    }

    /**
     * Each accessor from here on that takes an argument reads one value from the SDK object it is
     * given. None of them checks for null, so a null argument throws NullPointerException.
     */
    static double pricingValueOf(AdImpressionData data) {
        return data.getPricingValue();
    }

    static String creativeTypeOf(AdModel model) {
        return model.getCreativeType();
    }

    static String tagOf(AdModel model) {
        return model.getTag();
    }

    static Constants.AdUnit adUnitOf(AdModel model) {
        return model.getAdUnit();
    }

    static String gamePackageOf(AdModel model) {
        return model.getGamePackage();
    }

    /**
     * Reads the public field directly rather than through a getter, so it returns whatever is
     * stored there at the moment of the call.
     */
    static String actionUrlOf(AdModel model) {
        return model.actionUrl;
    }

    /**
     * Reads the static HeyzapAds.config field. If config is still null when this runs, the call
     * throws NullPointerException.
     */
    static String publisherId() {
        return HeyzapAds.config.publisherId;
    }

    /**
     * Returned as the raw Enum type, which matches the result type of pricingTypeFromName.
     */
    static Enum pricingTypeOf(AdImpressionData data) {
        return data.getPricingType();
    }

    // Decodes a string stored in the packed table at the given offset.
    private static String decode(char seed, int offset, int length) {
        // The result has exactly length chars, and offset plus length must not exceed the 517
        // table entries.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Java evaluates i * stringKey as a long before the XORs, and the cast keeps only the
            // low 16 bits. At index 0 the key term is zero, so the first char is the table entry
            // XORed with the seed alone; with seed '\0' it is the entry itself.
            result[i] = (char) (strings[offset + i] ^ i * stringKey ^ seed);
        }
        return new String(result);
    }

    // Throws the given exception without wrapping, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception is thrown unchanged. The
        // declared RuntimeException return lets callers write throw rethrow(e), so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }

    /**
     * Wraps an ad action listener so that each callback is reported through the enclosing
     * adapter's dispatch and then passed on. As a Supplier it hands back the wrapped listener.
     */
    class ActionListenerAdapter implements AbstractActivity.AdActionListener, Supplier {

        private static char[] actionStrings = {};
        /**
         * Used only by decodeAction, for this wrapper's callback names.
         */
        private static long actionKey = -3400590587876265702L;

        private AbstractActivity.AdActionListener listener;
        /**
         * Set when the wrapper is created, so dispatch always reaches the adapter whose handler
         * built this wrapper.
         */
        private AbstractHeyzapAdapter outer = AbstractHeyzapAdapter.this;
        private AdRequestContext context;


        /**
         * The constructor is private, so wrappers come only from the factory in the outer handler
         * map. listener may be null, and ctx is stored as given.
         */
        private ActionListenerAdapter(AbstractActivity.AdActionListener listener, AdRequestContext ctx) {
            this.listener = listener;
            this.context = ctx;
        }

        @Override
        public void show() {
            // dispatch runs before the wrapped listener, so it sees the event even when no
            // listener was supplied. If dispatch throws, the listener is not called.
            this.outer.dispatch(this, this.context, decodeAction('\ub50d', 0, 21).intern(), new Object[0]);
            if(this.listener != null) {
                this.listener.show();
            }

        }

        @Override
        public void skip(Integer value) {
            // The skip value is the only dispatch argument and is passed as received, including
            // null.
            this.outer.dispatch(this, this.context, decodeAction('\0', 44, 21).intern(), value);
            if(this.listener != null) {
                this.listener.skip(value);
            }

        }

        @Override
        public void restart() {
            this.outer.dispatch(this, this.context, decodeAction('\0', 181, 24).intern(), new Object[0]);
            if(this.listener != null) {
                this.listener.restart();
            }

        }

        @Override
        public void resume() {
            this.outer.dispatch(this, this.context, decodeAction('\0', 21, 23).intern(), new Object[0]);
            if(this.listener != null) {
                this.listener.resume();
            }

        }

        @Override
        public void progress(int position, float fraction) {
            // position and fraction are autoboxed into the varargs array in the listener's
            // parameter order.
            this.outer.dispatch(this, this.context, decodeAction('\0', 205, 25).intern(), position, fraction);
            if(this.listener != null) {
                this.listener.progress(position, fraction);
            }

        }

        @Override
        public void error() {
            this.outer.dispatch(this, this.context, decodeAction('\udec0', 159, 22).intern(), new Object[0]);
            if(this.listener != null) {
                this.listener.error();
            }

        }

        @Override
        public void completed() {
            this.outer.dispatch(this, this.context, decodeAction('\0', 133, 26).intern(), new Object[0]);
            if(this.listener != null) {
                this.listener.completed();
            }

        }

        @Override
        public void hide() {
            this.outer.dispatch(this, this.context, decodeAction('\ufb04', 65, 21).intern(), new Object[0]);
            if(this.listener != null) {
                this.listener.hide();
            }

        }

        @Override
        public void clickUrl(String url, String extra) {
            // Both strings go to dispatch and to the listener unchanged, including null values.
            this.outer.dispatch(this, this.context, decodeAction('\0', 108, 25).intern(), url, extra);
            if(this.listener != null) {
                this.listener.clickUrl(url, extra);
            }

        }

        @Override
        public void click() {
            this.outer.dispatch(this, this.context, decodeAction('\0', 86, 22).intern(), new Object[0]);
            if(this.listener != null) {
                this.listener.click();
            }

        }

        /**
         * Returns the wrapped listener, which may be null, and not the wrapper.
         */
        @Override
        public final Object get() {
            return this.listener;
        }

        // Decodes a string stored in the packed table at the given offset.
        private static String decodeAction(char seed, int offset, int length) {
            // Works like the outer decode but reads actionStrings with actionKey. The ten ranges
            // used by the callbacks tile offsets 0 to 230 with no gaps, so the table must hold at
            // least 230 chars.
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (actionStrings[offset + i] ^ i * actionKey ^ seed);
            }
            return new String(result);
        }
    }

    /**
     * Wraps a banner listener in the same dispatch-then-forward way, keeping the banner view and
     * error arguments.
     */
    class BannerListenerAdapter implements HeyzapAds.BannerListener, Supplier {

        /**
         * The only key used by decodeBanner. Each of its strings carries its own seed as the first
         * character instead of sitting in a shared table.
         */
        private static long bannerKey = -802690621085227713L;

        private HeyzapAds.BannerListener listener;
        private AbstractHeyzapAdapter outer = AbstractHeyzapAdapter.this;
        private AdRequestContext listenerContext;


        private BannerListenerAdapter(HeyzapAds.BannerListener listener, AdRequestContext ctx) {
            this.listener = listener;
            this.listenerContext = ctx;
        }

        @Override
        public void onAdLoaded(BannerAdView view) {
            // The loaded view is the only dispatch argument, and the same view then goes to the
            // listener.
            this.outer.dispatch(this, this.listenerContext, decodeBanner("")
                    .intern(), view);
            if(this.listener != null) {
                this.listener.onAdLoaded(view);
            }

        }

        @Override
        public void onAdError(BannerAdView view, HeyzapAds.BannerError error) {
            // The view and the error go to dispatch in the listener's parameter order.
            this.outer.dispatch(this, this.listenerContext, decodeBanner("")
                    .intern(), view, error);
            if(this.listener != null) {
                this.listener.onAdError(view, error);
            }

        }

        @Override
        public void onAdClicked(BannerAdView view) {
            this.outer.dispatch(this, this.listenerContext, decodeBanner("")
                    .intern(), view);
            if(this.listener != null) {
                this.listener.onAdClicked(view);
            }

        }

        @Override
        public final Object get() {
            return this.listener;
        }

        // The first character is the seed; the rest is the encoded text.
        private static String decodeBanner(String encoded) {
            // An input of n chars gives n - 1 output chars, because the first char is the seed and
            // is not output.
            char[] chars = encoded.toCharArray();
            char seed = chars[0];
            char[] result = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                // The multiplier starts at 1 because index 0 holds the seed, so no output char
                // gets a zero index term. i * seed is an int, which is widened to a long for the
                // XOR with bannerKey, and the cast keeps the low 16 bits.
                result[i - 1] = (char) (chars[i] ^ i * seed ^ bannerKey);
            }
            return new String(result);
        }
    }

    /**
     * Wraps an ad status listener, dispatching each availability, show, hide, click and audio
     * callback before forwarding it.
     */
    class StatusListenerAdapter implements HeyzapAds.OnStatusListener, Supplier {

        /**
         * With both flags true, decodeStatus takes the byte path. The char path runs only when
         * statusByteMode is false and statusCharMode is true, and the int path only when both are
         * false.
         */
        private static boolean statusByteMode = true;
        private static boolean statusCharMode = true;
        /**
         * Subtracted from each table entry after the lookup.
         */
        private static int statusBias = 221;
        private static char[] statusTable = {};

        private HeyzapAds.OnStatusListener listener;
        private AbstractHeyzapAdapter outer = AbstractHeyzapAdapter.this;
        private AdRequestContext context;


        private StatusListenerAdapter(HeyzapAds.OnStatusListener listener, AdRequestContext ctx) {
            this.listener = listener;
            this.context = ctx;
        }

        @Override
        public void onAvailable(String tag) {
            // The tag is the only dispatch argument.
            this.outer.dispatch(this, this.context, decodeStatus(null, null, 127,
                    "")
                    .intern(), tag);
            if(this.listener != null) {
                this.listener.onAvailable(tag);
            }

        }

        @Override
        public void onFailedToFetch(String tag) {
            this.outer.dispatch(this, this.context, decodeStatus(null, null, 127,
                    "")
                    .intern(), tag);
            if(this.listener != null) {
                this.listener.onFailedToFetch(tag);
            }

        }

        @Override
        public void onAudioStarted() {
            // The audio callbacks carry no tag, so an empty argument array is dispatched.
            this.outer.dispatch(this, this.context, decodeStatus(null, null, 127,
                    "")
                    .intern(), new Object[0]);
            if(this.listener != null) {
                this.listener.onAudioStarted();
            }

        }

        @Override
        public void onAudioFinished() {
            this.outer.dispatch(this, this.context, decodeStatus(null, null, 127,
                    "")
                    .intern(), new Object[0]);
            if(this.listener != null) {
                this.listener.onAudioFinished();
            }

        }

        @Override
        public void onShow(String tag) {
            this.outer.dispatch(this, this.context, decodeStatus(null, null, 127,
                    "")
                    .intern(), tag);
            if(this.listener != null) {
                this.listener.onShow(tag);
            }

        }

        @Override
        public void onHide(String tag) {
            this.outer.dispatch(this, this.context, decodeStatus(null, null, 127,
                    "")
                    .intern(), tag);
            if(this.listener != null) {
                this.listener.onHide(tag);
            }

        }

        @Override
        public void onFailedToShow(String tag) {
            this.outer.dispatch(this, this.context, decodeStatus(null, null, 127,
                    "")
                    .intern(), tag);
            if(this.listener != null) {
                this.listener.onFailedToShow(tag);
            }

        }

        @Override
        public void onClick(String tag) {
            this.outer.dispatch(this, this.context, decodeStatus(null, null, 127,
                    "")
                    .intern(), tag);
            if(this.listener != null) {
                this.listener.onClick(tag);
            }

        }

        @Override
        public final Object get() {
            return this.listener;
        }

        // Maps each encoded unit, read back to front, through the table.
        private static String decodeStatus(int[] codes, String chars, int offset, String bytes) {
            byte[] byteData;
            try {
                // String.getBytes with a charset name can throw the checked
                // UnsupportedEncodingException, which is passed on unwrapped through rethrow.
                byteData = bytes != null ? bytes.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw rethrow(e);
            }
            // Only the input for the chosen path is read. Every caller here passes null for codes
            // and chars, which the byte path never reads.
            char[] charData = chars != null ? chars.toCharArray() : null;
            char[] table = statusTable;
            int bias = statusBias;
            if (!statusByteMode) {
                if (statusCharMode) {
                    int length = charData.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        // Output index i reads input index length - 1 - i, so the stored order is
                        // reversed. Char and int codes are lowered by offset before indexing the
                        // table.
                        result[i] = (char) (table[charData[length - 1 - i] - offset] - bias);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[codes[length - 1 - i] - offset] - bias);
                }
                return new String(result);
            }
            int length = byteData.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // Java bytes are signed, so each byte is raised by offset rather than lowered as
                // on the other paths. With offset 127, a byte of 0 reads entry 127.
                result[i] = (char) (table[byteData[length - 1 - i] + offset] - bias);
            }
            return new String(result);
        }
    }
    // The Heyzap bridge: the class keys and handlers of AbstractHeyzapAdapter alone.
    public static final class CoreAdapter extends AbstractHeyzapAdapter {

        /**
         * The public way into the private base constructor; it forwards both arguments unchanged
         * and overrides nothing.
         */
        public CoreAdapter(String s, IAgent agent) {
            super(s, agent);
        }
    }

    /**
     * Adds keys for the SDK's fullscreen, browser, banner, exchange-response and video controller
     * classes, plus handlers that read ad spots, controllers and layouts. Its own entries are
     * checked first, and the base class supplies the rest.
     */
    public static final class FyberAdapter extends AbstractHeyzapAdapter {

        // Packed character table and key for the encoded strings of this class.
        private static char[] fyberStrings;
        /**
         * Filled by the same static-block pattern as the base table.
         */
        private static long fyberKey;

        static {
            try {
                // The ranges used by decodeFyber tile all 709 entries with no gap or overlap:
                // class keys from 0 to 477 and handler keys from 477 to 709, the last being offset
                // 678 with length 31.
                char[] data = new char[709];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(data, 0, 709);
                fyberStrings = data;
                fyberKey = -7115837695990094883L;
            } catch (UnsupportedEncodingException e) {
                throw rethrow(e);
            }
        }

        public FyberAdapter(String s, IAgent agent) {
            super(s, agent);
        }

        /**
         * Checks its own keys first and then the base lookup, so a key here wins over a base key
         * with the same text. Two pairs of keys resolve to the same class: the keys at offsets 12
         * and 0 both map to BannerAdView, and those at 347 and 366 both map to
         * InterstitialWebView.
         */
        @Override
        final Class lookupClass(String className) {

            Class s;

            switch(className.hashCode()) {
                case -2005361359:
                    if(className.equals(decodeFyber('\0', 452, 25).intern())) {
                        s = FyberBrowserListenerAdapter.class;
                        return s;
                    }
                    break;
                case -1751837367:
                    if(className.equals(decodeFyber('\0', 196, 31).intern())) {
                        s = InneractiveFullscreenAdActivity.class;
                        return s;
                    }
                    break;
                case -1642705440:
                    if(className.equals(decodeFyber('\0', 430, 22).intern())) {
                        s = FyberVideoListenerAdapter.class;
                        return s;
                    }
                    break;
                case -1271955667:
                    if(className.equals(decodeFyber('\u0a05', 347, 19).intern())) {
                        s = InterstitialWebView.class;
                        return s;
                    }
                    break;
                case -1205203919:
                    if(className.equals(decodeFyber('\uf924', 255, 43).intern())) {
                        s = InneractiveFullscreenVideoContentController.class;
                        return s;
                    }
                    break;
                case -868071883:
                    if(className.equals(decodeFyber('\0', 318, 29).intern())) {
                        s = ExchangeAdResponseInneractive.class;
                        return s;
                    }
                    break;
                case -312786562:
                    if(className.equals(decodeFyber('\0', 162, 34).intern())) {
                        s = InneractiveInternalBrowserActivity.class;
                        return s;
                    }
                    break;
                case -263018980:
                    if(className.equals(decodeFyber('\0', 91, 11).intern())) {
                        s = HeyzapAds.BannerError.class;
                        return s;
                    }
                    break;
                case 114221977:
                    if(className.equals(decodeFyber('\0', 227, 28).intern())) {
                        s = InneractiveContentController.class;
                        return s;
                    }
                    break;
                case 294386593:
                    if(className.equals(decodeFyber('\u03af', 102, 17).intern())) {
                        s = InneractiveAdSpot.class;
                        return s;
                    }
                    break;
                case 298071642:
                    if(className.equals(decodeFyber('\u2a89', 12, 31).intern())) {
                        s = BannerAdView.class;
                        return s;
                    }
                    break;
                case 308060116:
                    if(className.equals(decodeFyber('\0', 0, 12).intern())) {
                        s = BannerAdView.class;
                        return s;
                    }
                    break;
                case 320151695:
                    if(className.equals(decodeFyber('\0', 57, 14).intern())) {
                        s = InterstitialAd.class;
                        return s;
                    }
                    break;
                case 598324252:
                    if(className.equals(decodeFyber('\uc962', 119, 25).intern())) {
                        s = InneractiveUnitController.class;
                        return s;
                    }
                    break;
                case 686405446:
                    if(className.equals(decodeFyber('\u5989', 366, 41).intern())) {
                        s = InterstitialWebView.class;
                        return s;
                    }
                    break;
                case 809010015:
                    if(className.equals(decodeFyber('\ua712', 407, 23).intern())) {
                        s = InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                        return s;
                    }
                    break;
                case 871343538:
                    if(className.equals(decodeFyber('\0', 78, 13).intern())) {
                        s = HeyzapAds.BannerOptions.class;
                        return s;
                    }
                    break;
                case 986039922:
                    if(className.equals(decodeFyber('\0', 298, 20).intern())) {
                        s = VideoContentListener.class;
                        return s;
                    }
                    break;
                case 1350223911:
                    if(className.equals(decodeFyber('\0', 144, 18).intern())) {
                        s = ExchangeAdResponse.class;
                        return s;
                    }
                    break;
                case 2056771757:
                    if(className.equals(decodeFyber('\0', 43, 14).intern())) {
                        s = IncentivizedAd.class;
                        return s;
                    }
                    break;
                case 2117435870:
                    if(className.equals(decodeFyber('\u214a', 71, 7).intern())) {
                        s = VideoAd.class;
                        return s;
                    }
                    break;
            }

            // Unmatched keys, including hash collisions, go to the base lookup, which returns null
            // if it has no match either.
            s = super.lookupClass(className);
            return s;
        }

        @Override
        final Map<String, CallHandler> createHandlerMap() {
            // The base method returns a new HashMap, so adding entries here leaves other callers'
            // maps untouched. Any key equal to a base key would replace that base handler.
            Map<String, CallHandler> map = super.createHandlerMap();
            map.put(decodeFyber('\ucd5d', 477, 12).intern(), new FyberAdContentHandler());
            map.put(decodeFyber('\ud383', 489, 9).intern(), new FyberIsVideoAdHandler());
            map.put(decodeFyber('\u2938', 498, 25).intern(), new FyberSelectedUnitControllerHandler());
            map.put(decodeFyber('\uf5d1', 523, 18).intern(), new FyberClickThroughUrlHandler());
            map.put(decodeFyber('\u410b', 541, 9).intern(), new FyberAdSpotHandler());
            map.put(decodeFyber('\ud7c1', 550, 17).intern(), new FyberUnitEventsListenerHandler());
            map.put(decodeFyber('\uf967', 567, 28).intern(), new FyberSelectedContentControllerHandler());
            map.put(decodeFyber('\0', 595, 9).intern(), new FyberLayoutHandler());
            map.put(decodeFyber('\u2e75', 604, 17).intern(), new FyberSetContentEventsListenerHandler());
            map.put(decodeFyber('\ud751', 621, 29).intern(), new FyberVideoEventsListenerHandler());
            // The factory takes the video listener from the first element, with the same list and
            // cast rules as the base factories. The wrapper captures this FyberAdapter.
            map.put(decodeFyber('\uf8d7', 650, 28).intern(), new CallHandler() {

                @Override
                public final Object handle(List<Object> list, AdRequestContext ctx) {
                    return new FyberAdapter.FyberVideoListenerAdapter((VideoContentListener)list.get(0), ctx);
                }
            });
            // The same factory pattern, for internal browser listeners.
            map.put(decodeFyber('\ue275', 678, 31).intern(), new CallHandler() {

                @Override
                public final Object handle(List<Object> list, AdRequestContext ctx) {
                    return new FyberAdapter.FyberBrowserListenerAdapter((InneractiveInternalBrowserActivity.InternalBrowserListener)list.get(0), ctx);
                }
            });
            return map;
        }

        /**
         * Delegates to isVideoSpot, so the spot and its ad content must both be non-null.
         */
        static boolean isVideoAd(InneractiveAdSpot spot) {
            return isVideoSpot(spot);
        }

        private static boolean isVideoSpot(InneractiveAdSpot spot) {
            boolean videoAd = spot.getAdContent().isVideoAd();
            return videoAd;
        }

        /**
         * Declared as Object, so callers must cast the result before using it as ad content.
         */
        static Object adContentOf(InneractiveAdSpot spot) {
            return spot.getAdContent();
        }

        static InneractiveUnitController selectedUnitControllerOf(InneractiveAdSpot spot) {
            return spot.getSelectedUnitController();
        }

        /**
         * Chains through getAdContent, so a spot whose content is null throws
         * NullPointerException.
         */
        static String clickThroughUrlOf(InneractiveAdSpot spot) {
            return spot.getAdContent().getClickThroughUrl();
        }

        static InneractiveAdSpot adSpotOf(InneractiveUnitController controller) {
            return controller.getAdSpot();
        }

        static InneractiveUnitController.EventsListener unitEventsListenerOf(InneractiveUnitController controller) {
            return controller.getEventsListener();
        }

        static InneractiveContentController selectedContentControllerOf(InneractiveUnitController controller) {
            return controller.getSelectedContentController();
        }

        static ViewGroup layoutOf(InneractiveFullscreenAdActivity activity) {
            return activity.getLayout();
        }

        /**
         * The only helper in this class that changes state. It installs the given listener on the
         * controller, while the other helpers only read.
         */
        static void setContentEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            controller.setEventsListener(listener);
        }

        static VideoContentListener videoEventsListenerOf(InneractiveFullscreenVideoContentController controller) {
            return controller.getEventsListener();
        }

        // Decodes a string stored in the packed table at the given offset.
        private static String decodeFyber(char seed, int offset, int length) {
            // Same scheme as the outer decode, but reads fyberStrings with fyberKey. Offset plus
            // length must stay within 709.
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (fyberStrings[offset + i] ^ i * fyberKey ^ seed);
            }
            return new String(result);
        }

        /**
         * Wraps an internal browser listener, dispatching the dismiss and background callbacks
         * before forwarding them.
         */
        class FyberBrowserListenerAdapter implements InneractiveInternalBrowserActivity.InternalBrowserListener, Supplier {

            private static long browserKey = -319601453692910107L;

            private AdRequestContext context;
            /**
             * Holds the enclosing FyberAdapter, whose map factory is the only code that constructs
             * this wrapper.
             */
            private FyberAdapter outer = FyberAdapter.this;
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;


            private FyberBrowserListenerAdapter(InneractiveInternalBrowserActivity.InternalBrowserListener listener, AdRequestContext ctx) {
                this.listener = listener;
                this.context = ctx;
            }

            @Override
            public void onInternalBrowserDismissed() {
                // These callbacks carry no arguments, so dispatch receives only the decoded name.
                this.outer.dispatch(this, this.context, decodeBrowser("")
                        .intern());
                if(this.listener != null) {
                    this.listener.onInternalBrowserDismissed();
                }

            }

            @Override
            public void onApplicationInBackground() {
                this.outer.dispatch(this, this.context, decodeBrowser("")
                        .intern());
                if(this.listener != null) {
                    this.listener.onApplicationInBackground();
                }

            }

            @Override
            public final Object get() {
                return this.listener;
            }

            // The first character is the seed; the rest is the encoded text.
            private static String decodeBrowser(String encoded) {
                // Same layout as decodeBanner: the first char is the seed, and an input of n chars
                // gives n - 1 output chars.
                char[] chars = encoded.toCharArray();
                char seed = chars[0];
                char[] result = new char[chars.length - 1];
                for (int i = 1; i < chars.length; i++) {
                    // The index multiplier starts at 1. The int product i * seed is widened to a
                    // long for the XOR with browserKey, and the cast keeps 16 bits.
                    result[i - 1] = (char) (chars[i] ^ i * seed ^ browserKey);
                }
                return new String(result);
            }
        }

        /**
         * Wraps a video content listener, dispatching player-error, progress and completion
         * callbacks before forwarding them.
         */
        class FyberVideoListenerAdapter implements VideoContentListener, Supplier {

            /**
             * decodeVideo tests these flags in a different order from decodeStatus, but it picks
             * the same path for the same flag values. With both flags true, it takes the byte
             * path.
             */
            private static boolean videoByteMode = true;
            private static boolean videoCharMode = true;
            private static int videoBias = 191;
            private static char[] videoTable = {};

            private VideoContentListener listener;
            private FyberAdapter outer = FyberAdapter.this;
            private AdRequestContext context;


            private FyberVideoListenerAdapter(VideoContentListener listener, AdRequestContext ctx) {
                this.listener = listener;
                this.context = ctx;
            }

            @Override
            public void onPlayerError() {
                this.outer.dispatch(this, this.context, decodeVideo(null, null, 127,
                        "")
                        .intern());
                if(this.listener != null) {
                    this.listener.onPlayerError();
                }

            }

            @Override
            public void onProgress(int total, int position) {
                // total and position are boxed and dispatched in the listener's parameter order.
                this.outer.dispatch(this, this.context, decodeVideo(null, null, 127,
                        "")
                        .intern(), total, position);
                if(this.listener != null) {
                    this.listener.onProgress(total, position);
                }

            }

            @Override
            public void onCompleted() {
                this.outer.dispatch(this, this.context, decodeVideo(null, null, 127,
                        "")
                        .intern());
                if(this.listener != null) {
                    this.listener.onCompleted();
                }

            }

            @Override
            public final Object get() {
                return this.listener;
            }

            // Maps each encoded unit, read back to front, through the table.
            private static String decodeVideo(int[] codes, String chars, int offset, String bytes) {
                byte[] byteData;
                try {
                    byteData = bytes != null ? bytes.getBytes("") : null;
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
                // Every caller here passes null for codes and chars, which the byte path never
                // reads.
                char[] charData = chars != null ? chars.toCharArray() : null;
                char[] table = videoTable;
                int bias = videoBias;
                if (videoByteMode) {
                    int length = byteData.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        // Signed bytes are raised by offset, and output index i reads input index
                        // length - 1 - i, so the stored order is reversed.
                        result[i] = (char) (table[byteData[length - 1 - i] + offset] - bias);
                    }
                    return new String(result);
                }
                if (!videoCharMode) {
                    int length = codes.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (table[codes[length - 1 - i] - offset] - bias);
                    }
                    return new String(result);
                }
                int length = charData.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    // Char codes are lowered by offset before indexing, and the bias is then
                    // subtracted from the table entry.
                    result[i] = (char) (table[charData[length - 1 - i] - offset] - bias);
                }
                return new String(result);
            }
        }
    }
}
