package com.dralatec.traceback.example;

import android.app.Application;

import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecLogLevel;
import com.dralatec.traceback.DralatecTraceback;

/**
 * A host app that starts the SDK from onCreate, as an app would. In this copy the start stops at once:
 * SdkInitializer's string table is empty, so loading the class fails. The app prints that and runs on.
 */
public class ExampleApplication extends Application {
    static final String KEY = "example-app-key";

    /**
     * What initialize threw, or null.
     */
    static Throwable startError;

    @Override
    public void onCreate() {
        super.onCreate();
        DralatecConfig config = new DralatecConfig.Builder()
                .setUserId("example-user")
                .setLogLevel(DralatecLogLevel.DEBUG)
                .setInitListener(success -> System.out.println("example: init finished, success=" + success))
                .build();
        try {
            DralatecTraceback.getInstance().initialize(this, KEY, config);
            System.out.println("example: initialize returned");
        } catch (Throwable e) {
            startError = e;
            System.out.println("example: initialize threw " + e);
            for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) {
                System.out.println("example:   caused by " + cause);
            }
        }
    }
}
