/*
 * Connects the Verizon Ads SDK to an agent-backed bridge. lookupClass turns a lookup name into an
 * SDK or forwarder class, and createHandlerMap builds the table from event name to handler. The
 * static read and new helpers give handlers one-call access to SDK getters and to forwarder
 * construction. Each inner forwarder wraps one SDK listener: on every callback it first reports
 * the event through the bridge's dispatch, with its request context and the callback's arguments,
 * and only then calls the wrapped listener if one was given. Every lookup and event name comes
 * from decodeString10 or from a forwarder's own decryptString, so the static tables must be
 * initialized before any of these run.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.DataStore;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.VASAds;
import com.verizon.ads.Waterfall;
import com.verizon.ads.WaterfallResult;
import com.verizon.ads.edition.BuildConfig;
import com.verizon.ads.inlineplacement.InlineAdAdapter;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialvastadapter.VASTActivity;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.interstitialwebadapter.WebViewActivity;
import com.verizon.ads.support.VASActivity;
import com.verizon.ads.support.VASPlacement;
import com.verizon.ads.vastcontroller.VASTController;
import com.verizon.ads.vastcontroller.VASTVideoView;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.MRAIDExpandedActivity;
import com.verizon.ads.webview.VASAdsMRAIDWebView;
import com.verizon.ads.webview.VASAdsWebView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class will capture and send Verizon Ads network events.
 */
public final class VerizonAdsNetwork extends Bridge {


    /**
     * Constructs an instance bound to the given agent.
     *
     * @param agent a reference to the agent being used by this bridge.
     */
    public VerizonAdsNetwork(String className, IAgent agent) {
        // Hands both values to the Bridge constructor unchanged; this class declares no instance
        // fields of its own, and only its forwarders capture the instance.
        super(className, agent);
    }

    /**
     * @see Bridge#getTypeName()
     */
    @Override
    public final String getTypeName() {
        // Advances the shared counter pair: the sum is stored mod 128 in nextIndex, keeping it in
        // 0..127, and the parity of the unreduced sum picks which decoded name is asked for. On a
        // fresh class slotCursor is 1, so the sum is 6, nextIndex becomes 6 and the even branch
        // runs.
        int i = slotCursor + 5;
        nextIndex = i % 128;
        String string;
        // The whole lookup sits in a try that catches Throwable, so an Error such as
        // NoClassDefFoundError, raised if BuildConfig cannot be loaded, is swallowed along with
        // any exception from the agent.
        try {
            if (i % 2 != 0) {
                // Passes the SDK's BuildConfig class and an interned decoded name to the agent's
                // getFirstString; whatever string the agent returns, null included, becomes the
                // type name.
                string = getAgent().getFirstString(BuildConfig.class, decodeString10('\0', 1, 60).intern());
            } else {
                string = getAgent().getFirstString(BuildConfig.class, decodeString10('\0', 0, 12).intern());
            }
            return string;
        }
        catch (Throwable unused) {
            return null;
        }
    }

    /**
     * Resolves a class of the Verizon Ads SDK or one of the forwarders by its lookup name.
     *
     * @return the matching class, or null when the name is unknown
     */
    @Override
    final Class lookupClass(String str) {
        Class cls;
        // Dispatches on String.hashCode first and then confirms with equals, the same two-step
        // test a Java string switch uses. The equals check is what separates names whose hash
        // values collide.
        int hashCode = str.hashCode();
        int i = 1;
        int indexOf = 0;
        // The labeled block has two exits. A matched case leaves with break found and keeps its
        // indexOf, while any plain break, or the default, falls through to the line that sets
        // indexOf to -1.
        found: {
            int i2;
            // Each case tests one known hash. For example, a name whose hash is 2112693234 only
            // counts as found when it also equals the decoded 35-character name at table offset
            // 23, and it then gets index 1.
            switch (hashCode) {
                case -1985702360:
                    // Names are decoded and interned on every call, so each lookup pays for
                    // decoding the candidate that shares its hash.
                    if (str.equals(decodeString10('\0', 58, 15).intern())) {
                        indexOf = 2;
                        break found;
                    }
                    break;
                case -1886126167:
                    // With i fixed at 1, the ternary is 1 on a match and 0 otherwise, so only an
                    // equal name reaches index 9.
                    if ((!str.equals(decodeString10('\u3453', 269, 44).intern()) ? 0 : i) != 0) {
                        indexOf = 9;
                        break found;
                    }
                    break;
                case -1770293112:
                    if (str.equals(decodeString10('\u0dc9', 500, 6).intern())) {
                        indexOf = 18;
                        break found;
                    }
                    break;
                case -1695562663:
                    if (str.equals(decodeString10('\u8850', 632, 17).intern())) {
                        int i3 = nextIndex + 69;
                        slotCursor = i3 % 128;
                        int i4 = i3 % 2;
                        indexOf = 27;
                        i2 = nextIndex + 61;
                        slotCursor = i2 % 128;
                        int i5 = i2 % 2;
                        break found;
                    }
                    break;
                case -1577933199:
                    // Here indexOf doubles as a flag. An equal name sets it to 1, which lets
                    // control reach the assignment of 12, while a mismatch leaves 0 and the break
                    // sends it to -1.
                    if (str.equals(decodeString10('\ue407', 373, 13).intern())) {
                        indexOf = 1;
                    }
                    if (indexOf != 1) {
                        break;
                    }
                    indexOf = 12;
                    break found;
                case -1528173622:
                    if (str.equals(decodeString10('\u403c', 811, 24).intern())) {
                        int i3 = nextIndex + 109;
                        slotCursor = i3 % 128;
                        int i4 = i3 % 2;
                        indexOf = 37;
                        break found;
                    }
                    break;
                case -1444943874:
                    // This case inverts the flag. A mismatch sets indexOf to 1 and breaks out to
                    // -1, while an equal name keeps 0 and goes on to index 38.
                    if (!str.equals(decodeString10('\u9ecf', 835, 18).intern())) {
                        indexOf = 1;
                    }
                    if (indexOf != 1) {
                        int i3 = nextIndex + 109;
                        slotCursor = i3 % 128;
                        int i4 = i3 % 2;
                        indexOf = 38;
                        break found;
                    }
                    break;
                case -1282232751: {
                    if (str.equals(decodeString10('\0', 756, 24).intern())) {
                        indexOf = 1;
                    }
                    if (indexOf != 1) {
                        break;
                    }
                    int i3 = nextIndex + 123;
                    slotCursor = i3 % 128;
                    if (i3 % 2 == 0) {
                        indexOf = 77;
                        break found;
                    }
                    indexOf = 35;
                    break found;
                }
                case -1275452944:
                    // The ternary yields 68 only on a match, so any other name breaks out and ends
                    // at -1, while a match continues to index 30.
                    if ((str.equals(decodeString10('\u606d', 685, 13).intern()) ? 68 : 87) != 68) {
                        break;
                    }
                    indexOf = 30;
                    break found;
                case -1247968508:
                    if (!str.equals(decodeString10('\0', 212, 45).intern())) {
                        indexOf = 1;
                    }
                    if (indexOf != 1) {
                        indexOf = 7;
                        break found;
                    }
                    break;
                case -1093658057:
                    // A match here leaves through break found without assigning, so indexOf keeps
                    // its initial 0, which the second switch maps to VASActivity just as it does
                    // index 1.
                    if (str.equals(decodeString10('\0', 12, 11).intern())) {
                        i2 = slotCursor + 91;
                        nextIndex = i2 % 128;
                        int i3 = i2 % 2;
                        break found;
                    }
                    break;
                case -1041559633:
                    // With i at 1, a mismatch gives 1 and breaks out to -1; only a match gives 0
                    // and reaches index 33.
                    if ((str.equals(decodeString10('\0', 728, 15).intern()) ? 0 : i) != 0) {
                        break;
                    }
                    indexOf = 33;
                    break found;
                case -934975289:
                    if (str.equals(decodeString10('\u7a35', 522, 23).intern())) {
                        indexOf = 20;
                        break found;
                    }
                    break;
                case -832601017:
                    if (str.equals(decodeString10('\0', 73, 54).intern())) {
                        indexOf = 3;
                        break found;
                    }
                    break;
                case -744650788:
                    if (str.equals(decodeString10('\u3016', 663, 22).intern())) {
                        indexOf = 29;
                        break found;
                    }
                    break;
                case -716864842:
                    if (str.equals(decodeString10('\u831a', 560, 9).intern())) {
                        indexOf = 22;
                        break found;
                    }
                    break;
                case -679258090:
                    if (str.equals(decodeString10('\0', 386, 37).intern())) {
                        indexOf = 13;
                        break found;
                    }
                    break;
                case -550936197:
                    if (str.equals(decodeString10('\0', 127, 12).intern())) {
                        indexOf = 4;
                        break found;
                    }
                    break;
                case -498709917:
                    if (str.equals(decodeString10('\u6f73', 449, 22).intern())) {
                        indexOf = 16;
                        break found;
                    }
                    break;
                case -127691628:
                    if (str.equals(decodeString10('\0', 471, 29).intern())) {
                        indexOf = 17;
                        break found;
                    }
                    break;
                case 19250561:
                    if (str.equals(decodeString10('\0', 257, 12).intern())) {
                        indexOf = 8;
                        break found;
                    }
                    break;
                case 21596390:
                    if (str.equals(decodeString10('\u64f7', 780, 31).intern())) {
                        indexOf = 36;
                        break found;
                    }
                    break;
                case 60535239:
                    if (str.equals(decodeString10('\ufdc0', 587, 22).intern())) {
                        indexOf = 25;
                        break found;
                    }
                    break;
                case 316592339:
                    if (str.equals(decodeString10('\0', 569, 9).intern())) {
                        int i3 = slotCursor + 119;
                        nextIndex = i3 % 128;
                        if (i3 % 2 != 0) {
                            indexOf = 107;
                            break found;
                        }
                        indexOf = 23;
                        break found;
                    }
                    break;
                case 320151695:
                    // Same match-flag pattern with 60 and 90: only an equal name reaches index 15.
                    if ((str.equals(decodeString10('\0', 435, 14).intern()) ? 60 : 90) != 60) {
                        break;
                    }
                    indexOf = 15;
                    break found;
                case 545620633:
                    if (str.equals(decodeString10('\u1305', 853, 25).intern())) {
                        indexOf = 39;
                        break found;
                    }
                    break;
                case 658170611:
                    if (str.equals(decodeString10('\0', 545, 15).intern())) {
                        indexOf = 21;
                        break found;
                    }
                    break;
                case 791823967:
                    if (str.equals(decodeString10('\ua9f4', 191, 21).intern())) {
                        indexOf = 6;
                        break found;
                    }
                    break;
                case 904737560:
                    if (str.equals(decodeString10('\u988a', 139, 52).intern())) {
                        indexOf = 5;
                        break found;
                    }
                    break;
                case 1082677956:
                    if (str.equals(decodeString10('\0', 698, 21).intern())) {
                        int i3 = slotCursor + 15;
                        nextIndex = i3 % 128;
                        int i4 = i3 % 2;
                        indexOf = 31;
                        break found;
                    }
                    break;
                case 1195950358:
                    // Same pattern with 45 and 69: only an equal name reaches index 40, the
                    // WebControllerForwarder entry.
                    if ((str.equals(decodeString10('\u9f08', 878, 23).intern()) ? 45 : 69) != 45) {
                        break;
                    }
                    indexOf = 40;
                    break found;
                case 1229221076:
                    if (str.equals(decodeString10('\u783e', 743, 13).intern())) {
                        indexOf = 34;
                        break found;
                    }
                    break;
                case 1327838359:
                    if (str.equals(decodeString10('\u9abf', 609, 23).intern())) {
                        int i3 = nextIndex + 31;
                        slotCursor = i3 % 128;
                        int i4 = i3 % 2;
                        indexOf = 26;
                        break found;
                    }
                    break;
                case 1379339461:
                    if (str.equals(decodeString10('\0', 331, 42).intern())) {
                        int i3 = nextIndex + 117;
                        slotCursor = i3 % 128;
                        int i4 = i3 % 2;
                        indexOf = 11;
                        break found;
                    }
                    break;
                case 1580628368:
                    if (str.equals(decodeString10('\u8cf7', 506, 16).intern())) {
                        indexOf = 19;
                        break found;
                    }
                    break;
                case 1629516599:
                    if (str.equals(decodeString10('\ucb4a', 578, 9).intern())) {
                        indexOf = 24;
                        break found;
                    }
                    break;
                case 1715070728:
                    if (str.equals(decodeString10('\ue3e4', 649, 14).intern())) {
                        indexOf = 28;
                        break found;
                    }
                    break;
                case 1785823050:
                    if (str.equals(decodeString10('\0', 313, 18).intern())) {
                        indexOf = 1;
                    }
                    if (indexOf != 1) {
                        break;
                    }
                    indexOf = 10;
                    break found;
                case 1790335218:
                    if (str.equals(decodeString10('\u5303', 719, 9).intern())) {
                        indexOf = 32;
                        break found;
                    }
                    break;
                case 1942105373:
                    if (str.equals(decodeString10('\uab73', 423, 12).intern())) {
                        indexOf = 14;
                        break found;
                    }
                    break;
                case 2112693234:
                    if (str.equals(decodeString10('\u442b', 23, 35).intern())) {
                        indexOf = 1;
                        break found;
                    }
                    break;
                default:
                    break;
            }
            // Reached by every unmatched name, including a hash hit whose equals test failed. No
            // case below handles -1, so such a name returns null.
            indexOf = -1;
        }
        // The first seven classes take index pairs (0 and 1, 2 and 3, up to 12 and 13), so two
        // different lookup names resolve to the same class. From 14 on, each index names one
        // class.
        switch (indexOf) {
            case 0:
            case 1:
                // Index 0 is reached only through the -1093658057 case, which keeps the initial
                // value, and index 1 through the 2112693234 case; both give VASActivity.
                cls = VASActivity.class;
                break;
            case 2:
            case 3:
                cls = WebViewActivity.class;
                break;
            case 4:
            case 5:
                cls = VASTActivity.class;
                break;
            case 6:
            case 7:
                cls = MRAIDExpandedActivity.class;
                break;
            case 8:
            case 9:
                cls = InlineAdView.class;
                break;
            case 10:
            case 11:
                cls = VASAdsMRAIDWebView.class;
                break;
            case 12:
            case 13:
                cls = VASAdsWebView.class;
                break;
            case 14:
                // From here each lookup name gives one class, with no second name for the same
                // type.
                cls = CreativeInfo.class;
                break;
            case 15:
                cls = InterstitialAd.class;
                break;
            case 16:
                cls = InterstitialAd.InterstitialAdListener.class;
                break;
            case 17:
                cls = InterstitialAdAdapter.InterstitialAdAdapterListener.class;
                break;
            case 18:
                cls = VASAds.class;
                break;
            case 19:
                cls = InlineAdView.InlineAdListener.class;
                break;
            case 20:
                cls = InlineAdAdapter.InlineAdAdapterListener.class;
                break;
            case 21:
                cls = InlineAdAdapter.class;
                break;
            case 22:
                cls = AdContent.class;
                break;
            case 23:
                cls = AdSession.class;
                break;
            case 24:
                cls = DataStore.class;
                break;
            case 25:
                cls = InterstitialWebAdapter.class;
                break;
            case 26:
                cls = InterstitialVASTAdapter.class;
                break;
            case 27:
                cls = VASActivity.VASActivityConfig.class;
                break;
            case 28:
                cls = VASTController.class;
                break;
            case 29:
                cls = VASTController.VASTControllerListener.class;
                break;
            case 30:
                cls = WebController.class;
                break;
            case 31:
                cls = WebController.WebControllerListener.class;
                break;
            case 32:
                cls = Waterfall.class;
                break;
            case 33:
                cls = WaterfallResult.class;
                break;
            case 34:
                cls = VASTVideoView.class;
                break;
            case 35:
                // Indexes 35 to 40 resolve to this file's own forwarder inner classes rather than
                // to SDK types.
                cls = InterstitialAdListenerForwarder.class;
                break;
            case 36:
                cls = InterstitialAdAdapterForwarder.class;
                break;
            case 37:
                cls = VASTControllerForwarder.class;
                break;
            case 38:
                cls = InlineAdListenerForwarder.class;
                break;
            case 39:
                cls = InlineAdAdapterForwarder.class;
                break;
            case 40:
                cls = WebControllerForwarder.class;
                break;
            default:
                // Any index without a case, including the -1 set for unknown names, yields null
                // rather than throwing.
                cls = null;
                break;
        }
        return cls;
    }

