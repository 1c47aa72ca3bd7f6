package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class to handle ad signal forwarding.
 */
public final class AdEventForwarder extends Bridge {

    // Counters stepped on every call; their parity selects the branches taken below.
    static int flowState;
    static int flowStateNext = 1;
    private static char[] charTable;
    private String adTag;

    /**
     * Generates mapping between hook keys and their handlers.
     *
     * @return new map containing handlers for all supported hooks
     */
    @Override
    final Map<String, Bridge.Handler2> createHandlerMap() {
        // Keys are built at runtime by decodeString, and each is interned so it is the canonical
        // String instance for its contents.
        Map<String, Bridge.Handler2> tmp = new HashMap<>();
        tmp.put(decodeString('\uad2c', 1032, 10).intern(), new HookHandler5());
        tmp.put(decodeString('\0', 1042, 9).intern(), new HookHandler11());
        tmp.put(decodeString('\u7a10', 1051, 14).intern(), new HookHandler25());
        tmp.put(decodeString('\0', 1065, 15).intern(), new HookHandler34());
        tmp.put(decodeString('\u424d', 1080, 13).intern(), new HookHandler45());
        tmp.put(decodeString('\0', 1093, 15).intern(), new HookHandler46());
        tmp.put(decodeString('\u09f7', 1108, 22).intern(), new HookHandler48());
        tmp.put(decodeString('\0', 1130, 14).intern(), new HookHandler50());
        tmp.put(decodeString('\0', 1144, 25).intern(), new HookHandler54());
        tmp.put(decodeString('\u7442', 1169, 23).intern(), new HookHandler4());
        tmp.put(decodeString('\ub754', 1192, 23).intern(), new HookHandler3());
        tmp.put(decodeString('\u2df1', 1215, 17).intern(), new HookHandler2());
        tmp.put(decodeString('\0', 1232, 23).intern(), new HookHandler1());
        AdEventForwarder forwarder = this;
        // Inline handlers take the listener from args.get(0), so the argument list must hold at
        // least one element of the cast type. An empty list makes get(0) throw, and a listener of
        // the wrong type makes the cast throw.
        tmp.put(decodeString('\u8c6e', 1255, 28).intern(), new Bridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext adContext) {
                // The incentivized listener is replaced by a wrapper bound to this forwarder and
                // the request context, so events pass through the wrapper first.
                return AdEventForwarder.wrapIncentivizedListener(forwarder, (XIncentivizedEventListener) args.get(0), adContext);
            }
        });
        // The same single-argument pattern applies to the inline listener, the inline adapter
        // listener, the interstitial listeners, the web view listener, the bid listener and the
        // two video listeners below.
        tmp.put(decodeString('\0', 1283, 22).intern(), new Bridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext adContext) {
                return AdEventForwarder.wrapInlineListener(forwarder, (InlineAd.InlineListener) args.get(0), adContext);
            }
        });
        tmp.put(decodeString('\0', 1305, 29).intern(), new Bridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext adContext) {
                return AdEventForwarder.wrapInlineAdapterListener(forwarder, (InlineAdapter.InlineAdapterListener) args.get(0), adContext);
            }
        });
        tmp.put(decodeString('\u3ce9', 1334, 28).intern(), new Bridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext adContext) {
                return AdEventForwarder.wrapInterstitialListener(forwarder, (InterstitialAd.InterstitialListener) args.get(0), adContext);
            }
        });
        tmp.put(decodeString('\0', 1362, 35).intern(), new Bridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext adContext) {
                return AdEventForwarder.wrapInterstitialAdapterListener(forwarder, (InterstitialAdapter.InterstitialAdapterListener) args.get(0), adContext);
            }
        });
        tmp.put(decodeString('\0', 1397, 25).intern(), new Bridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext adContext) {
                return AdEventForwarder.wrapWebViewListener(forwarder, (MMWebView.MMWebViewListener) args.get(0), adContext);
            }
        });
        tmp.put(decodeString('\u51be', 1422, 26).intern(), new Bridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext adContext) {
                return AdEventForwarder.wrapBidRequestListener(forwarder, (BidRequestListener) args.get(0), adContext);
            }
        });
        tmp.put(decodeString('\ud70d', 1448, 30).intern(), new Bridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext adContext) {
                return AdEventForwarder.wrapVpaidListener(forwarder, (VPAIDWebView.VPAIDVideoViewListener) args.get(0), adContext);
            }
        });
        tmp.put(decodeString('\u7f29', 1478, 29).intern(), new Bridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext adContext) {
                return AdEventForwarder.wrapVastListener(forwarder, (VASTVideoView.VASTVideoViewListener) args.get(0), adContext);
            }
        });
        tmp.put(decodeString('\u33de', 1507, 12).intern(), new HookHandler18());
        tmp.put(decodeString('\0', 1519, 11).intern(), new HookHandler19());
        tmp.put(decodeString('\ue4b0', 1530, 15).intern(), new HookHandler16());
        tmp.put(decodeString('\0', 1545, 26).intern(), new HookHandler17());
        tmp.put(decodeString('\0', 1571, 27).intern(), new HookHandler20());
        tmp.put(decodeString('\0', 1598, 14).intern(), new HookHandler22());
        tmp.put(decodeString('\0', 1612, 8).intern(), new HookHandler24());
        tmp.put(decodeString('\u959a', 1620, 13).intern(), new HookHandler23());
        tmp.put(decodeString('\0', 1633, 25).intern(), new HookHandler21());
        tmp.put(decodeString('\0', 1658, 30).intern(), new HookHandler30());
        tmp.put(decodeString('\ufc02', 1688, 13).intern(), new HookHandler26());
        tmp.put(decodeString('\u725f', 1701, 15).intern(), new HookHandler27());
        tmp.put(decodeString('\uf379', 1716, 26).intern(), new HookHandler29());
        tmp.put(decodeString('\0', 1742, 20).intern(), new HookHandler28());
        tmp.put(decodeString('\ubd29', 1762, 18).intern(), new HookHandler35());
        tmp.put(decodeString('\u6343', 1780, 15).intern(), new HookHandler33());
        tmp.put(decodeString('\u829d', 1795, 27).intern(), new HookHandler32());
        tmp.put(decodeString('\u9664', 1822, 32).intern(), new HookHandler31());
        tmp.put(decodeString('\u9664', 1822, 32).intern(), new HookHandler36());
        tmp.put(decodeString('\0', 1854, 13).intern(), new HookHandler37());
        tmp.put(decodeString('\0', 1867, 14).intern(), new HookHandler39());
        tmp.put(decodeString('\u4cfa', 1881, 18).intern(), new HookHandler40());
        tmp.put(decodeString('\u24e6', 1899, 19).intern(), new HookHandler38());
        tmp.put(decodeString('\0', 1918, 22).intern(), new HookHandler43());
        tmp.put(decodeString('\u9fd7', 1940, 28).intern(), new HookHandler44());
        tmp.put(decodeString('\0', 1968, 29).intern(), new HookHandler41());
        tmp.put(decodeString('\u330b', 1997, 28).intern(), new HookHandler42());
        tmp.put(decodeString('\0', 2025, 35).intern(), new HookHandler49());
        tmp.put(decodeString('\u72e8', 2060, 14).intern(), new HookHandler47());
        // The counter step is (flowState + 61) mod 128. For example, flowState 3 gives 64, which
        // is even. The parity of the unreduced sum picks the branch.
        int step = flowState + 61;
        // Keeping the counters in 0..127 means the sums never overflow an int.
        flowStateNext = step % 128;
        if ((step % 2 == 0 ? 99 : 49) != 99) {
            return tmp;
        }
        try {
            int length = ((Object[]) null).length;
            return tmp;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Returns the interstitial flag of the passed web view options.
     *
     * @param options {@link MMWebView.MMWebViewOptions} containing interstitial flag
     * @return the options' interstitial flag
     */
    private static boolean isInterstitial(final MMWebView.MMWebViewOptions options) {
        // Each accessor advances one counter from the other. This ordering couples every call to
        // the state left by the previous call, whichever thread made it.
        int step = flowStateNext + 81;
        flowState = step % 128;
        int parity = step % 2;
        int fallback = 0;
        int selector = parity != 0 ? 0 : 1;
        // The flag is read before the counter branch, so a null options argument throws
        // NullPointerException on every call.
        boolean interstitial = options.interstitial;
        if (selector != 1) {
            try {
                ((AdEventForwarder) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextStep = flowState + 1;
        flowStateNext = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : fallback) != 1) {
            return interstitial;
        }
        try {
            int length = ((Object[]) null).length;
            return interstitial;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * This returns the SDK-wide AppInfo without further handling. Parity only decides which path
     * is taken.
     */
    static AppInfo getAppInfo() {
        int step = flowState + 123;
        flowStateNext = step % 128;
        int parity = step % 2;
        // The result of MMSDK.getAppInfo() is returned as is, and null is passed through
        // unchanged.
        AppInfo appInfo = MMSDK.getAppInfo();
        int nextStep = flowState + 91;
        flowStateNext = nextStep % 128;
        if ((nextStep % 2 == 0 ? 9 : 52) != 9) {
            return appInfo;
        }
        try {
            int length = ((Object[]) null).length;
            return appInfo;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * The site id is read straight from info, so a null info throws before any result is produced.
     */
    static String getSiteId(AppInfo info) {
        int step = flowStateNext + 67;
        flowState = step % 128;
        int parity = step % 2;
        String siteId = info.getSiteId();
        int nextStep = flowState + 83;
        flowStateNext = nextStep % 128;
        int nextParity = nextStep % 2;
        return siteId;
    }

    /**
     * The placement id is read from the public field placementId.
     */
    static String getPlacementId(AdPlacement placement) {
        int step = flowStateNext + 85;
        flowState = step % 128;
        int selector = step % 2 != 0 ? 1 : 0;
        String placementId = placement.placementId;
        if (selector != 0) {
            try {
                ((AdEventForwarder) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextStep = flowState + 99;
        flowStateNext = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 18) != 18) {
            try {
                int quotient = 65 / 0;
                return placementId;
            } catch (Throwable error) {
                throw error;
            }
        }
        return placementId;
    }

    /**
     * The creative info is taken from the placement and passed through unchanged, including null.
     */
    static CreativeInfo getCreativeInfo(AdPlacement placement) {
        int step = flowState + 43;
        flowStateNext = step % 128;
        int parity = step % 2;
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        int nextStep = flowState + 111;
        flowStateNext = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return creativeInfo;
        }
        try {
            int length = ((Object[]) null).length;
            return creativeInfo;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * A null info throws NullPointerException at the getter call.
     */
    static String getCreativeId(CreativeInfo info) {
        int step = flowStateNext + 75;
        flowState = step % 128;
        int parity = step % 2;
        String creativeId = info.getCreativeId();
        int nextStep = flowStateNext + 89;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((AdEventForwarder) null).superHashCode();
                return creativeId;
            } catch (Throwable error) {
                throw error;
            }
        }
        return creativeId;
    }

    /**
     * The demand source is read before the parity check, so the getter runs on every call.
     */
    static String getDemandSource(CreativeInfo info) {
        int step = flowStateNext + 109;
        flowState = step % 128;
        int selector = step % 2 != 0 ? 10 : 24;
        String demandSource = info.getDemandSource();
        if (selector == 10) {
            try {
                ((AdEventForwarder) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return demandSource;
    }

    /**
     * The reporter belongs to the given request state, and this method does not cache it.
     */
    static AdPlacementReporter getAdPlacementReporter(AdPlacement.RequestState state) {
        int step = flowStateNext + 75;
        flowState = step % 128;
        int parity = step % 2;
        AdPlacementReporter adPlacementReporter = state.getAdPlacementReporter();
        int nextStep = flowStateNext + 111;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return adPlacementReporter;
        }
        try {
            int quotient = 69 / 0;
            return adPlacementReporter;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * The map is returned as the raw type, with no copy made here, so changes made by callers
     * reach the placement's own map.
     */
    static Map getAdPlacementMetaDataMap(AdPlacement placement) {
        int step = flowState + 119;
        flowStateNext = step % 128;
        int parity = step % 2;
        Map adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
        int nextStep = flowStateNext + 55;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 27 : 13) != 13) {
            try {
                int length = ((Object[]) null).length;
                return adPlacementMetaDataMap;
            } catch (Throwable error) {
                throw error;
            }
        }
        return adPlacementMetaDataMap;
    }

    /**
     * The incentivized listener is read through the placement's x-prefixed accessor.
     */
    static XIncentivizedEventListener getIncentivizedListener(AdPlacement placement) {
        int step = flowState + 101;
        flowStateNext = step % 128;
        int parity = step % 2;
        XIncentivizedEventListener listener = placement.xGetIncentivizedListener();
        int nextStep = flowState + 31;
        flowStateNext = nextStep % 128;
        int nextParity = nextStep % 2;
        return listener;
    }

    /**
     * The listener is installed on the placement before the counter branch, so the placement is
     * changed even if a later step throws.
     */
    static void setIncentivizedListener(AdPlacement placement, XIncentivizedEventListener listener) {
        int step = flowState + 125;
        flowStateNext = step % 128;
        int selector = step % 2 == 0 ? 1 : 0;
        placement.xSetIncentivizedListener(listener);
        if (selector == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextStep = flowState + 5;
        flowStateNext = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * The listener is set before any counter-dependent step, for the same reason as in
     * setIncentivizedListener.
     */
    static void setInlineListener(InlineAd ad, InlineAd.InlineListener listener) {
        int step = flowStateNext + 71;
        flowState = step % 128;
        int selector = step % 2 != 0 ? 28 : 68;
        int fallback = 0;
        ad.setListener(listener);
        if (selector == 28) {
            try {
                int quotient = 8 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextStep = flowState + 33;
        flowStateNext = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : fallback) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Both counters are advanced from flowStateNext, so flowState ends up holding the second step,
     * (flowStateNext + 125) mod 128.
     */
    static void setInterstitialListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
        int step = flowStateNext + 71;
        flowState = step % 128;
        int selector = step % 2 != 0 ? 1 : 0;
        ad.setListener(listener);
        if (selector != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextStep = flowStateNext + 125;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 89 : 37) != 37) {
            try {
                ((AdEventForwarder) null).superHashCode();
                return;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * The wrapper is built before the counter advances. Construction happens on every call, and
     * each call makes a new inner instance tied to forwarder.
     */
    static XIncentivizedEventListener wrapIncentivizedListener(AdEventForwarder forwarder, XIncentivizedEventListener listener, AdRequestContext adContext) {
        IncentivizedAdForwarder wrapper = forwarder.new IncentivizedAdForwarder(listener, adContext);
        int step = flowStateNext + 13;
        flowState = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Inner wrappers capture forwarder, so the forwarder stays reachable for as long as the SDK
     * holds the wrapper.
     */
    static Object wrapInlineListener(AdEventForwarder forwarder, InlineAd.InlineListener listener, AdRequestContext adContext) {
        InlineAdForwarder wrapper = forwarder.new InlineAdForwarder(listener, adContext);
        int step = flowState + 7;
        flowStateNext = step % 128;
        if ((step % 2 == 0 ? 80 : 9) != 9) {
            try {
                ((AdEventForwarder) null).superHashCode();
                return wrapper;
            } catch (Throwable error) {
                throw error;
            }
        }
        return wrapper;
    }

    static Object wrapInlineAdapterListener(AdEventForwarder forwarder, InlineAdapter.InlineAdapterListener listener, AdRequestContext adContext) {
        InlineAdapterBridge wrapper = forwarder.new InlineAdapterBridge(listener, adContext);
        int step = flowState + 61;
        flowStateNext = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((AdEventForwarder) null).superHashCode();
                return wrapper;
            } catch (Throwable error) {
                throw error;
            }
        }
        return wrapper;
    }

    static Object wrapInterstitialListener(AdEventForwarder forwarder, InterstitialAd.InterstitialListener listener, AdRequestContext adContext) {
        InterstitialBridge wrapper = forwarder.new InterstitialBridge(listener, adContext);
        int step = flowState + 85;
        flowStateNext = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static Object wrapInterstitialAdapterListener(AdEventForwarder forwarder, InterstitialAdapter.InterstitialAdapterListener listener, AdRequestContext adContext) {
        InterstitialAdapterBridge wrapper = forwarder.new InterstitialAdapterBridge(listener, adContext);
        int step = flowStateNext + 43;
        flowState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * The web view listener is wrapped in a DefaultWebHandler carrying the request context.
     */
    static Object wrapWebViewListener(AdEventForwarder forwarder, MMWebView.MMWebViewListener listener, AdRequestContext adContext) {
        DefaultWebHandler wrapper = forwarder.new DefaultWebHandler(listener, adContext);
        int step = flowState + 81;
        flowStateNext = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Bid request callbacks are routed through a BidListener wrapper.
     */
    static Object wrapBidRequestListener(AdEventForwarder forwarder, BidRequestListener listener, AdRequestContext adContext) {
        BidListener wrapper = forwarder.new BidListener(listener, adContext);
        int step = flowState + 19;
        flowStateNext = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * VPAID video view callbacks are routed through a VideoListenerWrapper.
     */
    static Object wrapVpaidListener(AdEventForwarder forwarder, VPAIDWebView.VPAIDVideoViewListener listener, AdRequestContext adContext) {
        VideoListenerWrapper wrapper = forwarder.new VideoListenerWrapper(listener, adContext);
        int step = flowStateNext + 85;
        flowState = step % 128;
        if ((step % 2 != 0 ? 32 : 23) != 23) {
            try {
                ((AdEventForwarder) null).superHashCode();
                return wrapper;
            } catch (Throwable error) {
                throw error;
            }
        }
        return wrapper;
    }

    /**
     * VAST video view callbacks are routed through a ListenerForwarder.
     */
    static Object wrapVastListener(AdEventForwarder forwarder, VASTVideoView.VASTVideoViewListener listener, AdRequestContext adContext) {
        ListenerForwarder wrapper = forwarder.new ListenerForwarder(listener, adContext);
        int step = flowStateNext + 55;
        flowState = step % 128;
        if ((step % 2 != 0 ? 86 : 30) != 86) {
            return wrapper;
        }
        try {
            ((AdEventForwarder) null).superHashCode();
            return wrapper;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * This returns the parser's creatives list directly, and a null list is passed through.
     */
    static List getCreatives(VASTParser.Ad ad) {
        int step = flowStateNext + 63;
        flowState = step % 128;
        int parity = step % 2;
        List creatives = ad.creatives;
        int nextStep = flowStateNext + 1;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return creatives;
    }

    /**
     * The result is null when the creative carries no linear ad.
     */
    static VASTParser.LinearAd getLinearAd(VASTParser.Creative creative) {
        int step = flowState + 11;
        flowStateNext = step % 128;
        int parity = step % 2;
        VASTParser.LinearAd linearAd = creative.linearAd;
        int nextStep = flowState + 3;
        flowStateNext = nextStep % 128;
        int nextParity = nextStep % 2;
        return linearAd;
    }

    /**
     * The companion ad list is returned by reference from the creative.
     */
    static List getCompanionAds(VASTParser.Creative creative) {
        int step = flowState + 105;
        flowStateNext = step % 128;
        int parity = step % 2;
        List companionAds = creative.companionAds;
        int nextStep = flowStateNext + 39;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 28 : 32) != 32) {
            try {
                int length = ((Object[]) null).length;
                return companionAds;
            } catch (Throwable error) {
                throw error;
            }
        }
        return companionAds;
    }

    /**
     * The click-through value is returned as parsed, which may be null.
     */
    static String getCompanionClickThrough(VASTParser.CompanionAd ad) {
        int step = flowStateNext + 107;
        flowState = step % 128;
        int parity = step % 2;
        String companionClickThrough = ad.companionClickThrough;
        int nextStep = flowState + 97;
        flowStateNext = nextStep % 128;
        int nextParity = nextStep % 2;
        return companionClickThrough;
    }

    /**
     * The tracking list is returned by reference, so changes affect the parsed ad.
     */
    static List getCompanionClickTracking(VASTParser.CompanionAd ad) {
        int step = flowStateNext + 17;
        flowState = step % 128;
        int parity = step % 2;
        List companionClickTracking = ad.companionClickTracking;
        int nextStep = flowState + 75;
        flowStateNext = nextStep % 128;
        int nextParity = nextStep % 2;
        return companionClickTracking;
    }

    /**
     * The video clicks object is taken directly from the linear ad.
     */
    static VASTParser.VideoClicks getVideoClicks(VASTParser.LinearAd ad) {
        int step = flowStateNext + 63;
        flowState = step % 128;
        int parity = step % 2;
        VASTParser.VideoClicks videoClicks = ad.videoClicks;
        int nextStep = flowState + 85;
        flowStateNext = nextStep % 128;
        int nextParity = nextStep % 2;
        return videoClicks;
    }

    /**
     * The icon list is read from the linear ad before the parity branch.
     */
    static List getIcons(VASTParser.LinearAd ad) {
        int step = flowState + 105;
        flowStateNext = step % 128;
        int selector = step % 2 == 0 ? 75 : 0;
        List icons = ad.icons;
        if (selector != 0) {
            try {
                int quotient = 4 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        return icons;
    }

    /**
     * The icon clicks object is read from the icon field.
     */
    static VASTParser.IconClicks getIconClicks(VASTParser.Icon icon) {
        int step = flowStateNext + 75;
        flowState = step % 128;
        int parity = step % 2;
        VASTParser.IconClicks iconClicks = icon.iconClicks;
        int nextStep = flowStateNext + 27;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return iconClicks;
            } catch (Throwable error) {
                throw error;
            }
        }
        return iconClicks;
    }

    /**
     * The icon click-through value is returned from the clicks field as parsed.
     */
    static String getClickThrough(VASTParser.IconClicks clicks) {
        int step = flowStateNext + 37;
        flowState = step % 128;
        int parity = step % 2;
        String clickThrough = clicks.clickThrough;
        int nextStep = flowState + 23;
        flowStateNext = nextStep % 128;
        if ((nextStep % 2 == 0 ? 22 : 82) != 22) {
            return clickThrough;
        }
        try {
            ((AdEventForwarder) null).superHashCode();
            return clickThrough;
        } catch (Throwable error) {
            throw error;
        }
    }
}
