/*
 * Connects a host agent to the Facebook Audience Network SDK so that ad events can be observed.
 * lookupClass maps requested names to SDK classes or to the proxy classes declared here.
 * createHandlerMap maps call names to small handlers that read placement data, build proxies, or
 * install them on ads. Each proxy implements an SDK listener interface: every callback first
 * reports the event through the outer agent's dispatch with its AdRequestContext, then forwards to
 * the wrapped listener when there is one. All name keys are rebuilt at run time by private
 * decoders and interned before use.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Agent for the Facebook Audience Network SDK.
 * Resolves classes of that SDK by name and wraps its listeners so that their
 * callbacks are reported before being passed on to the original listener.
 */
public final class FacebookAdsAgent extends Bridge {
    /**
     * Shared source characters for decodeText, filled once in the static initializer; every offset
     * plus length passed to decodeText must stay within its 826 entries.
     */
    private static char[] charTable;
    /**
     * Mixed into each character as i * xorKey, so position 0 gets no contribution, and only the
     * low 16 bits of each product survive the cast to char.
     */
    private static long xorKey;

    static {
        try {
            // The bytes are read through a default big-endian ByteBuffer, two bytes per char, so
            // at least 1652 bytes are needed or the bulk get throws BufferUnderflowException.
            char[] table = new char[826];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 826);
            charTable = table;
            xorKey = 1148772411137147696L;
        } catch (UnsupportedEncodingException e) {
            // A checked encoding failure is rethrown unchanged; because it escapes a static
            // initializer, the JVM wraps it in ExceptionInInitializerError.
            throw sneakyThrow(e);
        }
    }

    /**
     * Both arguments are handed straight to Bridge; the agent is what getTypeName later queries.
     */
    public FacebookAdsAgent(String typeName, IAgent agent) {
        super(typeName, agent);
    }

    //region Bridge methods
    @Override
    final Map<String, CallHandler> createHandlerMap() {
        // A new map is built on each call; each handler reads its arguments by position from
        // instances, so callers must keep the order each handler expects.
        Map<String, CallHandler> handlerMap = new HashMap<>();
        handlerMap.put(decodeText('\uc06d', 451, 24).intern(), new CallHandler() {
            @Override
            public final Object handle(final List<Object> instances, AdRequestContext adRequestContext) {
                // instances.get(0) must be an AdView or the cast throws ClassCastException.
                return ((AdView) instances.get(0)).getPlacementId();
            }
        });
        handlerMap.put(decodeText('\u51f8', 475, 20).intern(), new CallHandler() {
            @Override
            public final Object handle(final List<Object> instances, AdRequestContext adRequestContext) {
                return ((Ad) instances.get(0)).getPlacementId();
            }
        });
        // Captured so the anonymous handlers can create inner proxies bound to this agent with
        // owner.new.
        final FacebookAdsAgent owner = FacebookAdsAgent.this;
        handlerMap.put(decodeText('\u506e', 495, 18).intern(), new CallHandler() {
            @Override
            public final Object handle(final List<Object> instances, AdRequestContext adRequestContext) {
                // The proxy keeps the original listener to forward to and the request context to
                // report into; a null listener is accepted, since every proxy callback checks for
                // it.
                return owner.new AdListenerProxy((AdListener) instances.get(0), adRequestContext);
            }
        });
        // Expects the ad view at index 0 and a proxy at index 1, such as one made by the previous
        // handler; it returns null because setAdListener returns nothing.
        handlerMap.put(decodeText('\0', 513, 13).intern(), new CallHandler() {
            @Override
            public final Object handle(final List<Object> instances, AdRequestContext adRequestContext) {
                ((AdView) instances.get(0)).setAdListener((AdListenerProxy) instances.get(1));
                return null;
            }
        });
        // This handler and the next ignore their arguments and return a fixed decoded string.
        handlerMap.put(decodeText('\0', 526, 37).intern(), new CallHandler() {
            @Override
            public final Object handle(final List<Object> instances, AdRequestContext adRequestContext) {
                return decodeText('\uaa8d', 784, 8).intern();
            }
        });
        handlerMap.put(decodeText('\0', 563, 42).intern(), new CallHandler() {
            @Override
            public final Object handle(final List<Object> instances, AdRequestContext adRequestContext) {
                return decodeText('\0', 792, 34).intern();
            }
        });
        handlerMap.put(decodeText('\u93bd', 605, 30).intern(), new CallHandler() {
            @Override
            public final Object handle(final List<Object> instances, AdRequestContext adRequestContext) {
                return owner.new InterstitialAdListenerProxy((InterstitialAdListener) instances.get(0), adRequestContext);
            }
        });
        handlerMap.put(decodeText('\0', 635, 24).intern(), new CallHandler() {
            @Override
            public final Object handle(final List<Object> instances, AdRequestContext adRequestContext) {
                ((InterstitialAd) instances.get(0)).setAdListener((InterstitialAdListenerProxy) instances.get(1));
                return null;
            }
        });
        // Returns the SDK's dynamic loader from its static factory; no arguments are read.
        handlerMap.put(decodeText('\ucc74', 659, 16).intern(), new CallHandler() {
            @Override
            public final Object handle(final List<Object> instances, AdRequestContext adRequestContext) {
                return DynamicLoaderFactory.getDynamicLoader();
            }
        });
        // Reads the placement type from an SDK adapter passed at index 0.
        handlerMap.put(decodeText('\0', 675, 16).intern(), new CallHandler() {
            @Override
            public final Object handle(final List<Object> instances, AdRequestContext adRequestContext) {
                return ((AdAdapter) instances.get(0)).getPlacementType();
            }
        });
        handlerMap.put(decodeText('\ue8cd', 691, 24).intern(), new CallHandler() {
            @Override
            public final Object handle(final List<Object> instances, AdRequestContext adRequestContext) {
                return owner.new NativeAdListenerProxy((NativeAdListener) instances.get(0), adRequestContext);
            }
        });
        // The generic cast is unchecked and erased, so a map with other key or value types passes
        // here and fails only later in ViewReferenceMap.put.
        handlerMap.put(decodeText('\0', 715, 27).intern(), new CallHandler() {
            @Override
            public final Object handle(final List<Object> instances, AdRequestContext adRequestContext) {
                return owner.new ViewReferenceMap((WeakHashMap<View, WeakReference<Object>>) instances.get(0), adRequestContext);
            }
        });
        // Wraps a rewarded video listener, in the same way as the other proxy handlers.
        handlerMap.put(decodeText('\uc4b3', 742, 31).intern(), new CallHandler() {
            @Override
            public final Object handle(final List<Object> instances, AdRequestContext adRequestContext) {
                return owner.new RewardedVideoProxy((RewardedVideoAdListener) instances.get(0), adRequestContext);
            }
        });

        // Callers look up handlers with interned decoded names, so each key must decode to exactly
        // the name the caller uses.
        return handlerMap;
    }

    @Override
    public final String getTypeName() {
        // The agent is asked for a String-typed field of AdSdkVersion, which is read with a null
        // receiver; that works only when the field is static.
        try {
            return (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
        } catch (Throwable t1) {
            // On any Throwable the same lookup runs once more before the BuildConfig fallback.
            try {
                return (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
            } catch (Throwable t2) {
                try {
                    return getAgent().getFirstString(BuildConfig.class, decodeText('\0', 773, 11).intern());
                } catch (Throwable t3) {
                    // Null is returned only when all three attempts have thrown.
                    return null;
                }
            }
        }
    }
    //endregion

    /**
     * Resolves a class of the Facebook Ads SDK, or one of the proxy classes, by its name.
     */
    @Override
    final Class lookupClass(String className) {
        // The switch on hashCode narrows the choice cheaply, and equals confirms it, since
        // different strings can share a hash. Each case label must equal the hashCode of its
        // decoded name; if a name changes, its label must change with it, or that case can never
        // match.
        switch (className.hashCode()) {
            case -2107186802:
                if (className.equals(decodeText('\0', 294, 16).intern())) {
                    return NativeAdListener.class;
                }
                break;
            case -1585374524:
                if (className.equals(decodeText('\u52e1', 127, 23).intern())) {
                    return RewardedVideoAdListener.class;
                }
                break;
            case -1513928064:
                if (className.equals(decodeText('\u29d1', 188, 40).intern())) {
                    return AudienceNetworkActivity.class;
                }
                break;
            case -1282232751:
                if (className.equals(decodeText('\ubb2a', 342, 24).intern())) {
                    return InterstitialAdListenerProxy.class;
                }
                break;
            case -1256969519:
                if (className.equals(decodeText('\0', 310, 20).intern())) {
                    return CircularProgressView.class;
                }
                break;
            case -837791748:
                if (className.equals(decodeText('\ub82c', 366, 18).intern())) {
                    return NativeAdListenerProxy.class;
                }
                break;
            case -501313640:
                if (className.equals(decodeText('\u93e3', 228, 20).intern())) {
                    return DynamicLoaderFactory.class;
                }
                break;
            case -498709917:
                if (className.equals(decodeText('\ua47b', 91, 22).intern())) {
                    return InterstitialAdListener.class;
                }
                break;
            case -105717264:
                if (className.equals(decodeText('\0', 150, 15).intern())) {
                    return RewardedVideoAd.class;
                }
                break;
            case -104778602:
                if (className.equals(decodeText('\u0abd', 405, 25).intern())) {
                    return RewardedVideoProxy.class;
                }
                break;
            case 2115:
                if (className.equals(decodeText('\0', 0, 2).intern())) {
                    return Ad.class;
                }
                break;
            case 289409084:
                if (className.equals(decodeText('\ud135', 57, 15).intern())) {
                    return AdPlacementType.class;
                }
                break;
            case 320151695:
                if (className.equals(decodeText('\u8d71', 113, 14).intern())) {
                    return InterstitialAd.class;
                }
                break;
            case 435867927:
                // This name resolves through ReceiverRegistrar rather than to a class constant, so
                // its result depends on that lookup.
                if (className.equals(decodeText('\0', 430, 21).intern())) {
                    return ReceiverRegistrar.findClass();
                }
                break;
            case 488344453:
                if (className.equals(decodeText('\ub5ee', 11, 7).intern())) {
                    return AdError.class;
                }
                break;
            case 535330969:
                if (className.equals(decodeText('\ud24c', 165, 23).intern())) {
                    return AudienceNetworkActivity.class;
                }
                break;
            case 553704929:
                if (className.equals(decodeText('\0', 72, 19).intern())) {
                    return DisplayAdController.class;
                }
                break;
            case 783849221:
                if (className.equals(decodeText('\0', 330, 12).intern())) {
                    return AdListenerProxy.class;
                }
                break;
            case 1165508119:
                if (className.equals(decodeText('\0', 18, 10).intern())) {
                    return AdListener.class;
                }
                break;
            case 1237162638:
                if (className.equals(decodeText('\u3df4', 384, 21).intern())) {
                    return ViewReferenceMap.class;
                }
                break;
            case 1476063628:
                if (className.equals(decodeText('\0', 2, 9).intern())) {
                    return AdAdapter.class;
                }
                break;
            case 1838933446:
                if (className.equals(decodeText('\0', 260, 14).intern())) {
                    return NativeBannerAd.class;
                }
                break;
            case 1908493505:
                if (className.equals(decodeText('\0', 34, 23).intern())) {
                    return AdView.class;
                }
                break;
            case 1955913096:
                if (className.equals(decodeText('\u8445', 28, 6).intern())) {
                    return AdView.class;
                }
                break;
            case 2035065003:
                if (className.equals(decodeText('\0', 248, 12).intern())) {
                    return NativeAdBase.class;
                }
                break;
            case 2035668095:
                if (className.equals(decodeText('\0', 282, 12).intern())) {
                    return NativeAdView.class;
                }
                break;
            case 2110329530:
                if (className.equals(decodeText('\0', 274, 8).intern())) {
                    return NativeAd.class;
                }
                break;
            default:
                break;
        }
        // Unknown names, and strings whose hash matches a case but whose text does not, all end
        // here with null.
        return null;
    }

    /**
     * Rebuilds length characters from charTable starting at offset. Callers intern the result so
     * it can be compared with other interned names.
     */
    private static String decodeText(char key, int offset, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Character i is table[offset+i] XOR (i * xorKey) XOR key. For i = 0 the middle term
            // is 0, so with key '\0' the first output character equals table[offset] unchanged.
            chars[i] = (char) (charTable[offset + i] ^ i * xorKey ^ key);
        }
        return new String(chars);
    }

    /**
     * T is inferred as RuntimeException at each call site, so the compiler does not require the
     * checked exception to be declared. The erased cast lets the original exception object
     * propagate unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method never returns normally; its RuntimeException return type only lets callers
        // write throw sneakyThrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }

    //region Classes
    class RewardedVideoProxy implements com.facebook.ads.RewardedVideoAdListener, Supplier {
        /**
         * Source characters for this proxy's decodeText, which copies a slice of them by start and
         * length.
         */
        private static char[] charTable = {};
        private FacebookAdsAgent owner;
        private com.facebook.ads.RewardedVideoAdListener listener;
        private AdRequestContext eventSink;

        /**
         * The outer agent is stored explicitly so every callback reports to the agent that created
         * this proxy; listener may be null.
         */
        RewardedVideoProxy(final com.facebook.ads.RewardedVideoAdListener listener, AdRequestContext eventSink) {
            this.owner = FacebookAdsAgent.this;
            this.listener = listener;
            this.eventSink = eventSink;
        }

        @Override
        public void onRewardedVideoCompleted() {
            // Dispatch runs before forwarding, so if dispatch throws, the wrapped listener is not
            // called for this event.
            this.owner.dispatch(this, this.eventSink, decodeText("", new int[]{}, false).intern());
            if (this.listener != null) {
                this.listener.onRewardedVideoCompleted();
            }
        }

        @Override
        public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
            this.owner.dispatch(this, this.eventSink, decodeText("", new int[]{}, true).intern(), ad, error);
            if (this.listener != null) {
                this.listener.onError(ad, error);
            }
        }

        @Override
        public void onAdLoaded(com.facebook.ads.Ad ad) {
            this.owner.dispatch(this, this.eventSink, decodeText("", new int[]{}, false).intern(), ad);
            if (this.listener != null) {
                this.listener.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(com.facebook.ads.Ad ad) {
            this.owner.dispatch(this, this.eventSink, decodeText("", new int[]{}, false).intern(), ad);
            if (this.listener != null) {
                this.listener.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(com.facebook.ads.Ad ad) {
            this.owner.dispatch(this, this.eventSink, decodeText("", new int[]{}, false).intern(), ad);
            if (this.listener != null) {
                this.listener.onLoggingImpression(ad);
            }
        }

        @Override
        public void onRewardedVideoClosed() {
            this.owner.dispatch(this, this.eventSink, decodeText("", new int[]{}, true).intern());
            if (this.listener != null) {
                this.listener.onRewardedVideoClosed();
            }
        }

        /**
         * Supplier access to the wrapped listener, so callers can reach the original object behind
         * the proxy.
         */
        @Override
        public final Object get() {
            return this.listener;
        }

        /**
         * params holds start, length, shift and rotation, in that order, and flags selects the
         * optional prefix-difference step. The pipeline copies the slice, then undoes the
         * differences, rotates left, optionally reverses, and finally subtracts shift from every
         * character.
         */
        private static String decodeText(String flags, int[] params, boolean reverse) {
            byte[] flagBytes;
            try {
                flagBytes = flags != null ? flags.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            // params needs at least four entries; start + length must fit in charTable.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(charTable, start, chars, 0, length);
            char[] decoded;
            // Each character becomes 2*c, plus 1 where the flag byte is 1, minus the previous
            // result. For chars {5, 7} and flags {1, 0}: d0 = 10 + 1 - 0 = 11, then d1 = 14 - 11 =
            // 3. flagBytes must be at least length long.
            if (flagBytes != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (flagBytes[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = chars;
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". rotation above length gives a negative split and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // The characters moved to the end are the first rotation characters, taken from
                // the copy so the two arraycopy calls never read what they have just overwritten.
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] output;
            // Reversal writes into a fresh array. Without it, output shares decoded, which is
            // itself a fresh copy, so the later in-place shift never touches charTable.
            if (reverse) {
                output = new char[length];
                for (int i = 0; i < length; i++) {
                    output[i] = decoded[length - i - 1];
                }
            } else {
                output = decoded;
            }
            // The shift is applied last, after rotation and reversal, so it acts on final
            // positions; it is skipped when shift is zero or negative.
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    output[i] -= shift;
                }
            }
            return new String(output);
        }
    }

    /**
     * Weak-keyed map from views to weak references that reports every put through the agent's
     * dispatch before storing the entry; get returns the map itself rather than a wrapped object.
     */
    class ViewReferenceMap extends WeakHashMap implements Supplier {
        /**
         * XORed into every output character of decodeText, together with salt and mixKey; only its
         * low 16 bits survive the char cast.
         */
        private static long xorKey = -7357215278041109823L;
        private static char mixKey;
        private static int salt;
        private AdRequestContext eventSink;

        /**
         * WeakHashMap's copy constructor runs before eventSink is assigned, so entries copied from
         * instance are dispatched with a null eventSink.
         */
        public ViewReferenceMap(final WeakHashMap<View, WeakReference<Object>> instance, AdRequestContext eventSink) {
            super(instance);
            this.eventSink = eventSink;
        }

        @Override
        public Object put(Object key, Object value) {
            // A key that is not a View, or a value that is not a WeakReference, throws
            // ClassCastException here, before dispatch or storage.
            View view = (View) key;
            WeakReference reference = (WeakReference) value;
            // The outer instance is used directly: the copy constructor already calls put.
            FacebookAdsAgent.this.dispatch(this, this.eventSink, decodeText("", -811767827, "", '\0', "").intern(), view, reference);
            // Returns the previous reference for this view, or null if there was none, as
            // WeakHashMap.put does.
            return (WeakReference) super.put(view, reference);
        }

        /**
         * Unlike the listener proxies, this Supplier returns the map itself, since there is no
         * separate wrapped object.
         */
        @Override
        public final Object get() {
            return this;
        }

        /**
         * Produces a keystream: KeyMixer.scramble updates state and keyState for each position,
         * and one state slot is XORed with each input character.
         */
        private static String decodeText(String seed, int increment, String keySeed, char seedMask, String input) {
            char[] chars = input != null ? input.toCharArray() : null;
            char[] keyChars = keySeed != null ? keySeed.toCharArray() : null;
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            // seed and keySeed must be non-null. state needs at least four entries because slot
            // (i+3)%4 is read, and keyState needs at least three because index 2 is adjusted.
            char[] state = seedChars.clone();
            char[] keyState = keyChars.clone();
            // Only the first seed character is masked, and only the third key character is offset
            // by increment, before any scrambling; this fixes the starting keystream state.
            state[0] = (char) (seedMask ^ state[0]);
            keyState[2] += (char) increment;

            int length = chars.length;
            char[] output = new char[length];
            for (int i = 0; i < length; i++) {
                KeyMixer.scramble(state, keyState, i);
                // The slot used cycles with position: i = 0 reads state[3], i = 1 reads state[0],
                // and i = 5 again reads state[0].
                output[i] = (char) (chars[i] ^ state[(i + 3) % 4] ^ xorKey ^ salt ^ mixKey);
            }

            return new String(output);
        }
    }

    /**
     * Proxy for native ad listeners: it reports each of its five callbacks, including media
     * download, before forwarding to the wrapped listener.
     */
    class NativeAdListenerProxy implements com.facebook.ads.NativeAdListener, Supplier {
        private FacebookAdsAgent owner;
        private com.facebook.ads.NativeAdListener listener;
        private AdRequestContext eventSink;

        /**
         * Same wiring as the other proxies: the creating agent, an optional listener, and the
         * context that receives events.
         */
        NativeAdListenerProxy(final com.facebook.ads.NativeAdListener listener, AdRequestContext eventSink) {
            this.owner = FacebookAdsAgent.this;
            this.listener = listener;
            this.eventSink = eventSink;
        }

        @Override
        public void onMediaDownloaded(com.facebook.ads.Ad ad) {
            // Event names come from this class's decodeText; each callback reports before it
            // forwards.
            this.owner.dispatch(this, this.eventSink, decodeText("").intern(), ad);
            if (this.listener != null) {
                this.listener.onMediaDownloaded(ad);
            }
        }

        @Override
        public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
            this.owner.dispatch(this, this.eventSink, decodeText("").intern(), ad, error);
            if (this.listener != null) {
                this.listener.onError(ad, error);
            }
        }

        @Override
        public void onAdLoaded(com.facebook.ads.Ad ad) {
            this.owner.dispatch(this, this.eventSink, decodeText("").intern(), ad);
            if (this.listener != null) {
                this.listener.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(com.facebook.ads.Ad ad) {
            this.owner.dispatch(this, this.eventSink, decodeText("").intern(), ad);
            if (this.listener != null) {
                this.listener.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(com.facebook.ads.Ad ad) {
            this.owner.dispatch(this, this.eventSink, decodeText("").intern(), ad);
            if (this.listener != null) {
                this.listener.onLoggingImpression(ad);
            }
        }

        /**
         * Supplier access to the wrapped native listener.
         */
        @Override
        public final Object get() {
            return this.listener;
        }

        private static char keyA = '\u3174';
        private static char keyB = '\u292a';
        private static char keyC = '\u3526';
        private static char keyD = '\u57e9';

        /**
         * Decodes characters in pairs through CharScrambler, passing the four keys in the order C,
         * D, A, B; the input length must be even, or chars[i + 1] runs past the end.
         */
        private static String decodeText(String input) {
            char[] chars = input != null ? input.toCharArray() : null;
            char[] output = new char[chars.length];
            char[] c = new char[2];
            for (int i = 0; i < chars.length; i += 2) {
                c[0] = chars[i];
                c[1] = chars[i + 1];
                CharScrambler.scramble(c, keyC, keyD, keyA, keyB);
                output[i] = c[0];
                output[i + 1] = c[1];
            }

            // The first decoded character is the length of the result. If output[0] is 4,
            // output[1..4] is returned, so output[0] must not exceed chars.length - 1.
            return new String(output, 1, output[0]);
        }
    }

    /**
     * Proxy for interstitial listeners: it reports display, dismissal, error, load, click and
     * impression events, then forwards each to the wrapped listener.
     */
    class InterstitialAdListenerProxy implements com.facebook.ads.InterstitialAdListener, Supplier {
        private FacebookAdsAgent owner;
        private com.facebook.ads.InterstitialAdListener listener;
        private AdRequestContext eventSink;

        /**
         * The same constructor wiring as in the other listener proxies.
         */
        InterstitialAdListenerProxy(final com.facebook.ads.InterstitialAdListener listener, AdRequestContext eventSink) {
            this.owner = FacebookAdsAgent.this;
            this.listener = listener;
            this.eventSink = eventSink;
        }

        @Override
        public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
            // base + lengthOffset = 20 - 21 = -1, so every call in this class reads its length
            // from the table. offset + index gives table positions 0, 46, 92, 122, 155 and 189 for
            // the six callbacks in order.
            this.owner.dispatch(this, this.eventSink, decodeText(-21, (byte) 0, -990056872, (short) 0, -1690622230).intern(), ad);
            if (this.listener != null) {
                this.listener.onInterstitialDisplayed(ad);
            }
        }

        @Override
        public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
            this.owner.dispatch(this, this.eventSink, decodeText(-21, (byte) 0, -990056872, (short) 0, -1690622184).intern(), ad);
            if (this.listener != null) {
                this.listener.onInterstitialDismissed(ad);
            }
        }

        @Override
        public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
            this.owner.dispatch(this, this.eventSink, decodeText(-21, (byte) 0, -990056872, (short) 0, -1690622138).intern(), ad, error);
            if (this.listener != null) {
                this.listener.onError(ad, error);
            }
        }

        @Override
        public void onAdLoaded(com.facebook.ads.Ad ad) {
            this.owner.dispatch(this, this.eventSink, decodeText(-21, (byte) 0, -990056872, (short) 0, -1690622108).intern(), ad);
            if (this.listener != null) {
                this.listener.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(com.facebook.ads.Ad ad) {
            this.owner.dispatch(this, this.eventSink, decodeText(-21, (byte) 0, -990056872, (short) 0, -1690622075).intern(), ad);
            if (this.listener != null) {
                this.listener.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(com.facebook.ads.Ad ad) {
            this.owner.dispatch(this, this.eventSink, decodeText(-21, (byte) 0, -990056872, (short) 0, -1690622041).intern(), ad);
            if (this.listener != null) {
                this.listener.onLoggingImpression(ad);
            }
        }

        @Override
        public final Object get() {
            return this.listener;
        }

        /**
         * Shared constants for decodeText: base and lengthOffset select table mode, offset shifts
         * each index to a table position, and key offsets the first character.
         */
        private static int base = 20;
        private static int offset = 1690622230;
        private static int key = 990056945;
        private static byte[] byteTable = {};
        private static short[] shortTable;

        /**
         * Builds a string whose first character comes from firstChar + key; each later character
         * adds a table delta to the one before it.
         */
        private static String decodeText(int lengthOffset, byte mask, int firstChar, short delta, int index) {
            StringBuilder builder = new StringBuilder();

            // Any length other than -1 is used directly, and a length of zero or less yields an
            // empty string.
            int len = base + lengthOffset;
            // A length of -1 means the real length is stored in the table.
            boolean usingTable = len == -1;
            if (usingTable) {
                if (byteTable != null) {
                    // byteTable is used when it is non-null, otherwise shortTable. The stored
                    // length is taken relative to base, and the byte cast limits it to -128
                    // through 127.
                    len = (byte) (byteTable[offset + index] + base);
                } else {
                    len = (short) (shortTable[offset + index] + base);
                }
            }

            if (len > 0) {
                // In table mode x starts at p + len - 1, where p = offset + index, so the deltas
                // are read backward from p + len - 1 down to p + 1; the entry at p holds the
                // length.
                int x = index + len - 2 + offset + (usingTable ? 1 : 0);
                char output = (char) (firstChar + key);
                builder.append(output);

                // Produces len - 1 more characters, one table read each, moving x down after every
                // read.
                for (int i = 1; i < len; i++) {
                    short step;
                    if (byteTable != null) {
                        step = (byte) (byteTable[x] + delta);
                    } else {
                        step = (short) (shortTable[x] + delta);
                    }
                    x--;
                    // step ^ mask binds first, then the result is added to the previous character;
                    // with mask and delta both 0, as at every call here, each table entry is a
                    // plain difference.
                    output += step ^ mask;
                    builder.append(output);
                }
            }

            return builder.toString();
        }
    }

    /**
     * Proxy for banner-style ad listeners: it reports error, load, click and impression events,
     * then forwards each to the wrapped listener.
     */
    class AdListenerProxy implements com.facebook.ads.AdListener, Supplier {
        private FacebookAdsAgent owner;
        private com.facebook.ads.AdListener listener;
        private AdRequestContext eventSink;

        AdListenerProxy(final com.facebook.ads.AdListener listener, AdRequestContext eventSink) {
            this.owner = FacebookAdsAgent.this;
            this.listener = listener;
            this.eventSink = eventSink;
        }

        @Override
        public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
            // The error callback passes both ad and error to dispatch, while the other callbacks
            // pass only the ad.
            this.owner.dispatch(this, this.eventSink, decodeText("").intern(), ad, error);
            if (this.listener != null) {
                this.listener.onError(ad, error);
            }
        }

        @Override
        public void onAdLoaded(com.facebook.ads.Ad ad) {
            this.owner.dispatch(this, this.eventSink, decodeText("").intern(), ad);
            if (this.listener != null) {
                this.listener.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(com.facebook.ads.Ad ad) {
            this.owner.dispatch(this, this.eventSink, decodeText("").intern(), ad);
            if (this.listener != null) {
                this.listener.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(com.facebook.ads.Ad ad) {
            this.owner.dispatch(this, this.eventSink, decodeText("").intern(), ad);
            if (this.listener != null) {
                this.listener.onLoggingImpression(ad);
            }
        }

        @Override
        public final Object get() {
            return this.listener;
        }

        private static char keyA = '\u6106';
        private static char keyB = '\u56b8';
        private static char keyC = '\ua1d0';
        private static char keyD = '\u8957';

        /**
         * The same paired CharScrambler scheme as in NativeAdListenerProxy, with this class's own
         * four keys; the even-length and length-prefix rules apply unchanged.
         */
        private static String decodeText(String input) {
            char[] chars = input != null ? input.toCharArray() : null;
            char[] output = new char[chars.length];
            char[] c = new char[2];
            for (int i = 0; i < chars.length; i += 2) {
                c[0] = chars[i];
                c[1] = chars[i + 1];
                CharScrambler.scramble(c, keyC, keyD, keyA, keyB);
                output[i] = c[0];
                output[i + 1] = c[1];
            }

            return new String(output, 1, output[0]);
        }
    }
    //endregion
}
