/*
 * Implements the SDK's public entry points as one lazily created singleton. The initialize
 * overloads go through startInternal, which fills in a default config and passes its values to
 * startSdk. startSdk checks state and arguments, then either looks up an identifier asynchronously
 * and re-enters itself, or posts a StartSdkTask to a background thread. The initialized,
 * initializing and stopped flags are guarded by the instance lock and decide whether user id, tag,
 * purchase and ad calls do anything. stopSdk tears down the collaborators and sets stopped, and no
 * code here clears it again. Log texts and store keys come from decodeString, which reads a char
 * table loaded by the static initializer.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecLogLevel;
import com.dralatec.traceback.DralatecSdkConfigListener;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.UidReadyCallback;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Singleton implementation of the traceback SDK entry points.
 */
public class SdkInitializer extends DralatecTraceback{
    // Encoded string table and key read by decodeString
    private static long stringKey;
    /**
     * decodeString reads slices of this table by offset and length, so every offset plus length
     * used in this class must stay within the 1690 chars copied in by loadStrings.
     */
    private static char[] stringData;

    static {
        // Runs when the class is initialized, before getInstance can hand out an instance, so
        // every decodeString call finds the table filled.
        loadStrings();
    }

    /**
     * Set only by markInitialized; public calls check it and are refused until it is true.
     */
    private boolean initialized = false;
    /**
     * Set true in startSdk only after all argument checks pass; startInternal then ignores
     * repeated initialize calls.
     */
    private boolean initializing = false;
    /**
     * Set by stopSdk and never reset here, so once stopped, initialize and most event methods only
     * log an error.
     */
    private boolean stopped = false;
    /**
     * Copied from the config each time startSdk runs; isAdsAllowed reads it without taking the
     * lock.
     */
    boolean liveEventsLogEnabled;
    /**
     * Written only through setUserConsentFlag and read through hasUserConsent; the public
     * setUserConsent writes to the user id store instead.
     */
    private boolean userConsent = false;
    /**
     * Can be changed through setTestMode only while the SDK is neither stopped nor initialized.
     */
    boolean testMode = false;
    private boolean enabled = true;
    private DralatecLogLevel logLevel = DralatecLogLevel.INFO;

    /**
     * Assigned once under the class lock in getInstance and never reassigned.
     */
    private static SdkInitializer instance = null;

    /**
     * stopSdk and the ad reporter getters dereference these fields after checking only the flags,
     * so they must be set before markInitialized runs.
     */
    Context context;
    Cache cache;
    PlatformCore platformCore;
    AdController2 advertisingManager;
    Session keyValueStore;
    ContentLoader sessionStore;
    DralatecAdsCustomData adsCustomData;
    AdListener adListener;
    ConnectorStatusListener connectorStatusListener;

    /**
     * Cleared to null by stopSdk after it is unregistered; the null check there lets a stop
     * succeed when no listener was ever set.
     */
    AdEvent eventListener;
    /**
     * Created on first use by getCrossPromotionHandler, and only once context is set.
     */
    private AdEventReporter crossPromotionHandler = null;
    /**
     * Created on first use by getAdReporter from the advertising manager's event sender.
     */
    private AdEventSender adReporter = null;
    /**
     * Holds the current user id text, its dirty flag, the consent flag and the overridden country
     * code.
     */
    private StateHolder userIdStore = new StateHolder();
    final SettingsIdentity settingsIdentity = new SettingsIdentity();
    Affix adTracker = new Affix();
    AnalyticsInitializer networkMonitor;

    DralatecSdkConfigListener sdkConfigListener;
    DralatecInitListener initListener;

    /**
     * Creation happens under the class lock, so concurrent first callers share a single instance;
     * the unlocked read on return is fine because instance is never reassigned once set.
     */
    public static SdkInitializer getInstance() {
        synchronized (SdkInitializer.class) {
            if (instance == null) instance = new SdkInitializer();
        }

        return instance;
    }

    private SdkInitializer() {}

    @Override
    public void initialize(Application application, String key) {
        // The Application variants pass a null activity on to Registry.attach.
        startInternal(application,null, key, null);
    }

