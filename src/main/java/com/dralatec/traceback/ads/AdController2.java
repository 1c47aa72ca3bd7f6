package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecAdsCustomData;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdController2 {

    static int sCounter = 1;
    static int sCounterB = 0;
    private static char[] sDecodeTable = {};
    private static long sDecodeKey = -8983192756910430761L;private boolean started = false;
    String sessionId;
    boolean testMode;
    DralatecAdsCustomData customData;
    StatusDispatcher adTracker;
    BridgeDispatcher store;
    VariableScope config;
    Map<String, JsonRecord> loaders;
    private List<Lifecycle> items;
    private List<AdapterSpec> candidates;
    private Map<String, JSONObject> jsonCache;
    private Map<String, String> stringCache;
    IAgent agent;

    public AdController2(Context ctx, ContentLoader now, PlatformCore sm, String app, boolean testMode, StatusDispatcher ads) {
        items = new ArrayList();
        candidates = new ArrayList();
        jsonCache = new HashMap();
        stringCache = new HashMap();
        store = new BridgeDispatcher();
        config = VariableScope.createDefaultScope();
        loaders = new HashMap();
        agent = new TracebackAgentImpl(ctx, now, sm);
        agent.getAdEventSender().addListener(new JsonHandler() {
            private static int counterA = 1;
            private static int counterB = 0;
            private static boolean flagA = true;
            private static boolean flagB = true;
            private static int seedInt = 120;
            private static char[] charTable = {};

            @Override
            public final JSONObject handleRequest(String type, JSONObject arg) {
                JSONObject result = null;
                if ((type.equals(decodeString((int[]) null, (String) null, 127, "").intern()) ? 1 : 0) != 0) {
                    int step = counterB + 47;
                    counterA = step % 128;
                    int parity = step % 2;
                    result = AdController2.this.getJsonData();
                    int step2 = counterA + 17;
                    counterB = step2 % 128;
                    int parity2 = step2 % 2;
                }

                return result;
            }

            // Decodes a string from the character table, using whichever input form is enabled.
            private static String decodeString(int[] chars, String text, int key, String placeholder) {
                byte[] bytes = null;
                if (placeholder != null) {
                    int step = counterA + 93;
                    counterB = step % 128;
                    int parity = step % 2;
                    bytes = placeholder.getBytes(StandardCharsets.ISO_8859_1);
                }
                char[] textChars = null;
                if (text != null) {
                    int step = counterA + 99;
                    counterB = step % 128;
                    int parity = step % 2;
                    textChars = text.toCharArray();
                }
                char[] table = charTable;
                int keyModulo = seedInt;
                if (flagA) {
                    int length = bytes.length;
                    char[] output = new char[length];
                    int j = 0;

                    while(true) {
                        while(j < length) {
                            int step = counterA + 21;
                            counterB = step % 128;
                            if (step % 2 != 0) {
                                output[j] = (char)(table[bytes[length / 1 >>> j] >>> key] * keyModulo);
                                j += 57;
                            } else {
                                output[j] = (char)(table[bytes[length - 1 - j] + key] - keyModulo);
                                ++j;
                            }
                        }

                        return new String(output);
                    }
                } else if (flagB) {
                    int step = counterA + 3;
                    counterB = step % 128;
                    int parity = step % 2;
                    int length = textChars.length;
                    char[] output2 = new char[length];

                    for(int index = 0; index < length; ++index) {
                        output2[index] = (char)(table[textChars[length - 1 - index] - key] - keyModulo);
                    }

                    return new String(output2);
                } else {
                    int length2 = chars.length;
                    char[] output3 = new char[length2];

                    for(int i = 0; i < length2; ++i) {
                        output3[i] = (char)(table[chars[length2 - 1 - i] - key] - keyModulo);
                    }

                    return new String(output3);
                }
            }
        });
        sessionId = app;
        adTracker = ads;
        this.testMode = testMode;
    }

    public final synchronized void start(Context ctx, Runnable cb) {
        int step = sCounter + 85;
        sCounterB = step % 128;
        if ((step % 2 != 0 ? 19 : 43) == 19) {
            boolean wasStarted = started;
            int hash = (new AdController2[1])[0].hashCode();
            if (wasStarted) {
                ThreadUtils.runOnMainThread(new RunnableWrapper(cb));
                return;
            }
        } else if (started) {
            ThreadUtils.runOnMainThread(new RunnableWrapper(cb));
            return;
        }

        TraceLogger.infoForced(decodeString('\u217e', 80, 9).intern(), decodeString('\u6703', 89, 49).intern());
        AdInitTask setup = new AdInitTask(this, ctx, cb);
        ThreadUtils.runOnMainThread(setup);
        started = true;
        int step2 = sCounter + 91;
        sCounterB = step2 % 128;
        if (step2 % 2 != 0) {
            int fault = 81 / 0;
        }

    }

    public final void addListener(AdListener l) {
        int step = sCounterB + 43;
        sCounter = step % 128;
        int parity = step % 2;
        this.agent.getAdEventSender().setAdListener(l);
        int step2 = sCounterB + 23;
        sCounter = step2 % 128;
        int parity2 = step2 % 2;
    }

    public final EventSender getEventSender() {
        int step = sCounterB + 63;
        sCounter = step % 128;
        int parity = step % 2;
        EventSender sender = this.agent.getAdEventSender();
        int step2 = sCounter + 115;
        sCounterB = step2 % 128;
        if (step2 % 2 != 0) {
            int fault = ((Object[])null).length;
        }

        return sender;
    }

    public final synchronized void stop() {
        this.adTracker.setListener((ConnectorStatusListener)null);
        this.customData = null;
        final AdController2 self = this;
        this.agent.getConnectorHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                Iterator iterator = (new ArrayList(self.getItems())).iterator();

                while(iterator.hasNext()) {
                    Lifecycle item = (Lifecycle)iterator.next();
                    item.shutdown();
                }

                self.getItems().clear();
                self.items = null;
            }
        });
        StatusDispatcher tracker = this.adTracker;
        ThreadUtils.runOnMainThread(new ResetTask(tracker));
        this.adTracker = null;
        this.agent.shutdown();
        int step = sCounterB + 7;
        sCounter = step % 128;
        int parity = step % 2;
    }

    public final JSONObject getJsonData() {
        try {
            Map cache = this.getJsonCache();
            JSONObject result = new JSONObject();
            JSONObject entries = new JSONObject();
            Iterator keys = (new HashSet(cache.keySet())).iterator();

            while(keys.hasNext()) {
                int step = sCounter + 7;
                sCounterB = step % 128;
                String key;
                JSONObject value;
                if (step % 2 == 0) {
                    key = (String)keys.next();
                    entries.put(key.toLowerCase(), (JSONObject)cache.get(key));
                } else {
                    key = (String)keys.next();
                    value = (JSONObject)cache.get(key);
                    entries.put(key.toLowerCase(), value);
                    int fault = ((Object[])null).length;
                }
            }

            result.put(decodeString('\u0000', 211, 4).intern(), entries);
            int step = sCounterB + 115;
            sCounter = step % 128;
            int parity = step % 2;
            return result;
        } catch (JSONException e) {
            TraceLogger.errorBasic(decodeString('\ud88d', 0, 16).intern(), decodeString('\u0000', 16, 31).intern(), e);
            return new JSONObject();
        }
    }

    public final JSONObject getStringData() {
        JSONObject result = new JSONObject();
        JSONObject entries = new JSONObject();

        try {
            Iterator keys = (new HashSet(this.getStringCache().keySet())).iterator();

            while(keys.hasNext()) {
                int step = sCounter + 97;
                sCounterB = step % 128;
                String key;
                if (step % 2 == 0) {
                    key = (String)keys.next();
                    entries.put(key, this.getStringCache().get(key));
                } else {
                    key = (String)keys.next();
                    entries.put(key, this.getStringCache().get(key));
                    int fault = 52 / 0;
                }

                int step2 = sCounter + 77;
                sCounterB = step2 % 128;
                int parity = step2 % 2;
            }

            result.put(decodeString('\u0000', 47, 4).intern(), entries);
        } catch (JSONException e) {
            TraceLogger.errorBasic(decodeString('\ud88d', 0, 16).intern(), decodeString('\udeed', 51, 29).intern(), e);
        }

        return result;
    }

    final void recordResult(String issue, JSONObject response) {
        StatusDispatcher tracker = this.adTracker;
        DeliveryState.Phase phase = DeliveryState.Phase.DISABLED;
        ThreadUtils.runOnMainThread(new EntryStateTask(tracker, issue, phase));
        if ((response != null? 1 : 0) == 1) {
            int step = sCounter + 125;
            sCounterB = step % 128;
            boolean odd = step % 2 != 0;

            try {
                if (odd) {
                    response.put(decodeString('\u0000', 2853, 4).intern(), true);
                } else {
                    response.put(decodeString('\u0000', 138, 3).intern(), true);
                }
                return;
            } catch (JSONException ignored) {
            }
        }

        int step = sCounter + 17;
        sCounterB = step % 128;
        if (step % 2 != 0) {
            int fault = 79 / 0;
        }
    }

    static JSONObject buildItemJson(Lifecycle l) {
        int step = sCounter + 87;
        sCounterB = step % 128;
        int parity = step % 2;
        JSONObject json = toJsonValue(l.getSdkVersion());

        String value;
        try {
            value = l.getValue();
            if ((l instanceof TracebackConnector ? 61 : 66) == 66) {
                json.put(JsonKeys.ITEM_VALUE, value);
                return json;
            }
        } catch (JSONException e) {
            TraceLogger.errorBasic(decodeString('\ud88d', 0, 16).intern(), decodeString('\u0000', 141, 37).intern(), e);
            return json;
        }

        int step2 = sCounterB + 117;
        sCounter = step2 % 128;
        int parity2 = step2 % 2;

        try {
            json.put(JsonKeys.ACTION_VALUE, value);
        } catch (JSONException e) {
            TraceLogger.errorBasic(decodeString('\ud88d', 0, 16).intern(), decodeString('\u0000', 141, 37).intern(), e);
            return json;
        }

        int step3 = sCounterB + 111;
        sCounter = step3 % 128;
        if (step3 % 2 == 0) {
            return json;
        }
        return json;
    }

    static boolean isInRange(Lifecycle item, String version) {
        int step = sCounterB + 3;
        sCounter = step % 128;
        boolean matchesConstant;
        if (step % 2 == 0) {
            matchesConstant = decodeString('\uee85', 27988, 120).intern().equals(version);
        } else {
            matchesConstant = decodeString('\uee85', 178, 7).intern().equals(version);
        }

        if (matchesConstant) {
            return true;
        }

        if ((!TextUtils.isEmpty(version) ? 1 : 0) != 0 && (DataUtils.compareVersions(version, item.getMinVersion()) >= 0 ? 0 : 1) == 0) {
            int step2 = sCounter + 61;
            sCounterB = step2 % 128;
            int parity = step2 % 2;
            if (DataUtils.compareVersions(version, item.getMaxVersion()) <= 0) {
                return true;
            }
        }

        return false;
    }

    static boolean passesFilter(Lifecycle l) {
        String platform = l.getPlatform();
        if (platform != null) {
            int step = sCounterB + 79;
            sCounter = step % 128;
            int comparison;
            if (step % 2 == 0) {
                comparison = DataUtils.compareVersions(decodeString('\u0000', 11042, 62).intern(), platform);
            } else {
                comparison = DataUtils.compareVersions(decodeString('\u0000', 185, 6).intern(), platform);
            }
            if (comparison < 0) {
                return false;
            }
        }

        int step2 = sCounterB + 13;
        sCounter = step2 % 128;
        if (step2 % 2 == 0) {
            int fault = 71 / 0;
        }

        return true;
    }

    final boolean isReady(String key) {
        if ((this.loaders.containsKey(key)? 1: 0) != 0) {
            int step = sCounterB + 57;
            sCounter = step % 128;
            int parity = step % 2;
            if (((this.loaders.get(key)).matchesSession(this.sessionId)? 27 : 73) == 27) {
                int step2 = sCounter + 123;
                sCounterB = step2 % 128;
                int parity2 = step2 % 2;
                return true;
            }
        }

        return false;
    }

    // Takes the connectors' rules from the settings.
    final void setLoaders(RemoteConfig remoteConfig) {
        loaders = remoteConfig.getConnectorRules();
    }

    final synchronized List<Lifecycle> getItems() {
        int step = sCounter + 103;
        sCounterB = step % 128;
        List<Lifecycle> result;
        if (step % 2 != 0) {
            result = this.items;
            int fault = ((AdController2[])null).length;
        } else {
            result = this.items;
        }

        int step2 = sCounterB + 69;
        sCounter = step2 % 128;
        int parity = step2 % 2;
        return result;
    }

    final synchronized List<AdapterSpec> getCandidates() {
        int step = sCounter + 47;
        sCounterB = step % 128;
        int parity = step % 2;
        List<AdapterSpec> result = this.candidates;
        int step2 = sCounter + 3;
        sCounterB = step2 % 128;
        if (step2 % 2 != 0) {
            int fault = 9 / 0;
            return result;
        } else {
            return result;
        }
    }

    final synchronized Map<String, JSONObject> getJsonCache() {
        int step = sCounter + 61;
        sCounterB = step % 128;
        int parity = step % 2;
        Map<String, JSONObject> result = this.jsonCache;
        int step2 = sCounter + 11;
        sCounterB = step2 % 128;
        int parity2 = step2 % 2;
        return result;
    }

    final synchronized Map<String, String> getStringCache() {
        int step = sCounter + 85;
        sCounterB = step % 128;
        Map<String, String> result;
        if (step % 2 == 0) {
            result = this.stringCache;
        } else {
            result = this.stringCache;
            int fault = 89 / 0;
        }

        int step2 = sCounter + 91;
        sCounterB = step2 % 128;
        if ((step2 % 2 != 0 ? 24 : 91) != 91) {
            int fault = ((AdController2[])null).length;
        }

        return result;
    }

    public final void addConnectorListener(ConnectorStatusListener l) {
        int step = sCounterB + 57;
        sCounter = step % 128;
        if (step % 2 == 0) {
            this.adTracker.setListener(l);
            int fault = ((Object[])null).length;
        } else {
            this.adTracker.setListener(l);
        }

        int step2 = sCounter + 19;
        sCounterB = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 0) {
            int fault = ((AdController2[])null).length;
        }

    }

    public final void setCustomData(DralatecAdsCustomData customData) {
        int step = sCounterB + 107;
        sCounter = step % 128;
        int parity = step % 2;
        if (parity == 0) {
            this.customData = customData;
            int fault = ((Object[])null).length;
        } else {
            this.customData = customData;
        }
    }

    private static JSONObject toJsonValue(String s) {
        JSONObject json = new JSONObject();

        try {
            json.put(JsonKeys.TITLE, s);
        } catch (JSONException e) {
            TraceLogger.errorBasic(decodeString('\ud88d', 0, 16).intern(), decodeString('\u0000', 141, 37).intern(), e);
        }

        int step = sCounter + 15;
        sCounterB = step % 128;
        if ((step % 2 != 0 ? 6 : 57) != 6) {
            return json;
        } else {
            int fault = 51 / 0;
            return json;
        }
    }

    // Starts loading the adapters registered under each of the given names.
    static void loadAdapters(AdController2 controller, Context context, List<String> names, Runnable callback) {
        for (String name : new ArrayList<>(names)) {
            if ((AdapterRegistry.hasPresentSdk(name) ? 1 : 0) != 0) {
                int step = sCounter + 23;
                sCounterB = step % 128;
                int parity = step % 2;
                List<AdapterSpec> specs = AdapterRegistry.getPresentSpecs(name);
                String adapterId;
                if (!specs.isEmpty() && (specs.get(0) != null ? 0 : 1) != 1) {
                    int step2 = sCounter + 87;
                    sCounterB = step2 % 128;
                    adapterId = (step2 % 2 == 0 ? specs.get(0) : specs.get(0)).getNetworkName();
                } else {
                    adapterId = null;
                }
                if (adapterId != null) {
                    controller.adTracker.addEntry(adapterId);
                    ThreadUtils.postToBackgroundThread(new AdRegisterTask(controller, adapterId, context, name, specs));
                }
            }
            int step = sCounterB + 39;
            sCounter = step % 128;
            int parity = step % 2;
        }
        ThreadUtils.postToBackgroundThread(new AdStartTask(controller, callback));
    }

    // Removes every item whose loader entry matches the current session.
    static void removeMatchingItems(AdController2 controller) {
        List<Lifecycle> matched = new ArrayList<>();
        Iterator<Lifecycle> iterator = new ArrayList<>(controller.getItems()).iterator();
        while (iterator.hasNext()) {
            int step = sCounter + 61;
            sCounterB = step % 128;
            Lifecycle item;
            if (step % 2 == 0) {
                item = iterator.next();
                if (!controller.isReady(item.getId())) {
                    continue;
                }
            } else {
                item = iterator.next();
                boolean ready = controller.isReady(item.getId());
                int fault = ((AdController2[])null).length;
                if (!ready) {
                    continue;
                }
            }
            matched.add(item);
        }

        int step = sCounter + 119;
        sCounterB = step % 128;
        for (Lifecycle item : matched) {
            TraceLogger.infoForced(decodeString('\ud88d', 0, 16).intern(),
                    new StringBuilder().append(decodeString('\u0000', 191, 10).intern()).append(item.getName())
                    .append(decodeString('\u932f', 201, 10).intern()).toString());
            String id = item.getId();
            controller.recordResult(id, controller.getJsonCache().get(id));
            controller.agent.getConnectorHandler().post(new ShutdownRunnable(item));
            controller.getItems().remove(item);
        }
    }

    static void scheduleSpecLoad(AdController2 controller, Context context, String name, String adapterId, List<AdapterSpec> specs) {
        ThreadUtils.postToBackgroundThread(new DeliverBatchRunnable(controller, adapterId, context, name, specs));
        int step = sCounterB + 103;
        sCounter = step % 128;
        int parity = step % 2;
    }

    // Requests each spec's adapter from the agent and schedules a timeout check for it.
    static void loadSpecs(AdController2 controller, Context context, String name, String adapterId, List<AdapterSpec> specs) {
        for (AdapterSpec spec : specs) {
            ConfigModel.Credentials request = spec.getCredentials();
            if (request != null) {
                Bridge info = spec.createAdapter(controller.agent);
                if (info != null) {
                    int step = sCounterB + 109;
                    sCounter = step % 128;
                    int parity = step % 2;
                    String title = info.getSdkVersion();
                    controller.getJsonCache().put(adapterId, toJsonValue(title));
                    int step2 = sCounterB + 67;
                    sCounter = step2 % 128;
                    int parity2 = step2 % 2;
                }
                StatusDispatcher tracker = controller.adTracker;
                DeliveryState.Phase phase = DeliveryState.Phase.LOADING;
                ThreadUtils.runOnMainThread(new EntryStateTask(tracker, adapterId, phase));
                String keptCopy = controller.agent.getConfigScript(request, new ResponseCallbackAdapter(controller, context, info, name, adapterId, spec));
                ThreadUtils.postToBackgroundThreadDelayed(new ExecuteRequestRunnable(controller, context, keptCopy, info, name, adapterId, spec), 2000L);
            }
        }
    }

    static TracebackConnector createAction(AdController2 controller, Context context, String source, Bridge info) {
        int step = sCounter + 81;
        sCounterB = step % 128;
        int parity = step % 2;
        if (source != null) {
            ActionDefinition definition = new ActionDefinition(source, controller.config);
            return new TracebackConnector(context, definition, controller.agent, controller.store, info);
        }
        int step2 = sCounterB + 107;
        sCounter = step2 % 128;
        if ((step2 % 2 == 0 ? 94 : 4) != 4) {
            int fault = 38 / 0;
            return null;
        }
        return null;
    }

    static void onAdapterLoaded(AdController2 controller, String name, String adapterId, AdapterSpec spec, TracebackConnector action, boolean success, Bridge info) {
        ThreadUtils.postToBackgroundThread(new AdLoadTask(controller, action, spec, adapterId, success, name, info));
        int step = sCounterB + 115;
        sCounter = step % 128;
        if ((step % 2 == 0 ? 10 : 40) != 10) {
            return;
        }
        int fault = ((AdController2[])null).length;
    }

    static void refreshItem(AdController2 controller, Lifecycle item, String data) {
        String id = item.getId();
        StatusDispatcher tracker = controller.adTracker;
        DeliveryState.Phase phase = DeliveryState.Phase.REFRESHING;
        ThreadUtils.runOnMainThread(new EntryStateTask(tracker, id, phase));
        ThreadUtils.runOnMainThread(new HandleResultRunnable(controller, item, id, data));
        int step = sCounter + 51;
        sCounterB = step % 128;
        if (step % 2 != 0) {
            int fault = ((AdController2[])null).length;
        }
    }

    // Decodes a string from the shared character table.
    static String decodeString(char mask, int offset, int length) {
        char[] buffer = new char[length];
        int i = 0;
        int step = sCounter + 49;
        sCounterB = step % 128;

        while(true) {
            int parity = step % 2;
            if ((i < length ? 85 : 32) == 32) {
                return new String(buffer);
            }

            buffer[i] = (char)(int)(sDecodeTable[offset + i] ^ i * sDecodeKey ^ mask);
            ++i;
            step = sCounter + 73;
            sCounterB = step % 128;
        }
    }
}
