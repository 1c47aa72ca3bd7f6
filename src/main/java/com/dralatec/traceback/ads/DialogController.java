/*
 * Connects incoming JSON events to an on-screen overlay and to a list dialog. The constructor
 * parses one TraceSettings and shares it between a MessageFactory and a ValueFilter. handleConfig
 * filters each JSON object, builds NotificationData from it and posts a TraceEvent to the overlay
 * on the main thread. attachToActivity must run before events can appear, because it creates or
 * reuses the overlay and adds it to the activity's content view; detachFromActivity removes the
 * overlay and forgets the activity. The overlay calls back into onEntrySelected, which opens a
 * dialog listing the event's source.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import org.json.JSONObject;

/**
 * Implements NotificationListener so the overlay, which is built with `this`, can report taps
 * through onEntrySelected.
 */
public final class DialogController implements NotificationListener {
    private ValueFilter displayRules;
    private MessageFactory messageFactory;
    private Activity activity;
    /**
     * Stays null until attachToActivity adds an overlay, and events handled before then are
     * dropped. It is kept after detach so the same view can be reused on the next attach.
     */
    TraceOverlayView overlayView;
    /**
     * Bound to the main looper, so overlay updates run on the UI thread whichever thread calls
     * handleConfig.
     */
    private static Handler mainHandler;
    private static long decodeKey;
    /**
     * These static counters are shared by all instances and advanced modulo 128 by most methods;
     * their values only pick between branches.
     */
    static int initCounter;
    static int stepIndex = 1;
    
    static {
        // Must run before anything calls decode, which reads decodeKey.
        initDecodeKey();
        mainHandler = new Handler(Looper.getMainLooper());
        int i = initCounter + 41;
        stepIndex = i % 128;
        i %= 2;
    }
    
    public DialogController(JSONObject jsonObject) {
        // The settings are parsed once and the same object feeds both the factory and the filter.
        TraceSettings settings = new TraceSettings(jsonObject);
        messageFactory = new MessageFactory(settings);
        displayRules = new ValueFilter(settings);
    }
    
    /**
     * 处理该数据
     */
    public final void handleConfig(JSONObject jsonObject) {
        int step = stepIndex + 121;
        initCounter = step % 128;
        boolean flag;
        if (step % 2 == 0) {
            flag = displayRules.isEnabled();
        }
        else {
            flag = displayRules.isEnabled();
            ((Object) null).hashCode();
        }
        // When the filter is enabled, a non-matching object is discarded. When it is disabled,
        // every non-null object passes through.
        if (flag && !displayRules.matchesValue(jsonObject))
            jsonObject = null;
        if (jsonObject != null) {
            int next = initCounter + 73;
            stepIndex = next % 128;
            next %= 2;
            final NotificationData data = messageFactory.buildNotification(jsonObject);
            if (overlayView != null) {
                // Built on the calling thread and held in a final local so the Runnable can
                // capture it.
                final TraceEvent event = new TraceEvent(data.subject, data.timestamp,
                        data.source, data.name, data.value);
                // The field overlayView is read when the Runnable runs, not when it is posted.
                mainHandler.post(new Runnable() {
                    public final void run() {
                        overlayView.addEntry(event);
                    }
                });
            }
        }
    }
    