    @Override
    public void initialize(Application application, String key, DralatecConfig config) {
        startInternal(application, null, key, config);
    }

    @Override
    public void initialize(Activity activity, String key) {
        // The Activity variants take the Application from the activity and also pass the activity
        // itself on.
        startInternal(activity.getApplication(), activity, key, null);
    }

    @Override
    public void initialize(Activity activity, String key, DralatecConfig config) {
        startInternal(activity.getApplication(), activity, key, config);
    }

    private void startInternal(Application application, Activity activity, String key, DralatecConfig config) {
        // A default config is built so that the getters below never run on null.
        if (config == null) {
            config = new DralatecConfig.Builder().build();
        }

        // A call made while a start is already in progress returns here, before the listeners
        // below are replaced, so the first caller's listeners stay in place.
        if (isInitializing()) {
            TraceLogger.debugBasic(decodeString('\0', 0, 9).intern(), decodeString('\0', 9, 41).intern());
            return;
        }

        initListener = config.getInitListener();
        sdkConfigListener = config.getSdkConfigListener();

        // missingId is the inverse of isUserIdSet: a config with no user id gives missingId true,
        // which sends startSdk to the asynchronous id lookup.
        startSdk(application,
                 activity,
                 key,
                 config.getUserId(),
                 !config.isUserIdSet(),
                 config.isTestMode(),
                 config.isCollectAdvertisingId(),
                 config.shouldValidateVersions(),
                 config.shouldSendAttributionData(),
                 config.shouldLoadConnectorsAfterConfig(),
                 config.isLiveEventsLogEnabled(),
                 config.getLogLevel());
    }

    private void startSdk(Application application, Activity activity, String key, String userId, boolean missingId,
                          boolean testMode, boolean collectAdId, boolean validateVersions,
                          boolean sendAttributionData, boolean loadConnectorsAfterConfig,
                          boolean isLiveEventsLogEnabled, DralatecLogLevel logLevel) {
        String tag = decodeString('\0', 0, 9).intern();
        liveEventsLogEnabled = isLiveEventsLogEnabled;
        // Each rejection below posts a failed InitFinishedNotifier to the main thread and returns
        // without touching the initializing flag. The checks run in order: stopped, already
        // initialized, no id and no ad id collection, id set but empty, then empty key.
        if (isStopped()) {
            TraceLogger.errorLeveled(tag, decodeString('\0', 50, 48).intern());
            ThreadUtils.runOnMainThread(new InitFinishedNotifier(this, false));
            return;
        }

        if (isInitialized()) {
            TraceLogger.debugBasic(tag, decodeString('\ufa4d', 98, 39).intern());
            ThreadUtils.runOnMainThread(new InitFinishedNotifier(this, false));
            return;
        }

        // With no user id, collectAdId decides the path: false fails here, and true continues to
        // the id lookup further down.
        if (missingId && !collectAdId) {
            TraceLogger.errorLeveled(tag, decodeString('\u7344', 137, 80).intern());
            ThreadUtils.runOnMainThread(new InitFinishedNotifier(this, false));
            return;
        }

        // Catches a config that marked the user id as set but gave a null or empty value.
        if (TextUtils.isEmpty(userId) && !missingId) {
            TraceLogger.errorLeveled(tag, decodeString('\uf06b', 217, 51).intern());
            ThreadUtils.runOnMainThread(new InitFinishedNotifier(this, false));
            return;
        }

        if (TextUtils.isEmpty(key)) {
            TraceLogger.errorLeveled(tag, decodeString('\0', 268, 49).intern());
            ThreadUtils.runOnMainThread(new InitFinishedNotifier(this, false));
            return;
        }

        // Set only after every check has passed; on the asynchronous path it stays true while the
        // id lookup runs, so a second initialize is ignored during that time.
        setInitializing(true);

        // The call from onUidReady runs through these three attach and register steps a second
        // time.
        Registry.getInstance().attach(application, activity);

        FrameCallbackManager.getInstance().register();
        OverlayManager.getInstance().attachOverlay();

        if (missingId) {
            getUserIdStore().setDirty(missingId);
            // The callback re-enters startSdk with missingId false, so the empty-id check applies
            // to the looked-up value. For example, a null or empty uid fails there and posts a
            // failed init notification.
            getGAIDWithFallbackAsync(application.getApplicationContext(), new UidReadyCallback() {
                @Override
                public void onUidReady(String uid) {
                    startSdk(application, activity, key, uid, false, testMode, collectAdId, validateVersions,
                             sendAttributionData, loadConnectorsAfterConfig, isLiveEventsLogEnabled, logLevel);
                }
            });
            return;
        }

        // The rest of startup runs on a background thread, and the user id has been resolved by
        // this point.
        ThreadUtils.postToBackgroundThread(new StartSdkTask(this, logLevel, key, application, testMode, activity,
                collectAdId, validateVersions, sendAttributionData, loadConnectorsAfterConfig, userId));
    }

