/*
 * Implements IAgent mostly by forwarding each call to static helpers such as ViewFinder,
 * ViewFieldHooks, ViewMediaHelper, DataUtils, JsonUtils and MethodFinder, or to the ViewFieldHooks
 * and settings objects that a TraceSession supplies, and returning their results. The constructor
 * starts a worker HandlerThread whose Handler is shared with the EventSender it creates and is
 * returned by getConnectorHandler. It also registers that sender with ErrorReporter. Plain Android
 * view and media listeners are wrapped in the adapter classes before installation, while callback
 * forms pass straight through. Script methods wrap a name and version in a ScriptSources
 * descriptor for the ContentLoader, and two static counters, rewritten by most calls, choose
 * between branches by parity.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Its four instance fields are assigned only in the constructor; the only static fields this class
 * reassigns are stateIndex and nextStateIndex, so those are shared by every instance and thread.
 */
public final class TracebackAgentImpl implements IAgent {

    /**
     * Key chars passed with decodeSeed to CharScrambler.scramble for every two-char block in
     * decodeStr; they are read but never reassigned in this class.
     */
    private static char cipherKeyC = '\uba0b';
    private static char cipherKeyB = '\u6cb5';
    private static char cipherKeyA = '\u846b';
    /**
     * Bound to the looper of the worker thread started in the constructor; the same instance goes
     * to EventSender and is returned by getConnectorHandler, so work posted through either runs on
     * that single thread in post order.
     */
    private Handler connectorHandler;
    /**
     * Step counter paired with nextStateIndex and guarded by no lock; methods add a constant to
     * one counter and store the sum modulo 128 in the other, keeping both in 0 to 127, and the
     * sum's parity selects a branch in many methods.
     */
    private static int stateIndex;
    /**
     * Created in the constructor from the context, the worker handler and the PlatformCore, then
     * registered with ErrorReporter; getAdEventSender returns this same object.
     */
    private EventSender adEventSender;

    /**
     * Loader used by getUtilsJs, getWebViewJs, getConfig and getConfigScript; each passes a
     * ScriptSources descriptor and the caller's reducer through unchanged.
     */
    private ContentLoader scriptLoader;
    /**
     * Starts at 1 while stateIndex starts at 0; for example a first getAdEventSender computes 1 +
     * 93 = 94 and stores 94 in stateIndex, then 94 + 75 = 169, storing 41 in nextStateIndex.
     */
    private static int nextStateIndex = 1;
    /**
     * Supplies the ViewFieldHooks returned by getState and the object returned by getSettings;
     * several methods call getState, discard its result and then call a static ViewFieldHooks
     * method.
     */
    private TraceSession reflectionHelper;
    /**
     * Seed passed alongside the three key chars to CharScrambler.scramble.
     */
    private static char decodeSeed = '\u3ffe';

    /**
     * Each instance starts its own worker HandlerThread, and shutdown in this class does not quit
     * it.
     */
    public TracebackAgentImpl(Context ctx, ContentLoader scriptLoader, PlatformCore sessionState) {
        HandlerThread worker = new HandlerThread(decodeStr("").intern());
        worker.start();
        // The thread must be started first: HandlerThread.getLooper returns null for a thread that
        // is not alive, and for a started one it blocks until the looper exists.
        connectorHandler = new Handler(worker.getLooper());
        adEventSender = new EventSender(ctx, connectorHandler, sessionState);
        // The sender is registered with ErrorReporter as soon as it exists, before scriptLoader
        // and reflectionHelper are assigned.
        ErrorReporter.setListener(adEventSender);
        this.scriptLoader = scriptLoader;
        this.reflectionHelper = new TraceSession();
    }

    /**
     * Returns the sender built in the constructor, the same object on every call.
     */
    @Override
    public final EventSender getAdEventSender() {
        int step = nextStateIndex + 93;
        stateIndex = step % 128;
        int parity = step % 2;
        EventSender adEventSender = this.adEventSender;
        int step2 = stateIndex + 75;
        nextStateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return adEventSender;
    }

