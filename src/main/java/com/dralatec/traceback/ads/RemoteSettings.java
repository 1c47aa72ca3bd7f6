package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The remote settings. They are requested from the SDK's endpoint through the cache each time the user state
 * is saved (at the start, and when the user id changes) and handed out as the config and the live events
 * settings; until the first answer the config holds its defaults. Listeners hear when the settings arrive or
 * when a request fails.
 */
public final class RemoteSettings {
    // The endpoint's and the request keys' original values are not in the code; each constant holds its own
    // field name.
    static final String SETTINGS_URL = "SETTINGS_URL";
    static final String USER_ID = "USER_ID";
    static final String SDK_VERSION = "SDK_VERSION";
    static final String TEST_MODE = "TEST_MODE";

    private static RemoteSettings instance;

    private final ConfigStore configStore = new ConfigStore();
    private final TracebackSettings settings = new TracebackSettings(configStore);
    private RemoteConfig config = new RemoteConfig(new JSONObject(), 0L, 0L);
    private Cache cache;
    private SettingsIdentity identity;
    private boolean testMode;
    private ConnectionCheckCallback connectionCheckCallback;
    private InitCallback initCallback;
    private boolean ready;
    private boolean failed;
    private final List<Encoder> listeners = new ArrayList<>();
    private final List<Encoder> stateCallbacks = new ArrayList<>();
    private final List<Listener> readyListeners = new ArrayList<>();
    private final List<Listener> failListeners = new ArrayList<>();
    private final List<Listener> changeListeners = new ArrayList<>();

    public static synchronized RemoteSettings getInstance() {
        if (instance == null) {
            instance = new RemoteSettings();
        }
        return instance;
    }

    private RemoteSettings() {
    }

    public final synchronized void init(Context context, Cache cache, SettingsIdentity identity, boolean testMode) {
        this.cache = cache;
        this.identity = identity;
        this.testMode = testMode;
    }

    public final synchronized void setConnectionCheckCallback(ConnectionCheckCallback callback) {
        connectionCheckCallback = callback;
    }

    public final synchronized void setInitCallback(InitCallback callback) {
        initCallback = callback;
    }

    /**
     * Loads the config store's content through the content loader.
     */
    public final void setHandler(ContentLoader loader) {
        configStore.load(loader);
    }

    /**
     * Requests the settings for the given user state.
     */
    public final void saveState(Context context, StateHolder state) {
        JSONObject request = new JSONObject();
        ConnectionCheckCallback check;
        Cache target;
        synchronized (this) {
            check = connectionCheckCallback;
            target = cache;
            try {
                request.put(USER_ID, state.getText());
                request.put(SDK_VERSION, identity.getVersion());
                request.put(TEST_MODE, testMode);
            } catch (JSONException ignored) {
            }
        }
        if (check != null) {
            try {
                check.onCheck(request);
            } catch (JSONException ignored) {
            }
        }
        target.fetch(SETTINGS_URL, request, new TraceListener() {
            @Override
            public void onTrace(TimedJsonEntry result) {
                int status = result.getMeta().getType();
                if (status >= 200 && status <= 299) {
                    try {
                        apply(result.getJsonObject());
                        return;
                    } catch (JSONException ignored) {
                    }
                }
                fail();
            }

            @Override
            public void onTraceMessage(TimedJsonEntry result, String message) {
                fail();
            }
        });
    }

    public final TracebackSettings getSettings() {
        return settings;
    }

    public final synchronized RemoteConfig getConfig() {
        return config;
    }

    public final synchronized boolean isTestMode() {
        return testMode;
    }

    public final long getReportDelay() {
        return configStore.getDelay();
    }

    public final long getIdleTimeout() {
        return configStore.getTimeout();
    }

    public final boolean allowsDuplicates() {
        return getConfig().allowsDuplicates();
    }

    // Whether events go unsampled: in test mode every event is sent, as PlatformCore's sampling does.
    public final boolean hasSamplingRate() {
        return isTestMode();
    }

    public final double getSamplingRate() {
        return getConfig().getSamplingPercent();
    }

    public final boolean isTrackingEnabled() {
        return getConfig().isTrackingEnabled();
    }

    /**
     * Whether the settings leave the connector of the key on for the app version.
     */
    public final boolean isKeyEnabled(String key, String appVersion) {
        return getConfig().isKeyEnabled(key, appVersion);
    }

    /**
     * Whether the settings let the events of the name be sent from the app version.
     */
    public final boolean checkAllowed(String name, String appVersion) {
        return getConfig().isEventAllowed(name, appVersion);
    }

    /**
     * Called each time settings arrive, and at once when some already have.
     */
    public final void addListener(Encoder listener) {
        boolean now;
        synchronized (this) {
            listeners.add(listener);
            now = ready;
        }
        if (now) {
            listener.encode();
        }
    }

    /**
     * Called once, when the first settings arrive, or at once when they already have.
     */
    public final void addStateCallback(Encoder callback) {
        synchronized (this) {
            if (!ready) {
                stateCallbacks.add(callback);
                return;
            }
        }
        callback.encode();
    }

    /**
     * Called once, when the first settings arrive, or at once when they already have.
     */
    public final void addOnReadyListener(Listener listener) {
        synchronized (this) {
            if (!ready) {
                readyListeners.add(listener);
                return;
            }
        }
        complete(listener);
    }

    /**
     * Called once, when a settings request fails, or at once when one already has.
     */
    public final void addOnFailListener(Listener listener) {
        synchronized (this) {
            if (!failed) {
                failListeners.add(listener);
                return;
            }
        }
        complete(listener);
    }

    /**
     * Called each time settings arrive.
     */
    public final synchronized void registerListener(Listener listener) {
        changeListeners.add(listener);
    }

    /**
     * Drops the listeners and callbacks; called when the SDK stops.
     */
    public final synchronized void reset() {
        connectionCheckCallback = null;
        initCallback = null;
        listeners.clear();
        stateCallbacks.clear();
        readyListeners.clear();
        failListeners.clear();
        changeListeners.clear();
    }

    private void apply(JSONObject json) {
        InitCallback first;
        List<Listener> nowReady;
        List<Listener> changed;
        List<Encoder> encoders;
        synchronized (this) {
            settings.fromJson(json);
            config = new RemoteConfig(json, DataUtils.getTimeMillis(), DataUtils.getElapsedRealtime());
            first = ready ? null : initCallback;
            ready = true;
            failed = false;
            nowReady = new ArrayList<>(readyListeners);
            readyListeners.clear();
            changed = new ArrayList<>(changeListeners);
            encoders = new ArrayList<>(listeners);
            encoders.addAll(stateCallbacks);
            stateCallbacks.clear();
        }
        if (first != null) {
            first.onInit(settings);
        }
        for (Listener listener : nowReady) {
            complete(listener);
        }
        for (Listener listener : changed) {
            listener.onChanged();
        }
        for (Encoder encoder : encoders) {
            encoder.encode();
        }
    }

    private void fail() {
        List<Listener> failed;
        synchronized (this) {
            this.failed = true;
            failed = new ArrayList<>(failListeners);
            failListeners.clear();
        }
        for (Listener listener : failed) {
            complete(listener);
        }
    }

    private static void complete(final Listener listener) {
        new SafeRunnable() {
            @Override
            public void safeRun() throws Exception {
                listener.onComplete();
            }
        }.run();
    }
}