    synchronized StateHolder getUserIdStore() {
        return userIdStore;
    }

    @Override
    public synchronized void shutdown() {
        // Passes false, so stopSdk queues a final event to platformCore before stopping it.
        stopSdk(false);
    }

    /**
     * Passes the user's consent flag to the user id store.
     */
    @Override
    public void setUserConsent(boolean consent) {
        // Runs without checking the flags, so consent can be set before initialize and after stop.
        getUserIdStore().setEnabled(consent);
    }

    @Override
    public void getGAIDWithFallbackAsync(Context context, UidReadyCallback uidReadyCallback) {
        // Starts a new thread on every call; UidReadyNotifier delivers the result through the
        // callback.
        new Thread(new UidReadyNotifier(context, uidReadyCallback)).start();
    }

    @Override
    public void onInAppPurchaseCompleted(String sku, double price, String currency) {
        // Stopped and not-initialized both log the same message and drop the purchase.
        if (isStopped()) {
            TraceLogger.errorLeveled(decodeString('\0', 0, 9).intern(), decodeString('\0', 1477, 64).intern());
            return;
        }

        if (!isInitialized()) {
            TraceLogger.errorLeveled(decodeString('\0', 0, 9).intern(), decodeString('\0', 1477, 64).intern());
            return;
        }

        EventSender.sendEvent(sku, price, currency, platformCore);
    }

    /**
     * Called to notify the SDK there is an Ad that's displayed of cross promotion type.
     *
     * @param placement AD placement name.
     */
    @Override
    public void onCrossPromotionAdDisplayed(Object adObject, Advertising.AdType adType, String placement) {
        // Stays null while context is unset, so these cross-promotion calls are silently dropped
        // until then; they do not check the stopped flag.
        AdEventReporter crossPromotionHandler = getCrossPromotionHandler();

        if (crossPromotionHandler != null) {
            crossPromotionHandler.reportShown(adObject, adType, placement);
        }
    }

    /**
     * Called to notify the SDK there is an Ad click of cross promotion type.
     *
     * @param placement AD placement name.
     */
    @Override
    public void onCrossPromotionAdClicked(Object adObject, Advertising.AdType adType, String placement) {
        AdEventReporter crossPromotionCollector = getCrossPromotionHandler();

        if (crossPromotionCollector != null) {
            crossPromotionCollector.reportProcessed(adObject, adType, placement);
        }
    }

    /**
     * Called to notify the SDK there is an Ad close event of cross promotion type.
     *
     * @param placement AD placement name.
     */
    @Override
    public void onCrossPromotionAdClosed(Object adObject, Advertising.AdType adType, String placement) {
        AdEventReporter crossPromotionHandler = getCrossPromotionHandler();

        if (crossPromotionHandler != null) {
            crossPromotionHandler.reportClosed(adObject, adType, placement);
        }
    }

