package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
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

/**
 * Final, so the class lookup and name accessors below cannot be overridden further.
 */
public final class AdEventForwarder extends Bridge {

    // Branch counters advanced on every call
    static int flowState;
    static int flowCheck = 1;
    private static char[] charTable;

    /**
     * Filled lazily by getName2. It stays null until the agent returns a non-null value.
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
                return WebViewListenerForwarder.class;
            case 59:
                return AdEventForwarder.BidListener.class;
            case 60:
                return VpaidVideoListenerForwarder.class;
            // The counter update runs before the return, so this branch also advances the shared
            // state.
            case 61: {
                int next = flowState + 37;
                flowCheck = next % 128;
                int parity = next % 2;
                return VastVideoListenerForwarder.class;
            }
            // Covers -1 from an unmatched name and 123 from the counter-dependent branch above.
            default:
                return null;
        }
    }


    /**
     * Returns the part of getName2's value before the first separator, or null when getName2
     * yields null.
     */
    @Override
    public final String getTypeName() {
        // Advances the shared counters on entry. The parity result is not used.
        int next = flowState + 81;
        flowCheck = next % 128;
        int parity = next % 2;
        // May trigger the one-time fetch from the agent if no value is cached yet.
        String name = getName2();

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
    public final String getName2() {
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
            mixChars(adTag);
        }
        // Copied to a local so the value returned is the one read here, even after the counter
        // updates that follow.
        String tag = adTag;
        next = flowCheck + 7;
        flowState = next % 128;
        parity = next % 2;
        return tag;
    }


}
