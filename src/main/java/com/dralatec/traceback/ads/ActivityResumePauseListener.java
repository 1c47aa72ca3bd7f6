/*
 * Forwards activity resume and pause events from the ActivityListener interface to an
 * AdsDispatcher. Both events go through dispatchActivityEvent, which first asks
 * AdsDispatcher.isAllowedActivity with the list given at construction and drops activities that
 * fail the check. For the rest, it builds the event name from a fixed prefix and the event's own
 * string, invokes it at once on the calling thread, then posts a second invocation to the
 * connector thread.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

final class ActivityResumePauseListener
    implements ActivityListener
{

    /**
     * The list is stored as given, not copied, and passed to isAllowedActivity on every event.
     */
    ActivityResumePauseListener(AdsDispatcher connector, List list)
    {
        super();
        dispatcher = connector;
        requiredPermissions = list;
    }

    @Override
    public final void onActivityResumed(Activity activity)
    {
        int i = stateValue + 13;
        stateIndex = i % 128;
        int j = i % 2;
        dispatchActivityEvent(decodeString("").intern(), activity, requiredPermissions);
        int k = stateValue + 51;
        stateIndex = k % 128;
        int m = k % 2;
    }

    @Override
    public final void onActivityPaused(Activity activity)
    {
        int i = stateIndex + 31;
        stateValue = i % 128;
        int j = i % 2;
        dispatchActivityEvent(decodeString("").intern(), activity, requiredPermissions);
        int k = stateValue + 15;
        stateIndex = k % 128;
        int m = k % 2;
    }

    private void dispatchActivityEvent(String s, final Activity activity, List<String> list)
    {
        int i = stateValue + 119;
        stateIndex = i % 128;
        // Activities the dispatcher does not allow for this list get no event at all.
        boolean flag = AdsDispatcher.isAllowedActivity(activity, list);
        if (i % 2 != 0)
        {
            try
            {
                ((ActivityResumePauseListener)null).superHashCode();
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
        if (!flag)
        {
            int k = stateValue + 87;
            stateIndex = k % 128;
            int m = k % 2;
            return;
        }
        // A fixed prefix plus the resume or pause string, so the two events share one naming
        // scheme and differ only in their ending.
        final String name = (new StringBuilder()).append(decodeString("").intern()).append(s).toString();
        // First invocation runs now on the caller's thread with the first flag true; the copy
        // posted below runs later on the connector thread with it false, so each allowed event is
        // invoked twice.
        AdsDispatcher.invokeEvent(dispatcher, name, true, false, Collections.singletonList(activity));
        // name and activity are final so the anonymous SafeRunnable can capture them; a Throwable
        // in the posted call is caught by SafeRunnable.run.
        dispatcher.runOnConnectorThread(new SafeRunnable() {

            @Override
            public final void safeRun()
                throws Exception
            {
                AdsDispatcher.invokeEvent(dispatcher, name, false, false, Collections.singletonList(activity));
            }
        });
        int k = stateValue + 87;
        stateIndex = k % 128;
        int m = k % 2;
    }

    // Decodes an obfuscated string constant; the first four decoded chars are key material.
    private static String decodeString(String s)
    {
        Object obj = s;
        if (s != null)
        {
            int i = stateIndex + 13;
            stateValue = i % 128;
            int j = i % 2;
            obj = s.toCharArray();
        }
        char[] chars = (char[])obj;
        char[] decoded = StringDecoder.decode(decodeKey, chars);
        int i = 4;
        while (i < decoded.length)
        {
            decoded[i] = (char)(int)(decoded[i] ^ decoded[i % 4] ^ (i - 4) * decodeKey);
            i++;
            int k = stateValue + 107;
            stateIndex = k % 128;
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    private int superHashCode()
    {
        return super.hashCode();
    }

    /**
     * The target of every event this listener forwards, used both for the direct invocation and
     * for posting to the connector thread.
     */
    final AdsDispatcher dispatcher;
    private List requiredPermissions;
    private static long decodeKey = -4901784653348898956L;
    // Rolling counters; branches on their parity are part of the obfuscated control flow.
    private static int stateIndex;
    private static int stateValue = 1;

}
