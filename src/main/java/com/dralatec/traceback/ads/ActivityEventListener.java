/*
 * Forwards Android activity lifecycle callbacks to AdsDispatcher as named events. Every callback
 * except the background and foreground ones first checks the activity against the tracked list and
 * returns silently if it is not allowed. Each event name comes from decodeString, and the
 * arguments are packed into a List. The event is then dispatched twice: immediately on the calling
 * thread with true, and again through a ConnectorEventTask posted to the connector thread.
 * dispatchEvent adds a further decoded prefix to the name before passing it to
 * AdsDispatcher.invokeEvent.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityEventListener extends ActivityCallbackBase {

    /**
     * Shared table read by decodeString. Callers read consecutive slices that do not overlap:
     * 0+21=21, 21+25=46, 46+17=63, and so on up to 176+18=194.
     */
    private static char[] encodedChars = {};
    /**
     * Multiplied by each character's position, so equal table entries decode differently at
     * different positions.
     */
    private static long charKey = 4835299274068600249L;

    private AdsDispatcher controller;
    /**
     * Passed to AdsDispatcher.isAllowedActivity to filter the per-activity callbacks. It is stored
     * as given, not copied.
     */
    private List trackedActivities;

    ActivityEventListener(AdsDispatcher dispatcher, List trackedActivities) {
        controller = dispatcher;
        this.trackedActivities = trackedActivities;
    }

    // Entry point for the task that runs on the connector thread.
    static void dispatchOnConnector(ActivityEventListener listener, String eventName, List args) {
        // Uses false to mark the connector-thread pass, where the immediate pass in each callback
        // uses true.
        listener.dispatchEvent(eventName, false, args);
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        // Background and foreground events skip the tracked-activity filter that the other
        // callbacks apply.
        String evtName = decodeString('\0', 0, 21).intern();
        List args = Collections.singletonList(activity);
        dispatchEvent(evtName, true, args);
        // The task receives the same name and the same args list instance that was just dispatched
        // synchronously.
        controller.runOnConnectorThread(new ConnectorEventTask(this, evtName, args));
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        String evtName = decodeString('\udbbb', 21, 25).intern();
        List args = Collections.singletonList(activity);
        dispatchEvent(evtName, true, args);
        controller.runOnConnectorThread(new ConnectorEventTask(this, evtName, args));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        boolean allowed = AdsDispatcher.isAllowedActivity(activity, trackedActivities);
        if (allowed) {
            String evtName = decodeString('\u837a', 46, 17).intern();
            // Holds the activity first, then the bundle, which Android passes as null when there
            // is no saved state.
            List args = Arrays.asList(new Object[]{activity, savedInstanceState});
            dispatchEvent(evtName, true, args);
            controller.runOnConnectorThread(new ConnectorEventTask(this, evtName, args));
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Returning early skips both the immediate dispatch and the connector-thread dispatch.
        if (!AdsDispatcher.isAllowedActivity(activity, trackedActivities)) {
            return;
        }

        String evtName = decodeString('\0', 63, 17).intern();
        List args = Collections.singletonList(activity);
        dispatchEvent(evtName, true, args);
        controller.runOnConnectorThread(new ConnectorEventTask(this, evtName, args));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (!AdsDispatcher.isAllowedActivity(activity, trackedActivities)) {
            return;
        }

        String evtName = decodeString('\0', 80, 17).intern();
        List args = Collections.singletonList(activity);
        dispatchEvent(evtName, true, args);
        controller.runOnConnectorThread(new ConnectorEventTask(this, evtName, args));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (!AdsDispatcher.isAllowedActivity(activity, trackedActivities)) {
            return;
        }

        String evtName = decodeString('\ue978', 97, 16).intern();
        List args = Collections.singletonList(activity);
        dispatchEvent(evtName, true, args);
        controller.runOnConnectorThread(new ConnectorEventTask(this, evtName, args));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (!AdsDispatcher.isAllowedActivity(activity, trackedActivities)) {
            return;
        }

        String evtName = decodeString('\ua935', 113, 17).intern();
        List args = Collections.singletonList(activity);
        dispatchEvent(evtName, true, args);
        controller.runOnConnectorThread(new ConnectorEventTask(this, evtName, args));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (!AdsDispatcher.isAllowedActivity(activity, trackedActivities)) {
            return;
        }

        String evtName = decodeString('\u3733', 130, 27).intern();
        // Same two-element layout as the creation event, with the outgoing state bundle second.
        List args = Arrays.asList(new Object[]{activity, outState});
        dispatchEvent(evtName, true, args);
        controller.runOnConnectorThread(new ConnectorEventTask(this, evtName, args));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (!AdsDispatcher.isAllowedActivity(activity, trackedActivities)) {
            return;
        }

        String evtName = decodeString('\u7066', 157, 19).intern();
        List args = Collections.singletonList(activity);
        dispatchEvent(evtName, true, args);
        controller.runOnConnectorThread(new ConnectorEventTask(this, evtName, args));
    }

    final void dispatchEvent(String eventName, boolean append, List<Object> args) {
        // The decoded prefix goes in front of every event name, so invokeEvent receives prefix
        // plus name.
        AdsDispatcher.invokeEvent(controller, decodeString('\u9cf6', 176, 18).intern() + eventName, append, false, args);
    }

    // Decodes a string from the encoded character table.
    private static String decodeString(char key, int offset, int length) {
        // A length of zero returns an empty string without reading the table.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // index * charKey is computed as a long, XORed, then cast to char, which keeps only
            // the low 16 bits. At index 0 the product is 0, so the result is just the table entry
            // XOR key.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * charKey ^ key);
        }
        return new String(chars);
    }
}
