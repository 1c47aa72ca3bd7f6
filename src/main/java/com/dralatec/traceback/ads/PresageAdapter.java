/*
 * Adapts the Presage ad SDK to the Bridge base class. lookupClass resolves names to SDK and
 * listener classes, and createHandlerMap registers named call handlers: three are standalone
 * classes in this package and two build the inner listeners. Each listener wraps an app callback.
 * On every SDK event it first reports the event to the adapter through dispatch, with its request
 * context and an event name built at run time, and then forwards the event to the wrapped callback
 * if there is one. Names and keys are rebuilt from static tables on each call, and the static
 * counters here are shared with the handler classes.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresageAdapter extends Bridge {
    /**
     * Character table read by decodeString: a call with start i and length j reads entries i
     * through i+j-1. The slices used in lookupClass, createHandlerMap, getTypeName and the even
     * branch of getSdkVersion lie back to back from 0 through 472.
     */
    private static char[] encodedChars = {};
    /**
     * Multiplied by the character index k and XORed into each table character, so each position of
     * a slice is altered by a different amount; the char cast keeps only the low 16 bits of the
     * result.
     */
    private static long decodeKey = -8184091238062828969L;
    /**
     * Counters shared across the package: the handler classes read and write them as well as this
     * class. Every write stores a non-negative sum modulo 128, so once written each counter holds
     * a value from 0 to 127.
     */
    static int counterA;
    static int counterB = 1;

    /**
     * Passes the id and agent straight to Bridge; this class declares no instance fields of its
     * own.
     */
    public PresageAdapter(final String id, final IAgent iAgent) {
        super(id, iAgent);
    }

    /**
     * Resolves a name in two steps. The first switch narrows by hash code and confirms with equals
     * against the decoded name, so a colliding hash with different text still falls through, and
     * it records an index from 0 to 13. The second switch maps that index to a class. Indices 0
     * and 1 both give the interstitial activity class, and 2 and 3 both give the ui variant, so
     * four names resolve to just two classes.
     */
    @Override
    final Class lookupClass(final String s) {
        // Stays -1 when the hash matches no case or the text differs, which reaches the default
        // branch and returns null.
        int n2 = -1;
        // A null name throws NullPointerException here, before any comparison.
        switch (s.hashCode()) {
            case -2101347995: {
                // Each case decodes its own slice of encodedChars, here entries 304 to 311, the
                // last of fourteen slices that together cover 0 to 311.
                if (s.equals(decodeString('\0', 304, 8).intern())) {
                    n2 = 13;
                }
                break;
            }
            case -1907784110: {
                if (s.equals(decodeString('\0', 225, 17).intern())) {
                    n2 = 9;
                }
                break;
            }
            case -1704786309: {
                if (s.equals(decodeString('\0', 44, 20).intern())) {
                    n2 = 1;
                }
                break;
            }
            case -947485175: {
                if (s.equals(decodeString('\uFE05', 267, 27).intern())) {
                    n2 = 11;
                }
                break;
            }
            case -938422005: {
                if (s.equals(decodeString('\0', 140, 10).intern())) {
                    n2 = 5;
                }
                break;
            }
            case -610604286: {
                if (s.equals(decodeString('\u183E', 294, 10).intern())) {
                    final int n4 = PresageAdapter.counterA + 35;
                    PresageAdapter.counterB = n4 % 128;
                    n2 = 12;
                }
                break;
            }
            case -474093646: {
                if (s.equals(decodeString('\uB7D3', 196, 29).intern())) {
                    n2 = 8;
                }
                break;
            }
            case -126768170: {
                if (s.equals(decodeString('\u17F9', 0, 44).intern())) {
                    final int n5 = PresageAdapter.counterB + 51;
                    PresageAdapter.counterA = n5 % 128;
                    n2 = 0;
                }
                break;
            }
            case 698887547: {
                if (s.equals(decodeString('\u6414', 150, 19).intern())) {
                    n2 = 6;
                    final int n6 = PresageAdapter.counterB + 77;
                    PresageAdapter.counterA = n6 % 128;
                }
                break;
            }
            case 1067648736: {
                if (s.equals(decodeString('\0', 169, 27).intern())) {
                    final int n7 = PresageAdapter.counterB + 3;
                    PresageAdapter.counterA = n7 % 128;
                    n2 = 7;
                }
                break;
            }
            case 1346371759: {
                if (s.equals(decodeString('\uDBFF', 133, 7).intern())) {
                    n2 = 4;
                }
                break;
            }
            case 1871097647: {
                if (s.equals(decodeString('\0', 111, 22).intern())) {
                    n2 = 3;
                }
                break;
            }
            case 2109755994: {
                if (s.equals(decodeString('\uB42A', 64, 47).intern())) {
                    n2 = 2;
                }
                break;
            }
            case 2128976055: {
                if (s.equals(decodeString('\u0A83', 242, 25).intern())) {
                    n2 = 10;
                }
                break;
            }
            default: {
                break;
            }
        }
        switch (n2) {
            case 0:
            case 1: {
                return InterstitialActivity.class;
            }
            case 2:
            case 3: {
                return io.presage.interstitial.ui.InterstitialActivity.class;
            }
            case 4: {
                return Presage.class;
            }
            case 5: {
                return PresageSdk.class;
            }
            case 6: {
                return PresageInterstitial.class;
            }
            case 7: {
                return PresageInterstitialCallback.class;
            }
            // Indices 8 and 11 resolve to this adapter's inner listener classes rather than to SDK
            // types.
            case 8: {
                return InterstitialListener.class;
            }
            case 9: {
                return PresageOptinVideo.class;
            }
            case 10: {
                return PresageOptinVideoCallback.class;
            }
            case 11: {
                return OptinVideoListener.class;
            }
            case 12: {
                return RewardItem.class;
            }
            case 13: {
                return AdConfig.class;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Builds a new map on every call, keyed by names decoded from slices 312 through 423. Each
     * value is a handler whose handle method receives the call's argument list and request
     * context.
     */
    @Override
    final Map<String, Bridge.CallHandler> createHandlerMap() {
        final Map<String, Bridge.CallHandler> hashMap = new HashMap<>();
        hashMap.put(decodeString('\0', 312, 18).intern(), new GetPresageInstanceAction());
        hashMap.put(decodeString('\0', 330, 23).intern(), new SetInterstitialCallbackAction());
        hashMap.put(decodeString('\0', 353, 21).intern(), new SetOptinVideoCallbackAction());
        // Captured so the anonymous handlers below can create inner listeners bound to this
        // adapter with the qualified adapter.new form.
        final PresageAdapter adapter = this;
        hashMap.put(decodeString('\0', 374, 26).intern(), new CallHandler() {
            @Override
            public final Object handle(final List<Object> list, final AdRequestContext adRequestContext) {
                // Expects the app's interstitial callback as the first argument. An empty list
                // throws IndexOutOfBoundsException and a different type throws ClassCastException.
                // A null element is accepted, and the listener then still dispatches events but
                // forwards none.
                final InterstitialListener interstitialListener = adapter.new InterstitialListener((PresageInterstitialCallback) list.get(0), adRequestContext);
                final int n = PresageAdapter.counterB + 33;
                PresageAdapter.counterA = n % 128;
                return interstitialListener;
            }
        });
        hashMap.put(decodeString('\0', 400, 24).intern(), new CallHandler() {
            @Override
            public final Object handle(final List<Object> list, final AdRequestContext adRequestContext) {
                // Same contract as the interstitial handler above, producing an OptinVideoListener
                // around a PresageOptinVideoCallback.
                final OptinVideoListener optinVideoListener = adapter.new OptinVideoListener((PresageOptinVideoCallback) list.get(0), adRequestContext);
                final int n = PresageAdapter.counterA + 49;
                PresageAdapter.counterB = n % 128;
                if (n % 2 == 0) {
                    final int length = ((Object[]) null).length;
                }
                return optinVideoListener;
            }
        });
        final int n = PresageAdapter.counterB + 83;
        PresageAdapter.counterA = n % 128;
        return hashMap;
    }

    /**
     * Derives a name from getSdkVersion by keeping the text before the first match of a
     * one-character separator decoded from slice 424. Returns null when no version can be found; a
     * version without the separator comes back whole.
     */
    @Override
    public final String getTypeName() {
        final String name = this.getSdkVersion();
        if (name != null) {
            final int n = PresageAdapter.counterA + 69;
            PresageAdapter.counterB = n % 128;
            // split treats its argument as a regular expression. A version made only of separator
            // matches yields an empty array, and indexing it throws
            // ArrayIndexOutOfBoundsException.
            return name.split(decodeString('\0', 424, 1).intern())[0];
        }
        final int n2 = PresageAdapter.counterA + 117;
        PresageAdapter.counterB = n2 % 128;
        return null;
    }

    /**
     * Reads the version by reflection: it loads a class, calls a static no-argument method on it
     * (both named by decoded strings) and casts the result to String. The parity of counterB + 19
     * sets n2 to 44 or 4, which chooses the pair of slices to decode.
     */
    @Override
    public final String getSdkVersion() {
        final int n = PresageAdapter.counterB + 19;
        PresageAdapter.counterA = n % 128;
        int n2;
        if (n % 2 != 0) {
            n2 = 44;
        }
        else {
            n2 = 4;
        }
        String version;
        // Any exception from forName, getMethod, invoke or the String cast lands in the catch
        // below. A null result from invoke is returned as is, without the fallback.
        try {
            if (n2 != 4) {
                version = (String)Class.forName(decodeString('\uB9CB', 15839, 17).intern()).getMethod(decodeString('\u731D', 12219, 1).intern()).invoke(null, new Object[1]);
            }
            else {
                // The n2 == 4 branch decodes slices 425 to 471 and 472 and passes an empty
                // argument array, matching a method that takes no parameters.
                version = (String)Class.forName(decodeString('\uB9CB', 425, 47).intern()).getMethod(decodeString('\u731D', 472, 1).intern()).invoke(null, new Object[0]);
            }
        }
        catch (Exception ex) {
            // Fall back to the version reported by the SDK itself
            try {
                // The inner catch takes Throwable, so an Error such as a missing SDK class also
                // ends in null instead of reaching the caller.
                return PresageSdk.getAdsSdkVersion();
            }
            catch (Throwable t) {
                return null;
            }
        }
        final int n3 = PresageAdapter.counterB + 57;
        PresageAdapter.counterA = n3 % 128;
        if (n3 % 2 != 0) {
            ((PresageAdapter)null).hashCode();
        }
        return version;
    }

    // Decodes an obfuscated string from the encoded character table.
    private static String decodeString(final char c, final int i, final int j) {
        final int n = PresageAdapter.counterB + 21;
        PresageAdapter.counterA = n % 128;
        int k;
        char[] array;
        if (n % 2 != 0) {
            array = new char[j];
            k = 1;
        }
        else {
            array = new char[j];
            k = 0;
        }
        final int n2 = PresageAdapter.counterB + 103;
        PresageAdapter.counterA = n2 % 128;
        // In the even branch each step writes one character and advances k by one, so positions 0
        // to j-1 are filled and table entries i through i+j-1 are read. A length j of 0 yields an
        // empty string, and i + j beyond the table length throws ArrayIndexOutOfBoundsException.
        while (k < j) {
            final int n3 = PresageAdapter.counterB + 29;
            PresageAdapter.counterA = n3 % 128;
            if (n3 % 2 == 0) {
                // Each character is the table entry XOR k * decodeKey XOR c, narrowed to 16 bits
                // by the cast. For k = 0 the product is 0, so the first character depends only on
                // the table entry and c.
                array[k] = (char)(PresageAdapter.encodedChars[i + k] ^ k * PresageAdapter.decodeKey ^ c);
                ++k;
            }
            else {
                array[k] = (char)((PresageAdapter.encodedChars[i << k] | k * PresageAdapter.decodeKey) % c);
                k += 13;
            }
        }
        return new String(array);
    }

    /**
     * Wraps an app PresageInterstitialCallback so the adapter observes every interstitial event.
     * Each event method calls adapter.dispatch first, passing this listener, the stored request
     * context and a decoded event name, and only then forwards to the wrapped callback. Because
     * the report comes first, the adapter sees events even when no callback was supplied.
     */
    class InterstitialListener implements Supplier, PresageInterstitialCallback
    {
        /**
         * Counters shared by every InterstitialListener instance and by decodeName, separate from
         * the adapter's own counters.
         */
        private static int stepA;
        private static int stepB = 1;
        /**
         * Tables and offsets read only by decodeName. encodedBytes is used whenever it is non-null
         * and encodedShorts otherwise; the three offsets are added to the caller's index,
         * first-character and length arguments.
         */
        private static byte[] encodedBytes = {};
        private static int indexOffset = -683511633;
        private static short[] encodedShorts;
        private static int charOffset = -155380555;
        private static int lengthOffset = 53;
        /**
         * The wrapped callback; it may be null, so each event method checks it before forwarding.
         */
        private PresageInterstitialCallback callback;
        /**
         * Set to the enclosing adapter instance in the constructor, so dispatch reaches the
         * adapter that created this listener.
         */
        private PresageAdapter adapter;
        private AdRequestContext adContext;

        InterstitialListener(final PresageInterstitialCallback callback, final AdRequestContext adContext) {
            this.adapter = PresageAdapter.this;
            this.callback = callback;
            this.adContext = adContext;
        }

        /**
         * Reports availability and then forwards it; a null callback stops after the report. The
         * parity of stepA + 71 picks which decodeName arguments and which dispatch overload are
         * used.
         */
        @Override
        public void onAdAvailable() {
            final int n = InterstitialListener.stepA + 71;
            InterstitialListener.stepB = n % 128;
            if (n % 2 != 0) {
                this.adapter.dispatch(this, this.adContext, decodeName(-12, (byte)0, 155380635, (short)90, 683511633).intern());
                if (this.callback == null) {
                    return;
                }
            }
            else {
                this.adapter.dispatch(this, this.adContext, decodeName(103, (byte)0, 155380635, (short)34, 683511633).intern(), new Object[1]);
                if (this.callback == null) {
                    return;
                }
            }
            final int n2 = InterstitialListener.stepA + 125;
            InterstitialListener.stepB = n2 % 128;
            if (n2 % 2 != 0) {
                this.callback.onAdAvailable();
            }
            else {
                this.callback.onAdAvailable();
                final int length = ((Object[]) null).length;
            }
        }

        /**
         * Same report-then-forward order for the no-fill case; this dispatch call passes no extra
         * arguments.
         */
        @Override
        public void onAdNotAvailable() {
            final int n = InterstitialListener.stepB + 111;
            InterstitialListener.stepA = n % 128;
            this.adapter.dispatch(this, this.adContext, decodeName(-9, (byte)0, 155380635, (short)(-32), 683511673).intern());
            if (this.callback != null) {
                final int n2 = InterstitialListener.stepB + 123;
                InterstitialListener.stepA = n2 % 128;
                this.callback.onAdNotAvailable();
                if (n2 % 2 != 0) {
                    final int length = ((Object[]) null).length;
                }
            }
        }

        /**
         * Forwarding happens only after dispatch returns, so an exception thrown by dispatch keeps
         * the wrapped callback from seeing the load.
         */
        @Override
        public void onAdLoaded() {
            final int n = InterstitialListener.stepB + 23;
            InterstitialListener.stepA = n % 128;
            if (n % 2 != 0) {
                this.adapter.dispatch(this, this.adContext, decodeName(126, (byte)0, 155380635, (short)7, 683511716).intern(), new Object[1]);
                if (this.callback == null) {
                    return;
                }
            }
            else {
                this.adapter.dispatch(this, this.adContext, decodeName(-15, (byte)0, 155380635, (short)6, 683511716).intern());
                if (this.callback == null) {
                    return;
                }
            }
            final int n2 = InterstitialListener.stepA + 89;
            InterstitialListener.stepB = n2 % 128;
            if (n2 % 2 != 0) {
                this.callback.onAdLoaded();
            }
            else {
                this.callback.onAdLoaded();
                ((InterstitialListener)null).hashCode();
            }
        }

        /**
         * Reports a failed load, then forwards it when a callback is present.
         */
        @Override
        public void onAdNotLoaded() {
            final int n = InterstitialListener.stepA + 55;
            InterstitialListener.stepB = n % 128;
            this.adapter.dispatch(this, this.adContext, decodeName(-12, (byte)0, 155380635, (short)(-83), 683511753).intern());
            if (this.callback != null) {
                final int n2 = InterstitialListener.stepA + 7;
                InterstitialListener.stepB = n2 % 128;
                this.callback.onAdNotLoaded();
            }
        }

        @Override
        public void onAdDisplayed() {
            final int n = InterstitialListener.stepA + 69;
            InterstitialListener.stepB = n % 128;
            if (n % 2 == 0) {
                this.adapter.dispatch(this, this.adContext, decodeName(70, (byte)0, 155380635, (short)40, 683511793).intern(), new Object[1]);
                if (this.callback == null) {
                    return;
                }
            }
            else {
                this.adapter.dispatch(this, this.adContext, decodeName(-12, (byte)0, 155380635, (short)(-54), 683511793).intern());
                if (this.callback == null) {
                    return;
                }
            }
            this.callback.onAdDisplayed();
            final int n2 = InterstitialListener.stepA + 81;
            InterstitialListener.stepB = n2 % 128;
        }

        /**
         * Closing is reported first and forwarded afterwards, whether or not a callback exists.
         */
        @Override
        public void onAdClosed() {
            final int n = InterstitialListener.stepA + 33;
            InterstitialListener.stepB = n % 128;
            this.adapter.dispatch(this, this.adContext, decodeName(-15, (byte)0, 155380635, (short)114, 683511833).intern());
            if (this.callback != null) {
                final int n2 = InterstitialListener.stepA + 47;
                InterstitialListener.stepB = n2 % 128;
                if (n2 % 2 != 0) {
                    this.callback.onAdClosed();
                }
                else {
                    this.callback.onAdClosed();
                    final int zero = 62 / 0;
                }
            }
            final int n3 = InterstitialListener.stepA + 73;
            InterstitialListener.stepB = n3 % 128;
            if (n3 % 2 == 0) {
                ((InterstitialListener)null).hashCode();
            }
        }

        /**
         * Passes the SDK error code both ways: to dispatch as an extra argument (boxed to Integer
         * in the odd-sum branch) and unchanged to the wrapped callback.
         */
        @Override
        public void onAdError(final int errorCode) {
            final int n = InterstitialListener.stepA + 47;
            InterstitialListener.stepB = n % 128;
            if (n % 2 == 0) {
                final String event = decodeName(20, (byte)0, 155380635, (short)102, 683511870).intern();
                final Object[] args = new Object[0];
                args[0] = errorCode;
                this.adapter.dispatch(this, this.adContext, event, args);
            }
            else {
                this.adapter.dispatch(this, this.adContext, decodeName(-16, (byte)0, 155380635, (short)(-71), 683511870).intern(), errorCode);
            }
            if (this.callback != null) {
                final int n3 = InterstitialListener.stepA + 103;
                InterstitialListener.stepB = n3 % 128;
                if (n3 % 2 == 0) {
                    this.callback.onAdError(errorCode);
                    final int zero = 58 / 0;
                }
                else {
                    this.callback.onAdError(errorCode);
                }
            }
            final int n4 = InterstitialListener.stepB + 79;
            InterstitialListener.stepA = n4 % 128;
            if (n4 % 2 != 0) {
                final int length = ((Object[]) null).length;
            }
        }

        /**
         * Supplier view of this listener: returns the wrapped callback, which is null if none was
         * given.
         */
        @Override
        public final Object get() {
            final int n = InterstitialListener.stepB + 57;
            InterstitialListener.stepA = n % 128;
            final PresageInterstitialCallback callback = this.callback;
            final int n2 = InterstitialListener.stepB + 47;
            InterstitialListener.stepA = n2 % 128;
            if (n2 % 2 != 0) {
                final int zero = 60 / 0;
            }
            return callback;
        }

        // Decodes an obfuscated event name from the encoded tables.
        private static String decodeName(final int lengthDelta, final byte mask, final int firstChar, final short shift, final int index) {
            final StringBuilder sb = new StringBuilder();
            // The length normally comes from lengthDelta + lengthOffset. With lengthDelta -12 and
            // lengthOffset 53, as in onAdAvailable, that gives 41 characters.
            int length = lengthDelta + InterstitialListener.lengthOffset;
            int fromTable;
            // A sum of exactly -1 means the length is stored in the table instead, at position
            // indexOffset + index. Setting fromTable to 1 moves the later reads one entry past
            // that stored length.
            if (length == -1) {
                final int n = InterstitialListener.stepA + 123;
                InterstitialListener.stepB = n % 128;
                fromTable = 1;
            }
            else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if (InterstitialListener.encodedBytes != null) {
                    final int n = InterstitialListener.stepA + 55;
                    InterstitialListener.stepB = n % 128;
                    length = (byte)(InterstitialListener.encodedBytes[InterstitialListener.indexOffset + index] + InterstitialListener.lengthOffset);
                }
                else {
                    length = (short)(InterstitialListener.encodedShorts[InterstitialListener.indexOffset + index] + InterstitialListener.lengthOffset);
                }
            }
            // A length of 0 or less yields an empty string. Otherwise the first character comes
            // from firstChar + charOffset, and each later one adds a table delta to the previous
            // character.
            if (length > 0) {
                final int n = InterstitialListener.stepA + 37;
                InterstitialListener.stepB = n % 128;
                // Reads run backwards. For length 41 and fromTable 0, the 40 deltas come from base
                // + 39 down to base, where base = index + indexOffset.
                int position = index + length - 2 + InterstitialListener.indexOffset + fromTable;
                char c = (char)(firstChar + InterstitialListener.charOffset);
                sb.append(c);
                for (int i = 1; i < length; i++) {
                    if (InterstitialListener.encodedBytes != null) {
                        final int n2 = InterstitialListener.stepA + 83;
                        InterstitialListener.stepB = n2 % 128;
                        // The delta is the entry plus shift, narrowed to a byte and XORed with
                        // mask. It accumulates in c, so each character depends on all earlier
                        // entries.
                        c += (byte)(InterstitialListener.encodedBytes[position] + shift) ^ mask;
                    }
                    else {
                        // The short table follows the same rule, with 16-bit narrowing instead of
                        // 8-bit.
                        c += (short)(InterstitialListener.encodedShorts[position] + shift) ^ mask;
                        final int n2 = InterstitialListener.stepA + 29;
                        InterstitialListener.stepB = n2 % 128;
                    }
                    position--;
                    sb.append(c);
                }
            }
            return sb.toString();
        }
    }

    /**
     * Wraps an app PresageOptinVideoCallback in the same report-then-forward pattern as
     * InterstitialListener. It adds onAdRewarded, which passes the RewardItem to dispatch and then
     * to the wrapped callback. Event names come from this class's own decodeName.
     */
    class OptinVideoListener implements Supplier, PresageOptinVideoCallback
    {
        /**
         * May be null; each event method checks it before forwarding.
         */
        private PresageOptinVideoCallback callback;
        private PresageAdapter adapter;
        private AdRequestContext adContext;
        private static int stepA;
        private static int stepB = 1;
        /**
         * Subtracted from each character in decodeName's single-step branch after offset is added.
         * With an offset of 220 the net change per character is +98, and with 221 it is +99.
         */
        private static int charShift = 122;

        OptinVideoListener(final PresageOptinVideoCallback callback, final AdRequestContext adContext) {
            this.adapter = PresageAdapter.this;
            this.callback = callback;
            this.adContext = adContext;
        }

        @Override
        public void onAdAvailable() {
            final int n = OptinVideoListener.stepB + 21;
            OptinVideoListener.stepA = n % 128;
            this.adapter.dispatch(this, this.adContext, decodeName(220, 31, false, 39, "").intern());
            if (this.callback != null) {
                final int n2 = OptinVideoListener.stepA + 11;
                OptinVideoListener.stepB = n2 % 128;
                this.callback.onAdAvailable();
            }
        }

        @Override
        public void onAdNotAvailable() {
            final int n = OptinVideoListener.stepA + 103;
            OptinVideoListener.stepB = n % 128;
            this.adapter.dispatch(this, this.adContext, decodeName(220, 20, false, 42, "").intern());
            if (this.callback != null) {
                this.callback.onAdNotAvailable();
                final int n2 = OptinVideoListener.stepA + 99;
                OptinVideoListener.stepB = n2 % 128;
            }
        }

        @Override
        public void onAdLoaded() {
            this.adapter.dispatch(this, this.adContext, decodeName(220, 28, false, 36, "").intern());
            if (this.callback != null) {
                final int n = OptinVideoListener.stepA + 31;
                OptinVideoListener.stepB = n % 128;
                if (n % 2 == 0) {
                    this.callback.onAdLoaded();
                    final int zero = 63 / 0;
                }
                else {
                    this.callback.onAdLoaded();
                }
                final int n2 = OptinVideoListener.stepA + 37;
                OptinVideoListener.stepB = n2 % 128;
            }
        }

        @Override
        public void onAdNotLoaded() {
            this.adapter.dispatch(this, this.adContext, decodeName(220, 21, true, 39, "").intern());
            if (this.callback != null) {
                final int n = OptinVideoListener.stepB + 85;
                OptinVideoListener.stepA = n % 128;
                this.callback.onAdNotLoaded();
                final int n2 = OptinVideoListener.stepA + 11;
                OptinVideoListener.stepB = n2 % 128;
            }
        }

        @Override
        public void onAdDisplayed() {
            this.adapter.dispatch(this, this.adContext, decodeName(221, 32, false, 39, "").intern());
            if (this.callback != null) {
                final int n = OptinVideoListener.stepA + 101;
                OptinVideoListener.stepB = n % 128;
                this.callback.onAdDisplayed();
                final int n2 = OptinVideoListener.stepA + 115;
                OptinVideoListener.stepB = n2 % 128;
            }
        }

        @Override
        public void onAdClosed() {
            final int n = OptinVideoListener.stepA + 5;
            OptinVideoListener.stepB = n % 128;
            this.adapter.dispatch(this, this.adContext, decodeName(220, 7, true, 36, "").intern());
            if (this.callback != null) {
                this.callback.onAdClosed();
            }
            final int n2 = OptinVideoListener.stepB + 35;
            OptinVideoListener.stepA = n2 % 128;
            if (n2 % 2 != 0) {
                final int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdError(final int n) {
            final int n2 = OptinVideoListener.stepA + 93;
            OptinVideoListener.stepB = n2 % 128;
            // The error code goes to dispatch as a boxed extra argument and unchanged to the
            // wrapped callback.
            this.adapter.dispatch(this, this.adContext, decodeName(221, 30, false, 35, "").intern(), n);
            if (this.callback != null) {
                final int n3 = OptinVideoListener.stepA + 77;
                OptinVideoListener.stepB = n3 % 128;
                this.callback.onAdError(n);
            }
            final int n4 = OptinVideoListener.stepB + 113;
            OptinVideoListener.stepA = n4 % 128;
            if (n4 % 2 != 0) {
                final int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdRewarded(final RewardItem rewardItem) {
            final int n = OptinVideoListener.stepB + 65;
            OptinVideoListener.stepA = n % 128;
            // The reward item is passed as is to both dispatch and the wrapped callback, and
            // forwarding happens only after dispatch returns.
            this.adapter.dispatch(this, this.adContext, decodeName(221, 21, false, 38, "").intern(), rewardItem);
            if (this.callback != null) {
                final int n2 = OptinVideoListener.stepA + 21;
                OptinVideoListener.stepB = n2 % 128;
                if (n2 % 2 == 0) {
                    this.callback.onAdRewarded(rewardItem);
                    final int zero = 1 / 0;
                }
                else {
                    this.callback.onAdRewarded(rewardItem);
                }
            }
            final int n3 = OptinVideoListener.stepA + 89;
            OptinVideoListener.stepB = n3 % 128;
        }

        /**
         * Returns the wrapped callback, or null when none was given.
         */
        @Override
        public final Object get() {
            final int n = OptinVideoListener.stepB + 101;
            OptinVideoListener.stepA = n % 128;
            PresageOptinVideoCallback callback;
            if (n % 2 != 0) {
                callback = this.callback;
                final int length = ((Object[]) null).length;
            }
            else {
                callback = this.callback;
            }
            return callback;
        }

        // Decodes an obfuscated event name: shifts each char, rotates the result and optionally reverses it.
        private static String decodeName(final int offset, final int rotation, final boolean reverse, final int size, final String encoded) {
            // A null encoded leaves source null, so any size above 0 throws NullPointerException
            // in the loop below. source must hold at least size characters.
            char[] source = null;
            if (encoded != null) {
                final int n = OptinVideoListener.stepB + 103;
                OptinVideoListener.stepA = n % 128;
                if (n % 2 != 0) {
                    source = encoded.toCharArray();
                    final int length = ((Object[]) null).length;
                }
                else {
                    source = encoded.toCharArray();
                }
            }
            final char[] shifted = new char[size];
            int i = 0;
            // In the single-step branch each character becomes source[i] + offset - charShift,
            // truncated to 16 bits.
            while (i < size) {
                final int n2 = OptinVideoListener.stepA + 93;
                OptinVideoListener.stepB = n2 % 128;
                if (n2 % 2 == 0) {
                    shifted[i] = (char)(source[i] + offset);
                    shifted[i] *= OptinVideoListener.charShift;
                    i += 43;
                }
                else {
                    shifted[i] = (char)(source[i] + offset);
                    shifted[i] -= OptinVideoListener.charShift;
                    i++;
                }
            }
            // Rotates left by rotation: copy[rotation..size-1] moves to the front and
            // copy[0..rotation-1] to the end. For size 5 and rotation 2, abcde becomes cdeab. A
            // rotation above size gives a negative length, which makes arraycopy throw.
            if (rotation > 0) {
                final char[] copy = new char[size];
                System.arraycopy(shifted, 0, copy, 0, size);
                final int n4 = size - rotation;
                System.arraycopy(copy, 0, shifted, n4, rotation);
                System.arraycopy(copy, rotation, shifted, 0, n4);
            }
            char[] result;
            // When reverse is set the whole array is flipped, so cdeab becomes baedc; otherwise
            // the rotated array is used directly.
            if (!reverse) {
                result = shifted;
            }
            else {
                result = new char[size];
                for (int k = 0; k < size; ++k) {
                    result[k] = shifted[size - k - 1];
                }
            }
            final String s = new String(result);
            final int n5 = OptinVideoListener.stepB + 61;
            OptinVideoListener.stepA = n5 % 128;
            return s;
        }
    }
}