    /**
     * Runs under the instance lock, so it cannot interleave with the other synchronized state
     * methods. Any exception is logged instead of thrown.
     */
    synchronized void stopSdk(boolean notifyCore) {
        try {
            if (isStopped()) {
                TraceLogger.errorLeveled(decodeString('\0', 0, 9).intern(), decodeString('\u8455', 317, 37).intern());
                return;
            }

            if (!isInitialized()) {
                TraceLogger.errorLeveled(decodeString('\0', 0, 9).intern(), decodeString('\0', 354, 60).intern());
                return;
            }

            // A stop started from shutdown queues this event to the core; a call with notifyCore
            // true skips it.
            if (!notifyCore) platformCore.queueEvent(decodeString('\0', 414, 11).intern(), new JSONObject());

            TraceLogger.debugBasic(decodeString('\0', 0, 9).intern(),
                    decodeString('\0', 425, 38).intern() + notifyCore);
            // Set before the teardown steps, so if one of them throws, the SDK still reads as
            // stopped while the later steps are skipped.
            stopped = true;
            RemoteSettings.getInstance().reset();

            Storage.forContext(context).close();
            advertisingManager.stop();
            cache.start();
            platformCore.stop();

            // The listener steps after this return only apply when a listener was registered.
            if (eventListener == null) return;

            BroadcastEventBus.unregisterEvent(context, eventListener);
            Registry.getInstance().removeCallback(eventListener);
            eventListener.pause(Registry.getInstance().getCurrentActivity());
            eventListener = null;
        } catch (Exception e) {
            ErrorReporter.logWithCaller(decodeString('\0', 0, 9).intern(), decodeString('\ub4f7', 463, 19).intern(),
                    e, true, false, true);
        }
    }

    public final synchronized boolean isStopped() {
        return stopped;
    }

    @Override
    public void changeUserId(String userId) {
        // changeUserId compares the new id with the stored one. For example, if the stored id is
        // "a" and "a" is passed again, nothing is flushed and no report is started, but
        // applyUserId still saves the settings.
        try {
            if (!isValidUserId(userId)) return;

            boolean userIdChanged = !userId.equals(getUserIdStore().getText());
            boolean inForeground = Registry.getInstance().isAppInForeground();
            if (userIdChanged && inForeground) {
                // Flushes pending events while the old id is still stored, before applyUserId
                // overwrites it.
                platformCore.sendPendingEvents();
            }

            applyUserId(context, userId, userIdChanged, true, inForeground);
        } catch (Exception e) {
            ErrorReporter.logWithCaller(decodeString('\0', 0, 9).intern(),
                    decodeString('\0', 482, 21).intern() + userId, e, true, false, true);
        }
    }

    @Override
    public void addExtraUserId(final String extraUserId) {
        if (!isValidUserId(extraUserId)) return;

        // The key pairs the current user id with the extra id. A non-null stored value means this
        // pair has already been sent, so each extra id is sent once per user id.
        final String key = getUserIdStore().getText() + decodeString('\u898b', 1541, 16).intern() + extraUserId;
        keyValueStore.getValueAsync(key, new Session.StringCallback() {
            @Override
            public void onResult(String result) {
                if (result != null) return;

                MessageSender.sendMessage(extraUserId, platformCore);
                keyValueStore.putAsync(key, extraUserId);
            }
        });
    }

    /**
     * Shared guard for the user id methods: it logs and refuses when the SDK is stopped, not
     * initialized, or the id is null or empty.
     */
    private boolean isValidUserId(String userId) {
        if (isStopped()) {
            TraceLogger.errorLeveled(decodeString('\0', 0, 9).intern(), decodeString('\u5ccf', 503, 52).intern());
            return false;
        }

        if (!isInitialized()) {
            TraceLogger.errorLeveled(decodeString('\0', 0, 9).intern(), decodeString('\uc724', 555, 65).intern());
            return false;
        }

        if (TextUtils.isEmpty(userId)) {
            TraceLogger.errorLeveled(decodeString('\0', 0, 9).intern(), decodeString('\u9259', 620, 34).intern());
            return false;
        }
        return true;
    }