    public final void attachToActivity(Activity activity) {
        // Save reference to activity
        this.activity = activity;
        // Get container view for the activity
        
        Object obj;
        // 33 and 36 only encode whether activity is non-null.
        int i = activity != null ? 33 : 36;
        if (i != 33) {
            i = initCounter + 49;
            stepIndex = i % 128;
            obj = null;
            if (i % 2 != 0)
                ;
        }
        else {
            i = initCounter + 57;
            stepIndex = i % 128;
            i %= 2;
            // android.R.id.content is the frame that hosts the activity's own layout.
            obj = (ViewGroup) activity.findViewById(android.R.id.content);
            i = initCounter + 87;
            stepIndex = i % 128;
            i %= 2;
        }
        if (obj != null) {
            i = (obj != null ? 78 : 96);
            // The overlay is added only when the content view does not already hold a view
            // carrying this tag.
            if (i != 96 && ((ViewGroup) (obj)).findViewWithTag(decode("")
                    .intern()) == null) {
                i = initCounter + 53;
                stepIndex = i % 128;
                boolean flag;
                if (i % 2 == 0) {
                    flag = overlayView != null;
                    ((Object) null).hashCode();
                }
                else
                    flag = overlayView != null;
                // The overlay is created once, from the context of the first content view it
                // attaches to, and is reused after that.
                if (flag != true)
                    overlayView = new TraceOverlayView(((ViewGroup) (obj)).getContext(),
                            this);
                // A view can have only one parent, and addView throws IllegalStateException for a
                // child that already has one. The overlay is therefore removed from its previous
                // container first.
                ViewGroup viewGroup = (ViewGroup) overlayView.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(overlayView);
                    i = initCounter + 19;
                    stepIndex = i % 128;
                    i %= 2;
                }
                ((ViewGroup) (obj)).addView(overlayView);
            }
        }
    }
    
    public final void detachFromActivity(Activity activity) {
        // Cleared first so that taps after detaching open no dialog.
        this.activity = null;
        Object obj = null;
        int i;
        if (activity != null) {
            i = stepIndex + 7;
            initCounter = i % 128;
            i %= 2;
            obj = (ViewGroup) activity.findViewById(android.R.id.content);
            i = initCounter + 41;
        }
        else {
            i = initCounter + 59;
        }
        stepIndex = i % 128;
        i %= 2;
        if (overlayView != null && obj != null) {
            ((ViewGroup) (obj)).removeView(overlayView);
        }
    }
    
    @Override
    public final void onEntrySelected(TraceEvent event) {
        int i = initCounter + 81;
        stepIndex = i % 128;
        i %= 2;
        // Selections are ignored while no activity is attached.
        if (activity != null) {
            // Create list adapter
            EventSource source = event.getSource();
            ItemAdapter listAdapter = new ItemAdapter(activity, source);
            int j;
            // API 21 and above uses the Material light alert theme; older versions use the
            // DeviceDefault light dialog theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                j = 0;
            else
                j = 1;
            if (j == 1)
                j = android.R.style.Theme_DeviceDefault_Light_Dialog;
            else
                j = android.R.style.Theme_Material_Light_Dialog_Alert;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, j);
            // The null listener, the non-clickable list and the transparent selector together make
            // the rows display-only.
            builder.setAdapter(listAdapter, null);
            // Create the dialog
            AlertDialog dialog = builder.create();
            dialog.setTitle(decode("")
                    .intern());
            dialog.setCancelable(true);
            // Add dismiss button
            dialog.setButton(-1, decode("").intern(), new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialogInterface, int j) {
                    dialogInterface.dismiss();
                }
            });
            // Add dialog styles and show
            dialog.getListView().setDivider(new ColorDrawable(0xffcccccc));
            dialog.getListView().setClickable(false);
            dialog.getListView().setDividerHeight(1);
            dialog.getListView().setItemsCanFocus(false);
            dialog.getListView().setSelector(new ColorDrawable(0));
            dialog.show();
            i = stepIndex + 125;
            initCounter = i % 128;
            i %= 2;
        }
    }
    
    /**
     * Runs StringDecoder with decodeKey over the input, then changes each char from index 4 onward
     * and returns everything after the first four. For example, a decoded array of 10 chars yields
     * a 6-char string. The decoded array needs at least four chars.
     */
    private static String decode(String s) {
        int i = stepIndex + 69;
        initCounter = i % 128;
        i %= 2;
        char[] array;
        if (s == null)
            array = null;
        else
            array = s.toCharArray();
        char[] array2 = StringDecoder.decode(DialogController.decodeKey, array);
        i = initCounter + 1;
        stepIndex = i % 128;
        i %= 2;
        char[] array4 = array2;
        for (int k = 4; k < array4.length;) {
            // The first four chars are never changed, so every later char is combined with the
            // same four. The long product is cast to char, which keeps only its low 16 bits.
            array4[k] = (char) (array4[k] ^ array4[k % 4]
                    ^ (k - 4) * DialogController.decodeKey);
            k++;
        }
        return new String(array2, 4, array2.length - 4);
    }
    
    static void initDecodeKey() {
        DialogController.decodeKey = -1448532994769640786L;
    }
    
}
