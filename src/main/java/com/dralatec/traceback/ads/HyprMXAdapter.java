/*
 * Connects a Bridge to HyprMX SDK types in three ways. lookupClass resolves class names to HyprMX
 * classes or to the listener wrappers declared here. createHandlerMap builds a table of named call
 * handlers, whose handler classes call the static accessors here with their first argument cast to
 * the expected SDK type. The three inner wrappers stand in for HyprMX listener interfaces: each
 * callback is reported to the owning adapter's dispatch before it is forwarded to the wrapped
 * listener. CoreAdapter and OfferAdapter extend both lookups, trying their own names first and
 * falling back to or building on the base results. Names used as map keys and for reflection are
 * built at run time by decodeString helpers, and nearly every method advances static counter and
 * index fields modulo 128.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMX;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementController;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Abstract base whose constructor just forwards trackerName and agent to Bridge; concrete
 * subclasses decide which extra names lookupClass and createHandlerMap recognise.
 */
public abstract class HyprMXAdapter extends Bridge {
    /**
     * counter and index are step values shared by this class's static helpers; every update stores
     * a non-negative sum modulo 128, so from their start values of 1 and 0 they stay within 0 to
     * 127. Several methods branch on their parity.
     */
    static int counter = 1;
    static int index;
    /**
     * Character table read by decodeString at offset plus position, filled once by the static
     * initializer with 991 entries.
     */
    private static char[] table;
    /**
     * Multiplied by each char position and XORed into the decoded char.
     */
    private static long key;