    void applyUserId(Context context, String userId, boolean userIdChanged, boolean notify, boolean inForeground) {
        // The old id is captured before the overwrite so SendReportTask can receive it.
        String oldId = getUserIdStore().getText();
        getUserIdStore().setText(userId);

        // These branches only choose a log message; the id is stored and saved whichever branch
        // runs, even a null id.
        if (userId == null) {
            TraceLogger.errorLeveled(decodeString('\0', 0, 9).intern(), decodeString('\u3624', 654, 93).intern());
        } else if (userId.equals(decodeString('\u1acb', 747, 17).intern())) {
            TraceLogger.errorLeveled(decodeString('\0', 0, 9).intern(),
                    decodeString('\0', 764, 40).intern() + userId + decodeString('\u8992', 804, 77).intern());
        } else if (!userId.matches(decodeString('\ufe19', 881, 17).intern())) {
            TraceLogger.errorLeveled(decodeString('\0', 0, 9).intern(),
                    decodeString('\u2df3', 898, 15).intern() + userId + decodeString('\uaa86', 913, 128).intern());
        } else {
            // Reached only when the id passed the equality and pattern checks above; logged at
            // forced info level.
            TraceLogger.infoForced(decodeString('\0', 0, 9).intern(), decodeString('\u06ff', 1041, 24).intern() + userId);
        }

        // Write new user id
        RemoteSettings.getInstance().saveState(context, getUserIdStore());

        // Report only when the user id was changed
        if (userIdChanged) advertisingManager.start(context, new SendReportTask(this, notify, oldId, inForeground));
    }

    /**
     * Set test mode
     *
     * @param testMode true / false
     */
    public final synchronized void setTestMode(boolean testMode) {
        // Test mode can only change before initialization; stopped and initialized calls are
        // refused with different messages.
        if (isStopped()) {
            TraceLogger.errorLeveled(decodeString('\0', 0, 9).intern(), decodeString('\0', 1184, 60).intern());
            return;
        }

        if (isInitialized()) {
            TraceLogger.errorLeveled(decodeString('\0', 0, 9).intern(), decodeString('\u9b51', 1244, 48).intern());
            return;
        }

        this.testMode = testMode;
    }

    /**
     * Checks if SDK is running in test mode
     */
    public final synchronized boolean isTestMode() {
        return testMode;
    }

    private synchronized void setUserConsentFlag(boolean value) {
        userConsent = value;
    }

    /**
     * This function gets the current log level.
     *
     * @return The current log level. @see DralatecLogLevel for more info.
     */
    public final synchronized DralatecLogLevel getLogLevel() {
        return logLevel;
    }

    /**
     * This function sets the current log level. @see DralatecLogLevel for more info.
     *
     * @param logLevel The new log level. @see DralatecLogLevel for more info.
     */
    synchronized void setLogLevel(DralatecLogLevel logLevel) {
        this.logLevel = logLevel;
    }

    final synchronized boolean hasUserConsent() {
        return userConsent;
    }

    /**
     * This function gets the current SDK enabled status.
     */
    public final synchronized boolean isEnabled() {
        return enabled;
    }

    /**
     * This function enables and disables the SDK.
     *
     * @param enabled Flag value that indicates if enabled or not.
     */
    public final synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private synchronized boolean isInitialized() {
        return initialized;
    }

    /**
     * The only place initialized becomes true; nothing here resets initializing when it does.
     */
    final synchronized void markInitialized() {
        this.initialized = true;
    }

    private synchronized boolean isInitializing() {
        return initializing;
    }

    synchronized void setInitializing(boolean initializing) {
        this.initializing = initializing;
    }

    // Ads are allowed when live events logging is on or the current config enables them
    final boolean isAdsAllowed() {
        // When live events logging is on, the expression short-circuits and the config's isEnabled
        // is not consulted, though the config is still fetched.
        RemoteConfig config = RemoteSettings.getInstance().getConfig();
        return liveEventsLogEnabled || config.isEnabled();
    }

    /**
     * Lazily created under the lock, so concurrent callers get the same reporter;
     * advertisingManager must already be set.
     */
    private synchronized AdEventSender getAdReporter() {
        if (adReporter == null) {
            adReporter = new AdEventSender(advertisingManager.getEventSender());
        }
        return adReporter;
    }

