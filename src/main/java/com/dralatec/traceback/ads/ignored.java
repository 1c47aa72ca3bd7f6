package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecLogLevel;

final class ignored extends SafeRunnable {
    private static int flowState;
    private static int flowSeed = 1;
    private static char[] encodedChars = {};
    private static long decodeKey = 8658752013346776522L;
    final TracebackSdk outer;
    private DralatecLogLevel logLevel;
    private String userId;
    private Application application;
    private boolean requestManager;
    private Activity activity;
    private boolean config;
    private boolean appContent;
    private boolean adController;
    private boolean adContent;
    private String extraId;

    ignored(TracebackSdk sdk, DralatecLogLevel logLevel, String userId, Application application, boolean requestManager, Activity activity, boolean config, boolean appContent, boolean adController, boolean adContent, String extraId) {
        super();
        this.outer = sdk;
        this.logLevel = logLevel;
        this.userId = userId;
        this.application = application;
        this.requestManager = requestManager;
        this.activity = activity;
        this.config = config;
        this.appContent = appContent;
        this.adController = adController;
        this.adContent = adContent;
        this.extraId = extraId;
    }

    @Override
    public final void safeRun() {
        try {
            TracebackSdk.access$9500(this.outer, this.logLevel);
            this.outer.setEnabled(true);
            TraceLogger.info(decode('\ue23d', 0, 9).intern(), new StringBuilder().append(decode('\0', 9, 26).intern()).append(this.userId).toString());
            LocalBroadcasts.getInstance(this.application.getApplicationContext()).start();
            TracebackSdk.access$10100(this.outer, this.requestManager);
            if (this.requestManager) {
                TraceLogger.debug(decode('\ue23d', 0, 9).intern(), decode('\0', 35, 94).intern());
            }
            try {
                Class.forName(decode('\u4609', 129, 20).intern());
            }
            catch (Throwable throwable) {
                // the class is optional
            }
            if (this.activity != null) {
                ActivityTracker.attachActivity(this.activity);
            } else {
                ActivityTracker.attachApplication(this.application);
            }
            TracebackSdk.access$8700(this.outer).setUserId(this.userId);
            TracebackSdk.access$8700(this.outer).setConfigEnabled(this.config);
            TracebackSdk.access$8700(this.outer).setAppContentEnabled(this.appContent);
            TracebackSdk.access$8700(this.outer).setAdControllerEnabled(this.adController);
            Context applicationContext = this.application.getApplicationContext();
            TracebackSdk.access$9800(this.outer, applicationContext);
            TracebackSdk.access$8800(this.outer, new RequestManager(applicationContext));
            TracebackSdk.access$9300(this.outer, new KevaStore(applicationContext, TracebackSdk.access$9900(this.outer).getStoreKey(), new String(new char[0])));
            AdSettings2.getInstance().init(applicationContext, TracebackSdk.access$8600(this.outer), TracebackSdk.access$9900(this.outer), TracebackSdk.access$9700(this.outer));
            TracebackSdk.access$9400(this.outer, new ContentLoader(applicationContext, TracebackSdk.access$8600(this.outer), TracebackSdk.access$9900(this.outer).getContentKey()));
            String versionName = AppInfo2.getVersionName(applicationContext);
            AdSettings2.getInstance().setConnectionCheckCallback(new ConnectionCheckCallback(this, versionName));
            AdSettings2.getInstance().setInitCallback(new InitCallback(this));
            AdSettings2.getInstance().setHandler(TracebackSdk.access$8500(this.outer));
            TracebackSdk.access$10400(this.outer, applicationContext);
            SessionManager sessionManager = new SessionManager(applicationContext, TracebackSdk.access$8700(this.outer), TracebackSdk.access$9900(this.outer), this.activity != null, versionName);
            TracebackSdk.access$8900(this.outer, sessionManager);
            if (this.outer.isTestMode() || TracebackSdk.access$8300(this.outer)) {
                TracebackSdk.access$7900(this.outer).setEventForwarder(new EventForwarder(this));
            }
            TracebackSdk.access$7900(this.outer).setActionCallback(new ActionCallback(this));
            TracebackSdk.access$9200(this.outer, ConfigChain.create(applicationContext, TracebackSdk.access$7900(this.outer)));
            TracebackSdk.access$10500(this.outer, applicationContext);
            StatusDispatcher statusDispatcher = new StatusDispatcher(new JsonSender(this));
            TracebackSdk.access$10000(this.outer, new AdController2(applicationContext, TracebackSdk.access$8500(this.outer), TracebackSdk.access$7900(this.outer), versionName, this.adContent, statusDispatcher));
            TracebackSdk.access$7800(this.outer).setAdListener(new AdListenerForwarder(this));
            TracebackSdk.access$7800(this.outer).setConnectorStatusListener(new ConnectorStatusForwarder(this));
            TracebackSdk.access$7800(this.outer).setCustomDataProvider(new AdCustomDataProvider(this));
            TraceLogger.verbose(decode('\ue23d', 0, 9).intern(), new StringBuilder().append(decode('\0', 149, 34).intern()).append(TracebackSdk.access$9900(this.outer).getVersion()).toString());
            TracebackSdk.access$9600(this.outer, this.activity != null ? this.activity : applicationContext, this.extraId, this.activity != null);
            if (this.adController) {
                TracebackSdk.access$7400(this.outer).start(applicationContext);
            }
            TracebackSdk.access$10600(applicationContext);
            TracebackSdk.access$7600(this.outer);
            TracebackSdk.access$10700(this.outer, true);
            TracebackSdk.access$7300(this.outer);
        }
        catch (Throwable e) {
            DebugLog.reportError(decode('\ue23d', 0, 9).intern(), decode('\uaab7', 183, 35).intern(), e, true, false, true);
            TracebackSdk.access$10700(this.outer, false);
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
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(chars);
    }
}
