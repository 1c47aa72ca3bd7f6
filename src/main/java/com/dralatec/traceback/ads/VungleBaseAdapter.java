/*
 * Hooks the Vungle ad SDK so that its callbacks can be reported. Each adapter resolves class names
 * to SDK classes. It also builds a map of named call handlers, and it wraps SDK listeners,
 * callbacks and presenters. Every wrapper method passes its arguments to dispatch with the
 * wrapper's request context before forwarding the call. VungleBaseAdapter looks up an identifier
 * string once through the subclass hook findAppIdField and caches it. VungleAdapterBase serves the
 * warren packages, and its two subclasses differ in which API client class is scanned and which
 * extra classes and handlers they add. VunglePubAdapter covers the publisher package on its own.
 */
package com.dralatec.traceback.ads;

import com.google.gson.JsonObject;
import com.dralatec.traceback.IAgent;
import com.vungle.publisher.FlexViewAdActivity;
import com.vungle.publisher.MraidFullScreenAdActivity;
import com.vungle.publisher.VideoFullScreenAdActivity;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.AdActivity;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.presenter.AdvertisementPresenter;
import com.vungle.warren.presenter.WebAdPresenter;
import com.vungle.warren.ui.VungleActivity;
import com.vungle.warren.ui.VungleWebViewActivity;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.contract.WebAdContract;
import com.vungle.warren.ui.presenter.LocalAdPresenter;
import com.vungle.warren.ui.presenter.MRAIDAdPresenter;
import com.vungle.warren.ui.state.OptionsState;
import com.vungle.warren.ui.view.LocalAdView;
import com.vungle.warren.ui.view.MRAIDAdView;
import com.vungle.warren.ui.view.VungleWebClient;
import com.vungle.warren.ui.view.WebViewAPI;

import dagger.internal.Factory;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tracks the Vungle SDK by wrapping its callbacks, listeners and presenters.
 */
public abstract class VungleBaseAdapter extends Bridge {

    /**
     * Key that decodeString XORs into every character. Nested classes that declare their own
     * decodeKey shadow this field inside their bodies, so each of them decodes with its own key.
     */
    private static long decodeKey = -2038188462435031942L;
    /**
     * Filled by the first getSdkVersion call that gets a non-null result. While findAppIdField
     * returns null the field stays null, so the lookup runs again on every later call.
     */
    private String cachedKey;

    /**
     * Subclass hook that finds the identifier string by reflection on SDK classes. It may return
     * null when nothing is found.
     */
    abstract String findAppIdField();
    /**
     * Subclass hook that builds the name-to-handler map. createHandlerMap returns its result
     * unchanged.
     */
    abstract Map<String, Bridge.CallHandler> createCallbacks();

    VungleBaseAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getSdkVersion() {
        // The null check makes the reflective lookup run only until it succeeds once.
        if (this.cachedKey == null) {
            this.cachedKey = this.findAppIdField();
            // Renames this bridge to the found value each time a lookup succeeds, so the bridge's
            // name and the cached value stay equal.
            this.setName(this.cachedKey);
        }
        return this.cachedKey;
    }

    @Override
    public final String getTypeName() {
        // Goes through getSdkVersion so the lookup and the setName side effect happen here too
        // when nothing is cached yet.
        String name = this.getSdkVersion();
        // With no identifier there is nothing to split, so null is passed on rather than failing
        // on the split.
        if (name == null) {
            return null;
        }
        // Splits around the separator that decodeString yields and returns the second piece. The
        // value must contain that separator at least once, or index 1 does not exist.
        return name.split(decodeString("").intern())[1];
    }

    @Override
    final Map<String, Bridge.CallHandler> createHandlerMap() {
        // Delegation keeps the Bridge hook final here, while each subclass supplies its map
        // through createCallbacks.
        return this.createCallbacks();
    }

    /**
     * The first char of the input is a seed and is not part of the output, so the result is one
     * char shorter than the input. For example, a 6-char input gives 5 chars.
     */
    private static String decodeString(String encodedText) {
        char[] chars = encodedText != null ? encodedText.toCharArray() : null;
        char seed = chars[0];
        char[] result = new char[chars.length - 1];
        for (int i = 1; i < chars.length; ++i) {
            // The mask for position i is i times the seed XOR the key. Position 1 uses seed ^ key
            // and position 2 uses 2*seed ^ key. The cast to char keeps only the low 16 bits of the
            // long result.
            result[i - 1] = (char) (int) (chars[i] ^ i * seed ^ decodeKey);
        }
        return new String(result);
    }