    /**
     * A stopped SDK logs at error level, while the other rejections log only at debug. For
     * example, a null or UNKNOWN ad type is refused and its value is appended to the message.
     */
    private boolean validateAdEvent(String placement, Advertising.AdType adType) {
        if (isStopped()) {
            TraceLogger.errorLeveled(decodeString('\0', 0, 9).intern(), decodeString('\0', 1557, 48).intern());
            return false;
        }

        if (!isInitialized()) {
            TraceLogger.debugBasic(decodeString('\0', 0, 9).intern(), decodeString('\0', 1605, 35).intern());
            return false;
        }

        if (TextUtils.isEmpty(placement)) {
            TraceLogger.debugBasic(decodeString('\0', 0, 9).intern(), decodeString('\0', 1640, 34).intern());
            return false;
        }

        if (adType == null || adType == Advertising.AdType.UNKNOWN) {
            TraceLogger.debugBasic(decodeString('\0', 0, 9).intern(), decodeString('\ucc4e', 1674, 16).intern() + adType);
            return false;
        }

        return true;
    }

    /**
     * Add tags
     *
     * @param tags List of strings
     */
    @Override
    public synchronized void addTags(List<String> tags) {
        // Both flags are checked under the same lock that stopSdk holds, so tags cannot be sent
        // while a stop is running.
        if (isStopped() || !isInitialized()) {
            TraceLogger.errorLeveled(decodeString('\0', 0, 9).intern(), decodeString('\0', 1382, 46).intern());
            return;
        }

        ChunkedSender.sendInChunks(tags, platformCore);
    }

    /**
     * Remove tags
     *
     * @param tags List of strings
     */
    @Override
    public synchronized void removeTags(List<String> tags) {
        if (isStopped() || !isInitialized()) {
            TraceLogger.errorLeveled(decodeString('\0', 0, 9).intern(), decodeString('\0', 1428, 49).intern());
            return;
        }

        ChunkedSender.sendList(tags, platformCore);
    }

    @Override
    public void onAdDisplayed(String placement, Advertising.AdType adType, JSONObject metadata){
        // Each ad callback sends the event only after validateAdEvent passes; a refused event is
        // dropped after its log line.
        if (validateAdEvent(placement, adType)) {
            getAdReporter().trackAdShown(placement, adType, metadata);
        }
    }

    @Override
    public void onAdClicked(String placement, Advertising.AdType adType, JSONObject metadata){
        if (validateAdEvent(placement, adType)) {
            getAdReporter().trackAdClicked(placement, adType, metadata);
        }
    }

    @Override
    public void onVideoCompleted(String placement, Advertising.AdType adType, JSONObject metadata) {
        if (validateAdEvent(placement, adType)) {
            getAdReporter().trackVideoCompleted(placement, adType, metadata);
        }
    }

    @Override
    public void onAdClosed(String placement, Advertising.AdType adType, JSONObject metadata) {
        if (validateAdEvent(placement, adType)) {
            getAdReporter().trackAdClosed(placement, adType, metadata);
        }
    }


    @Override
    public void setAdsCustomData(DralatecAdsCustomData adsCustomData) {
        // Stored without any state check, so it can be set before initialize.
        this.adsCustomData = adsCustomData;
    }

    /**
     * Sets the listener for Ad related callbacks.
     *
     * @param adListener Listener object used to receive Ad related callbacks
     */
    @Override
    public void setAdListener(AdListener adListener) {
        // A listener passed after stop is not stored; the previous reference is kept.
        if (!isStopped()) {
            this.adListener = adListener;
        } else {
            TraceLogger.errorLeveled(decodeString('\0', 0, 9).intern(), decodeString('\0', 1329, 53).intern());
        }
    }

    /**
     * Set connector status listener.
     *
     * @param connectorStatusListener The connector status listener for receiving callbacks.
     */
    @Override
    public void setConnectorStatusListener(ConnectorStatusListener connectorStatusListener) {
        this.connectorStatusListener = connectorStatusListener;
    }

