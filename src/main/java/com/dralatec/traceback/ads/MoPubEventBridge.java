/*
 * Wraps MoPub banner, interstitial, rewarded video and native ad listeners in forwarder objects.
 * Each forwarder passes a callback and the ad request context to the inherited dispatch method
 * first, and then hands the callback to the wrapped listener. Static readers expose fields of
 * MoPub ads, responses, reports and VAST configs. createHandlerMap registers those readers and the
 * forwarder factories under decoded names, and lookupClass turns decoded names into MoPub or
 * forwarder classes. A caller creates a forwarder with a new* factory before installing it with
 * the matching set* method. Outer methods step the shared static rotation and lastRotation
 * counters without any locking.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.mopub.common.AdReport;
import com.mopub.common.Constants;
import com.mopub.common.IntentActions;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubBrowser;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAlertGestureListener;
import com.mopub.mobileads.BaseHtmlWebView;
import com.mopub.mobileads.BaseVideoPlayerActivity;
import com.mopub.mobileads.BaseWebViewViewability;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.EventForwardingBroadcastReceiver;
import com.mopub.mobileads.FullscreenAdAdapter;
import com.mopub.mobileads.FullscreenAdController;
import com.mopub.mobileads.HtmlBannerWebView;
import com.mopub.mobileads.MoPubActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubFullscreenActivity;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideo;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideoManager;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MraidActivity;
import com.mopub.mobileads.MraidVideoPlayerActivity;
import com.mopub.mobileads.ResponseBodyInterstitial;
import com.mopub.mobileads.RewardedMraidActivity;
import com.mopub.mobileads.VastAbsoluteProgressTracker;
import com.mopub.mobileads.VastTracker;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.mobileads.VastVideoView;
import com.mopub.mobileads.ViewGestureDetector;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.ImpressionInterface;
import com.mopub.nativeads.MediaLayout;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.MoPubCustomEventVideoNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.network.AdResponse;
import com.mopub.network.ImpressionData;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Extends Bridge and supplies its class lookup, handler map and type name. Everything this outer
 * class adds is static, and per-instance work lives in the inner forwarders bound to a bridge
 * instance.
 */
public final class MoPubEventBridge extends Bridge {
    /**
     * Step counter that nearly every outer method reads and rewrites. Each step adds an odd
     * constant to rotation or lastRotation and stores the sum mod 128 in the other, so both stay
     * in 0..127. Starting from rotation 1, readResponseAdUnitId sets lastRotation to 1 + 3 = 4 and
     * then to 1 + 115 = 116.
     */
    static int rotation = 1;
    /**
     * Companion of rotation, starting at 0. Methods alternate between reading one counter and
     * writing the other.
     */
    static int lastRotation;
    // Encoded character table used by decodeString.
    private static char[] stringTable;
    /**
     * Mixing constant for decodeString. Character i of a decoded run is xored with the low 16 bits
     * of i * xorKey, so position 0 gets no contribution and each later position gets its own.
     */
    private static long xorKey;