    /**
     * Adapter for the warren SDK build whose API client is com.vungle.warren.VungleApiClient. On
     * top of the shared base it resolves presenter, view and contract classes, and it adds
     * handlers that wrap the local presenter, the presenter event listener and the MRAID delegate.
     */
    public static final class VungleViewAdapter
            extends VungleAdapterBase {
        /**
         * Shared char table for decode. Each call reads its own slice by offset and length. The
         * slices used in this class run back to back from 0 up to 413.
         */
        private static char[] encoded = {};
        private static long decodeKey = -7814404683145525317L;

        public VungleViewAdapter(String name, IAgent agent) {
            super(name, agent);
        }

        /**
         * Resolves a name in two steps. The first switch maps the name to an index, and the second
         * maps the index to a class. Names not matched here go to VungleAdapterBase.lookupClass.
         */
        @Override
        final Class lookupClass(String name) {
            int index = -1;
            // Switching on hashCode keeps the lookup cheap. The equals check inside each case is
            // still needed, because two different strings can share a hash.
            switch (name.hashCode()) {
                case -2075872274: {
                    if (name.equals(decode('\uc049', 85, 16).intern())) {
                        index = 7;
                    }
                    break;
                }
                case -1836618638: {
                    if (name.equals(decode('\0', 305, 10).intern())) {
                        index = 19;
                    }
                    break;
                }
                case -1740904301: {
                    if (name.equals(decode('\u4e8b', 35, 11).intern())) {
                        index = 3;
                    }
                    break;
                }
                case -1645989810: {
                    if (name.equals(decode('\0', 254, 15).intern())) {
                        index = 17;
                    }
                    break;
                }
                case -1057659822: {
                    if (name.equals(decode('\0', 269, 36).intern())) {
                        index = 18;
                    }
                    break;
                }
                case -965507231: {
                    if (name.equals(decode('\u3913', 205, 10).intern())) {
                        index = 13;
                    }
                    break;
                }
                case -828205665: {
                    if (name.equals(decode('\0', 230, 11).intern())) {
                        index = 15;
                    }
                    break;
                }
                case -747599243: {
                    if (name.equals(decode('\0', 10, 10).intern())) {
                        index = 1;
                    }
                    break;
                }
                case -350701718: {
                    if (name.equals(decode('\0', 0, 10).intern())) {
                        index = 0;
                    }
                    break;
                }
                case 332396988: {
                    if (name.equals(decode('\u9d1d', 182, 9).intern())) {
                        index = 11;
                    }
                    break;
                }
                case 746354589: {
                    if (name.equals(decode('\0', 55, 14).intern())) {
                        index = 5;
                    }
                    break;
                }
                case 798818448: {
                    if (name.equals(decode('\u2def', 46, 9).intern())) {
                        index = 4;
                    }
                    break;
                }
                case 1110462460: {
                    if (name.equals(decode('\0', 241, 13).intern())) {
                        index = 16;
                    }
                    break;
                }
                case 1208038126: {
                    if (name.equals(decode('\u7823', 215, 15).intern())) {
                        index = 14;
                    }
                    break;
                }
                case 1230133745: {
                    if (name.equals(decode('\0', 191, 14).intern())) {
                        index = 12;
                    }
                    break;
                }
                case 1461477995: {
                    if (name.equals(decode('\0', 134, 32).intern())) {
                        index = 9;
                    }
                    break;
                }
                case 1525328267: {
                    if (name.equals(decode('\uea00', 166, 16).intern())) {
                        index = 10;
                    }
                    break;
                }
                case 1611471226: {
                    if (name.equals(decode('\u65e8', 69, 16).intern())) {
                        index = 6;
                    }
                    break;
                }
                case 1731532800: {
                    if (name.equals(decode('\0', 20, 15).intern())) {
                        index = 2;
                    }
                    break;
                }
                case 1861686093: {
                    if (name.equals(decode('\0', 101, 33).intern())) {
                        index = 8;
                    }
                    break;
                }
                default:
                    break;
            }
            // An index of -1 means no case matched, and it falls through to the superclass lookup
            // below.
            switch (index) {
                case 0: {
                    return Repository.class;
                }
                case 1: {
                    return AdContract.class;
                }
                case 2: {
                    return LocalAdContract.class;
                }
                case 3: {
                    return LocalAdView.class;
                }
                case 4: {
                    return LocalAdContract.LocalView.class;
                }
                case 5: {
                    return LocalAdContract.LocalPresenter.class;
                }
                case 6: {
                    return LocalAdPresenter.class;
                }
                case 7: {
                    return MRAIDAdPresenter.class;
                }
                case 8: {
                    return AdContract.AdvertisementPresenter.class;
                }
                case 9: {
                    return AdvertisementPresentationFactory.class;
                }
                case 10: {
                    return LocalPresenterWrapper.class;
                }
                case 11: {
                    return WebAdContract.WebAdView.class;
                }
                case 12: {
                    return WebAdContract.WebAdPresenter.class;
                }
                case 13: {
                    return WebViewAPI.class;
                }
                case 14: {
                    return VungleWebClient.class;
                }
                case 15: {
                    return MRAIDAdView.class;
                }
                case 16: {
                    return WebViewAPI.MRAIDDelegate.class;
                }
                case 17: {
                    return MraidDelegateWrapper.class;
                }
                case 18: {
                    return AdContract.AdvertisementPresenter.EventListener.class;
                }
                case 19: {
                    return AdActivity.class;
                }
            }
            // Names shared by all warren adapters are resolved by the base class, so this class
            // does not repeat them.
            return super.lookupClass(name);
        }

        /**
         * Builds the handlers specific to this adapter. Each handler reads positional arguments
         * from the list and gets the request context. The map must stay mutable, because
         * VungleAdapterBase.createCallbacks adds its own entries to the returned map.
         */
        @Override
        final Map<String, Bridge.CallHandler> createCallbackMap() {
            // A HashMap is used rather than an immutable map because the caller keeps adding to
            // it.
            HashMap<String, Bridge.CallHandler> hashMap = new HashMap<String, Bridge.CallHandler>();
            hashMap.put(decode('\0', 315, 12).intern(), new Bridge.CallHandler() {

                @Override
                public final Object handle(List<Object> list, AdRequestContext context) {
                    // Expects the Repository at position 0 and the placement id at position 1. A
                    // different type in either slot fails the cast.
                    return loadPlacement((Repository) list.get(0), (String) list.get(1));
                }
            });
            hashMap.put(decode('\ub265', 327, 22).intern(), new Bridge.CallHandler() {

                @Override
                public final Object handle(List<Object> list, AdRequestContext context) {
                    // The request context is stored in the wrapper so that later presenter events
                    // report under the same request that created it.
                    return new LocalPresenterWrapper((LocalAdContract.LocalPresenter) list.get(0), context);
                }
            });
            hashMap.put(decode('\0', 349, 43).intern(), new Bridge.CallHandler() {

                @Override
                public final Object handle(List<Object> list, AdRequestContext context) {
                    // A null listener is accepted. The wrapper still reports events and only skips
                    // the forwarding.
                    return new EventListenerWrapper((AdContract.AdvertisementPresenter.EventListener) list.get(0), context);
                }
            });
            hashMap.put(decode('\0', 392, 21).intern(), new Bridge.CallHandler() {

                @Override
                public final Object handle(List<Object> list, AdRequestContext context) {
                    // Same pattern for the MRAID delegate. The returned wrapper takes the place of
                    // the original delegate, and get() gives the original back.
                    return new MraidDelegateWrapper((WebViewAPI.MRAIDDelegate) list.get(0), context);
                }
            });
            // Returned without the base handlers. VungleAdapterBase.createCallbacks adds those.
            return hashMap;
        }

        /**
         * This class is the one that VungleAdapterBase.findAppIdField scans for static, non-final
         * String fields.
         */
        @Override
        final Class apiClientClass() {
            return VungleApiClient.class;
        }

        /**
         * Null-safe lookup of a Placement by id in the SDK repository.
         */
        static Placement loadPlacement(Repository repository, String placementId) {
            if (repository != null) {
                // The load result is unwrapped with get(), so the handler returns the Placement
                // itself rather than the pending result.
                return repository.load(placementId, Placement.class).get();
            }
            return null;
        }

        /**
         * Reads length entries from the shared table, starting at offset. For example, (offset 10,
         * length 10) reads entries 10 to 19. The position index i restarts at 0 for each string,
         * so the key term depends on where a char sits in its own string, not in the table.
         */
        private static String decode(char mask, int offset, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                // A mask of '\0' leaves only the i*decodeKey term. A nonzero mask is XORed into
                // every char of that string as well.
                chars[i] = (char) (int) (encoded[offset + i] ^ i * decodeKey ^ mask);
            }
            return new String(chars);
        }

