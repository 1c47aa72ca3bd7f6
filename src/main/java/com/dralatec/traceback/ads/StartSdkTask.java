/*
 * Runs the SDK's startup in one pass. It applies the log level and enables the SDK, then starts
 * local broadcasts and attaches the registry. It copies the start options into the user-id store,
 * then builds the cache, session, remote settings, content loader, platform core, config chain and
 * ad controller on the outer SdkInitializer and wires their callbacks together. The constructor
 * only captures the options, and safeRun does all the work. Later stages read fields that earlier
 * stages set on the shared initializer, so the order of steps matters. The result is reported
 * through notifyInitFinished: true after the last step, false if anything throws.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecLogLevel;

final class StartSdkTask extends SafeRunnable {
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Pool of encoded chars that decode reads as slices given by an offset and a length.
     */
    private static char[] encodedChars = {};
    /**
     * Mixed into every decoded char together with that char's index.
     */
    private static long decodeKey = 8658752013346776522L;
    /**
     * The initializer whose fields this task fills in; it outlives the task.
     */
    final SdkInitializer outer;
    private DralatecLogLevel logLevel;
    private String key;
    private Application application;
    private boolean testMode;
    private Activity activity;
    private boolean collectAdId;
    private boolean validateVersions;
    private boolean sendAttributionData;
    private boolean loadConnectorsAfterConfig;
    private String userId;

    StartSdkTask(SdkInitializer sdk, DralatecLogLevel logLevel, String key, Application application, boolean testMode, Activity activity, boolean collectAdId, boolean validateVersions, boolean sendAttributionData, boolean loadConnectorsAfterConfig, String userId) {
        super();
        this.outer = sdk;
        this.logLevel = logLevel;
        this.key = key;
        this.application = application;
        this.testMode = testMode;
        this.activity = activity;
        this.collectAdId = collectAdId;
        this.validateVersions = validateVersions;
        this.sendAttributionData = sendAttributionData;
        this.loadConnectorsAfterConfig = loadConnectorsAfterConfig;
        this.userId = userId;
    }

    @Override
    public final void safeRun() {
        try {
            // Applied first, before any of the log calls that follow.
            this.outer.setLogLevel(this.logLevel);
            this.outer.setEnabled(true);
            // Logs the app key after a decoded message, under the decoded tag that every log call
            // in this task shares.
            TraceLogger.info(decode('\ue23d', 0, 9).intern(), new StringBuilder().append(decode('\0', 9, 26).intern()).append(this.key).toString());
            LocalBroadcasts.getInstance(this.application.getApplicationContext()).start();
            // Copied onto the initializer before RemoteSettings.init reads outer.testMode and
            // before isTestMode is checked further down.
            this.outer.testMode = this.testMode;
            if (this.testMode) {
                TraceLogger.debugSimple(decode('\ue23d', 0, 9).intern(), decode('\0', 35, 94).intern());
            }
            try {
                // Class.forName initialises the class when it is present, and a missing class is
                // ignored so that startup continues.
                Class.forName(decode('\u4609', 129, 20).intern());
            }
            catch (Throwable throwable) {
                // the class is optional
            }
            Registry.getInstance().attach(this.application, this.activity);
            // The start options go into the user-id store under other setter names: collectAdId to
            // setConfigEnabled, validateVersions to setAppContentEnabled, sendAttributionData to
            // setAdControllerEnabled.
            this.outer.getUserIdStore().setAppKey(this.key);
            this.outer.getUserIdStore().setConfigEnabled(this.collectAdId);
            this.outer.getUserIdStore().setAppContentEnabled(this.validateVersions);
            this.outer.getUserIdStore().setAdControllerEnabled(this.sendAttributionData);
            Context applicationContext = this.application.getApplicationContext();
            this.outer.context = applicationContext;
            // The cache must exist before RemoteSettings.init and ContentLoader, since both take
            // it.
            this.outer.cache = new Cache(applicationContext);
            this.outer.keyValueStore = new Session(applicationContext, this.outer.settingsIdentity.getStoreKey(), new String(new char[0]));
            RemoteSettings.getInstance().init(applicationContext, this.outer.cache, this.outer.settingsIdentity, this.outer.testMode);
            this.outer.sessionStore = new ContentLoader(applicationContext, this.outer.cache, this.outer.settingsIdentity.getContentKey());
            // One version name is shared by the connection-check callback, PlatformCore and the ad
            // controller.
            String versionName = AppInfoHelper.getVersionName(applicationContext);
            // These callbacks and the handler are set after init, and the handler is set once the
            // content loader exists.
            RemoteSettings.getInstance().setConnectionCheckCallback(new ConnectionCheckCallback(this, versionName));
            RemoteSettings.getInstance().setInitCallback(new InitCallback(this));
            RemoteSettings.getInstance().setHandler(this.outer.sessionStore);
            SdkInitializer.moveStoredValue(this.outer, applicationContext);
            // The fourth argument tells PlatformCore whether the host passed an activity.
            PlatformCore sessionManager = new PlatformCore(applicationContext, this.outer.getUserIdStore(), this.outer.settingsIdentity, this.activity != null, versionName);
            this.outer.platformCore = sessionManager;
            // Events are forwarded only in test mode or when the live-events log is on.
            if (this.outer.isTestMode() || this.outer.liveEventsLogEnabled) {
                this.outer.platformCore.addListener(new EventForwarder(this));
            }
            this.outer.platformCore.addCallback(new ActionCallback(this));
            // Built after platformCore because it takes it.
            this.outer.networkMonitor = ConfigChain.create(applicationContext, this.outer.platformCore);
            SdkInitializer.moveMatchingValues(this.outer, applicationContext);
            StatusDispatcher statusDispatcher = new StatusDispatcher(new JsonSender(this));
            // The ad controller needs the session store, platform core and status dispatcher built
            // above; loadConnectorsAfterConfig passes straight through.
            this.outer.advertisingManager = new AdController2(applicationContext, this.outer.sessionStore, this.outer.platformCore, versionName, this.loadConnectorsAfterConfig, statusDispatcher);
            this.outer.advertisingManager.addListener(new AdListenerForwarder(this));
            this.outer.advertisingManager.addConnectorListener(new ConnectorStatusForwarder(this));
            this.outer.advertisingManager.setCustomData(new AdCustomDataProvider(this));
            TraceLogger.verbose(decode('\ue23d', 0, 9).intern(), new StringBuilder().append(decode('\0', 149, 34).intern()).append(this.outer.settingsIdentity.getVersion()).toString());
            // Uses the activity as context when one was given, otherwise the application context;
            // the last flag repeats whether an activity exists.
            this.outer.applyUserId(this.activity != null ? this.activity : applicationContext, this.userId, true, false, this.activity != null);
            if (this.sendAttributionData) {
                // Trackers start only when the host asked for attribution data to be sent.
                this.outer.networkMonitor.startTrackers(applicationContext);
            }
            SdkInitializer.registerSdkReceiver(applicationContext);
            SdkInitializer.addConfigCallback(this.outer);
            // Success is reported only after every earlier step has returned; the main-thread
            // callback is posted after it.
            SdkInitializer.notifyInitFinished(this.outer, true);
            SdkInitializer.postMainThreadCallback(this.outer);
        }
        catch (Throwable e) {
            // Any Throwable, errors included, lands here; components built before the failure stay
            // set on the initializer when failure is reported.
            ErrorReporter.logWithCaller(decode('\ue23d', 0, 9).intern(), decode('\uaab7', 183, 35).intern(), e, true, false, true);
            SdkInitializer.notifyInitFinished(this.outer, false);
        }
    }

    // the state counters only obscure the control flow
    private static String decode(char key, int offset, int length) {
        int state = flowSeed + 75;
        flowState = state % 128;
        if (state % 2 != 0) {}
        char[] chars = new char[length];
        int index = 0;
        int nextState = flowSeed + 49;
        flowState = nextState % 128;
        if (nextState % 2 != 0) {}
        for (; index < length; index++) {
            // Each output char is the pool char XOR index times decodeKey XOR key, narrowed to 16
            // bits; at index 0 the product is 0, so only key is applied.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(chars);
    }
}