    static {
        // Any failure while building the table goes through rethrow, which throws the same
        // Throwable unchanged. Thrown from a static initializer, it stops class initialization, so
        // later uses of the class fail as well.
        try {
            // The table holds 2103 chars. The last range read by decodeString (offset 2076, length
            // 27, in createHandlerMap) ends at index 2102, the final slot.
            char[] cs = new char[2103];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(cs, 0, 2103);
            stringTable = cs;
            // Key set once here and shared by every decodeString call.
            xorKey = -2092164590581462042L;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reports whether a VAST config is for a rewarded video by delegating to isRewardedConfig,
     * which calls VastVideoConfig.isRewardedVideo. The arithmetic around the call advances the
     * counters and does not touch the result. A null config fails inside isRewardedConfig with a
     * NullPointerException.
     */
    static boolean readVastRewardedVideo(VastVideoConfig config) {
        int i = lastRotation + 23;
        rotation = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        boolean z = isRewardedConfig(config);
        if (i1 != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return z;
    }

    /**
     * Click state of a ViewGestureDetector, read through isDetectorClicked. The steps before and
     * after the call add 51 and 11 to rotation mod 128 and leave the boolean as returned.
     */
    static boolean readDetectorClicked(ViewGestureDetector detector) {
        int i = rotation + 51;
        lastRotation = i % 128;
        int i1 = i % 2;
        boolean z = isDetectorClicked(detector);
        int i2 = rotation + 11;
        lastRotation = i2 % 128;
        int i3 = i2 % 2;
        return z;
    }

    /**
     * Click state of an HTML web view, obtained through wasWebViewClicked, which calls
     * BaseHtmlWebView.wasClicked.
     */
    static boolean readWebViewClicked(BaseHtmlWebView view) {
        int i = rotation + 57;
        lastRotation = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        boolean z = wasWebViewClicked(view);
        if (i1 != 1) {
            try {
                int i2 = 57 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i2 = rotation + 119;
        lastRotation = i2 % 128;
        if ((i2 % 2 != 0 ? 47 : 8) != 47) {
            return z;
        }
        try {
            int i3 = 90 / 0;
            return z;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Passes name and agent to Bridge. This class keeps no instance state of its own, so the
     * constructor has nothing else to set up.
     */
    public MoPubEventBridge(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Derives a type name from a static String field of MoPub. The value is split with
     * String.split, which treats its argument as a regular expression, and only the text before
     * the first match is returned. A value with no match comes back whole, an empty value yields
     * an empty string, and a field that cannot be read gives null.
     */
    @Override
    public final String getTypeName() {
        int i = rotation + 113;
        lastRotation = i % 128;
        int i1 = i % 2;
        String moPubKey = readMoPubKey();
        // Equivalent to moPubKey != null: the ternary yields 5 for a non-null key, and 5 differs
        // from 35.
        if ((moPubKey != null ? 5 : 35) != 35) {
            return moPubKey.split(decodeString('\0', 0, 2).intern())[0];
        }
        // Reached only when readMoPubKey returned null. The counter still advances before null is
        // returned.
        int i2 = rotation + 17;
        lastRotation = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    /**
     * The parity of lastRotation + 121 picks one of two decoded field names, which is looked up on
     * MoPub and read with get(null), as a static field needs. With lastRotation 0 the sum is 121,
     * which is odd, so i1 is 0 and the first name (offset 2, length 11) is tried. Any Exception
     * from that lookup, read or cast moves on to the agent's getFirstFieldOfType search over MoPub
     * for a String field. In that fallback only IllegalAccessException turns into null; anything
     * else reaches the caller of getTypeName.
     */
    private String readMoPubKey() {
        int i = lastRotation + 121;
        rotation = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        try {
            return (String) (i1 != 1 ? MoPub.class.getDeclaredField(decodeString('\ufaff', 2, 11).intern())
                    : MoPub.class.getDeclaredField(decodeString('\ufaff', 4, 27).intern())).get(null);
        } catch (Exception e) {
            try {
                return (String) getAgent().getFirstFieldOfType(MoPub.class, String.class, 25, 0).get(null);
            } catch (IllegalAccessException e2) {
                return null;
            }
        }
    }

    // Resolves a class name to the matching MoPub or forwarder class.
    @Override
    final Class lookupClass(String str) {
        // Resolves in two steps. A switch on String.hashCode narrows the input to one candidate,
        // and equals against the decoded name confirms it, because different strings can share a
        // hash. A confirmed match leaves the labelled block with a number in index. A hash hit
        // with different text, or an unknown hash, reaches index = -1, which the second switch
        // maps to null. A null str throws NullPointerException here.
        int hashCode = str.hashCode();
        // Stays 1 and is used in ternaries that turn equals results into ints.
        int one = 1;
        // Stays 0 for the one case that leaves the block without assigning it (hash -1681077417),
        // which therefore resolves to AdReport.
        int index = 0;
        // break resolve jumps past index = -1 and keeps the chosen index. A plain break inside the
        // switch only leaves the switch, so it reaches the -1 assignment.
        resolve: {
            int i2;
            switch (hashCode) {
                case -1957496808:
                    if (str.equals(decodeString('\0', 489, 21).intern())) {
                        index = 23;
                        break resolve;
                    }
                    break;
                case -1859121126:
                    if (str.equals(decodeString('\u2693', 574, 43).intern())) {
                        index = 26;
                        break resolve;
                    }
                    break;
                case -1843648026:
                    if (str.equals(decodeString('\u4d43', 322, 33).intern())) {
                        index = 18;
                        break resolve;
                    }
                    break;
                case -1681077417:
                    if (str.equals(decodeString('\u885f', 13, 8).intern())) {
                        i2 = rotation + 103;
                        lastRotation = i2 % 128;
                        int i3 = i2 % 2;
                        break resolve;
                    }
                    break;
                case -1546580470:
                    // Inverted test: the ternary gives 0 on a match. A mismatch therefore yields 1
                    // and takes the plain break, while a match goes on to set index 15.
                    if ((str.equals(decodeString('\ue3b1', 263, 13).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 15;
                    break resolve;
                case -1523939670:
                    if (str.equals(decodeString('\u28c0', 151, 19).intern())) {
                        index = 8;
                        break resolve;
                    }
                    break;
                case -1519949615:
                    if (str.equals(decodeString('\0', 1184, 18).intern())) {
                        index = 57;
                        break resolve;
                    }
                    break;
                case -1459653372:
                    if (str.equals(decodeString('\u2ead', 21, 22).intern())) {
                        index = 1;
                        break resolve;
                    }
                    break;
                case -1346252346:
                    if (str.equals(decodeString('\u324b', 906, 26).intern())) {
                        index = 42;
                        break resolve;
                    }
                    break;
                case -1282232751:
                    if (str.equals(decodeString('\0', 1202, 24).intern())) {
                        index = 58;
                        break resolve;
                    }
                    break;
                case -1192098278:
                    if (str.equals(decodeString('\0', 961, 18).intern())) {
                        index = 45;
                        break resolve;
                    }
                    break;
                case -1115843213:
                    if (str.equals(decodeString('\0', 1104, 14).intern())) {
                        index = 53;
                        break resolve;
                    }
                    break;
                case -1083279462:
                    // Another ternary form of equals: a match yields one, so only a match sets
                    // index 55.
                    if ((!str.equals(decodeString('\0', 1137, 22).intern()) ? 0 : one) != 0) {
                        index = 55;
                        break resolve;
                    }
                    break;
                case -860477833:
                    if (str.equals(decodeString('\0', 999, 19).intern())) {
                        index = 48;
                        break resolve;
                    }
                    break;
                case -837791748:
                    if (str.equals(decodeString('\0', 1254, 18).intern())) {
                        index = 60;
                        break resolve;
                    }
                    break;
                // The counter chooses the result here. An odd rotation + 83 stores 44
                // (NativeClickHandler) and an even one stores 56 (MoPubRewardedVideoManager). With
                // rotation 1 the sum is 84, which is even, so the result is 56.
                case -775612325:
                    if (str.equals(decodeString('\0', 1159, 25).intern())) {
                        int i3 = rotation + 83;
                        lastRotation = i3 % 128;
                        if (i3 % 2 != 0) {
                            index = 44;
                            break resolve;
                        }
                        index = 56;
                        break resolve;
                    }
                    break;
                case -680569736:
                    if (str.equals(decodeString('\0', 510, 41).intern())) {
                        index = 24;
                        break resolve;
                    }
                    break;
                case -640810531:
                    // Reuses index as a flag. A mismatch sets it to 1, so only a match, with index
                    // still 0, passes the next test and becomes 4. A colliding string with the
                    // same hash sets 1, takes the plain break and ends as -1.
                    if (!str.equals(decodeString('\u8207', 75, 22).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 4;
                        break resolve;
                    }
                    break;
                case -625390662:
                    if (str.equals(decodeString('\u50ff', 551, 23).intern())) {
                        index = 25;
                        break resolve;
                    }
                    break;
                case -600124587:
                    if (str.equals(decodeString('\0', 707, 23).intern())) {
                        index = 32;
                        break resolve;
                    }
                    break;
                case -599487321:
                    if (str.equals(decodeString('\uabf9', 830, 17).intern())) {
                        index = 38;
                        break resolve;
                    }
                    break;
                case -520974940:
                    if ((!str.equals(decodeString('\0', 212, 10).intern()) ? 0 : one) != 0) {
                        index = 12;
                        break resolve;
                    }
                    break;
                case -498709917:
                    if (str.equals(decodeString('\u10e6', 847, 22).intern())) {
                        index = 39;
                        break resolve;
                    }
                    break;
                case -490747286:
                    if (str.equals(decodeString('\u5d58', 276, 33).intern())) {
                        index = 16;
                        break resolve;
                    }
                    break;
                case -378856365:
                    if (str.equals(decodeString('\0', 815, 15).intern())) {
                        index = 37;
                        break resolve;
                    }
                    break;
                case -333998703:
                    if (str.equals(decodeString('\ufc02', 617, 15).intern())) {
                        index = 27;
                        break resolve;
                    }
                    break;
                case -127988960:
                    if (str.equals(decodeString('\ue51e', 97, 9).intern())) {
                        index = 5;
                        break resolve;
                    }
                    break;
                case -125315287:
                    if (str.equals(decodeString('\0', 730, 31).intern())) {
                        index = 33;
                        break resolve;
                    }
                    break;
                case 263549601:
                    if (str.equals(decodeString('\ua18a', 793, 13).intern())) {
                        // The counter steps in this case leave the result at 35 (IntentActions).
                        int i3 = rotation + 105;
                        lastRotation = i3 % 128;
                        int i4 = i3 % 2;
                        index = 35;
                        i2 = rotation + 45;
                        lastRotation = i2 % 128;
                        int i5 = i2 % 2;
                        break resolve;
                    }
                    break;
                case 268785273:
                    if (str.equals(decodeString('\0', 943, 18).intern())) {
                        index = 44;
                        break resolve;
                    }
                    break;
                case 466311110:
                    // Parity of rotation + 57 decides the index. Odd gives 19
                    // (MoPubFullscreenActivity) and even gives 51 (MoPubStaticNativeAdRenderer).
                    if (str.equals(decodeString('\0', 1051, 27).intern())) {
                        int i3 = rotation + 57;
                        lastRotation = i3 % 128;
                        if (i3 % 2 != 0) {
                            index = 19;
                            break resolve;
                        }
                        index = 51;
                        break resolve;
                    }
                    break;
                case 527300157:
                    if (str.equals(decodeString('\0', 43, 15).intern())) {
                        index = 2;
                        break resolve;
                    }
                    break;
                case 539257967:
                    // The 57/61 ternary is plain equals: a match yields 57, which differs from 61
                    // and sets index 30.
                    if ((str.equals(decodeString('\u5a6e', 670, 24).intern()) ? 57 : 61) != 61) {
                        index = 30;
                        break resolve;
                    }
                    break;
                case 540740779:
                    if ((str.equals(decodeString('\0', 979, 12).intern()) ? 51 : 31) != 31) {
                        int i3 = lastRotation + 9;
                        rotation = i3 % 128;
                        if (i3 % 2 == 0) {
                            index = 97;
                            break resolve;
                        }
                        index = 46;
                        break resolve;
                    }
                    break;
                case 683297969:
                    if (str.equals(decodeString('\u808d', 1018, 14).intern())) {
                        int i3 = rotation + 51;
                        lastRotation = i3 % 128;
                        if (i3 % 2 != 0) {
                            index = 65;
                            break resolve;
                        }
                        index = 49;
                        break resolve;
                    }
                    break;
                case 690391429:
                    if (str.equals(decodeString('\uc9d6', 378, 43).intern())) {
                        index = 20;
                        break resolve;
                    }
                    break;
                case 708658381:
                    if (str.equals(decodeString('\0', 222, 12).intern())) {
                        index = 13;
                        break resolve;
                    }
                    break;
                case 719491988:
                    if (str.equals(decodeString('\u796e', 421, 24).intern())) {
                        index = 21;
                        break resolve;
                    }
                    break;
                case 757310401:
                    if (str.equals(decodeString('\u5c5b', 869, 19).intern())) {
                        index = 40;
                        break resolve;
                    }
                    break;
                case 920318205:
                    // Same flag pattern as the -640810531 case. A match leaves index at 0 and then
                    // stores 52; a mismatch sets 1 and falls through to -1.
                    if (!str.equals(decodeString('\0', 1078, 26).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 52;
                        break resolve;
                    }
                    break;
                case 959583554:
                    // Flag pattern again: only a confirmed match reaches index 3
                    // (HtmlBannerWebView).
                    if (!str.equals(decodeString('\0', 58, 17).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 3;
                        break resolve;
                    }
                    break;
                case 1044810434:
                    if (str.equals(decodeString('\uf534', 181, 12).intern())) {
                        index = 10;
                        break resolve;
                    }
                    break;
                case 1100362096:
                    if (str.equals(decodeString('\0', 234, 29).intern())) {
                        index = 14;
                        break resolve;
                    }
                    break;
                case 1112966158:
                    if (str.equals(decodeString('\u4d75', 932, 11).intern())) {
                        index = 43;
                        break resolve;
                    }
                    break;
                case 1128553268:
                    // The 36/12 ternary is equals; only a match sets index 22.
                    if ((str.equals(decodeString('\uaeee', 445, 44).intern()) ? 36 : 12) != 12) {
                        index = 22;
                        break resolve;
                    }
                    break;
                case 1207910417:
                    if (str.equals(decodeString('\u9de4', 1118, 19).intern())) {
                        index = 54;
                        break resolve;
                    }
                    break;
                case 1395486086:
                    if ((!str.equals(decodeString('\0', 309, 13).intern()) ? 0 : one) != 0) {
                        index = 17;
                        break resolve;
                    }
                    break;
                case 1505622627:
                    if (str.equals(decodeString('\u8246', 135, 16).intern())) {
                        index = 7;
                        break resolve;
                    }
                    break;
                case 1581691183:
                    if (str.equals(decodeString('\0', 806, 9).intern())) {
                        index = 36;
                        break resolve;
                    }
                    break;
                case 1588054472:
                    if (str.equals(decodeString('\0', 643, 27).intern())) {
                        index = 29;
                        break resolve;
                    }
                    break;
                case 1694993196:
                    if (str.equals(decodeString('\0', 632, 11).intern())) {
                        index = 28;
                        break resolve;
                    }
                    break;
                case 1698534580:
                    if (str.equals(decodeString('\u5e25', 694, 13).intern())) {
                        int i3 = rotation + 31;
                        lastRotation = i3 % 128;
                        int i4 = i3 % 2;
                        index = 31;
                        break resolve;
                    }
                    break;
                case 1745091856:
                    if (str.equals(decodeString('\0', 1032, 19).intern())) {
                        index = 50;
                        break resolve;
                    }
                    break;
                case 1775957888:
                    if (str.equals(decodeString('\ucbac', 106, 29).intern())) {
                        index = 6;
                        break resolve;
                    }
                    break;
                case 1924121893:
                    if (str.equals(decodeString('\0', 355, 23).intern())) {
                        index = 19;
                        break resolve;
                    }
                    break;
                case 1937356948:
                    if (str.equals(decodeString('\0', 193, 19).intern())) {
                        index = 11;
                        break resolve;
                    }
                    break;
                case 2006398329:
                    // Odd rotation + 15 gives 35 (IntentActions) and even gives 34
                    // (EventForwardingBroadcastReceiver). The same name can therefore resolve to
                    // either class depending on the counter.
                    if (str.equals(decodeString('\u1546', 761, 32).intern())) {
                        int i3 = rotation + 15;
                        lastRotation = i3 % 128;
                        if (i3 % 2 != 0) {
                            index = 35;
                            break resolve;
                        }
                        index = 34;
                        break resolve;
                    }
                    break;
                case 2067697332:
                    if (str.equals(decodeString('\0', 1226, 28).intern())) {
                        index = 59;
                        break resolve;
                    }
                    break;
                case 2077118400:
                    if (str.equals(decodeString('\u86f2', 170, 11).intern())) {
                        index = 9;
                        break resolve;
                    }
                    break;
                case 2102639346:
                    if (str.equals(decodeString('\0', 888, 18).intern())) {
                        int i3 = rotation + 43;
                        lastRotation = i3 % 128;
                        int i4 = i3 % 2;
                        index = 41;
                        break resolve;
                    }
                    break;
                case 2110329530:
                    if (str.equals(decodeString('\u379c', 991, 8).intern())) {
                        index = 47;
                        break resolve;
                    }
                    break;
                // A hash with no case falls to index = -1 and so to null.
                default:
                    break;
            }
            index = -1;
        }
        // Maps each index to a class. Several pairs share one class (5 and 6, 13 and 14, up to 25
        // and 26), so two different names resolve to the same class. Index 0 is AdReport, and 57
        // to 60 are this file's forwarder classes. Any index without a case, including -1, returns
        // null.
        switch (index) {
            case 0:
                return AdReport.class;
            case 1:
                return AdAlertGestureListener.class;
            case 2:
                return BaseHtmlWebView.class;
            case 3:
                return HtmlBannerWebView.class;
            case 4:
                return BaseWebViewViewability.class;
            case 5:
            case 6:
                return MoPubView.class;
            case 7:
                return MoPubView.BannerAdListener.class;
            case 8:
                return ViewGestureDetector.class;
            case 9:
                return MraidBridge.class;
            case 10:
                return MraidBridge.MraidWebView.class;
            case 11:
                return MraidBridge.MraidBridgeListener.class;
            case 12:
                return AdResponse.class;
            case 13:
            case 14:
                return MoPubBrowser.class;
            case 15:
            case 16:
                return MoPubActivity.class;
            case 17:
            case 18:
                return MraidActivity.class;
            case 19:
            case 20:
                return MoPubFullscreenActivity.class;
            case 21:
            case 22:
                return MraidVideoPlayerActivity.class;
            case 23:
            case 24:
                return RewardedMraidActivity.class;
            case 25:
            case 26:
                return BaseVideoPlayerActivity.class;
            case 27:
                return VastVideoConfig.class;
            case 28:
                return VastTracker.class;
            case 29:
                return VastAbsoluteProgressTracker.class;
            case 30:
                return ResponseBodyInterstitial.class;
            case 31:
                return VastVideoView.class;
            case 32:
                return CustomEventInterstitial.class;
            case 33:
                return CustomEventInterstitial.CustomEventInterstitialListener.class;
            case 34:
                return EventForwardingBroadcastReceiver.class;
            case 35:
                return IntentActions.class;
            case 36:
                return Constants.class;
            case 37:
                return MraidController.class;
            case 38:
                return MoPubInterstitial.class;
            case 39:
                return MoPubInterstitial.InterstitialAdListener.class;
            case 40:
                return MoPubRewardedVideos.class;
            case 41:
                return MoPubRewardedVideo.class;
            case 42:
                return MoPubRewardedVideoListener.class;
            case 43:
                return MediaLayout.class;
            case 44:
                return NativeClickHandler.class;
            case 45:
                return MoPubCustomEventVideoNative.MoPubVideoNativeAd.class;
            case 46:
                return BaseNativeAd.class;
            case 47:
                return NativeAd.class;
            case 48:
                return BaseNativeAd.NativeEventListener.class;
            case 49:
                return ClickInterface.class;
            case 50:
                return ImpressionInterface.class;
            case 51:
                return MoPubStaticNativeAdRenderer.class;
            case 52:
                return MoPubVideoNativeAdRenderer.class;
            case 53:
                return ImpressionData.class;
            case 54:
                return FullscreenAdAdapter.class;
            case 55:
                return FullscreenAdController.class;
            case 56:
                return MoPubRewardedVideoManager.class;
            case 57:
                return BannerForwarder.class;
            case 58:
                return InterstitialForwarder.class;
            case 59:
                return RewardedVideoForwarder.class;
            case 60:
                return NativeEventForwarder.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap on every call, keyed by decoded names. Most keys get an instance of a
     * separate handler class. Five get anonymous handlers defined here, which take args.get(0),
     * cast it to a listener or map type and build a forwarder bound to this bridge with the
     * request context. For those five, an empty args list throws IndexOutOfBoundsException and an
     * argument of the wrong type throws ClassCastException. If two decoded keys were equal, the
     * later put would replace the earlier handler.
     */
    @Override
    final Map<String, Bridge.CallHandler> createHandlerMap() {
        Map<String, Bridge.CallHandler> handlerMap = new HashMap<>();

        // Keys come from consecutive table ranges, each starting where the previous one ends. For
        // example, 1272 + 17 = 1289 and 1289 + 24 = 1313, so the key ranges neither overlap nor
        // leave gaps.
        handlerMap.put(decodeString('\u0130', 1272, 17).intern(), new MoPubReadVastRewardedVideoHandler());

        handlerMap.put(decodeString('\0', 1289, 24).intern(), new MoPubReadDetectorClickedHandler());

        handlerMap.put(decodeString('\u5018', 1313, 11).intern(), new MoPubReadWebViewClickedHandler());

        handlerMap.put(decodeString('\u25f5', 1324, 26).intern(), new MoPubReadReportResponseStringHandler());

        handlerMap.put(decodeString('\u0aca', 1350, 14).intern(), new MoPubReadReportDspCreativeIdHandler());

        handlerMap.put(decodeString('\u3810', 1364, 9).intern(), new MoPubReadResponseAdUnitIdHandler());

        handlerMap.put(decodeString('\0', 1373, 13).intern(), new MoPubReadResponseDspCreativeIdHandler());

        handlerMap.put(decodeString('\uc12c', 1386, 19).intern(), new MoPubReadResponseNetworkTypeHandler());

        handlerMap.put(decodeString('\ub330', 1405, 20).intern(), new MoPubReadResponseAdTypeHandler());

        handlerMap.put(decodeString('\0', 1425, 24).intern(), new MoPubReadResponseStringBodyHandler());

        handlerMap.put(decodeString('\u90cc', 1449, 25).intern(), new MoPubReadResponseClickTrackingUrlHandler());

        handlerMap.put(decodeString('\u7bf0', 1474, 17).intern(), new MoPubReadResponseClickTrackingUrlsHandler());

        handlerMap.put(decodeString('\u4824', 1491, 25).intern(), new MoPubReadResponseImpressionTrackingUrlHandler());

        handlerMap.put(decodeString('\0', 1516, 15).intern(), new MoPubReadResponseImpressionTrackingUrlsHandler());

        handlerMap.put(decodeString('\0', 1531, 31).intern(), new MoPubReadResponseImpressionDataHandler());

        handlerMap.put(decodeString('\ue5c6', 1562, 36).intern(), new MoPubReadVastDspCreativeIdHandler());

        handlerMap.put(decodeString('\0', 1598, 34).intern(), new MoPubReadVastImpressionTrackersHandler());

        handlerMap.put(decodeString('\ud381', 1632, 34).intern(), new MoPubReadVastAbsoluteTrackersHandler());

        handlerMap.put(decodeString('\uc4b0', 1666, 33).intern(), new MoPubReadVastCompleteTrackersHandler());

        handlerMap.put(decodeString('\0', 1699, 37).intern(), new MoPubReadVastClickThroughUrlHandler());

        handlerMap.put(decodeString('\uc3c5', 1736, 15).intern(), new MoPubReadVastNetworkMediaFileUrlHandler());

        handlerMap.put(decodeString('\ue729', 1751, 17).intern(), new MoPubReadNativeBaseAdHandler());

        handlerMap.put(decodeString('\ub0ac', 1768, 26).intern(), new MoPubReadNativeAdUnitIdHandler());

        handlerMap.put(decodeString('\ue7f4', 1794, 24).intern(), new MoPubReadImpressionMinTimeViewedHandler());

        handlerMap.put(decodeString('\0', 1818, 28).intern(), new MoPubReadNativeAdRendererHandler());

        handlerMap.put(decodeString('\0', 1846, 28).intern(), new MoPubReadImpressionDataJsonHandler());

        // Captured so the anonymous handlers can create inner forwarders tied to this bridge.
        // Inside an anonymous class, this would refer to the handler, not the bridge.
        MoPubEventBridge bridge = this;
        handlerMap.put(decodeString('\u4781', 1874, 24).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                // A null first argument is accepted. The forwarder then dispatches banner
                // callbacks but has no listener to pass them to.
                return MoPubEventBridge.newBannerForwarder(bridge, (MoPubView.BannerAdListener) args.get(0), context);
            }
        });
        // For each ad format, the factory key and its matching set* key sit next to each other,
        // reflecting the required order: create the forwarder first, then install it.
        handlerMap.put(decodeString('\0', 1898, 19).intern(), new MoPubSetBannerForwarderHandler());

        handlerMap.put(decodeString('\0', 1917, 30).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return MoPubEventBridge.newInterstitialForwarder(bridge, (MoPubInterstitial.InterstitialAdListener) args.get(0), context);
            }
        });
        handlerMap.put(decodeString('\u6934', 1947, 25).intern(), new MoPubSetInterstitialForwarderHandler());

        handlerMap.put(decodeString('\u1eea', 1972, 34).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return MoPubEventBridge.newRewardedVideoForwarder(bridge, (MoPubRewardedVideoListener) args.get(0), context);
            }
        });
        handlerMap.put(decodeString('\ufb7b', 2006, 24).intern(), new MoPubSetRewardedVideoForwarderHandler());

        handlerMap.put(decodeString('\0', 2030, 24).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return MoPubEventBridge.newNativeEventForwarder(bridge, (BaseNativeAd.NativeEventListener) args.get(0), context);
            }
        });
        handlerMap.put(decodeString('\0', 2054, 22).intern(), new MoPubSetNativeEventForwarderHandler());

        handlerMap.put(decodeString('\0', 2076, 27).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                // Raw WeakHashMap cast. The entries are copied into a TrackingViewMap, whose put
                // reports every later insertion.
                return MoPubEventBridge.newTrackingViewMap(bridge, (WeakHashMap) args.get(0), context);
            }
        });
        // Final counter step before the finished map is returned.
        int i = rotation + 123;
        lastRotation = i % 128;
        int i1 = i % 2;
        return handlerMap;
    }

    /**
     * Asks the web view whether it was clicked. The rotation steps of 107 and 123 mod 128 around
     * the call do not change the value returned.
     */
    private static boolean wasWebViewClicked(BaseHtmlWebView baseHtmlWebView) {
        int i = rotation + 107;
        lastRotation = i % 128;
        int i1 = i % 2;
        boolean wasClicked = baseHtmlWebView.wasClicked();
        int i2 = rotation + 123;
        lastRotation = i2 % 128;
        int i3 = i2 % 2;
        return wasClicked;
    }

    /**
     * Returns VastVideoConfig.isRewardedVideo, stepping rotation by 9 and then lastRotation by 31
     * around the call. Parity tests on those sums do not alter the boolean.
     */
    static boolean isRewardedConfig(VastVideoConfig config) {
        int i = rotation + 9;
        lastRotation = i % 128;
        int i1 = i % 2 != 0 ? 57 : 72;
        boolean rewardedVideo = config.isRewardedVideo();
        if (i1 != 72) {
            try {
                ((MoPubEventBridge) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i2 = lastRotation + 31;
        rotation = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return rewardedVideo;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return rewardedVideo;
    }

    /**
     * Returns ViewGestureDetector.isClicked. A null detector throws NullPointerException from that
     * call.
     */
    private static boolean isDetectorClicked(ViewGestureDetector viewGestureDetector) {
        int i = lastRotation + 67;
        rotation = i % 128;
        int i1 = i % 2 == 0 ? 38 : 0;
        boolean isClicked = viewGestureDetector.isClicked();
        if (i1 != 0) {
            try {
                ((MoPubEventBridge) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i2 = rotation + 79;
        lastRotation = i2 % 128;
        int i3 = i2 % 2;
        return isClicked;
    }

    /**
     * Returns the ad response string kept in an AdReport, unchanged.
     */
    static String readReportResponseString(AdReport report) {
        int i = lastRotation + 67;
        rotation = i % 128;
        int i1 = i % 2;
        String responseString = report.getResponseString();
        int i2 = rotation + 31;
        lastRotation = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return responseString;
        }
        try {
            ((MoPubEventBridge) null).superHashCode();
            return responseString;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Returns the DSP creative id held by an AdReport, as getDspCreativeId gave it.
     */
    static String readReportDspCreativeId(AdReport report) {
        int i = rotation + 49;
        lastRotation = i % 128;
        int i1 = i % 2;
        String dspCreativeId = report.getDspCreativeId();
        int i2 = lastRotation + 25;
        rotation = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                int i3 = 59 / 0;
                return dspCreativeId;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return dspCreativeId;
    }

    /**
     * First of the AdResponse readers. Each one calls a single getter and returns its value
     * unchanged, with counter arithmetic before and after that does not affect the value. A null
     * response throws NullPointerException at the getter call.
     */
    static String readResponseAdUnitId(AdResponse response) {
        int i = rotation + 3;
        lastRotation = i % 128;
        int i1 = i % 2;
        String adUnitId = response.getAdUnitId();
        int i2 = rotation + 115;
        lastRotation = i2 % 128;
        int i3 = i2 % 2;
        return adUnitId;
    }

    /**
     * Returns the DSP creative id of an AdResponse, as distinct from the one read from an AdReport
     * above.
     */
    static String readResponseDspCreativeId(AdResponse response) {
        int i = rotation + 73;
        lastRotation = i % 128;
        int i1 = i % 2 != 0 ? 86 : 98;
        String dspCreativeId = response.getDspCreativeId();
        if (i1 == 86) {
            try {
                int i2 = 8 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return dspCreativeId;
    }

    /**
     * Returns the network type string of the response.
     */
    static String readResponseNetworkType(AdResponse response) {
        int i = rotation + 31;
        lastRotation = i % 128;
        int i1 = i % 2 != 0 ? 10 : 16;
        String networkType = response.getNetworkType();
        if (i1 == 10) {
            try {
                int i2 = 59 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return networkType;
    }

    /**
     * Returns the ad type string; counter steps of 45 and 101 surround the read.
     */
    static String readResponseAdType(AdResponse response) {
        int i = lastRotation + 45;
        rotation = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        String adType = response.getAdType();
        if (i1 != 1) {
            try {
                ((MoPubEventBridge) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i2 = rotation + 101;
        lastRotation = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i3 = 20 / 0;
                return adType;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return adType;
    }

    /**
     * Returns the response body as a String.
     */
    static String readResponseStringBody(AdResponse response) {
        int i = lastRotation + 105;
        rotation = i % 128;
        int i1 = i % 2 == 0 ? 40 : 3;
        String stringBody = response.getStringBody();
        if (i1 == 40) {
            try {
                ((MoPubEventBridge) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i2 = lastRotation + 101;
        rotation = i2 % 128;
        int i3 = i2 % 2;
        return stringBody;
    }

    /**
     * Returns the single click tracking URL of the response.
     */
    static String readResponseClickTrackingUrl(AdResponse response) {
        int i = rotation + 51;
        lastRotation = i % 128;
        int i1 = i % 2 != 0 ? 57 : 78;
        String clickTrackingUrl = response.getClickTrackingUrl();
        if (i1 != 78) {
            try {
                int i2 = 51 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i2 = rotation + 115;
        lastRotation = i2 % 128;
        int i3 = i2 % 2;
        return clickTrackingUrl;
    }

    /**
     * Returns the List from getClickTrackingUrls through a raw List return type, so callers see
     * List rather than List<String>.
     */
    static List readResponseClickTrackingUrls(AdResponse response) {
        int i = lastRotation + 11;
        rotation = i % 128;
        int i1 = i % 2;
        List<String> clickTrackingUrls = response.getClickTrackingUrls();
        int i2 = rotation + 97;
        lastRotation = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return clickTrackingUrls;
        }
        try {
            int i3 = 26 / 0;
            return clickTrackingUrls;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Returns the single impression tracking URL.
     */
    static String readResponseImpressionTrackingUrl(AdResponse response) {
        int i = rotation + 87;
        lastRotation = i % 128;
        int i1 = i % 2;
        String impressionTrackingUrl = response.getImpressionTrackingUrl();
        int i2 = lastRotation + 67;
        rotation = i2 % 128;
        if ((i2 % 2 == 0 ? 37 : 42) != 42) {
            try {
                int length = ((Object[]) null).length;
                return impressionTrackingUrl;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return impressionTrackingUrl;
    }

    /**
     * Returns the list of impression tracking URLs as a raw List; it is the same object the
     * response returned.
     */
    static List readResponseImpressionTrackingUrls(AdResponse response) {
        int i = lastRotation + 63;
        rotation = i % 128;
        int i1 = i % 2;
        List<String> impressionTrackingUrls = response.getImpressionTrackingUrls();
        int i2 = rotation + 23;
        lastRotation = i2 % 128;
        int i3 = i2 % 2;
        return impressionTrackingUrls;
    }

    /**
     * Returns the ImpressionData object of the response. readImpressionDataJson can turn it into
     * JSON.
     */
    static ImpressionData readResponseImpressionData(AdResponse response) {
        int i = lastRotation + 13;
        rotation = i % 128;
        int i1 = i % 2;
        ImpressionData impressionData = response.getImpressionData();
        int i2 = rotation + 19;
        lastRotation = i2 % 128;
        if ((i2 % 2 != 0 ? 20 : 50) != 20) {
            return impressionData;
        }
        try {
            int length = ((Object[]) null).length;
            return impressionData;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * First of the VAST config readers. Each one returns one getter's value, unchanged, from the
     * VastVideoConfig passed in.
     */
    static String readVastDspCreativeId(VastVideoConfig config) {
        int i = lastRotation + 47;
        rotation = i % 128;
        int i1 = i % 2 == 0 ? 42 : 62;
        String dspCreativeId = config.getDspCreativeId();
        if (i1 != 62) {
            try {
                ((MoPubEventBridge) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i2 = lastRotation + 85;
        rotation = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i3 = 40 / 0;
                return dspCreativeId;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return dspCreativeId;
    }

    /**
     * Returns the impression trackers of the VAST config as a raw List.
     */
    static List readVastImpressionTrackers(VastVideoConfig config) {
        int i = lastRotation + 51;
        rotation = i % 128;
        int i1 = i % 2 == 0 ? 90 : 20;
        List impressionTrackers = config.getImpressionTrackers();
        if (i1 != 20) {
            try {
                ((MoPubEventBridge) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i2 = rotation + 105;
        lastRotation = i2 % 128;
        int i3 = i2 % 2;
        return impressionTrackers;
    }

    /**
     * The ArrayList of absolute progress trackers is returned as a raw List, and it is the same
     * object the config returned.
     */
    static List readVastAbsoluteTrackers(VastVideoConfig config) {
        int i = lastRotation + 79;
        rotation = i % 128;
        int i1 = i % 2;
        ArrayList<VastAbsoluteProgressTracker> absoluteTrackers = config.getAbsoluteTrackers();
        int i2 = lastRotation + 61;
        rotation = i2 % 128;
        int i3 = i2 % 2;
        return absoluteTrackers;
    }

    /**
     * Returns the complete trackers list from the config.
     */
    static List readVastCompleteTrackers(VastVideoConfig config) {
        int i = lastRotation + 13;
        rotation = i % 128;
        int i1 = i % 2;
        List completeTrackers = config.getCompleteTrackers();
        int i2 = rotation + 89;
        lastRotation = i2 % 128;
        int i3 = i2 % 2;
        return completeTrackers;
    }

    /**
     * Returns the click-through URL of the VAST config.
     */
    static String readVastClickThroughUrl(VastVideoConfig config) {
        int i = lastRotation + 57;
        rotation = i % 128;
        int i1 = i % 2 == 0 ? 24 : 13;
        String clickThroughUrl = config.getClickThroughUrl();
        if (i1 != 13) {
            try {
                int i2 = 72 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return clickThroughUrl;
    }

    /**
     * Returns the network media file URL of the VAST config.
     */
    static String readVastNetworkMediaFileUrl(VastVideoConfig config) {
        int i = rotation + 107;
        lastRotation = i % 128;
        int i1 = i % 2;
        String networkMediaFileUrl = config.getNetworkMediaFileUrl();
        int i2 = rotation + 99;
        lastRotation = i2 % 128;
        int i3 = i2 % 2;
        return networkMediaFileUrl;
    }

    /**
     * Returns the BaseNativeAd inside a NativeAd. setNativeEventForwarder can then install a
     * forwarder on that object.
     */
    static BaseNativeAd readNativeBaseAd(NativeAd ad) {
        int i = rotation + 1;
        lastRotation = i % 128;
        int i1 = i % 2;
        BaseNativeAd baseNativeAd = ad.getBaseNativeAd();
        int i2 = rotation + 7;
        lastRotation = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((MoPubEventBridge) null).superHashCode();
                return baseNativeAd;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return baseNativeAd;
    }

    /**
     * Returns the ad unit id string of a NativeAd.
     */
    static String readNativeAdUnitId(NativeAd ad) {
        int i = lastRotation + 81;
        rotation = i % 128;
        int i1 = i % 2;
        String adUnitId = ad.getAdUnitId();
        int i2 = rotation + 35;
        lastRotation = i2 % 128;
        int i3 = i2 % 2;
        return adUnitId;
    }

    /**
     * Returns the minimum viewed time from an ImpressionInterface, exactly as the int the
     * interface returns. No unit conversion happens here.
     */
    static int readImpressionMinTimeViewed(ImpressionInterface impression) {
        int i = rotation + 83;
        lastRotation = i % 128;
        int i1 = i % 2 != 0 ? 41 : 32;
        int impressionMinTimeViewed = impression.getImpressionMinTimeViewed();
        if (i1 != 32) {
            try {
                int i2 = 16 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i2 = rotation + 63;
        lastRotation = i2 % 128;
        if ((i2 % 2 != 0 ? 99 : 0) != 0) {
            try {
                int i3 = 22 / 0;
                return impressionMinTimeViewed;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return impressionMinTimeViewed;
    }

    /**
     * Returns the renderer attached to a NativeAd.
     */
    static MoPubAdRenderer readNativeAdRenderer(NativeAd ad) {
        int i = rotation + 61;
        lastRotation = i % 128;
        int i1 = i % 2 != 0 ? 55 : 3;
        MoPubAdRenderer moPubAdRenderer = ad.getMoPubAdRenderer();
        if (i1 == 55) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return moPubAdRenderer;
    }

    /**
     * Returns the JSON form of ImpressionData, as the JSONObject its getter gives.
     */
    static JSONObject readImpressionDataJson(ImpressionData data) {
        int i = lastRotation + 87;
        rotation = i % 128;
        int i1 = i % 2;
        JSONObject jsonRepresentation = data.getJsonRepresentation();
        int i2 = rotation + 73;
        lastRotation = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return jsonRepresentation;
        }
        try {
            int i3 = 73 / 0;
            return jsonRepresentation;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * bridge.new ties the forwarder to the given bridge, whose dispatch will receive its
     * callbacks. The counter work after construction does not change what is returned.
     */
    static BannerForwarder newBannerForwarder(MoPubEventBridge bridge, MoPubView.BannerAdListener listener, AdRequestContext context) {
        BannerForwarder forwarder = bridge.new BannerForwarder(listener, context);
        int i = lastRotation + 15;
        rotation = i % 128;
        if ((i % 2 == 0 ? 43 : 56) != 43) {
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
     * Installs the forwarder as the view's banner listener, replacing the current one. The
     * listener the forwarder wraps is therefore the only one that still hears these events.
     */
    static void setBannerForwarder(MoPubView view, BannerForwarder forwarder) {
        int i = rotation + 29;
        lastRotation = i % 128;
        int i1 = i % 2;
        view.setBannerAdListener(forwarder);
        int i2 = lastRotation + 19;
        rotation = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Creates an interstitial forwarder bound to the given bridge, with the listener and context
     * it will report with.
     */
    static InterstitialForwarder newInterstitialForwarder(MoPubEventBridge bridge, MoPubInterstitial.InterstitialAdListener listener, AdRequestContext context) {
        InterstitialForwarder forwarder = bridge.new InterstitialForwarder(listener, context);
        int i = lastRotation + 115;
        rotation = i % 128;
        if ((i % 2 == 0 ? 77 : 48) != 77) {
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
     * Sets the forwarder as the interstitial's listener. After this, every interstitial callback
     * passes through dispatch before reaching the wrapped listener.
     */
    static void setInterstitialForwarder(MoPubInterstitial interstitial, InterstitialForwarder forwarder) {
        int i = rotation + 31;
        lastRotation = i % 128;
        int i1 = i % 2;
        interstitial.setInterstitialAdListener(forwarder);
        int i2 = rotation + 83;
        lastRotation = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Creates a rewarded video forwarder bound to the given bridge.
     */
    static RewardedVideoForwarder newRewardedVideoForwarder(MoPubEventBridge bridge, MoPubRewardedVideoListener listener, AdRequestContext context) {
        RewardedVideoForwarder forwarder = bridge.new RewardedVideoForwarder(listener, context);
        int i = rotation + 69;
        lastRotation = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((MoPubEventBridge) null).superHashCode();
                return forwarder;
            } catch (Throwable e2) {
                throw e2;
            }
        }
        return forwarder;
    }

    /**
     * Sets the listener through the static MoPubRewardedVideos.setRewardedVideoListener, which
     * takes no ad object. The forwarder is therefore registered once, not per ad.
     */
    static void setRewardedVideoForwarder(RewardedVideoForwarder forwarder) {
        int i = lastRotation + 77;
        rotation = i % 128;
        int i1 = i % 2;
        MoPubRewardedVideos.setRewardedVideoListener(forwarder);
        int i2 = lastRotation + 125;
        rotation = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Creates a native event forwarder bound to the given bridge.
     */
    static NativeEventForwarder newNativeEventForwarder(MoPubEventBridge bridge, BaseNativeAd.NativeEventListener listener, AdRequestContext context) {
        NativeEventForwarder forwarder = bridge.new NativeEventForwarder(listener, context);
        int i = rotation + 53;
        lastRotation = i % 128;
        int i1 = i % 2;
        return forwarder;
    }

    /**
     * Installs the forwarder on a BaseNativeAd, replacing its current native event listener.
     */
    static void setNativeEventForwarder(BaseNativeAd ad, NativeEventForwarder forwarder) {
        int i = rotation + 31;
        lastRotation = i % 128;
        int i1 = i % 2;
        ad.setNativeEventListener(forwarder);
        int i2 = lastRotation + 7;
        rotation = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Wraps a view map in a TrackingViewMap and returns it as WeakHashMap, the same type the
     * caller passed in.
     */
    static WeakHashMap newTrackingViewMap(MoPubEventBridge bridge, WeakHashMap map, AdRequestContext context) {
        TrackingViewMap viewMap = bridge.new TrackingViewMap(map, context);
        int i = lastRotation + 29;
        rotation = i % 128;
        int i1 = i % 2;
        return viewMap;
    }

    // Decodes a string from the encoded character table.
    private static String decodeString(char key, int offset, int length) {
        // Advances rotation from lastRotation + 97 before decoding starts.
        int i2 = lastRotation + 97;
        rotation = i2 % 128;
        int i3 = i2 % 2;
        char[] cs = new char[length];
        // Ternary form of i4 < length. A length of 0 returns an empty string.
        for (int i4 = 0; (i4 < length ? 68 : 83) != 83; i4++) {
            int i5 = lastRotation + 17;
            rotation = i5 % 128;
            int i6 = i5 % 2;
            // Each output char is table[offset + i] xored with i * xorKey and with key, keeping
            // the low 16 bits. At i = 0 the product is 0, so the first char is table[offset] ^
            // key, and a key of zero leaves only the position term. offset + length must stay
            // within the 2103-char table, or an ArrayIndexOutOfBoundsException follows.
            cs[i4] = (char) (int) (stringTable[offset + i4] ^ i4 * xorKey ^ key);
        }
        return new String(cs);
    }

    /**
     * The generic cast lets any Throwable, checked or not, be thrown without a throws clause,
     * because the cast to T is erased at runtime. The RuntimeException return type lets callers
     * write throw rethrow(t), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Reports banner callbacks to the agent, then passes them on to the wrapped listener.
    class BannerForwarder implements MoPubView.BannerAdListener, Supplier {

        /**
         * Original banner listener. It may be null, in which case events are only dispatched.
         */
        private MoPubView.BannerAdListener listener;
        /**
         * Request context sent with every dispatched banner event.
         */
        private AdRequestContext context;
        /**
         * Enclosing bridge captured when the forwarder is built. Every dispatch goes through it.
         */
        private MoPubEventBridge outerBridge = MoPubEventBridge.this;

        /**
         * Supplier view of the forwarder: returns the wrapped listener, so code holding the
         * forwarder can reach the original one.
         */
        @Override
        public final Object get() {
            int i = lastRotation + 67;
            rotation = i % 128;
            int i2 = i % 2;
            MoPubView.BannerAdListener bannerAdListener = this.listener;
            int i3 = rotation + 29;
            lastRotation = i3 % 128;
            int i4 = i3 % 2;
            return bannerAdListener;
        }

        /**
         * Stores both values as given. Neither is checked for null here.
         */
        BannerForwarder(MoPubView.BannerAdListener listener, AdRequestContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Dispatch runs before the listener call, so the agent sees the event first. If dispatch
         * throws, the listener is not reached.
         */
        @Override
        public void onBannerLoaded(MoPubView moPubView) {
            int i = rotation + 1;
            lastRotation = i % 128;
            int i2 = i % 2;
            // The decoded event name is interned, so equal names share one String instance.
            outerBridge.dispatch(this, context, decodeBannerString("").intern(), moPubView);
            if ((listener != null ? 1 : 0) == 1) {
                listener.onBannerLoaded(moPubView);
                int i3 = rotation + 51;
                lastRotation = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        /**
         * Sends the view and error code to dispatch, then to the listener when present. Both
         * counter branches make the same listener call.
         */
        @Override
        public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
            outerBridge.dispatch(this, context, decodeBannerString("").intern(), moPubView, moPubErrorCode);
            if ((listener != null ? 82 : 2) != 2) {
                int i = lastRotation + 3;
                rotation = i % 128;
                if ((i % 2 == 0 ? 80 : 16) != 80) {
                    listener.onBannerFailed(moPubView, moPubErrorCode);
                } else {
                    listener.onBannerFailed(moPubView, moPubErrorCode);
                    try {
                        int i1 = 44 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            int i2 = lastRotation + 87;
            rotation = i2 % 128;
            int i3 = i2 % 2;
        }

        /**
         * Click event: dispatched with the view, then forwarded when a listener exists.
         */
        @Override
        public void onBannerClicked(MoPubView moPubView) {
            int i = rotation + 53;
            lastRotation = i % 128;
            int i2 = i % 2;
            outerBridge.dispatch(this, context, decodeBannerString("").intern(), moPubView);
            if ((listener != null ? 1 : 0) == 1) {
                int i3 = rotation + 33;
                lastRotation = i3 % 128;
                int i4 = i3 % 2;
                listener.onBannerClicked(moPubView);
                int i5 = lastRotation + 3;
                rotation = i5 % 128;
                if (i5 % 2 == 0) {}
            }
        }

        /**
         * Expanded event follows the same order, with dispatch first and the listener call second.
         */
        @Override
        public void onBannerExpanded(MoPubView moPubView) {
            outerBridge.dispatch(this, context, decodeBannerString("").intern(), moPubView);
            if (listener != null) {
                int i = rotation + 77;
                lastRotation = i % 128;
                if ((i % 2 != 0 ? 89 : 84) != 89) {
                    listener.onBannerExpanded(moPubView);
                } else {
                    listener.onBannerExpanded(moPubView);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int i2 = rotation + 89;
                lastRotation = i2 % 128;
                if (i2 % 2 != 0) {}
            }
        }

        /**
         * Collapsed event. The (listener != null ? 0 : 1) == 0 test is a plain non-null check.
         */
        @Override
        public void onBannerCollapsed(MoPubView moPubView) {
            int i = rotation + 71;
            lastRotation = i % 128;
            int i2 = i % 2;
            outerBridge.dispatch(this, context, decodeBannerString("").intern(), moPubView);
            if ((listener != null ? 0 : 1) == 0) {
                int i3 = lastRotation + 7;
                rotation = i3 % 128;
                int i4 = i3 % 2;
                listener.onBannerCollapsed(moPubView);
            }
        }

        /**
         * Decodes in two passes. First StringDecoder.decode runs with keyLong. Then every char
         * from index 4 on is xored with one of the first four chars (index mod 4) and with (index
         * - 4) * keyLong. The first four chars serve as a repeating key and are dropped from the
         * result. For a 10-char decode, index 5 uses char 1 and 1 * keyLong, and the result has 6
         * chars.
         */
        private static String decodeBannerString(String str) {
            Object source = str;
            // A null str keeps source null, which becomes a null char array handed to
            // StringDecoder.decode.
            if ((str != null ? 0 : 1) == 0) {
                int i = lastRotation + 47;
                rotation = i % 128;
                if (i % 2 == 0) {
                    source = str.toCharArray();
                    try {
                        ((BannerForwarder) null).superHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    source = str.toCharArray();
                }
            }
            char[] cs = (char[]) source;
            char[] l = StringDecoder.decode(keyLong, cs);
            int i = rotation + 57;
            lastRotation = i % 128;
            int i1 = i % 2;
            // Starts at 4 because indices 0 to 3 are the key chars. Each pass reads l[i4 % 4],
            // which stays inside that key block.
            for (int i4 = 4; (i4 < l.length ? 0 : 1) != 1; i4++) {
                l[i4] = (char) (int) (l[i4] ^ l[i4 % 4] ^ (i4 - 4) * keyLong);
            }
            return new String(l, 4, l.length - 4);
        }

        /**
         * Object-level hashCode of the forwarder, reached through super.
         */
        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * Key shared by both decoding passes of decodeBannerString.
         */
        private static long keyLong = -7418703528453048720L;
        /**
         * Counters private to this class. They shadow the bridge's fields with the same names, so
         * the forwarder's methods step these instead.
         */
        private static int lastRotation;
        private static int rotation = 1;
    }

    // Reports interstitial callbacks to the agent, then passes them on to the wrapped listener.
    class InterstitialForwarder implements MoPubInterstitial.InterstitialAdListener, Supplier {

        /**
         * Original interstitial listener; it may be null.
         */
        private MoPubInterstitial.InterstitialAdListener listener;
        /**
         * Request context sent with every interstitial event.
         */
        private AdRequestContext context;
        /**
         * Enclosing bridge whose dispatch receives each event.
         */
        private MoPubEventBridge outerBridge = MoPubEventBridge.this;

        /**
         * Returns the wrapped interstitial listener in both counter branches.
         */
        @Override
        public final Object get() {
            int i = lastRotation + 71;
            rotation = i % 128;
            MoPubInterstitial.InterstitialAdListener interstitialAdListener;
            if ((i % 2 != 0 ? 1 : 0) != 1) {
                interstitialAdListener = this.listener;
            } else {
                interstitialAdListener = this.listener;
                try {
                    int i1 = 62 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return interstitialAdListener;
        }

        /**
         * Keeps the listener and context exactly as passed.
         */
        InterstitialForwarder(MoPubInterstitial.InterstitialAdListener listener, AdRequestContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Loaded event: dispatched with the interstitial, then given to the listener if one is
         * set.
         */
        @Override
        public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
            int i = lastRotation + 43;
            rotation = i % 128;
            int i2 = i % 2;
            outerBridge.dispatch(this, context, decodeInterstitialString("").intern(), moPubInterstitial);
            if ((listener != null ? 1 : 0) != 0) {
                int i3 = rotation + 63;
                lastRotation = i3 % 128;
                int i4 = i3 % 2 != 0 ? 0 : 1;
                listener.onInterstitialLoaded(moPubInterstitial);
                if (i4 != 0) {
                    try {
                        ((InterstitialForwarder) null).superHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
        }

        /**
         * Both counter branches dispatch the same key with the interstitial and error code, and
         * then call the listener. One branch builds the argument array by hand; the other lets
         * varargs build it.
         */
        @Override
        public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
            int i = rotation + 113;
            lastRotation = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            if (i1 == 0) {
                String key = decodeInterstitialString("").intern();
                Object[] args = new Object[2];
                args[0] = moPubInterstitial;
                args[1] = moPubErrorCode;
                outerBridge.dispatch(this, context, key, args);
                if ((listener != null ? 1 : i2) == 1) {
                    listener.onInterstitialFailed(moPubInterstitial, moPubErrorCode);
                }
            } else {
                outerBridge.dispatch(this, context, decodeInterstitialString("").intern(), moPubInterstitial, moPubErrorCode);
                if ((listener != null ? 64 : 15) == 64) {
                    listener.onInterstitialFailed(moPubInterstitial, moPubErrorCode);
                }
            }
            int i3 = lastRotation + 67;
            rotation = i3 % 128;
            if (i3 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        /**
         * Shown event. The listener is called only when it is not null.
         */
        @Override
        public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
            int i = lastRotation + 19;
            rotation = i % 128;
            int i2 = i % 2;
            outerBridge.dispatch(this, context, decodeInterstitialString("").intern(), moPubInterstitial);
            if ((listener == null ? 1 : 0) != 1) {
                int i3 = lastRotation + 113;
                rotation = i3 % 128;
                int i4 = i3 % 2;
                listener.onInterstitialShown(moPubInterstitial);
            }
            int i5 = rotation + 15;
            lastRotation = i5 % 128;
            int i6 = i5 % 2;
        }

        /**
         * Each branch returns early after dispatch when there is no listener. Otherwise both reach
         * the single listener call below.
         */
        @Override
        public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
            int i = lastRotation + 45;
            rotation = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 1) {
                outerBridge.dispatch(this, context, decodeInterstitialString("").intern(), moPubInterstitial);
                if ((listener != null ? 1 : 63) != 1) {
                    return;
                }
            } else {
                outerBridge.dispatch(this, context, decodeInterstitialString("").intern(), moPubInterstitial);
                if (listener == null) {
                    return;
                }
            }
            int i2 = rotation + 111;
            lastRotation = i2 % 128;
            int i3 = i2 % 2;
            listener.onInterstitialClicked(moPubInterstitial);
        }

        /**
         * Dismissed event, with the same early return for a missing listener. The listener call
         * after the branches serves both paths.
         */
        @Override
        public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
            int i = rotation + 21;
            lastRotation = i % 128;
            int i1 = i % 2 == 0 ? 85 : 90;
            int i2 = 0;
            if (i1 != 85) {
                outerBridge.dispatch(this, context, decodeInterstitialString("").intern(), moPubInterstitial);
                if (listener == null) {
                    return;
                }
            } else {
                outerBridge.dispatch(this, context, decodeInterstitialString("").intern(), moPubInterstitial);
                if ((listener == null ? 1 : i2) != 0) {
                    return;
                }
            }
            listener.onInterstitialDismissed(moPubInterstitial);
            int i3 = rotation + 95;
            lastRotation = i3 % 128;
            int i4 = i3 % 2;
        }

        /**
         * Works on pairs of chars. Each pair is scrambled by CharScrambler with the four key
         * chars, last key first, and written back at the same positions. The first output char is
         * then read as a length, and that many chars from index 1 form the result, so a first char
         * of 5 gives chars 1 to 5. The input needs an even length, because each step reads i2 and
         * i2 + 1.
         */
        private static String decodeInterstitialString(String str) {
            Object source = str;
            int i = rotation + 101;
            lastRotation = i % 128;
            if ((i % 2 == 0 ? 1 : 0) != 0) {
                int notNull;
                try {
                    ((InterstitialForwarder) null).superHashCode();
                    notNull = str != null ? 1 : 0;
                } catch (Throwable e1) {
                    throw e1;
                }
                if (notNull == 1) {
                    source = str.toCharArray();
                }
            } else if (str != null) {
                source = str.toCharArray();
            }
            char[] cs = (char[]) source;
            char[] cArr = new char[cs.length];
            char[] cArr2 = new char[2];
            for (int i2 = 0; (i2 < cs.length ? 60 : 45) != 45; i2 += 2) {
                int i3 = rotation + 115;
                lastRotation = i3 % 128;
                int i4 = i3 % 2;
                cArr2[0] = cs[i2];
                int i5 = i2 + 1;
                cArr2[1] = cs[i5];
                CharScrambler.scramble(cArr2, keyChar4, keyChar3, keyChar2, keyChar1);
                cArr[i2] = cArr2[0];
                cArr[i5] = cArr2[1];
            }
            // A length char larger than the number of chars after it makes the String constructor
            // throw StringIndexOutOfBoundsException.
            char length = cArr[0];
            return new String(cArr, 1, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * Four key chars, passed to CharScrambler in the order keyChar4 to keyChar1.
         */
        private static char keyChar1 = '\ub6e6';
        private static char keyChar2 = '\u58cb';
        private static char keyChar3 = '\u43fa';
        private static char keyChar4 = '\u57c0';
        /**
         * Counters for this class; lastRotation starts at 1 and rotation at 0, the reverse of the
         * bridge's initial values.
         */
        private static int lastRotation = 1;
        private static int rotation;
    }

    // Reports rewarded video callbacks to the agent, then passes them on to the wrapped listener.
    class RewardedVideoForwarder implements MoPubRewardedVideoListener, Supplier {

        /**
         * Original rewarded video listener; it may be null.
         */
        private MoPubRewardedVideoListener listener;
        /**
         * Request context sent with each rewarded video event.
         */
        private AdRequestContext context;
        /**
         * Enclosing bridge used for dispatch.
         */
        private MoPubEventBridge outerBridge = MoPubEventBridge.this;

        /**
         * Returns the wrapped rewarded video listener.
         */
        @Override
        public final Object get() {
            int i = lastRotation + 9;
            rotation = i % 128;
            int i2 = i % 2;
            MoPubRewardedVideoListener moPubRewardedVideoListener = this.listener;
            int i3 = lastRotation + 101;
            rotation = i3 % 128;
            int i4 = i3 % 2;
            return moPubRewardedVideoListener;
        }

        /**
         * Keeps the listener and context unchanged.
         */
        RewardedVideoForwarder(MoPubRewardedVideoListener listener, AdRequestContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Dispatches the string argument before forwarding it. The listener is called only when
         * present.
         */
        @Override
        public void onRewardedVideoLoadSuccess(String str) {
            outerBridge.dispatch(this, context, decodeRewardedString("").intern(), str);
            if ((listener != null ? 0 : 1) == 0) {
                int i = rotation + 23;
                lastRotation = i % 128;
                int i2 = i % 2;
                listener.onRewardedVideoLoadSuccess(str);
            }
            int i3 = rotation + 33;
            lastRotation = i3 % 128;
            if ((i3 % 2 == 0 ? 86 : 89) != 89) {
                try {
                    int i4 = 56 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        /**
         * Both counter branches dispatch the string and error code under one key and then call the
         * listener. One branch builds the argument array by hand; the other uses varargs.
         */
        @Override
        public void onRewardedVideoLoadFailure(String str, MoPubErrorCode moPubErrorCode) {
            int i = rotation + 19;
            lastRotation = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            if (i1 == 0) {
                String key = decodeRewardedString("").intern();
                Object[] args = new Object[2];
                args[0] = str;
                args[1] = moPubErrorCode;
                outerBridge.dispatch(this, context, key, args);
                if ((listener == null ? 1 : i2) != 1) {
                    listener.onRewardedVideoLoadFailure(str, moPubErrorCode);
                }
            } else {
                outerBridge.dispatch(this, context, decodeRewardedString("").intern(), str, moPubErrorCode);
                if ((listener != null ? 12 : 83) != 83) {
                    listener.onRewardedVideoLoadFailure(str, moPubErrorCode);
                }
            }
            int i3 = rotation + 71;
            lastRotation = i3 % 128;
            if (i3 % 2 == 0) {
                try {
                    ((RewardedVideoForwarder) null).superHashCode();
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        /**
         * Started event: dispatch first, then the listener when non-null.
         */
        @Override
        public void onRewardedVideoStarted(String str) {
            outerBridge.dispatch(this, context, decodeRewardedString("").intern(), str);
            if ((listener != null ? 41 : 12) == 41) {
                int i = rotation + 11;
                lastRotation = i % 128;
                int i2 = i % 2;
                listener.onRewardedVideoStarted(str);
            }
            int i3 = rotation + 11;
            lastRotation = i3 % 128;
            int i4 = i3 % 2;
        }

        /**
         * Playback error: the string and error code go to dispatch and then to the listener.
         */
        @Override
        public void onRewardedVideoPlaybackError(String str, MoPubErrorCode moPubErrorCode) {
            int i = rotation + 49;
            lastRotation = i % 128;
            int i2 = i % 2;
            outerBridge.dispatch(this, context, decodeRewardedString("").intern(), str, moPubErrorCode);
            if ((listener == null ? 0 : 1) != 0) {
                int i3 = lastRotation + 35;
                rotation = i3 % 128;
                int i4 = i3 % 2;
                listener.onRewardedVideoPlaybackError(str, moPubErrorCode);
            }
            int i5 = rotation + 105;
            lastRotation = i5 % 128;
            if ((i5 % 2 == 0 ? 66 : 88) != 88) {
                try {
                    int i6 = 86 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        /**
         * Returns early when there is no listener, so the call below is made only for a non-null
         * listener. The single-element array and the varargs form pass the same argument.
         */
        @Override
        public void onRewardedVideoClosed(String str) {
            int i = rotation + 81;
            lastRotation = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            if (i1 == 0) {
                String key = decodeRewardedString("").intern();
                Object[] args = new Object[1];
                args[0] = str;
                outerBridge.dispatch(this, context, key, args);
                if ((listener != null ? 1 : i2) != 1) {
                    return;
                }
            } else {
                outerBridge.dispatch(this, context, decodeRewardedString("").intern(), str);
                if ((listener != null ? 1 : i2) != 1) {
                    return;
                }
            }
            listener.onRewardedVideoClosed(str);
            int i4 = rotation + 49;
            lastRotation = i4 % 128;
            int i5 = i4 % 2;
        }

        /**
         * Passes the set of strings and the reward to dispatch as two arguments, then to the
         * listener in the same order.
         */
        @Override
        public void onRewardedVideoCompleted(Set<String> set, MoPubReward moPubReward) {
            int i = lastRotation + 111;
            rotation = i % 128;
            int i2 = i % 2;
            outerBridge.dispatch(this, context, decodeRewardedString("").intern(), set, moPubReward);
            if ((listener == null ? 1 : 0) != 1) {
                int i3 = lastRotation + 7;
                rotation = i3 % 128;
                int i4 = i3 % 2;
                listener.onRewardedVideoCompleted(set, moPubReward);
            }
            int i5 = lastRotation + 15;
            rotation = i5 % 128;
            if ((i5 % 2 != 0 ? 19 : 89) != 89) {
                try {
                    ((RewardedVideoForwarder) null).superHashCode();
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        /**
         * Clicked event, dispatched before the listener is told.
         */
        @Override
        public void onRewardedVideoClicked(String str) {
            outerBridge.dispatch(this, context, decodeRewardedString("").intern(), str);
            if ((listener != null ? 1 : 0) != 0) {
                int i = rotation + 49;
                lastRotation = i % 128;
                int i2 = i % 2;
                listener.onRewardedVideoClicked(str);
                int i3 = lastRotation + 9;
                rotation = i3 % 128;
                int i4 = i3 % 2;
            }
            int i5 = lastRotation + 73;
            rotation = i5 % 128;
            if ((i5 % 2 != 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                ((RewardedVideoForwarder) null).superHashCode();
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        /**
         * Uses the same pair-scrambling scheme as the interstitial decoder, but with this class's
         * own keys, so the same input decodes differently here.
         */
        private static String decodeRewardedString(String str) {
            Object source = str;
            int i = lastRotation + 101;
            rotation = i % 128;
            if (i % 2 != 0) {
                int notNull;
                try {
                    int i1 = 23 / 0;
                    notNull = str != null ? 1 : 0;
                } catch (Throwable e1) {
                    throw e1;
                }
                if (notNull != 0) {
                    source = str.toCharArray();
                }
            } else if (str != null) {
                source = str.toCharArray();
            }
            char[] cArr = (char[]) source;
            char[] cArr2 = new char[cArr.length];
            char[] cArr3 = new char[2];
            int i2 = 0;
            // Steps two chars at a time, so the input needs an even length. An empty input skips
            // the loop and leaves cArr2 empty.
            while ((i2 < cArr.length ? 1 : 0) == 1) {
                cArr3[0] = cArr[i2];
                int i3 = i2 + 1;
                cArr3[1] = cArr[i3];
                CharScrambler.scramble(cArr3, keyChar4, keyChar3, keyChar2, keyChar1);
                cArr2[i2] = cArr3[0];
                cArr2[i3] = cArr3[1];
                i2 += 2;
                int i4 = lastRotation + 79;
                rotation = i4 % 128;
                int i5 = i4 % 2;
            }
            // The first decoded char gives the result length, and the chars from index 1 onward
            // form the string.
            char length = cArr2[0];
            String decoded = new String(cArr2, 1, length);
            int i6 = rotation + 47;
            lastRotation = i6 % 128;
            int i7 = i6 % 2;
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * Key chars specific to this class, passed last to first into CharScrambler.
         */
        private static char keyChar1 = '\ueb12';
        private static char keyChar2 = '\u7de9';
        private static int lastRotation = 1;
        private static int rotation;
        private static char keyChar3 = '\ua7a6';
        private static char keyChar4 = '\u70b4';
    }

    // Reports native ad events to the agent, then passes them on to the wrapped listener.
    class NativeEventForwarder implements BaseNativeAd.NativeEventListener, Supplier {

        /**
         * Original native event listener; it may be null.
         */
        private BaseNativeAd.NativeEventListener listener;
        /**
         * Request context sent with each native event.
         */
        private AdRequestContext context;
        /**
         * Enclosing bridge used for dispatch.
         */
        private MoPubEventBridge outerBridge = MoPubEventBridge.this;

        /**
         * Returns the wrapped native listener in both counter branches.
         */
        @Override
        public final Object get() {
            int i = lastRotation + 75;
            rotation = i % 128;
            BaseNativeAd.NativeEventListener target;
            if ((i % 2 == 0 ? 45 : 50) != 45) {
                target = this.listener;
            } else {
                target = this.listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return target;
        }

        /**
         * Keeps both arguments as given.
         */
        NativeEventForwarder(BaseNativeAd.NativeEventListener listener, AdRequestContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * The event name comes from decodeNativeString with fixed parameters. No event arguments
         * follow the key, because onAdImpressed carries none.
         */
        @Override
        public void onAdImpressed() {
            int i = rotation + 81;
            lastRotation = i % 128;
            int i2 = i % 2;
            outerBridge.dispatch(this, context, decodeNativeString(123, 32, false, 33, "").intern());
            if ((listener != null ? 22 : 32) != 32) {
                int i3 = lastRotation + 17;
                rotation = i3 % 128;
                if ((i3 % 2 == 0 ? 90 : 92) != 92) {
                    listener.onAdImpressed();
                    try {
                        int i4 = 20 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    listener.onAdImpressed();
                }
            }
            int i5 = rotation + 103;
            lastRotation = i5 % 128;
            int i6 = i5 % 2;
        }

        /**
         * Clicked event: dispatch with just the decoded key, then the listener when present.
         */
        @Override
        public void onAdClicked() {
            int i = lastRotation + 47;
            rotation = i % 128;
            int i2 = i % 2;
            outerBridge.dispatch(this, context, decodeNativeString(121, 23, false, 31, "").intern());
            if ((listener != null ? 15 : 56) != 56) {
                listener.onAdClicked();
                int i3 = rotation + 1;
                lastRotation = i3 % 128;
                if (i3 % 2 != 0) {}
            }
        }

        /**
         * Decodes in three stages: shift each of the first length chars by offset minus keyInt,
         * rotate left by rotateBy, then reverse if asked. With offset 123 and keyInt 22, every
         * char rises by 101. Rotating abcde by 2 gives cdeab: the chars from rotateBy onward move
         * to the front and the first rotateBy go to the end.
         */
        private static String decodeNativeString(int offset, int rotateBy, boolean reverse, int length, String str) {
            // str must hold at least length chars. A null str stays null and fails at the first
            // index.
            char[] cArr = (char[]) ((str != null ? 86 : 17) == 86 ? str.toCharArray() : str);
            char[] cArr2 = new char[length];
            for (int i5 = 0; (i5 < length ? 0 : 1) == 0; i5++) {
                cArr2[i5] = (char) (cArr[i5] + offset);
                cArr2[i5] -= keyInt;
            }
            // A rotateBy of 0 skips the rotation. The copy in cArr3 is needed because arraycopy
            // into cArr2 would otherwise overwrite chars still to be moved.
            if (rotateBy > 0) {
                int i6 = rotation + 53;
                lastRotation = i6 % 128;
                int i7 = i6 % 2;
                char[] cArr3 = new char[length];
                System.arraycopy(cArr2, 0, cArr3, 0, length);
                int i8 = length - rotateBy;
                System.arraycopy(cArr3, 0, cArr2, i8, rotateBy);
                System.arraycopy(cArr3, rotateBy, cArr2, 0, i8);
            }
            char[] cArr4;
            // The reverse branch runs only when reverse is true, and both callers here pass false.
            if (reverse) {
                cArr4 = new char[length];
                int i9 = 0;
                while (i9 < length) {
                    int i10 = lastRotation + 19;
                    rotation = i10 % 128;
                    if ((i10 % 2 == 0 ? 1 : 0) != 1) {
                        cArr4[i9] = cArr2[length - i9 - 1];
                        i9++;
                        continue;
                    }
                    cArr4[i9] = cArr2[length << i9 >>> 0];
                    i9 += 121;
                }
            } else {
                cArr4 = cArr2;
            }
            return new String(cArr4);
        }

        /**
         * Counters private to the native forwarder.
         */
        private static int lastRotation;
        private static int rotation = 1;
        /**
         * Subtracted from every char after the offset is added.
         */
        private static int keyInt = 22;
    }

    // View map that reports each put to the agent before storing it.
    final class TrackingViewMap extends WeakHashMap implements Supplier {

        /**
         * Enclosing bridge that receives each reported put.
         */
        private MoPubEventBridge outerBridge = MoPubEventBridge.this;
        /**
         * Request context sent with every reported put.
         */
        private AdRequestContext context;

        /**
         * Supplier view that returns the map itself, since the map has no separate wrapped object.
         */
        @Override
        public final Object get() {
            int i = lastRotation + 47;
            rotation = i % 128;
            if ((i % 2 != 0 ? 94 : 38) != 38) {
                try {
                    int i1 = 14 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int i2 = lastRotation + 35;
            rotation = i2 % 128;
            int i3 = i2 % 2;
            return this;
        }

        /**
         * context is assigned before putAll, so it is in place while entries are copied. The given
         * map is copied, not kept, so later changes to it are not seen here.
         */
        public TrackingViewMap(WeakHashMap<View, Object> weakHashMap, AdRequestContext context) {
            this.context = context;
            super.putAll(weakHashMap);
        }

        /**
         * Casts the key to View, so a non-View key throws ClassCastException before anything is
         * dispatched or stored. Both counter branches dispatch the view and the value under a
         * decoded key. The pair is then stored with WeakHashMap.put, which returns the previous
         * value for that key.
         */
        @Override
        public final Object put(Object obj, Object obj2) {
            int i = lastRotation + 117;
            rotation = i % 128;
            View view;
            if ((i % 2 != 0 ? 1 : 0) != 0) {
                view = (View) obj;
                String key = decodeViewString(new int[]{}, 77).intern();
                Object[] args = new Object[2];
                args[0] = view;
                args[1] = obj2;
                outerBridge.dispatch(this, this.context, key, args);
            } else {
                view = (View) obj;
                outerBridge.dispatch(this, this.context, decodeViewString(new int[]{}, 23).intern(), view, obj2);
            }
            return super.put(view, obj2);
        }

        /**
         * Decodes ints in pairs. Each int gives two chars, its high 16 bits then its low 16 bits,
         * and each group of four chars goes through BlowfishCipher.processBlock with false as the
         * third argument. The output has iArr.length * 2 chars, and the first length of them are
         * returned; 4 ints give 8 chars. keyWords is cloned, so processBlock works on a copy and
         * the shared array stays untouched whatever it does.
         */
        private static String decodeViewString(int[] iArr, int length) {
            int i2 = lastRotation + 61;
            rotation = i2 % 128;
            int i3 = i2 % 2;
            char[] cArr = new char[4];
            char[] cArr2 = new char[iArr.length << 1];
            int[] iArr2 = (int[]) keyWords.clone();
            int i4 = lastRotation + 39;
            rotation = i4 % 128;
            if (i4 % 2 != 0) {}
            for (int i6 = 0; (i6 < iArr.length ? 80 : 31) != 31; i6 += 2) {
                // The shift by 16 keeps the upper half of the int, and the char cast on the next
                // line keeps the lower half.
                cArr[0] = (char) (iArr[i6] >> 16);
                cArr[1] = (char) iArr[i6];
                int i7 = i6 + 1;
                cArr[2] = (char) (iArr[i7] >> 16);
                cArr[3] = (char) iArr[i7];
                BlowfishCipher.processBlock(cArr, iArr2, false);
                // i6 << 1 turns the int index into the char index, so ints 2 and 3 fill chars 4 to
                // 7.
                int i8 = i6 << 1;
                cArr2[i8] = cArr[0];
                cArr2[i8 + 1] = cArr[1];
                cArr2[i8 + 2] = cArr[2];
                cArr2[i8 + 3] = cArr[3];
            }
            return new String(cArr2, 0, length);
        }

        private static int lastRotation = 1;
        private static int rotation;
        /**
         * Key words cloned for each decode call.
         */
        private static int[] keyWords = {};
    }

    /**
     * Returns hashCode as inherited from Bridge, since this class declares none of its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