        // Reports each MRAID command before forwarding it to the wrapped delegate.
        class MraidDelegateWrapper
                implements Supplier, WebViewAPI.MRAIDDelegate {
            /**
             * Key for this class's own decodeString, shadowing the outer adapter's key.
             */
            private static long decodeKey = -8314583158234158404L;
            /**
             * Holds the enclosing adapter explicitly, so that every report goes through that
             * adapter's dispatch.
             */
            private VungleViewAdapter viewAdapter;
            /**
             * May be null. processCommand then reports and returns false without forwarding.
             */
            private WebViewAPI.MRAIDDelegate delegate;
            private AdRequestContext requestContext;

            MraidDelegateWrapper(WebViewAPI.MRAIDDelegate mraidDelegate, AdRequestContext context) {
                this.viewAdapter = VungleViewAdapter.this;

                this.delegate = mraidDelegate;
                this.requestContext = context;
            }

            /**
             * Reports the command name and its arguments, then forwards the same JsonObject. The
             * arguments must be non-null even when no delegate is set, because toString runs
             * first.
             */
            @Override
            public boolean processCommand(String command, JsonObject arguments) {
                // The arguments are reported as JSON text, so what is recorded does not change if
                // the object is later modified.
                this.viewAdapter.dispatch(this, this.requestContext, decodeString("").intern(), command, arguments.toString());
                // With no delegate, false is returned as the command result.
                if (this.delegate == null) {
                    return false;
                }
                return this.delegate.processCommand(command, arguments);
            }

            /**
             * The Supplier contract hands out the wrapped delegate, so callers can reach the
             * original object behind the wrapper.
             */
            @Override
            public final Object get() {
                return this.delegate;
            }

            private static String decodeString(String encodedText) {
                char[] chars = encodedText != null ? encodedText.toCharArray() : null;
                // The first char is a seed, as in the outer decodeString, but the XOR here uses
                // this class's decodeKey.
                char seed = chars[0];
                char[] result = new char[chars.length - 1];
                for (int i = 1; i < chars.length; ++i) {
                    result[i - 1] = (char) (int) (chars[i] ^ i * seed ^ decodeKey);
                }
                return new String(result);
            }
        }

