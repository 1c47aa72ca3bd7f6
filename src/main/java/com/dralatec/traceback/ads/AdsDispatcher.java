package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

/**
 * The ads handler of a script-driven connector: it runs the functions of the connector's script.
 * Events that its listeners receive go to the script function named after the event, bridges call
 * script functions back by name through it, and the built-in functions reach the connector, its
 * agent and its context through it.
 * <p>
 * An event is delivered up to three times: at once on the thread that raised it, on the connector
 * thread, and on the connector thread after a pass through the main thread. The script picks the
 * delivery it wants by the name of its function: the event's name for the connector thread, the
 * event's name with one of the suffixes below for the other two.
 * </p>
 */
public final class AdsDispatcher extends BaseAdsHandler implements AdRequestContext, ConnectorAdListener {

    // The script functions that start and stop the connector, and the suffixes of the functions for the
    // immediate delivery of an event and for the one after the main thread. The original names are not in
    // the code; each constant holds its own field name, as JsonKeys does.
    private static final String START_FUNCTION = "START_FUNCTION";
    private static final String STOP_FUNCTION = "STOP_FUNCTION";
    private static final String IMMEDIATE_SUFFIX = "IMMEDIATE_SUFFIX";
    private static final String DEFERRED_SUFFIX = "DEFERRED_SUFFIX";

    /**
     * The scope the script functions run in.
     */
    VariableScope context;
    private ActionDefinition config;

    /**
     * @param connector the connector whose script this runs
     * @param config    the connector's parsed script
     */
    public AdsDispatcher(DralatecConnector connector, ActionDefinition config) {
        super(connector);
        this.config = config;
        this.context = config.getScope();
    }

    /**
     * Whether the activity is one of the listed ones. A null or empty list lets every activity
     * through.
     *
     * @param activities class names of activities
     */
    static boolean isAllowedActivity(Activity activity, List activities) {
        return activities == null || activities.isEmpty() || activities.contains(activity.getClass().getName());
    }

    static void invokeEvent(AdsDispatcher dispatcher, String event, boolean immediate, boolean deferred, List args) {
        dispatcher.dispatch(event, immediate, deferred, args);
    }

    /**
     * Runs the script function for one delivery of an event, if the script has one.
     *
     * @param immediate the delivery on the thread that raised the event
     * @param deferred  the delivery after a pass through the main thread
     */
    public final void dispatch(String event, boolean immediate, boolean deferred, List args) {
        String name = event;
        if (immediate) {
            name = event + IMMEDIATE_SUFFIX;
        } else if (deferred) {
            name = event + DEFERRED_SUFFIX;
        }
        call(name, args);
    }

    public final void message(String event, boolean immediate, boolean deferred, List args) {
        dispatch(event, immediate, deferred, args);
    }

    /**
     * Runs the script function of the given name, if the script has one.
     */
    @Override
    public final void call(String functionName, List<Object> args) {
        Trigger function = findAdHandler(functionName);
        if (function != null) {
            function.dispatch(context, this, args);
        }
    }

    /**
     * @return the script function of the given name, or null
     */
    public final Trigger findAdHandler(String name) {
        return config.findTrigger(name);
    }

    public final ActionDefinition getConfig() {
        return config;
    }

    /**
     * @return the handle through which bridges call the script back
     */
    public final AdRequestContext getListener() {
        return this;
    }

    public final String getLogTag() {
        return getConnector().getTag();
    }

    /**
     * Starts the script. BaseAdsHandler's constructor calls this before the fields here are set, so
     * the start function runs on the connector thread once the dispatcher is built.
     */
    @Override
    public final void run() {
        postOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                call(START_FUNCTION, Collections.emptyList());
            }
        });
    }

    /**
     * Stops the script.
     */
    @Override
    public final void reset() {
        call(STOP_FUNCTION, Collections.emptyList());
    }

    @Override
    public final void onLoaded() {
    }

    @Override
    public final void onShutdown() {
        reset();
    }
}