    // Loads the packed character table used by decodeString
    static {
        // Any failure while filling the table is rethrown unchecked through rethrow, so a failure
        // here ends class initialization with an ExceptionInInitializerError.
        try {
            char[] chars = new char[991];
            // asCharBuffer reads the bytes in ByteBuffer's default big-endian order, so each pair
            // of bytes becomes one table char.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 991);
            table = chars;
            key = -9030638519218874616L;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    HyprMXAdapter(String trackerName, IAgent agent) {
        super(trackerName, agent);
    }

    /**
     * Returns the value of a static String field of the HyprMX BuildConfig class, read by
     * reflection, with the field name picked by the parity of counter plus 5. If the reflective
     * read fails, it asks the agent's getFirstString for a string from BuildConfig under a third
     * name. It returns null if that call fails too.
     */
    @Override
    public final String getTypeName() {
        int next = counter + 5;
        index = next % 128;
        boolean odd = next % 2 != 0;
        String rv;
        try {
            // get(null) is valid because the field is static. A value that is not a String throws
            // ClassCastException here, which the catch below handles like the reflection errors.
            rv = (String) (!odd ? BuildConfig.class.getDeclaredField(decodeString('\0', 0, 12).intern())
                    : BuildConfig.class.getDeclaredField(decodeString('\0', 0, 58).intern())).get(null);
        } catch (Exception e) {
            try {
                return getAgent().getFirstString(BuildConfig.class, decodeString('\udaa3', 12, 12).intern());
            } catch (Exception e1) {
                return null;
            }
        }
        // This update runs only after a successful read; both fallback returns leave counter
        // unchanged.
        int after = index + 97;
        counter = after % 128;
        return rv;
    }

    /**
     * Resolves a class name in two steps. The first switch narrows by String.hashCode and confirms
     * with equals, since different strings can share a hash, and sets target. The second switch
     * turns target into a Class. A name that is not recognised, including a hash hit whose equals
     * check fails, gives target -1 and returns null. CoreAdapter and OfferAdapter call this as
     * their fallback.
     */
    @Override
    Class lookupClass(String className) {
        int hashCode = className.hashCode();
        int target = 0;
        switch (hashCode) {
            case -2115661176:
                if (className.equals(decodeString('\uc6c2', 438, 30).intern())) {
                    target = 11;
                    break;
                }
                target = -1;
                break;
            case -2082076211:
                if (className.equals(decodeString('\0', 720, 28).intern())) {
                    target = 24;
                    break;
                }
                target = -1;
                break;
            // target is still 0 when this case starts, so a match sets 72, which the check below
            // turns into 25 (OfferViewerListener). A mismatch leaves 0, which ends as -1.
            case -1983556162:
                if (className.equals(decodeString('\0', 748, 28).intern())) {
                    target = 72;
                }
                if (target != 0) {
                    target = 25;
                    break;
                }
                target = -1;
                break;
            case -1783324338:
                if (className.equals(decodeString('\u9aba', 156, 54).intern())) {
                    target = 4;
                    break;
                }
                target = -1;
                break;
            case -1711062568:
                if (!className.equals(decodeString('\u412e', 40, 31).intern())) {
                    target = -1;
                    break;
                }
                target = 1;
                break;
            case -1632261541:
                if (className.equals(decodeString('\u8ed1', 591, 13).intern())) {
                    target = 18;
                    break;
                }
                target = -1;
                break;
            // Inverted form of the same check: a mismatch sets target to 1, so only a match
            // reaches 8 (HyprMXRequiredInformationActivity), while a mismatch ends as -1.
            case -1625751435:
                if (!className.equals(decodeString('\0', 325, 65).intern())) {
                    target = 1;
                }
                if (target != 1) {
                    target = 8;
                    break;
                }
                target = -1;
                break;
            case -1531986516:
                if (className.equals(decodeString('\0', 776, 29).intern())) {
                    target = 26;
                    break;
                }
                target = -1;
                break;
            case -1429076201:
                if (className.equals(decodeString('\u3b3a', 563, 28).intern())) {
                    // Both parity branches set 17, so the counter update is this branch's only
                    // other effect.
                    int next = index + 83;
                    counter = next % 128;
                    if (next % 2 == 0) {
                        target = 17;
                        break;
                    }
                    target = 17;
                    break;
                }
                target = -1;
                break;
            // A match breaks with target still 0, which the second switch maps to
            // HyprMXProperties.
            case -1345825871:
                if (className.equals(decodeString('\ufb88', 24, 16).intern())) {
                    break;
                }
                target = -1;
                break;
            case -1289932600:
                if (className.equals(decodeString('\0', 484, 16).intern())) {
                    target = 13;
                    break;
                }
                target = -1;
                break;
            case -1102538544:
                if (className.equals(decodeString('\0', 674, 26).intern())) {
                    int next = counter + 43;
                    index = next % 128;
                    target = 22;
                    break;
                }
                target = -1;
                break;
            case -1056910325:
                if (className.equals(decodeString('\u4e19', 71, 63).intern())) {
                    target = 2;
                    break;
                }
                target = -1;
                break;
            case -793729563:
                if (className.equals(decodeString('\u5f1d', 134, 22).intern())) {
                    target = 3;
                    break;
                }
                target = -1;
                break;
            case -684201479:
                if (className.equals(decodeString('\u0624', 700, 20).intern())) {
                    target = 23;
                    break;
                }
                target = -1;
                break;
            case -411143178:
                if (className.equals(decodeString('\0', 235, 57).intern())) {
                    int next = counter + 17;
                    index = next % 128;
                    target = 6;
                    int after = index + 59;
                    counter = after % 128;
                    break;
                }
                target = -1;
                break;
            case -58290677:
                if (className.equals(decodeString('\0', 414, 24).intern())) {
                    target = 10;
                    break;
                }
                target = -1;
                break;
            case -48720897:
                if (className.equals(decodeString('\u3c5a', 210, 25).intern())) {
                    target = 5;
                    break;
                }
                target = -1;
                break;
            case 9755866:
                if (className.equals(decodeString('\0', 623, 27).intern())) {
                    int next = counter + 1;
                    index = next % 128;
                    target = 20;
                    break;
                }
                target = -1;
                break;
            case 748493318:
                if (className.equals(decodeString('\u7b50', 604, 19).intern())) {
                    int next = counter + 123;
                    index = next % 128;
                    target = 19;
                    break;
                }
                target = -1;
                break;
            case 902272186:
                if (className.equals(decodeString('\0', 538, 25).intern())) {
                    target = 16;
                    break;
                }
                target = -1;
                break;
            case 1056638846:
                if (!className.equals(decodeString('\0', 292, 33).intern())) {
                    target = -1;
                    break;
                }
                target = 7;
                break;
            case 1527993897:
                if (className.equals(decodeString('\0', 468, 16).intern())) {
                    int next = index + 9;
                    counter = next % 128;
                    if (next % 2 == 0) {
                        target = 12;
                        break;
                    }
                    target = 12;
                    break;
                }
                target = -1;
                break;
            case 1564846544: {
                if (!className.equals(decodeString('\0', 390, 24).intern())) {
                    target = -1;
                    break;
                }
                int next = counter + 99;
                index = next % 128;
                target = 9;
                break;
            }
            case 1575934042:
                if (className.equals(decodeString('\u7cdb', 650, 24).intern())) {
                    int next = index + 69;
                    counter = next % 128;
                    target = 21;
                    break;
                }
                target = -1;
                break;
            case 1663517499:
                if (className.equals(decodeString('\0', 805, 30).intern())) {
                    target = 27;
                    break;
                }
                target = -1;
                break;
            case 1775126662:
                if (className.equals(decodeString('\ub4cd', 500, 13).intern())) {
                    target = 14;
                    break;
                }
                target = -1;
                break;
            case 1872662391:
                if (className.equals(decodeString('\u09bb', 513, 25).intern())) {
                    int next = index + 111;
                    counter = next % 128;
                    target = 15;
                    break;
                }
                target = -1;
                break;
            default:
                target = -1;
                break;
        }
        // Paired targets such as 1 and 2, 3 and 4, 5 and 6 or 7 and 8 let two different names
        // resolve to the same class.
        switch (target) {
            case 0: return HyprMXProperties.class;
            case 1:
            case 2: return HyprMXWebViewWithClosableNavBar.class;
            case 3:
            case 4: return HyprMXNoOffersActivity.class;
            case 5:
            case 6: return HyprMXOfferViewerActivity.class;
            case 7:
            case 8: return HyprMXRequiredInformationActivity.class;
            case 9: return HyprMXBaseViewController.class;
            case 10: return HyprMXVastViewController.class;
            case 11: return HyprMXWebTrafficViewController.class;
            case 12: return OfferCacheEntity.class;
            case 13: return WebTrafficObject.class;
            case 14: return WebTrafficObject.WebTrafficURL.class;
            case 15: return HyprMXLearnMoreController.class;
            case 16: return HyprMXMraidViewController.class;
            case 17: return HyprMXOfferWebViewController.class;
            case 18: return HyprMXWebView.class;
            case 19: return HyprMXWebViewClient.class;
            case 20: return HyprMXWebViewClient.HyprMXWebViewClientListener.class;
            case 21: return OfferViewerHandler.class;
            case 22: return OfferViewerHandler.OfferViewerHandlerListener.class;
            case 23: return HyprMXSkipController.class;
            case 24: return HyprMXSkipController.Listener.class;
            case 25: return OfferViewerListener.class;
            case 26: return WebViewClientListener.class;
            case 27: return SkipOffsetListener.class;
            default: return null;
        }
    }

    /**
     * Builds a new mutable map of handlers on each call. Subclasses call this first and then add
     * their own entries, so a subclass key equal to one here would replace the base handler,
     * because HashMap.put keeps the last value.
     */
    @Override
    Map<String, CallHandler> createHandlerMap() {
        Map<String, CallHandler> handlers = new HashMap<>();

        // These two handlers read plain fields of SDK data objects; the three below create
        // listener wrappers.
        handlers.put(decodeString('\ub2ac', 835, 23).intern(), new WebTrafficUrlsHandler());
        handlers.put(decodeString('\0', 858, 28).intern(), new ClickThroughUrlHandler());

        // Captured by the anonymous handlers, so each wrapper they create is an inner instance
        // bound to this adapter, whose dispatch it later calls.
        HyprMXAdapter adapter = this;
        handlers.put(decodeString('\0', 886, 34).intern(),
                new CallHandler() {
                    @Override
                    public Object handle(List<Object> args, AdRequestContext session) {
                        // args.get(0) must be an OfferViewerHandlerListener or null. Another type
                        // throws ClassCastException, and an empty args list throws
                        // IndexOutOfBoundsException.
                        return HyprMXAdapter.newOfferViewerListener(adapter,
                                (OfferViewerHandler.OfferViewerHandlerListener) args.get(0), session);
                    } });

        handlers.put(decodeString('\u3832', 920, 35).intern(),
                new CallHandler() {
                    @Override
                    public Object handle(List<Object> args, AdRequestContext session) {
                        // Same pattern, wrapping the web view client listener given as the first
                        // argument.
                        return HyprMXAdapter.newWebViewClientListener(adapter,
                                (HyprMXWebViewClient.HyprMXWebViewClientListener) args.get(0), session);
                    } });

        handlers.put(decodeString('\0', 955, 36).intern(),
                new CallHandler() {
                    @Override
                    public Object handle(List<Object> args, AdRequestContext session) {
                        // Same pattern, wrapping the skip controller listener given as the first
                        // argument.
                        return HyprMXAdapter.newSkipOffsetListener(adapter,
                                (HyprMXSkipController.Listener) args.get(0), session);
                    } });

        int next = index + 85;
        counter = next % 128;
        return handlers;
    }

    /**
     * Returns the urls list held by the WebTrafficObject itself rather than a copy, so changes
     * made by the caller reach the SDK object. A null object throws NullPointerException at the
     * field read.
     */
    static List getUrls(WebTrafficObject object) {
        int next = counter + 51;
        index = next % 128;
        boolean odd = next % 2 != 0;
        List urls = object.urls;
        if (odd) {
            try {
                int size = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int after = counter + 63;
        index = after % 128;
        return urls;
    }

    /**
     * Reads the clickThroughUrl field of the cached offer entity directly. A null entity throws
     * NullPointerException before counter is touched.
     */
    static String getClickThroughUrl(OfferCacheEntity entity) {
        int next = index + 81;
        counter = next % 128;
        boolean even = next % 2 == 0;
        String clickThroughUrl = entity.clickThroughUrl;
        if (even) {
            try {
                int trap = 59 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int after = index + 39;
        counter = after % 128;
        return clickThroughUrl;
    }

    /**
     * Creates an OfferViewerListener bound to adapter through qualified inner-class creation
     * (adapter.new), which throws NullPointerException when adapter is null. listener and session
     * are stored as given and may be null.
     */
    static OfferViewerListener newOfferViewerListener(HyprMXAdapter adapter,
            OfferViewerHandler.OfferViewerHandlerListener listener, AdRequestContext session) {
        OfferViewerListener wrapper = adapter.new OfferViewerListener(listener, session);
        int next = index + 17;
        counter = next % 128;
        if (next % 2 != 0) {
            return wrapper;
        }
        try {
            int size = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Creates a WebViewClientListener bound to adapter; listener and session are stored as given.
     */
    static WebViewClientListener newWebViewClientListener(HyprMXAdapter adapter,
            HyprMXWebViewClient.HyprMXWebViewClientListener listener, AdRequestContext session) {
        WebViewClientListener wrapper = adapter.new WebViewClientListener(listener, session);
        int next = counter + 25;
        index = next % 128;
        return wrapper;
    }

    /**
     * Creates a SkipOffsetListener bound to adapter; listener and session are stored as given.
     */
    static SkipOffsetListener newSkipOffsetListener(HyprMXAdapter adapter,
            HyprMXSkipController.Listener listener, AdRequestContext session) {
        SkipOffsetListener wrapper = adapter.new SkipOffsetListener(listener, session);
        int next = index + 31;
        counter = next % 128;
        return wrapper;
    }

    // Decodes a string from the packed character table
    private static String decodeString(char start, int offset, int length) {
        char[] c = new char[length];
        // Fills the chars from the last position down. Each char depends only on its own position,
        // so the order does not change the result.
        for (int i = c.length - 1; i >= 0; i--) {
            int next = index + 107;
            counter = next % 128;
            c[i] = (char) (table[offset + i] ^ i * key ^ start);
        }
        String s = new String(c);
        int after = counter + 109;
        index = after % 128;
        if (after % 2 == 0) {
            return s;
        }
        try {
            int size = ((Object[]) null).length;
            return s;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Adds core SDK classes and handlers on top of the base adapter. Its own static counter, index
     * and decodeString hide the outer ones, so code inside this class reads and updates only these
     * copies and decodes from table3 with key7.
     */
    public static final class CoreAdapter extends HyprMXAdapter {
        static int counter = 1;
        static int index;
        /**
         * Char table read by this class's decodeString at offset plus position.
         */
        private static char[] table3 = {};
        private static long key7 = -3951390826321698601L;

        public CoreAdapter(String trackerName, IAgent agent) {
            super(trackerName, agent);
        }

        /**
         * Recognises six names. A hash-and-equals match sets target to a value from 0 to 5, each
         * of which returns a class. Any other name goes to the base lookupClass, so the names here
         * are tried before the base table.
         */
        @Override
        final Class lookupClass(String className) {
            int target = -1;
            int hashCode = className.hashCode();
            switch (hashCode) {
                case -2118473762:
                    if (className.equals(decodeString('\u1507', 48, 6).intern())) {
                        target = 4;
                    }
                    break;
                case -2060981001:
                    if (className.equals(decodeString('\0', 15, 16).intern())) {
                        target = 2;
                    }
                    break;
                case -352824194:
                    if (!className.equals(decodeString('\0', 31, 17).intern())) {
                        break;
                    }
                    target = 3;
                    break;
                case 2115:
                    if (className.equals(decodeString('\u8f4d', 13, 2).intern())) {
                        target = 1;
                    }
                    break;
                case 99044255: {
                    if (!className.equals(decodeString('\0', 0, 13).intern())) {
                        break;
                    }
                    int next = index + 49;
                    counter = next % 128;
                    target = 0;
                    break;
                }
                case 217655834:
                    if (!className.equals(decodeString('\0', 54, 16).intern())) {
                        break;
                    }
                    target = 5;
                    break;
                default:
                    break;
            }
            // This nested chain of inequality checks acts as a six-way switch on target; -1 falls
            // through to the base lookup.
            if (target != 0) {
                if (target != 1) {
                    if (target != 2) {
                        if (target != 3) {
                            if (target != 4) {
                                if (target != 5) {
                                    return super.lookupClass(className);
                                }
                                return HyprMXController.class;
                            }
                            int next = counter + 121;
                            index = next % 128;
                            return HyprMX.class;
                        }
                        return PreloadedVastData.class;
                    }
                    Class<DependencyHolder> holderClass = DependencyHolder.class;
                    int next = index + 55;
                    counter = next % 128;
                    return holderClass;
                }
                return Ad.class;
            }
            return PlacementType.class;
        }

        /**
         * Starts from the base map and adds seven core handlers. A key equal to a base key would
         * replace the base handler.
         */
        @Override
        final Map<String, CallHandler> createHandlerMap() {
            Map<String, CallHandler> handlers = super.createHandlerMap();
            handlers.put(decodeString('\u4ca7', 70, 9).intern(), new HyprMXAdTypeHandler());
            handlers.put(decodeString('\0', 79, 20).intern(), new PlacementTypeHandler());
            handlers.put(decodeString('\0', 99, 27).intern(), new DependencyHolderHandler());
            handlers.put(decodeString('\ua0ab', 126, 16).intern(), new DistributorIdHandler());
            handlers.put(decodeString('\0', 142, 22).intern(), new PlacementControllerHandler());
            handlers.put(decodeString('\0', 164, 16).intern(), new PreloadedDataHandler());
            handlers.put(decodeString('\u9953', 180, 13).intern(), new VastParametersHandler());
            int next = index + 87;
            counter = next % 128;
            return handlers;
        }

        /**
         * Returns the type field of the Ad, read directly; a null ad throws NullPointerException.
         */
        static String getAdType(Ad ad) {
            int next = counter + 121;
            index = next % 128;
            String type = ad.type;
            int after = counter + 95;
            index = after % 128;
            if (after % 2 != 0) {
                try {
                    int trap = 84 / 0;
                    return type;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return type;
        }

        /**
         * Maps four names to PlacementType constants: REWARDED, INTERSTITIAL, INVALID and
         * NOT_INITIALIZED. It checks by hash and then by equals. Any other name returns null
         * instead of throwing, while a null name throws NullPointerException at hashCode.
         */
        static Object placementTypeOf(String name) {
            int target = -1;
            int hashCode = name.hashCode();
            switch (hashCode) {
                case -1617199657:
                    if (name.equals(decodeString('\0', 213, 7).intern())) {
                        int next = counter + 105;
                        index = next % 128;
                        // Both parity branches set 2 (INVALID); only counter differs.
                        if (next % 2 == 0) {
                            target = 2;
                            break;
                        }
                        target = 2;
                    }
                    break;
                case -1372958932:
                    if (name.equals(decodeString('\0', 201, 12).intern())) {
                        int next = index + 93;
                        counter = next % 128;
                        target = 1;
                    }
                    break;
                case -65580248:
                    if (name.equals(decodeString('\uc9aa', 220, 15).intern())) {
                        target = 3;
                    }
                    break;
                case 543046670:
                    if (name.equals(decodeString('\u24ac', 193, 8).intern())) {
                        int next = index + 125;
                        counter = next % 128;
                        target = 0;
                    }
                    break;
                default:
                    break;
            }
            if (target != 0) {
                if (target != 1) {
                    if (target != 2) {
                        if (target != 3) {
                            return null;
                        }
                        return PlacementType.NOT_INITIALIZED;
                    }
                    return PlacementType.INVALID;
                }
                return PlacementType.INTERSTITIAL;
            }
            return PlacementType.REWARDED;
        }

        /**
         * Returns the SDK's shared DependencyHolder.INSTANCE. It takes no argument, which is why
         * DependencyHolderHandler ignores args.
         */
        static DependencyHolder getDependencyHolder() {
            int next = index + 9;
            counter = next % 128;
            DependencyHolder holder = DependencyHolder.INSTANCE;
            int after = index + 61;
            counter = after % 128;
            return holder;
        }

        /**
         * Asks the holder for its distributor id; a null holder throws NullPointerException.
         */
        static String getDistributorId(DependencyHolder holder) {
            int next = counter + 13;
            index = next % 128;
            boolean odd = next % 2 != 0;
            String distributorId = holder.getDistributorId();
            if (odd) {
                try {
                    int trap = 87 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int after = counter + 111;
            index = after % 128;
            return distributorId;
        }

        /**
         * Returns the controller's PlacementController, as got from getPlacementController.
         */
        static PlacementController getPlacementController(HyprMXController controller) {
            int next = counter + 109;
            index = next % 128;
            boolean odd = next % 2 != 0;
            PlacementController placementController = controller.getPlacementController();
            if (odd) {
                try {
                    int trap = 17 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int after = index + 117;
            counter = after % 128;
            return placementController;
        }

        /**
         * Returns the holder's preloaded VAST data as the SDK reports it, which may be null.
         */
        static PreloadedVastData getPreloadedData(DependencyHolder holder) {
            int next = counter + 69;
            index = next % 128;
            PreloadedVastData preloadedData = holder.getPreloadedData();
            int after = index + 101;
            counter = after % 128;
            return preloadedData;
        }

        /**
         * Returns the JSONObject of parameters from the preloaded data; a null data argument
         * throws NullPointerException.
         */
        static JSONObject getParameters(PreloadedVastData data) {
            int next = index + 61;
            counter = next % 128;
            boolean even = next % 2 == 0;
            JSONObject parameters = data.getParameters();
            if (even) {
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int after = index + 17;
            counter = after % 128;
            return parameters;
        }

        // Decodes a string from this class's packed character table
        static String decodeString(char start, int offset, int length) {
            int next = index + 97;
            counter = next % 128;
            char[] c = new char[length];
            int i = next % 2 == 0 ? 1 : 0;
            while (i < length) {
                c[i] = (char) (table3[offset + i] ^ i * key7 ^ start);
                i++;
                int step = counter + 89;
                index = step % 128;
            }
            String s = new String(c);
            int after = counter + 35;
            index = after % 128;
            if (after % 2 != 0) {
                try {
                    ((CoreAdapter) null).baseHashCode();
                    return s;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return s;
        }

        /**
         * Calls the superclass hashCode, skipping any override in this class.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Adds offer-level classes and handlers on top of the base adapter. Like CoreAdapter, it keeps
     * its own counter, index and key, which hide the outer fields within this class.
     */
    public static final class OfferAdapter extends HyprMXAdapter {
        static int index;
        static int counter = 1;
        private static long key = 958663956900502975L;

        public OfferAdapter(String trackerName, IAgent agent) {
            super(trackerName, agent);
        }

        /**
         * Recognises two names: the one with hash 1596441900 gives HyprMXHelper, and the one with
         * hash 76098108 gives Offer. Each match is confirmed with equals, and every other name
         * goes to the base lookupClass.
         */
        @Override
        final Class lookupClass(String className) {
            int target = -1;
            int hashCode = className.hashCode();
            if (hashCode != 76098108) {
                if (hashCode == 1596441900
                        && className.equals(decodeString("")
                        .intern())) {
                    target = 0;
                }
            } else if (className.equals(decodeString("").intern())) {
                int next = counter + 107;
                index = next % 128;
                // Both branches set 1, so the parity only changes index.
                if (next % 2 == 0) {
                    target = 1;
                } else {
                    target = 1;
                }
            }
            if (target != 0) {
                if (target != 1) {
                    return super.lookupClass(className);
                }
                Class<Offer> offerClass = Offer.class;
                int next = counter + 95;
                index = next % 128;
                if (next % 2 == 0) {
                    return offerClass;
                }
                try {
                    int size = ((Object[]) null).length;
                    return offerClass;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return HyprMXHelper.class;
        }

        /**
         * Starts from the base map and adds six offer-level handlers, each reading one value from
         * an Offer or a HyprMXHelper.
         */
        @Override
        final Map<String, CallHandler> createHandlerMap() {
            Map<String, CallHandler> handlers = super.createHandlerMap();
            handlers.put(decodeString("")
                    .intern(), new OfferTypeHandler());
            handlers.put(decodeString("")
                    .intern(), new RewardQuantityHandler());
            handlers.put(decodeString("")
                    .intern(), new RewardTextHandler());
            handlers.put(decodeString("")
                    .intern(), new HelperDistributorIdHandler());
            handlers.put(decodeString("")
                    .intern(), new PropertyIdHandler());
            handlers.put(decodeString("")
                    .intern(), new HelperInstanceHandler());
            int next = counter + 3;
            index = next % 128;
            return handlers;
        }

        /**
         * Returns the type field of the Offer, read directly.
         */
        static String getOfferType(Offer offer) {
            int next = counter + 49;
            index = next % 128;
            String type = offer.type;
            int after = index + 45;
            counter = after % 128;
            return type;
        }

        /**
         * Returns the offer's reward quantity as an int; it is boxed to an Integer when returned
         * through RewardQuantityHandler.
         */
        static int getRewardQuantity(Offer offer) {
            int next = counter + 87;
            index = next % 128;
            boolean odd = next % 2 != 0;
            int rewardQuantity = offer.getRewardQuantity();
            if (odd) {
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int after = counter + 63;
            index = after % 128;
            return rewardQuantity;
        }

        /**
         * Returns the offer's reward text as given by getRewardText.
         */
        static String getRewardText(Offer offer) {
            int next = index + 43;
            counter = next % 128;
            String rewardText = offer.getRewardText();
            int after = counter + 41;
            index = after % 128;
            return rewardText;
        }

        /**
         * Returns the distributor id that the helper reports; a null helper throws
         * NullPointerException.
         */
        static String getDistributorId(HyprMXHelper helper) {
            int next = counter + 73;
            index = next % 128;
            String distributorId = helper.getDistributorId();
            int after = counter + 121;
            index = after % 128;
            if (after % 2 == 0) {
                return distributorId;
            }
            try {
                int trap = 31 / 0;
                return distributorId;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        /**
         * Returns the property id that the helper reports.
         */
        static String getPropertyId(HyprMXHelper helper) {
            int next = index + 67;
            counter = next % 128;
            String propertyId = helper.getPropertyId();
            int after = index + 109;
            counter = after % 128;
            return propertyId;
        }

        /**
         * Returns HyprMXHelper.getInstance(); HelperInstanceHandler calls this without using its
         * arguments.
         */
        static HyprMXHelper getHelper() {
            int next = counter + 91;
            index = next % 128;
            HyprMXHelper instance = HyprMXHelper.getInstance();
            int after = counter + 27;
            index = after % 128;
            if (after % 2 == 0) {
                return instance;
            }
            try {
                int size = ((Object[]) null).length;
                return instance;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        // Decodes a string whose first four chars are the per-string key
        private static String decodeString(String s) {
            Object source = s;
            int next = counter + 11;
            index = next % 128;
            convert: {
                if (next % 2 == 0) {
                    if (s == null) {
                        break convert;
                    }
                } else {
                    try {
                        int size = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                    if (s == null) {
                        break convert;
                    }
                }
                source = s.toCharArray();
                int step = counter + 3;
                index = step % 128;
            }
            char[] chars = (char[]) source;
            char[] decoded = StringDecoder.decode(key, chars);
            int i = 4;
            // The loop starts at 4, so the four key chars it reads are never changed by it.
            while (i < decoded.length) {
                decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * key);
                i++;
                int step = index + 81;
                counter = step % 128;
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    /**
     * Wraps an SDK skip listener so that each skip-offset event is first reported to the owning
     * adapter and then forwarded. get() returns the wrapped listener, so code holding the wrapper
     * can reach the original.
     */
    class SkipOffsetListener implements HyprMXSkipController.Listener, Supplier {
        private static int counter = 1;
        private static int index;
        /**
         * These are alternative delta tables: decodeString reads byteTable whenever it is non-null
         * and shortTable otherwise.
         */
        private static short[] shortTable;
        /**
         * Added to h to give the output length, and added to a table entry when the length itself
         * is read from a table.
         */
        private static int offset = 38;
        private static byte[] byteTable = new byte[] {};
        /**
         * Added to the base argument to form table indexes.
         */
        private static int base = 1055315191;
        /**
         * Added to the length argument to form the first output char.
         */
        private static int xorKey = -1787903373;

        /**
         * Captures the enclosing adapter when the wrapper is constructed, so callbacks dispatch to
         * the adapter that created it.
         */
        private HyprMXAdapter adapter = HyprMXAdapter.this;
        private HyprMXSkipController.Listener listener;
        private AdRequestContext session;

        SkipOffsetListener(HyprMXSkipController.Listener listener, AdRequestContext session) {
            this.listener = listener;
            this.session = session;
        }

        /**
         * Reports to the adapter first and forwards second, so the adapter sees the event even
         * when no listener is wrapped; a null listener only skips the forwarding.
         */
        @Override
        public void onSkipOffsetReached() {
            int next = counter + 15;
            index = next % 128;
            adapter.dispatch(this, session, decodeString(10, (byte) 0, 1787903445, (short) 0, -1055315191).intern());
            if (listener != null) {
                int step = index + 113;
                counter = step % 128;
                boolean even = step % 2 == 0;
                listener.onSkipOffsetReached();
                if (even) {
                    try {
                        int trap = 25 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
        }

        /**
         * Returns the wrapped listener as given at construction, possibly null.
         */
        @Override
        public final Object get() {
            int next = counter + 73;
            index = next % 128;
            HyprMXSkipController.Listener wrapped = this.listener;
            int after = index + 33;
            counter = after % 128;
            return wrapped;
        }

        // Decodes a string from the byte table, or the short table when no byte table is set
        private static String decodeString(int h, byte salt, int length, short offset, int base) {
            StringBuilder encoded = new StringBuilder();

            int end = h + SkipOffsetListener.offset;
            int shift = 0;
            int i = 1;
            boolean fromTable;
            // Only a computed end of -1 can switch to reading the length from a table entry, and
            // only when counter plus 77 is even.
            if (end == -1) {
                int next = counter + 77;
                index = next % 128;
                fromTable = next % 2 == 0;
            } else {
                fromTable = false;
            }
            if (fromTable) {
                if (byteTable != null) {
                    int next = index + 7;
                    counter = next % 128;
                    end = (byte) (byteTable[SkipOffsetListener.base + base] + SkipOffsetListener.offset);
                } else {
                    end = (short) (shortTable[SkipOffsetListener.base + base] + SkipOffsetListener.offset);
                }
            }
            // An end of zero or less returns an empty string.
            if (end > 0) {
                int next = counter + 31;
                index = next % 128;
                // The loop reads end - 1 deltas, from index base + SkipOffsetListener.base + end -
                // 2 down to base + SkipOffsetListener.base. When the length came from a table,
                // shift moves that range up by one slot.
                int cursor = base + end - 2 + SkipOffsetListener.base;
                if (fromTable) {
                    int step = counter + 91;
                    index = step % 128;
                    shift = 1;
                }
                cursor += shift;
                char c = (char) (length + xorKey);
                encoded.append(c);
                for (; i < end; i++) {
                    short delta;
                    if (byteTable != null) {
                        delta = (byte) (byteTable[cursor] + offset);
                    } else {
                        delta = (short) (shortTable[cursor] + offset);
                    }
                    cursor--;
                    // c is a char, so the compound addition wraps modulo 65536.
                    c += delta ^ salt;
                    encoded.append(c);
                }
            }

            return encoded.toString();
        }
    }

    /**
     * Wraps an SDK web view client listener. Each of its four callbacks passes the wrapper, its
     * session, an event name and the callback arguments to the adapter's dispatch. It then calls
     * the same method on the wrapped listener when there is one.
     */
    class WebViewClientListener implements HyprMXWebViewClient.HyprMXWebViewClientListener, Supplier {
        private static int counter = 1;
        /**
         * mask, key and offset are all XORed into every char that decodeString produces.
         */
        private static char mask = '\ua929';
        private static int index;
        private static long key;
        private static int offset = 0;

        private HyprMXAdapter adapter = HyprMXAdapter.this;
        private HyprMXWebViewClient.HyprMXWebViewClientListener listener;
        private AdRequestContext session;

        WebViewClientListener(HyprMXWebViewClient.HyprMXWebViewClientListener listener, AdRequestContext session) {
            this.listener = listener;
            this.session = session;
        }

        /**
         * Dispatches the finished page's web view and URL before forwarding them.
         */
        @Override
        public void onWebViewClientPageFinished(WebView webView, String url) {
            adapter.dispatch(this, session, decodeString("", -1782405479, "", '\u273f', "").intern(), webView, url);
            if (listener != null) {
                listener.onWebViewClientPageFinished(webView, url);
                int next = counter + 63;
                index = next % 128;
            }
            int next = index + 41;
            counter = next % 128;
        }

        /**
         * Dispatches the error code, description and failing URL together with the web view, then
         * forwards the same four values.
         */
        @Override
        public void onWebViewClientReceivedError(WebView webView, int errorCode, String description,
                                                 String failingUrl) {
            int next = counter + 109;
            index = next % 128;
            adapter.dispatch(this, session, decodeString("", 0, "", '\u663e', "").intern(), webView, errorCode, description,
                    failingUrl);
            if (listener != null) {
                int step = counter + 35;
                index = step % 128;
                if (step % 2 != 0) {
                    listener.onWebViewClientReceivedError(webView, errorCode, description, failingUrl);
                    try {
                        int trap = 75 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    listener.onWebViewClientReceivedError(webView, errorCode, description, failingUrl);
                }
            }
        }

        /**
         * Returns the wrapped listener's decision, or false when no listener is wrapped. The
         * adapter is notified before either case.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            adapter.dispatch(this, session, decodeString("", 0, "", '\u766c', "").intern(), view, url);
            if (listener != null) {
                int next = index + 99;
                counter = next % 128;
                boolean result = listener.shouldOverrideUrlLoading(view, url);
                int after = index + 63;
                counter = after % 128;
                if (after % 2 != 0) {
                    return result;
                }
                try {
                    int trap = 82 / 0;
                    return result;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else
                return false;
        }

        /**
         * Dispatches the web view, URL and bitmap (possibly null) before forwarding them
         * unchanged.
         */
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            adapter.dispatch(this, session, decodeString("", 1870176087, "", '\u438f', "").intern(), webView, url, bitmap);
            if (listener != null) {
                int next = index + 115;
                counter = next % 128;
                if (next % 2 == 0) {
                    listener.onPageStarted(webView, url, bitmap);
                    try {
                        ((WebViewClientListener) null).baseHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    listener.onPageStarted(webView, url, bitmap);
                }
                int after = counter + 47;
                index = after % 128;
            }
        }

        /**
         * Returns the wrapped listener as given at construction.
         */
        @Override
        public final Object get() {
            int next = index + 59;
            counter = next % 128;
            HyprMXWebViewClient.HyprMXWebViewClientListener wrapped = listener;
            int after = index + 93;
            counter = after % 128;
            return wrapped;
        }

        // Decodes y using the seed z and the key chars k, scrambled per position
        private static String decodeString(String z, int i, String k, char j, String y) {
            Object data = y;
            Object keyData = k;
            Object seedData = z;
            if (y != null) {
                int next = index + 61;
                counter = next % 128;
                data = y.toCharArray();
            }
            char[] b = (char[]) data;
            if (k != null) {
                int next = counter + 95;
                index = next % 128;
                if (next % 2 != 0) {
                    keyData = k.toCharArray();
                    try {
                        ((WebViewClientListener) null).baseHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    keyData = k.toCharArray();
                }
            }
            char[] d = (char[]) keyData;
            int g = 0;
            if (z != null) {
                int next = counter + 41;
                index = next % 128;
                if (next % 2 != 0) {
                    seedData = z.toCharArray();
                    try {
                        ((WebViewClientListener) null).baseHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    seedData = z.toCharArray();
                }
            }
            // Both arrays are copied before they are changed, so the mixing works on arrays
            // private to this call.
            char[] c = ((char[]) seedData).clone();
            d = d.clone();
            c[0] = (char) (j ^ c[0]);
            d[2] += (char) i;
            int length = b.length;
            char[] e = new char[length];
            for (; g < length; g++) {
                KeyMixer.scramble(c, d, g);
                e[g] = (char) (b[g] ^ c[(g + 3) % 4] ^ key ^ offset ^ mask);
            }
            return new String(e);
        }

        /**
         * Calls the superclass hashCode, skipping any override in this class.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an SDK offer viewer listener: a message timeout is reported to the adapter's dispatch
     * first and is then forwarded to the wrapped listener when one is set.
     */
    class OfferViewerListener implements OfferViewerHandler.OfferViewerHandlerListener, Supplier {
        private static int counter = 1;
        private static int index;
        private static long key = 6107756549113969706L;

        private HyprMXAdapter adapter = HyprMXAdapter.this;
        private OfferViewerHandler.OfferViewerHandlerListener listener;
        private AdRequestContext session;

        OfferViewerListener(OfferViewerHandler.OfferViewerHandlerListener listener, AdRequestContext session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onHandleMessageTimeOut() {
            adapter.dispatch(this, session, decodeString("").intern());
            if (listener != null) {
                int next = counter + 87;
                index = next % 128;
                if (next % 2 == 0) {
                    listener.onHandleMessageTimeOut();
                } else {
                    listener.onHandleMessageTimeOut();
                    try {
                        int trap = 57 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int after = counter + 101;
                index = after % 128;
            }
        }

        /**
         * Returns the wrapped listener as given at construction.
         */
        @Override
        public final Object get() {
            int next = index + 111;
            counter = next % 128;
            OfferViewerHandler.OfferViewerHandlerListener wrapped = this.listener;
            int after = index + 77;
            counter = after % 128;
            if (after % 2 == 0) {
                try {
                    int trap = 55 / 0;
                    return wrapped;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return wrapped;
        }

        // Decodes a string whose first char is the per-string key
        private static String decodeString(String h) {
            Object source = h;
            int next = index + 85;
            counter = next % 128;
            convert: {
                if (next % 2 != 0) {
                    if (h == null) {
                        break convert;
                    }
                } else {
                    try {
                        int trap = 89 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                    if (h == null) {
                        break convert;
                    }
                }
                int step = index + 19;
                counter = step % 128;
                source = h.toCharArray();
            }
            char[] b = (char[]) source;
            char k = b[0];
            char[] c = new char[b.length - 1];
            for (int i = 1; i < b.length; i++)
                c[i - 1] = (char) (b[i] ^ i * k ^ key);
            return new String(c);
        }
    }

}