        // Reports presenter events before forwarding them to the wrapped listener.
        final class EventListenerWrapper
                implements Supplier, AdContract.AdvertisementPresenter.EventListener {
            private static char[] encoded = {};
            private static long decodeKey = 7829289510469295219L;
            private VungleViewAdapter viewAdapter;
            private AdContract.AdvertisementPresenter.EventListener listener;
            private AdRequestContext requestContext;

            /**
             * Captures the enclosing VungleViewAdapter instance and the request context under
             * which the listener was wrapped.
             */
            EventListenerWrapper(AdContract.AdvertisementPresenter.EventListener eventListener, AdRequestContext context) {
                this.viewAdapter = VungleViewAdapter.this;

                this.listener = eventListener;
                this.requestContext = context;
            }

            /**
             * Reports the event, its value and the placement id in that order, then forwards them
             * unchanged.
             */
            @Override
            public final void onNext(String event, String value, String placementId) {
                // The report comes before forwarding, so it is recorded even if the wrapped
                // listener throws.
                this.viewAdapter.dispatch(this, this.requestContext, decode('\0', 0, 43).intern(), event, value, placementId);
                if (this.listener != null) {
                    this.listener.onNext(event, value, placementId);
                }
            }

            /**
             * The throwable must be non-null, because its message is read before the null check on
             * the listener.
             */
            public final void onError(Throwable throwable, String placementId) {
                // Only the message text is reported, but the listener still gets the original
                // throwable.
                this.viewAdapter.dispatch(this, this.requestContext, decode('\u5f44', 43, 44).intern(), throwable.getMessage(), placementId);
                if (this.listener != null) {
                    this.listener.onError(throwable, placementId);
                }
            }

            /**
             * Returns the wrapped listener, which may be null.
             */
            @Override
            public final Object get() {
                return this.listener;
            }

            /**
             * Same slice-and-XOR scheme as the outer decode, over this class's own table and key.
             * The slices used here are 0 to 43 and 43 to 87.
             */
            private static String decode(char mask, int offset, int length) {
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    chars[i] = (char) (int) (encoded[offset + i] ^ i * decodeKey ^ mask);
                }
                return new String(chars);
            }
        }

        // Reports each presenter call before forwarding it to the wrapped presenter.
        class LocalPresenterWrapper
                implements Supplier, LocalAdContract.LocalPresenter {
            /**
             * Char table for this wrapper's decode. Its slices used by the methods below run back
             * to back from 0 up to 458.
             */
            private static char[] encoded = {};
            private static long decodeKey = 7906859462193599004L;
            /**
             * The wrapped presenter. It may be null, and then every method only reports, with the
             * boolean methods returning false.
             */
            private LocalAdContract.LocalPresenter cude;
            private VungleViewAdapter viewAdapter;
            private AdRequestContext requestContext;

            /**
             * Built by the handler in createCallbackMap, which gets the presenter from position 0
             * of the argument list.
             */
            LocalPresenterWrapper(LocalAdContract.LocalPresenter localPresenter, AdRequestContext context) {
                this.viewAdapter = VungleViewAdapter.this;

                this.cude = localPresenter;
                this.requestContext = context;
            }

            /**
             * The view must be a LocalAdContract.LocalView, or the cast throws before anything is
             * reported.
             */
            @Override
            public void attach(AdContract.AdView adView, OptionsState optionsState) {
                // The cast view is what gets reported and also what is passed to the wrapped
                // presenter's attach.
                LocalAdContract.LocalView localView = (LocalAdContract.LocalView) adView;
                // The options state is reported as the same object that the presenter will get.
                this.viewAdapter.dispatch(this, this.requestContext, decode('\0', 155, 21).intern(), localView, optionsState);
                if (this.cude != null) {
                    this.cude.attach(localView, optionsState);
                }
            }

            /**
             * The releaseAll flag is reported and forwarded unchanged.
             */
            @Override
            public void detach(boolean releaseAll) {
                this.viewAdapter.dispatch(this, this.requestContext, decode('\0', 176, 21).intern(), releaseAll);
                if (this.cude != null) {
                    this.cude.detach(releaseAll);
                }
            }

            @Override
            public void onViewConfigurationChanged() {
                this.viewAdapter.dispatch(this, this.requestContext, decode('\0', 389, 41).intern());
                if (this.cude != null) {
                    this.cude.onViewConfigurationChanged();
                }
            }

            @Override
            public void onMraidAction(String action) {
                this.viewAdapter.dispatch(this, this.requestContext, decode('\0', 430, 28).intern(), action);
                if (this.cude != null) {
                    this.cude.onMraidAction(action);
                }
            }

            @Override
            public void start() {
                this.viewAdapter.dispatch(this, this.requestContext, decode('\0', 257, 20).intern());
                if (this.cude != null) {
                    this.cude.start();
                }
            }

            /**
             * The float duration is widened to double only for the report. The presenter gets the
             * original float.
             */
            @Override
            public void onProgressUpdate(int progress, float duration) {
                this.viewAdapter.dispatch(this, this.requestContext, decode('\0', 0, 31).intern(), progress, (double) duration);
                if (this.cude != null) {
                    this.cude.onProgressUpdate(progress, duration);
                }
            }

            @Override
            public void onDownload() {
                this.viewAdapter.dispatch(this, this.requestContext, decode('\u1496', 79, 25).intern());
                if (this.cude != null) {
                    this.cude.onDownload();
                }
            }

            /**
             * Returns the wrapped presenter's answer. When there is no presenter, false is
             * returned.
             */
            @Override
            public boolean handleExit() {
                this.viewAdapter.dispatch(this, this.requestContext, decode('\u09ce', 197, 25).intern());
                if (this.cude != null) {
                    return this.cude.handleExit();
                }
                // Without a presenter there is nothing to handle the exit, so false is the result.
                return false;
            }

            /**
             * Overload that also reports and forwards the reason string. It falls back to false
             * the same way.
             */
            public boolean handleExit(String reason) {
                this.viewAdapter.dispatch(this, this.requestContext, decode('\0', 222, 35).intern(), reason);
                if (this.cude != null) {
                    return this.cude.handleExit(reason);
                }
                return false;
            }

            /**
             * The listener is reported and passed on as given. This method does not wrap it.
             * EventListenerWrapper is built only by its own handler in createCallbackMap.
             */
            @Override
            public void setEventListener(AdContract.AdvertisementPresenter.EventListener eventListener) {
                this.viewAdapter.dispatch(this, this.requestContext, decode('\u493f', 358, 31).intern(), eventListener);
                if (this.cude != null) {
                    this.cude.setEventListener(eventListener);
                }
            }

            /**
             * Same order as onProgressUpdate: boxed values are reported first, then the original
             * int and float are forwarded.
             */
            @Override
            public void onVideoStart(int position, float duration) {
                // The explicit boxing turns the position into an Integer and the duration into a
                // Double in the argument list.
                this.viewAdapter.dispatch(this, this.requestContext, decode('\0', 31, 27).intern(), Integer.valueOf(position), Double.valueOf(duration));
                if (this.cude != null) {
                    this.cude.onVideoStart(position, duration);
                }
            }

            @Override
            public void onPrivacy() {
                this.viewAdapter.dispatch(this, this.requestContext, decode('\ud3f1', 131, 24).intern());
                if (this.cude != null) {
                    this.cude.onPrivacy();
                }
            }

            @Override
            public void onMute(boolean muted) {
                this.viewAdapter.dispatch(this, this.requestContext, decode('\u5442', 58, 21).intern(), muted);
                if (this.cude != null) {
                    this.cude.onMute(muted);
                }
            }

            /**
             * Returns the wrapped presenter's result, or false when there is no presenter.
             */
            @Override
            public boolean onMediaError(String error) {
                this.viewAdapter.dispatch(this, this.requestContext, decode('\u2c29', 104, 27).intern(), error);
                if (this.cude != null) {
                    return this.cude.onMediaError(error);
                }
                return false;
            }

            /**
             * The options state is reported before the presenter writes its state into it.
             */
            @Override
            public void generateSaveState(OptionsState optionsState) {
                this.viewAdapter.dispatch(this, this.requestContext, decode('\0', 296, 32).intern(), optionsState);
                if (this.cude != null) {
                    this.cude.generateSaveState(optionsState);
                }
            }

            /**
             * The same object the presenter restores from is reported first.
             */
            @Override
            public void restoreFromSave(OptionsState optionsState) {
                this.viewAdapter.dispatch(this, this.requestContext, decode('\uae82', 328, 30).intern(), optionsState);
                if (this.cude != null) {
                    this.cude.restoreFromSave(optionsState);
                }
            }

            /**
             * Both flags are reported in the same order they are forwarded.
             */
            public void stop(boolean releaseAll, boolean isFinishing) {
                this.viewAdapter.dispatch(this, this.requestContext, decode('\ucecc', 277, 19).intern(), releaseAll, isFinishing);
                if (this.cude != null) {
                    this.cude.stop(releaseAll, isFinishing);
                }
            }

            /**
             * Returns the wrapped presenter, which may be null.
             */
            @Override
            public final Object get() {
                return this.cude;
            }

            /**
             * Same scheme as the other decode helpers, with this class's table and key.
             */
            private static String decode(char mask, int offset, int length) {
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    chars[i] = (char) (int) (encoded[offset + i] ^ i * decodeKey ^ mask);
                }
                return new String(chars);
            }
        }

    }

    /**
     * Adapter for the warren SDK build whose API client lives in com.vungle.warren.network. It
     * adds only one class name on top of the base and registers no handlers of its own.
     */
    public static final class VungleApiAdapter
            extends VungleAdapterBase {
        /**
         * Key array for the block cipher in decode. decode works on a copy, so this static array
         * is not passed to processBlock.
         */
        private static int[] cipherKey = {};

        public VungleApiAdapter(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        final Class lookupClass(String name) {
            // The cheap hash comparison runs first, and with && the string is decoded and compared
            // only when the hash matches.
            if (name.hashCode() == -1807437245 && name.equals(decode(new int[]{}, 22).intern())) {
                return AdvertisementPresenter.class;
            }
            return super.lookupClass(name);
        }

        /**
         * This client class, rather than the one used by VungleViewAdapter, is the one that
         * findAppIdField scans.
         */
        @Override
        final Class apiClientClass() {
            return com.vungle.warren.network.VungleApiClient.class;
        }

        /**
         * Returns an empty but mutable map, so the handlers that VungleAdapterBase.createCallbacks
         * adds are this adapter's only handlers.
         */
        @Override
        final Map<String, Bridge.CallHandler> createCallbackMap() {
            HashMap<String, Bridge.CallHandler> hashMap = new HashMap<String, Bridge.CallHandler>();
            return hashMap;
        }

        // Each int holds two chars; blocks of four chars are run through the cipher.
        private static String decode(int[] encodedText, int length) {
            // Working block of four chars that is refilled and transformed on each pass of the
            // loop.
            char[] block = new char[4];
            // Each int holds two chars, so the output array is twice the number of ints. For
            // example, 6 ints give room for 12 chars.
            char[] result = new char[encodedText.length << 1];
            // Each call clones the key, so every call starts from the same key values.
            int[] key = (int[]) cipherKey.clone();
            // Each pass uses two ints, so the input must have an even number of ints, or
            // encodedText[next] runs past the end.
            for (int i = 0; i < encodedText.length; i += 2) {
                // The high 16 bits of the first int become the first char, and the cast on the
                // next line keeps its low 16 bits as the second.
                block[0] = (char) (encodedText[i] >> 16);
                block[1] = (char) encodedText[i];
                int next = i + 1;
                // The second int is split the same way into the third and fourth chars.
                block[2] = (char) (encodedText[next] >> 16);
                block[3] = (char) encodedText[next];
                // The transformed block goes back into the same four chars.
                BlowfishCipher.processBlock(block, key, false);
                // Int index i maps to char index 2*i. The ints at 2 and 3, for example, fill chars
                // 4 to 7.
                int position = i << 1;
                result[position] = block[0];
                result[position + 1] = block[1];
                result[position + 2] = block[2];
                result[position + 3] = block[3];
            }
            // Trims to the requested length, dropping unused chars at the end. For example, 12
            // decoded chars with length 10 keep only the first 10.
            return new String(result, 0, length);
        }
    }

    /**
     * Adapter for the publisher package of the SDK. It extends VungleBaseAdapter directly, so it
     * gives its own field lookup, class names and handlers, with no fallback to the warren base.
     */
    public static final class VunglePubAdapter
            extends VungleBaseAdapter {
        /**
         * Char table for decode. The slices used in this class run back to back from 0 up to 285.
         */
        private static char[] encoded = {};
        private static long decodeKey = 3213491915530500216L;

        public VunglePubAdapter(String name, IAgent agent) {
            super(name, agent);
        }

        /**
         * Same two-step lookup as the warren adapters, hash then equals, then index to class.
         */
        @Override
        final Class lookupClass(String name) {
            int index = -1;
            switch (name.hashCode()) {
                case -1586594172: {
                    if (name.equals(decode('\0', 73, 25).intern())) {
                        index = 2;
                    }
                    break;
                }
                case -1179092756: {
                    if (name.equals(decode('\ucafa', 64, 9).intern())) {
                        index = 1;
                    }
                    break;
                }
                case -1172071544: {
                    if (name.equals(decode('\0', 144, 25).intern())) {
                        index = 4;
                    }
                    break;
                }
                case -994784974: {
                    if (name.equals(decode('\0', 233, 39).intern())) {
                        index = 7;
                    }
                    break;
                }
                case 236294478: {
                    if (name.equals(decode('\u317b', 272, 13).intern())) {
                        index = 8;
                    }
                    break;
                }
                case 572770538: {
                    if (name.equals(decode('\0', 57, 7).intern())) {
                        index = 0;
                    }
                    break;
                }
                case 1555624034: {
                    if (name.equals(decode('\udd4c', 98, 46).intern())) {
                        index = 3;
                    }
                    break;
                }
                case 1797258576: {
                    if (name.equals(decode('\ub3ed', 215, 18).intern())) {
                        index = 6;
                    }
                    break;
                }
                case 1970146662: {
                    if (name.equals(decode('\uba7f', 169, 46).intern())) {
                        index = 5;
                    }
                    break;
                }
                default:
                    break;
            }
            // Cases 2 and 3, 4 and 5, and 6 and 7 each share a target, so two different names
            // resolve to the same activity class.
            switch (index) {
                case 0: {
                    return Factory.class;
                }
                case 1: {
                    return VunglePub.class;
                }
                case 2:
                case 3: {
                    return MraidFullScreenAdActivity.class;
                }
                case 4:
                case 5: {
                    return VideoFullScreenAdActivity.class;
                }
                case 6:
                case 7: {
                    return FlexViewAdActivity.class;
                }
                case 8: {
                    return com.vungle.publisher.EventListener.class;
                }
            }
            // There is no superclass fallback here, so an unmatched name gives null.
            return null;
        }

        /**
         * Registers three handlers: one returns the publisher singleton, one adds a listener to
         * it, and one wraps a publisher EventListener.
         */
        @Override
        final Map<String, Bridge.CallHandler> createCallbacks() {
            HashMap<String, Bridge.CallHandler> hashMap = new HashMap<String, Bridge.CallHandler>();
            // Ignores its arguments and only returns the singleton.
            hashMap.put(decode('\uff0b', 0, 20).intern(), new Bridge.CallHandler() {

                @Override
                public final Object handle(List<Object> list, AdRequestContext context) {
                    return getInstance();
                }
            });
            hashMap.put(decode('\0', 20, 16).intern(), new Bridge.CallHandler() {

                @Override
                public final Object handle(List<Object> list, AdRequestContext context) {
                    // Position 0 must be the VunglePub and position 1 must already be a
                    // PublisherEventListener. A plain EventListener in slot 1 fails the cast.
                    addEventListener((VunglePub) list.get(0), (PublisherEventListener) list.get(1));
                    return null;
                }
            });
            hashMap.put(decode('\uf344', 36, 21).intern(), new Bridge.CallHandler() {

                @Override
                public final Object handle(List<Object> list, AdRequestContext context) {
                    // A null listener is accepted. The wrapper then only reports events.
                    return new PublisherEventListener((com.vungle.publisher.EventListener) list.get(0), context);
                }
            });
            return hashMap;
        }

        /**
         * Takes the first static String field of VunglePub and returns its value.
         */
        @Override
        final String findAppIdField() {
            try {
                // get(null) reads a static field. If the field found is not static, get throws and
                // the catch below turns that into null.
                return (String) this.getAgent().getFirstFieldOfType(VunglePub.class, String.class).get(null);
            }
            catch (Throwable throwable) {
                // Any failure, whether no such field, no access or a wrong type, gives null.
                // getSdkVersion does not cache null, so the lookup runs again on its next call.
                return null;
            }
        }

        /**
         * Static helper used by the singleton handler.
         */
        static VunglePub getInstance() {
            return VunglePub.getInstance();
        }

        static void addEventListener(VunglePub pub, PublisherEventListener listener) {
            // The listener is wrapped in a one-element array to match addEventListeners' array
            // parameter.
            pub.addEventListeners(new com.vungle.publisher.EventListener[]{listener});
        }

        /**
         * Same slice-and-XOR scheme as in the other adapters.
         */
        private static String decode(char mask, int offset, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (int) (encoded[offset + i] ^ i * decodeKey ^ mask);
            }
            return new String(chars);
        }

        // Reports publisher SDK events before forwarding them to the wrapped listener.
        final class PublisherEventListener
                implements Supplier, com.vungle.publisher.EventListener {
            /**
             * Used only when byteKeys is null. Each table read in decodeString checks byteKeys
             * first.
             */
            private static short[] shortKeys;
            /**
             * Added to the length argument. Every call in this class passes -73, and -73 + 72
             * gives -1, so the length is always read from the table.
             */
            private static int bias = 72;
            private static byte[] byteKeys = {};
            /**
             * Added to the index argument to get a table position. For onAdEnd, -994836911 +
             * 994836911 gives position 0, and for onAdStart it gives 21.
             */
            private static int keyA = -994836911;
            /**
             * Added to charOffset to get the first char of the result.
             */
            private static int charBias = 2096211170;
            /**
             * The wrapped publisher listener. It may be null, and then calls are only reported.
             */
            private com.vungle.publisher.EventListener superListener;
            private VunglePubAdapter adapter;
            private AdRequestContext requestContext;

            /**
             * Captures the enclosing VunglePubAdapter and the request context for every later
             * report.
             */
            PublisherEventListener(com.vungle.publisher.EventListener eventListener, AdRequestContext context) {
                this.adapter = VunglePubAdapter.this;

                this.superListener = eventListener;
                this.requestContext = context;
            }

            @Override
            public final void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                // Reports both flags in order, then forwards them. The same report-then-forward
                // order holds in every callback below.
                this.adapter.dispatch(this, this.requestContext, decodeString(-73, (byte) 57, -2096211101, (short) 0, 994836911).intern(), wasSuccessfulView, wasCallToActionClicked);
                if (this.superListener != null) {
                    this.superListener.onAdEnd(wasSuccessfulView, wasCallToActionClicked);
                }
            }

            @Override
            public final void onAdStart() {
                this.adapter.dispatch(this, this.requestContext, decodeString(-73, (byte) -93, -2096211101, (short) 0, 994836932).intern());
                if (this.superListener != null) {
                    this.superListener.onAdStart();
                }
            }

            @Override
            public final void onAdUnavailable(String reason) {
                // The reason string is reported as received, including null.
                this.adapter.dispatch(this, this.requestContext, decodeString(-73, (byte) 21, -2096211101, (short) 0, 994836955).intern(), reason);
                if (this.superListener != null) {
                    this.superListener.onAdUnavailable(reason);
                }
            }

            @Override
            public final void onAdPlayableChanged(boolean isAdPlayable) {
                this.adapter.dispatch(this, this.requestContext, decodeString(-73, (byte) -84, -2096211101, (short) 0, 994836984).intern(), isAdPlayable);
                if (this.superListener != null) {
                    this.superListener.onAdPlayableChanged(isAdPlayable);
                }
            }

            @Override
            public final void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
                // All three values are reported in the order they are forwarded.
                this.adapter.dispatch(this, this.requestContext, decodeString(-73, (byte) -105, -2096211101, (short) 0, 994837017).intern(), isCompletedView, watchedMillis, videoDurationMillis);
                if (this.superListener != null) {
                    this.superListener.onVideoView(isCompletedView, watchedMillis, videoDurationMillis);
                }
            }

            /**
             * Returns the wrapped publisher listener.
             */
            @Override
            public final Object get() {
                return this.superListener;
            }

            // A length of -1 means the real length is read from the key tables.
            private static String decodeString(int length, byte xorKey, int charOffset, short delta, int index) {
                // Accumulates the output chars one at a time.
                StringBuilder sb = new StringBuilder();
                // With a length of -73 and a bias of 72, count is -1, which is the signal to read
                // the real length from the table.
                int count = length + bias;
                // Remembered so that the start position below skips the length entry.
                boolean fromTable = count == -1;
                if (fromTable) {
                    // byteKeys is preferred whenever it is non-null. shortKeys is read only
                    // otherwise.
                    if (byteKeys != null) {
                        // The length entry sits at keyA + index, so for onAdStart it is table
                        // entry 21. The byte cast can wrap the sum.
                        count = (byte) (byteKeys[keyA + index] + bias);
                    } else {
                        count = (short) (shortKeys[keyA + index] + bias);
                    }
                }
                // A zero or negative count gives an empty string.
                if (count > 0) {
                    // When the length comes from the table, this becomes start + count - 1. The
                    // loop then walks back from there to start + 1, reading count - 1 entries.
                    int position = index + count - 2 + keyA + (fromTable ? 1 : 0);
                    // The first char comes from the offsets alone and does not read the table.
                    char current = (char) (charOffset + charBias);
                    sb.append(current);
                    // Each pass adds one char, so the result has exactly count chars.
                    for (int i = 1; i < count; i++) {
                        short step;
                        // The same byte-or-short choice as for the length entry.
                        if (byteKeys != null) {
                            step = (byte) (byteKeys[position] + delta);
                        } else {
                            step = (short) (shortKeys[position] + delta);
                        }
                        // The table is walked backward.
                        position--;
                        // Each char is the previous one plus the XORed step. The compound
                        // assignment narrows the sum back to char.
                        current += step ^ xorKey;
                        sb.append(current);
                    }
                }
                // The string is built from the running sums.
                return sb.toString();
            }
        }
    }

    /**
     * Shared base for the warren adapters. It finds the identifier by scanning the API client
     * class named by the subclass, resolves the core SDK classes, and adds handlers for placement
     * and advertisement getters and for wrapping PlayAdCallback. Subclasses contribute
     * apiClientClass and createCallbackMap.
     */
    abstract static class VungleAdapterBase
            extends VungleBaseAdapter {
        /**
         * Char table for decode. The slices used in this class, including the two prefixes in
         * findAppIdField, run back to back from 0 up to 307.
         */
        private static char[] encoded = {};
        private static long decodeKey = -3530708084539003883L;

        /**
         * A null placement counts as not incentivized, so the handler returns false rather than
         * failing.
         */
        private static boolean isIncentivized(Placement placement) {
            boolean incentivized = placement != null && placement.isIncentivized();
            return incentivized;
        }

        /**
         * Returns null for a null advertisement instead of throwing.
         */
        static String getAdMarketId(Advertisement advertisement) {
            if (advertisement == null) {
                return null;
            }
            return advertisement.getAdMarketId();
        }

        static String getCampaign(Advertisement advertisement) {
            if (advertisement != null) {
                return advertisement.getCampaign();
            }
            return null;
        }

        /**
         * Returns the advertisement's map of downloadable URLs, or null for a null advertisement.
         */
        static Map getDownloadableUrls(Advertisement advertisement) {
            if (advertisement == null) {
                return null;
            }
            Map<String, String> downloadableUrls = advertisement.getDownloadableUrls();
            return downloadableUrls;
        }

        /**
         * Names the client class whose static fields findAppIdField scans.
         */
        abstract Class apiClientClass();
        /**
         * The subclass's handlers. The returned map must be mutable because createCallbacks adds
         * to it.
         */
        abstract Map<String, Bridge.CallHandler> createCallbackMap();

        VungleAdapterBase(String name, IAgent agent) {
            super(name, agent);
        }

        /**
         * Returns the first static, non-final String field whose value starts with either of two
         * prefixes. It returns null when none matches or when any read fails.
         */
        @Override
        final String findAppIdField() {
            // The concrete subclass picks which client class is scanned.
            Class clientClass = this.apiClientClass();
            // The filter keeps only fields that are of type String, static and not final.
            ClassFilter fieldDef = this.getAgent().createFieldDefBuilder().setTargetClass(String.class).requireStatic().excludeFinal().build();
            // The field order here decides which match wins when more than one field matches.
            List<Field> fields = this.getAgent().getFields(clientClass, fieldDef);
            try {
                for (Field field : fields) {
                    // get(null) is enough because the filter admits only static fields.
                    String value = (String) field.get(null);
                    // A field holding null makes startsWith throw. The catch below then ends the
                    // whole scan with null, even if a later field would have matched.
                    if (value.startsWith(decode('\0', 0, 12).intern()) || value.startsWith(decode('\ufe74', 12, 11).intern())) {
                        return value;
                    }
                }
            }
            catch (Exception exception) {
                // unreadable fields mean no id is found
            }
            // Reached when no field matched or when a read threw.
            return null;
        }

        /**
         * Not final, so the warren subclasses can check their own names first and fall back here.
         * An unmatched name gives null.
         */
        @Override
        Class lookupClass(String name) {
            int index = -1;
            switch (name.hashCode()) {
                case -1850654380: {
                    if (name.equals(decode('\u0db7', 192, 6).intern())) {
                        index = 9;
                    }
                    break;
                }
                case -1738296854: {
                    if (name.equals(decode('\uab6c', 212, 16).intern())) {
                        index = 11;
                    }
                    break;
                }
                case -1721428911: {
                    if (name.equals(decode('\0', 23, 6).intern())) {
                        index = 0;
                    }
                    break;
                }
                case -899612152: {
                    if (name.equals(decode('\0', 99, 42).intern())) {
                        index = 4;
                    }
                    break;
                }
                case -498060603: {
                    if (name.equals(decode('\0', 154, 9).intern())) {
                        index = 6;
                    }
                    break;
                }
                case 505165239: {
                    if (name.equals(decode('\u51f8', 78, 21).intern())) {
                        index = 3;
                    }
                    break;
                }
                case 670892517: {
                    if (name.equals(decode('\0', 141, 13).intern())) {
                        index = 5;
                    }
                    break;
                }
                case 1033471823: {
                    if (name.equals(decode('\u0cf3', 43, 35).intern())) {
                        index = 2;
                    }
                    break;
                }
                case 1205766784: {
                    if (name.equals(decode('\u4925', 29, 14).intern())) {
                        index = 1;
                    }
                    break;
                }
                case 1208038126: {
                    if (name.equals(decode('\0', 163, 15).intern())) {
                        index = 7;
                    }
                    break;
                }
                case 1230133745: {
                    if (name.equals(decode('\u77d7', 178, 14).intern())) {
                        index = 8;
                    }
                    break;
                }
                case 1777696764: {
                    if (name.equals(decode('\0', 198, 14).intern())) {
                        index = 10;
                    }
                    break;
                }
                default:
                    break;
            }
            // Cases 1 and 2, and 3 and 4, each share a target, so two names resolve to one
            // activity class.
            switch (index) {
                case 0: {
                    return Vungle.class;
                }
                case 1:
                case 2: {
                    return VungleActivity.class;
                }
                case 3:
                case 4: {
                    return VungleWebViewActivity.class;
                }
                case 5: {
                    return Advertisement.class;
                }
                case 6: {
                    return Placement.class;
                }
                case 7: {
                    return VungleWebClient.class;
                }
                case 8: {
                    return WebAdPresenter.class;
                }
                case 9: {
                    return Report.class;
                }
                case 10: {
                    return PlayAdCallback.class;
                }
                case 11: {
                    return PlayAdCallbackWrapper.class;
                }
            }
            // There is no further fallback. Callers must handle null for unknown names.
            return null;
        }

        /**
         * Starts from the subclass's handlers and adds five shared ones. HashMap.put replaces any
         * existing entry, so a subclass key equal to one of these is overwritten.
         */
        @Override
        final Map<String, Bridge.CallHandler> createCallbacks() {
            // The subclass map is filled in place and returned, rather than copied.
            Map<String, Bridge.CallHandler> map = this.createCallbackMap();
            // The incentive flag is returned autoboxed, false for a null placement.
            map.put(decode('\u8d5d', 228, 14).intern(), new Bridge.CallHandler() {

                @Override
                public final Object handle(List<Object> list, AdRequestContext context) {
                    // Position 0 must be a Placement or null.
                    return isIncentivized((Placement) list.get(0));
                }
            });
            map.put(decode('\0', 242, 13).intern(), new Bridge.CallHandler() {

                @Override
                public final Object handle(List<Object> list, AdRequestContext context) {
                    return getAdMarketId((Advertisement) list.get(0));
                }
            });
            map.put(decode('\0', 255, 11).intern(), new Bridge.CallHandler() {

                @Override
                public final Object handle(List<Object> list, AdRequestContext context) {
                    return getCampaign((Advertisement) list.get(0));
                }
            });
            map.put(decode('\0', 266, 19).intern(), new Bridge.CallHandler() {

                @Override
                public final Object handle(List<Object> list, AdRequestContext context) {
                    return getDownloadableUrls((Advertisement) list.get(0));
                }
            });
            map.put(decode('\uf6dc', 285, 22).intern(), new Bridge.CallHandler() {

                @Override
                public final Object handle(List<Object> list, AdRequestContext context) {
                    return new PlayAdCallbackWrapper((PlayAdCallback) list.get(0), context);
                }
            });
            // The same map object the subclass created, now with the shared handlers added.
            return map;
        }

        /**
         * Same slice-and-XOR scheme as the other decode helpers, with this class's table and key.
         */
        private static String decode(char mask, int offset, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (int) (encoded[offset + i] ^ i * decodeKey ^ mask);
            }
            return new String(chars);
        }

        // Reports each playback callback before forwarding it to the wrapped callback.
        class PlayAdCallbackWrapper
                implements Supplier, PlayAdCallback {
            /**
             * Key for this wrapper's own decodeString, shadowing the base key.
             */
            private static long decodeKey = -6442370068509132588L;
            /**
             * The wrapped SDK callback. It may be null, and then calls are only reported.
             */
            private PlayAdCallback superCallback;
            /**
             * Typed as the abstract base, so the reports go to whichever concrete warren adapter
             * created the wrapper.
             */
            private VungleAdapterBase adapter;
            private AdRequestContext requestContext;

            /**
             * Built by the last shared handler in createCallbacks, which gets the callback from
             * position 0.
             */
            PlayAdCallbackWrapper(PlayAdCallback playAdCallback, AdRequestContext context) {
                this.adapter = VungleAdapterBase.this;
                this.superCallback = playAdCallback;
                this.requestContext = context;
            }

            /**
             * Passes the throwable itself to dispatch, unlike EventListenerWrapper.onError, which
             * passes only the message.
             */
            public void onError(String placementId, Throwable throwable) {
                this.adapter.dispatch(this, this.requestContext, decodeString("").intern(), placementId, throwable);
                if (this.superCallback != null) {
                    this.superCallback.onError(placementId, throwable);
                }
            }

            @Override
            public void onAdEnd(String placementId) {
                this.adapter.dispatch(this, this.requestContext, decodeString("").intern(), placementId);
                if (this.superCallback != null) {
                    this.superCallback.onAdEnd(placementId);
                }
            }

            @Override
            public void onAdStart(String placementId) {
                this.adapter.dispatch(this, this.requestContext, decodeString("").intern(), placementId);
                if (this.superCallback != null) {
                    this.superCallback.onAdStart(placementId);
                }
            }

            @Override
            public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
                // The completion and click flags are boxed for the report and forwarded as
                // primitives.
                this.adapter.dispatch(this, this.requestContext, decodeString("").intern(), placementId, Boolean.valueOf(completed), Boolean.valueOf(isCTAClicked));
                if (this.superCallback != null) {
                    this.superCallback.onAdEnd(placementId, completed, isCTAClicked);
                }
            }

            @Override
            public void onError(String placementId, VungleException vungleException) {
                this.adapter.dispatch(this, this.requestContext, decodeString("").intern(), placementId, vungleException);
                if (this.superCallback != null) {
                    this.superCallback.onError(placementId, vungleException);
                }
            }

            @Override
            public void onAdViewed(String placementId) {
                this.adapter.dispatch(this, this.requestContext, decodeString("").intern(), placementId);
                if (this.superCallback != null) {
                    this.superCallback.onAdViewed(placementId);
                }
            }

            @Override
            public void onAdClick(String placementId) {
                this.adapter.dispatch(this, this.requestContext, decodeString("").intern(), placementId);
                if (this.superCallback != null) {
                    this.superCallback.onAdClick(placementId);
                }
            }

            @Override
            public void onAdRewarded(String placementId) {
                this.adapter.dispatch(this, this.requestContext, decodeString("").intern(), placementId);
                if (this.superCallback != null) {
                    this.superCallback.onAdRewarded(placementId);
                }
            }

            @Override
            public void onAdLeftApplication(String placementId) {
                this.adapter.dispatch(this, this.requestContext, decodeString("").intern(), placementId);
                if (this.superCallback != null) {
                    this.superCallback.onAdLeftApplication(placementId);
                }
            }

            /**
             * Returns the wrapped callback, which may be null.
             */
            @Override
            public final Object get() {
                return this.superCallback;
            }

            /**
             * The first char is a seed and the output is one char shorter, the same as
             * VungleBaseAdapter.decodeString but with this class's key.
             */
            private static String decodeString(String encodedText) {
                char[] chars = encodedText != null ? encodedText.toCharArray() : null;
                char seed = chars[0];
                char[] result = new char[chars.length - 1];
                for (int i = 1; i < chars.length; ++i) {
                    result[i - 1] = (char) (int) (chars[i] ^ i * seed ^ decodeKey);
                }
                return new String(result);
            }
        }

    }

}
