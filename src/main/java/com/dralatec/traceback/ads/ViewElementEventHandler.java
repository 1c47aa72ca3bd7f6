/*
 * Turns view-element callbacks for click, touch, long press, focus and scroll into script events
 * on one AdsDispatcher. Each callback turns its arguments into a view, an optional extra object
 * and an activity, and calls dispatchEvent with a decoded event name. dispatchEvent puts a second
 * decoded string in front of that name and forwards everything to AdsDispatcher.invokeEvent. Every
 * callback also steps two static counters that all instances share, and some branch on the
 * counters' parity.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Each callback kind has overloads with Object parameters, whose casts throw ClassCastException
 * for other types, and overloads already typed as View and Activity.
 */
final class ViewElementEventHandler extends ViewEventHandler
{

    /**
     * The dispatcher and the flag are fixed for the life of the handler, and the flag becomes the
     * third argument of every invokeEvent call.
     */
    ViewElementEventHandler(AdsDispatcher connector, boolean flag)
    {
        super();
        owner = connector;
        enabled = flag;
    }

    @Override
    public final void onElementClick(JSONObject jsonobject, Object obj, Object obj1)
    {
        // Each update adds a small positive step to a counter in 0 to 127 and takes the sum mod
        // 128, so both counters stay in that range. On a first call, guardIndex 1 plus 41 gives
        // 42, which is stored in guardValue.
        int i = guardIndex + 41;
        guardValue = i % 128;
        int j = i % 2;
        // In the three-argument Object form obj is the view and obj1 the activity; there is no
        // extra object, so null fills that slot.
        View view = (View)obj;
        Activity activity = (Activity)obj1;
        dispatchEvent(decodeString("").intern(), jsonobject, view, null, activity);
        // Continuing the first-call trace, guardValue 42 plus 83 gives 125, which is stored in
        // guardIndex; 125 is odd, so the method returns here.
        int k = guardValue + 83;
        guardIndex = k % 128;
        if (k % 2 != 0)
        {
            return;
        }
        try
        {
            int m = 24 / 0;
        }
        catch (Throwable throwable)
        {
            throw throwable;
        }
    }

    /**
     * Same argument mapping as the Object click form, but under the touch event name.
     */
    @Override
    public final void onElementTouch(JSONObject jsonobject, Object obj, Object obj1)
    {
        int i = guardIndex + 75;
        guardValue = i % 128;
        int j = i % 2;
        View view = (View)obj;
        Activity activity = (Activity)obj1;
        dispatchEvent(decodeString("").intern(), jsonobject, view, null, activity);
        int k = guardIndex + 99;
        guardValue = k % 128;
        if (k % 2 == 0)
        {
            return;
        }
        try
        {
            int length = ((Object[])null).length;
        }
        catch (Throwable throwable)
        {
            throw throwable;
        }
    }