    /**
     * Builds the handlers for the bridged events, keyed by event name.
     *
     * @return map of the event handlers
     */
    @Override
    final Map<String, Bridge.CallHandler> createHandlerMap() {
        // Captures this bridge so the anonymous handlers below can pass it to the static
        // new...Forwarder factories. Those factories bind each forwarder to it as the enclosing
        // instance.
        final VerizonAdsNetwork outer = this;
        // A fresh HashMap is built on every call, so each caller gets its own table. If two
        // decoded keys were equal, the later put would replace the earlier handler.
        Map<String, Bridge.CallHandler> h = new HashMap<>();
        // Thirteen named handler classes come first, each stored under its own decoded event name;
        // the six anonymous handlers after them wrap SDK listeners in forwarders.
        h.put(decodeString10('\u0099', 901, 9).intern(), new VerizonSiteIdHandler());
        h.put(decodeString10('\u441c', 910, 26).intern(), new VerizonInterstitialPlacementIdHandler());
        h.put(decodeString10('\u983b', 936, 24).intern(), new VerizonInterstitialAdSessionHandler());
        h.put(decodeString10('\u70a5', 960, 20).intern(), new VerizonInlinePlacementIdHandler());
        h.put(decodeString10('\u3daf', 980, 18).intern(), new VerizonInlineAdSessionHandler());
        h.put(decodeString10('\0', 998, 15).intern(), new VerizonCreativeInfoHandler());
        h.put(decodeString10('\0', 1013, 13).intern(), new VerizonCreativeIdHandler());
        h.put(decodeString10('\ua9e8', 1026, 15).intern(), new VerizonDemandSourceHandler());
        h.put(decodeString10('\u5fbc', 1041, 31).intern(), new VerizonWebAdContentHandler());
        h.put(decodeString10('\u4305', 1072, 28).intern(), new VerizonVastAdContentHandler());
        h.put(decodeString10('\0', 1100, 10).intern(), new VerizonContentHandler());
        h.put(decodeString10('\0', 1110, 11).intern(), new VerizonMetadataHandler());
        h.put(decodeString10('\u7f7e', 1121, 25).intern(), new VerizonSetVastControllerListenerHandler());
        // Each anonymous handler expects the listener to wrap as the first list element. An empty
        // list makes list.get(0) throw IndexOutOfBoundsException, and an element of another type
        // throws ClassCastException at the cast.
        h.put(decodeString10('\ua493', 1146, 30).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, AdRequestContext cm) {
                // The forwarder is returned in place of the listener it wraps; the original stays
                // reachable through the forwarder's delegate field and its get method.
                return newInterstitialAdListenerForwarder(outer, (InterstitialAd.InterstitialAdListener) list.get(0), cm);
            }
        });
        h.put(decodeString10('\uc89a', 1176, 37).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, AdRequestContext cm) {
                // Same pattern for the interstitial adapter listener: element 0 is cast and
                // wrapped, and the handler's context becomes the forwarder's request context.
                return newInterstitialAdAdapterForwarder(outer, (InterstitialAdAdapter.InterstitialAdAdapterListener) list.get(0), cm);
            }
        });
        h.put(decodeString10('\uf3c3', 1213, 31).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, AdRequestContext cm) {
                return newInlineAdAdapterForwarder(outer, (InlineAdAdapter.InlineAdAdapterListener) list.get(0), cm);
            }
        });
        h.put(decodeString10('\0', 1244, 29).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, AdRequestContext cm) {
                return newWebControllerForwarder(outer, (WebController.WebControllerListener) list.get(0), cm);
            }
        });
        h.put(decodeString10('\u86ab', 1273, 30).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, AdRequestContext cm) {
                return newVastControllerForwarder(outer, (VASTController.VASTControllerListener) list.get(0), cm);
            }
        });
        h.put(decodeString10('\u2fed', 1303, 24).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, AdRequestContext cm) {
                // The last of the six wrapping handlers, here for InlineAdView.InlineAdListener; a
                // null first element is allowed through and becomes a null delegate.
                return newInlineAdListenerForwarder(outer, (InlineAdView.InlineAdListener) list.get(0), cm);
            }
        });
        int i1 = slotCursor + 119;
        nextIndex = i1 % 128;
        if (i1 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return h;
            } catch (Throwable th) {
                throw th;
            }
        }
        return h;
    }

    // Accessors used by the event handlers.

    static String readSiteId() {
        // Like the other accessors, this one first advances the shared counter pair. Only the
        // parity of each sum is ever tested, and the stored values stay in 0..127.
        int i = nextIndex + 87;
        slotCursor = i % 128;
        int i1 = i % 2;
        // This is a static SDK call, so no instance is needed; whatever the SDK returns, null
        // included, is passed back unchanged.
        String siteId = VASAds.getSiteId();
        int i2 = nextIndex + 19;
        slotCursor = i2 % 128;
        if ((i2 % 2 == 0 ? 66 : 73) != 73) {
            try {
                int i3 = 19 / 0;
                return siteId;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return siteId;
    }

    /**
     * Reads the placement id straight from the interstitial ad; a null ad throws
     * NullPointerException before any result is formed.
     */
    static String readInterstitialPlacementId(InterstitialAd ad) {
        int i = nextIndex + 101;
        slotCursor = i % 128;
        int i1 = i % 2 == 0 ? 10 : 62;
        String placementId = ad.getPlacementId();
        if (i1 != 62) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return placementId;
    }

    /**
     * Returns whatever getAdSession gives, without further checks; a null ad throws
     * NullPointerException at the call.
     */
    static AdSession readInterstitialAdSession(InterstitialAd ad) {
        int i = nextIndex + 119;
        slotCursor = i % 128;
        int i1 = i % 2 == 0 ? 2 : 86;
        AdSession adSession = ad.getAdSession();
        if (i1 == 2) {
            try {
                int i2 = 76 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return adSession;
    }

    /**
     * Inline counterpart of readInterstitialPlacementId: one getter call on the view, framed by
     * two counter updates whose parities are discarded.
     */
    static String readInlinePlacementId(InlineAdView view) {
        int i = nextIndex + 97;
        slotCursor = i % 128;
        int i1 = i % 2;
        String placementId = view.getPlacementId();
        int i2 = slotCursor + 107;
        nextIndex = i2 % 128;
        int i3 = i2 % 2;
        return placementId;
    }

    /**
     * Inline counterpart of readInterstitialAdSession; a null view throws NullPointerException at
     * the getter call.
     */
    static AdSession readInlineAdSession(InlineAdView view) {
        int i = nextIndex + 11;
        slotCursor = i % 128;
        int i1 = i % 2;
        AdSession adSession = view.getAdSession();
        int i2 = nextIndex + 1;
        slotCursor = i2 % 128;
        if ((i2 % 2 == 0 ? 56 : 19) != 19) {
            try {
                int i3 = 33 / 0;
                return adSession;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return adSession;
    }

    /**
     * Accepts any VASPlacement and returns its CreativeInfo, which readCreativeId and
     * readDemandSource can then read. A null result is passed on as it is.
     */
    static CreativeInfo readCreativeInfo(VASPlacement placement) {
        int i = nextIndex + 35;
        slotCursor = i % 128;
        int i1 = i % 2 == 0 ? 53 : 90;
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        if (i1 != 90) {
            try {
                int i2 = 48 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i2 = nextIndex + 105;
        slotCursor = i2 % 128;
        int i3 = i2 % 2;
        return creativeInfo;
    }

    /**
     * Reads the creative id from a CreativeInfo such as the one readCreativeInfo returns. Passing
     * a null result from there throws NullPointerException at getCreativeId.
     */
    static String readCreativeId(CreativeInfo info) {
        int i = slotCursor + 81;
        nextIndex = i % 128;
        int i1 = i % 2;
        String creativeId = info.getCreativeId();
        int i2 = nextIndex + 19;
        slotCursor = i2 % 128;
        int i3 = i2 % 2;
        return creativeId;
    }

    /**
     * Exposes the second CreativeInfo field to handlers; like readCreativeId, it adds no null
     * handling of its own.
     */
    static String readDemandSource(CreativeInfo info) {
        int i = nextIndex + 99;
        slotCursor = i % 128;
        int i1 = i % 2;
        String demandSource = info.getDemandSource();
        int i2 = slotCursor + 77;
        nextIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 20 : 9) != 20) {
            return demandSource;
        }
        try {
            ((VerizonAdsNetwork) null).superHashCode();
            return demandSource;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * The web and VAST interstitial adapters each get their own accessor because getAdContent is
     * called on two separate adapter types. Both return an AdContent that readContent and
     * readMetadata accept.
     */
    static AdContent readWebAdContent(InterstitialWebAdapter adapter) {
        int i = slotCursor + 111;
        nextIndex = i % 128;
        int i1 = i % 2;
        AdContent adContent = adapter.getAdContent();
        int i2 = nextIndex + 67;
        slotCursor = i2 % 128;
        int i3 = i2 % 2;
        return adContent;
    }

    /**
     * VAST counterpart of readWebAdContent: one getAdContent call on the VAST adapter, with its
     * result returned as is.
     */
    static AdContent readVastAdContent(InterstitialVASTAdapter adapter) {
        int i = nextIndex + 105;
        slotCursor = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        AdContent adContent = adapter.getAdContent();
        if (i1 == 1) {
            try {
                int i2 = 79 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return adContent;
    }

    /**
     * Returns the ad's content string from getContent; the counter updates around the call do not
     * change the returned value.
     */
    static String readContent(AdContent content) {
        int i = nextIndex + 17;
        slotCursor = i % 128;
        int i1 = i % 2 != 0 ? 39 : 17;
        int i2 = 0;
        String text = content.getContent();
        if (i1 != 39) {
            try {
                int i3 = 37 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i3 = slotCursor + 41;
        nextIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 0) {
            try {
                int length = ((Object[]) null).length;
                return text;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return text;
    }

    /**
     * Returns the metadata map through a raw Map type. The Map<String, Object> from getMetadata is
     * handed back as the same reference, with no copy made here.
     */
    static Map readMetadata(AdContent content) {
        int i = nextIndex + 95;
        slotCursor = i % 128;
        int i1 = i % 2 == 0 ? 29 : 73;
        Map<String, Object> metadata = content.getMetadata();
        if (i1 == 29) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i2 = nextIndex + 53;
        slotCursor = i2 % 128;
        int i3 = i2 % 2;
        return metadata;
    }

    /**
     * Unlike the other accessors, this one writes to the SDK instead of reading from it. It passes
     * the listener to controller.setListener, for example a VASTControllerForwarder built by
     * newVastControllerForwarder.
     */
    static void setVastControllerListener(VASTController controller, VASTController.VASTControllerListener listener) {
        int i = slotCursor + 35;
        nextIndex = i % 128;
        int i1 = i % 2;
        controller.setListener(listener);
        int i2 = slotCursor + 123;
        nextIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 61 : 50) != 61) {
            return;
        }
        try {
            int i3 = 68 / 0;
            return;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Static factory, so callers need no forwarder-bound instance. network.new makes the given
     * bridge the enclosing instance, so the forwarder's outer field, and with it its dispatch
     * target, is that bridge.
     */
    static InterstitialAdListenerForwarder newInterstitialAdListenerForwarder(VerizonAdsNetwork network, InterstitialAd.InterstitialAdListener listener, AdRequestContext request) {
        InterstitialAdListenerForwarder forwarder = network.new InterstitialAdListenerForwarder(listener, request);
        int i = nextIndex + 49;
        slotCursor = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return forwarder;
        }
        try {
            ((VerizonAdsNetwork) null).superHashCode();
            return forwarder;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Same factory pattern for interstitial adapter listeners: the forwarder reports to network
     * and wraps listener, which may be null.
     */
    static InterstitialAdAdapterForwarder newInterstitialAdAdapterForwarder(VerizonAdsNetwork network, InterstitialAdAdapter.InterstitialAdAdapterListener listener, AdRequestContext request) {
        InterstitialAdAdapterForwarder forwarder = network.new InterstitialAdAdapterForwarder(listener, request);
        int i = slotCursor + 7;
        nextIndex = i % 128;
        if ((i % 2 != 0 ? 52 : 18) != 52) {
            return forwarder;
        }
        try {
            int length = ((Object[]) null).length;
            return forwarder;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Same factory pattern for inline adapter listeners; the request context is stored unchanged
     * and passed with every dispatch.
     */
    static InlineAdAdapterForwarder newInlineAdAdapterForwarder(VerizonAdsNetwork network, InlineAdAdapter.InlineAdAdapterListener listener, AdRequestContext request) {
        InlineAdAdapterForwarder forwarder = network.new InlineAdAdapterForwarder(listener, request);
        int i = slotCursor + 49;
        nextIndex = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return forwarder;
        }
        try {
            ((VerizonAdsNetwork) null).superHashCode();
            return forwarder;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Same factory pattern for WebController listeners; the only extra work is a counter update
     * whose parity is unused.
     */
    static WebControllerForwarder newWebControllerForwarder(VerizonAdsNetwork network, WebController.WebControllerListener listener, AdRequestContext request) {
        WebControllerForwarder forwarder = network.new WebControllerForwarder(listener, request);
        int i = nextIndex + 107;
        slotCursor = i % 128;
        int i1 = i % 2;
        return forwarder;
    }

    /**
     * Same factory pattern for VAST controller listeners; the result can be installed through
     * setVastControllerListener.
     */
    static VASTControllerForwarder newVastControllerForwarder(VerizonAdsNetwork network, VASTController.VASTControllerListener listener, AdRequestContext request) {
        VASTControllerForwarder forwarder = network.new VASTControllerForwarder(listener, request);
        int i = nextIndex + 9;
        slotCursor = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((VerizonAdsNetwork) null).superHashCode();
                return forwarder;
            } catch (Throwable e2) {
                throw e2;
            }
        }
        return forwarder;
    }

    /**
     * Same factory pattern for inline ad view listeners, completing the six used by
     * createHandlerMap.
     */
    static InlineAdListenerForwarder newInlineAdListenerForwarder(VerizonAdsNetwork network, InlineAdView.InlineAdListener listener, AdRequestContext request) {
        InlineAdListenerForwarder forwarder = network.new InlineAdListenerForwarder(listener, request);
        int i = slotCursor + 63;
        nextIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i1 = 23 / 0;
                return forwarder;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return forwarder;
    }

    /**
     * Shared by every static method in this class. Each one adds a constant to one counter and
     * stores the sum mod 128 in the other, so both stay in 0..127; only the parity of the sums is
     * ever tested.
     */
    static int nextIndex;
    /**
     * Starts at 1 while nextIndex starts at 0, which fixes the first parity tests of a freshly
     * loaded class.
     */
    static int slotCursor = 1;
    /**
     * Holds the 1327 encoded characters that decodeString10 slices. The highest slice used, offset
     * 1303 with length 24, ends exactly at index 1326, the last slot.
     */
    private static char[] stringTable;
    /**
     * decodeString10 mixes this into every character as position times key; it is set once in the
     * static initializer.
     */
    private static long decodeKey;

    static {
        try {
            // The table size must cover every offset plus length passed to decodeString10, or
            // decoding throws ArrayIndexOutOfBoundsException.
            char[] table = new char[1327];
            // ByteBuffer reads bytes in its default big-endian order, so each pair of bytes forms
            // one char and 2654 bytes fill the 1327 chars. A shorter source makes get throw
            // BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1327);
            stringTable = table;
            decodeKey = 8486806534080319705L;
        } catch (Throwable thrown) {
            // getBytes(String) declares the checked UnsupportedEncodingException. sneakyThrow
            // rethrows it, or any other failure, unchanged, so class initialization fails instead
            // of leaving the table null.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes one slice of the table. It reads up to i2 chars starting at offset i, XORs each with
     * its position times decodeKey and with c1, and keeps the low 16 bits. Offset plus length must
     * stay within the 1327 table chars.
     */
    private static String decodeString10(char c1, int i, int i2) {
        int i4 = nextIndex + 109;
        slotCursor = i4 % 128;
        int i5;
        char[] cArr;
        if ((i4 % 2 == 0 ? 0 : 1) != 1) {
            cArr = new char[i2];
            i5 = 1;
        } else {
            cArr = new char[i2];
            i5 = 0;
        }
        int i6 = slotCursor + 111;
        nextIndex = i6 % 128;
        int i7 = i6 % 2;
        for (; i5 < i2; i5++) {
            // The XOR runs in long arithmetic because decodeKey is a long. The cast to char keeps
            // only the low 16 bits, so only c1 and the low 16 bits of i5 * decodeKey affect the
            // result; position 2, for example, mixes in 2 * decodeKey.
            cArr[i5] = (char) ((stringTable[i + i5] ^ (i5 * decodeKey)) ^ ((long) c1));
        }
        // Each call returns a new String; callers intern it so that equal decoded names share one
        // String instance.
        return new String(cArr);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred type T, RuntimeException at the call site, lets a
        // checked Throwable leave without a throws clause. The method never returns normally, and
        // its return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Wraps an app's interstitial ad listener. Each callback is dispatched to the bridge first and
     * then forwarded to the delegate when it is non-null, and get exposes the delegate through
     * Supplier.
     */
    class InterstitialAdListenerForwarder implements Supplier, InterstitialAd.InterstitialAdListener {
        /**
         * key0 to key3 are the four keys handed to CharScrambler.scramble for every character pair
         * that decryptString processes.
         */
        private static char key3 = '\ud48e';
        /**
         * cursor and lastResult are this class's own counter pair, shared by all its instances.
         * Each update stores a sum mod 128, and only parities are tested.
         */
        private static int cursor;
        private static char key2 = '\u1a7a';
        private static int lastResult = 1;
        private static char key0 = '\u6823';
        private static char key1 = '\u6347';
        /**
         * Set at construction to the enclosing bridge, which the static factories choose through
         * network.new.
         */
        private VerizonAdsNetwork outer = VerizonAdsNetwork.this;
        /**
         * May be null. Every callback checks it before forwarding, so events still reach the
         * bridge when there is no delegate.
         */
        private InterstitialAd.InterstitialAdListener delegate;
        /**
         * Set once in the constructor and passed with every dispatch this forwarder makes.
         */
        private AdRequestContext request;

        /**
         * Stores both references as given; neither is checked for null here.
         */
        InterstitialAdListenerForwarder(InterstitialAd.InterstitialAdListener arg, AdRequestContext ctx) {
            this.delegate = arg;
            this.request = ctx;
        }

        /**
         * @see InterstitialAd.InterstitialAdListener#onError(InterstitialAd, ErrorInfo)
         */
        @Override
        public void onError(InterstitialAd ad, ErrorInfo info) {
            int i = cursor + 57;
            lastResult = i % 128;
            if ((i % 2 == 0 ? 0 : 1) != 1) {
                VerizonAdsNetwork network = outer;
                AdRequestContext context = this.request;
                String name = decryptString("")
                        .intern();
                Object[] args = new Object[2];
                args[0] = ad;
                args[0] = info;
                network.dispatch(this, context, name, args);
                if (delegate == null) {
                    return;
                }
            } else {
                // Dispatch happens before the delegate call, so the bridge sees the error even if
                // the app's listener later throws.
                outer.dispatch(this, this.request,
                        decryptString("")
                        .intern(), ad, info);
                if ((delegate != null ? 13 : 99) == 99) {
                    return;
                }
            }
            // Forwarding passes the SDK's ad and error objects unchanged, so the app listener gets
            // the same arguments the bridge was given.
            delegate.onError(ad, info);
            int i1 = cursor + 21;
            lastResult = i1 % 128;
            int i2 = i1 % 2;
        }

        /**
         * @see InterstitialAd.InterstitialAdListener#onShown(InterstitialAd)
         */
        @Override
        public void onShown(InterstitialAd ad) {
            int i = lastResult + 59;
            cursor = i % 128;
            int i1 = i % 2;
            // Reports the shown event with the ad as its only argument.
            outer.dispatch(this, this.request,
                    decryptString("")
                    .intern(), ad);
            // The 53/95 ternary is just a null test: only a non-null delegate receives onShown.
            if ((delegate != null ? 53 : 95) == 53) {
                int i2 = lastResult + 19;
                cursor = i2 % 128;
                int i3 = i2 % 2;
                delegate.onShown(ad);
            }
        }

        /**
         * @see InterstitialAd.InterstitialAdListener#onClosed(InterstitialAd)
         */
        @Override
        public void onClosed(InterstitialAd ad) {
            // onClosed dispatches before it touches the counters, but the order is the same as
            // elsewhere: first dispatch, then the delegate.
            outer.dispatch(this, this.request,
                    decryptString("")
                    .intern(), ad);
            if ((delegate == null ? 0 : 1) != 0) {
                int i = lastResult + 13;
                cursor = i % 128;
                int i1 = i % 2;
                delegate.onClosed(ad);
            }
            int i = lastResult + 27;
            cursor = i % 128;
            if ((i % 2 != 0 ? 14 : 63) != 63) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        /**
         * @see InterstitialAd.InterstitialAdListener#onClicked(InterstitialAd)
         */
        @Override
        public void onClicked(InterstitialAd ad) {
            int i = cursor + 41;
            lastResult = i % 128;
            int i1 = i % 2;
            // Reports the click with the ad, then forwards it if a delegate exists.
            outer.dispatch(this, this.request,
                    decryptString("")
                    .intern(), ad);
            if ((delegate != null ? 0 : 1) == 0) {
                int i2 = lastResult + 13;
                cursor = i2 % 128;
                int i3 = i2 % 2;
                delegate.onClicked(ad);
            }
        }

        /**
         * @see InterstitialAd.InterstitialAdListener#onAdLeftApplication(InterstitialAd)
         */
        @Override
        public void onAdLeftApplication(InterstitialAd ad) {
            int i = lastResult + 65;
            cursor = i % 128;
            int i1 = i % 2;
            // Reports that the ad left the application; the delegate is told only afterwards, and
            // only when present.
            outer.dispatch(this, this.request,
                    decryptString("")
                    .intern(), ad);
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.onAdLeftApplication(ad);
                int i2 = cursor + 93;
                lastResult = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        /**
         * @see InterstitialAd.InterstitialAdListener#onEvent(InterstitialAd, String, String, Map)
         */
        @Override
        public void onEvent(InterstitialAd ad, String source, String event, Map<String, Object> arguments) {
            int i = lastResult + 13;
            cursor = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            if (i1 != 0) {
                VerizonAdsNetwork network = outer;
                AdRequestContext context = this.request;
                String name = decryptString("")
                        .intern();
                Object[] args = new Object[3];
                args[1] = ad;
                args[1] = source;
                args[2] = event;
                args[2] = arguments;
                network.dispatch(this, context, name, args);
                if ((delegate == null ? 1 : i2) == 1) {
                    return;
                }
            } else {
                // Passes all four callback values to dispatch in the SDK's order: ad, source,
                // event, then the arguments map.
                outer.dispatch(this, this.request,
                        decryptString("")
                        .intern(), ad, source, event, arguments);
                if (delegate == null) {
                    return;
                }
            }
            // The arguments map is forwarded as the same reference the bridge received, so
            // anything dispatch put into it is visible to the app listener.
            delegate.onEvent(ad, source, event, arguments);
            int i3 = lastResult + 21;
            cursor = i3 % 128;
            int i4 = i3 % 2;
        }

        /**
         * Returns the wrapped listener.
         */
        @Override
        public final Object get() {
            // Returns the wrapped listener, which is null when the forwarder was built without
            // one; the counter updates around the read do not affect it.
            int i = lastResult + 11;
            cursor = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            InterstitialAd.InterstitialAdListener listener;
            if ((i1 != 0 ? 1 : 0) != 0) {
                listener = delegate;
                try {
                    ((InterstitialAdListenerForwarder) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                listener = delegate;
            }
            int i3 = lastResult + 3;
            cursor = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : i2) != 1) {
                return listener;
            }
            try {
                ((InterstitialAdListenerForwarder) null).superHashCode();
                return listener;
            } catch (Throwable th2) {
                throw th2;
            }
        }

        /**
         * Decrypts an obfuscated string, two characters at a time.
         */
        private static String decryptString(String encoded) {
            // The input starts out as an Object so that a null input is carried through the char[]
            // cast below, where chars.length then throws NullPointerException.
            Object source = encoded;
            if ((encoded != null ? 20 : 5) != 5) {
                int i = lastResult + 83;
                cursor = i % 128;
                if (i % 2 != 0) {
                    source = encoded.toCharArray();
                    try {
                        int i1 = 41 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    source = encoded.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            // The output has the input's length, but its first char is a length prefix and only
            // the chars after it are text.
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            int i = lastResult + 15;
            cursor = i % 128;
            int i1 = i % 2;
            // Steps two chars at a time, so the input length must be even; with an odd length,
            // chars[i3] runs past the end on the last step.
            for (int i2 = 0; (i2 < chars.length ? 7 : 25) == 7; i2 += 2) {
                pair[0] = chars[i2];
                int i3 = i2 + 1;
                pair[1] = chars[i3];
                // scramble works in place on the two-element pair using the four class keys, and
                // the result is copied back to the same positions: input chars 4 and 5, for
                // example, produce output chars 4 and 5.
                CharScrambler.scramble(pair, key0, key1, key2, key3);
                decoded[i2] = pair[0];
                decoded[i3] = pair[1];
            }
            // The first decoded char gives the text length: a value of 5 returns decoded[1]
            // through decoded[5]. It must be at most the array length minus one, or new String
            // throws.
            char length = decoded[0];
            return new String(decoded, 1, length);
        }

        /**
         * Calls Object's identity-based hashCode, since this inner class extends Object directly.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a WebController listener. Each of its seven callbacks dispatches a decoded event name
     * and reaches the delegate only when the delegate is non-null.
     */
    class WebControllerForwarder implements Supplier, WebController.WebControllerListener {
        /**
         * maskChar, maskInt and maskLong are XORed into every output char of decryptString, in the
         * same way at every position.
         */
        private static char maskChar = '\ub96b';
        private static int cursor;
        private static int lastResult = 1;
        private static int maskInt;
        private static long maskLong;
        private VerizonAdsNetwork outer = VerizonAdsNetwork.this;
        private WebController.WebControllerListener delegate;
        private AdRequestContext request;

        /**
         * Stores the listener and context as given; either may be null, and only the listener is
         * null-checked later.
         */
        WebControllerForwarder(WebController.WebControllerListener arg, AdRequestContext ctx) {
            this.delegate = arg;
            this.request = ctx;
        }

        /**
         * @see WebController.WebControllerListener#onClicked()
         */
        @Override
        public void onClicked() {
            int i = lastResult + 107;
            cursor = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            if ((i1 != 0 ? 0 : 1) != 1) {
                outer.dispatch(this, this.request,
                        decryptString("", 1068697172, "", '\ub808',
                        "")
                        .intern(), new Object[1]);
                if ((delegate == null ? 1 : i2) != 1) {
                    delegate.onClicked();
                }
            } else {
                // This callback has no arguments, so only the decoded name goes to dispatch and
                // the handler receives no SDK object.
                outer.dispatch(this, this.request,
                        decryptString("", 1068697172, "", '\ub808',
                        "")
                        .intern());
                if (delegate != null) {
                    delegate.onClicked();
                }
            }
            int i3 = lastResult + 53;
            cursor = i3 % 128;
            int i4 = i3 % 2;
        }

        /**
         * @see WebController.WebControllerListener#onAdLeftApplication()
         */
        @Override
        public void onAdLeftApplication() {
            // Dispatches before forwarding, the order every forwarder in this file follows.
            outer.dispatch(this, this.request,
                    decryptString("", -698163934, "", '\u1f83',
                    "")
                    .intern());
            if ((delegate != null ? 80 : 95) != 95) {
                int i = cursor + 15;
                lastResult = i % 128;
                int i1 = i % 2;
                delegate.onAdLeftApplication();
            }
            int i = cursor + 103;
            lastResult = i % 128;
            int i1 = i % 2;
        }

        /**
         * @see WebController.WebControllerListener#close()
         */
        @Override
        public void close() {
            int i = cursor + 19;
            lastResult = i % 128;
            if ((i % 2 == 0 ? 63 : 31) != 31) {
                outer.dispatch(this, this.request,
                        decryptString("", -288926567, "", '\u7233',
                        "")
                        .intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                outer.dispatch(this, this.request,
                        decryptString("", -288926567, "", '\u7233',
                        "")
                        .intern());
                if ((delegate != null ? 62 : 67) != 62) {
                    return;
                }
            }
            int i1 = lastResult + 115;
            cursor = i1 % 128;
            int i2 = i1 % 2;
            // Forwards close only after the null checks in both branches have returned early when
            // there is no delegate.
            delegate.close();
            int i3 = lastResult + 79;
            cursor = i3 % 128;
            int i4 = i3 % 2;
        }

        /**
         * @see WebController.WebControllerListener#onError(ErrorInfo)
         */
        @Override
        public void onError(ErrorInfo info) {
            int i = cursor + 79;
            lastResult = i % 128;
            if ((i % 2 == 0 ? 99 : 13) != 99) {
                outer.dispatch(this, this.request,
                        decryptString("", -108967445, "", '\ub7e0',
                        "")
                        .intern(), info);
                if (delegate == null) {
                    return;
                }
            } else {
                outer.dispatch(this, this.request,
                        decryptString("", -108967445, "", '\ub7e0',
                        "")
                        .intern(), info);
                if (delegate == null) {
                    return;
                }
            }
            // onError forwards the same ErrorInfo the bridge was given.
            delegate.onError(info);
            int i1 = cursor + 13;
            lastResult = i1 % 128;
            int i2 = i1 % 2;
        }

        /**
         * @see WebController.WebControllerListener#expand()
         */
        @Override
        public void expand() {
            int i = lastResult + 107;
            cursor = i % 128;
            int i1 = i % 2;
            // expand, resize and unload each pass their own seed mask to decryptString, which
            // keeps the first key char, and so the decoded output, apart between events.
            outer.dispatch(this, this.request,
                    decryptString("", 0, "", '\ueb51',
                    "")
                    .intern());
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.expand();
                int i2 = lastResult + 77;
                cursor = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        /**
         * @see WebController.WebControllerListener#resize()
         */
        @Override
        public void resize() {
            int i = cursor + 101;
            lastResult = i % 128;
            if ((i % 2 == 0 ? 0 : 1) != 0) {
                outer.dispatch(this, this.request,
                        decryptString("", 0, "", '\uab05',
                        "")
                        .intern());
                if ((delegate != null ? 1 : 0) != 1) {
                    return;
                }
            } else {
                outer.dispatch(this, this.request,
                        decryptString("", 1, "", '\uab05',
                        "")
                        .intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            }
            delegate.resize();
            int i1 = lastResult + 73;
            cursor = i1 % 128;
            int i2 = i1 % 2;
        }

        /**
         * @see WebController.WebControllerListener#unload()
         */
        @Override
        public void unload() {
            // unload dispatches and then forwards when a delegate is present; the counter update
            // after the delegate call runs in either case.
            outer.dispatch(this, this.request,
                    decryptString("", 0, "", '\u62fd',
                    "")
                    .intern());
            if ((delegate != null ? 44 : 43) != 43) {
                int i = lastResult + 97;
                cursor = i % 128;
                if ((i % 2 != 0 ? 75 : 13) != 13) {
                    delegate.unload();
                    try {
                        int i1 = 59 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    delegate.unload();
                }
            }
            int i = cursor + 119;
            lastResult = i % 128;
            int i1 = i % 2;
        }

        /**
         * Returns the wrapped listener.
         */
        @Override
        public final Object get() {
            // Returns the wrapped listener as stored, null if none was given.
            int i = cursor + 85;
            lastResult = i % 128;
            WebController.WebControllerListener webControllerListener;
            if ((i % 2 == 0 ? 0 : 1) != 0) {
                webControllerListener = delegate;
            } else {
                webControllerListener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return webControllerListener;
        }

        /**
         * Decrypts an obfuscated string with a key state advanced per character.
         */
        private static String decryptString(String seedText, int seedDelta, String stateText, char seedMask, String encodedText) {
            // Decodes encodedText with a key state that advances per character. The seed is cloned
            // into a key state of at least four chars and the state text into a step state, and
            // each output char is the encoded char XORed with one key char and the three class
            // masks.
            Object encoded = encodedText;
            Object state = stateText;
            Object seed = seedText;
            // Each text argument becomes a char array only when it is non-null; a null stays null
            // and fails at its first use below.
            if (encodedText != null) {
                int i1 = cursor + 63;
                lastResult = i1 % 128;
                int i2 = i1 % 2;
                encoded = encodedText.toCharArray();
                int i3 = cursor + 87;
                lastResult = i3 % 128;
                int i4 = i3 % 2;
            }
            char[] encodedChars = (char[]) encoded;
            if (stateText != null) {
                state = stateText.toCharArray();
                int i1 = cursor + 35;
                lastResult = i1 % 128;
                int i2 = i1 % 2;
            }
            char[] stateChars = (char[]) state;
            if ((seedText != null ? 25 : 88) == 25) {
                int i1 = lastResult + 5;
                cursor = i1 % 128;
                int i2 = i1 % 2;
                seed = seedText.toCharArray();
            }
            // The clones let KeyMixer.scramble change keyState and stepState without touching the
            // arrays made from the arguments. The seed needs at least four chars, because
            // keyState[3] is read.
            char[] keyState = (char[]) ((char[]) seed).clone();
            char[] stepState = (char[]) stateChars.clone();
            // seedMask alters only the first key char, and seedDelta only the third step char,
            // before the loop starts.
            keyState[0] = (char) (seedMask ^ keyState[0]);
            // The += on a char narrows back to 16 bits, so a large or negative seedDelta wraps
            // around; stepState needs at least three chars.
            stepState[2] += (char) seedDelta;
            int length = encodedChars.length;
            char[] decoded = new char[length];
            for (int i1 = 0; (i1 < length ? 0 : 1) == 0; i1++) {
                int i2 = cursor + 15;
                lastResult = i2 % 128;
                int i3 = i2 % 2;
                // The key is advanced before each char, with the position passed in, so output
                // char i follows i + 1 scramble steps.
                KeyMixer.scramble(keyState, stepState, i1);
                // The key char used rotates with (i1 + 3) % 4: position 0 uses keyState[3],
                // position 1 uses keyState[0] and position 5 uses keyState[0] again. The cast
                // keeps the low 16 bits of the long XOR.
                decoded[i1] = (char) (int) (encodedChars[i1] ^ keyState[(i1 + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
            }
            String result = new String(decoded);
            int i1 = cursor + 105;
            lastResult = i1 % 128;
            int i2 = i1 % 2;
            return result;
        }
    }

    /**
     * Wraps an inline ad adapter listener with six callbacks: collapse, expand, resize, click,
     * leaving the app and error.
     */
    class InlineAdAdapterForwarder implements Supplier, InlineAdAdapter.InlineAdAdapterListener {
        private static int lastResult = 1;
        private static int cursor;
        /**
         * Table read by decryptString; each event name is a slice of it, chosen by start and
         * length.
         */
        private static char[] key = new char[0];
        /**
         * Multiplied by each char's position and XORed into that decoded char.
         */
        private static long offset = 4780977827196053407L;
        private VerizonAdsNetwork outer = VerizonAdsNetwork.this;
        private InlineAdAdapter.InlineAdAdapterListener delegate;
        private AdRequestContext request;

        /**
         * Keeps the listener and request context; the listener may be null and is checked in every
         * callback.
         */
        InlineAdAdapterForwarder(InlineAdAdapter.InlineAdAdapterListener arg, AdRequestContext ctx) {
            this.delegate = arg;
            this.request = ctx;
        }

        /**
         * @see InlineAdAdapter.InlineAdAdapterListener#onCollapsed()
         */
        @Override
        public void onCollapsed() {
            int i = cursor + 97;
            lastResult = i % 128;
            int i2 = i % 2;
            // Event names here are consecutive slices of key: onCollapsed reads 0 to 34,
            // onExpanded 35 to 68, onResized 69 to 101, and so on up to onError, which ends at
            // 208.
            outer.dispatch(this, this.request, decryptString('\0', 0, 35).intern());
            if ((delegate != null ? 50 : 0) != 0) {
                int i4 = cursor + 63;
                lastResult = i4 % 128;
                int i3 = i4 % 2;
                delegate.onCollapsed();
                int i5 = cursor + 37;
                lastResult = i5 % 128;
                int i6 = i5 % 2;
            }
        }

        /**
         * @see InlineAdAdapter.InlineAdAdapterListener#onExpanded()
         */
        @Override
        public void onExpanded() {
            // Dispatch comes before the null test, so the bridge hears about the expansion even
            // without a delegate.
            outer.dispatch(this, this.request, decryptString('\u5066', 35, 34).intern());
            if (delegate != null) {
                int i2 = cursor + 39;
                lastResult = i2 % 128;
                if ((i2 % 2 == 0 ? 0 : 1) != 1) {
                    delegate.onExpanded();
                    try {
                        int i1 = 55 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    delegate.onExpanded();
                }
            }
            int i4 = lastResult + 53;
            cursor = i4 % 128;
            if ((i4 % 2 != 0 ? 58 : 60) != 58) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th2) {
                throw th2;
            }
        }

        /**
         * @see InlineAdAdapter.InlineAdAdapterListener#onResized()
         */
        @Override
        public void onResized() {
            int i = lastResult + 65;
            cursor = i % 128;
            int i2 = i % 2;
            // The delegate is read into a local only for the null test; the call then goes through
            // the field again.
            outer.dispatch(this, this.request, decryptString('\u3e80', 69, 33).intern());
            InlineAdAdapter.InlineAdAdapterListener listener = delegate;
            int i4 = 1;
            if ((listener != null ? 0 : 1) != 1) {
                delegate.onResized();
            }
            int i5 = cursor + 27;
            lastResult = i5 % 128;
            if ((i5 % 2 == 0 ? 0 : i4) != 0) {
                return;
            }
            try {
                ((InlineAdAdapterForwarder) null).superHashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * @see InlineAdAdapter.InlineAdAdapterListener#onClicked()
         */
        @Override
        public void onClicked() {
            int i = lastResult + 123;
            cursor = i % 128;
            if (i % 2 != 0) {
                outer.dispatch(this, this.request, decryptString('\u984a', 70, 123).intern());
                if ((delegate != null ? 0 : 1) != 0) {
                    return;
                }
            } else {
                outer.dispatch(this, this.request, decryptString('\u984a', 102, 33).intern());
                if ((delegate != null ? 68 : 93) == 93) {
                    return;
                }
            }
            int i3 = lastResult + 3;
            cursor = i3 % 128;
            if (i3 % 2 != 0) {
                delegate.onClicked();
                try {
                    int i2 = 90 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                delegate.onClicked();
            }
        }

        /**
         * @see InlineAdAdapter.InlineAdAdapterListener#onAdLeftApplication()
         */
        @Override
        public void onAdLeftApplication() {
            int i = lastResult + 109;
            cursor = i % 128;
            int i1 = i % 2;
            // The slice 135 to 177 carries this event's name; forwarding follows the dispatch only
            // when a delegate exists.
            outer.dispatch(this, this.request, decryptString('\u8048', 135, 43).intern());
            if ((delegate != null ? 9 : 64) != 64) {
                int i2 = lastResult + 13;
                cursor = i2 % 128;
                if ((i2 % 2 != 0 ? 91 : 97) != 91) {
                    delegate.onAdLeftApplication();
                } else {
                    delegate.onAdLeftApplication();
                    try {
                        int i3 = 55 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }

        /**
         * @see InlineAdAdapter.InlineAdAdapterListener#onError(ErrorInfo)
         */
        @Override
        public void onError(ErrorInfo info) {
            int i = cursor + 51;
            lastResult = i % 128;
            int i2 = i % 2;
            // The error object is passed unchanged both to dispatch and to the delegate.
            outer.dispatch(this, this.request, decryptString('\u6e81', 178, 31).intern(), info);
            if ((delegate != null ? 36 : 88) == 36) {
                delegate.onError(info);
                int i3 = cursor + 107;
                lastResult = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        /**
         * Returns the wrapped listener.
         */
        @Override
        public final Object get() {
            // Returns the wrapped adapter listener, null if the forwarder was made without one.
            int i2 = cursor + 35;
            lastResult = i2 % 128;
            InlineAdAdapter.InlineAdAdapterListener inlineAdAdapterListener;
            if ((i2 % 2 == 0 ? 26 : 52) != 26) {
                inlineAdAdapterListener = delegate;
            } else {
                inlineAdAdapterListener = delegate;
                try {
                    int i1 = 6 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i4 = lastResult + 119;
            cursor = i4 % 128;
            int i5 = i4 % 2;
            return inlineAdAdapterListener;
        }

        /**
         * Decrypts an obfuscated string from the key table.
         */
        private static String decryptString(char mask, int start, int length) {
            // Builds one char per position. In the path that advances one position at a time,
            // output char i is key[start + i] XOR i times offset XOR mask, narrowed to 16 bits;
            // start + length must not exceed the key length.
            char[] s = new char[length];
            int i = cursor + 49;
            lastResult = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            // The loop exits only through the length test at its top, returning the chars built so
            // far as a new String.
            while (true) {
                int i3 = 1;
                if ((i2 < length ? 0 : 1) != 0) {
                    return new String(s);
                }
                int i4 = cursor + 67;
                lastResult = i4 % 128;
                if (i4 % 2 == 0) {
                    i3 = 0;
                }
                if (i3 != 0) {
                    s[i2] = (char) (int) (key[start + i2] ^ i2 * offset ^ mask);
                    i2++;
                    continue;
                }
                s[i2] = (char) (int) (key[start >>> i2] * (i2 + offset) ^ mask);
                i2 += 40;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an InlineAdView listener. Its callbacks receive the view, which is passed on to
     * dispatch and to the delegate.
     */
    class InlineAdListenerForwarder implements Supplier, InlineAdView.InlineAdListener {
        private static int lastResult = 1;
        private static int cursor;
        /**
         * Key array that decryptString clones on each call, so BlowfishCipher.processBlock never
         * receives this shared array itself.
         */
        private static int[] key = new int[0];
        private VerizonAdsNetwork outer = VerizonAdsNetwork.this;
        private InlineAdView.InlineAdListener delegate;
        private AdRequestContext request;

        InlineAdListenerForwarder(InlineAdView.InlineAdListener arg, AdRequestContext ctx) {
            this.delegate = arg;
            this.request = ctx;
        }

        /**
         * @see InlineAdView.InlineAdListener#onError(InlineAdView, ErrorInfo)
         */
        @Override
        public void onError(InlineAdView view, ErrorInfo info) {
            int i = cursor + 53;
            lastResult = i % 128;
            int i2 = i % 2;
            // Dispatches with the view and the error, in the SDK's argument order.
            outer.dispatch(this, this.request,
                    decryptString(new int[]{}, 24).intern(), view, info);
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.onError(view, info);
                int i4 = lastResult + 47;
                cursor = i4 % 128;
                int i3 = i4 % 2;
            }
        }

        /**
         * @see InlineAdView.InlineAdListener#onResized(InlineAdView)
         */
        @Override
        public void onResized(InlineAdView view) {
            int i = cursor + 65;
            lastResult = i % 128;
            int i2 = i % 2;
            // Resize reports carry only the view; the delegate gets the same view afterwards.
            outer.dispatch(this, this.request,
                    decryptString(new int[]{}, 26).intern(),
                    view);
            if ((delegate != null ? 92 : 58) == 92) {
                int i3 = lastResult + 19;
                cursor = i3 % 128;
                int i5 = i3 % 2;
                delegate.onResized(view);
                int i4 = lastResult + 49;
                cursor = i4 % 128;
                int i6 = i4 % 2;
            }
        }

        /**
         * @see InlineAdView.InlineAdListener#onExpanded(InlineAdView)
         */
        @Override
        public void onExpanded(InlineAdView view) {
            VerizonAdsNetwork network = this.outer;
            AdRequestContext context = request;
            int i = 14;
            // Builds the argument array by hand; its single slot holds the view, the same one
            // argument the other view callbacks pass.
            String name = decryptString(new int[]{}, 27).intern();
            Object[] args = new Object[1];
            int i1 = 0;
            args[0] = view;
            network.dispatch(this, context, name, args);
            if (delegate != null) {
                int i2 = cursor + 125;
                lastResult = i2 % 128;
                int i3 = i2 % 2 == 0 ? 65 : i;
                delegate.onExpanded(view);
                if (i3 == 65) {
                    try {
                        ((InlineAdListenerForwarder) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            int i2 = lastResult + 3;
            cursor = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : i1) != 1) {
                try {
                    ((InlineAdListenerForwarder) null).superHashCode();
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        /**
         * @see InlineAdView.InlineAdListener#onCollapsed(InlineAdView)
         */
        @Override
        public void onCollapsed(InlineAdView view) {
            int i = lastResult + 93;
            cursor = i % 128;
            int i1 = i % 2 != 0 ? 60 : 29;
            int i2 = 0;
            if (i1 != 60) {
                // Collapse reports, like the other view callbacks, dispatch first and then forward
                // to a non-null delegate.
                outer.dispatch(this, this.request,
                        decryptString(new int[]{}, 28)
                        .intern(), view);
                if (delegate != null) {
                    delegate.onCollapsed(view);
                }
            } else {
                VerizonAdsNetwork verizonAdsNetwork = outer;
                AdRequestContext adRequestContext = this.request;
                String name = decryptString(new int[]{}, 112).intern();
                Object[] args = new Object[1];
                args[1] = view;
                verizonAdsNetwork.dispatch(this, adRequestContext, name, args);
                if ((delegate != null ? 1 : i2) != 0) {
                    delegate.onCollapsed(view);
                }
            }
            int i3 = lastResult + 71;
            cursor = i3 % 128;
            int i4 = i3 % 2;
        }

        /**
         * @see InlineAdView.InlineAdListener#onClicked(InlineAdView)
         */
        @Override
        public void onClicked(InlineAdView view) {
            int i = cursor + 87;
            lastResult = i % 128;
            int i2 = i % 2;
            outer.dispatch(this, this.request,
                    decryptString(new int[]{}, 26).intern(),
                    view);
            if ((delegate != null ? 50 : 74) != 74) {
                int i3 = cursor + 125;
                lastResult = i3 % 128;
                if ((i3 % 2 == 0 ? 70 : 25) != 70) {
                    delegate.onClicked(view);
                } else {
                    delegate.onClicked(view);
                    try {
                        ((InlineAdListenerForwarder) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }

        /**
         * @see InlineAdView.InlineAdListener#onAdLeftApplication(InlineAdView)
         */
        @Override
        public void onAdLeftApplication(InlineAdView view) {
            int i = cursor + 41;
            lastResult = i % 128;
            if (i % 2 == 0) {
                outer.dispatch(this, this.request,
                        decryptString(new int[]{}, 64).intern(), view);
                if ((delegate != null ? 26 : 39) == 26) {
                    delegate.onAdLeftApplication(view);
                }
            } else {
                outer.dispatch(this, this.request,
                        decryptString(new int[]{}, 36).intern(), view);
                if ((delegate != null ? 0 : 1) != 1) {
                    delegate.onAdLeftApplication(view);
                }
            }
            int i3 = lastResult + 103;
            cursor = i3 % 128;
            if (i3 % 2 != 0) {
                try {
                    int i2 = 38 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        /**
         * @see InlineAdView.InlineAdListener#onAdRefreshed(InlineAdView)
         */
        @Override
        public void onAdRefreshed(InlineAdView view) {
            // onAdRefreshed dispatches before touching the counters, then forwards the view when a
            // delegate is present.
            outer.dispatch(this, this.request,
                    decryptString(new int[]{}, 30).intern(), view);
            if ((delegate != null ? 1 : 0) == 1) {
                int i = lastResult + 73;
                cursor = i % 128;
                if (i % 2 != 0) {
                    delegate.onAdRefreshed(view);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    delegate.onAdRefreshed(view);
                }
                int i2 = cursor + 71;
                lastResult = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        /**
         * @see InlineAdView.InlineAdListener#onEvent(InlineAdView, String, String, Map)
         */
        @Override
        public void onEvent(InlineAdView view, String source, String event, Map<String, Object> arguments) {
            int i = cursor + 59;
            lastResult = i % 128;
            if ((i % 2 == 0 ? 1 : 0) != 0) {
                VerizonAdsNetwork network = this.outer;
                AdRequestContext context = request;
                String name = decryptString(new int[]{}, 99).intern();
                Object[] args = new Object[2];
                args[1] = view;
                args[1] = source;
                args[2] = event;
                args[4] = arguments;
                network.dispatch(this, context, name, args);
                if (delegate != null) {
                    delegate.onEvent(view, source, event, arguments);
                }
            } else {
                // Passes the view, source, event and arguments map in the listener's order before
                // forwarding the same four values.
                outer.dispatch(this, this.request,
                        decryptString(new int[]{}, 24).intern(), view, source, event, arguments);
                if (delegate != null) {
                    delegate.onEvent(view, source, event, arguments);
                }
            }
            int i3 = cursor + 5;
            lastResult = i3 % 128;
            if ((i3 % 2 == 0 ? 68 : 33) != 68) {
                return;
            }
            try {
                ((InlineAdListenerForwarder) null).superHashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Returns the wrapped listener.
         */
        @Override
        public final Object get() {
            int i = cursor + 31;
            lastResult = i % 128;
            int i2 = i % 2;
            // Reads the delegate once into a local, so the value returned is the one read here.
            InlineAdView.InlineAdListener inlineAdListener = delegate;
            int i3 = cursor + 19;
            lastResult = i3 % 128;
            if ((i3 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    ((InlineAdListenerForwarder) null).superHashCode();
                    return inlineAdListener;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            return inlineAdListener;
        }

        /**
         * Decrypts the encrypted string.
         *
         * @param arr The encrypted string elements array.
         * @param length The length of the decrypted string.
         * @return The decrypted string.
         */
        private static String decryptString(int[] arr, int length) {
            // Decodes pairs of ints into blocks of four chars. Each int carries two chars, high
            // half first, and each block goes through BlowfishCipher.processBlock with false as
            // its third argument before being copied out.
            int i = cursor + 87;
            lastResult = i % 128;
            char[] b;
            char[] cArr;
            Object keyClone;
            if (i % 2 == 0) {
                b = new char[4];
                cArr = new char[arr.length << 1];
                // clone gives each call a fresh copy of the key, so nothing processBlock does to
                // its key argument reaches the static field.
                keyClone = key.clone();
            } else {
                b = new char[4];
                cArr = new char[arr.length << 1];
                keyClone = key.clone();
            }
            int[] key2 = (int[]) keyClone;
            int i2 = lastResult + 15;
            cursor = i2 % 128;
            int i4 = i2 % 2;
            // Two ints are taken per step, so arr must have an even length; the output has twice
            // as many chars as arr has ints.
            for (int i3 = 0; (i3 < arr.length ? 47 : 48) == 47; i3 += 2) {
                // The shift by 16 and the char casts split an int into its high and low 16 bits:
                // for 0x00410042 they give 0x0041, then 0x0042.
                b[0] = (char) (arr[i3] >> 16);
                b[1] = (char) arr[i3];
                int next = i3 + 1;
                b[2] = (char) (arr[next] >> 16);
                b[3] = (char) arr[next];
                BlowfishCipher.processBlock(b, key2, false);
                // Block k, which starts at int i3 = 2k, lands at chars 4k to 4k + 3, since i3 << 1
                // is 4k.
                int i5 = i3 << 1;
                cArr[i5] = b[0];
                cArr[i5 + 1] = b[1];
                cArr[i5 + 2] = b[2];
                cArr[i5 + 3] = b[3];
            }
            // Only the first length chars are kept, which drops trailing chars of the last block:
            // 6 ints build 12 chars, and a length of 10 keeps 10. A length above twice arr.length
            // throws.
            return new String(cArr, 0, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an interstitial adapter listener. Its six callbacks dispatch first and forward to the
     * delegate when it is non-null.
     */
    class InterstitialAdAdapterForwarder implements Supplier, InterstitialAdAdapter.InterstitialAdAdapterListener {
        private static int lastResult = 1;
        /**
         * Passed to StringDecoder.decode and also multiplied by each position in the second
         * decoding pass.
         */
        private static long offsetSeed = 7913628114445430167L;
        private static int cursor;
        private VerizonAdsNetwork outer = VerizonAdsNetwork.this;
        private InterstitialAdAdapter.InterstitialAdAdapterListener delegate;
        private AdRequestContext request;

        InterstitialAdAdapterForwarder(InterstitialAdAdapter.InterstitialAdAdapterListener arg, AdRequestContext ctx) {
            this.delegate = arg;
            this.request = ctx;
        }

        /**
         * @see InterstitialAdAdapter.InterstitialAdAdapterListener#onError(ErrorInfo)
         */
        @Override
        public void onError(ErrorInfo p1) {
            int i = lastResult + 73;
            cursor = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 1) {
                // Reports the adapter error with its ErrorInfo as the only argument.
                outer.dispatch(this, this.request,
                        decryptString("")
                        .intern(), p1);
                if ((delegate != null ? 61 : 31) != 61) {
                    return;
                }
            } else {
                VerizonAdsNetwork network = outer;
                AdRequestContext context = this.request;
                String name = decryptString("")
                        .intern();
                Object[] args = new Object[0];
                args[0] = p1;
                network.dispatch(this, context, name, args);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onError(p1);
            int i1 = cursor + 9;
            lastResult = i1 % 128;
            int i2 = i1 % 2;
        }

        /**
         * @see InterstitialAdAdapter.InterstitialAdAdapterListener#onShown()
         */
        @Override
        public void onShown() {
            int i = lastResult + 9;
            cursor = i % 128;
            int i1 = i % 2;
            int i2 = 1;
            if ((i1 != 0 ? 1 : 0) != 1) {
                // Both branches dispatch with no arguments, and a null delegate returns right
                // after; the forwarding call comes only after that check.
                outer.dispatch(this, this.request,
                        decryptString("")
                        .intern());
                if (delegate == null) {
                    int i3 = lastResult + 117;
                    cursor = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                }
            } else {
                outer.dispatch(this, this.request,
                        decryptString("")
                        .intern());
                if (delegate == null) {
                    int i3 = lastResult + 117;
                    cursor = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                }
            }
            int i3 = cursor + 57;
            lastResult = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : i2) != 0) {
                delegate.onShown();
                try {
                    ((InterstitialAdAdapterForwarder) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                delegate.onShown();
            }
            int i4 = lastResult + 117;
            cursor = i4 % 128;
            int i5 = i4 % 2;
        }

        /**
         * @see InterstitialAdAdapter.InterstitialAdAdapterListener#onClosed()
         */
        @Override
        public void onClosed() {
            int i = cursor + 121;
            lastResult = i % 128;
            int i1 = i % 2;
            // Reports the close, then forwards it when a delegate is present; the final counter
            // update runs either way.
            outer.dispatch(this, this.request,
                    decryptString("")
                    .intern());
            if ((delegate != null ? 94 : 51) != 51) {
                int i2 = cursor + 117;
                lastResult = i2 % 128;
                if ((i2 % 2 == 0 ? 39 : 40) != 40) {
                    delegate.onClosed();
                    try {
                        int i3 = 85 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    delegate.onClosed();
                }
            }
            int i2 = cursor + 71;
            lastResult = i2 % 128;
            int i3 = i2 % 2;
        }

        /**
         * @see InterstitialAdAdapter.InterstitialAdAdapterListener#onClicked()
         */
        @Override
        public void onClicked() {
            int i = lastResult + 109;
            cursor = i % 128;
            int i1 = i % 2;
            // Reports the click with no arguments, then forwards it to a non-null delegate.
            outer.dispatch(this, this.request,
                    decryptString("")
                    .intern());
            if ((delegate != null ? 1 : 0) != 0) {
                delegate.onClicked();
                int i2 = cursor + 31;
                lastResult = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        /**
         * @see InterstitialAdAdapter.InterstitialAdAdapterListener#onAdLeftApplication()
         */
        @Override
        public void onAdLeftApplication() {
            int i = lastResult + 85;
            cursor = i % 128;
            int i1 = i % 2;
            outer.dispatch(this, this.request,
                    decryptString("")
                    .intern());
            if ((delegate == null ? 1 : 0) == 0) {
                int i2 = cursor + 51;
                lastResult = i2 % 128;
                if ((i2 % 2 == 0 ? 28 : 70) != 28) {
                    delegate.onAdLeftApplication();
                } else {
                    delegate.onAdLeftApplication();
                    try {
                        ((InterstitialAdAdapterForwarder) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }

        /**
         * @see InterstitialAdAdapter.InterstitialAdAdapterListener#onEvent(String, String, Map)
         */
        @Override
        public void onEvent(String name, String payload, Map<String, Object> info) {
            int i = cursor + 69;
            lastResult = i % 128;
            int i1 = i % 2 == 0 ? 78 : 0;
            int i2 = 1;
            if (i1 != 0) {
                VerizonAdsNetwork verizonAdsNetwork = outer;
                AdRequestContext adRequestContext = this.request;
                String eventName = decryptString("")
                        .intern();
                Object[] args = new Object[5];
                args[1] = name;
                args[0] = payload;
                args[3] = info;
                verizonAdsNetwork.dispatch(this, adRequestContext, eventName, args);
                if ((delegate == null ? 8 : i2) == 8) {
                    return;
                }
            } else {
                // Passes name, payload and info to dispatch in callback order, then forwards the
                // same three values.
                outer.dispatch(this, this.request,
                        decryptString("")
                        .intern(), name, payload, info);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onEvent(name, payload, info);
            int i3 = lastResult + 13;
            cursor = i3 % 128;
            int i4 = i3 % 2;
        }

        /**
         * Returns the wrapped listener.
         */
        @Override
        public final Object get() {
            int i = cursor + 111;
            lastResult = i % 128;
            int i2 = i % 2;
            // Returns the delegate as read, null when the forwarder was built without one.
            InterstitialAdAdapter.InterstitialAdAdapterListener interstitialAdAdapterListener = this.delegate;
            int i3 = cursor + 123;
            lastResult = i3 % 128;
            int i4 = i3 % 2;
            return interstitialAdAdapterListener;
        }

        /**
         * Decrypts the encrypted string.
         *
         * @param encoded The encrypted string.
         * @return The decrypted string.
         */
        private static String decryptString(String encoded) {
            // A null input is passed on as null instead of being converted, so
            // StringDecoder.decode receives it.
            char[] chars = (char[]) ((encoded != null ? 89 : 68) != 68 ? encoded.toCharArray() : encoded);
            // decode returns the working array; its first four chars act as a repeating key for
            // the rest.
            char[] b = StringDecoder.decode(offsetSeed, chars);
            int i = lastResult + 121;
            cursor = i % 128;
            int i1 = i % 2;
            int i3 = 4;
            while (i3 < b.length) {
                // Each char from index 4 on is XORed with key char i % 4 and with (i - 4) times
                // offsetSeed: index 5 uses b[1] and 1 * offsetSeed, and index 8 uses b[0] and 4 *
                // offsetSeed. Indexes 0 to 3 are never rewritten, so the key stays fixed, and the
                // cast keeps 16 bits.
                b[i3] = (char) (int) (b[i3] ^ b[i3 % 4] ^ (i3 - 4) * offsetSeed);
                i3++;
                int i4 = lastResult + 57;
                cursor = i4 % 128;
                int i5 = i4 % 2;
            }
            // The four key chars are dropped, so the result is b.length - 4 chars long; b must
            // hold at least four chars.
            return new String(b, 4, b.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a VAST controller listener with four callbacks: click, leaving the app, video
     * completion and close.
     */
    class VASTControllerForwarder implements Supplier, VASTController.VASTControllerListener {
        private static int cursor;
        /**
         * shortTable is read only when byteTable is null; either table holds the step values that
         * decryptString adds to its running char.
         */
        private static short[] shortTable;
        private static int lastResult = 1;
        /**
         * Added to lengthDelta to give the result length, and to a table entry when the length is
         * read from the table.
         */
        private static int base = 77;
        private static byte[] byteTable = {};
        /**
         * tableOffset is added to the index argument and charOffset to charSeed. Callers pass
         * index values near -tableOffset, so index -2069188008 starts at table position 0.
         */
        private static int tableOffset = 2069188008;
        private static int charOffset = 870243162;
        private VerizonAdsNetwork outer = VerizonAdsNetwork.this;
        private VASTController.VASTControllerListener delegate;
        private AdRequestContext request;

        VASTControllerForwarder(VASTController.VASTControllerListener arg, AdRequestContext ctx) {
            this.delegate = arg;
            this.request = ctx;
        }

        /**
         * @see VASTController.VASTControllerListener#onClicked()
         */
        @Override
        public void onClicked() {
            int i = lastResult + 27;
            cursor = i % 128;
            int i2 = i % 2;
            int i3 = 1;
            if (i2 != 0) {
                outer.dispatch(this, this.request, decryptString(74, (byte) 0, -870243076, (short) 0, -2069188008).intern(), new Object[1]);
                if ((delegate != null ? 1 : 0) != 1) {
                    return;
                }
            } else {
                // The name's length is lengthDelta plus base, here -45 + 77 = 32 chars.
                outer.dispatch(this, this.request, decryptString(-45, (byte) 0, -870243076, (short) 0, -2069188008).intern());
                if ((delegate != null ? 1 : 0) == 0) {
                    return;
                }
            }
            int i4 = cursor + 23;
            lastResult = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : i3) != 0) {
                delegate.onClicked();
            } else {
                delegate.onClicked();
                try {
                    ((VASTControllerForwarder) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        /**
         * @see VASTController.VASTControllerListener#onAdLeftApplication()
         */
        @Override
        public void onAdLeftApplication() {
            // Index -2069187977 is 31 past the click name's index, so this name reads from table
            // position 31 upward.
            outer.dispatch(this, this.request, decryptString(-35, (byte) 0, -870243076, (short) 0, -2069187977).intern());
            if ((delegate != null ? 1 : 0) == 1) {
                int i = lastResult + 45;
                cursor = i % 128;
                int i1 = i % 2;
                delegate.onAdLeftApplication();
                int i3 = cursor + 113;
                lastResult = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        /**
         * @see VASTController.VASTControllerListener#onVideoComplete()
         */
        @Override
        public void onVideoComplete() {
            int i = lastResult + 73;
            cursor = i % 128;
            if ((i % 2 != 0 ? 0 : 1) != 1) {
                outer.dispatch(this, this.request, decryptString(0, (byte) 1, -870243076, (short) 0, -2069187936).intern());
                if ((delegate != null ? 84 : 20) != 84) {
                    return;
                }
            } else {
                // Here -39 + 77 gives 38 chars, and index -2069187936 puts the name's first slot
                // at table position 72; reading starts at 72 + 38 - 2 = 108 and walks down to 72.
                outer.dispatch(this, this.request, decryptString(-39, (byte) 0, -870243076, (short) 0, -2069187936).intern());
                if (delegate == null) {
                    return;
                }
            }
            int i3 = lastResult + 115;
            cursor = i3 % 128;
            if ((i3 % 2 != 0 ? 36 : 27) != 36) {
                delegate.onVideoComplete();
            } else {
                delegate.onVideoComplete();
                try {
                    int i4 = 94 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        /**
         * @see VASTController.VASTControllerListener#close()
         */
        @Override
        public void close() {
            // -49 + 77 gives a 28-char name whose first slot is table position 109.
            outer.dispatch(this, this.request, decryptString(-49, (byte) 0, -870243076, (short) 0, -2069187899).intern());
            if ((delegate == null ? 1 : 0) != 1) {
                int i = lastResult + 107;
                cursor = i % 128;
                if ((i % 2 != 0 ? 12 : 90) != 90) {
                    delegate.close();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    delegate.close();
                }
            }
            int i4 = lastResult + 85;
            cursor = i4 % 128;
            int i5 = i4 % 2;
        }

        /**
         * Returns the wrapped listener.
         */
        @Override
        public final Object get() {
            int i = cursor + 99;
            lastResult = i % 128;
            VASTController.VASTControllerListener vASTControllerListener;
            if ((i % 2 == 0 ? 0 : 1) != 0) {
                vASTControllerListener = delegate;
            } else {
                vASTControllerListener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i3 = lastResult + 79;
            cursor = i3 % 128;
            int i4 = i3 % 2;
            return vASTControllerListener;
        }

        /**
         * Decrypts the encrypted string from the byte or short table.
         *
         * @return The decrypted string.
         */
        private static String decryptString(int lengthDelta, byte xorMask, int charSeed, short delta, int index) {
            // Builds the string from a first char and a chain of steps. The first char is charSeed
            // + charOffset, and each later char is the previous one plus (table value + delta) XOR
            // xorMask, with the table read backwards one position per char.
            StringBuilder sb = new StringBuilder();
            int length = lengthDelta + base;
            int i4 = 1;
            int fromTable;
            // A computed length of exactly -1 switches to reading the length from the table entry
            // at tableOffset + index; any other value is used as given.
            if ((length == -1 ? 11 : 42) != 11) {
                fromTable = 0;
            } else {
                int i2 = lastResult + 117;
                cursor = i2 % 128;
                int i3 = i2 % 2;
                fromTable = 1;
            }
            if (fromTable != 0) {
                // byteTable is used whenever it is non-null; only a null byteTable falls back to
                // shortTable.
                if ((byteTable != null ? 56 : 86) != 86) {
                    // The table entry plus base is narrowed to byte, so a length read this way
                    // lies in -128..127, and a result that is not positive yields an empty string.
                    length = (byte) (byteTable[tableOffset + index] + base);
                    int i5 = cursor + 33;
                    lastResult = i5 % 128;
                    int i6 = i5 % 2;
                } else {
                    // The short-table length is narrowed to short, so it wraps within
                    // -32768..32767.
                    length = (short) (shortTable[tableOffset + index] + base);
                }
            }
            // A length of zero or less skips the loop and returns an empty string. A positive
            // length gives exactly length chars: the first char plus length - 1 steps.
            if (length > 0) {
                // Reading starts at the last table position the string uses and walks down. For
                // the click name, position 0 after the offset and a length of 32 give a start of
                // 30, and the loop reads 30 down to 0.
                int position = index + length - 2 + tableOffset + (fromTable != 0 ? 1 : 0);
                // The int sum is cast to char, which keeps its low 16 bits.
                char ch = (char) (charSeed + charOffset);
                sb.append(ch);
                for (; (i4 < length ? 84 : 25) != 25; i4++) {
                    int i7 = cursor + 23;
                    lastResult = i7 % 128;
                    int nextPosition;
                    short step;
                    read: {
                        short[] shorts;
                        if (i7 % 2 == 0) {
                            byte[] bytes = byteTable;
                            try {
                                int i9 = 61 / 0;
                            } catch (Throwable th) {
                                throw th;
                            }
                            if (bytes == null) {
                                shorts = shortTable;
                                nextPosition = position - 1;
                                step = (short) (shorts[position] + delta);
                                break read;
                            }
                        } else if ((byteTable != null ? 61 : 44) == 44) {
                            shorts = shortTable;
                            nextPosition = position - 1;
                            step = (short) (shorts[position] + delta);
                            break read;
                        }
                        int i9 = lastResult + 31;
                        cursor = i9 % 128;
                        int i10 = i9 % 2;
                        byte[] bytes = byteTable;
                        nextPosition = position - 1;
                        // A step read from byteTable is narrowed to byte after delta is added, so
                        // it lies in -128..127 before the XOR.
                        step = (byte) (bytes[position] + delta);
                    }
                    // Compound assignment on a char narrows the sum back to 16 bits, so the
                    // running char wraps around instead of overflowing.
                    ch += step ^ xorMask;
                    // position only moves down, so the table must hold every index from the start
                    // position down to the string's first slot.
                    position = nextPosition;
                    sb.append(ch);
                }
            }
            return sb.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Calls the hashCode this class inherits through Bridge; this class declares no hashCode
     * override of its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
