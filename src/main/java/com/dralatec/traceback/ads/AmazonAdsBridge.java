/*
 * Connects the Amazon Ads SDK to the agent-backed Bridge base class: it reports the SDK version
 * and a short name derived from it, resolves encoded class descriptions to SDK classes, and
 * registers named call handlers. Two of those handlers wrap an AdListener or an AdActivityAdapter
 * in inner wrapper classes bound to this bridge instance. Each wrapper reports every callback to
 * the owning bridge through dispatch, with its request context, before forwarding to the wrapped
 * object when one exists. Literal names are kept encoded and rebuilt at run time by per-class
 * decoders from static tables and keys. Static counters shared by all instances pick between code
 * paths by parity.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AmazonAdsBridge extends Bridge {

    /**
     * Seed that decodeString3 mixes into the characters it rebuilds.
     */
    private static long decodeSeed = -510321219144871408L;
    /**
     * Static counters shared by every instance and both inner classes' callers; most methods set
     * one from the other plus a constant, modulo 128, and some branch on whether that sum is even.
     */
    static int opCounterA = 1;
    static int opCounterB;
    /**
     * Character table that decodeString3 reads, starting at each call's offset.
     */
    private static char[] decodeTable = {};

    /**
     * Hands the instance name and agent straight to the Bridge base class; this class keeps no
     * per-instance fields of its own.
     */
    public AmazonAdsBridge(String instanceName, IAgent agent) {
        super(instanceName, agent);
    }

    /**
     * Derives a short name from the SDK version: if the whole version matches the decoded pattern,
     * capture group one is returned; otherwise the version is split on a decoded separator and the
     * last piece is returned, so a version without that separator comes back whole.
     */
    @Override
    public final String getTypeName() {
        String version = this.getSdkVersion();
        // The pattern is compiled anew on each call, and matches() needs the entire version string
        // to fit, not just a prefix.
        Pattern pattern = Pattern.compile(AmazonAdsBridge.decodeString3('\u9044', 0, 13).intern());
        Matcher match = pattern.matcher(version);

        if(match.matches()) {
            int i = AmazonAdsBridge.opCounterB + 101;
            AmazonAdsBridge.opCounterA = i % 128;
            String str = match.group(1);
            int j = AmazonAdsBridge.opCounterA + 81;
            AmazonAdsBridge.opCounterB = j % 128;
            return str;
        } else {
            // String.split treats the decoded separator as a regular expression and drops trailing
            // empty pieces, so the last element is the last segment that has content.
            String[] split = version.split(AmazonAdsBridge.decodeString3('\ub98c', 13, 1).intern());
            String adVersion = split[split.length-1];
            int i = AmazonAdsBridge.opCounterB + 5;
            AmazonAdsBridge.opCounterA = i % 128;
            if(i % 2 == 0) {
                try {
                    int fault = 41 / 0;
                    return adVersion;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return adVersion;
        }
    }

    /**
     * Returns the version string the SDK reports through AdRegistration.getVersion; getTypeName
     * builds its result from this value.
     */
    @Override
    public final String getSdkVersion() {
        int i = AmazonAdsBridge.opCounterA + 65;
        AmazonAdsBridge.opCounterB = i % 128;
        String str = AdRegistration.getVersion();
        int j = AmazonAdsBridge.opCounterA + 125;
        AmazonAdsBridge.opCounterB = j % 128;
        if(j % 2 != 0) {
            try {
                int fault = 76 / 0;
                return str;
            } catch (Throwable e) {
                throw e;
            }
        }
        return str;
    }

    // Maps an encoded class description to the Amazon Ads class it stands for
    @Override
    final Class lookupClass(String description) {
        // The first switch narrows the description by hash code and confirms it with equals, so a
        // string that merely shares a hash code is not taken for a known one; it only sets index,
        // and the second switch turns index into a class.
        int index = -1;
        // A null description throws NullPointerException at hashCode; an unknown one leaves index
        // at -1 and reaches the default branch, which returns null.
        switch(description.hashCode()) {
            case -2007616762: {
                if(description.equals(AmazonAdsBridge.decodeString3('\ua3bb', 64, 30).intern())) {
                    int i = AmazonAdsBridge.opCounterB + 21;
                    AmazonAdsBridge.opCounterA = i % 128;
                    index = 3;
                }
                break;
            }
            case -1856278195: {
                if(description.equals(AmazonAdsBridge.decodeString3('\0', 56, 8).intern())) {
                    index = 2;
                }
                break;
            }
            case -1836618638: {
                if(description.equals(AmazonAdsBridge.decodeString3('\uc295', 14, 10).intern())) {
                    int i = AmazonAdsBridge.opCounterA + 65;
                    AmazonAdsBridge.opCounterB = i % 128;
                    int j = AmazonAdsBridge.opCounterA + 89;
                    AmazonAdsBridge.opCounterB = j % 128;
                    index = 0;
                }
                break;
            }
            case -1244093461: {
                if(description.equals(AmazonAdsBridge.decodeString3('\0', 24, 32).intern())) {
                    index = 1;
                }
                break;
            }
            case 2115: {
                if(description.equals(AmazonAdsBridge.decodeString3('\u2d40', 94, 2).intern())) {
                    index = 4;
                }
                break;
            }
            case 297297259: {
                if(description.equals(AmazonAdsBridge.decodeString3('\uf795', 110, 22).intern())) {
                    int i = AmazonAdsBridge.opCounterA + 31;
                    AmazonAdsBridge.opCounterB = i % 128;
                    index = 6;
                }
                break;
            }
            case 320151695: {
                if(description.equals(AmazonAdsBridge.decodeString3('\u23c9', 96, 14).intern())) {
                    index = 5;
                }
                break;
            }
            case 783849221: {
                if(description.equals(AmazonAdsBridge.decodeString3('\0', 191, 12).intern())) {
                    index = 12;
                }
                break;
            }
            case 930237053: {
                if(description.equals(AmazonAdsBridge.decodeString3('\ufc34', 174, 17).intern())) {
                    int j = AmazonAdsBridge.opCounterA + 89;
                    AmazonAdsBridge.opCounterB = j % 128;
                    index = 11;
                }
                break;
            }
            case 1036908700: {
                if((description.equals(AmazonAdsBridge.decodeString3('\u5c15', 132, 14).intern()) ? 40 : 47) != 47) {
                    index = 7;
                }
                break;
            }
            case 1165508119: {
                if(description.equals(AmazonAdsBridge.decodeString3('\0', 164, 10).intern())) {
                    int j = AmazonAdsBridge.opCounterB + 85;
                    AmazonAdsBridge.opCounterA = j % 128;
                    index = (j % 2 == 0 ? 30 : 90) != 30 ? 10 : 95;
                }
                break;
            }
            case 1561344470: {
                if(description.equals(AmazonAdsBridge.decodeString3('\0', 146, 12).intern())) {
                    int j = AmazonAdsBridge.opCounterA + 57;
                    AmazonAdsBridge.opCounterB = j % 128;
                    index = j % 2 != 0 ? 77 : 8;
                }
                break;
            }
            case 1626778063: {
                if((description.equals(AmazonAdsBridge.decodeString3('\u7a0d', 203, 19).intern()) ? 39 : 77) != 77) {
                    int i = AmazonAdsBridge.opCounterB + 125;
                    AmazonAdsBridge.opCounterA = i % 128;
                    index = 13;
                }
                break;
            }
            case 1955869213: {
                if((description.equals(AmazonAdsBridge.decodeString3('\0', 158, 6).intern()) ? 88 : 23) != 23) {
                    index = 9;
                }
                break;
            }
            default: {
                break;
            }
        }
        // Some classes are reached from two descriptions: indices 0 and 1 both give AdActivity,
        // and 2 and 3 both give AdLayout.
        switch(index) {
            case 0:
            case 1: {
                return AdActivity.class;
            }
            case 2:
            case 3: {
                return AdLayout.class;
            }
            case 4: {
                return Ad.class;
            }
            case 5: {
                return InterstitialAd.class;
            }
            case 6: {
                return ModelessInterstitialAd.class;
            }
            case 7: {
                return AdRegistration.class;
            }
            case 8: {
                return AdProperties.class;
            }
            case 9: {
                return AdProperties.AdType.class;
            }
            case 10: {
                return AdListener.class;
            }
            case 11: {
                Class clas = AdActivity.AdActivityAdapter.class;
                int i = AmazonAdsBridge.opCounterA + 81;
                AmazonAdsBridge.opCounterB = i % 128;

                return clas;
            }
            // The last two indices resolve to this class's own wrapper types, so callers can name
            // them the same way as SDK classes.
            case 12: {
                return AdListenerBridge.class;
            }
            case 13: {
                return AdActivityAdapterBridge.class;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Builds a fresh map on every call from decoded handler names to handlers: ad type parsing,
     * listener installation, and two factories that wrap an SDK listener or activity adapter in a
     * wrapper tied to this bridge. If two decoded names were equal, the later put would replace
     * the earlier handler.
     */
    @Override
    final Map<String, Bridge.CallHandler> createHandlerMap() {
        Map<String, Bridge.CallHandler> map = new HashMap<>();
        map.put(AmazonAdsBridge.decodeString3('\0', 222, 13).intern(), new AdTypeHandler());
        map.put(AmazonAdsBridge.decodeString3('\0', 235, 13).intern(), new ListenerHandler());
        // Captured by the anonymous handlers below so every wrapper they create belongs to this
        // bridge instance.
        AmazonAdsBridge owner = this;
        map.put(AmazonAdsBridge.decodeString3('\u2d89', 248, 18).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext request) {
                // The first argument must be an AdListener or null or the cast throws
                // ClassCastException; the request context is stored in the wrapper and passed to
                // each of its later dispatch calls.
                return AmazonAdsBridge.createListenerBridge(owner, (AdListener) args.get(0), request);
            }
        });
        map.put(AmazonAdsBridge.decodeString3('\0', 266, 25).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext request) {
                // Same pattern for activity adapters: the first argument is cast to
                // AdActivityAdapter and wrapped together with the request context.
                return AmazonAdsBridge.createAdapterBridge(owner, (AdActivity.AdActivityAdapter) args.get(0), request);
            }
        });
        int i = AmazonAdsBridge.opCounterA + 51;
        AmazonAdsBridge.opCounterB = i % 128;
        if(i % 2 == 0) {
            try {
                int fault = 10 / 0;
                return map;
            } catch (Throwable e) {
                throw e;
            }
        }
        return map;
    }

    /**
     * Turns an ad type name into an AdProperties.AdType constant with the same hash-then-equals
     * match as lookupClass: index 0 gives IMAGE_BANNER, 1 MRAID_1, 2 MRAID_2, 3 INTERSTITIAL, 4
     * MODELESS_INTERSTITIAL, and any other name gives null. A null name throws
     * NullPointerException at hashCode.
     */
    static Enum parseAdType(String name) {
        int index = -1;
        switch(name.hashCode()) {
            case -1386349364: {
                // This case is written inverted: a failed equals breaks out at once, and a match
                // falls through to set index 0.
                if((name.equals(AmazonAdsBridge.decodeString3('\0', 291, 30).intern()) ? 52 : 97) != 52) {
                    break;
                }
                index = 0;
                break;
            }
            case -751287757: {
                if(name.equals(AmazonAdsBridge.decodeString3('\0', 401, 39).intern())) {
                    index = 4;
                }
                break;
            }
            case 637293896: {
                if((name.equals(AmazonAdsBridge.decodeString3('\0', 371, 30).intern()) ? 84 : 3) != 3) {
                    index = 3;
                }
                break;
            }
            case 787808173: {
                if(name.equals(AmazonAdsBridge.decodeString3('\0', 321, 25).intern())) {
                    int i = AmazonAdsBridge.opCounterB + 89;
                    AmazonAdsBridge.opCounterA = i % 128;
                    index = 1;
                }
                break;
            }
            case 787808174: {
                if(name.equals(AmazonAdsBridge.decodeString3('\u5190', 346, 25).intern())) {
                    index = 2;
                }
                break;
            }
            default: {
                break;
            }
        }
        // The nested tests read from the inside out: the innermost return covers every unmatched
        // name, and each outer level returns the constant for its own index.
        if(index != 0) {
            if(index != 1) {
                if(index != 2) {
                    if(index != 3) {
                        if(index != 4) {
                            int i = AmazonAdsBridge.opCounterB + 31;
                            AmazonAdsBridge.opCounterA = i % 128;
                            return null;
                        }
                        return AdProperties.AdType.MODELESS_INTERSTITIAL;
                    }
                    return AdProperties.AdType.INTERSTITIAL;
                }
                return AdProperties.AdType.MRAID_2;
            }
            return AdProperties.AdType.MRAID_1;
        }
        AdProperties.AdType adType = AdProperties.AdType.IMAGE_BANNER;
        int j = AmazonAdsBridge.opCounterA + 65;
        AmazonAdsBridge.opCounterB = j % 128;
        return adType;
    }

    /**
     * Installs the listener on the ad through Ad.setListener; ListenerHandler calls this with the
     * first two entries of its argument list.
     */
    static void setAdListener(Ad ad, AdListener listener) {
        int i = AmazonAdsBridge.opCounterB + 79;
        AmazonAdsBridge.opCounterA = i % 128;
        ad.setListener(listener);
        int j = AmazonAdsBridge.opCounterB + 27;
        AmazonAdsBridge.opCounterA = j % 128;
    }

    /**
     * Creates the listener wrapper as an inner instance of the given bridge, so the wrapper's
     * owner field refers to that bridge and its dispatch calls go there.
     */
    static AdListenerBridge createListenerBridge(AmazonAdsBridge bridge, AdListener listener, AdRequestContext request) {
        AdListenerBridge listenerBridge = bridge.new AdListenerBridge(listener, request);
        int i = AmazonAdsBridge.opCounterA + 103;
        AmazonAdsBridge.opCounterB = i % 128;
        if(i % 2 == 0) {
            try {
                int fault = 36 / 0;
                return listenerBridge;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listenerBridge;
    }

    /**
     * Counterpart of createListenerBridge for activity adapters; the declared return type is
     * Object, so callers receive the wrapper without its adapter type.
     */
    static Object createAdapterBridge(AmazonAdsBridge bridge, AdActivity.AdActivityAdapter adapter, AdRequestContext request) {
        AdActivityAdapterBridge adapterBridge = bridge.new AdActivityAdapterBridge(adapter, request);
        int i = AmazonAdsBridge.opCounterB + 99;
        AmazonAdsBridge.opCounterA = i % 128;
        if(i % 2 == 0) {
            try {
                ((AmazonAdsBridge) null).baseHashCode();
                return adapterBridge;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adapterBridge;
    }

    // Decodes a string from the encoded character table
    private static String decodeString3(char key, int offset, int length) {
        int i = AmazonAdsBridge.opCounterB + 99;
        AmazonAdsBridge.opCounterA = i % 128;
        if(i % 2 == 0) {
        }
        // The result always has exactly length characters, each built from decodeTable at a
        // position derived from offset and j and combined with decodeSeed and key; a length of
        // zero returns an empty string without reading the table.
        char[] buf = new char[length];
        int j = 0;
        while(j < length) {
            int i2 = AmazonAdsBridge.opCounterA + 115;
            AmazonAdsBridge.opCounterB = i2 % 128;
            if(i2 % 2 == 0) {
                buf[j] = (char) (int) (AmazonAdsBridge.decodeTable[offset + j] ^ j * AmazonAdsBridge.decodeSeed ^ key);
                j++;
                continue;
            }
            buf[j] = (char) (int) (AmazonAdsBridge.decodeTable[offset << j] % (j & AmazonAdsBridge.decodeSeed) | key);
            j += 92;
        }
        String s = new String(buf);
        int i3 = AmazonAdsBridge.opCounterA + 125;
        AmazonAdsBridge.opCounterB = i3 % 128;

        return s;
    }

    /**
     * Wraps an AdActivityAdapter so each activity lifecycle call is first reported to the owning
     * bridge through dispatch, together with this wrapper and its request context, and then
     * forwarded to the wrapped adapter. A null adapter leaves the wrapper reporting only. Through
     * Supplier, get hands back the wrapped adapter.
     */
    class AdActivityAdapterBridge implements AdActivity.AdActivityAdapter, Supplier {

        /**
         * Key material for this class's own decodeString, separate from the outer class's seed and
         * table.
         */
        private static long decodeSeed = -2246738824914740516L;
        private static int opCounterC = 1;
        /**
         * Wrapped adapter, which may be null; every forwarding method checks it before calling it.
         */
        private AdActivity.AdActivityAdapter adapter;
        private AdRequestContext context;
        private static int opCounterD;
        /**
         * Taken from the enclosing instance at construction, which is the bridge that created this
         * wrapper with bridge.new.
         */
        private AmazonAdsBridge owner = AmazonAdsBridge.this;
        private static char[] decodeTable = {};

        AdActivityAdapterBridge(AdActivity.AdActivityAdapter adapter, AdRequestContext context) {
            this.adapter = adapter;
            this.context = context;
        }

        /**
         * The activity goes to dispatch first and to the adapter second, so the owner sees it even
         * when no adapter is wrapped.
         */
        @Override
        public void setActivity(Activity activity) {
            owner.dispatch(this, context, AdActivityAdapterBridge.decodeString('\0', 0, 29).intern(), activity);
            if(adapter != null) {
                int i = AdActivityAdapterBridge.opCounterD + 123;
                AdActivityAdapterBridge.opCounterC = i % 128;
                if(i % 2 == 0) {
                    adapter.setActivity(activity);
                    try {
                        int fault = 30 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    adapter.setActivity(activity);
                }
            }
            int j = AdActivityAdapterBridge.opCounterD + 61;
            AdActivityAdapterBridge.opCounterC = j % 128;
            if(j % 2 == 0) {
                try {
                    ((AdActivityAdapterBridge) null).baseHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void preOnCreate() {
            int i = AdActivityAdapterBridge.opCounterD + 51;
            AdActivityAdapterBridge.opCounterC = i % 128;
            // Reports the event and then forwards it only when an adapter is wrapped.
            owner.dispatch(this, context, AdActivityAdapterBridge.decodeString('\0', 29, 29).intern());
            if(adapter != null) {
                adapter.preOnCreate();
            }
            int j = AdActivityAdapterBridge.opCounterC + 75;
            AdActivityAdapterBridge.opCounterD = j % 128;
            if(j % 2 != 0) {
                try {
                    int fault = 46 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Counter parity picks which dispatch form reports the event; either way, a null adapter
         * returns before onCreate is forwarded.
         */
        @Override
        public void onCreate() {
            int i = AdActivityAdapterBridge.opCounterC + 109;
            AdActivityAdapterBridge.opCounterD = i % 128;
            if(i % 2 != 0) {
                owner.dispatch(this, context, AdActivityAdapterBridge.decodeString('\0', 47, 48).intern(), new Object[1]);
                if(adapter == null) {
                    return;
                }
            } else {
                owner.dispatch(this, context, AdActivityAdapterBridge.decodeString('\0', 58, 26).intern());
                if(adapter == null) {
                    return;
                }
            }
            adapter.onCreate();
            int j = AdActivityAdapterBridge.opCounterD + 61;
            AdActivityAdapterBridge.opCounterC = j % 128;
        }

        /**
         * As in onCreate, the event is reported first in either branch and the method returns
         * early when no adapter is wrapped.
         */
        @Override
        public void onPause() {
            int i = AdActivityAdapterBridge.opCounterC + 125;
            AdActivityAdapterBridge.opCounterD = i % 128;
            if(i % 2 == 0) {
                owner.dispatch(this, context, AdActivityAdapterBridge.decodeString('\0', 84, 25).intern());
                if(adapter == null) {
                    int j = AdActivityAdapterBridge.opCounterC + 69;
                    AdActivityAdapterBridge.opCounterD = j % 128;
                    return;
                }
            } else {
                owner.dispatch(this, context, AdActivityAdapterBridge.decodeString('\0', 62, 19).intern(), new Object[1]);
                if(adapter == null) {
                    int j = AdActivityAdapterBridge.opCounterC + 69;
                    AdActivityAdapterBridge.opCounterD = j % 128;
                    return;
                }
            }
            int k = AdActivityAdapterBridge.opCounterC + 89;
            AdActivityAdapterBridge.opCounterD = k % 128;
            if(k % 2 != 0) {
                adapter.onPause();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                adapter.onPause();
            }
            int l = AdActivityAdapterBridge.opCounterC + 69;
            AdActivityAdapterBridge.opCounterD = l % 128;
        }

        /**
         * Reports resumption first; onResume reaches the adapter only when one is wrapped.
         */
        @Override
        public void onResume() {
            int i = AdActivityAdapterBridge.opCounterC + 25;
            AdActivityAdapterBridge.opCounterD = i % 128;
            if(i % 2 == 0) {
                owner.dispatch(this, context, AdActivityAdapterBridge.decodeString('\u915f', 109, 26).intern());
                if(adapter == null) {
                    return;
                }
            } else {
                owner.dispatch(this, context, AdActivityAdapterBridge.decodeString('\u915f', 70, 78).intern(), new Object[1]);
                if(adapter == null) {
                    return;
                }
            }
            int j = AdActivityAdapterBridge.opCounterC + 75;
            AdActivityAdapterBridge.opCounterD = j % 128;
            if(j % 2 != 0) {
                adapter.onResume();
                try {
                    int fault = 50 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                adapter.onResume();
            }
            int l = AdActivityAdapterBridge.opCounterD + 69;
            AdActivityAdapterBridge.opCounterC = l % 128;
        }

        /**
         * The focus change is reported before it is forwarded, and a missing adapter ends the call
         * after reporting.
         */
        @Override
        public void onWindowFocusChanged() {
            int i = AdActivityAdapterBridge.opCounterD + 7;
            AdActivityAdapterBridge.opCounterC = i % 128;
            if(i % 2 == 0) {
                owner.dispatch(this, context, AdActivityAdapterBridge.decodeString('\0', 9772, 15).intern());
                if(adapter == null) {
                    return;
                }
            } else {
                owner.dispatch(this, context, AdActivityAdapterBridge.decodeString('\0', 135, 38).intern());
                if(adapter == null) {
                    return;
                }
            }
            int j = AdActivityAdapterBridge.opCounterC + 83;
            AdActivityAdapterBridge.opCounterD = j % 128;
            adapter.onWindowFocusChanged();
            int l = AdActivityAdapterBridge.opCounterD + 49;
            AdActivityAdapterBridge.opCounterC = l % 128;
        }

        /**
         * Stop is reported first and forwarded only when an adapter is wrapped.
         */
        @Override
        public void onStop() {
            int i = AdActivityAdapterBridge.opCounterD + 39;
            AdActivityAdapterBridge.opCounterC = i % 128;
            if(i % 2 == 0) {
                owner.dispatch(this, context, AdActivityAdapterBridge.decodeString('\u6f2b', 19853, 73).intern());
                if(adapter == null) {
                    return;
                }
            } else {
                owner.dispatch(this, context, AdActivityAdapterBridge.decodeString('\u6f2b', 173, 24).intern());
                if(adapter == null) {
                    return;
                }
            }
            adapter.onStop();
            int l = AdActivityAdapterBridge.opCounterC + 5;
            AdActivityAdapterBridge.opCounterD = l % 128;
        }

        /**
         * Destruction is reported before forwarding; the wrapper keeps its adapter reference
         * afterwards, so any later callback would still reach it.
         */
        @Override
        public void onDestroy() {
            int i = AdActivityAdapterBridge.opCounterC + 21;
            AdActivityAdapterBridge.opCounterD = i % 128;
            owner.dispatch(this, context, AdActivityAdapterBridge.decodeString('\udd2b', 197, 27).intern());
            if(adapter != null) {
                adapter.onDestroy();
                int j = AdActivityAdapterBridge.opCounterD + 47;
                AdActivityAdapterBridge.opCounterC = j % 128;
            }
        }

        /**
         * The new configuration goes to dispatch as well as to the adapter, so the owner sees it
         * before the adapter reacts.
         */
        @Override
        public void onConfigurationChanged(Configuration config) {
            int i = AdActivityAdapterBridge.opCounterD + 75;
            AdActivityAdapterBridge.opCounterC = i % 128;
            if(i % 2 != 0) {
                owner.dispatch(this, context, AdActivityAdapterBridge.decodeString('\0', 224, 40).intern(), config);
                if(adapter != null) {
                    adapter.onConfigurationChanged(config);
                }
            } else {
                AmazonAdsBridge bridge = owner;
                AdRequestContext requestContext = context;
                String name = AdActivityAdapterBridge.decodeString('\0', 13331, 50).intern();
                Object[] args = new Object[0];
                args[1] = config;
                bridge.dispatch(this, requestContext, name, args);
                if(adapter != null) {
                    adapter.onConfigurationChanged(config);
                }
            }
            int j = AdActivityAdapterBridge.opCounterC + 15;
            AdActivityAdapterBridge.opCounterD = j % 128;
        }

        /**
         * Returns false when no adapter is wrapped, otherwise the adapter's own answer, so whether
         * the back press is consumed is left to the wrapped adapter.
         */
        @Override
        public boolean onBackPressed() {
            int i = AdActivityAdapterBridge.opCounterD + 71;
            AdActivityAdapterBridge.opCounterC = i % 128;
            owner.dispatch(this, context, AdActivityAdapterBridge.decodeString('\0', 264, 31).intern());
            if(adapter == null) {
                return false;
            }
            boolean flag = adapter.onBackPressed();
            int j = AdActivityAdapterBridge.opCounterC + 73;
            AdActivityAdapterBridge.opCounterD = j % 128;
            return flag;
        }

        /**
         * Supplier access to the wrapped adapter, which may be null.
         */
        @Override
        public final Object get() {
            int i = AdActivityAdapterBridge.opCounterD + 89;
            AdActivityAdapterBridge.opCounterC = i % 128;
            AdActivity.AdActivityAdapter current = adapter;
            int j = AdActivityAdapterBridge.opCounterC + 57;
            AdActivityAdapterBridge.opCounterD = j % 128;
            if(j % 2 == 0) {
                return current;
            }
            try {
                int length = ((Object[]) null).length;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes a string from the encoded character table
        private static String decodeString(char key, int offset, int length) {
            int i = AdActivityAdapterBridge.opCounterC + 65;
            AdActivityAdapterBridge.opCounterD = i % 128;
            if(i % 2 != 0) {
            }
            // Same scheme as the outer decodeString3, but with this class's table and seed and a
            // single mixing step: the table entry at offset plus j, XOR j times the seed, XOR key,
            // with the long result cut to its low 16 bits by the int and char casts.
            char[] buf = new char[length];
            for(int j = 0; j < length; j++) {
                buf[j] = (char) (int) (AdActivityAdapterBridge.decodeTable[offset + j] ^ j * AdActivityAdapterBridge.decodeSeed ^ key);
            }

            String s = new String(buf);
            int i2 = AdActivityAdapterBridge.opCounterC + 1;
            AdActivityAdapterBridge.opCounterD = i2 % 128;

            return s;
        }

        /**
         * Identity-based hash from Object, since this inner class extends only Object.
         */
        private int baseHashCode() {
            return super.hashCode();
        }

    }

    /**
     * Wraps an AdListener the same way: each ad event is first dispatched to the owning bridge
     * with this wrapper, its request context, a decoded event name and the event's arguments, and
     * then forwarded to the wrapped listener if it is not null.
     */
    class AdListenerBridge implements AdListener, Supplier {

        /**
         * Static inputs to this class's decodeString; decodeSalt is assigned in the static
         * initializer below.
         */
        private static char decodeSalt;
        private static int decodeShift;
        /**
         * Wrapped listener, possibly null; each callback checks it before forwarding.
         */
        private AdListener listener;
        private static long decodeKey;
        private AdRequestContext context;
        private static int opCounterE;
        private static int opCounterF;
        private AmazonAdsBridge owner = AmazonAdsBridge.this;

        static {
            AmazonAdsBridge.AdListenerBridge.decodeSalt = '\ud7ef';
            AmazonAdsBridge.AdListenerBridge.opCounterE = 1;
        }

        AdListenerBridge(AdListener listener, AdRequestContext request) {
            this.listener = listener;
            context = request;
        }

        /**
         * Passes both the ad and its properties to dispatch and then to the listener.
         */
        @Override
        public void onAdLoaded(Ad ad, AdProperties properties) {
            owner.dispatch(this, context, AdListenerBridge.decodeString("", 0, "\0\0\0\0", '\u6206', "").intern(), ad, properties);
            if(listener != null) {
                listener.onAdLoaded(ad, properties);
                int i = AdListenerBridge.opCounterE + 89;
                AdListenerBridge.opCounterF = i % 128;
            }
            int j = AdListenerBridge.opCounterF + 65;
            AdListenerBridge.opCounterE = j % 128;
        }

        /**
         * The failure reaches the owner, with its AdError, before the wrapped listener sees it.
         */
        @Override
        public void onAdFailedToLoad(Ad ad, AdError adError) {
            int i = AdListenerBridge.opCounterE + 99;
            AdListenerBridge.opCounterF = i % 128;
            owner.dispatch(this, context, AdListenerBridge.decodeString("", 0, "\0\0\0\0", '\0', "").intern(), ad, adError);
            if(listener != null) {
                listener.onAdFailedToLoad(ad, adError);
                int j = AdListenerBridge.opCounterF + 63;
                AdListenerBridge.opCounterE = j % 128;
            }
        }

        /**
         * Reports the expansion in one of two forms chosen by counter parity, then forwards it
         * only when a listener is wrapped.
         */
        @Override
        public void onAdExpanded(Ad ad) {
            int i = AdListenerBridge.opCounterE + 87;
            AdListenerBridge.opCounterF = i % 128;
            if(i % 2 == 0) {
                owner.dispatch(this, context, AdListenerBridge.decodeString("", 0, "\0\0\0\0", '\ue3c6', "").intern(), ad);
                if(listener == null) {
                    return;
                }
            } else {
                AmazonAdsBridge bridge = owner;
                AdRequestContext requestContext = context;
                String name = AdListenerBridge.decodeString("", 1, "\0\0\0\0", '\ue3c6', "").intern();
                Object[] args = new Object[0];
                args[1] = ad;
                bridge.dispatch(this, requestContext, name, args);
                if(listener == null) {
                    return;
                }
            }
            int j = AdListenerBridge.opCounterE + 51;
            AdListenerBridge.opCounterF = j % 128;
            listener.onAdExpanded(ad);
        }

        /**
         * Collapse follows the same order as expansion: report first, then return early when no
         * listener is wrapped.
         */
        @Override
        public void onAdCollapsed(Ad ad) {
            int i = AdListenerBridge.opCounterE + 41;
            AdListenerBridge.opCounterF = i % 128;
            if(i % 2 != 0) {
                AmazonAdsBridge bridge = owner;
                AdRequestContext requestContext = context;
                String name = AdListenerBridge.decodeString("", -1934214160, "\0\0\0\0", '\0', "").intern();
                Object[] args = new Object[0];
                args[1] = ad;
                bridge.dispatch(this, requestContext, name, args);
                if(listener == null) {
                    return;
                }
            } else {
                owner.dispatch(this, context, AdListenerBridge.decodeString("", -1934214160, "\0\0\0\0", '\0', "").intern(), ad);
                if(listener == null) {
                    return;
                }
            }
            int j = AdListenerBridge.opCounterE + 71;
            AdListenerBridge.opCounterF = j % 128;
            if(j % 2 == 0) {
                listener.onAdCollapsed(ad);
            } else {
                listener.onAdCollapsed(ad);
                try {
                    ((AdListenerBridge) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Dismissal is reported first; forwarding happens only when a listener is wrapped.
         */
        @Override
        public void onAdDismissed(Ad ad) {
            int i = AdListenerBridge.opCounterF + 119;
            AdListenerBridge.opCounterE = i % 128;
            owner.dispatch(this, context, AdListenerBridge.decodeString("", 1323282490, "\0\0\0\0", '\0', "").intern(), ad);
            if(listener != null) {
                int j = AdListenerBridge.opCounterF + 43;
                AdListenerBridge.opCounterE = j % 128;
                boolean even = j % 2 == 0;
                listener.onAdDismissed(ad);
                if(even) {
                    try {
                        ((AdListenerBridge) null).baseHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int k = AdListenerBridge.opCounterF + 37;
            AdListenerBridge.opCounterE = k % 128;
        }

        /**
         * Returns the wrapped listener, possibly null, for code that holds this wrapper as a
         * Supplier.
         */
        @Override
        public final Object get() {
            int i = AdListenerBridge.opCounterF + 81;
            AdListenerBridge.opCounterE = i % 128;
            AdListener current = listener;
            int j = AdListenerBridge.opCounterE + 49;
            AdListenerBridge.opCounterF = j % 128;
            return current;
        }

        // Decodes a string by mixing the data with a rolling key
        private static String decodeString(String seed, int shift, String key, char mask, String data) {
            Object dataSource = data;
            Object keySource = key;
            Object seedSource = seed;
            // Data and key are turned into char arrays, and seed and key are cloned below so the
            // per-call adjustments never touch the source arrays.
            if(data != null) {
                int i = AdListenerBridge.opCounterE + 53;
                AdListenerBridge.opCounterF = i % 128;
                dataSource = data.toCharArray();
            }
            char[] dataChars = (char[]) dataSource;
            if(key != null) {
                int i = AdListenerBridge.opCounterE + 103;
                AdListenerBridge.opCounterF = i % 128;
                keySource = key.toCharArray();
            }
            char[] keyChars = (char[]) keySource;
            char[] seedCopy = (char[]) ((char[]) (seed != null ? seed.toCharArray() : seedSource)).clone();
            char[] keyCopy = (char[]) keyChars.clone();
            // The mask changes only the first seed character and shift is added to the third key
            // character, with char arithmetic wrapping modulo 65536, before the loop starts.
            seedCopy[0] = (char) (mask ^ seedCopy[0]);
            keyCopy[2] += (char) shift;
            int length = dataChars.length;
            char[] result = new char[length];
            // One output character per data character: KeyMixer.scramble is called with the seed
            // copy, key copy and position before each one, and the data character is XORed with
            // seed slot (k + 3) % 4, so k = 0 uses slot 3, k = 1 slot 0 and k = 4 slot 3 again,
            // plus the static key, shift and salt.
            for(int k = 0; k < length; k++) {
                KeyMixer.scramble(seedCopy, keyCopy, k);
                result[k] = (char) (int) (dataChars[k] ^ seedCopy[(k + 3) % 4] ^ decodeKey ^ decodeShift ^ AdListenerBridge.decodeSalt);
                int i2 = AdListenerBridge.opCounterE + 61;
                AdListenerBridge.opCounterF = i2 % 128;
            }

            return new String(result);
        }

        /**
         * Identity-based hash from Object, since this inner class extends only Object.
         */
        private int baseHashCode() {
            return super.hashCode();
        }

    }

    private int baseHashCode() {
        return super.hashCode();
    }

}
