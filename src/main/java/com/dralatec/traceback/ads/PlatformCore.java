/*
 * Coordinates event tracking for the app: the constructor installs a crash handler and reads
 * session and event stores. It also bumps a persisted launch counter, keeps one persistent group
 * id, starts a background handler thread, and hooks lifecycle, remote-settings, connectivity and
 * flush notifications. Single events go through queueEvent and sendEvent to the EventGenerator
 * unless remote config lists their name. storeEvent strips excluded keys, persists a record and
 * notifies copied listeners on the main thread. syncSessions loads stored records up to the retry
 * limit, orders and filters them, and sends them as one batch through sendEventList. The flushing
 * flag, guarded by this instance's monitor, keeps syncs from overlapping.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlatformCore {

    // Branch counters: seqA always stays even and seqB odd, so the guarded
    // null dereferences and divisions by zero below are never reached.
    static int seqA;
    static int seqB = 1;
    /**
     * Set to true when syncSessions starts loading records and reset by SyncCallback on each way
     * it finishes, so a second sync cannot start while a batch is still in flight.
     */
    private boolean flushing;
    /**
     * Appended under this instance's lock; storeEvent copies it under the same lock before handing
     * it to the main thread, so listeners added later do not alter a dispatch already posted.
     */
    List<EventListener> listeners = new ArrayList<>();
    List<Session.Observer> callbacks = new ArrayList<>();
    /**
     * The handler that was installed before this instance replaced it with CrashHandler, kept so
     * the earlier handler is not lost.
     */
    Thread.UncaughtExceptionHandler defaultExceptionHandler;
    SettingsIdentity settings;
    private CacheStore storage;
    JsonStoreSync eventStore;
    private EventGenerator sessionSender;
    Cache deviceInfo;
    /**
     * Read through isActive by syncSessions, which does nothing while this is false;
     * updateActiveState sets it and stop clears it.
     */
    private boolean active;
    /**
     * Bound to the looper of the background thread started in the constructor; stop and
     * onSessionStart drop every message still queued on it.
     */
    Handler handler;
    SessionTimer eventFilter;
    /**
     * Starts as the inverse of isSafetyMode, is set to true by onSessionStart and is read and
     * cleared by returnedToForeground.
     */
    private boolean disabled;
    /**
     * Passed with each record's name to RemoteSettings.checkAllowed when deciding which stored
     * records may be sent.
     */
    private String userId;
    /**
     * Kept in a field so stop can remove the same listener instance that the constructor
     * registered on the device store.
     */
    private Callback stateListener;
    private PeriodicTask periodicTask;

    public PlatformCore(Context currentContext, StateHolder reporterImpl, SettingsIdentity timerSettings,
                        boolean isSafetyMode, String txnId) {
        // Must be read before the next line replaces it, otherwise the earlier default handler
        // could no longer be reached.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));

        settings = timerSettings;

        storage = new CacheStore(currentContext);

        // Preferences name and key for the session store, decoded from the shared char table by
        // position and length.
        String sessionPrefsName = decodeString(0, 25, '\u5f69').intern();
        String sessionIdKey = decodeString(25, 24, '\0').intern();
        Session p = new Session(currentContext, sessionPrefsName, sessionIdKey);

        String eventPrefsName = decodeString(49, 8, '\u088d').intern();
        String eventIdKey = decodeString(57, 6, '\u505d').intern();
        eventStore = new JsonStoreSync(eventPrefsName, eventIdKey, p);

        // The launch counter is stored as text. A missing or empty value yields 1; otherwise the
        // stored number plus one is used, so "4" becomes 5, and the result is written back. A
        // non-numeric stored value makes Integer.parseInt throw, which aborts the constructor.
        String sessionCounterStr = p.getValue(decodeString(298, 10, '\0').intern());
        int sessionCounter;
        if (!TextUtils.isEmpty(sessionCounterStr)) {
            sessionCounter = Integer.parseInt(sessionCounterStr) + 1;
        } else {
            sessionCounter = 1;
        }
        p.put(decodeString(298, 10, '\0').intern(), "" + sessionCounter);

        // The group id is created once as a random UUID and persisted, so every later launch
        // reuses the same value while the counter keeps growing.
        String aggregateIdStr = p.getValue(decodeString(308, 16, '\0').intern());
        String groupId;
        if (TextUtils.isEmpty(aggregateIdStr)) {
            groupId = UUID.randomUUID().toString();
            p.put(decodeString(308, 16, '\0').intern(), groupId);
        } else {
            groupId = aggregateIdStr;
        }

        // The sender gets both the launch counter and the group id computed above.
        sessionSender = new EventGenerator(currentContext, reporterImpl, sessionCounter, groupId);
        deviceInfo = new Cache(currentContext);
        active = false;

        String timerThreadName = decodeString(63, 14, '\0').intern();
        HandlerThread timerThread = new HandlerThread(timerThreadName);
        // The thread has to be started before getLooper, which returns null for a thread that is
        // not alive and otherwise waits until its looper exists.
        timerThread.start();
        Looper timerLooper = timerThread.getLooper();
        handler = new Handler(timerLooper);
        eventFilter = new SessionTimer(currentContext, sessionCounter);
        disabled = !isSafetyMode;
        userId = txnId;

        // Starts an initial record count check with the immediate flag set, before any listener
        // below can trigger one.
        dispatchActive(true);

        final PlatformCore self = this;
        // Registered on the device store; each notification from it starts a record count check
        // without the immediate flag.
        stateListener = new Callback() {
            @Override
            public final void execute() {
                self.dispatchActive(false);
            }
        };
        deviceInfo.getStore().addListener(stateListener);

        ActivityLifecycleListener callback = new ActivityLifecycleListener(this);
        periodicTask = new PeriodicTask(callback);

        // Going to the background runs onSessionStart, which sets disabled; coming back runs
        // returnedToForeground, which uses that flag to decide whether to resend.
        Registry.getInstance().addCallback(new ActivityCallbackBase() {
            @Override
            public final void onAppSentToBackground(Activity activity) {
                self.onSessionStart();
            }
            @Override
            public final void onAppReturnedToForeground(Activity activity) {
                PlatformCore.returnedToForeground(self);
            }
        });

        // Any change to remote settings recomputes the active state.
        RemoteSettings.getInstance().registerListener(new Listener() {
            @Override
            public final void onChanged() {
                self.updateActiveState();
            }
        });
        final PlatformCore self2 = self;
        // Both flush and close queue the same decoded event name with empty parameters.
        Registry.getInstance().setListener(new LogFlushable() {
            private static int counterB = 1;
            private static int counterA;
            private static boolean decodeFromChars = true;
            private static boolean decodeFromBytes = true;
            private static int charOffset = 273;
            private static char[] codeTable = {};

            @Override
            public final void flush() {
                self2.queueEvent(decodeText(127, null, null, "").intern(), new JSONObject());
                int step = counterB + 97;
                counterA = step % 128;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
            @Override
            public final void close() {
                self2.queueEvent(decodeText(127, null, null, "").intern(), new JSONObject());
                int step = counterA + 49;
                counterB = step % 128;
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            // Chooses its input by the two flags: the ISO-8859-1 bytes of rawText when
            // decodeFromBytes is set, the codes array when decodeFromChars is cleared, otherwise
            // the chars of text. In each case it writes the output in reverse input order, mapping
            // each unit through codeTable shifted by offset and then subtracting charOffset.
            private static String decodeText(int offset, int[] codes, String text, String rawText) {
                byte[] bytes = null;
                if (rawText != null) {
                    int step = counterA + 49;
                    counterB = step % 128;
                    bytes = rawText.getBytes(StandardCharsets.ISO_8859_1);
                    if (step % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                char[] textChars = null;
                if (text != null) {
                    int step = counterB + 15;
                    counterA = step % 128;
                    textChars = text.toCharArray();
                }
                char[] table = codeTable;
                int shift = charOffset;
                if (decodeFromBytes) {
                    int step = counterB + 77;
                    counterA = step % 128;
                    int length = bytes.length;
                    char[] result = new char[length];
                    for (int index = 0; index < length; index++) {
                        result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                    }
                    return new String(result);
                }
                if (!decodeFromChars) {
                    int length = codes.length;
                    char[] result = new char[length];
                    for (int index = 0; index < length; index++) {
                        int step = counterB + 121;
                        counterA = step % 128;
                        result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                    }
                    return new String(result);
                }
                int step = counterB + 81;
                counterA = step % 128;
                int length = textChars.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[textChars[length - 1 - index] - offset] - shift);
                }
                String decoded = new String(result);
                int nextStep = counterA + 65;
                counterB = nextStep % 128;
                if (nextStep % 2 == 0) {
                    int unusedLength = ((Object[]) null).length;
                }
                return decoded;
            }
        });

    }

    /**
     * When disabled is already false, meaning no background transition was recorded, this only
     * rewrites the flag. Otherwise it first starts an asynchronous load that reports through
     * StringKeyReporter, then clears the flag so the next foreground return skips the resend.
     */
    private static void returnedToForeground(PlatformCore instance) {
        int step = seqB + 107;
        seqA = step % 128;
        if (step % 2 != 0) {
            boolean wasDisabled = instance.disabled;
            int quotient = 37 / 0;
            if (!wasDisabled) {
                instance.disabled = false;
                return;
            }
        } else if (!instance.disabled) {
            instance.disabled = false;
            return;
        }
        StringKeyReporter callback = new StringKeyReporter(instance);

        instance.storage.loadInstalledApplications(new AppCountCallback(callback));
        int nextStep = seqA + 21;
        seqB = nextStep % 128;
        instance.disabled = false;
    }

    /**
     * Stops sync and dispatch work: syncSessions returns early once active is false, queued
     * handler messages are dropped, and the listener and periodic task are released. periodicTask
     * is set to null here, so a second call to stop would dereference null.
     */
    public final synchronized void stop() {
        int step = seqA + 65;
        seqB = step % 128;
        active = false;
        if ((handler != null ? 87 : 72) == 87) {
            handler.removeCallbacksAndMessages(null);
        }
        deviceInfo.start();
        if (stateListener != null) {
            int nextStep = seqB + 9;
            seqA = nextStep % 128;
            deviceInfo.getStore().removeListener(stateListener);
        }
        periodicTask.stop();
        periodicTask = null;
    }

    /**
     * The branch taken depends on the counter. With seqB at its initial 1, step is 36, which is
     * even, so active becomes true and an immediate record count check is dispatched.
     */
    private synchronized void updateActiveState() {
        int step = seqB + 35;
        seqA = step % 128;
        if (step % 2 != 0) {
            active = false;
            dispatchActive(false);
        } else {
            active = true;
            dispatchActive(true);
        }
        int nextStep = seqA + 17;
        seqB = nextStep % 128;
    }

    /**
     * Adds under this instance's lock, the same lock storeEvent holds while copying the list.
     * Duplicates are kept and each one would be notified.
     */
    public final synchronized void addListener(EventListener listener) {
        int step = seqB + 57;
        seqA = step % 128;
        if (step % 2 == 0) {
            listeners.add(listener);
        } else {
            listeners.add(listener);
            ((PlatformCore) null).superHashCode();
        }
        int nextStep = seqB + 117;
        seqA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int quotient = 52 / 0;
        }
    }

    /**
     * Appends under this instance's lock; the shown code only ever adds to this list.
     */
    public final synchronized void addCallback(Session.Observer observer) {
        int step = seqA + 13;
        seqB = step % 128;
        if (step % 2 == 0) {
            callbacks.add(observer);
            int quotient = 49 / 0;
        } else {
            callbacks.add(observer);
        }
    }

    /**
     * Returns as soon as the load is started; TertiaryReportSender receives the result later
     * through AppCountCallback.
     */
    public final void sendPendingEvents() {
        TertiaryReportSender sender = new TertiaryReportSender(this);

        storage.loadInstalledApplications(new AppCountCallback(sender));
        int step = seqA + 35;
        seqB = step % 128;
        if (step % 2 == 0) {
            int quotient = 0 / 0;
        }
    }

    /**
     * Same asynchronous load as sendPendingEvents, but the result goes to StringKeyReporter.
     */
    public final void sendPendingSessions() {
        StringKeyReporter sessionResp = new StringKeyReporter(this);

        storage.loadInstalledApplications(new AppCountCallback(sessionResp));
        int step = seqA + 103;
        seqB = step % 128;
    }

    public final void onSessionStart() {
        try {
            // Set first so that a later returnedToForeground takes its resend path even if a step
            // below fails.
            disabled = true;
            TertiaryReportSender presence = new TertiaryReportSender(this);

            storage.loadInstalledApplications(new AppCountCallback(presence));
            // Queued handler work is cleared and a new immediate count check is started under the
            // lock, so stop or updateActiveState cannot interleave with it.
            synchronized (this) {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }

                dispatchActive(true);
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so the lifecycle callback that calls this never
            // throws.
            ErrorReporter.logThrowable(decodeString(77, 9, '\0').intern(), decodeString(86, 26, '\uc6f8').intern(), e);
        }
    }

    /**
     * The three id fields are always put and label only when it is non-empty, so a label of ""
     * adds no key. extra is merged last. With Android's org.json, a null id value removes that key
     * instead of storing null. If a JSONException occurs, the partly filled object is still
     * returned.
     */
    public static JSONObject buildJson(String mainId, String action, String cat, String label, JSONObject extra) {
        JSONObject result = new JSONObject();
        try {
            result.put(decodeString(112, 5, '\u08a1').intern(), mainId);
            result.put(decodeString(117, 5, '\0').intern(), action);
            result.put(decodeString(122, 6, '\0').intern(), cat);
            boolean hasLabel = !TextUtils.isEmpty(label);
            if (hasLabel) {
                result.put(decodeString(128, 5, '\u4330').intern(), label);
            }
            if (extra != null) {
                int step = seqA + 69;
                seqB = step % 128;
                if (step % 2 != 0) {
                    JsonUtils.mergeJson(result, extra);
                } else {
                    JsonUtils.mergeJson(result, extra);
                    int length = ((Object[]) null).length;
                }
            }
        } catch (JSONException ex) {
            TraceLogger.errorBasic(decodeString(77, 9, '\0').intern(), decodeString(133, 26, '\0').intern(), ex);
            return result;
        }
        int step = seqB + 85;
        seqA = step % 128;
        return result;
    }

    /**
     * Shorthand for sendEvent with no override object.
     */
    public final void queueEvent(String name, JSONObject params) {
        int step = seqB + 35;
        seqA = step % 128;
        sendEvent(name, params, null);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int nextStep = seqA + 27;
        seqB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int quotient = 57 / 0;
        }
    }

    /**
     * Drops the event when its name appears in the current config's suffix list. Otherwise it
     * hands the event to the sender together with the device store's online status, with
     * FlushEventListener as the completion callback. Exceptions raised inside the try are logged
     * with caller details and not rethrown; the debug log before it runs outside that protection.
     */
    public final void sendEvent(String name, JSONObject data, JSONObject override) {
        TraceLogger.debugWithObject(decodeString(77, 9, '\0').intern(), decodeString(159, 22, '\u78b3').intern() + name + decodeString(181, 17, '\0').intern(), data);
        try {
            RemoteConfig settings = this.getSession();

            boolean found = settings.getSuffix().contains(name);
            if (found) {
                TraceLogger.debugBasic(decodeString(77, 9, '\0').intern(), decodeString(198, 29, '\0').intern() + name + decodeString(227, 21, '\0').intern());
                return;
            }

            TraceLogger.debugBasic(decodeString(77, 9, '\0').intern(), decodeString(248, 32, '\0').intern() + name);

            sessionSender.sendEvent(name, data, override, deviceInfo.getStore().isOnline(), new FlushEventListener(this));
        } catch (Exception e) {
            ErrorReporter.logWithCaller(decodeString(77, 9, '\0').intern(), decodeString(280, 18, '\0').intern(), e, false, false, true);
            return;
        }
        int step = seqA + 109;
        seqB = step % 128;
        if (step % 2 == 0) {
            int quotient = 37 / 0;
        }
    }

    /**
     * Read under the same lock as setFlushing so syncSessions sees the latest value written from a
     * callback thread.
     */
    private synchronized boolean getFlushing() {
        int step = seqB + 71;
        seqA = step % 128;
        boolean result = flushing;
        int nextStep = seqA + 53;
        seqB = nextStep % 128;
        return result;
    }

    final synchronized void setFlushing(boolean flag) {
        int step = seqA + 79;
        seqB = step % 128;

        flushing = flag;

        int nextStep = seqA + 45;
        seqB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Asks RemoteSettings for the config on each call instead of caching it, so a settings change
     * takes effect on the next call.
     */
    final synchronized RemoteConfig getSession() {
        int step = seqB + 59;
        seqA = step % 128;

        RemoteConfig result = RemoteSettings.getInstance().getConfig();
        int nextStep = seqA + 99;
        seqB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((PlatformCore) null).superHashCode();
        }
        return result;
    }

    private synchronized boolean isActive() {
        int step = seqA + 25;
        seqB = step % 128;
        boolean result;
        if (step % 2 != 0) {
            result = active;
        } else {
            result = active;
            int quotient = 11 / 0;
        }
        return result;
    }

    /**
     * Starts an asynchronous count of stored records; DelayedCheckCallback receives the count
     * together with the flag passed here.
     */
    synchronized void dispatchActive(boolean updateImmediately) {
        eventStore.countRecords(new DelayedCheckCallback(this, updateImmediately));
        int step = seqA + 113;
        seqB = step % 128;
        if (step % 2 == 0) {
            int quotient = 80 / 0;
        }
    }

    /**
     * True once count reaches the config's retry limit. With a limit of 3, a count of 3 returns
     * true and a count of 2 returns false.
     */
    final boolean testBVisible(int count) {
        int step = seqB + 19;
        seqA = step % 128;
        if (count >= getSession().getRetryLimit()) {
            int trueStep = seqB + 29;
            seqA = trueStep % 128;
            return true;
        }
        int falseStep = seqA + 121;
        seqB = falseStep % 128;
        return false;
    }

    /**
     * Returns early in three cases, checked in this order: the instance is inactive, the sender's
     * state text is empty, or a sync is already flushing. Only after all three checks pass is
     * flushing set, before the asynchronous load begins.
     */
    final synchronized void syncSessions() {
        if ((isActive() ? 10 : 84) != 10) {
            return;
        }
        int step = seqA + 39;
        seqB = step % 128;
        if (step % 2 == 0) {
            boolean empty = TextUtils.isEmpty(sessionSender.getState().getText());
            int length = ((Object[]) null).length;
            if (empty) {
                return;
            }
        } else if (TextUtils.isEmpty(sessionSender.getState().getText())) {
            return;
        }
        boolean waiting = getFlushing();
        if (waiting) {
            return;
        } else {
            setFlushing(true);

            TraceLogger.debugBasic(decodeString(77, 9, '\0').intern(), decodeString(324, 25, '\0').intern());

            // A single object serves both as the record-load callback and as the batch-send
            // callback. Each of its exits resets flushing, so a finished or failed sync never
            // leaves later syncs blocked.
            final class SyncCallback implements TraceListener,
                    JsonStoreSync.RecordsCallback {
                private PlatformCore owner;

                SyncCallback(PlatformCore core) {
                    owner = core;
                }

                @Override
                public final void onRecords(List<JsonEnvelope> records) {
                    try {
                        // A null or empty load has nothing to send, so the flag is released
                        // straight away.
                        if (records == null) {
                            owner.setFlushing(false);
                            return;
                        } else {
                            if (records.isEmpty()) {
                                owner.setFlushing(false);
                                return;
                            }
                            // A PriorityQueue with no comparator casts its elements to Comparable,
                            // so EventRecord's own ordering decides the send order. If it were not
                            // comparable, the catch below would reset the flag.
                            Queue queue = new PriorityQueue();
                            for (JsonEnvelope record : records) {
                                EventRecord timedRecord = new EventRecord(record);
                                queue.add(timedRecord);
                            }
                            List accepted = new ArrayList();

                            EventRecord item = (EventRecord) queue.poll();
                            while (item != null) {
                                // Records that remote settings rejects are deleted from the store,
                                // so they are not loaded again. Accepted records without a user id
                                // take the sender's current state text.
                                if (owner.isSessionAllowed(item)) {
                                    if (TextUtils.isEmpty(item.getUserId())) {
                                        item.setUserId(owner.sessionSender.getState().getText());
                                    }
                                    accepted.add(item);
                                } else {
                                    owner.eventStore.removeRecord(item.getRecord());
                                }
                                item = (EventRecord) queue.poll();
                            }
                            // With records to send, flushing stays set until onTrace or
                            // onTraceMessage reports the batch result.
                            if (!accepted.isEmpty()) {
                                PlatformCore.sendEventList(owner, accepted, this);
                            } else {
                                owner.setFlushing(false);
                            }
                        }
                    } catch (Exception e) {
                        owner.setFlushing(false);
                    }
                }

                @Override
                public final void onTrace(TimedJsonEntry target) {
                    owner.setFlushing(false);
                    int step = seqB + 95;
                    seqA = step % 128;
                    if (step % 2 != 0) {
                        owner.dispatchActive(true);
                    } else {
                        owner.dispatchActive(false);
                    }
                }

                @Override
                public final void onTraceMessage(TimedJsonEntry target, String error) {
                    owner.setFlushing(false);
                }
            }
            // The retry limit also caps how many records one load returns.
            eventStore.loadRecords
                    (getSession().getRetryLimit(), new SyncCallback(this));
            int nextStep = seqA + 73;
            seqB = nextStep % 128;
        }
    }

    private boolean isSessionAllowed(EventRecord record) {
        int step = seqA + 59;
        seqB = step % 128;
        // The record's name and this instance's userId together decide whether the record may be
        // sent.
        boolean result = RemoteSettings.getInstance().checkAllowed(record.getName(), userId);
        int nextStep = seqB + 33;
        seqA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Excluded keys are removed before parsing, so they never reach the store. The record takes
     * its priority from the current config and is saved with the runnable. Only then are copied
     * listeners and the runnable posted to the main thread.
     */
    static void storeEvent(PlatformCore core, JSONObject json, SafeRunnable runnable) {
        for (String key : core.getSession().getExcludedKeys()) {
            json.remove(key);
        }
        EventRecord record = new EventRecord(JsonStoreSync.parseRecord(json));
        record.setPriority(core.getSession().getEventPriority());
        core.eventStore.saveRecord(record.getRecord(), runnable);
        JSONObject eventJson = record.toJson();
        ArrayList listenersCopy;
        synchronized (core) {
            listenersCopy = new ArrayList<>(core.listeners);
        }
        ThreadUtils.runOnMainThread(new EventDispatchTask(listenersCopy, eventJson));
        ThreadUtils.runOnMainThread(runnable);
    }

    /**
     * Uses the configured sampling percent when a config exists and test mode is off; otherwise it
     * falls back to 100, for example whenever test mode is on.
     */
    static int getEffectiveSamplingPercent(PlatformCore core) {
        int step = seqB + 73;
        seqA = step % 128;
        boolean hasConfig;
        if (step % 2 == 0) {
            hasConfig = core.getSession() != null;
        } else {
            RemoteConfig config = core.getSession();
            int quotient = 13 / 0;
            hasConfig = config != null;
        }
        if (hasConfig && !RemoteSettings.getInstance().isTestMode()) {
            int percentStep = seqA + 9;
            seqB = percentStep % 128;
            int percent = core.getSession().getSamplingPercent();
            if (percentStep % 2 == 0) {
                ((PlatformCore) null).superHashCode();
            }
            return percent;
        }
        int defaultStep = seqA + 83;
        seqB = defaultStep % 128;
        if (defaultStep % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return 100;
    }

    /**
     * Each record is turned into JSON and completed before being added to one batch. The batch is
     * sent with the device store's online status, and BatchEventListener is given the body, the
     * records and the caller's callback.
     */
    private static void sendEventList(PlatformCore core, List records, TraceListener callback) {
        JSONArray body = new JSONArray();
        Iterator iterator = records.iterator();
        int step = seqA + 23;
        seqB = step % 128;
        while (iterator.hasNext()) {
            EventRecord record = (EventRecord) iterator.next();
            JSONObject json = record.toJson();
            String field = decodeString(349, 3, '\0').intern();
            // A missing field is filled from another key; optLong yields 0 when that key is absent
            // or not numeric.
            if ((!json.has(field) ? 31 : 88) == 31) {
                int putStep = seqA + 37;
                seqB = putStep % 128;
                try {
                    json.put(decodeString(349, 3, '\0').intern(), json.optLong(JsonKeys.decodedText50));
                } catch (JSONException ignore) {
                }
            }
            // When the session timer merges data into the JSON, the record is saved again without
            // a completion runnable.
            if (core.eventFilter.mergeInto(json)) {
                int saveStep = seqB + 5;
                seqA = saveStep % 128;
                if (saveStep % 2 != 0) {
                    core.eventStore.saveRecord(record.getRecord(), null);
                    int length = ((Object[]) null).length;
                } else {
                    core.eventStore.saveRecord(record.getRecord(), null);
                }
            }
            body.put(json);
        }
        core.sessionSender.sendEvents(body, core.deviceInfo.getStore().isOnline(), new BatchEventListener(core, body, records, callback));
    }

    /**
     * Test mode reads the test target; otherwise the regular target from the current config.
     */
    static String getTargetValue(PlatformCore core) {
        if (RemoteSettings.getInstance().isTestMode()) {
            return core.getSession().getTestTarget();
        }
        int step = seqB + 91;
        seqA = step % 128;
        String value = core.getSession().getTarget();
        int nextStep = seqB + 29;
        seqA = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((PlatformCore) null).superHashCode();
        }
        return value;
    }

    private static char[] charTable = {};

    private static long xorSeed = 6696846906725778615L;

    /**
     * Each output char is the table entry at startIndex plus its index, XORed with the index times
     * xorSeed and with xorKey, then cut to 16 bits by the char cast. startIndex plus length must
     * stay within charTable.
     */
    private static String decodeString(int startIndex, int length, char xorKey) {
        int step = seqB + 89;
        seqA = step % 128;
        char[] chars;
        int loopCounter;
        if (step % 2 != 0) {
            chars = new char[length];
            loopCounter = 1;
        } else {
            chars = new char[length];
            loopCounter = 0;
        }
        while (loopCounter < length) {
            int loopStep = seqB + 113;
            seqA = loopStep % 128;
            chars[loopCounter] = (char) (int) (charTable[startIndex + loopCounter] ^ loopCounter * xorSeed ^ xorKey);
            loopCounter++;
        }
        return new String(chars);
    }

    interface JsonCallback {

        public void onReport(JSONObject result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