    /**
     * Adds the listener to the FrameCallbackManager singleton, so the registration is global
     * rather than owned by this agent instance.
     */
    @Override
    public final void setupFrameListener(FrameListener listener) {
        int step = stateIndex + 23;
        nextStateIndex = step % 128;
        int parity = step % 2;
        FrameCallbackManager.getInstance().addListener(listener);
        int step2 = stateIndex + 9;
        nextStateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 62 : 70) != 70) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Removes the listener from the same FrameCallbackManager singleton that setupFrameListener
     * adds to; both branches make the identical removeListener call.
     */
    @Override
    public final void removeFrameListener(FrameListener listener) {
        int step = nextStateIndex + 57;
        stateIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            FrameCallbackManager.getInstance().removeListener(listener);
        } else {
            FrameCallbackManager.getInstance().removeListener(listener);
            try {
                int quotient = 2 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int step2 = nextStateIndex + 3;
        stateIndex = step2 % 128;
        int parity = step2 % 2;
    }

    /**
     * Reads the activity currently held by the Registry singleton on each call; nothing is cached
     * here.
     */
    @Override
    @Deprecated
    public final Activity getCurrentActivity() {
        int step = stateIndex + 119;
        nextStateIndex = step % 128;
        int parity = step % 2;
        Activity currentActivity = Registry.getInstance().getCurrentActivity();
        int step2 = stateIndex + 27;
        nextStateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return currentActivity;
    }

    /**
     * Collects the WebViews that ViewFinder.findViewsInActivity matches for this activity,
     * traceTarget and processId into a fresh list and returns the first one, or null when the list
     * is empty.
     */
    @Override
    public final WebView getAdWebViewFromActivity(Activity activity, int traceTarget, String processId) {
        Class cls = WebView.class;
        List arrayList = new ArrayList<>();
        ViewFinder.findViewsInActivity(activity, cls, traceTarget, processId, true, false, null, arrayList);
        View view;
        // Only index 0 is used; any further matches in the list are dropped.
        if ((arrayList.size() > 0 ? 1 : 0) != 0) {
            int step = stateIndex + 77;
            nextStateIndex = step % 128;
            int parity = step % 2;
            view = (View) arrayList.get(0);
            int step2 = stateIndex + 31;
            nextStateIndex = step2 % 128;
            int parity2 = step2 % 2;
        } else {
            view = null;
        }
        WebView webView = (WebView) view;
        int step = nextStateIndex + 11;
        stateIndex = step % 128;
        int parity = step % 2;
        return webView;
    }

    /**
     * The filter flag is not a parameter here: it is true when nextStateIndex + 15 is odd, so
     * nextStateIndex 2 gives 17 and a filtered copy, while 3 gives 18 and an unfiltered one.
     */
    @Override
    public final JSONObject copyJSONObject(JSONObject jsonObject) {
        int step = nextStateIndex + 15;
        stateIndex = step % 128;
        return JsonUtils.copyJsonObjectFiltered(jsonObject, (step % 2 != 0 ? 95 : 11) == 95);
    }

    /**
     * Passes the caller's filtered flag straight to JsonUtils.copyJsonObjectFiltered and returns
     * its result.
     */
    @Override
    public final JSONObject copyJSONObject(JSONObject jsonObject, boolean filtered) {
        int step = stateIndex + 5;
        nextStateIndex = step % 128;
        int marker = step % 2 == 0 ? 57 : 49;
        JSONObject copy = JsonUtils.copyJsonObjectFiltered(jsonObject, filtered);
        if (marker != 49) {
            try {
                ((TracebackAgentImpl) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int step2 = stateIndex + 57;
        nextStateIndex = step2 % 128;
        int parity = step2 % 2;
        return copy;
    }

    /**
     * Merges src into dst through JsonUtils.mergeInto with overwrite fixed to false; nothing is
     * returned, so any effect shows only in the objects passed.
     */
    @Override
    public final void copyJSONEntries(JSONObject src, JSONObject dst) {
        int step = nextStateIndex + 29;
        stateIndex = step % 128;
        if (step % 2 != 0) {}
        JsonUtils.mergeInto(src, dst, false);
        int step2 = stateIndex + 67;
        nextStateIndex = step2 % 128;
        int parity = step2 % 2;
    }

    /**
     * Same merge as the two-argument form but with the caller's overwrite flag.
     */
    @Override
    public final void copyJSONEntries(JSONObject src, JSONObject dst, boolean overwrite) {
        int step = stateIndex + 87;
        nextStateIndex = step % 128;
        int parity = step % 2;
        JsonUtils.mergeInto(src, dst, overwrite);
        int step2 = nextStateIndex + 103;
        stateIndex = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Collects fields of obj's runtime class via ViewFieldHooks.collectDeclaredFields with -1 and
     * null as the last two arguments; the boolean is true when stateIndex + 89 is even and false
     * when odd, e.g. stateIndex 1 gives 90 and true. A null obj fails at getClass.
     */
    @Override
    public final Field[] getFields(Object obj) {
        int step = stateIndex + 89;
        nextStateIndex = step % 128;
        Field[] fields;
        if ((step % 2 == 0 ? 31 : 93) != 31) {
            this.reflectionHelper.getState();
            fields = ViewFieldHooks.collectDeclaredFields(obj.getClass(), false, -1, null);
        } else {
            this.reflectionHelper.getState();
            fields = ViewFieldHooks.collectDeclaredFields(obj.getClass(), true, -1, null);
        }
        int step2 = stateIndex + 51;
        nextStateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 6 : 30) != 30) {
            try {
                int quotient = 68 / 0;
                return fields;
            } catch (Throwable th) {
                throw th;
            }
        }
        return fields;
    }

    /**
     * Same collection with the caller's inspectDeclaredOnly flag; both branches make the identical
     * call.
     */
    @Override
    public final Field[] getFields(Object obj, boolean inspectDeclaredOnly) {
        int step = stateIndex + 67;
        nextStateIndex = step % 128;
        Field[] fields;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            this.reflectionHelper.getState();
            fields = ViewFieldHooks.collectDeclaredFields(obj.getClass(), inspectDeclaredOnly, -1, null);
        } else {
            this.reflectionHelper.getState();
            fields = ViewFieldHooks.collectDeclaredFields(obj.getClass(), inspectDeclaredOnly, -1, null);
            try {
                int quotient = 91 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return fields;
    }

    /**
     * Reads from packageNameString the query parameter whose name is the package name of the
     * current RemoteSettings config, fetching that config on every call.
     */
    @Override
    public final String extractPackageNameFromString(String packageNameString) {
        int step = nextStateIndex + 49;
        stateIndex = step % 128;
        String packageName;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            packageName = DataUtils.getQueryParam(packageNameString, RemoteSettings.getInstance().getConfig().getPackageName());
        } else {
            packageName = DataUtils.getQueryParam(packageNameString, RemoteSettings.getInstance().getConfig().getPackageName());
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return packageName;
    }

    /**
     * Looks up a string field value on obj by fieldName through ViewFieldHooks.findStringValue;
     * the getState result is unused.
     */
    @Override
    public final String getFirstString(Object obj, String fieldName) {
        int step = stateIndex + 19;
        nextStateIndex = step % 128;
        int parity = step % 2;
        this.reflectionHelper.getState();
        String findStringValue = ViewFieldHooks.findStringValue(obj, fieldName);
        int step2 = nextStateIndex + 95;
        stateIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
            return findStringValue;
        }
        try {
            int length = ((Object[]) null).length;
            return findStringValue;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Class-level counterpart: asks ViewFieldHooks.findStringField for cls and fieldNamePrefix,
     * with the identical call in both branches.
     */
    @Override
    public final String getFirstString(Class cls, String fieldNamePrefix) {
        int step = nextStateIndex + 33;
        stateIndex = step % 128;
        String findStringField;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            this.reflectionHelper.getState();
            findStringField = ViewFieldHooks.findStringField(cls, fieldNamePrefix);
        } else {
            this.reflectionHelper.getState();
            findStringField = ViewFieldHooks.findStringField(cls, fieldNamePrefix);
            try {
                int quotient = 66 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int step2 = nextStateIndex + 59;
        stateIndex = step2 % 128;
        int parity = step2 % 2;
        return findStringField;
    }

    /**
     * Delegates to findFirstField on reflectionHelper's ViewFieldHooks with clazz and prefix
     * unchanged.
     */
    @Override
    public final Field getFirstFieldWithPrefix(Class clazz, String prefix) {
        int step = nextStateIndex + 13;
        stateIndex = step % 128;
        Field findFirstField;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            findFirstField = this.reflectionHelper.getState().findFirstField(clazz, prefix);
        } else {
            findFirstField = this.reflectionHelper.getState().findFirstField(clazz, prefix);
            try {
                ((TracebackAgentImpl) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return findFirstField;
    }

    /**
     * Uses obj's runtime class and forwards to the three-argument overload with searchSuperclass
     * true, so a null obj fails at getClass.
     */
    @Override
    public final <T> Field getFirstFieldOfType(Object obj, Class<T> clazz) {
        int step = stateIndex + 63;
        nextStateIndex = step % 128;
        if (step % 2 == 0) {}
        Field firstFieldOfType = getFirstFieldOfType(obj.getClass(), clazz, true);
        int step2 = stateIndex + 25;
        nextStateIndex = step2 % 128;
        int parity = step2 % 2;
        return firstFieldOfType;
    }

    /**
     * Class-based form of the same default, forwarding with searchSuperclass true.
     */
    @Override
    public final <T> Field getFirstFieldOfType(Class clazz, Class<T> clazz2) {
        int step = nextStateIndex + 39;
        stateIndex = step % 128;
        if (step % 2 != 0) {}
        return getFirstFieldOfType(clazz, clazz2, true);
    }

    /**
     * findField takes class, type, maxDepth, searchSuperclass, startDepth, bodyDepth, matchExact
     * and ignoreFlags; this overload keeps only cls, cls2 and searchSuperclass from the caller and
     * passes 0, 0, 0, false and 0 for the rest.
     */
    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, boolean searchSuperclass) {
        int step = stateIndex + 1;
        nextStateIndex = step % 128;
        int parity = step % 2;
        Field findField = this.reflectionHelper.getState().findField(cls, cls2, 0, searchSuperclass, 0, 0, false, 0);
        int step2 = stateIndex + 101;
        nextStateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 31 : 87) != 31) {
            return findField;
        }
        try {
            int length = ((Object[]) null).length;
            return findField;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Same lookup with maxDepth 0 and searchSuperclass true but the caller's startDepth and
     * bodyDepth.
     */
    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, int startDepth, int bodyDepth) {
        int step = nextStateIndex + 109;
        stateIndex = step % 128;
        int parity = step % 2;
        Field findField = this.reflectionHelper.getState().findField(cls, cls2, 0, true, startDepth, bodyDepth, false, 0);
        int step2 = nextStateIndex + 117;
        stateIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
            return findField;
        }
        try {
            ((TracebackAgentImpl) null).superHashCode();
            return findField;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The caller sets searchSuperclass and both depths, maxDepth is 0, and matchExact follows
     * parity: false when nextStateIndex + 13 is even, true when odd, e.g. nextStateIndex 0 gives
     * 13 and exact matching.
     */
    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, boolean searchSuperclass, int startDepth, int bodyDepth) {
        int step = nextStateIndex + 13;
        stateIndex = step % 128;
        ViewFieldHooks state;
        boolean matchExact;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            state = this.reflectionHelper.getState();
            matchExact = false;
        } else {
            state = this.reflectionHelper.getState();
            matchExact = true;
        }
        Field findField = state.findField(cls, cls2, 0, searchSuperclass, startDepth, bodyDepth, matchExact, 0);
        int step2 = nextStateIndex + 23;
        stateIndex = step2 % 128;
        int parity = step2 % 2;
        return findField;
    }

    /**
     * Forwards to the four-argument overload with searchSuperclass true when stateIndex + 83 is
     * odd and false when even; stateIndex 0 gives 83, so true.
     */
    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, int maxDepth) {
        int step = stateIndex + 83;
        nextStateIndex = step % 128;
        Field firstFieldOfType = getFirstFieldOfType(cls, cls2, maxDepth, (step % 2 == 0 ? 45 : 26) == 26);
        int step2 = nextStateIndex + 57;
        stateIndex = step2 % 128;
        int parity = step2 % 2;
        return firstFieldOfType;
    }

    /**
     * Passes the caller's maxDepth and searchSuperclass, with startDepth and bodyDepth 0,
     * matchExact false and ignoreFlags 0.
     */
    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, int maxDepth, boolean searchSuperclass) {
        int step = stateIndex + 77;
        nextStateIndex = step % 128;
        int parity = step % 2;
        Field findField = this.reflectionHelper.getState().findField(cls, cls2, maxDepth, searchSuperclass, 0, 0, false, 0);
        int step2 = nextStateIndex + 125;
        stateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return findField;
    }

    /**
     * Caller's maxDepth, startDepth and bodyDepth, with searchSuperclass forced true and no exact
     * matching.
     */
    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, int maxDepth, int startDepth, int bodyDepth) {
        int step = stateIndex + 51;
        nextStateIndex = step % 128;
        int parity = step % 2;
        Field findField = this.reflectionHelper.getState().findField(cls, cls2, maxDepth, true, startDepth, bodyDepth, false, 0);
        int step2 = stateIndex + 97;
        nextStateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return findField;
    }

    /**
     * All six search values come from the caller, while matchExact and ignoreFlags follow the
     * parity of stateIndex + 99: even gives true and 1, odd gives false and 0; stateIndex 1 gives
     * 100, so exact matching with ignoreFlags 1.
     */
    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, int maxDepth, boolean searchSuperclass, int startDepth, int bodyDepth) {
        int step = stateIndex + 99;
        nextStateIndex = step % 128;
        ViewFieldHooks state;
        boolean matchExact;
        int ignoreFlags;
        if ((step % 2 == 0 ? 4 : 67) != 67) {
            state = this.reflectionHelper.getState();
            matchExact = true;
            ignoreFlags = 1;
        } else {
            state = this.reflectionHelper.getState();
            matchExact = false;
            ignoreFlags = 0;
        }
        Field findField = state.findField(cls, cls2, maxDepth, searchSuperclass, startDepth, bodyDepth, matchExact, ignoreFlags);
        int step2 = stateIndex + 65;
        nextStateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 0) {
            return findField;
        }
        try {
            ((TracebackAgentImpl) null).superHashCode();
            return findField;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Of the getFirstFieldOfType overloads, the only one where no argument to findField is fixed
     * or chosen by parity; every value reaches findField unchanged.
     */
    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, int maxDepth, boolean searchSuperclass, int startDepth, int bodyDepth, boolean matchExact, int ignoreFlags) {
        int step = nextStateIndex + 1;
        stateIndex = step % 128;
        int parity = step % 2;
        Field findField = this.reflectionHelper.getState().findField(cls, cls2, maxDepth, searchSuperclass, startDepth, bodyDepth, matchExact, ignoreFlags);
        int step2 = stateIndex + 69;
        nextStateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return findField;
    }

    /**
     * Returns findFirstMatchingField for cls and classFilter; getObject treats a null result here
     * as no match and returns its default.
     */
    @Override
    public final <T> Field getField(Class cls, ClassFilter classFilter) {
        int step = nextStateIndex + 77;
        stateIndex = step % 128;
        int parity = step % 2;
        Field findFirstMatchingField = this.reflectionHelper.getState().findFirstMatchingField(cls, classFilter);
        int step2 = stateIndex + 55;
        nextStateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 81 : 58) != 81) {
            return findFirstMatchingField;
        }
        try {
            int quotient = 70 / 0;
            return findFirstMatchingField;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the list built by findAllMatchingFields for cls and classFilter without copying it.
     */
    @Override
    public final List<Field> getFields(Class cls, ClassFilter classFilter) {
        int step = stateIndex + 123;
        nextStateIndex = step % 128;
        int parity = step % 2;
        List<Field> findAllMatchingFields = this.reflectionHelper.getState().findAllMatchingFields(cls, classFilter);
        int step2 = nextStateIndex + 19;
        stateIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
            return findAllMatchingFields;
        }
        try {
            ((TracebackAgentImpl) null).superHashCode();
            return findAllMatchingFields;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns a new builder from ViewFieldHooks.newFilterBuilder; the ClassFilter it builds is
     * what getField, getFields and getObject take.
     */
    @Override
    public final ClassFilter.Builder createFieldDefBuilder() {
        int step = stateIndex + 75;
        nextStateIndex = step % 128;
        ClassFilter.Builder newQuery;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            this.reflectionHelper.getState();
            newQuery = ViewFieldHooks.newFilterBuilder();
            try {
                int quotient = 39 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.reflectionHelper.getState();
            newQuery = ViewFieldHooks.newFilterBuilder();
        }
        int step2 = stateIndex + 83;
        nextStateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 92 : 10) != 10) {
            try {
                int quotient = 94 / 0;
                return newQuery;
            } catch (Throwable th) {
                throw th;
            }
        }
        return newQuery;
    }

    /**
     * Joins the two arrays through ReflectionUtil.concatFields, passing packagedFields as the
     * first argument.
     */
    @Override
    public final Field[] combineFields(Field[] packagedFields, Field[] fields) {
        int step = nextStateIndex + 5;
        stateIndex = step % 128;
        int marker = step % 2 != 0 ? 1 : 0;
        Field[] concatFields = ReflectionUtil.concatFields(packagedFields, fields);
        if (marker != 0) {
            try {
                ((TracebackAgentImpl) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int step2 = nextStateIndex + 37;
        stateIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 18 : 60) != 18) {
            return concatFields;
        }
        try {
            int length = ((Object[]) null).length;
            return concatFields;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns DataUtils.getTimeMillis; each branch reads it exactly once.
     */
    @Override
    public final long currentTimeInMilis() {
        int step = nextStateIndex + 1;
        stateIndex = step % 128;
        long timeMillis;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            timeMillis = DataUtils.getTimeMillis();
        } else {
            timeMillis = DataUtils.getTimeMillis();
            try {
                ((TracebackAgentImpl) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int step2 = stateIndex + 39;
        nextStateIndex = step2 % 128;
        int parity = step2 % 2;
        return timeMillis;
    }

    /**
     * Synchronized on this agent, so callers on one instance build records one at a time; the
     * record holds the row count, column count, start time and end time of the last touch Frame
     * from the OverlayManager singleton.
     */
    @Override
    public final synchronized JSONObject getLastTouch() {
        int step = nextStateIndex + 73;
        stateIndex = step % 128;
        JSONObject record;
        if ((step % 2 != 0 ? 13 : 19) != 13) {
            Frame lastTouch = OverlayManager.getInstance().getLastTouch();
            record = JsonUtils.createRecord(lastTouch.getRowCount(), lastTouch.getColumnCount(), lastTouch.getStartTime(), lastTouch.getEndTime());
        } else {
            Frame lastTouch = OverlayManager.getInstance().getLastTouch();
            record = JsonUtils.createRecord(lastTouch.getRowCount(), lastTouch.getColumnCount(), lastTouch.getStartTime(), lastTouch.getEndTime());
            try {
                ((TracebackAgentImpl) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return record;
    }

    /**
     * Direct pass-through to DataUtils.getQueryParam with url and paramName.
     */
    @Override
    public final String getQueryParameter(String url, String paramName) {
        int step = nextStateIndex + 95;
        stateIndex = step % 128;
        int marker = step % 2 != 0 ? 97 : 24;
        String queryParam = DataUtils.getQueryParam(url, paramName);
        if (marker != 24) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return queryParam;
    }

    /**
     * Hands pageSource and url to DataUtils.splitWithDelimiter, so url becomes that method's
     * second argument rather than being parsed here.
     */
    @Override
    public final List<String> getAllUrlsFromHtml(String pageSource, String url) {
        int step = nextStateIndex + 75;
        stateIndex = step % 128;
        int marker = step % 2 != 0 ? 1 : 0;
        List<String> splitWithDelimiter = DataUtils.splitWithDelimiter(pageSource, url);
        if (marker != 0) {
            try {
                int quotient = 55 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return splitWithDelimiter;
    }

    /**
     * Returns DataUtils.compareVersions unchanged, so its sign convention is that method's.
     */
    @Override
    public final int versionCompare(String adVersion, String versionToCompare) {
        int step = nextStateIndex + 111;
        stateIndex = step % 128;
        int marker = step % 2 != 0 ? 5 : 86;
        int result = DataUtils.compareVersions(adVersion, versionToCompare);
        if (marker == 5) {
            try {
                int quotient = 24 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    /**
     * Builds a FieldAccessor for field on obj through FieldSearch.createAccessor; the getSettings
     * result is ignored.
     */
    @Override
    public final <T> FieldAccessor<T> createObjectField(Field field, Object obj) {
        int step = nextStateIndex + 31;
        stateIndex = step % 128;
        int parity = step % 2;
        this.reflectionHelper.getSettings();
        FieldAccessor<T> createAccessor = FieldSearch.createAccessor(field, obj);
        int step2 = stateIndex + 33;
        nextStateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 67 : 14) != 67) {
            return createAccessor;
        }
        try {
            int length = ((Object[]) null).length;
            return createAccessor;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Defaults deep to true and forwards to the six-argument overload.
     */
    @Override
    public final <T> FieldAccessor<T> getObjectField(Object obj, FieldAccessorPredicate predicate, FieldProvider fieldProvider, List<String> list, int limit) {
        int step = stateIndex + 47;
        nextStateIndex = step % 128;
        int parity = step % 2;
        FieldAccessor fieldAccessor = getObjectField(obj, predicate, fieldProvider, list, limit, true);
        int step2 = nextStateIndex + 67;
        stateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return fieldAccessor;
    }

    /**
     * Forwards every argument to getObjectField on reflectionHelper's settings object; the raw
     * FieldAccessor is returned as FieldAccessor<T> with no type check.
     */
    @Override
    public final <T> FieldAccessor<T> getObjectField(Object obj, FieldAccessorPredicate predicate, FieldProvider fieldProvider, List<String> list, int limit, boolean deep) {
        int step = nextStateIndex + 89;
        stateIndex = step % 128;
        int parity = step % 2;
        FieldAccessor objectField = this.reflectionHelper.getSettings().getObjectField(obj, predicate, fieldProvider, list, limit, deep);
        int step2 = nextStateIndex + 53;
        stateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return objectField;
    }

    /**
     * Looks up an accessor on obj as described by scriptRequest through the settings object; each
     * branch calls it once.
     */
    @Override
    public final <T> FieldAccessor<T> getObjectFieldWithFilter(Object obj, ScriptRequest scriptRequest) {
        int step = stateIndex + 89;
        nextStateIndex = step % 128;
        FieldAccessor objectFieldWithFilter;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            objectFieldWithFilter = this.reflectionHelper.getSettings().getObjectFieldWithFilter(obj, scriptRequest);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            objectFieldWithFilter = this.reflectionHelper.getSettings().getObjectFieldWithFilter(obj, scriptRequest);
        }
        return objectFieldWithFilter;
    }

    /**
     * The visibility answer comes from isViewVisible on reflectionHelper's ViewFieldHooks, not
     * from View.getVisibility here.
     */
    @Override
    public final boolean isViewVisible(View view) {
        int step = stateIndex + 5;
        nextStateIndex = step % 128;
        boolean isViewVisible;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            isViewVisible = this.reflectionHelper.getState().isViewVisible(view);
        } else {
            isViewVisible = this.reflectionHelper.getState().isViewVisible(view);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return isViewVisible;
    }

    /**
     * Reads the click listener currently installed on the view through
     * ViewMediaHelper.getOnClickListener.
     */
    @Override
    public final View.OnClickListener getOnClickListener(View view) {
        int step = stateIndex + 123;
        nextStateIndex = step % 128;
        int parity = step % 2;
        View.OnClickListener onClickListener = ViewMediaHelper.getOnClickListener(view);
        int step2 = nextStateIndex + 83;
        stateIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 0) {
            return onClickListener;
        }
        try {
            ((TracebackAgentImpl) null).superHashCode();
            return onClickListener;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Touch counterpart, reading through ViewMediaHelper.getOnTouchListener.
     */
    @Override
    public final View.OnTouchListener getOnTouchListener(View view) {
        int step = stateIndex + 39;
        nextStateIndex = step % 128;
        int marker = step % 2 == 0 ? 53 : 93;
        View.OnTouchListener onTouchListener = ViewMediaHelper.getOnTouchListener(view);
        if (marker == 53) {
            try {
                int quotient = 54 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int step2 = nextStateIndex + 113;
        stateIndex = step2 % 128;
        int parity = step2 % 2;
        return onTouchListener;
    }

    /**
     * A plain listener is wrapped in ClickListenerAdapter so ViewFieldHooks.wrapClickListener
     * always receives a ClickCallback; when a click fires, only the View reaches onClick.
     */
    @Override
    public final void replaceOnClickListener(View view, View.OnClickListener onClickListener) {
        this.reflectionHelper.getState();
        ViewFieldHooks.wrapClickListener(view, new ClickListenerAdapter(onClickListener));
        int step = stateIndex + 5;
        nextStateIndex = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((TracebackAgentImpl) null).superHashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Callback form: the ClickCallback goes to wrapClickListener as given, so it also receives the
     * ClickListenerWrapper.
     */
    @Override
    public final void replaceOnClickCallback(View view, ClickListenerWrapper.ClickCallback clickCallback) {
        int step = stateIndex + 43;
        nextStateIndex = step % 128;
        int parity = step % 2;
        this.reflectionHelper.getState();
        ViewFieldHooks.wrapClickListener(view, clickCallback);
        int step2 = stateIndex + 111;
        nextStateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 66 : 47) != 47) {
            try {
                ((TracebackAgentImpl) null).superHashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Wraps the listener in TouchListenerAdapter, whose dispatchTouch returns onTouch's boolean to
     * the wrapper.
     */
    @Override
    public final void replaceOnTouchListener(View view, View.OnTouchListener onTouchListener) {
        this.reflectionHelper.getState();
        ViewFieldHooks.wrapTouchListener(view, new TouchListenerAdapter(onTouchListener));
        int step = nextStateIndex + 121;
        stateIndex = step % 128;
        if ((step % 2 != 0 ? 53 : 7) != 7) {
            try {
                int quotient = 21 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Passes the TouchCallback to wrapTouchListener unchanged.
     */
    @Override
    public final void replaceOnTouchCallback(View view, TouchListenerWrapper.TouchCallback touchCallback) {
        int step = stateIndex + 89;
        nextStateIndex = step % 128;
        int parity = step % 2;
        this.reflectionHelper.getState();
        ViewFieldHooks.wrapTouchListener(view, touchCallback);
        int step2 = nextStateIndex + 43;
        stateIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * View form: calls hookCompletionListener on reflectionHelper's ViewFieldHooks with the view's
     * runtime class, the view and the raw listener, without an adapter.
     */
    @Override
    @Deprecated
    public final void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener onCompletionListener) {
        int step = stateIndex + 125;
        nextStateIndex = step % 128;
        int marker = step % 2 == 0 ? 43 : 12;
        int zero = 0;
        if (marker != 12) {
            this.reflectionHelper.getState().hookCompletionListener(view.getClass(), view, onCompletionListener);
            try {
                int quotient = 61 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.reflectionHelper.getState().hookCompletionListener(view.getClass(), view, onCompletionListener);
        }
        int step2 = stateIndex + 69;
        nextStateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Player form: wraps the listener in CompletionListenerAdapter before
     * ViewMediaHelper.setOnCompletionListener installs it.
     */
    @Override
    public final void replaceOnMediaCompletionListener(MediaPlayer mediaPlayer, MediaPlayer.OnCompletionListener onCompletionListener) {
        ViewMediaHelper.setOnCompletionListener(mediaPlayer, new CompletionListenerAdapter(onCompletionListener));
        int step = stateIndex + 37;
        nextStateIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((TracebackAgentImpl) null).superHashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * View form of the prepared hook, delegating to hookPreparedListener with the raw listener.
     */
    @Override
    @Deprecated
    public final void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener onPreparedListener) {
        int step = nextStateIndex + 43;
        stateIndex = step % 128;
        int parity = step % 2;
        this.reflectionHelper.getState().hookPreparedListener(view, onPreparedListener);
        int step2 = stateIndex + 11;
        nextStateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int quotient = 10 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Wraps the listener in PreparedListenerAdapter and installs it on the player through
     * ViewMediaHelper.
     */
    @Override
    public final void replaceOnMediaPreparedListener(MediaPlayer mediaPlayer, MediaPlayer.OnPreparedListener onPreparedListener) {
        ViewMediaHelper.setOnPreparedListener(mediaPlayer, new PreparedListenerAdapter(onPreparedListener));
        int step = nextStateIndex + 51;
        stateIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Wraps the listener in InfoListenerAdapter, so onInfo's boolean is returned through
     * InfoDelegate.dispatchInfo.
     */
    @Override
    public final void replaceOnMediaInfoListener(MediaPlayer mediaPlayer, MediaPlayer.OnInfoListener onInfoListener) {
        ViewMediaHelper.setOnInfoListener(mediaPlayer, new InfoListenerAdapter(onInfoListener));
        int step = stateIndex + 71;
        nextStateIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Obtains the MediaPlayer behind the VideoView through ViewMediaHelper.getMediaPlayer.
     */
    @Override
    public final MediaPlayer getMediaPlayer(VideoView videoView) {
        int step = nextStateIndex + 93;
        stateIndex = step % 128;
        int parity = step % 2;
        MediaPlayer mediaPlayer = ViewMediaHelper.getMediaPlayer(videoView);
        int step2 = nextStateIndex + 49;
        stateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return mediaPlayer;
    }

    /**
     * Returns Prode.isProd unchanged.
     */
    @Override
    public final boolean isProde() {
        int step = stateIndex + 109;
        nextStateIndex = step % 128;
        int parity = step % 2;
        boolean isProd = Prode.isProd();
        int step2 = nextStateIndex + 79;
        stateIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 8 : 31) != 31) {
            try {
                int length = ((Object[]) null).length;
                return isProd;
            } catch (Throwable th) {
                throw th;
            }
        }
        return isProd;
    }

    /**
     * Defaults errorData to null and force to false, then forwards to the six-argument overload.
     */
    @Override
    public final void sendErrorForIntegration(String module, String message, String exception, Throwable throwable) {
        int step = stateIndex + 85;
        nextStateIndex = step % 128;
        int parity = step % 2;
        sendErrorForIntegration(module, message, exception, throwable, null, false);
        int step2 = nextStateIndex + 63;
        stateIndex = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Reports through ErrorReporter.logWithJson, the ErrorReporter whose listener the constructor
     * set to adEventSender.
     */
    @Override
    public final void sendErrorForIntegration(String module, String message, String exception, Throwable throwable, JSONObject errorData, boolean force) {
        int step = nextStateIndex + 45;
        stateIndex = step % 128;
        int parity = step % 2;
        ErrorReporter.logWithJson(module, message, exception, throwable, errorData, force);
        int step2 = nextStateIndex + 57;
        stateIndex = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Wraps scriptName and scriptVersion in a ByteDecodedString and returns what scriptLoader.load
     * yields with the caller's reducer; getWebViewJs and getConfig differ only in the
     * ScriptSources type.
     */
    @Override
    public final String getUtilsJs(String scriptName, String scriptVersion, StringConsumer reducer) {
        String load = this.scriptLoader.load(new ScriptSources.ByteDecodedString(scriptName, scriptVersion), reducer);
        int step = stateIndex + 103;
        nextStateIndex = step % 128;
        if ((step % 2 == 0 ? 41 : 83) != 41) {
            return load;
        }
        try {
            ((TracebackAgentImpl) null).superHashCode();
            return load;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Same load with a CharDecodedString descriptor.
     */
    @Override
    public final String getWebViewJs(String scriptName, String scriptVersion, StringConsumer reducer) {
        String load = this.scriptLoader.load(new ScriptSources.CharDecodedString(scriptName, scriptVersion), reducer);
        int step = stateIndex + 61;
        nextStateIndex = step % 128;
        int parity = step % 2;
        return load;
    }

    /**
     * Removes the listed keys from targetJson via DataUtils.removeListedKeys, returning nothing.
     */
    @Override
    public final void removeImpExtraEnrtiesFromJson(JSONObject targetJson) {
        int step = nextStateIndex + 65;
        stateIndex = step % 128;
        int marker = step % 2 != 0 ? 42 : 89;
        DataUtils.removeListedKeys(targetJson);
        if (marker == 42) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Returns what DataUtils.copyListedKeys builds from targetJson.
     */
    @Override
    public final JSONObject getImpExtra(JSONObject targetJson) {
        int step = nextStateIndex + 11;
        stateIndex = step % 128;
        int parity = step % 2;
        JSONObject copyListedKeys = DataUtils.copyListedKeys(targetJson);
        int step2 = nextStateIndex + 13;
        stateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return copyListedKeys;
    }

    /**
     * True when DataUtils.hasAnyValue finds a value in extraData.
     */
    @Override
    public final boolean hasImpExtra(JSONObject extraData) {
        int step = nextStateIndex + 123;
        stateIndex = step % 128;
        int parity = step % 2;
        boolean hasAnyValue = DataUtils.hasAnyValue(extraData);
        int step2 = nextStateIndex + 57;
        stateIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return hasAnyValue;
            } catch (Throwable th) {
                throw th;
            }
        }
        return hasAnyValue;
    }

    /**
     * Returns the worker-thread handler from the constructor; runnables posted here share that
     * thread with EventSender's work.
     */
    @Override
    public final Handler getConnectorHandler() {
        int step = stateIndex + 51;
        nextStateIndex = step % 128;
        int parity = step % 2;
        Handler handler = this.connectorHandler;
        int step2 = stateIndex + 97;
        nextStateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return handler;
    }

    /**
     * Main-thread handler from ThreadUtils, unlike the worker handler of getConnectorHandler.
     */
    @Override
    public final Handler getMainHandler() {
        int step = stateIndex + 69;
        nextStateIndex = step % 128;
        Handler handler;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            handler = ThreadUtils.getMainHandler();
        } else {
            handler = ThreadUtils.getMainHandler();
            try {
                int quotient = 92 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return handler;
    }

    /**
     * Finds the field with getField; when none matches, defaultValue is returned without touching
     * obj. Otherwise Field.get reads it, throwing IllegalAccessException for an inaccessible field
     * and ignoring obj for a static one, and the unchecked cast to T means a wrong type surfaces
     * as ClassCastException only where the caller uses the value.
     */
    @Override
    public final <T> T getObject(Class cls, Object obj, ClassFilter classFilter, T defaultValue) throws Exception {
        int step = nextStateIndex + 75;
        stateIndex = step % 128;
        Field field;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            field = getField(cls, classFilter);
            if (field == null) {
                return defaultValue;
            }
        } else {
            field = getField(cls, classFilter);
            int marker;
            try {
                ((TracebackAgentImpl) null).superHashCode();
                marker = field != null ? 88 : 27;
            } catch (Throwable th) {
                throw th;
            }
            if (marker == 27) {
                return defaultValue;
            }
        }
        int step2 = nextStateIndex + 69;
        stateIndex = step2 % 128;
        Object value;
        if (step2 % 2 != 0) {
            value = field.get(obj);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            value = field.get(obj);
        }
        return (T) value;
    }

    /**
     * Same load as getUtilsJs but with an IntArrayDecodedString descriptor.
     */
    @Override
    public final String getConfig(String scriptName, String scriptVersion, StringConsumer reducer) {
        String load = this.scriptLoader.load(new ScriptSources.IntArrayDecodedString(scriptName, scriptVersion), reducer);
        int step = nextStateIndex + 103;
        stateIndex = step % 128;
        if ((step % 2 != 0 ? 7 : 51) != 7) {
            return load;
        }
        try {
            ((TracebackAgentImpl) null).superHashCode();
            return load;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Fetches the common config JSON from the current RemoteSettings config on each call.
     */
    @Override
    public final JSONObject getCommonConfig() {
        int step = stateIndex + 3;
        nextStateIndex = step % 128;
        int parity = step % 2;
        JSONObject commonConfig = RemoteSettings.getInstance().getConfig().getCommonConfig();
        int step2 = nextStateIndex + 75;
        stateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return commonConfig;
    }

    /**
     * Forwards obj, searchTokens and max unchanged to getAllStrings on the settings object.
     */
    @Override
    public final List<String> getAllStrings(Object obj, List<String> searchTokens, int max) {
        int step = stateIndex + 113;
        nextStateIndex = step % 128;
        List<String> allStrings;
        if ((step % 2 == 0 ? 1 : 96) != 1) {
            allStrings = this.reflectionHelper.getSettings().getAllStrings(obj, searchTokens, max);
        } else {
            allStrings = this.reflectionHelper.getSettings().getAllStrings(obj, searchTokens, max);
            try {
                ((TracebackAgentImpl) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return allStrings;
    }

    /**
     * All matches of a single regex in sourceText, from DataUtils.findMatches.
     */
    @Override
    public final List<String> getAllRegexMatches(String sourceText, String regex) {
        int step = nextStateIndex + 45;
        stateIndex = step % 128;
        int marker = step % 2 != 0 ? 20 : 42;
        List<String> findMatches = DataUtils.findMatches(sourceText, regex);
        if (marker != 42) {
            try {
                ((TracebackAgentImpl) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return findMatches;
    }

    /**
     * First match for any pattern in jsonArray, from DataUtils.findFirstMatch.
     */
    @Override
    public final String getFirstRegexMatch(String str, JSONArray jsonArray) {
        int step = nextStateIndex + 23;
        stateIndex = step % 128;
        int marker = step % 2 != 0 ? 1 : 0;
        String findFirstMatch = DataUtils.findFirstMatch(str, jsonArray);
        if (marker == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int step2 = stateIndex + 123;
        nextStateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 87 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return findFirstMatch;
            } catch (Throwable th) {
                throw th;
            }
        }
        return findFirstMatch;
    }

    /**
     * Returns JsonUtils.matchesAny for str and jsonArray.
     */
    @Override
    public final boolean matchesOne(String str, JSONArray jsonArray) {
        int step = stateIndex + 65;
        nextStateIndex = step % 128;
        int marker = step % 2 == 0 ? 0 : 1;
        boolean matchesAny = JsonUtils.matchesAny(str, jsonArray);
        if (marker == 0) {
            try {
                int quotient = 36 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return matchesAny;
    }

    /**
     * Tries each name from jsonArray in order and returns the first non-null value
     * ViewFieldHooks.findStringValue finds on obj; returns null when jsonArray is null or no name
     * matches.
     */
    @Override
    public final String getFirstString(Object obj, JSONArray jsonArray) {
        this.reflectionHelper.getState();
        if (jsonArray != null) {
            int step = stateIndex + 23;
            nextStateIndex = step % 128;
            int marker = step % 2 == 0 ? 50 : 63;
            int zero = 0;
            int index;
            // The start index follows the parity of stateIndex + 23: odd starts at 0, even starts
            // at 1 and skips the first name; stateIndex 0 gives 23, so the search starts at 0.
            if (marker != 63) {
                index = 1;
            } else {
                index = 0;
            }
            while (index < jsonArray.length()) {
                // optString turns a missing entry into an empty string, so each entry is searched
                // as text.
                String findStringValue = ViewFieldHooks.findStringValue(obj, jsonArray.optString(index));
                if (findStringValue != null) {
                    int step2 = stateIndex + 23;
                    nextStateIndex = step2 % 128;
                    if ((step2 % 2 != 0 ? 1 : zero) != 0) {
                        return findStringValue;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return findStringValue;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // The index advances only after a lookup returns null.
                index++;
                int step2 = nextStateIndex + 81;
                stateIndex = step2 % 128;
                int parity = step2 % 2;
            }
        }
        return null;
    }

    /**
     * Returns JsonUtils.firstPresentKey for jsonObject and the candidate keys in jsonArray.
     */
    @Override
    public final String getFirstKey(JSONObject jsonObject, JSONArray jsonArray) {
        int step = stateIndex + 19;
        nextStateIndex = step % 128;
        int marker = step % 2 == 0 ? 66 : 91;
        String firstPresentKey = JsonUtils.firstPresentKey(jsonObject, jsonArray);
        if (marker == 66) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int step2 = stateIndex + 49;
        nextStateIndex = step2 % 128;
        int parity = step2 % 2;
        return firstPresentKey;
    }

    /**
     * Multi-pattern form, collecting matches through DataUtils.findMatchesForAll.
     */
    @Override
    public final List<String> getAllRegexMatches(String sourceText, JSONArray patterns) {
        int step = nextStateIndex + 53;
        stateIndex = step % 128;
        int parity = step % 2;
        List<String> findMatchesForAll = DataUtils.findMatchesForAll(sourceText, patterns);
        int step2 = nextStateIndex + 91;
        stateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return findMatchesForAll;
    }

    /**
     * Returns DataUtils.findFirstNonNull for str and the candidates in jsonArray.
     */
    @Override
    public final String getFirstQueryParam(String str, JSONArray jsonArray) {
        int step = stateIndex + 13;
        nextStateIndex = step % 128;
        int marker = step % 2 == 0 ? 1 : 0;
        String findFirstNonNull = DataUtils.findFirstNonNull(str, jsonArray);
        if (marker == 1) {
            try {
                ((TracebackAgentImpl) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return findFirstNonNull;
    }

    /**
     * Resolves through getMethod(Class, TraceFrame) with obj's runtime class, so it returns the
     * first match or null.
     */
    @Override
    public final Method getMethod(Object obj, TraceFrame methodDefinition) {
        int step = stateIndex + 41;
        nextStateIndex = step % 128;
        int parity = step % 2;
        Method method = getMethod(obj.getClass(), methodDefinition);
        int step2 = stateIndex + 105;
        nextStateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return method;
    }

    /**
     * Runtime-class form of getMethods, returning the full match list.
     */
    @Override
    public final List<Method> getMethods(Object obj, TraceFrame methodDefinition) {
        int step = stateIndex + 41;
        nextStateIndex = step % 128;
        int parity = step % 2;
        List<Method> methods = getMethods(obj.getClass(), methodDefinition);
        int step2 = stateIndex + 125;
        nextStateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return methods;
    }

    /**
     * Returns the list from MethodFinder.findMethods unchanged.
     */
    @Override
    public final List<Method> getMethods(Class cls, TraceFrame methodDefinition) {
        int step = stateIndex + 25;
        nextStateIndex = step % 128;
        int parity = step % 2;
        List<Method> findMethods = MethodFinder.findMethods(cls, methodDefinition);
        int step2 = nextStateIndex + 119;
        stateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return findMethods;
    }

    /**
     * Installs the SeekCallback on the player via ViewMediaHelper; this class offers only the
     * callback form for seek completion.
     */
    @Override
    public final void replaceOnSeekCompleteCallback(MediaPlayer mediaPlayer, SeekListenerWrapper.SeekCallback seekCallback) {
        int step = nextStateIndex + 97;
        stateIndex = step % 128;
        int marker = step % 2 != 0 ? 0 : 1;
        ViewMediaHelper.setOnSeekCompleteListener(mediaPlayer, seekCallback);
        if (marker == 0) {
            try {
                ((TracebackAgentImpl) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int step2 = nextStateIndex + 85;
        stateIndex = step2 % 128;
        int parity = step2 % 2;
    }

    /**
     * Callback form: the CompletionCallback reaches ViewMediaHelper.setOnCompletionListener
     * without an adapter.
     */
    @Override
    public final void replaceOnCompletionCallback(MediaPlayer mediaPlayer, MediaCompletionListener.CompletionCallback completionCallback) {
        int step = nextStateIndex + 57;
        stateIndex = step % 128;
        int parity = step % 2;
        ViewMediaHelper.setOnCompletionListener(mediaPlayer, completionCallback);
        int step2 = nextStateIndex + 117;
        stateIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 82 : 97) != 82) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Callback form: the PreparedCallback is installed on the player as given.
     */
    @Override
    public final void replaceOnPreparedCallback(MediaPlayer mediaPlayer, PreparedListenerWrapper.PreparedCallback preparedCallback) {
        int step = stateIndex + 69;
        nextStateIndex = step % 128;
        int parity = step % 2;
        ViewMediaHelper.setOnPreparedListener(mediaPlayer, preparedCallback);
        int step2 = stateIndex + 13;
        nextStateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 17 : 94) != 17) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Callback form: the InfoDelegate is installed on the player as given.
     */
    @Override
    public final void replaceOnInfoCallback(MediaPlayer mediaPlayer, InfoListenerWrapper.InfoDelegate infoDelegate) {
        int step = stateIndex + 63;
        nextStateIndex = step % 128;
        int marker = step % 2 == 0 ? 90 : 56;
        ViewMediaHelper.setOnInfoListener(mediaPlayer, infoDelegate);
        if (marker == 90) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int step2 = nextStateIndex + 17;
        stateIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int quotient = 11 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The caller supplies the XorDecodedString descriptor itself, unlike getUtilsJs, getWebViewJs
     * and getConfig, which build theirs from a name and version.
     */
    @Override
    public final String getConfigScript(ScriptSources.XorDecodedString xorDecodedString, StringConsumer reducer) {
        int step = nextStateIndex + 39;
        stateIndex = step % 128;
        String load;
        if ((step % 2 != 0 ? 72 : 24) != 24) {
            load = this.scriptLoader.load(xorDecodedString, reducer);
            try {
                int quotient = 71 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            load = this.scriptLoader.load(xorDecodedString, reducer);
        }
        int step2 = nextStateIndex + 121;
        stateIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int quotient = 36 / 0;
                return load;
            } catch (Throwable th) {
                throw th;
            }
        }
        return load;
    }

    /**
     * Collects views of viewType under view into a fresh list, with deepSearch passed through, and
     * returns the first or null when none match; the cast to E is unchecked.
     */
    @Override
    public final <E extends View> E getView(View view, Class<E> viewType, boolean deepSearch) {
        List arrayList = new ArrayList<>();
        ViewFinder.collectViewsAnyName(view, viewType, true, deepSearch, null, arrayList);
        if ((!arrayList.isEmpty() ? 63 : 29) != 63) {
            return null;
        }
        int step = nextStateIndex + 117;
        stateIndex = step % 128;
        int parity = step % 2;
        View view2 = (View) arrayList.get(0);
        int step2 = nextStateIndex + 59;
        stateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return (E) view2;
    }

    /**
     * Returns a new TraceFrame.Builder on each call; the TraceFrame it builds is what getMethod
     * and getMethods take.
     */
    @Override
    public final TraceFrame.Builder createMethodDefBuilder() {
        TraceFrame.Builder builder = new TraceFrame.Builder();
        int step = stateIndex + 83;
        nextStateIndex = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int quotient = 38 / 0;
                return builder;
            } catch (Throwable th) {
                throw th;
            }
        }
        return builder;
    }

    /**
     * Returns the first element of MethodFinder.findMethods or null when the list is empty; a null
     * list would fail at isEmpty.
     */
    @Override
    public final Method getMethod(Class cls, TraceFrame methodDefinition) {
        List<Method> findMethods = MethodFinder.findMethods(cls, methodDefinition);
        if ((!findMethods.isEmpty() ? 1 : 0) != 1) {
            return null;
        }
        int step = stateIndex + 101;
        nextStateIndex = step % 128;
        int parity = step % 2;
        Method method = findMethods.get(0);
        int step2 = stateIndex + 83;
        nextStateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return method;
    }

    /**
     * android.R.id.content is the frame that holds the activity's set content; findViewById
     * returns null when no such view exists.
     */
    @Override
    public final View getActivityContentView(Activity activity) {
        int step = stateIndex + 29;
        nextStateIndex = step % 128;
        int parity = step % 2;
        View findViewById = activity.findViewById(android.R.id.content);
        int step2 = stateIndex + 89;
        nextStateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 93 : 44) != 93) {
            return findViewById;
        }
        try {
            ((TracebackAgentImpl) null).superHashCode();
            return findViewById;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes pairs of chars; the first decoded char holds the length of the result.
    private static String decodeStr(String obfuscated) {
        Object source = obfuscated;
        int step = stateIndex + 113;
        nextStateIndex = step % 128;
        if ((step % 2 == 0 ? 17 : 6) != 6) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
            if (obfuscated != null) {
                source = obfuscated.toCharArray();
            }
        } else if ((obfuscated != null ? 1 : 0) != 0) {
            source = obfuscated.toCharArray();
        }
        char[] out = (char[]) source;
        char[] decoded = new char[out.length];
        char[] block = new char[2];
        // Each pass handles two chars, so an odd-length input reads past the end at out[i + 1].
        for (int i = 0; (i < out.length ? 1 : 0) != 0; i += 2) {
            int loopStep = stateIndex + 61;
            nextStateIndex = loopStep % 128;
            int parity = loopStep % 2;
            block[0] = out[i];
            int next = i + 1;
            block[1] = out[next];
            // scramble works on block in place, since its output is read back from block.
            CharScrambler.scramble(block, decodeSeed, cipherKeyA, cipherKeyB, cipherKeyC);
            decoded[i] = block[0];
            decoded[next] = block[1];
        }
        char decodedLength = decoded[0];
        // The length char counts result chars after index 0, so it must be at most decoded.length
        // - 1.
        return new String(decoded, 1, decodedLength);
    }

    /**
     * Only the step-counter update runs here.
     */
    @Override
    public final void shutdown() {
        int step = stateIndex + 31;
        nextStateIndex = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((TracebackAgentImpl) null).superHashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Returns Object's identity hash, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