    /**
     * Overrides the country code kept in the user id store.
     *
     * @param countryCode country code
     */
    @Override
    public void overrideCountryCode(String countryCode) {
        // The country code is stored through the user id store's setUrl, with no validation or
        // state check.
        getUserIdStore().setUrl(countryCode);
    }

    /**
     * Once created, it is kept after stop because nothing clears it.
     */
    private synchronized AdEventReporter getCrossPromotionHandler() {
        if (crossPromotionHandler == null && context != null) {
            crossPromotionHandler = new AdEventReporter(advertisingManager.getEventSender());
        }
        return crossPromotionHandler;
    }

    public final void trackEvent(String eventId) {
        // trackEvent sets the tracker's prefix and trackAction sets its suffix; neither checks the
        // flags.
        adTracker.setPrefix(eventId);
    }

    public final void trackAction(String actionId) {
        adTracker.setSuffix(actionId);
    }

    /**
     * These static helpers take the instance as a parameter and schedule its notifier or register
     * its config callback.
     */
    static void postMainThreadCallback(SdkInitializer initializer) {
        ThreadUtils.runOnMainThread(new ConfiguredNotifier(initializer));
    }

    static void addConfigCallback(SdkInitializer initializer) {
        RemoteSettings.getInstance().addStateCallback(new ConfigCallback(initializer));
    }

    // Moves a single stored value from the key value store into a separate store
    static void moveStoredValue(SdkInitializer initializer, Context context) {
        // The value is copied into the target store before it is removed from the source. If the
        // copy throws, the value stays in the source store; an empty value means nothing moves.
        String value = initializer.keyValueStore.getValue(decodeString('\0', 1065, 10).intern());
        if (TextUtils.isEmpty(value)) {
            return;
        }
        new Session(context, decodeString('\u0577', 1075, 25).intern(), decodeString('\0', 1100, 24).intern())
                .put(decodeString('\0', 1065, 10).intern(), value);
        initializer.keyValueStore.remove(decodeString('\0', 1065, 10).intern());
    }

    // Moves all matching stored values from the key value store into a separate store
    static void moveMatchingValues(SdkInitializer initializer, Context context) {
        // The map is raw, so its keys and values are cast to String; a non-string entry would
        // throw ClassCastException partway through the move.
        Map map = initializer.keyValueStore.getMatching(KeyFilter.of(decodeString('\0', 1124, 1).intern()));
        if (map.isEmpty()) {
            return;
        }
        Session targetStore = new Session(context, decodeString('\uca22', 1125, 30).intern(),
                decodeString('\uc12d', 1155, 29).intern());
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            targetStore.put(key, (String) map.get(key));
            initializer.keyValueStore.remove(key);
        }
    }

    static void registerSdkReceiver(Context context) {
        // Registers a new receiver on every call, and nothing here unregisters it.
        context.registerReceiver(new SdkBroadcastReceiver(), new IntentFilter(decodeString('\0', 1292, 37).intern()));
    }

    static void notifyInitFinished(SdkInitializer initializer, boolean success) {
        // The initialization result is delivered on the main thread.
        ThreadUtils.runOnMainThread(new InitFinishedNotifier(initializer, success));
    }

    /**
     * Each output char is the table char XORed with index times stringKey and with mask, cut to 16
     * bits. At index 0 the key term is zero, so the first char is just the table char XORed with
     * mask. Callers intern the result so equal texts share one String.
     */
    static String decodeString(char mask, int offset, int length) {
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            chars[index] = (char) (int) (stringData[offset + index] ^ index * stringKey ^ mask);
            index++;
        }
        return new String(chars);
    }

    /**
     * The bytes are read as ISO-8859-1 and viewed as big-endian chars, so each pair of bytes forms
     * one table char; 1690 chars are copied. Any Throwable is rethrown unchecked, which fails
     * class initialization.
     */
    static void loadStrings() {
        try {
            char[] chars = new char[1690];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1690);
            stringData = chars;
            stringKey = -2343305239200498070L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable pass out of the static initializer
     * unwrapped; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