    /**
     * Long press without an extra object: the view comes from obj, the activity from obj1, and the
     * extra slot is null.
     */
    @Override
    public final void onElementLongPress(JSONObject jsonobject, Object obj, Object obj1)
    {
        int i = guardValue + 81;
        guardIndex = i % 128;
        int j = i % 2;
        View view = (View)obj;
        Activity activity = (Activity)obj1;
        dispatchEvent(decodeString("").intern(), jsonobject, view, null, activity);
        int k = guardIndex + 27;
        guardValue = k % 128;
        if (k % 2 != 0)
        {
            try
            {
                int length = ((Object[])null).length;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
    }

    /**
     * Four-argument form: obj1 is the extra object, passed through without a cast, and the
     * activity moves to obj2.
     */
    @Override
    public final void onElementLongPress(JSONObject jsonobject, Object obj, Object obj1, Object obj2)
    {
        int i = guardValue + 19;
        guardIndex = i % 128;
        int j = i % 2;
        View view = (View)obj;
        Activity activity = (Activity)obj2;
        dispatchEvent(decodeString("").intern(), jsonobject, view, obj1, activity);
        int k = guardValue + 125;
        guardIndex = k % 128;
        if (k % 2 == 0)
        {
            try
            {
                int length = ((Object[])null).length;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
    }

    /**
     * Both parity branches make the same dispatch, so the event is sent whichever way the counter
     * falls.
     */
    @Override
    public final void onElementFocus(JSONObject jsonobject, Object obj, Object obj1)
    {
        int i = guardIndex + 111;
        guardValue = i % 128;
        if (i % 2 == 0)
        {
            View view = (View)obj;
            Activity activity = (Activity)obj1;
            dispatchEvent(decodeString("").intern(), jsonobject, view, null, activity);
        } else
        {
            View view = (View)obj;
            Activity activity = (Activity)obj1;
            dispatchEvent(decodeString("").intern(), jsonobject, view, null, activity);
            try
            {
                int length = ((Object[])null).length;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
    }

    /**
     * Focus with an extra object; the dispatch is identical in both branches, with obj1 as extra
     * and obj2 as activity.
     */
    @Override
    public final void onElementFocus(JSONObject jsonobject, Object obj, Object obj1, Object obj2)
    {
        int i = guardValue + 71;
        guardIndex = i % 128;
        if (i % 2 != 0)
        {
            View view = (View)obj;
            Activity activity = (Activity)obj2;
            dispatchEvent(decodeString("").intern(), jsonobject, view, obj1, activity);
        } else
        {
            View view = (View)obj;
            Activity activity = (Activity)obj2;
            dispatchEvent(decodeString("").intern(), jsonobject, view, obj1, activity);
            try
            {
                ((ViewElementEventHandler)null).superHashCode();
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
        int k = guardValue + 121;
        guardIndex = k % 128;
        if (k % 2 == 0)
        {
            try
            {
                ((ViewElementEventHandler)null).superHashCode();
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
    }

    /**
     * Scroll without an extra object; the event is dispatched the same way in either branch.
     */
    @Override
    public final void onElementScroll(JSONObject jsonobject, Object obj, Object obj1)
    {
        int i = guardIndex + 111;
        guardValue = i % 128;
        if (i % 2 == 0)
        {
            View view = (View)obj;
            Activity activity = (Activity)obj1;
            dispatchEvent(decodeString("").intern(), jsonobject, view, null, activity);
        } else
        {
            View view = (View)obj;
            Activity activity = (Activity)obj1;
            dispatchEvent(decodeString("").intern(), jsonobject, view, null, activity);
            try
            {
                int m = 9 / 0;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
        int k = guardValue + 119;
        guardIndex = k % 128;
        if (k % 2 != 0)
        {
            return;
        }
        try
        {
            ((ViewElementEventHandler)null).superHashCode();
        }
        catch (Throwable throwable)
        {
            throw throwable;
        }
    }

    /**
     * Scroll with an extra object, mapped the same way as the other four-argument forms.
     */
    @Override
    public final void onElementScroll(JSONObject jsonobject, Object obj, Object obj1, Object obj2)
    {
        int i = guardIndex + 11;
        guardValue = i % 128;
        int j = i % 2;
        View view = (View)obj;
        Activity activity = (Activity)obj2;
        dispatchEvent(decodeString("").intern(), jsonobject, view, obj1, activity);
        int k = guardValue + 13;
        guardIndex = k % 128;
        if (k % 2 == 0)
        {
            try
            {
                ((ViewElementEventHandler)null).superHashCode();
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
    }

    /**
     * The typed overloads need no casts and pass their view and activity straight to
     * dispatchEvent.
     */
    @Override
    public final void onElementFocus(JSONObject jsonobject, View view, Activity activity)
    {
        int i = guardIndex + 75;
        guardValue = i % 128;
        int j = i % 2;
        dispatchEvent(decodeString("").intern(), jsonobject, view, null, activity);
        int k = guardValue + 3;
        guardIndex = k % 128;
        if (k % 2 == 0)
        {
            try
            {
                int m = 47 / 0;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
    }

    /**
     * Typed long press; the same dispatch runs on either parity of guardValue.
     */
    @Override
    public final void onElementLongPress(JSONObject jsonobject, View view, Activity activity)
    {
        int i = guardValue + 107;
        guardIndex = i % 128;
        if (i % 2 != 0)
        {
            dispatchEvent(decodeString("").intern(), jsonobject, view, null, activity);
        } else
        {
            dispatchEvent(decodeString("").intern(), jsonobject, view, null, activity);
            try
            {
                int m = 58 / 0;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
    }

    /**
     * Typed focus with an extra object, which is passed through as given.
     */
    @Override
    public final void onElementFocus(JSONObject jsonobject, View view, Object obj, Activity activity)
    {
        int i = guardValue + 41;
        guardIndex = i % 128;
        int j = i % 2;
        dispatchEvent(decodeString("").intern(), jsonobject, view, obj, activity);
        int k = guardValue + 119;
        guardIndex = k % 128;
        int m = k % 2;
    }

    /**
     * Typed touch with an extra object; the same dispatch runs in both branches.
     */
    @Override
    public final void onElementTouch(JSONObject jsonobject, View view, Object obj, Activity activity)
    {
        int i = guardIndex + 119;
        guardValue = i % 128;
        if (i % 2 == 0)
        {
            dispatchEvent(decodeString("").intern(), jsonobject, view, obj, activity);
        } else
        {
            dispatchEvent(decodeString("").intern(), jsonobject, view, obj, activity);
            try
            {
                int length = ((Object[])null).length;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
        int k = guardValue + 85;
        guardIndex = k % 128;
        int m = k % 2;
    }

    /**
     * Typed touch without an extra object, so null is sent in the extra slot.
     */
    @Override
    public final void onElementTouch(JSONObject jsonobject, View view, Activity activity)
    {
        int i = guardValue + 115;
        guardIndex = i % 128;
        if (i % 2 != 0)
        {
            dispatchEvent(decodeString("").intern(), jsonobject, view, null, activity);
        } else
        {
            dispatchEvent(decodeString("").intern(), jsonobject, view, null, activity);
            try
            {
                int m = 28 / 0;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
        int k = guardValue + 23;
        guardIndex = k % 128;
        if (k % 2 == 0)
        {
            try
            {
                ((ViewElementEventHandler)null).superHashCode();
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
    }

    /**
     * Typed click: one dispatch with a null extra, followed by the counter updates.
     */
    @Override
    public final void onElementClick(JSONObject jsonobject, View view, Activity activity)
    {
        int i = guardValue + 107;
        guardIndex = i % 128;
        int j = i % 2;
        dispatchEvent(decodeString("").intern(), jsonobject, view, null, activity);
        int k = guardValue + 91;
        guardIndex = k % 128;
        int m = k % 2;
    }

    /**
     * Typed scroll with an extra object; each branch dispatches once with the same arguments.
     */
    @Override
    public final void onElementScroll(JSONObject jsonobject, View view, Object obj, Activity activity)
    {
        int i = guardValue + 17;
        guardIndex = i % 128;
        if (i % 2 == 0)
        {
            dispatchEvent(decodeString("").intern(), jsonobject, view, obj, activity);
            try
            {
                int m = 85 / 0;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        } else
        {
            dispatchEvent(decodeString("").intern(), jsonobject, view, obj, activity);
        }
        int k = guardValue + 53;
        guardIndex = k % 128;
        if (k % 2 != 0)
        {
            return;
        }
        try
        {
            ((ViewElementEventHandler)null).superHashCode();
        }
        catch (Throwable throwable)
        {
            throw throwable;
        }
    }

    /**
     * Typed scroll without an extra object, so null is sent in the extra slot.
     */
    @Override
    public final void onElementScroll(JSONObject jsonobject, View view, Activity activity)
    {
        int i = guardIndex + 71;
        guardValue = i % 128;
        if (i % 2 == 0)
        {
            dispatchEvent(decodeString("").intern(), jsonobject, view, null, activity);
        } else
        {
            dispatchEvent(decodeString("").intern(), jsonobject, view, null, activity);
            try
            {
                int m = 34 / 0;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
        int k = guardIndex + 57;
        guardValue = k % 128;
        int m = k % 2;
    }

    /**
     * Single exit point shared by every callback, so the argument order and the naming scheme are
     * set here for all of them.
     */
    private void dispatchEvent(String s, JSONObject jsonobject, View view, Object obj, Activity activity)
    {
        // The full event name is a decoded prefix followed by the suffix passed in. The list
        // always has four elements in the order data, view, extra, activity, and Arrays.asList
        // accepts null entries for a missing extra or activity.
        AdsDispatcher.invokeEvent(owner, (new StringBuilder()).append(decodeString("").intern()).append(s).toString(), enabled, false, Arrays.asList(jsonobject, view, obj, activity));
        int i = guardIndex + 109;
        guardValue = i % 128;
        if (i % 2 != 0)
        {
            try
            {
                int k = 17 / 0;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
    }

    // Decodes an obfuscated string constant; the first char is the per-string key.
    private static String decodeString(String s)
    {
        Object obj1 = s;
        int i = guardValue + 105;
        guardIndex = i % 128;
        if (i % 2 == 0)
        {
            try
            {
                int m = 97 / 0;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
        if (s != null)
        {
            int m = guardIndex + 89;
            guardValue = m % 128;
            int n = m % 2;
            // Only a non-null string becomes a char array, and the loop below reads the array.
            obj1 = s.toCharArray();
        }
        char[] chars = (char[])obj1;
        char c = chars[0];
        // The result is one char shorter than the input because position 0 holds the key and is
        // not copied.
        char[] result = new char[chars.length - 1];
        int j = 1;
        while (j < chars.length)
        {
            int k = guardValue + 3;
            guardIndex = k % 128;
            if (k % 2 == 0)
            {
                result[j * 1] = (char)(int)((chars[j] ^ j - c) * xorKey);
                j += 37;
                continue;
            }
            // Each later char is XORed with its index times the key char and with xorKey, narrowed
            // to 16 bits, and written one slot earlier. For an input of length 4, positions 1 to 3
            // fill result slots 0 to 2.
            result[j - 1] = (char)(int)(chars[j] ^ j * c ^ xorKey);
            j++;
        }

        return new String(result);
    }

    private int superHashCode()
    {
        // Returns hashCode as inherited from the superclass, because this class declares no
        // override.
        return super.hashCode();
    }

    /**
     * The dispatcher that receives every event this handler sends.
     */
    private AdsDispatcher owner;
    /**
     * Passed unchanged into every invokeEvent call.
     */
    private boolean enabled;
    /**
     * Mixed into every char that decodeString produces.
     */
    private static long xorKey = -7442421308840348309L;
    // Rolling counters; branches on their parity are part of the obfuscated control flow.
    private static int guardIndex = 1;
    /**
     * Starts at 0 while guardIndex starts at 1; the callbacks take turns reading one counter and
     * writing the other.
     */
    private static int guardValue = 0;

}
