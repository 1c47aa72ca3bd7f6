package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.TestInfo;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdContainer;
import com.millennialmedia.internal.AdMetadata;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementMetadata;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMActivity;
import com.millennialmedia.internal.MMIntentWrapperActivity;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.PlayList;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.adcontrollers.AdController;
import com.millennialmedia.internal.adcontrollers.LightboxController;
import com.millennialmedia.internal.adcontrollers.VASTVideoController;
import com.millennialmedia.internal.adcontrollers.WebController;
import com.millennialmedia.internal.adwrapper.AdWrapper;
import com.millennialmedia.internal.video.InlineWebVideoView;
import com.millennialmedia.internal.video.LightboxView;
import com.millennialmedia.internal.video.MMVideoView;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class to handle ad signal forwarding.
 */
public final class AdEventForwarder extends Bridge {
    static int counter = 0;
    static int counter2 = 1;
    private static char[] encodedChars;
    private static long decodeKey;

    // Loads the encoded character table and its key.
    static {
        try {
            char[] cs = new char[2074];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2074);
            encodedChars = cs;
            decodeKey = 8767371685014580216L;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Branch counters advanced on every call
    static int flowState;
    static int flowCheck = 1;
    private static char[] charTable;

    /**
     * Filled lazily by getSdkVersion. It stays null until the agent returns a non-null value.
     */
    private String adTag = null;

    public AdEventForwarder(String forwarderName, IAgent agent){
        super(forwarderName, agent);
    }

    // Resolves an encoded class name to the SDK class or listener type it names; unknown names give null
    @Override
    final Class lookupClass(String name) {
        // Starts at 0 because the 73486970 branch breaks out without assigning, so a match there
        // resolves to index 0 (MMSDK).
        int index = 0;
        // The labeled block lets a match jump past the "index = -1" fallback. Any hash miss, or a
        // hash hit whose equals check fails, falls through to -1.
        resolve: {
            // The hashCode switch only narrows the candidates. The equals check in each case
            // guards against other strings that share the same hash.
            switch (name.hashCode()) {
                case -2112796289:
                    // intern() gives the decoded text a canonical instance. The comparison still
                    // uses equals, so interning does not affect the match.
                    if (name.equals(decodeString('\ua1b5', 928, 19).intern())) {
                        index = 58;
                        break resolve;
                    }
                    break;
                case -2089473447:
                    if (name.equals(decodeString('\0', 142, 9).intern())) {
                        index = 11;
                        break resolve;
                    }
                    break;
                case -2001045979:
                    if (name.equals(decodeString('\ue560', 720, 18).intern())) {
                        index = 47;
                        break resolve;
                    }
                    break;
                case -1937827642:
                    if (name.equals(decodeString('\0', 530, 23).intern())) {
                        index = 35;
                        break resolve;
                    }
                    break;
                case -1889281594:
                    if (name.equals(decodeString('\udbca', 442, 18).intern())) {
                        index = 29;
                        break resolve;
                    }
                    break;
                case -1771346764:
                    if (name.equals(decodeString('\0', 947, 20).intern())) {
                        index = 59;
                        break resolve;
                    }
                    break;
                case -1716191362:
                    if (name.equals(decodeString('\0', 674, 11).intern())) {
                        index = 42;
                        break resolve;
                    }
                    break;
                case -1366746198:
                    if (name.equals(decodeString('\u6243', 151, 38).intern())) {
                        index = 12;
                        break resolve;
                    }
                    break;
                case -1354498665:
                    if (name.equals(decodeString('\0', 685, 12).intern())) {
                        // This counter update does not change the result. The parity value is
                        // computed and then discarded.
                        int next = flowCheck + 45;
                        flowState = next % 128;
                        int parity = next % 2;
                        index = 43;
                        break resolve;
                    }
                    break;
                case -1331404914:
                    if (name.equals(decodeString('\0', 877, 22).intern())) {
                        index = 56;
                        break resolve;
                    }
                    break;
                case -1278033713:
                    if (name.equals(decodeString('\0', 5, 10).intern())) {
                        index = 1;
                        break resolve;
                    }
                    break;
                case -1275452944:
                    if (name.equals(decodeString('\u8b3d', 797, 13).intern())) {
                        index = 52;
                        break resolve;
                    }
                    break;
                case -1170141121:
                    if (name.equals(decodeString('\0', 738, 12).intern())) {
                        index = 48;
                        break resolve;
                    }
                    break;
                case -1082464128:
                    if (name.equals(decodeString('\0', 503, 8).intern())) {
                        int next = flowState + 79;
                        flowCheck = next % 128;
                        int parity = next % 2;
                        index = 32;
                        break resolve;
                    }
                    break;
                case -1059356248:
                    if (name.equals(decodeString('\uf7ff', 482, 21).intern())) {
                        index = 31;
                        break resolve;
                    }
                    break;
                case -967881211:
                    if (name.equals(decodeString('\u1f32', 206, 16).intern())) {
                        index = 14;
                        break resolve;
                    }
                    break;
                case -946083846:
                    if (name.equals(decodeString('\0', 991, 23).intern())) {
                        index = 61;
                        break resolve;
                    }
                    break;
                case -809080567:
                    if (name.equals(decodeString('\ubfca', 899, 29).intern())) {
                        index = 57;
                        break resolve;
                    }
                    break;
                case -751072710:
                    if (name.equals(decodeString('\u3d69', 810, 28).intern())) {
                        index = 53;
                        break resolve;
                    }
                    break;
                case -630655854:
                    if (name.equals(decodeString('\0', 520, 10).intern())) {
                        index = 34;
                        break resolve;
                    }
                    break;
                case -616337818:
                    if (name.equals(decodeString('\0', 611, 12).intern())) {
                        index = 38;
                        break resolve;
                    }
                    break;
                case -348325474:
                    if (name.equals(decodeString('\u810c', 15, 39).intern())) {
                        int next = flowCheck + 63;
                        flowState = next % 128;
                        int parity = next % 2;
                        index = 2;
                        break resolve;
                    }
                    break;
                case -219241679:
                    if (name.equals(decodeString('\u2118', 655, 19).intern())) {
                        index = 41;
                        break resolve;
                    }
                    break;
                case -196277021:
                    if (name.equals(decodeString('\ue4c7', 103, 19).intern())) {
                        int next = flowState + 61;
                        flowCheck = next % 128;
                        int parity = next % 2;
                        index = 8;
                        break resolve;
                    }
                    break;
                case -163796646:
                    if (name.equals(decodeString('\0', 708, 12).intern())) {
                        index = 46;
                        break resolve;
                    }
                    break;
                case -150968480:
                    if (name.equals(decodeString('\0', 697, 9).intern())) {
                        index = 44;
                        break resolve;
                    }
                    break;
                case -72887600:
                    if (name.equals(decodeString('\0', 511, 9).intern())) {
                        index = 33;
                        break resolve;
                    }
                    break;
                case -1053043:
                    if (name.equals(decodeString('\0', 308, 14).intern())) {
                        index = 21;
                        break resolve;
                    }
                    break;
                case 2115:
                    if (name.equals(decodeString('\u735d', 706, 2).intern())) {
                        index = 45;
                        break resolve;
                    }
                    break;
                case 73486970:
                    if (name.equals(decodeString('\ucaa5', 0, 5).intern())) {
                        break resolve;
                    }
                    break;
                case 129944908:
                    if (name.equals(decodeString('\u17d2', 274, 26).intern())) {
                        index = 19;
                        break resolve;
                    }
                    break;
                case 164034560:
                    if (name.equals(decodeString('\0', 222, 11).intern())) {
                        index = 15;
                        break resolve;
                    }
                    break;
                case 320151695:
                    if (name.equals(decodeString('\ub3fd', 322, 14).intern())) {
                        index = 22;
                        break resolve;
                    }
                    break;
                case 409586876:
                    if (name.equals(decodeString('\0', 300, 8).intern())) {
                        index = 20;
                        break resolve;
                    }
                    break;
                case 411121297:
                    if (name.equals(decodeString('\ubd34', 750, 18).intern())) {
                        index = 49;
                        break resolve;
                    }
                    break;
                case 487704034:
                    if (name.equals(decodeString('\ua42b', 61, 11).intern())) {
                        index = 4;
                        break resolve;
                    }
                    break;
                case 607148630:
                    if (name.equals(decodeString('\0', 356, 13).intern())) {
                        index = 24;
                        break resolve;
                    }
                    break;
                case 632873600:
                    if (name.equals(decodeString('\0', 967, 24).intern())) {
                        int next = flowCheck + 39;
                        flowState = next % 128;
                        int parity = next % 2;
                        index = 60;
                        break resolve;
                    }
                    break;
                case 642436394:
                    if (name.equals(decodeString('\ua852', 369, 21).intern())) {
                        index = 25;
                        break resolve;
                    }
                    break;
                case 649032291:
                    if (name.equals(decodeString('\0', 390, 19).intern())) {
                        int next = flowState + 105;
                        flowCheck = next % 128;
                        int parity = next % 2;
                        index = 26;
                        break resolve;
                    }
                    break;
                case 732661815:
                    if (name.equals(decodeString('\0', 409, 27).intern())) {
                        index = 27;
                        break resolve;
                    }
                    break;
                case 755708796:
                    if (name.equals(decodeString('\u3078', 854, 23).intern())) {
                        index = 55;
                        break resolve;
                    }
                    break;
                case 777920635:
                    if (name.equals(decodeString('\ud675', 838, 16).intern())) {
                        index = 54;
                        break resolve;
                    }
                    break;
                case 870380111:
                    if (name.equals(decodeString('\ub35f', 54, 7).intern())) {
                        index = 3;
                        break resolve;
                    }
                    break;
                case 874390598:
                    if (name.equals(decodeString('\uebeb', 635, 20).intern())) {
                        index = 40;
                        break resolve;
                    }
                    break;
                case 1057517146:
                    if (name.equals(decodeString('\uce50', 256, 18).intern())) {
                        index = 18;
                        break resolve;
                    }
                    break;
                case 1145503791:
                    // Unlike most branches, this one depends on the shared counter. An even sum
                    // (flowState + 97) gives index 4 (AdPlacement) and an odd sum gives index 5
                    // (VASTParser.CompanionAd). For example, flowState 3 gives 100, which is even,
                    // so the result is AdPlacement.
                    if (name.equals(decodeString('\0', 72, 11).intern())) {
                        int next = flowState + 97;
                        flowCheck = next % 128;
                        if (next % 2 == 0) {
                            index = 4;
                            break resolve;
                        }
                        index = 5;
                        break resolve;
                    }
                    break;
                case 1229221076:
                    if (name.equals(decodeString('\u8956', 233, 13).intern())) {
                        index = 16;
                        break resolve;
                    }
                    break;
                case 1297340448:
                    if (name.equals(decodeString('\u35fd', 336, 20).intern())) {
                        index = 23;
                        break resolve;
                    }
                    break;
                case 1302943115:
                    if (name.equals(decodeString('\u02bb', 246, 10).intern())) {
                        index = 17;
                        break resolve;
                    }
                    break;
                case 1416396434:
                    if (name.equals(decodeString('\ue728', 460, 22).intern())) {
                        index = 30;
                        break resolve;
                    }
                    break;
                case 1456502626:
                    if (name.equals(decodeString('\0', 122, 12).intern())) {
                        index = 9;
                        break resolve;
                    }
                    break;
                case 1472587863:
                    if (name.equals(decodeString('\0', 553, 52).intern())) {
                        // An odd sum (flowCheck + 17) gives index 123, which has no case in the
                        // second switch, so the lookup returns null. An even sum gives
                        // MMIntentWrapperActivity. For example, flowCheck 1 gives 18, which is
                        // even, so a class is returned.
                        int next = flowCheck + 17;
                        flowState = next % 128;
                        if (next % 2 != 0) {
                            index = 123;
                            break resolve;
                        }
                        index = 36;
                        break resolve;
                    }
                    break;
                case 1485629997:
                    if (name.equals(decodeString('\uda0a', 189, 17).intern())) {
                        index = 13;
                        break resolve;
                    }
                    break;
                case 1596126859:
                    if (name.equals(decodeString('\u23c9', 778, 19).intern())) {
                        index = 51;
                        break resolve;
                    }
                    break;
                case 1749748328:
                    if (name.equals(decodeString('\0', 623, 12).intern())) {
                        index = 39;
                        break resolve;
                    }
                    break;
                case 1787536408:
                    if (name.equals(decodeString('\0', 768, 10).intern())) {
                        index = 50;
                        break resolve;
                    }
                    break;
                case 1885066191:
                    if (name.equals(decodeString('\u4482', 83, 8).intern())) {
                        index = 6;
                        break resolve;
                    }
                    break;
                case 1942105373:
                    if (name.equals(decodeString('\0', 91, 12).intern())) {
                        index = 7;
                        break resolve;
                    }
                    break;
                case 1943165458:
                    if (name.equals(decodeString('\0', 134, 8).intern())) {
                        index = 10;
                        break resolve;
                    }
                    break;
                case 1989572116:
                    if (name.equals(decodeString('\ua8d7', 605, 6).intern())) {
                        int next = flowCheck + 3;
                        flowState = next % 128;
                        int parity = next % 2;
                        index = 37;
                        break resolve;
                    }
                    break;
                case 2001146706:
                    if (name.equals(decodeString('\0', 436, 6).intern())) {
                        index = 28;
                        break resolve;
                    }
                    break;
                default:
                    break;
            }
            // Reached only when no case both hashed and compared equal. The -1 then maps to null
            // below.
            index = -1;
        }

        // Several indices share a class: 1 and 2, 11 and 12, and 35 and 36. Indices 6 and 18 both
        // give VASTParser.Creative. So different names can resolve to the same type.
        switch (index) {
            case 0:
                return MMSDK.class;
            case 1:
            case 2:
                return MMActivity.class;
            case 3:
                return AppInfo.class;
            case 4:
                return AdPlacement.class;
            case 5:
                return VASTParser.CompanionAd.class;
            case 6:
                return VASTParser.Creative.class;
            case 7:
                return CreativeInfo.class;
            case 8:
                return AdPlacementReporter.class;
            case 9:
                return AdPlacement.RequestState.class;
            case 10:
                return PlayList.class;
            case 11:
            case 12:
                return MMWebView.class;
            case 13:
                return MMWebView.MMWebViewListener.class;
            case 14:
                return MMWebView.MMWebViewOptions.class;
            case 15:
                return MMVideoView.class;
            case 16:
                return VASTVideoView.class;
            case 17:
                return VASTParser.class;
            case 18:
                return VASTParser.Creative.class;
            case 19:
                return XIncentivizedEventListener.class;
            case 20:
                return InlineAd.class;
            case 21:
                return InlineAd.InlineListener.class;
            case 22:
                return InterstitialAd.class;
            case 23:
                return InterstitialAd.InterstitialListener.class;
            case 24:
                return InlineAdapter.class;
            case 25:
                return InlineAdapter.InlineAdapterListener.class;
            case 26:
                return InterstitialAdapter.class;
            case 27:
                return InterstitialAdapter.InterstitialAdapterListener.class;
            case 28:
                return VASTParser.Button.class;
            case 29:
                return BidRequestListener.class;
            case 30:
                return VPAIDWebView.VPAIDVideoViewListener.class;
            case 31:
                return VASTVideoView.VASTVideoViewListener.class;
            case 32:
                return TestInfo.class;
            case 33:
                return AdWrapper.class;
            case 34:
                return AdMetadata.class;
            case 35:
            case 36:
                return MMIntentWrapperActivity.class;
            case 37:
                return AdPlacementReporter.Bidder.class;
            case 38:
                return AdPlacementReporter.DemandSource.class;
            case 39:
                return AdPlacementReporter.SuperAuction.class;
            case 40:
                return AdPlacementReporter.PlayListItemReporter.class;
            case 41:
                return AdPlacementMetadata.class;
            case 42:
                return AdContainer.class;
            case 43:
                return VPAIDWebView.class;
            case 44:
                return VASTParser.MediaFile.class;
            case 45:
                return VASTParser.Ad.class;
            case 46:
                return LightboxView.class;
            case 47:
                return InlineWebVideoView.class;
            case 48:
                return AdController.class;
            case 49:
                return LightboxController.class;
            case 50:
                return LightboxController.LightboxAd.class;
            case 51:
                return VASTVideoController.class;
            case 52:
                return WebController.class;
            case 53:
                return IncentivizedAdForwarder.class;
            case 54:
                return InlineAdForwarder.class;
            case 55:
                return InlineAdapterBridge.class;
            case 56:
                return InterstitialBridge.class;
            case 57:
                return InterstitialAdapterBridge.class;
            case 58:
                return ListenerProxy.class;
            case 59:
                return AdEventForwarder.BidListener.class;
            case 60:
                return VideoListenerWrapper.class;
            // The counter update runs before the return, so this branch also advances the shared
            // state.
            case 61: {
                int next = flowState + 37;
                flowCheck = next % 128;
                int parity = next % 2;
                return ListenerForwarder.class;
            }
            // Covers -1 from an unmatched name and 123 from the counter-dependent branch above.
            default:
                return null;
        }
    }

    /**
     * Returns the part of getSdkVersion's value before the first separator, or null when getSdkVersion
     * yields null.
     */
    @Override
    public final String getTypeName() {
        // Advances the shared counters on entry. The parity result is not used.
        int next = flowState + 81;
        flowCheck = next % 128;
        int parity = next % 2;
        // May trigger the one-time fetch from the agent if no value is cached yet.
        String name = getSdkVersion();

        if(name != null) {
            // String.split treats its argument as a regular expression. If the value has no
            // separator, element 0 is the whole string. If the value is empty, element 0 is an
            // empty string.
            return name.split(decodeString('\u1747', 1014, 1).intern())[0];
        }

        // Only the null path performs this second counter update.
        next = flowCheck + 57;
        flowState = next % 128;
        parity = next % 2;
        return null;
    }

    // Reads the value once from MMSDK and caches it
    @Override
    public final String getSdkVersion() {
        // The counters advance on every call, whether or not the cached value is already set.
        int next = flowState + 47;
        flowCheck = next % 128;
        int parity = next % 2;
        // A null from the agent leaves adTag null, so the fetch is retried on each later call
        // until a value arrives.
        if (adTag == null) {
            adTag = this.getAgent().getFirstString(MMSDK.class, decodeString('\u9f8b', 1015, 17).intern());
            // Runs only on the call that performs the fetch. It receives the fetched value even
            // when that value is null.
            setName(adTag);
        }
        // Copied to a local so the value returned is the one read here, even after the counter
        // updates that follow.
        String tag = adTag;
        next = flowCheck + 7;
        flowState = next % 128;
        parity = next % 2;
        return tag;
    }
    static int flowStateNext = 1;

    /**
     * Generates mapping between hook keys and their handlers.
     *
     * @return new map containing handlers for all supported hooks
     */
    @Override
    final Map<String, Bridge.CallHandler> createHandlerMap() {
        // Keys are built at runtime by decodeString, and each is interned so it is the canonical
        // String instance for its contents.
        Map<String, Bridge.CallHandler> tmp = new HashMap<>();
        tmp.put(decodeString('\uad2c', 1032, 10).intern(), new GetAppInfoHookHandler());
        tmp.put(decodeString('\0', 1042, 9).intern(), new GetSiteIdHookHandler());
        tmp.put(decodeString('\u7a10', 1051, 14).intern(), new GetPlacementIdHookHandler());
        tmp.put(decodeString('\0', 1065, 15).intern(), new GetCreativeInfoHookHandler());
        tmp.put(decodeString('\u424d', 1080, 13).intern(), new GetCreativeIdHookHandler());
        tmp.put(decodeString('\0', 1093, 15).intern(), new GetDemandSourceHookHandler());
        tmp.put(decodeString('\u09f7', 1108, 22).intern(), new GetAdPlacementReporterHookHandler());
        tmp.put(decodeString('\0', 1130, 14).intern(), new IsInterstitialHookHandler());
        tmp.put(decodeString('\0', 1144, 25).intern(), new GetAdPlacementMetaDataMapHookHandler());
        tmp.put(decodeString('\u7442', 1169, 23).intern(), new GetIncentivizedListenerHookHandler());
        tmp.put(decodeString('\ub754', 1192, 23).intern(), new SetIncentivizedListenerHookHandler());
        tmp.put(decodeString('\u2df1', 1215, 17).intern(), new SetInlineListenerHookHandler());
        tmp.put(decodeString('\0', 1232, 23).intern(), new SetInterstitialListenerHookHandler());
        AdEventForwarder forwarder = this;
        // Inline handlers take the listener from args.get(0), so the argument list must hold at
        // least one element of the cast type. An empty list makes get(0) throw, and a listener of
        // the wrong type makes the cast throw.
        tmp.put(decodeString('\u8c6e', 1255, 28).intern(), new Bridge.CallHandler() {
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
        tmp.put(decodeString('\0', 1283, 22).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext adContext) {
                return AdEventForwarder.wrapInlineListener(forwarder, (InlineAd.InlineListener) args.get(0), adContext);
            }
        });
        tmp.put(decodeString('\0', 1305, 29).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext adContext) {
                return AdEventForwarder.wrapInlineAdapterListener(forwarder, (InlineAdapter.InlineAdapterListener) args.get(0), adContext);
            }
        });
        tmp.put(decodeString('\u3ce9', 1334, 28).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext adContext) {
                return AdEventForwarder.wrapInterstitialListener(forwarder, (InterstitialAd.InterstitialListener) args.get(0), adContext);
            }
        });
        tmp.put(decodeString('\0', 1362, 35).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext adContext) {
                return AdEventForwarder.wrapInterstitialAdapterListener(forwarder, (InterstitialAdapter.InterstitialAdapterListener) args.get(0), adContext);
            }
        });
        tmp.put(decodeString('\0', 1397, 25).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext adContext) {
                return AdEventForwarder.wrapWebViewListener(forwarder, (MMWebView.MMWebViewListener) args.get(0), adContext);
            }
        });
        tmp.put(decodeString('\u51be', 1422, 26).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext adContext) {
                return AdEventForwarder.wrapBidRequestListener(forwarder, (BidRequestListener) args.get(0), adContext);
            }
        });
        tmp.put(decodeString('\ud70d', 1448, 30).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext adContext) {
                return AdEventForwarder.wrapVpaidListener(forwarder, (VPAIDWebView.VPAIDVideoViewListener) args.get(0), adContext);
            }
        });
        tmp.put(decodeString('\u7f29', 1478, 29).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext adContext) {
                return AdEventForwarder.wrapVastListener(forwarder, (VASTVideoView.VASTVideoViewListener) args.get(0), adContext);
            }
        });
        tmp.put(decodeString('\u33de', 1507, 12).intern(), new HookHandler18());
        tmp.put(decodeString('\0', 1519, 11).intern(), new GetLinearAdHookHandler());
        tmp.put(decodeString('\ue4b0', 1530, 15).intern(), new GetCompanionAdsHookHandler());
        tmp.put(decodeString('\0', 1545, 26).intern(), new GetCompanionClickThroughHookHandler());
        tmp.put(decodeString('\0', 1571, 27).intern(), new GetCompanionClickTrackingHookHandler());
        tmp.put(decodeString('\0', 1598, 14).intern(), new GetVideoClicksHookHandler());
        tmp.put(decodeString('\0', 1612, 8).intern(), new GetIconsHookHandler());
        tmp.put(decodeString('\u959a', 1620, 13).intern(), new GetIconClicksHookHandler());
        tmp.put(decodeString('\0', 1633, 25).intern(), new GetClickThroughHookHandler());
        tmp.put(decodeString('\0', 1658, 30).intern(), new GetIconClickTrackingUrlsHookHandler());
        tmp.put(decodeString('\ufc02', 1688, 13).intern(), new GetMediaFilesHookHandler());
        tmp.put(decodeString('\u725f', 1701, 15).intern(), new GetMediaFileUrlHookHandler());
        tmp.put(decodeString('\uf379', 1716, 26).intern(), new GetVideoClickThroughHookHandler());
        tmp.put(decodeString('\0', 1742, 20).intern(), new GetVideoClickTrackingUrlsHookHandler());
        tmp.put(decodeString('\ubd29', 1762, 18).intern(), new GetCustomClickUrlsHookHandler());
        tmp.put(decodeString('\u6343', 1780, 15).intern(), new GetButtonClicksHookHandler());
        tmp.put(decodeString('\u829d', 1795, 27).intern(), new GetButtonClickThroughHookHandler());
        tmp.put(decodeString('\u9664', 1822, 32).intern(), new HookHandler31());
        tmp.put(decodeString('\u9664', 1822, 32).intern(), new HookHandler36());
        tmp.put(decodeString('\0', 1854, 13).intern(), new GetBidderTypeHookHandler());
        tmp.put(decodeString('\0', 1867, 14).intern(), new GetBidderPriceHookHandler());
        tmp.put(decodeString('\u4cfa', 1881, 18).intern(), new GetDemandSourceTagHookHandler());
        tmp.put(decodeString('\u24e6', 1899, 19).intern(), new GetDemandSourceTypeHookHandler());
        tmp.put(decodeString('\0', 1918, 22).intern(), new GetBiddersHookHandler());
        tmp.put(decodeString('\u9fd7', 1940, 28).intern(), new GetDemandSourcesHookHandler());
        tmp.put(decodeString('\0', 1968, 29).intern(), new GetItemIdHookHandler());
        tmp.put(decodeString('\u330b', 1997, 28).intern(), new GetBuyerHookHandler());
        tmp.put(decodeString('\0', 2025, 35).intern(), new GetSuperAuctionHookHandler());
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
    static boolean isInterstitial(final MMWebView.MMWebViewOptions options) {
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
     * The web view listener is wrapped in a ListenerProxy carrying the request context.
     */
    static Object wrapWebViewListener(AdEventForwarder forwarder, MMWebView.MMWebViewListener listener, AdRequestContext adContext) {
        ListenerProxy wrapper = forwarder.new ListenerProxy(listener, adContext);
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
    // Counters that drive the opaque branch checks
    static int branchState;
    static int branchStep = 1;
    private static char[] cipherTable;
    private static long cipherKey;

    static List getIconClickTrackingUrls(VASTParser.IconClicks clicks) {
        int step = branchStep + 37;
        branchState = step % 128;
        int parity = step % 2;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int nextStep = branchStep + 41;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return clickTrackingUrls;
    }

    static List getMediaFiles(VASTParser.LinearAd ad) {
        int step = branchStep + 109;
        branchState = step % 128;
        int parity = step % 2;
        int flag = 0;
        int odd = parity != 0 ? 1 : 0;
        List mediaFiles = ad.mediaFiles;
        if (odd == 1) {
            try {
                ((AdEventForwarder) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int nextStep = branchState + 57;
        branchStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : flag) != 1) {
            return mediaFiles;
        }
        try {
            ((AdEventForwarder) null).superHashCode();
            return mediaFiles;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static String getMediaFileUrl(VASTParser.MediaFile file) {
        int step = branchStep + 11;
        branchState = step % 128;
        int parity = step % 2;
        String url = file.url;
        int nextStep = branchState + 103;
        branchStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 64 / 0;
                return url;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return url;
    }

    static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
        int step = branchState + 77;
        branchStep = step % 128;
        int parity = step % 2;
        String clickThrough = clicks.clickThrough;
        int nextStep = branchState + 111;
        branchStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 13 : 92) != 92) {
            try {
                int trap = 17 / 0;
                return clickThrough;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return clickThrough;
    }

    static List getVideoClickTrackingUrls(VASTParser.VideoClicks clicks) {
        int step = branchState + 13;
        branchStep = step % 128;
        int marker = step % 2 == 0 ? 47 : 55;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        if (marker == 47) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return clickTrackingUrls;
    }

    static List getCustomClickUrls(VASTParser.VideoClicks clicks) {
        int step = branchStep + 67;
        branchState = step % 128;
        int parity = step % 2;
        List customClickUrls = clicks.customClickUrls;
        int nextStep = branchState + 27;
        branchStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((AdEventForwarder) null).superHashCode();
                return customClickUrls;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return customClickUrls;
    }

    static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
        int step = branchStep + 33;
        branchState = step % 128;
        int parity = step % 2;
        VASTParser.ButtonClicks buttonClicks = button.buttonClicks;
        int nextStep = branchStep + 25;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return buttonClicks;
        }
        try {
            int length = ((Object[]) null).length;
            return buttonClicks;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
        int step = branchStep + 13;
        branchState = step % 128;
        int parity = step % 2;
        String clickThrough = clicks.clickThrough;
        int nextStep = branchStep + 33;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((AdEventForwarder) null).superHashCode();
                return clickThrough;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return clickThrough;
    }

    static List getButtonClickTrackingUrls(VASTParser.ButtonClicks clicks) {
        int step = branchStep + 117;
        branchState = step % 128;
        int parity = step % 2;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int nextStep = branchStep + 75;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return clickTrackingUrls;
    }

    static String getBidderType(AdPlacementReporter.Bidder bidder) {
        int step = branchStep + 21;
        branchState = step % 128;
        int parity = step % 2;
        String type = bidder.type;
        int nextStep = branchStep + 11;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 26 : 47) != 26) {
            return type;
        }
        try {
            int length = ((Object[]) null).length;
            return type;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
        int step = branchState + 51;
        branchStep = step % 128;
        int marker = step % 2 == 0 ? 69 : 19;
        String price = bidder.price;
        if (marker != 19) {
            try {
                ((AdEventForwarder) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int nextStep = branchStep + 115;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return price;
    }

    static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
        int step = branchStep + 123;
        branchState = step % 128;
        int parity = step % 2;
        String tag = source.tag;
        int nextStep = branchStep + 15;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return tag;
    }

    static String getDemandSourceType(AdPlacementReporter.DemandSource source) {
        int step = branchState + 111;
        branchStep = step % 128;
        int marker = step % 2 == 0 ? 0 : 1;
        String type = source.type;
        if (marker != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return type;
    }

    static List getBidders(AdPlacementReporter.SuperAuction auction) {
        int step = branchStep + 35;
        branchState = step % 128;
        int parity = step % 2;
        List bidders = auction.bidders;
        int nextStep = branchState + 57;
        branchStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return bidders;
        }
        try {
            int trap = 77 / 0;
            return bidders;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static List getDemandSources(AdPlacementReporter.SuperAuction auction) {
        int step = branchStep + 51;
        branchState = step % 128;
        int parity = step % 2;
        List demandSources = auction.demandSources;
        int nextStep = branchStep + 97;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return demandSources;
    }

    static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = branchStep + 95;
        branchState = step % 128;
        int marker = step % 2 != 0 ? 0 : 1;
        String itemId = reporter.itemId;
        if (marker != 1) {
            try {
                ((AdEventForwarder) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return itemId;
    }

    static String getBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = branchState + 19;
        branchStep = step % 128;
        int marker = step % 2 == 0 ? 1 : 0;
        String buyer = reporter.buyer;
        if (marker != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return buyer;
    }

    static AdPlacementReporter.SuperAuction getSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = branchState + 77;
        branchStep = step % 128;
        int marker = step % 2 == 0 ? 1 : 0;
        AdPlacementReporter.SuperAuction superAuction = reporter.getSuperAuction();
        if (marker == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int nextStep = branchStep + 15;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return superAuction;
    }

    // Decodes a string from the shared character table
    private static String decodeString(char key, int offset, int length) {
        int step = branchStep + 115;
        branchState = step % 128;
        int parity = step % 2;
        char[] chars = new char[length];
        int index = 0;
        while ((index < length ? 1 : 0) == 1) {
            int loopStep = branchStep + 7;
            branchState = loopStep % 128;
            if ((loopStep % 2 != 0 ? 31 : 89) != 31) {
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
                continue;
            }
            chars[index] = (char) (int) (encodedChars[offset + index] - (index & decodeKey) + key);
            index += 106;
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Wrapper that forwards events to decorated listeners
    class ListenerForwarder implements VASTVideoView.VASTVideoViewListener, Supplier {
        private static int branchStep = 1;
        private static int branchState;
        private static char tableKey = '\u0006';
        private static char[] charTable = {};
        private AdEventForwarder forwarder = AdEventForwarder.this;
        private VASTVideoView.VASTVideoViewListener listener;
        private AdRequestContext placement;

        ListenerForwarder(VASTVideoView.VASTVideoViewListener listener, AdRequestContext placement) {
            this.listener = listener;
            this.placement = placement;
        }

        @Override
        public void onLoaded() {
            forwarder.dispatch(this, placement,
                    unscramble(30,
                    "",
                    (byte) 74).intern());
            if ((listener != null ? 18 : 36) != 36) {
                int step = branchStep + 53;
                branchState = step % 128;
                if ((step % 2 != 0 ? 25 : 62) != 25) {
                    listener.onLoaded();
                } else {
                    listener.onLoaded();
                    try {
                        ((ListenerForwarder) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int nextStep = branchState + 5;
                branchStep = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onFailed() {
            forwarder.dispatch(this, placement,
                    unscramble(30,
                    "",
                    (byte) 75).intern());
            if ((listener != null ? 0 : 1) != 1) {
                int step = branchStep + 91;
                branchState = step % 128;
                if ((step % 2 != 0 ? 33 : 30) != 30) {
                    listener.onFailed();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.onFailed();
                }
                int nextStep = branchState + 81;
                branchStep = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
        }

        @Override
        public void onClicked() {
            int step = branchStep + 81;
            branchState = step % 128;
            int parity = step % 2;
            int flag = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
                forwarder.dispatch(this, placement,
                        unscramble(31,
                        "",
                        (byte) 79).intern());
                if (listener == null) {
                    return;
                }
            } else {
                forwarder.dispatch(this, placement,
                        unscramble(82,
                        "",
                        (byte) 67).intern());
                if ((listener == null ? 1 : flag) == 1) {
                    return;
                }
            }
            listener.onClicked();
            int nextStep = branchState + 121;
            branchStep = nextStep % 128;
            if (nextStep % 2 == 0) {}
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = branchState + 19;
            branchStep = step % 128;
            if (step % 2 == 0) {
                AdEventForwarder outer = this.forwarder;
                AdRequestContext context = placement;
                String eventName = unscramble(81,
                        "",
                        (byte) 23).intern();
                Object[] args = new Object[1];
                args[0] = event;
                outer.dispatch(this, context, eventName, args);
                if ((listener != null ? 16 : 53) != 16) {
                    return;
                }
            } else {
                this.forwarder.dispatch(this, placement,
                        unscramble(39,
                        "",
                        (byte) 74).intern(), event);
                if ((listener != null ? 64 : 25) == 25) {
                    return;
                }
            }
            int nextStep = branchState + 55;
            branchStep = nextStep % 128;
            if (nextStep % 2 == 0) {
                listener.onIncentiveEarned(event);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener.onIncentiveEarned(event);
            }
        }

        @Override
        public void onAdLeftApplication() {
            forwarder.dispatch(this, placement,
                    unscramble(41,
                    "",
                    (byte) 13).intern());
            if ((listener == null ? 1 : 0) == 0) {
                listener.onAdLeftApplication();
                int step = branchState + 121;
                branchStep = step % 128;
                if (step % 2 == 0) {}
            }
            int nextStep = branchStep + 65;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void close() {
            int step = branchState + 9;
            branchStep = step % 128;
            int parity = step % 2;
            forwarder.dispatch(this, placement,
                    unscramble(27,
                    "",
                    (byte) 104).intern());
            if ((listener != null ? 3 : 0) != 0) {
                int listenerStep = branchState + 27;
                branchStep = listenerStep % 128;
                if ((listenerStep % 2 == 0 ? 76 : 52) != 52) {
                    listener.close();
                    try {
                        int trap = 79 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.close();
                }
            }
            int nextStep = branchState + 89;
            branchStep = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public final Object get() {
            int step = branchStep + 31;
            branchState = step % 128;
            int parity = step % 2;
            int flag = 1;
            VASTVideoView.VASTVideoViewListener wrapped;
            if ((parity != 0 ? 1 : 0) != 0) {
                wrapped = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                wrapped = listener;
            }
            int nextStep = branchState + 99;
            branchStep = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : flag) != 0) {
                try {
                    ((ListenerForwarder) null).superHashCode();
                    return wrapped;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return wrapped;
        }

        // Decodes a pairwise-scrambled string using the character grid
        private static String unscramble(int length, String data, byte shift) {
            Object source = data;
            int step = branchState + 95;
            branchStep = step % 128;
            if ((step % 2 == 0 ? 29 : 40) != 40) {
                try {
                    ((ListenerForwarder) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
                if (data != null) {
                    source = data.toCharArray();
                }
            } else if (data != null) {
                source = data.toCharArray();
            }
            char[] input = (char[]) source;
            char[] table = charTable;
            char key = tableKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (int index = 0; index < length; index += 2) {
                    char first = input[index];
                    int pairIndex = index + 1;
                    char second = input[pairIndex];
                    if ((first == second ? 0 : 1) != 1) {
                        int pairStep = branchStep + 121;
                        branchState = pairStep % 128;
                        if ((pairStep % 2 != 0 ? 3 : 30) != 3) {
                            output[index] = (char) (first - shift);
                            output[pairIndex] = (char) (second - shift);
                        } else {
                            output[index] = (char) (first >>> shift);
                            output[index / 1] = (char) (second << shift);
                        }
                    } else {
                        int firstRow = com.dralatec.traceback.ads.IntMath.divide(first, key);
                        int firstColumn = com.dralatec.traceback.ads.IntMath.remainder(first, key);
                        int secondRow = com.dralatec.traceback.ads.IntMath.divide(second, key);
                        int secondColumn = com.dralatec.traceback.ads.IntMath.remainder(second, key);
                        if ((firstColumn == secondColumn ? 0 : 1) != 1) {
                            int firstNextRow = com.dralatec.traceback.ads.IntMath.previousIndex(firstRow, key);
                            int secondNextRow = com.dralatec.traceback.ads.IntMath.previousIndex(secondRow, key);
                            int firstCell = com.dralatec.traceback.ads.IntMath.multiplyAdd(firstNextRow, firstColumn, key);
                            int secondCell = com.dralatec.traceback.ads.IntMath.multiplyAdd(secondNextRow, secondColumn, key);
                            output[index] = table[firstCell];
                            output[pairIndex] = table[secondCell];
                        } else if ((firstRow == secondRow ? 0 : 1) != 1) {
                            int rowStep = branchState + 41;
                            branchStep = rowStep % 128;
                            int rowParity = rowStep % 2;
                            int firstNextColumn = com.dralatec.traceback.ads.IntMath.previousIndex(firstColumn, key);
                            int secondNextColumn = com.dralatec.traceback.ads.IntMath.previousIndex(secondColumn, key);
                            int firstCell = com.dralatec.traceback.ads.IntMath.multiplyAdd(firstRow, firstNextColumn, key);
                            int secondCell = com.dralatec.traceback.ads.IntMath.multiplyAdd(secondRow, secondNextColumn, key);
                            output[index] = table[firstCell];
                            output[pairIndex] = table[secondCell];
                        } else {
                            int firstCell = com.dralatec.traceback.ads.IntMath.multiplyAdd(firstRow, secondColumn, key);
                            int secondCell = com.dralatec.traceback.ads.IntMath.multiplyAdd(secondRow, firstColumn, key);
                            output[index] = table[firstCell];
                            output[pairIndex] = table[secondCell];
                        }
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private static long keyLong;

    class VideoListenerWrapper implements VPAIDWebView.VPAIDVideoViewListener, Supplier {

        private static int counter2;
        private static int counter = 1;
        private static char[] keys = {};
        private static long keyLong = 4465828672081486721L;
        private VPAIDWebView.VPAIDVideoViewListener delegate;
        private AdRequestContext tracker;
        private AdEventForwarder owner;

        VideoListenerWrapper(VPAIDWebView.VPAIDVideoViewListener delegate, AdRequestContext tracker) {
            this.owner = AdEventForwarder.this;
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int i1 = counter2 + 81;
            counter = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                AdEventForwarder forwarder = owner;
                AdRequestContext context = tracker;
                String eventName = decodeString('\0', 1, 62).intern();
                Object[] args = new Object[1];
                args[0] = event;
                forwarder.dispatch(this, context, eventName, args);
                if ((delegate != null ? 44 : 90) != 44) {
                    return;
                }
            } else {
                owner.dispatch(this, tracker, decodeString('\0', 0, 40).intern(), event);
                if ((delegate != null ? 62 : 47) != 62) {
                    return;
                }
            }
            delegate.onIncentiveEarned(event);
            int i2 = counter + 95;
            counter2 = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onLoaded() {
            int i1 = counter + 23;
            counter2 = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 1;
            if ((i2 != 0 ? 0 : 1) != 0) {
                owner.dispatch(this, tracker, decodeString('\0', 40, 31).intern());
                if ((delegate != null ? 0 : i3) == 0) {
                    delegate.onLoaded();
                }
            } else {
                owner.dispatch(this, tracker, decodeString('\0', 60, 35).intern());
                if (delegate != null) {
                    delegate.onLoaded();
                }
            }
            int i4 = counter2 + 55;
            counter = i4 % 128;
            if (i4 % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onFailed() {
            owner.dispatch(this, tracker, decodeString('\u59be', 71, 31).intern());
            if ((delegate != null ? 39 : 15) != 15) {
                int i1 = counter2 + 29;
                counter = i1 % 128;
                int i2 = i1 % 2;
                delegate.onFailed();
            }
            int i1 = counter2 + 57;
            counter = i1 % 128;
            if ((i1 % 2 == 0 ? 97 : 62) != 97) {
                return;
            }
            try {
                ((VideoListenerWrapper) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onReady() {
            int i1 = counter2 + 21;
            counter = i1 % 128;
            int i2 = i1 % 2;
            owner.dispatch(this, tracker, decodeString('\ub925', 102, 30).intern());
            if ((delegate != null ? 4 : 15) != 15) {
                int i3 = counter2 + 115;
                counter = i3 % 128;
                if ((i3 % 2 == 0 ? 0 : 1) != 1) {
                    delegate.onReady();
                    try {
                        int i4 = 84 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onReady();
                }
                int i4 = counter2 + 17;
                counter = i4 % 128;
                int i5 = i4 % 2;
            }
        }

        @Override
        public void onClicked() {
            int i1 = counter + 103;
            counter2 = i1 % 128;
            int i2 = i1 % 2;
            owner.dispatch(this, tracker, decodeString('\uff0c', 132, 32).intern());
            if ((delegate != null ? 85 : 42) != 42) {
                int i3 = counter2 + 125;
                counter = i3 % 128;
                int i4 = i3 % 2;
                delegate.onClicked();
                int i5 = counter2 + 75;
                counter = i5 % 128;
                if (i5 % 2 == 0) {}
            }
        }

        @Override
        public void onAdLeftApplication() {
            owner.dispatch(this, tracker, decodeString('\0', 164, 42).intern());
            if ((delegate != null ? 35 : 0) != 0) {
                int i1 = counter2 + 59;
                counter = i1 % 128;
                int i2 = i1 % 2;
                delegate.onAdLeftApplication();
                int i3 = counter2 + 77;
                counter = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public void onUnload() {
            int i1 = counter + 119;
            counter2 = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            if (i2 != 0) {
                owner.dispatch(this, tracker, decodeString('\0', 32410, 44).intern());
                if ((delegate == null ? 1 : i3) != 1) {
                    delegate.onUnload();
                }
            } else {
                owner.dispatch(this, tracker, decodeString('\0', 206, 31).intern());
                if (delegate != null) {
                    delegate.onUnload();
                }
            }
            int i4 = counter + 37;
            counter2 = i4 % 128;
            if ((i4 % 2 != 0 ? 23 : 94) != 94) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            int i1 = counter + 21;
            counter2 = i1 % 128;
            if ((i1 % 2 != 0 ? 33 : 15) != 15) {
                AdEventForwarder adEventForwarder = owner;
                AdRequestContext adRequestContext = tracker;
                String intern = decodeString('\u356a', 21891, 120).intern();
                Object[] args = new Object[1];
                args[0] = expandParams;
                adEventForwarder.dispatch(this, adRequestContext, intern, args);
                if ((delegate != null ? 82 : 26) != 26) {
                    return delegate.expand(expandParams);
                }
            } else {
                owner.dispatch(this, tracker, decodeString('\u356a', 237, 29).intern(), expandParams);
                if ((delegate != null ? 0 : 1) != 1) {
                    return delegate.expand(expandParams);
                }
            }
            int i2 = counter2 + 55;
            counter = i2 % 128;
            int i3 = i2 % 2;
            return false;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            int i1 = counter + 65;
            counter2 = i1 % 128;
            int i2 = i1 % 2;
            owner.dispatch(this, tracker, decodeString('\0', 266, 29).intern(), resizeParams);
            boolean resized = false;
            if ((delegate == null ? 0 : 1) != 0) {
                resized = delegate.resize(resizeParams);
                int i3 = counter + 93;
                counter2 = i3 % 128;
                int i4 = i3 % 2;
            }
            int i3 = counter + 59;
            counter2 = i3 % 128;
            int i4 = i3 % 2;
            return resized;
        }

        @Override
        public void close() {
            owner.dispatch(this, tracker, decodeString('\ud4b0', 295, 28).intern());
            if ((delegate != null ? 1 : 0) != 0) {
                delegate.close();
                int i1 = counter + 77;
                counter2 = i1 % 128;
                int i2 = i1 % 2;
            }
            int i1 = counter2 + 105;
            counter = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int i2 = 24 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void setOrientation(int orientation) {
            int i2 = counter + 111;
            counter2 = i2 % 128;
            int i3 = i2 % 2;
            owner.dispatch(this, tracker, decodeString('\u8ccb', 323, 37).intern(), orientation);
            if ((delegate != null ? 0 : 1) == 0) {
                delegate.setOrientation(orientation);
                int i4 = counter2 + 47;
                counter = i4 % 128;
                if (i4 % 2 == 0) {}
            }
            int i4 = counter2 + 113;
            counter = i4 % 128;
            if (i4 % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object get() {
            int i1 = counter + 73;
            counter2 = i1 % 128;
            int i2 = i1 % 2;
            VPAIDWebView.VPAIDVideoViewListener vPAIDVideoViewListener = delegate;
            int i3 = counter + 121;
            counter2 = i3 % 128;
            int i4 = i3 % 2;
            return vPAIDVideoViewListener;
        }

        // Decodes an obfuscated string constant from the key table.
        private static String decodeString(char mask, int offset, int length) {
            int i3 = counter2 + 69;
            counter = i3 % 128;
            char[] chars;
            int i4;
            if ((i3 % 2 == 0 ? 0 : 1) != 0) {
                chars = new char[length];
                i4 = 0;
            } else {
                chars = new char[length];
                i4 = 1;
            }
            while ((i4 < length ? 0 : 1) == 0) {
                int i5 = counter2 + 27;
                counter = i5 % 128;
                if (i5 % 2 == 0) {
                    chars[i4] = (char) (int) (keys[offset + i4] - i4 * keyLong & mask);
                    i4 += 98;
                    continue;
                }
                chars[i4] = (char) (int) (keys[offset + i4] ^ i4 * keyLong ^ mask);
                i4++;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class BidListener implements BidRequestListener, Supplier {

        private static int counter = 1;
        private static boolean useChars = true;
        private static int counter2;
        private static boolean useBytes = true;
        private static int shift = 83;
        private static char[] keys = {};
        private BidRequestListener delegate;
        private AdRequestContext tracker;
        private AdEventForwarder owner;

        BidListener(BidRequestListener delegate, AdRequestContext tracker) {
            this.owner = AdEventForwarder.this;
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onRequestSucceeded(String response) {
            owner.dispatch(this, tracker, decodeString(null, null, 127, "").intern(), response);
            if ((delegate != null ? 1 : 0) == 1) {
                int i = counter2 + 81;
                counter = i % 128;
                int i2 = i % 2;
                delegate.onRequestSucceeded(response);
                int i3 = counter + 125;
                counter2 = i3 % 128;
                if (i3 % 2 != 0) {}
            }
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus status) {
            int i = counter + 115;
            counter2 = i % 128;
            int i2 = i % 2;
            owner.dispatch(this, tracker, decodeString(null, null, 127, "").intern(), status);
            if ((delegate != null ? 89 : 28) == 89) {
                delegate.onRequestFailed(status);
                int i3 = counter + 69;
                counter2 = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public final Object get() {
            int i = counter2 + 105;
            counter = i % 128;
            BidRequestListener bidRequestListener;
            if ((i % 2 == 0 ? 35 : 94) != 35) {
                bidRequestListener = delegate;
            } else {
                bidRequestListener = delegate;
                try {
                    ((BidListener) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return bidRequestListener;
        }

        // Decodes an obfuscated string constant from the key table, reading the
        // encoded characters from an int array, a string or the bytes of a string.
        private static String decodeString(int[] codes, String str, int base, String encoded) {
            Object source = str;
            int i2 = 0;
            int i3 = 1;
            byte[] bytes;
            try {
                bytes = (byte[]) ((encoded != null ? 0 : 1) == 0 ? encoded.getBytes("") : encoded);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            if (str != null) {
                source = str.toCharArray();
                int i4 = counter + 115;
                counter2 = i4 % 128;
                int i5 = i4 % 2;
            }
            char[] chars = (char[]) source;
            char[] table = keys;
            int i4 = shift;
            if ((useBytes ? 30 : 60) != 30) {
                if ((useChars ? 0 : i3) != 0) {
                    int length = codes.length;
                    char[] result = new char[length];
                    int i5 = counter + 69;
                    counter2 = i5 % 128;
                    int i6 = i5 % 2;
                    for (; i2 < length; i2++) {
                        result[i2] = (char) (table[codes[length - 1 - i2] - base] - i4);
                    }
                    return new String(result);
                }
                int length = chars.length;
                char[] result = new char[length];
                for (; i2 < length; i2++) {
                    result[i2] = (char) (table[chars[length - 1 - i2] - base] - i4);
                }
                return new String(result);
            }
            int i5 = counter + 83;
            counter2 = i5 % 128;
            int i6 = i5 % 2;
            int length = bytes.length;
            char[] result = new char[length];
            for (int i7 = 0; (i7 < length ? 1 : 0) != 0; i7++) {
                int i8 = counter + 125;
                counter2 = i8 % 128;
                int i9 = i8 % 2;
                result[i7] = (char) (table[bytes[length - 1 - i7] + base] - i4);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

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
                        new Object[0]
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
                        new Object[0]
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
                        new Object[0]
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
                        new Object[0]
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
        public final Object get() {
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
    static int flowCounter = 1;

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
                outer.dispatch(this, ad, decode("").intern(), new Object[0]);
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
                listener.initFailed();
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
                listener.shown();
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
                outer.dispatch(this, ad, decode("").intern(), new Object[0]);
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
                outer.dispatch(this, ad, decode("").intern(), new Object[0]);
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
                args[0] = xIncentiveEvent;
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
        public final Object get() {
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
                CharScrambler.scramble(pair, keyD, keyC, keyB, keyA);
                decoded[pairIncr] = pair[0];
                decoded[following] = pair[1];
            }
            return new String(decoded, 1, decoded[0]);
        }
    }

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
                forwarder.dispatch(this, adInfo, decode('\0', 0, 35).intern());
                if (listener != null) {
                    listener.initSucceeded();
                }
            } else {
                forwarder.dispatch(this, adInfo, decode('\0', 0, 15).intern(), new Object[0]);
                if ((listener == null ? 1 : zero) != 1) {
                    listener.initSucceeded();
                }
            }
            int step2 = branchSeed + 15;
            branchState = step2 % 128;
            if (step2 % 2 != 0) {
                try {
                    ((InlineAdapterBridge) null).superHashCode();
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
                forwarder.dispatch(this, adInfo, decode('\u1d9c', 48, 51).intern());
                if ((listener != null ? 44 : 86) == 86) {
                    return;
                }
            } else {
                forwarder.dispatch(this, adInfo, decode('\u1d9c', 35, 32).intern());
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
            forwarder.dispatch(this, adInfo, decode('\0', 67, 38).intern());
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
            forwarder.dispatch(this, adInfo, decode('\0', 105, 35).intern());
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
            outer.dispatch(this, context, decode('\0', 140, 30).intern(), width, height);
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
            forwarder.dispatch(this, adInfo, decode('\0', 170, 31).intern(), width, height, isClosed);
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
            forwarder.dispatch(this, adInfo, decode('\0', 201, 32).intern());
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
            forwarder.dispatch(this, adInfo, decode('\0', 233, 33).intern());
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
            forwarder.dispatch(this, adInfo, decode('\u62e3', 266, 31).intern());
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
            forwarder.dispatch(this, adInfo, decode('\0', 297, 41).intern());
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
            forwarder.dispatch(this, adInfo, decode('\u042e', 338, 39).intern(), event);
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
                forwarder.dispatch(this, adInfo, decode('\u6ff7', 377, 30).intern());
                if ((listener != null ? 4 : 99) == 99) {
                    return;
                }
            } else {
                forwarder.dispatch(this, adInfo, decode('\u6ff7', 17110, 122).intern(), new Object[0]);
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
        public final Object get() {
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
                ((InlineAdapterBridge) null).superHashCode();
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

        private int superHashCode() {
            return super.hashCode();
        }
    }
    private static long flowKey;

    class InterstitialBridge implements InterstitialAd.InterstitialListener, Supplier {
        private static int callCounter = 1;
        private static long decodeKey = -464921067428757381L;
        private static int stepCounter;
        private AdEventForwarder owner = AdEventForwarder.this;
        private InterstitialAd.InterstitialListener listener;
        private AdRequestContext session;

        InterstitialBridge(InterstitialAd.InterstitialListener listener, AdRequestContext session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onLoaded(InterstitialAd ad) {
            owner.dispatch(this, this.session, decode("").intern(), ad);
            if (listener != null)
                listener.onLoaded(ad);
        }

        @Override
        public void onLoadFailed(InterstitialAd ad,
                InterstitialAd.InterstitialErrorStatus errorStatus) {
            owner.dispatch(this, this.session, decode("").intern(), ad, errorStatus);
            if (listener != null)
                listener.onLoadFailed(ad, errorStatus);
        }
        
        @Override
        public void onShown(InterstitialAd ad) {
            owner.dispatch(this, this.session, decode("").intern(), ad);
            if (listener != null)
                listener.onShown(ad);
        }
        
        @Override
        public void onShowFailed(InterstitialAd ad,
                InterstitialAd.InterstitialErrorStatus errorStatus) {
            owner.dispatch(this, this.session, decode("").intern(), ad, errorStatus);
            if (listener != null)
                listener.onShowFailed(ad, errorStatus);
        }
        
        @Override
        public void onClosed(InterstitialAd ad) {
            owner.dispatch(this, this.session, decode("").intern(), ad);
            if (listener != null)
                listener.onClosed(ad);
        }
        
        @Override
        public void onClicked(InterstitialAd ad) {
            owner.dispatch(this, this.session, decode("").intern(), ad);
            if (listener != null)
                listener.onClicked(ad);
        }
        
        @Override
        public void onAdLeftApplication(InterstitialAd ad) {
            owner.dispatch(this, this.session, decode("").intern(), ad);
            if (listener != null)
                listener.onAdLeftApplication(ad);
        }
        
        @Override
        public void onExpired(InterstitialAd ad) {
            owner.dispatch(this, this.session, decode("").intern(), ad);
            if (listener != null)
                listener.onExpired(ad);
        }
        
        @Override
        public final Object get() {
            return this.listener;
        }

        /** The first char is the key; every following char is XORed with its index times the key and with decodeKey. */
        private static String decode(String s) {
            char[] chars = s.toCharArray();
            char first = chars[0];
            char[] out = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++)
                out[i - 1] = (char) (int) (chars[i] ^ i * first ^ decodeKey);
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
    static int callCounter = 1;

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
                Object[] args = new Object[1];
                args[0] = inlineAd;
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
        public final Object get() {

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
                        int quotientA = IntMath.divide(prevCurrent, xor);
                        int remainderA = IntMath.remainder(prevCurrent, xor);
                        int quotientB = IntMath.divide(prevNext, xor);
                        int remainderB = IntMath.remainder(prevNext, xor);

                        if (remainderA != remainderB) {
                            if (quotientA == quotientB) {
                                int i = nextState + 65;
                                stateCounter = i % 128;
                                int i2 = i % 2;
                                int shiftedA = IntMath.previousIndex(remainderA, xor);
                                int shiftedB = IntMath.previousIndex(remainderB, xor);
                                result[index] = table[IntMath.multiplyAdd(quotientA, shiftedA, xor)];
                                result[nextIndex] = table[IntMath.multiplyAdd(quotientB, shiftedB, xor)];
                            } else {
                                result[index] = table[IntMath.multiplyAdd(quotientA, remainderB, xor)];
                                result[nextIndex] = table[IntMath.multiplyAdd(quotientB, remainderA, xor)];
                            }
                        } else {
                            int i = stateCounter + 45;
                            nextState = i % 128;
                            int i2 = i % 2;
                            int shiftedA = IntMath.previousIndex(quotientA, xor);
                            int shiftedB = IntMath.previousIndex(quotientB, xor);
                            result[index] = table[IntMath.multiplyAdd(shiftedA, remainderA, xor)];
                            result[nextIndex] = table[IntMath.multiplyAdd(shiftedB, remainderB, xor)];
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
        public final Object get() {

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
