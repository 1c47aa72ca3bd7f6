/*
 * Connects the Bridge base class to the AdColony SDK. lookupClass turns text names into SDK
 * classes or into this file's two listener proxies. createHandlerMap maps text names to
 * CallHandler objects that read or set SDK values. The proxies report each listener callback
 * through the inherited dispatch and then pass it to the wrapped listener. Every name used here is
 * decoded at run time from static character tables, so those tables must be filled before any
 * lookup, handler build or callback runs.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdColonyBridge extends Bridge {

    /**
     * The callback prefix and reporter go to Bridge unchanged; this class keeps no instance state
     * of its own.
     */
    public AdColonyBridge(String callbackPrefix, IAgent reporter) {
        super(callbackPrefix, reporter);
    }

    @Override
    public final Class lookupClass(String type) {
        // An index of -1 means no name matched, and it falls through to the null return below.
        int index = -1;
        // The hash only narrows the choice; each case still runs equals, so a different name with
        // the same hash is not taken for a match.
        switch (type.hashCode()) {
            case -2101398755:
                if (type.equals(decrypt('\u18fc', 93, 8).intern())) {
                    index = 3;
                }
                break;
            case -1776668871:
                if (type.equals(decrypt('\u5d9c', 252, 21).intern())) {
                    index = 12;
                }
                break;
            case -1526488704:
                if (type.equals(decrypt('\0', 127, 22).intern())) {
                    index = 6;
                }
                break;
            case -1525291860:
                if (type.equals(decrypt('\0', 113, 14).intern())) {
                    index = 5;
                }
                break;
            case -1455871255:
                if (type.equals(decrypt('\u0e24', 73, 20).intern())) {
                    index = 2;
                }
                break;
            case -1072655317:
                if (type.equals(decrypt('\0', 297, 30).intern())) {
                    index = 14;
                }
                break;
            case -1005530530:
                if (type.equals(decrypt('\0', 177, 17).intern())) {
                    index = 8;
                }
                break;
            case -609160087:
                if (type.equals(decrypt('\u68dd', 101, 12).intern())) {
                    index = 4;
                }
                break;
            case -523281731:
                if (type.equals(decrypt('\u4c61', 149, 28).intern())) {
                    index = 7;
                }
                break;
            case 527257360:
                if (type.equals(decrypt('\u15db', 28, 45).intern())) {
                    index = 1;
                }
                break;
            case 769558808:
                if (type.equals(decrypt('\u696b', 0, 28).intern())) {
                    index = 0;
                }
                break;
            case 1016435671:
                if (type.equals(decrypt('\u1731', 194, 20).intern())) {
                    index = 9;
                }
                break;
            case 1029487674:
                if (type.equals(decrypt('\u484e', 214, 18).intern())) {
                    index = 10;
                }
                break;
            case 1984955758:
                if (type.equals(decrypt('\ued9c', 273, 24).intern())) {
                    index = 13;
                }
                break;
            case 2075229947:
                if (type.equals(decrypt('\0', 232, 20).intern())) {
                    index = 11;
                }
                break;
            default:
                break;
        }
        // Two steps keep the hash switch separate from the class mapping. Indexes 0 and 1 are two
        // different names that both resolve to the interstitial activity class.
        switch (index) {
            case 0:
            case 1:
                return AdColonyInterstitialActivity.class;
            case 2:
                return AdColonyInterstitial.class;
            case 3:
                return AdColony.class;
            case 4:
                return AdColonyZone.class;
            case 5:
                return AdColonyReward.class;
            case 6:
                return AdColonyRewardListener.class;
            case 7:
                return AdColonyInterstitialListener.class;
            case 8:
                return AdColonyAdOptions.class;
            case 9:
                return AdColonyUserMetadata.class;
            case 10:
                return AdColonyAppOptions.class;
            case 11:
                return AdColonyEventTracker.class;
            case 12:
                return AdColonyCustomMessage.class;
            case 13:
                return RewardListenerProxy.class;
            case 14:
                return InterstitialListenerProxy.class;
            // An unknown name, or a type string whose hash matches but whose text does not,
            // returns null, so callers must handle a missing class.
            default:
                return null;
        }
    }

    @Override
    public final String getTypeName() {
        // TextUtils.isEmpty is true for both null and "", so either case takes the decoded
        // fallback from table offset 327, length 7.
        String sdkVersion = AdColony.getSDKVersion();
        if (TextUtils.isEmpty(sdkVersion)) {
            String fallback = decrypt('\u3c57', 327, 7);
            return fallback.intern();
        }
        return sdkVersion;
    }

    /**
     * A new map is built on each call. The keys come from back-to-back table slices: 334+11=345,
     * 345+16=361, and so on up to 558+14=572. Together with the 0..334 slices used by lookupClass
     * and getTypeName and the 572..578 slice in getAppOption, they cover the whole 578-character
     * table, so adding a name means growing that table. If two keys ever decoded to the same text,
     * the later put would replace the earlier handler.
     */
    @Override
    final Map<String, Bridge.CallHandler> createHandlerMap() {
        Map<String, Bridge.CallHandler> handlers = new HashMap<>();
        handlers.put(decrypt('\u92f3', 334, 11).intern(), new InterstitialListenerHandler());
        // Wraps the listener from args[0] in a proxy tied to this call's request context. A value
        // that is not an AdColonyInterstitialListener fails the cast with ClassCastException.
        handlers.put(decrypt('\ufb8b', 345, 16).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext callback) {
                AdColonyInterstitialListener listener = (AdColonyInterstitialListener) args.get(0);
                return new InterstitialListenerProxy(listener, callback);
            }
        });
        handlers.put(decrypt('\ub12d', 361, 11).intern(), new SetInterstitialListenerHandler());
        handlers.put(decrypt('\0', 372, 13).intern(), new InterstitialZoneIdHandler());
        handlers.put(decrypt('\0', 385, 9).intern(), new ZoneRewardedHandler());
        handlers.put(decrypt('\0', 394, 17).intern(), new GetRewardListenerHandler());
        handlers.put(decrypt('\0', 411, 22).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext callback) {
                // Unlike the interstitial case, the argument is fetched through Bridge.getArg with
                // the expected type rather than a plain cast.
                AdColonyRewardListener listener = getArg(args, 0, AdColonyRewardListener.class);
                return new RewardListenerProxy(listener, callback);
            }
        });
        handlers.put(decrypt('\u604c', 433, 17).intern(), new SetRewardListenerHandler());
        handlers.put(decrypt('\0', 450, 8).intern(), new AppOptionHandler());
        handlers.put(decrypt('\u1343', 458, 15).intern(), new RewardAmountHandler());
        handlers.put(decrypt('\0', 473, 13).intern(), new RewardNameHandler());
        handlers.put(decrypt('\u8b45', 486, 15).intern(), new RewardZoneIdHandler());
        handlers.put(decrypt('\u526e', 501, 15).intern(), new RewardSuccessHandler());
        handlers.put(decrypt('\0', 516, 11).intern(), new ZoneTypeHandler());
        handlers.put(decrypt('\0', 527, 21).intern(), new SdkVersionHandler());
        handlers.put(decrypt('\uec19', 548, 10).intern(), new CustomMessageTextHandler());
        handlers.put(decrypt('\u4adb', 558, 14).intern(), new CustomMessageTypeHandler());
        return handlers;
    }

    static Object getAppOption() {
        // Reads one option from AdColony's current app options, using the key decoded from the
        // last table slice, offset 572, length 6.
        return AdColony.getAppOptions().getOption(decrypt('\0', 572, 6).intern());
    }

    // Decodes a slice of the string table with the given key character.
    private static String decrypt(char key, int offset, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Because * binds tighter than ^, this computes table ^ (i * xorKey) ^ key, and the
            // cast keeps only the low 16 bits. At i=0 the middle term is 0, so with key '\0' the
            // first character is the table entry itself.
            chars[i] = (char) (stringTable[offset + i] ^ i * xorKey ^ key);
        }
        return new String(chars);
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked Throwable can be thrown
     * without being declared. The RuntimeException return type lets callers write throw
     * sneakyThrow(e), but the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps the app's reward listener, which the ListenerWrapper base holds and get() returns.
     * Each reward is reported first and only then forwarded.
     */
    class RewardListenerProxy extends ListenerWrapper<AdColonyRewardListener> implements com.adcolony.sdk.AdColonyRewardListener {
        private static char[] stringTable = {};
        private AdRequestContext callback;

        RewardListenerProxy(AdColonyRewardListener base, AdRequestContext callback) {
            super(base);
            this.callback = callback;
        }

        @Override
        public void onReward(AdColonyReward adColonyReward) {
            // dispatch runs before the wrapped listener sees the reward. When get() is null, the
            // reward is reported but not forwarded.
            AdColonyBridge.this.dispatch(this, callback, decode("", new int[]{}, true).intern(), adColonyReward);
            if (get() != null) {
                get().onReward(adColonyReward);
            }
        }

        // Decodes a slice of the string table: optional key pass, rotation, reversal and shift.
        private static String decode(String key, int[] params, boolean reverse) {
            // A null key skips the first pass. ISO-8859-1 gives one byte per character, and the
            // key must have at least length bytes or indexing fails.
            byte[] keyBytes = key != null ? key.getBytes(StandardCharsets.ISO_8859_1) : null;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = new char[length];
            // Works on a copy, so the in-place steps below never change the shared static table.
            System.arraycopy(stringTable, offset, source, 0, length);
            char[] chars;
            if (keyBytes != null) {
                chars = new char[length];
                char previous = '\0';
                // Each output is twice the source value minus the previous output, plus 1 where
                // the key byte is 1. For example, with source {3,5} and key bytes {1,0}: 6+1-0=7,
                // then 10-7=3.
                for (int i = 0; i < length; i++) {
                    if (keyBytes[i] == 1) {
                        chars[i] = (char) ((source[i] << 1) + 1 - previous);
                    } else {
                        chars[i] = (char) ((source[i] << 1) - previous);
                    }
                    previous = chars[i];
                }
            } else {
                chars = source;
            }
            // Rotates left by rotation places. For "abcde" with rotation 2, split is 3: "ab" moves
            // to positions 3..4 and "cde" to 0..2, giving "cdeab". A rotation larger than length
            // makes split negative and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = chars[length - i - 1];
                }
            } else {
                result = chars;
            }
            // params[2] is the same value as shift. char subtraction wraps modulo 65536, so values
            // below the shift wrap around instead of going negative.
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    result[i] -= params[2];
                }
            }
            return new String(result);
        }
    }

    /**
     * Subclasses the SDK listener and keeps the app's listener as a delegate. Its own static
     * stringTable, xorKey and decrypt hide the outer ones, so every event name inside comes from
     * this class's table. The name slices run back to back from 0 up to 413, for example 0+44=44
     * and 44+47=91.
     */
    class InterstitialListenerProxy extends com.adcolony.sdk.AdColonyInterstitialListener implements Supplier {
        private static char[] stringTable = {};
        private static long xorKey = 6314536079242826227L;

        private AdColonyInterstitialListener delegate;
        private AdRequestContext callback;

        InterstitialListenerProxy(AdColonyInterstitialListener base, AdRequestContext callback) {
            this.delegate = base;
            this.callback = callback;
        }

        @Override
        public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
            // dispatch is the enclosing bridge's method, reached through the inner class's outer
            // instance. The event is reported before the delegate runs, and a null delegate only
            // skips the forwarding.
            dispatch(this, callback, decrypt('\0', 0, 44).intern(), adColonyInterstitial);
            if (delegate != null)
                delegate.onRequestFilled(adColonyInterstitial);
        }

        @Override
        public void onRequestNotFilled(AdColonyZone adColonyZone) {
            dispatch(this, callback, decrypt('\0', 44, 47).intern(), adColonyZone);
            if (delegate != null)
                delegate.onRequestNotFilled(adColonyZone);
        }

        @Override
        public void onOpened(AdColonyInterstitial adColonyInterstitial) {
            dispatch(this, callback, decrypt('\u1b64', 91, 37).intern(), adColonyInterstitial);
            if (delegate != null)
                delegate.onOpened(adColonyInterstitial);
        }

        @Override
        public void onClosed(AdColonyInterstitial adColonyInterstitial) {
            dispatch(this, callback, decrypt('\0', 128, 37).intern(), adColonyInterstitial);
            if (delegate != null)
                delegate.onClosed(adColonyInterstitial);
        }

        @Override
        public void onIAPEvent(AdColonyInterstitial adColonyInterstitial, String s, int i) {
            // This is the only callback that passes more than one value; the product string and
            // the int go to dispatch in the same order as to the delegate.
            dispatch(this, callback, decrypt('\uad98', 165, 39).intern(), adColonyInterstitial, s, i);
            if (delegate != null)
                delegate.onIAPEvent(adColonyInterstitial, s, i);
        }

        @Override
        public void onExpiring(AdColonyInterstitial adColonyInterstitial) {
            dispatch(this, callback, decrypt('\u1889', 204, 39).intern(), adColonyInterstitial);
            if (delegate != null)
                delegate.onExpiring(adColonyInterstitial);
        }

        @Override
        public void onLeftApplication(AdColonyInterstitial adColonyInterstitial) {
            dispatch(this, callback, decrypt('\uc0ec', 243, 46).intern(), adColonyInterstitial);
            if (delegate != null)
                delegate.onLeftApplication(adColonyInterstitial);
        }

        @Override
        public void onClicked(AdColonyInterstitial adColonyInterstitial) {
            dispatch(this, callback, decrypt('\0', 289, 38).intern(), adColonyInterstitial);
            if (delegate != null)
                delegate.onClicked(adColonyInterstitial);
        }

        @Override
        public void onAudioStopped(AdColonyInterstitial adColonyInterstitial) {
            dispatch(this, callback, decrypt('\u7dc3', 327, 43).intern(), adColonyInterstitial);
            if (delegate != null)
                delegate.onAudioStopped(adColonyInterstitial);
        }

        @Override
        public void onAudioStarted(AdColonyInterstitial adColonyInterstitial) {
            dispatch(this, callback, decrypt('\0', 370, 43).intern(), adColonyInterstitial);
            if (delegate != null)
                delegate.onAudioStarted(adColonyInterstitial);
        }

        /**
         * Exposes the wrapped listener through Supplier so other code can reach the app's original
         * listener. The result is null when none was given.
         */
        @Override
        public final Object get() {
            return delegate;
        }

        // Decodes a slice of this listener's string table with the given key character.
        private static String decrypt(char key, int offset, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (stringTable[offset + i] ^ i * xorKey ^ key);
            }
            return new String(chars);
        }
    }

    /**
     * Filled once by the static block below; every outer decrypt call reads these two fields.
     */
    private static char[] stringTable;
    private static long xorKey;

    static {
        try {
            // ByteBuffer is big-endian by default, so each pair of bytes from the ISO-8859-1
            // string forms one table character, and 578 characters take 1156 bytes.
            char[] table = new char[578];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 578);
            stringTable = table;
            xorKey = 4935724931454283762L;
        } catch (Throwable e) {
            // getBytes with a charset name declares a checked exception, so sneakyThrow rethrows
            // it unchecked. A failure here stops the class from initialising at all.
            throw sneakyThrow(e);
        }
    }
}
