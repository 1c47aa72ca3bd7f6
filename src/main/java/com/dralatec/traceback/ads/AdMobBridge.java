/*
 * Routes calls into the mobile ads SDK: the bridge maps string keys to call handlers, resolves
 * string names to SDK and adapter classes, and wraps app-supplied listeners in adapters that
 * report every ad event back to the bridge. createHandlerMap builds the key-to-handler table,
 * lookupClass turns a name into a Class through a hash switch, and the static reader methods pull
 * one typed argument out of a call's argument list through getArg. Each adapter first calls
 * dispatch on its enclosing bridge with the stored request context and an event name, then
 * forwards the same event to the wrapped listener when there is one. Every readable string comes
 * from a decoder working on a static table, so class initialization must finish before any key,
 * type name or class lookup can be produced. The static counters indexState and indexCounter are
 * shared by every method and instance and are rewritten on almost every call.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.Correlator;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.CustomRenderedAd;
import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAdViewHolder;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdAssetNames;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The bridge keeps no instance fields of its own; everything it needs besides the shared statics
 * comes from the Bridge base class through the constructor arguments.
 */
public final class AdMobBridge extends Bridge {

    /**
     * Passes prefix and agent straight to Bridge and adds no setup, so a new bridge is ready as
     * soon as the base constructor returns.
     */
    public AdMobBridge(String prefix, IAgent agent) {
        super(prefix, agent);
    }


    /**
     * Builds a new HashMap on every call instead of caching one, so callers that need a single
     * table must keep the returned map themselves. Each key is decoded and then interned, so equal
     * keys share one String instance. If two decoded keys were equal, the later put would replace
     * the earlier handler without any error.
     */
    @Override
    final Map<String, CallHandler> createHandlerMap() {
        Map<String, CallHandler> hashMap = new HashMap<>();
        // Each key is a slice of the shared decode table, and the slices are packed end to end:
        // this one starts at 1008 and is 26 characters long, so the next begins at 1008 + 26 =
        // 1034, then 1034 + 26 = 1060, and so on down the list.
        hashMap.put(decodeString2((char) 44424, 1008, 26).intern(), new AdMobBridge$2());
        hashMap.put(decodeString2((char) 0, 1034, 26).intern(), new AdMobBridge$14());
        hashMap.put(decodeString2((char) 0, 1060, 26).intern(), new AdMobBridge$21());
        hashMap.put(decodeString2((char) 37253, 1086, 26).intern(), new AdMobBridge$33());
        // The local copy of this gives the anonymous handlers below an explicit enclosing instance
        // for the bridge.new expressions that create the inner adapter classes.
        AdMobBridge bridge = this;
        // A call under this key reads argument 0 as a RewardedVideoAdListener and returns a new
        // adapter bound to this bridge and to the call's request context, so the listener's events
        // reach dispatch before they reach the app. A null listener is allowed, because the
        // adapter checks for null before each forward.
        hashMap.put(decodeString2((char) 39011, 1112, 29).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, AdRequestContext adRequestContext) {
                return bridge.new RewardedVideoListenerAdapter((RewardedVideoAdListener) AdMobBridge.readRewardedVideoAdListener(list, RewardedVideoAdListener.class), adRequestContext);
            }
        });
        // The offset chain continues across handlers of different lengths: 1112 + 29 = 1141, then
        // 1141 + 17 = 1158, then 1158 + 19 = 1177.
        hashMap.put(decodeString2((char) 26584, 1141, 17).intern(), new AdMobBridge$45());
        hashMap.put(decodeString2((char) 7945, 1158, 19).intern(), new AdMobBridge$43());
        hashMap.put(decodeString2((char) 0, 1177, 24).intern(), new AdMobBridge$50());
        hashMap.put(decodeString2((char) 5351, 1201, 15).intern(), new AdMobBridge$48());
        hashMap.put(decodeString2((char) 4408, 1216, 17).intern(), new AdMobBridge$1());
        hashMap.put(decodeString2((char) 8728, 1233, 19).intern(), new AdMobBridge$5());
        hashMap.put(decodeString2((char) 0, 1252, 19).intern(), new AdMobBridge$4());
        // Wraps argument 0 as an AdListener in an AdListenerAdapter so that banner and
        // interstitial events pass through dispatch. The adapter keeps both the caller's listener
        // and the AdRequestContext given to this handler.
        hashMap.put(decodeString2((char) 36479, 1271, 24).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, AdRequestContext adRequestContext) {
                return bridge.new AdListenerAdapter((AdListener) AdMobBridge.readAdListener(list, AdListener.class), adRequestContext);
            }
        });
        // This key is 33 characters long, starting at 1295, so the next key begins at 1295 + 33 =
        // 1328, as the following line shows.
        hashMap.put(decodeString2((char) 5321, 1295, 33).intern(), new AdMobBridge$9());
        hashMap.put(decodeString2((char) 20971, 1328, 24).intern(), new AdMobBridge$8());
        hashMap.put(decodeString2((char) 14082, 1352, 26).intern(), new AdMobBridge$10());
        hashMap.put(decodeString2((char) 42969, 1378, 28).intern(), new AdMobBridge$6());
        hashMap.put(decodeString2((char) 35332, 1406, 28).intern(), new AdMobBridge$7());
        hashMap.put(decodeString2((char) 0, 1434, 26).intern(), new AdMobBridge$13());
        hashMap.put(decodeString2((char) 33310, 1460, 18).intern(), new AdMobBridge$12());
        hashMap.put(decodeString2((char) 28763, 1478, 22).intern(), new AdMobBridge$11());
        hashMap.put(decodeString2((char) 0, 1500, 18).intern(), new AdMobBridge$15());
        hashMap.put(decodeString2((char) 27243, 1518, 19).intern(), new AdMobBridge$20());
        hashMap.put(decodeString2((char) 0, 1537, 19).intern(), new AdMobBridge$18());
        hashMap.put(decodeString2((char) 1858, 1556, 19).intern(), new AdMobBridge$19());
        hashMap.put(decodeString2((char) 0, 1575, 19).intern(), new AdMobBridge$17());
        hashMap.put(decodeString2((char) 55740, 1594, 24).intern(), new AdMobBridge$16());
        hashMap.put(decodeString2((char) 0, 1618, 25).intern(), new AdMobBridge$23());
        hashMap.put(decodeString2((char) 0, 1643, 17).intern(), new AdMobBridge$25());
        hashMap.put(decodeString2((char) 0, 1660, 21).intern(), new AdMobBridge$24());
        hashMap.put(decodeString2((char) 0, 1681, 17).intern(), new AdMobBridge$22());
        hashMap.put(decodeString2((char) 0, 1698, 18).intern(), new AdMobBridge$29());
        hashMap.put(decodeString2((char) 0, 1716, 23).intern(), new AdMobBridge$28());
        hashMap.put(decodeString2((char) 41524, 1739, 18).intern(), new AdMobBridge$30());
        hashMap.put(decodeString2((char) 45066, 1757, 25).intern(), new AdMobBridge$26());
        hashMap.put(decodeString2((char) 54948, 1782, 17).intern(), new AdMobBridge$27());
        hashMap.put(decodeString2((char) 3206, 1799, 21).intern(), new AdMobBridge$35());
        hashMap.put(decodeString2((char) 30038, 1820, 17).intern(), new AdMobBridge$31());
        hashMap.put(decodeString2((char) 0, 1837, 18).intern(), new AdMobBridge$34());
        hashMap.put(decodeString2((char) 37346, 1855, 18).intern(), new AdMobBridge$32());
        hashMap.put(decodeString2((char) 4081, 1873, 18).intern(), new AdMobBridge$40());
        hashMap.put(decodeString2((char) 4072, 1891, 18).intern(), new AdMobBridge$38());
        hashMap.put(decodeString2((char) 21875, 1909, 23).intern(), new AdMobBridge$39());
        hashMap.put(decodeString2((char) 36322, 1932, 23).intern(), new AdMobBridge$37());
        hashMap.put(decodeString2((char) 5113, 1955, 24).intern(), new AdMobBridge$36());
        // Wraps argument 0 as an app-open load callback. The call site casts the Object that the
        // reader returns, so an argument of the wrong runtime type can fail here with
        // ClassCastException, unless getArg has already rejected it.
        hashMap.put(decodeString2((char) 35639, 1979, 29).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, AdRequestContext adRequestContext) {
                return bridge.new AppOpenLoadCallbackAdapter((AppOpenAd.AppOpenAdLoadCallback) AdMobBridge.readAppOpenAdLoadCallback(list,
                        AppOpenAd.AppOpenAdLoadCallback.class), adRequestContext);
            }
        });
        // Wraps argument 0 as a FullScreenContentCallback. This is the last key in the chain: it
        // starts at 2008 and runs for 33 characters, so it ends at 2041, where the type name slice
        // read by getTypeName begins.
        hashMap.put(decodeString2((char) 0, 2008, 33).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, AdRequestContext adRequestContext) {
                return bridge.new FullScreenCallbackAdapter((FullScreenContentCallback) AdMobBridge.readFullScreenContentCallback(list, FullScreenContentCallback.class), adRequestContext);
            }
        });
        // The counter update before the return does not change the map that is returned.
        int i2 = AdMobBridge.indexCounter + 17;
        AdMobBridge.indexState = i2 % 128;
        int i3 = i2 % 2;
        return hashMap;
    }

    /**
     * Resolves a name in two stages. The first switch uses String.hashCode to pick a candidate
     * case and then confirms it with equals, because different strings can share a hash. A
     * confirmed match sets c to a small case code, and any miss sets c to 65535. The second switch
     * turns the code into a Class, and 65535 or any code it does not list falls through to null.
     * For example, a name whose hash is -2053609852 and which equals the 15-character slice at 276
     * gets c = 20, and then NativeAdOptions.class.
     */
    @Override
    final Class lookupClass(String str) {
        char c;
        int indexCounter = AdMobBridge.indexCounter + 17;
        AdMobBridge.indexState = indexCounter % 128;
        int i = indexCounter % 2;
        // A name with no matching hash goes to the default branch and gets 65535. A null name
        // throws NullPointerException here, before any comparison is made.
        switch (str.hashCode()) {
            case -2053609852:
                if (str.equals(decodeString2((char) 0, 276, 15).intern())) {
                    c = 20;
                    break;
                }
                c = 65535;
                break;
            case -1844074954:
                // When this name matches, the code depends on the parity of indexState + 87: an
                // odd sum gives 4 (AdRequest) and an even sum gives 3 (AdLoader). With indexState
                // = 1 the sum is 88, which is even, so the result is AdLoader.
                if (str.equals(decodeString2((char) 11372, 57, 8).intern())) {
                    int i2 = AdMobBridge.indexState + 87;
                    AdMobBridge.indexCounter = i2 % 128;
                    c = i2 % 2 != 0 ? (char) 4 : 3;
                    break;
                }
                c = 65535;
                break;
            case -1836618638:
                // This compact form has the same effect as the if blocks: a match gives code 0,
                // which resolves to AdActivity, and a miss gives 65535.
                c = (str.equals(decodeString2((char) 0, 0, 10).intern()) ? 'I' : 'b') != 'I' ? (char) 65535 : 0;
                break;
            case -1833847803:
                if (str.equals(decodeString2((char) 28511, 418, 15).intern())) {
                    c = 26;
                    break;
                }
                c = 65535;
                break;
            case -1802090343:
                if (str.equals(decodeString2((char) 27800, 339, 22).intern())) {
                    c = 24;
                    break;
                }
                c = 65535;
                break;
            case -1714595807:
                if (str.equals(decodeString2((char) 19373, 726, 32).intern())) {
                    c = '&';
                    break;
                }
                c = 65535;
                break;
            case -1666698098:
                if (str.equals(decodeString2((char) 0, 143, 9).intern())) {
                    c = '\n';
                    break;
                }
                c = 65535;
                break;
            case -1585374524:
                if (str.equals(decodeString2((char) 0, 213, 23).intern())) {
                    c = 15;
                    break;
                }
                c = 65535;
                break;
            case -1560815060:
                if (str.equals(decodeString2((char) 0, 581, 15).intern())) {
                    c = ' ';
                    break;
                }
                c = 65535;
                break;
            case -1516937499:
                if (str.equals(decodeString2((char) 35093, 506, 22).intern())) {
                    c = 29;
                    break;
                }
                c = 65535;
                break;
            case -1423359538:
                if (str.equals(decodeString2((char) 24099, 86, 33).intern())) {
                    c = 7;
                    break;
                }
                c = 65535;
                break;
            case -1361464557:
                if (str.equals(decodeString2((char) 0, 985, 23).intern())) {
                    c = '1';
                    break;
                }
                c = 65535;
                break;
            case -1232310845:
                if (str.equals(decodeString2((char) 4557, 186, 12).intern())) {
                    // The result depends on parity again. With indexState = 0 the sum is 67, which
                    // is odd, so c = 28 and the result is NativeContentAdView. With indexState = 1
                    // the sum is 68, which is even, so c = 13 and the result is VideoOptions.
                    int i13 = AdMobBridge.indexState + 67;
                    AdMobBridge.indexCounter = i13 % 128;
                    c = i13 % 2 == 0 ? (char) 13 : 28;
                    break;
                }
                c = 65535;
                break;
            case -1204391573:
                if (str.equals(decodeString2((char) 20970, 845, 23).intern())) {
                    c = '*';
                    break;
                }
                c = 65535;
                break;
            case -1155082166:
                if (str.equals(decodeString2((char) 0, 433, 19).intern())) {
                    c = 27;
                    break;
                }
                c = 65535;
                break;
            case -1138076343:
                if (str.equals(decodeString2((char) 40990, 119, 10).intern())) {
                    c = 8;
                    break;
                }
                c = 65535;
                break;
            case -909742738:
                if (str.equals(decodeString2((char) 183, 868, 9).intern())) {
                    c = '+';
                    break;
                }
                c = 65535;
                break;
            case -838208757:
                if (str.equals(decodeString2((char) 0, 303, 18).intern())) {
                    // This counter update only rewrites the shared counter. The match result is
                    // always 22, which is NativeAdViewHolder.
                    int i3 = AdMobBridge.indexCounter + 65;
                    AdMobBridge.indexState = i3 % 128;
                    int i4 = i3 % 2;
                    c = 22;
                    break;
                }
                c = 65535;
                break;
            case -750705548:
                if (str.equals(decodeString2((char) 24332, 246, 13).intern())) {
                    c = 17;
                    break;
                }
                c = 65535;
                break;
            case -613689744:
                if (str.equals(decodeString2((char) 20265, 758, 18).intern())) {
                    c = '\'';
                    break;
                }
                c = 65535;
                break;
            case -610604286:
                if (str.equals(decodeString2((char) 0, 236, 10).intern())) {
                    c = 16;
                    break;
                }
                c = 65535;
                break;
            case -572702516:
                if (str.equals(decodeString2((char) 0, 65, 9).intern())) {
                    int i5 = AdMobBridge.indexState + 81;
                    AdMobBridge.indexCounter = i5 % 128;
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case -488370215:
                if (str.equals(decodeString2((char) 0, 877, 21).intern())) {
                    c = ',';
                    break;
                }
                c = 65535;
                break;
            case -473979458:
                if (str.equals(decodeString2((char) 57682, 528, 31).intern())) {
                    c = 30;
                    break;
                }
                c = 65535;
                break;
            case -467386952:
                if (str.equals(decodeString2((char) 0, 10, 37).intern())) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case -443364764:
                if (str.equals(decodeString2((char) 0, 776, 15).intern())) {
                    c = '(';
                    break;
                }
                c = 65535;
                break;
            case -427212412:
                // The match result is '!', which is character code 33 and resolves to
                // UnifiedNativeAdAssetNames. Character literals here stand for the small integer
                // codes used by the second switch.
                c = (str.equals(decodeString2((char) 27526, 596, 25).intern()) ? 'a' : '>') != 'a' ? (char) 65535 : '!';
                break;
            case -375097813:
                c = (str.equals(decodeString2((char) 49685, 923, 23).intern()) ? '[' : '/') != '[' ? (char) 65535 : '.';
                break;
            case -329974567:
                if (str.equals(decodeString2((char) 24906, 640, 54).intern())) {
                    c = '#';
                    break;
                }
                c = 65535;
                break;
            case -249438719:
                if (str.equals(decodeString2((char) 0, 152, 19).intern())) {
                    c = 11;
                    break;
                }
                c = 65535;
                break;
            case -150492023:
                if (str.equals(decodeString2((char) 0, 259, 9).intern())) {
                    c = 18;
                    break;
                }
                c = 65535;
                break;
            case -105717264:
                if (str.equals(decodeString2((char) 1904, 198, 15).intern())) {
                    // An odd indexState + 73 gives '+', code 43, so the name resolves to
                    // AppOpenAd. An even sum gives 14, so it resolves to RewardedVideoAd.
                    int i6 = AdMobBridge.indexState + 73;
                    AdMobBridge.indexCounter = i6 % 128;
                    c = i6 % 2 != 0 ? '+' : 14;
                    break;
                }
                c = 65535;
                break;
            case 36061767:
                if (str.equals(decodeString2((char) 0, 791, 54).intern())) {
                    c = ')';
                    break;
                }
                c = 65535;
                break;
            case 320151695:
                if (str.equals(decodeString2((char) 0, 129, 14).intern())) {
                    c = '\t';
                    break;
                }
                c = 65535;
                break;
            case 501334569:
                if (str.equals(decodeString2((char) 63094, 710, 16).intern())) {
                    c = '%';
                    break;
                }
                c = 65535;
                break;
            case 759931860:
                if (str.equals(decodeString2((char) 0, 321, 18).intern())) {
                    c = 23;
                    break;
                }
                c = 65535;
                break;
            case 783849221:
                if (str.equals(decodeString2((char) 0, 973, 12).intern())) {
                    c = '0';
                    break;
                }
                c = 65535;
                break;
            case 871099991:
                if (str.equals(decodeString2((char) 0, 171, 15).intern())) {
                    c = '\f';
                    break;
                }
                c = 65535;
                break;
            case 911527523:
                if (str.equals(decodeString2((char) 0, 898, 25).intern())) {
                    int i7 = AdMobBridge.indexCounter + 19;
                    AdMobBridge.indexState = i7 % 128;
                    int i8 = i7 % 2;
                    // Code 45 is the same as the '-' case below, so this name resolves to
                    // FullScreenContentCallback.
                    c = 45;
                    break;
                }
                c = 65535;
                break;
            case 1165508119:
                if (str.equals(decodeString2((char) 29721, 47, 10).intern())) {
                    int i9 = AdMobBridge.indexState + 35;
                    AdMobBridge.indexCounter = i9 % 128;
                    int i10 = i9 % 2;
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 1213576625:
                if (str.equals(decodeString2((char) 0, 361, 57).intern())) {
                    // An even indexState + 89 gives 25, which is NativeAppInstallAdView. An odd
                    // sum gives 'd', code 100, which has no case in the second switch, so
                    // lookupClass returns null for the same name.
                    int i11 = AdMobBridge.indexState + 89;
                    AdMobBridge.indexCounter = i11 % 128;
                    c = i11 % 2 != 0 ? 'd' : 25;
                    break;
                }
                c = 65535;
                break;
            case 1376752369:
                if (str.equals(decodeString2((char) 0, 621, 19).intern())) {
                    c = '\"';
                    break;
                }
                c = 65535;
                break;
            case 1433158194:
                if (str.equals(decodeString2((char) 0, 452, 54).intern())) {
                    c = 28;
                    break;
                }
                c = 65535;
                break;
            case 1816828826:
                if (str.equals(decodeString2((char) 2151, 559, 22).intern())) {
                    c = 31;
                    break;
                }
                c = 65535;
                break;
            case 1955824356:
                c = (str.equals(decodeString2((char) 0, 74, 6).intern()) ? 'C' : 'D') != 'C' ? (char) 65535 : (char) 5;
                break;
            case 1955913096:
                if (str.equals(decodeString2((char) 0, 80, 6).intern())) {
                    c = 6;
                    break;
                }
                c = 65535;
                break;
            case 1965398253:
                if (str.equals(decodeString2((char) 0, 694, 16).intern())) {
                    c = '$';
                    break;
                }
                c = 65535;
                break;
            case 2035668095:
                if (str.equals(decodeString2((char) 31406, 291, 12).intern())) {
                    c = 21;
                    break;
                }
                c = 65535;
                break;
            case 2110329530:
                if (str.equals(decodeString2((char) 18020, 268, 8).intern())) {
                    // An even indexState + 113 gives 19, which is NativeAd. An odd sum gives '6',
                    // code 54, which has no case below, so the lookup returns null.
                    int i12 = AdMobBridge.indexState + 113;
                    AdMobBridge.indexCounter = i12 % 128;
                    c = i12 % 2 != 0 ? '6' : 19;
                    break;
                }
                c = 65535;
                break;
            case 2130033589:
                if (str.equals(decodeString2((char) 28302, 946, 27).intern())) {
                    c = '/';
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        // Some pairs of codes share one class: 0 and 1, 6 and 7, 24 and 25, 27 and 28, 34 and 35,
        // and 40 and 41. So two different names can resolve to the same SDK type.
        switch (c) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return AdListener.class;
            case 3:
                return AdLoader.class;
            case 4:
                return AdRequest.class;
            case 5:
                return AdSize.class;
            case 6:
            case 7:
                return AdView.class;
            case '\b':
                return Correlator.class;
            case '\t':
                return InterstitialAd.class;
            case '\n':
                return MobileAds.class;
            case 11:
                return NativeExpressAdView.class;
            case '\f':
                return VideoController.class;
            case '\r':
                return VideoOptions.class;
            case 14:
                return RewardedVideoAd.class;
            case 15:
                return RewardedVideoAdListener.class;
            case 16:
                return RewardItem.class;
            case 17:
                return AdChoicesView.class;
            case 18:
                return MediaView.class;
            case 19:
                return NativeAd.class;
            case 20:
                return NativeAdOptions.class;
            case 21:
                return NativeAdView.class;
            case 22:
                return NativeAdViewHolder.class;
            case 23:
                return NativeAppInstallAd.class;
            case 24:
            case 25:
                return NativeAppInstallAdView.class;
            case 26:
                return NativeContentAd.class;
            case 27:
            case 28:
                return NativeContentAdView.class;
            case 29:
                return NativeCustomTemplateAd.class;
            case 30:
                return OnPublisherAdViewLoadedListener.class;
            case 31:
                return PublisherAdViewOptions.class;
            case ' ':
                return UnifiedNativeAd.class;
            case '!':
                return UnifiedNativeAdAssetNames.class;
            case '\"':
            case '#':
                return UnifiedNativeAdView.class;
            case '$':
                return AppEventListener.class;
            case '%':
                return CustomRenderedAd.class;
            case '&':
                return OnCustomRenderedAdLoadedListener.class;
            case '\'':
                return PublisherAdRequest.class;
            case '(':
            case ')':
                return PublisherAdView.class;
            case '*':
                return PublisherInterstitialAd.class;
            case '+':
                return AppOpenAd.class;
            case ',':
                return AppOpenAd.AppOpenAdLoadCallback.class;
            case '-':
                return FullScreenContentCallback.class;
            // Codes 46 to 49 resolve to this bridge's own inner adapter classes, so callers can
            // name the wrapper types as well as the SDK types they wrap.
            case '.':
                return AppOpenLoadCallbackAdapter.class;
            case '/':
                return FullScreenCallbackAdapter.class;
            case '0':
                return AdListenerAdapter.class;
            case '1':
                return RewardedVideoListenerAdapter.class;
            // Every unmatched name ends here, and so do codes 100 and 54 from the parity branches.
            // Callers must be ready for a null Class.
            default:
                return null;
        }
    }

    /**
     * Decodes the 7-character slice at 2041 again on each call. 2041 + 7 = 2048, which is exactly
     * the size of the decode table, so this is the last slice in it. The counter updates around
     * the decode do not change the returned name.
     */
    @Override
    public final String getTypeName() {
        int indexState = AdMobBridge.indexState + 113;
        AdMobBridge.indexCounter = indexState % 128;
        int i = indexState % 2;
        String intern = decodeString2((char) 0, 2041, 7).intern();
        int i2 = AdMobBridge.indexState + 1;
        AdMobBridge.indexCounter = i2 % 128;
        int i3 = i2 % 2;
        return intern;
    }

    /**
     * Like the other static readers below, this returns getArg(list, index, class) from the Bridge
     * base class, which reads one positional argument of the expected type. This one always reads
     * index 0. Apart from the index, the readers differ only in which shared counter they advance.
     */
    static Object access$6900(List list, Class c1) {
        int i = indexCounter + 109;
        indexState = i % 128;
        if (i % 2 == 0) {}
        Object o = getArg(list, 0, c1);
        int i1 = indexState + 91;
        indexCounter = i1 % 128;
        int i2 = i1 % 2;
        return o;
    }

    /**
     * Used by the app-open handler in createHandlerMap. It reads position 0 as the requested
     * callback class, so the callback must be the first element of the argument list.
     */
    static Object readAppOpenAdLoadCallback(List list, Class c1) {
        int i = indexCounter + 63;
        indexState = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexState + 119;
        indexCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * Reads position 0 of the list.
     */
    static Object access$7100(List list, Class c1) {
        int i = indexState + 113;
        indexCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexState + 113;
        indexCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return o;
    }

    /**
     * Used by the full-screen handler in createHandlerMap to read the FullScreenContentCallback
     * from position 0.
     */
    static Object readFullScreenContentCallback(List list, Class c1) {
        int i = indexCounter + 93;
        indexState = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexCounter + 113;
        indexState = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * Reads position 0. The empty if block has no effect.
     */
    static Object access$7300(List list, Class c1) {
        int i = indexState + 97;
        indexCounter = i % 128;
        if (i % 2 != 0) {}
        Object o = getArg(list, 0, c1);
        int i1 = indexCounter + 111;
        indexState = i1 % 128;
        int i2 = i1 % 2;
        return o;
    }

    /**
     * Reads position 0 and then advances indexCounter from indexState.
     */
    static Object access$7400(List list, Class c1) {
        int i = indexCounter + 5;
        indexState = i % 128;
        if (i % 2 == 0) {}
        Object o = getArg(list, 0, c1);
        int i1 = indexState + 35;
        indexCounter = i1 % 128;
        int i2 = i1 % 2;
        return o;
    }

    /**
     * Reads position 0 of the argument list.
     */
    static Object access$7500(List list, Class c1) {
        int i = indexState + 3;
        indexCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexState + 23;
        indexCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((AdMobBridge) null).hashCodeBridge();
        }
        return o;
    }

    /**
     * Reads position 0 of the argument list.
     */
    static Object access$7600(List list, Class c1) {
        int i = indexCounter + 41;
        indexState = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexState + 37;
        indexCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((AdMobBridge) null).hashCodeBridge();
        }
        return o;
    }

    /**
     * Reads position 0 of the argument list.
     */
    static Object access$7700(List list, Class c1) {
        int i = indexCounter + 75;
        indexState = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexCounter + 111;
        indexState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 19 / 0;
        }
        return o;
    }

    /**
     * Reads position 0 of the argument list.
     */
    static Object access$7800(List list, Class c1) {
        int i = indexCounter + 79;
        indexState = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexCounter + 117;
        indexState = i2 % 128;
        if (i2 % 2 == 0) {
            ((AdMobBridge) null).hashCodeBridge();
        }
        return o;
    }

    /**
     * Reads position 0 and then advances indexCounter from indexState.
     */
    static Object access$7900(List list, Class c1) {
        int i = indexCounter + 79;
        indexState = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexState + 81;
        indexCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * Reads position 0 of the argument list.
     */
    static Object access$8000(List list, Class c1) {
        int i = indexCounter + 35;
        indexState = i % 128;
        if (i % 2 == 0) {}
        Object o = getArg(list, 0, c1);
        int i1 = indexState + 17;
        indexCounter = i1 % 128;
        if (i1 % 2 != 0) {
            ((AdMobBridge) null).hashCodeBridge();
        }
        return o;
    }

    /**
     * Reads position 0 of the argument list.
     */
    static Object access$8100(List list, Class c1) {
        int i = indexCounter + 13;
        indexState = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexCounter + 113;
        indexState = i2 % 128;
        if (i2 % 2 == 0) {
            ((AdMobBridge) null).hashCodeBridge();
        }
        return o;
    }

    /**
     * The position read depends on the parity of indexState + 63. With indexState = 1 the sum is
     * 64, which is even, so it reads position 0. With indexState = 2 the sum is 65, which is odd,
     * so it reads position 1. The same call can therefore return different arguments depending on
     * earlier call history.
     */
    static Object access$8200(List list, Class c1) {
        int i = indexState + 63;
        indexCounter = i % 128;
        Object o = i % 2 != 0 ? getArg(list, 1, c1) : getArg(list, 0, c1);
        int i1 = indexCounter + 35;
        indexState = i1 % 128;
        int i2 = i1 % 2;
        return o;
    }

    /**
     * Reads position 0 of the argument list.
     */
    static Object access$8300(List list, Class c1) {
        int i = indexCounter + 121;
        indexState = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexCounter + 85;
        indexState = i2 % 128;
        if (i2 % 2 == 0) {
            ((AdMobBridge) null).hashCodeBridge();
        }
        return o;
    }

    static Object access$8400(List list, Class c1) {
        int i = indexState + 11;
        indexCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexState + 55;
        indexCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 76 / 0;
        }
        return o;
    }

    /**
     * Parity picks the position: an odd indexState + 67 reads position 1 and an even sum reads
     * position 0. For example, indexState = 0 gives 67, so it reads position 1.
     */
    static Object access$8500(List list, Class c1) {
        int i = indexState + 67;
        indexCounter = i % 128;
        Object o = i % 2 != 0 ? getArg(list, 1, c1) : getArg(list, 0, c1);
        int i1 = indexCounter + 19;
        indexState = i1 % 128;
        int i2 = i1 % 2;
        return o;
    }

    /**
     * Returns directly with no trailing counter update. An even indexCounter + 81 reads position
     * 1, so indexCounter = 1 gives 82 and reads the second argument.
     */
    static Object access$8600(List list, Class c1) {
        int i = indexCounter + 81;
        indexState = i % 128;
        return getArg(list, i % 2 == 0 ? 1 : 0, c1);
    }

    /**
     * Reads position 0 of the argument list.
     */
    static Object access$8700(List list, Class c1) {
        int i = indexState + 67;
        indexCounter = i % 128;
        if (i % 2 != 0) {}
        Object o = getArg(list, 0, c1);
        int i1 = indexCounter + 61;
        indexState = i1 % 128;
        int i2 = i1 % 2;
        return o;
    }

    static Object access$8800(List list, Class c1) {
        int i = indexState + 43;
        indexCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexCounter + 55;
        indexState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 31 / 0;
        }
        return o;
    }

    /**
     * Reads position 0 and advances both counters once.
     */
    static Object access$8900(List list, Class c1) {
        int i = indexCounter + 49;
        indexState = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexState + 19;
        indexCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * Reads position 0 of the argument list.
     */
    static Object access$9000(List list, Class c1) {
        int i = indexState + 59;
        indexCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexState + 19;
        indexCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * An odd indexCounter + 107 reads position 0 and an even sum reads position 1. With
     * indexCounter = 0 the sum is 107, which is odd, so it reads the first argument.
     */
    static Object access$9100(List list, Class c1) {
        int i = indexCounter + 107;
        indexState = i % 128;
        Object o;
        if (i % 2 != 0) {
            o = getArg(list, 0, c1);
        } else {
            o = getArg(list, 1, c1);
        }
        int i1 = indexCounter + 51;
        indexState = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 21 / 0;
        }
        return o;
    }

    /**
     * Reads position 0 of the argument list.
     */
    static Object access$9200(List list, Class c1) {
        int i = indexState + 51;
        indexCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexState + 117;
        indexCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * Reads position 0 of the argument list.
     */
    static Object access$9300(List list, Class c1) {
        int i = indexCounter + 39;
        indexState = i % 128;
        if (i % 2 == 0) {}
        Object o = getArg(list, 0, c1);
        int i1 = indexCounter + 59;
        indexState = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return o;
    }

    static Object access$9400(List list, Class c1) {
        int i = indexState + 107;
        indexCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexCounter + 85;
        indexState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 9 / 0;
        }
        return o;
    }

    /**
     * Reads position 0 and advances both counters once.
     */
    static Object access$9500(List list, Class c1) {
        int i = indexState + 81;
        indexCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexCounter + 15;
        indexState = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    static Object access$9600(List list, Class c1) {
        int i = indexCounter + 33;
        indexState = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexState + 117;
        indexCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((AdMobBridge) null).hashCodeBridge();
        }
        return o;
    }

    static Object access$9700(List list, Class c1) {
        int i = indexCounter + 91;
        indexState = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexCounter + 5;
        indexState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 97 / 0;
        }
        return o;
    }

    static Object access$9800(List list, Class c1) {
        int i = indexState + 85;
        indexCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexCounter + 33;
        indexState = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * An even indexCounter + 83 reads position 0 and an odd sum reads position 1. indexCounter = 1
     * gives 84, so it reads the first argument.
     */
    static Object access$9900(List list, Class c1) {
        int i = indexCounter + 83;
        indexState = i % 128;
        return getArg(list, i % 2 == 0 ? 0 : 1, c1);
    }

    /**
     * Reads position 0 after one counter update.
     */
    static Object access$10000(List list, Class c1) {
        int i = indexCounter + 37;
        indexState = i % 128;
        if (i % 2 == 0) {}
        return getArg(list, 0, c1);
    }

    static Object access$10100(List list, Class c1) {
        int i = indexCounter + 53;
        indexState = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexState + 55;
        indexCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((AdMobBridge) null).hashCodeBridge();
        }
        return o;
    }

    /**
     * An even indexCounter + 107 reads position 1 and an odd sum reads position 0.
     */
    static Object access$10200(List list, Class c1) {
        int i = indexCounter + 107;
        indexState = i % 128;
        Object o = getArg(list, i % 2 == 0 ? 1 : 0, c1);
        int i1 = indexCounter + 83;
        indexState = i1 % 128;
        if (i1 % 2 == 0) {
            ((AdMobBridge) null).hashCodeBridge();
        }
        return o;
    }

    static Object access$10300(List list, Class c1) {
        int i = indexCounter + 91;
        indexState = i % 128;
        if (i % 2 == 0) {}
        Object o = getArg(list, 0, c1);
        int i1 = indexCounter + 119;
        indexState = i1 % 128;
        int i2 = i1 % 2;
        return o;
    }

    /**
     * Used by the AdListener handler. It always reads position 0, and the counter updates around
     * the read do not change which argument is returned.
     */
    static Object readAdListener(List list, Class c1) {
        int i = indexState + 51;
        indexCounter = i % 128;
        Object o = getArg(list, 0, c1);
        int i1 = indexState + 103;
        indexCounter = i1 % 128;
        if (i1 % 2 != 0) {
            ((AdMobBridge) null).hashCodeBridge();
        }
        return o;
    }

    /**
     * An odd indexState + 115 reads position 1 and an even sum reads position 0. indexState = 1
     * gives 116, which is even, so it reads the first argument.
     */
    static Object access$10500(List list, Class c1) {
        int i = indexState + 115;
        indexCounter = i % 128;
        return getArg(list, i % 2 != 0 ? 1 : 0, c1);
    }

    /**
     * The only reader here with a fixed position of 1. Its list must hold at least two elements.
     */
    static Object access$10600(List list, Class c1) {
        int i = indexState + 43;
        indexCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 1, c1);
        int i2 = indexState + 27;
        indexCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    static Object access$10700(List list, Class c1) {
        int i = indexState + 81;
        indexCounter = i % 128;
        if (i % 2 != 0) {}
        Object o = getArg(list, 0, c1);
        int i1 = indexCounter + 47;
        indexState = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 23 / 0;
        }
        return o;
    }

    static Object access$10800(List list, Class c1) {
        int i = indexCounter + 83;
        indexState = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexState + 117;
        indexCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return o;
    }

    /**
     * An odd indexCounter + 107 reads position 0 and an even sum reads position 1.
     */
    static Object access$10900(List list, Class c1) {
        int i = indexCounter + 107;
        indexState = i % 128;
        Object o;
        if (i % 2 != 0) {
            o = getArg(list, 0, c1);
        } else {
            o = getArg(list, 1, c1);
        }
        int i3 = indexState + 25;
        indexCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 45 / 0;
        }
        return o;
    }

    static Object access$11000(List list, Class c1) {
        int i = indexState + 89;
        indexCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexCounter + 29;
        indexState = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return o;
    }

    /**
     * An even indexCounter + 25 reads position 1 and an odd sum reads position 0.
     */
    static Object access$11100(List list, Class c1) {
        int i = indexCounter + 25;
        indexState = i % 128;
        return getArg(list, i % 2 == 0 ? 1 : 0, c1);
    }

    /**
     * An even indexCounter + 115 reads position 1 and an odd sum reads position 0.
     */
    static Object access$11200(List list, Class c1) {
        int i = indexCounter + 115;
        indexState = i % 128;
        Object o = i % 2 == 0 ? getArg(list, 1, c1) : getArg(list, 0, c1);
        int i1 = indexCounter + 75;
        indexState = i1 % 128;
        int i2 = i1 % 2;
        return o;
    }

    /**
     * Used by the rewarded-video handler. It reads position 0 as the listener class given by the
     * caller.
     */
    static Object readRewardedVideoAdListener(List list, Class c1) {
        int i = indexState + 115;
        indexCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, c1);
        int i2 = indexCounter + 73;
        indexState = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * An even indexCounter + 27 reads position 0 and an odd sum reads position 1.
     */
    static Object access$11400(List list, Class c1) {
        int i = indexCounter + 27;
        indexState = i % 128;
        Object o;
        if (i % 2 == 0) {
            o = getArg(list, 0, c1);
        } else {
            o = getArg(list, 1, c1);
        }
        int i3 = indexCounter + 21;
        indexState = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return o;
    }

    /**
     * Returns directly. An even indexCounter + 115 reads position 1 and an odd sum reads position
     * 0.
     */
    static Object access$11500(List list, Class c1) {
        int i = indexCounter + 115;
        indexState = i % 128;
        return i % 2 == 0 ? getArg(list, 1, c1) : getArg(list, 0, c1);
    }

    static Object access$11600(List list, Class c1) {
        int i = indexCounter + 9;
        indexState = i % 128;
        if (i % 2 == 0) {}
        return getArg(list, 0, c1);
    }

    /**
     * An odd indexState + 51 reads position 1 and an even sum reads position 0.
     */
    static Object access$11700(List list, Class c1) {
        int i = indexState + 51;
        indexCounter = i % 128;
        Object o = getArg(list, i % 2 != 0 ? 1 : 0, c1);
        int i1 = indexCounter + 21;
        indexState = i1 % 128;
        int i2 = i1 % 2;
        return o;
    }

    static Object access$11800(List list, Class c1) {
        int i = indexState + 107;
        indexCounter = i % 128;
        if (i % 2 != 0) {}
        Object o = getArg(list, 0, c1);
        int i1 = indexCounter + 21;
        indexState = i1 % 128;
        if (i1 % 2 == 0) {
            ((AdMobBridge) null).hashCodeBridge();
        }
        return o;
    }

    /**
     * Two counters shared by every bridge instance and every thread. Each update adds an odd
     * constant to one counter and stores the sum mod 128 in the other. Both start at 0 or 1 and
     * are only ever set to such a remainder, so they stay in 0 to 127. Any branch that depends on
     * their parity is decided by the whole call history of the class.
     */
    static int indexState = 1;
    static int indexCounter;

    /**
     * Holds 2048 characters filled once by the static initializer. Every decodeString2 slice must
     * end at or before index 2048. The last slice used, at 2041 with length 7, ends exactly there.
     */
    private static char[] decodeTable;

    /**
     * Multiplied by each character's position inside the decoder. Each output character depends on
     * this key and on its position within the slice.
     */
    private static long decodeKey;

    // Loads the encoded character table shared by decodeString2.
    static {
        // Reads the encoded bytes as UTF-16 chars and copies exactly 2048 of them. If fewer chars
        // are available, CharBuffer.get throws BufferUnderflowException. getBytes with a charset
        // name can throw the checked UnsupportedEncodingException, which a static initializer
        // cannot declare, so sneakyThrow rethrows it unchecked. Either failure stops class
        // initialization, and later use of the class then fails.
        try {
            char[] cs = new char[2048];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(cs, 0, 2048);
            decodeTable = cs;
            decodeKey = -1220226633144669110L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes i2 characters starting at table offset i, using c as the XOR seed.
    private static String decodeString2(char c, int i, int i2) {
        // Each output character is c XOR table[i + k] XOR (k times decodeKey), cut to its low 16
        // bits by the char cast. At k = 0 the product is 0, so the first character is just c XOR
        // table[i]. A length of 0 gives an empty string. A negative length throws
        // NegativeArraySizeException. A slice past 2048 throws ArrayIndexOutOfBoundsException.
        char[] cArr;
        int i4;
        int i3 = indexState + 91;
        indexCounter = i3 % 128;
        if ((i3 % 2 != 0 ? '\'' : '(') != '(') {
            cArr = new char[i2];
            i4 = 1;
        } else {
            cArr = new char[i2];
            i4 = 0;
        }
        for (; i4 < i2; i4++) {
            int i5 = indexCounter + 19;
            indexState = i5 % 128;
            int i6 = i5 % 2;
            cArr[i4] = (char) ((int) (((long) (c ^ decodeTable[i + i4])) ^ (((long) i4) * decodeKey)));
        }
        return new String(cArr);
    }

    /**
     * Rethrows any Throwable without declaring it. Because of erasure, the cast to T is not
     * checked at run time, so a checked exception leaves the method as it is. The RuntimeException
     * return type lets callers write throw sneakyThrow(...), so the compiler sees the block end
     * there. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps a FullScreenContentCallback. Each show or dismiss event goes first to the bridge's
     * dispatch and then to the wrapped callback. Through Supplier, callers can get the wrapped
     * callback back.
     */
    class FullScreenCallbackAdapter extends FullScreenContentCallback implements Supplier {
        private static int callCounter = 1;
        private static int callState;
        private static char[] charTable = {};
        /**
         * XOR key used by this class's own decodeString, multiplied by the character position in
         * the same way as decodeKey in the outer decoder.
         */
        private static long charKey = 5214480228446112645L;
        /**
         * Always the enclosing bridge, captured in the constructor. Events are reported through
         * its dispatch method.
         */
        private AdMobBridge adapter;
        /**
         * May be null when the handler got no callback. Each override checks for null before
         * forwarding.
         */
        private FullScreenContentCallback delegate;
        /**
         * The request context this wrapper was created for. It goes to dispatch with every event
         * so the bridge can relate the event to its call.
         */
        private AdRequestContext context;

        public FullScreenCallbackAdapter(FullScreenContentCallback fullScreenContentCallback, AdRequestContext adRequestContext) {
            this.adapter = AdMobBridge.this;
            this.delegate = fullScreenContentCallback;
            this.context = adRequestContext;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            int i = callCounter + 89;
            callState = i % 128;
            int i1 = i % 2;
            this.adapter.dispatch(this, this.context, decodeString((char) 25042, 0, 59).intern(), adError);
            if (this.delegate != null) {
                int i2 = callCounter + 101;
                callState = i2 % 128;
                int i3 = i2 % 2;
                this.delegate.onAdFailedToShowFullScreenContent(adError);
                int i4 = callState + 125;
                callCounter = i4 % 128;
                if (i4 % 2 == 0) {}
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            int i = callState + 11;
            callCounter = i % 128;
            int i1 = i % 2;
            this.adapter.dispatch(this, this.context, decodeString((char) 0, 59, 53).intern());
            if (this.delegate != null) {
                int i2 = callCounter + 115;
                callState = i2 % 128;
                int i3 = i2 % 2;
                this.delegate.onAdShowedFullScreenContent();
            }
            int i2 = callCounter + 3;
            callState = i2 % 128;
            if (i2 % 2 != 0) {
                ((FullScreenCallbackAdapter) null).hashCodeBridge();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            int i = callCounter + 9;
            callState = i % 128;
            int i1 = i % 2;
            this.adapter.dispatch(this, this.context, decodeString((char) 0, 112, 56).intern());
            if (this.delegate != null) {
                int i2 = callCounter + 21;
                callState = i2 % 128;
                int i3 = i2 % 2;
                this.delegate.onAdDismissedFullScreenContent();
            }
        }

        @Override
        public final Object get() {
            int i = callCounter + 39;
            callState = i % 128;
            int i1 = i % 2;
            FullScreenContentCallback fullScreenContentCallback = this.delegate;
            int i2 = callState + 105;
            callCounter = i2 % 128;
            int i3 = i2 % 2;
            return fullScreenContentCallback;
        }

        /**
         * Each character is charTable[i2 + k] XOR (k times charKey) XOR c, cut to 16 bits.
         * Multiplication binds before XOR, so the position product is formed first. The slice i2
         * to i2 + i3 must lie inside charTable.
         */
        private static String decodeString(char c, int i2, int i3) {
            char[] cArr;
            int i5;
            int i4 = callState + 35;
            callCounter = i4 % 128;
            if (i4 % 2 == 0) {
                cArr = new char[i3];
                i5 = 1;
            } else {
                cArr = new char[i3];
                i5 = 0;
            }
            for (; i5 < i3; i5++) {
                int i6 = callCounter + 85;
                callState = i6 % 128;
                int i7 = i6 % 2;
                cArr[i5] = (char) (int) (charTable[i2 + i5] ^ i5 * charKey ^ c);
            }
            return new String(cArr);
        }

        /**
         * Returns the inherited hashCode of the superclass.
         */
        private int hashCodeBridge() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an app-open load callback in the same way: report to dispatch first, then forward to
     * the delegate. Both load-failure overloads are covered, so the bridge sees the int code form
     * as well as the LoadAdError form.
     */
    class AppOpenLoadCallbackAdapter extends AppOpenAd.AppOpenAdLoadCallback implements Supplier {
        private static int callState = 1;
        private static long charKey = 4338395686381750929L;
        private static int callCounter;
        private AdMobBridge adapter;
        private AppOpenAd.AppOpenAdLoadCallback delegate;
        private AdRequestContext context;

        public AppOpenLoadCallbackAdapter(AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback, AdRequestContext adRequestContext) {
            this.adapter = AdMobBridge.this;
            this.delegate = appOpenAdLoadCallback;
            this.context = adRequestContext;
        }

        @Override
        public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
            int i = callCounter + 81;
            callState = i % 128;
            int i1 = i % 2;
            if (i1 == 0) {
                this.adapter.dispatch(this, this.context, decodeString("").intern(), appOpenAd);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.adapter.dispatch(this, this.context, decodeString("").intern(), appOpenAd);
                if (this.delegate == null) {
                    return;
                }
            }
            int i3 = callCounter + 71;
            callState = i3 % 128;
            int i4 = i3 % 2;
            this.delegate.onAppOpenAdLoaded(appOpenAd);
            int i5 = callCounter + 87;
            callState = i5 % 128;
            int i6 = i5 % 2;
        }

        @Override
        public void onAppOpenAdFailedToLoad(int i) {
            int i1 = callCounter + 111;
            callState = i1 % 128;
            int i2 = i1 % 2;
            this.adapter.dispatch(this, this.context, decodeString("").intern(), Integer.valueOf(i));
            if (this.delegate != null) {
                int i4 = callCounter + 29;
                callState = i4 % 128;
                boolean z = i4 % 2 == 0;
                this.delegate.onAppOpenAdFailedToLoad(i);
                if (z) {
                    ((AppOpenLoadCallbackAdapter) null).hashCodeBridge();
                }
            }
            int i7 = callCounter + 71;
            callState = i7 % 128;
            int i8 = i7 % 2;
        }

        @Override
        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
            int i = callCounter + 101;
            callState = i % 128;
            if (i % 2 == 0) {
                String message = decodeString("").intern();
                Object[] args = new Object[1];
                args[0] = loadAdError;
                this.adapter.dispatch(this, this.context, message, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.adapter.dispatch(this, this.context, decodeString("").intern(), loadAdError);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onAppOpenAdFailedToLoad(loadAdError);
            int i2 = callState + 97;
            callCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public final Object get() {
            int i = callCounter + 71;
            callState = i % 128;
            int i2 = i % 2;
            AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback = this.delegate;
            int i3 = callCounter + 125;
            callState = i3 % 128;
            if (i3 % 2 == 0) {
                ((AppOpenLoadCallbackAdapter) null).hashCodeBridge();
            }
            return appOpenAdLoadCallback;
        }

        // The first character of the encoded string is the per-string XOR seed.
        private static String decodeString(String str) {
            // Output character k - 1 is input[k] XOR (k times the seed) XOR charKey, cut to 16
            // bits, so the result is one character shorter than the input. A null argument leaves
            // source null, and reading charArray[0] then throws NullPointerException. The input
            // must hold at least the seed character.
            Object source = str;
            int i = callCounter + 81;
            callState = i % 128;
            int i1 = i % 2;
            if (str != null) {
                int i2 = callCounter + 3;
                callState = i2 % 128;
                int i3 = i2 % 2;
                source = str.toCharArray();
            }
            char[] charArray = (char[]) source;
            char c2 = charArray[0];
            char[] cArr = new char[charArray.length - 1];
            int i4 = 1;
            while (i4 < charArray.length) {
                int i5 = callCounter + 5;
                callState = i5 % 128;
                int i6 = i5 % 2;
                cArr[i4 - 1] = (char) (int) (charArray[i4] ^ i4 * c2 ^ charKey);
                i4++;
                int i7 = callCounter + 89;
                callState = i7 % 128;
                int i8 = i7 % 2;
            }
            return new String(cArr);
        }

        /**
         * Returns the inherited hashCode of the superclass.
         */
        private int hashCodeBridge() {
            return super.hashCode();
        }
    }

    /**
     * Implements RewardedVideoAdListener directly, so it overrides every event of that interface.
     * Each override reports to dispatch and then forwards to the wrapped listener when it is not
     * null.
     */
    class RewardedVideoListenerAdapter implements RewardedVideoAdListener, Supplier {
        private static int callCounter;
        private static int callState = 1;
        private static short[] decodeShorts;
        /**
         * Added to decodeString's first argument to get the output length. Most callers pass -122,
         * and -122 + 121 = -1, which tells the decoder to read the length from its table instead.
         */
        private static int decodeOffset = 121;
        private static byte[] decodeBytes = {};
        /**
         * Added to decodeString's last argument to form a table index. For the loaded event this
         * gives -2026323729 + 2026323729 = 0. The opened event gives 2026323776 - 2026323729 = 47,
         * and the started event gives 94.
         */
        private static int decodeSeed = -2026323729;
        private static int decodeSalt = 1402978826;
        private AdMobBridge adapter;
        /**
         * May be null. Every override checks it before forwarding.
         */
        private RewardedVideoAdListener listener;
        private AdRequestContext context;

        public RewardedVideoListenerAdapter(RewardedVideoAdListener rewardedVideoAdListener, AdRequestContext adRequestContext) {
            this.adapter = AdMobBridge.this;
            this.listener = rewardedVideoAdListener;
            this.context = adRequestContext;
        }

        @Override
        public void onRewardedVideoAdLoaded() {
            // Dispatch runs before the listener is told about the load, and the event carries no
            // extra arguments.
            this.adapter.dispatch(this, this.context, decodeString(-122, (byte) 38, -1402978744, (short) -14, 2026323729).intern());
            if (this.listener != null) {
                this.listener.onRewardedVideoAdLoaded();
                int i = callCounter + 39;
                callState = i % 128;
                if (i % 2 == 0) {}
            }
            int i = callState + 77;
            callCounter = i % 128;
            int i1 = i % 2;
        }

        @Override
        public void onRewardedVideoAdOpened() {
            // Table index 47 for this event name comes from the decodeSeed sum. The listener is
            // only called when it is not null.
            this.adapter.dispatch(this, this.context, decodeString(-122, (byte) -114, -1402978744, (short) 63, 2026323776).intern());
            if (this.listener != null) {
                int i = callCounter + 53;
                callState = i % 128;
                int i1 = i % 2;
                this.listener.onRewardedVideoAdOpened();
                int i2 = callCounter + 9;
                callState = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public void onRewardedVideoStarted() {
            int i = callCounter + 83;
            callState = i % 128;
            int i1 = i % 2;
            this.adapter.dispatch(this, this.context, decodeString(-122, (byte) -39, -1402978744, (short) 21, 2026323823).intern());
            if (this.listener != null) {
                int i2 = callCounter + 33;
                callState = i2 % 128;
                int i3 = i2 % 2;
                this.listener.onRewardedVideoStarted();
                int i4 = callCounter + 79;
                callState = i4 % 128;
                int i5 = i4 % 2;
            }
        }

        @Override
        public void onRewardedVideoAdClosed() {
            // Table index for this event is 2026323869 - 2026323729 = 140.
            this.adapter.dispatch(this, this.context, decodeString(-122, (byte) -15, -1402978744, (short) 55, 2026323869).intern());
            if (this.listener != null) {
                int i = callCounter + 121;
                callState = i % 128;
                if (i % 2 != 0) {
                    this.listener.onRewardedVideoAdClosed();
                } else {
                    this.listener.onRewardedVideoAdClosed();
                    ((RewardedVideoListenerAdapter) null).hashCodeBridge();
                }
            }
            int i2 = callState + 15;
            callCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onRewarded(RewardItem rewardItem) {
            // Passes the RewardItem to dispatch as the event's argument, then gives the same item
            // to the app's listener.
            this.adapter.dispatch(this, this.context, decodeString(-122, (byte) 29, -1402978744, (short) -89, 2026323916).intern(), rewardItem);
            if (this.listener != null) {
                int i = callCounter + 125;
                callState = i % 128;
                if (i % 2 != 0) {
                    this.listener.onRewarded(rewardItem);
                } else {
                    this.listener.onRewarded(rewardItem);
                    int i1 = 62 / 0;
                }
            }
            int i2 = callState + 15;
            callCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 66 / 0;
            }
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            // Table index for this event is 2026323950 - 2026323729 = 221.
            this.adapter.dispatch(this, this.context, decodeString(-122, (byte) 102, -1402978744, (short) 15, 2026323950).intern());
            if (this.listener != null) {
                int i = callCounter + 55;
                callState = i % 128;
                if (i % 2 == 0) {
                    this.listener.onRewardedVideoAdLeftApplication();
                    int i1 = 74 / 0;
                } else {
                    this.listener.onRewardedVideoAdLeftApplication();
                }
            }
            int i2 = callCounter + 91;
            callState = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {
            // The branches decode the event name with different arguments. The odd branch passes
            // 79, so its length is 79 + 121 = 200, taken straight from the argument. The even
            // branch passes -122 and reads the length from the table at index 277. Neither branch
            // passes the error code to dispatch, though both forward it to the listener.
            int i2 = callState + 27;
            callCounter = i2 % 128;
            if (i2 % 2 != 0) {
                this.adapter.dispatch(this, this.context, decodeString(79, (byte) 117, -1402978744, (short) 59, 2026324006).intern());
                if (this.listener != null) {
                    this.listener.onRewardedVideoAdFailedToLoad(i);
                }
            } else {
                this.adapter.dispatch(this, this.context, decodeString(-122, (byte) -112, -1402978744, (short) -124, 2026324006).intern());
                if (this.listener != null) {
                    this.listener.onRewardedVideoAdFailedToLoad(i);
                }
            }
            int i3 = callState + 117;
            callCounter = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 51 / 0;
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
            // Table index for this event is 2026324059 - 2026323729 = 330.
            this.adapter.dispatch(this, this.context, decodeString(-122, (byte) -42, -1402978744, (short) -32, 2026324059).intern());
            if (this.listener != null) {
                this.listener.onRewardedVideoCompleted();
                int i = callState + 65;
                callCounter = i % 128;
                if (i % 2 != 0) {}
            }
            int i2 = callState + 123;
            callCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final Object get() {
            RewardedVideoAdListener rewardedVideoAdListener;
            int i = callState + 61;
            callCounter = i % 128;
            if (i % 2 != 0) {
                rewardedVideoAdListener = this.listener;
                int i2 = 65 / 0;
            } else {
                rewardedVideoAdListener = this.listener;
            }
            int i3 = callState + 105;
            callCounter = i3 % 128;
            int i4 = i3 % 2;
            return rewardedVideoAdListener;
        }

        private static String decodeString(int i, byte b2, int i2, short s, int i3) {
            // Decodes a string whose length is either given or read from a table. When i +
            // decodeOffset is -1, the length comes from decodeBytes, or from decodeShorts when
            // decodeBytes is null, at decodeSeed + i3. The first character is i2 + decodeSalt.
            // Each later character is the previous one plus ((entry + s) XOR b2), walking the
            // table downward from start. A length of 0 or less returns an empty string.
            StringBuilder sb = new StringBuilder();
            int length = i + decodeOffset;
            int fromTable;
            if (length == -1) {
                int i5 = callCounter + 61;
                callState = i5 % 128;
                int i6 = i5 % 2;
                int i7 = callCounter + 19;
                callState = i7 % 128;
                int i8 = i7 % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = decodeBytes;
                if (bytes != null) {
                    length = (byte) (bytes[decodeSeed + i3] + decodeOffset);
                } else {
                    length = (short) (decodeShorts[decodeSeed + i3] + decodeOffset);
                }
            }
            if (length > 0) {
                // The walk starts at the far end of the slice. The fromTable flag adds 1 below,
                // which skips the length entry stored at the slice's base.
                int start = i3 + length - 2 + decodeSeed;
                int extra;
                if (fromTable != 0) {
                    int i7 = callState + 91;
                    callCounter = i7 % 128;
                    int i8 = i7 % 2;
                    extra = 1;
                } else {
                    extra = 0;
                }
                int index = start + extra;
                char c = (char) (i2 + decodeSalt);
                sb.append(c);
                for (int i8 = 1; i8 < length; i8++) {
                    int next;
                    short value;
                    int code;
                    // When the byte table is null, the decoder uses the short table with the same
                    // running-sum rule. This lets the same method serve either table.
                    if (decodeBytes == null) {
                        short[] shorts = decodeShorts;
                        next = index - 1;
                        value = (short) (shorts[index] + s);
                        code = c + (value ^ b2);
                    } else {
                        int i11 = callCounter + 81;
                        callState = i11 % 128;
                        if (i11 % 2 == 0) {
                            byte[] bytes = decodeBytes;
                            next = index + 79;
                            code = c / ((byte) (bytes[index] % s) & b2);
                        } else {
                            byte[] bytes = decodeBytes;
                            next = index - 1;
                            value = (byte) (bytes[index] + s);
                            code = c + (value ^ b2);
                        }
                    }
                    c = (char) code;
                    index = next;
                    sb.append(c);
                }
            }
            return sb.toString();
        }

        private int hashCodeBridge() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an AdListener so that load, open, close, click-away and impression events are reported
     * to the bridge before they reach the app's listener.
     */
    class AdListenerAdapter extends AdListener implements Supplier {
        private static int callState = 1;
        private static int callCounter;
        /**
         * Key schedule for BlowfishCipher. decodeString gives the cipher a clone of it, never the
         * shared array itself.
         */
        private static int[] decodeKeys = {};
        private AdMobBridge adapter;
        private AdListener listener;
        private AdRequestContext context;

        public AdListenerAdapter(AdListener adListener, AdRequestContext adRequestContext) {
            this.adapter = AdMobBridge.this;
            this.listener = adListener;
            this.context = adRequestContext;
        }

        @Override
        public void onAdClosed() {
            int i = callCounter + 103;
            callState = i % 128;
            int i1 = i % 2;
            // Reports the close event with no extra arguments, then forwards it.
            this.adapter.dispatch(this, this.context, decodeString(new int[]{}, 21).intern());
            if (this.listener != null) {
                this.listener.onAdClosed();
                int i2 = callCounter + 47;
                callState = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public void onAdFailedToLoad(int i) {
            int i2 = callCounter + 117;
            callState = i2 % 128;
            int i3 = i2 % 2;
            // Passes the int error code to dispatch; it is boxed automatically for the object
            // arguments. The listener then gets the same code.
            this.adapter.dispatch(this, this.context, decodeString(new int[]{}, 27).intern(), i);
            if (this.listener != null) {
                int i4 = callCounter + 91;
                callState = i4 % 128;
                int i5 = i4 % 2;
                this.listener.onAdFailedToLoad(i);
            }
            int i6 = callCounter + 5;
            callState = i6 % 128;
            int i7 = i6 % 2;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // The branches pass different result lengths, 41 and 38, to decodeString, so the event
            // name can differ with parity. Both send the LoadAdError to dispatch and then forward
            // it.
            int i = callCounter + 33;
            callState = i % 128;
            if (i % 2 == 0) {
                String message = decodeString(new int[]{}, 41).intern();
                Object[] args = new Object[1];
                args[0] = loadAdError;
                this.adapter.dispatch(this, this.context, message, args);
                if (this.listener != null) {
                    this.listener.onAdFailedToLoad(loadAdError);
                }
            } else {
                this.adapter.dispatch(this, this.context, decodeString(new int[]{}, 38).intern(), loadAdError);
                if (this.listener != null) {
                    this.listener.onAdFailedToLoad(loadAdError);
                }
            }
            int i2 = callState + 55;
            callCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdLeftApplication() {
            // Parity picks a result length of 95 or 30 for the name. Both branches return before
            // forwarding when no listener was wrapped.
            int i = callCounter + 115;
            callState = i % 128;
            if (i % 2 == 0) {
                this.adapter.dispatch(this, this.context, decodeString(new int[]{}, 95).intern());
                if (this.listener == null) {
                    return;
                }
            } else {
                this.adapter.dispatch(this, this.context, decodeString(new int[]{}, 30).intern());
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onAdLeftApplication();
            int i2 = callCounter + 33;
            callState = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdOpened() {
            int i = callState + 97;
            callCounter = i % 128;
            int i1 = i % 2;
            this.adapter.dispatch(this, this.context, decodeString(new int[]{}, 21).intern());
            if (this.listener != null) {
                this.listener.onAdOpened();
            }
            int i2 = callState + 31;
            callCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdLoaded() {
            // The even branch passes an explicit empty argument array and the odd branch passes
            // none. Both give dispatch zero extra arguments.
            int i = callCounter + 25;
            callState = i % 128;
            if (i % 2 == 0) {
                this.adapter.dispatch(this, this.context, decodeString(new int[]{}, 23).intern(), new Object[0]);
                if (this.listener != null) {
                    this.listener.onAdLoaded();
                }
            } else {
                this.adapter.dispatch(this, this.context, decodeString(new int[]{}, 21).intern());
                if (this.listener != null) {
                    this.listener.onAdLoaded();
                }
            }
            int i2 = callState + 89;
            callCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdImpression() {
            // Reports the impression, then forwards it to the wrapped listener when it is not
            // null.
            int i = callCounter + 9;
            callState = i % 128;
            int i1 = i % 2;
            this.adapter.dispatch(this, this.context, decodeString(new int[]{}, 25).intern());
            if (this.listener != null) {
                int i2 = callState + 39;
                callCounter = i2 % 128;
                boolean z = i2 % 2 != 0;
                this.listener.onAdImpression();
                if (z) {
                    ((AdListenerAdapter) null).hashCodeBridge();
                }
            }
        }

        @Override
        public final Object get() {
            AdListener adListener;
            int i = callState + 121;
            callCounter = i % 128;
            if (i % 2 == 0) {
                adListener = this.listener;
            } else {
                adListener = this.listener;
                int length = ((Object[]) null).length;
            }
            int i2 = callCounter + 103;
            callState = i2 % 128;
            if (i2 % 2 == 0) {
                ((AdListenerAdapter) null).hashCodeBridge();
            }
            return adListener;
        }

        // Decrypts the packed blocks with the cipher and keeps the first i characters.
        private static String decodeString(int[] iArr, int i) {
            // Each pair of ints forms one four-character block, high 16 bits first. Block pair i3,
            // i3 + 1 fills output chars 2 × i3 to 2 × i3 + 3, so i3 = 2 fills chars 4 to 7. The
            // input length must be even, since iArr[i3 + 1] is read, and i must not exceed twice
            // that length.
            int i2 = callCounter + 21;
            callState = i2 % 128;
            int i1 = i2 % 2;
            char[] cArr = new char[4];
            char[] cArr2 = new char[iArr.length << 1];
            // Works on a clone of decodeKeys, so processBlock never receives the shared static
            // array, and separate calls start from the same keys.
            int[] iArr2 = (int[]) decodeKeys.clone();
            int i3 = 0;
            while (i3 < iArr.length) {
                int i4 = callState + 47;
                callCounter = i4 % 128;
                int i5 = i4 % 2;
                cArr[0] = (char) (iArr[i3] >> 16);
                cArr[1] = (char) iArr[i3];
                int next = i3 + 1;
                cArr[2] = (char) (iArr[next] >> 16);
                cArr[3] = (char) iArr[next];
                BlowfishCipher.processBlock(cArr, iArr2, false);
                int i6 = i3 << 1;
                cArr2[i6] = cArr[0];
                cArr2[i6 + 1] = cArr[1];
                cArr2[i6 + 2] = cArr[2];
                cArr2[i6 + 3] = cArr[3];
                i3 += 2;
            }
            // Only the first i decoded characters are kept, which drops any padding left in the
            // last block.
            String str = new String(cArr2, 0, i);
            int i7 = callCounter + 101;
            callState = i7 % 128;
            if (i7 % 2 == 0) {
                ((AdListenerAdapter) null).hashCodeBridge();
            }
            return str;
        }

        private int hashCodeBridge() {
            return super.hashCode();
        }
    }

    /**
     * Returns the inherited Bridge hashCode for this bridge.
     */
    private int hashCodeBridge() {
        return super.hashCode();
    }
}
