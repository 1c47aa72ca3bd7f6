/*
 * Base for ad connectors that holds the application context, the agent, the ad listeners, a remote
 * config object and a WebView JS string. loadRemoteConfig and loadWebViewJs apply a local value
 * first, then whatever the agent returns at once, then any value its callback delivers later. Each
 * apply step skips empty input, so an earlier good value survives a failed fetch. buildConfig
 * combines the agent's common config with remoteConfig under the instance lock. shutdown
 * unregisters and shuts down every listener, then clears the list on the main thread.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseConnector implements Lifecycle {
    public static final String TAG = "DralatecConnectorInternal";
    private static int counterA = 1;
    private static int counterB = 29;
    private static int counterC = 0;
    private static boolean flagA = true;
    private static boolean flagB = true;
    private static char[] cipherTable = new char[0];
    private Context context;
    private IAgent agent;
    private List<ConnectorAdListener> adListeners;
    private JSONObject remoteConfig;
    private String webViewJs;

    /**
     * These package-level bridges let the anonymous callbacks below reach private members; this
     * one forwards a late config string to applyRemoteConfig.
     */
    static void applyRemoteConfigBridge(BaseConnector connector, String value) {
        int i = counterA + 113;
        counterC = i % 128;
        int i2 = i % 2;
        connector.applyRemoteConfig(value);
        int i3 = counterA + 55;
        counterC = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Gives the shutdown runnable access to the private listener list.
     */
    static List<ConnectorAdListener> getAdListenersBridge(BaseConnector connector) {
        int i = counterC + 105;
        counterA = i % 128;
        int i2 = i % 2;
        List<ConnectorAdListener> list = connector.adListeners;
        int i3 = counterC + 43;
        counterA = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return list;
    }

    static void applyWebViewJsBridge(BaseConnector connector, String value) {
        int i = counterA + 109;
        counterC = i % 128;
        int i2 = i % 2;
        connector.applyWebViewJs(value);
        int i3 = counterC + 21;
        counterA = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Keeps the application context rather than the one passed in, so a long-lived connector does
     * not hold on to an activity.
     */
    protected BaseConnector(Context context, IAgent agent) {
        this.context = context.getApplicationContext();
        this.agent = agent;
        // Filled by addAdListener, notified by notifyListeners when downloaded JS arrives, and
        // emptied on the main thread after shutdown.
        this.adListeners = new ArrayList();
        this.remoteConfig = new JSONObject();
    }

    public Context getContext() {
        int i = counterA + 75;
        counterC = i % 128;
        int i2 = i % 2;
        Context ctx = this.context;
        int i3 = counterC + 79;
        counterA = i3 % 128;
        if (i3 % 2 != 0) {
            return ctx;
        }
        int i4 = 72 / 0;
        return ctx;
    }

    public IAgent getAgent() {
        int i = counterA + 29;
        counterC = i % 128;
        int i2 = i % 2;
        IAgent result = this.agent;
        int i3 = counterA + 67;
        counterC = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    public void addAdListener(ConnectorAdListener listener) {
        int i = counterC + 15;
        counterA = i % 128;
        if (i % 2 == 0) {
            this.adListeners.add(listener);
            int i2 = 66 / 0;
        } else {
            this.adListeners.add(listener);
        }
    }

    /**
     * Applies only the given local JS, and no listener is notified.
     */
    public void loadWebViewJs(String local) {
        int i = counterA + 115;
        counterC = i % 128;
        int i2 = i % 2;
        applyWebViewJs(local);
        if (i2 != 0) {
            ((BaseConnector) null).superHashCode();
        }
        int i3 = counterA + 23;
        counterC = i3 % 128;
        if (i3 % 2 != 0) {
            ((BaseConnector) null).superHashCode();
        }
    }

    /**
     * Applies values in order of preference: the cdn text, then what the agent returns now, then
     * any value the callback delivers later. With cdn "A", an empty immediate result and a later
     * "B", webViewJs goes to A, stays A, then becomes B. Only the callback path calls
     * notifyListeners.
     */
    public void loadWebViewJs(String cdn, String token, String version) {
        applyWebViewJs(cdn);
        String download = getAgent().getWebViewJs(token, version, new StringConsumer() {
            @Override
            public final void accept(String value) {
                BaseConnector.applyWebViewJsBridge(BaseConnector.this, value);
                BaseConnector.notifyListeners(BaseConnector.this);
            }
        });
        applyWebViewJs(download);
        int i = counterA + 11;
        counterC = i % 128;
        if (i % 2 != 0) {
            int i2 = 9 / 0;
        }
    }

    /**
     * Synchronized like applyWebViewJs, so a reader sees the latest value a callback thread has
     * applied.
     */
    protected final synchronized String getWebViewJs2() {
        int i = counterC + 19;
        counterA = i % 128;
        int i2 = i % 2;
        String js = this.webViewJs;
        int i3 = counterC + 77;
        counterA = i3 % 128;
        if (i3 % 2 != 0) {
            return js;
        }
        int length = ((Object[]) null).length;
        return js;
    }

    /**
     * Same three-step order as loadWebViewJs: defaults, the immediate agent result, then a late
     * callback value. Config changes notify no listeners.
     */
    public void loadRemoteConfig(String defaults, String token, String version) {
        applyRemoteConfig(defaults);
        String config = getAgent().getConfig(token, version, new StringConsumer() {
            @Override
            public final void accept(String value) {
                BaseConnector.applyRemoteConfigBridge(BaseConnector.this, value);
            }
        });
        applyRemoteConfig(config);
        int i = counterA + 29;
        counterC = i % 128;
        if (i % 2 != 0) {
            int i2 = 10 / 0;
        }
    }

    /**
     * Synchronized with applyRemoteConfig, so remoteConfig cannot be swapped while its entries are
     * being combined with the agent's common config.
     */
    protected final synchronized JSONObject buildConfig() {
        int i = counterA + 3;
        counterC = i % 128;
        int i2 = i % 2;
        JSONObject downloadedConfig = getAgent().copyJSONObject(getAgent().getCommonConfig());
        getAgent().copyJSONEntries(downloadedConfig, this.remoteConfig);
        int i3 = counterA + 113;
        counterC = i3 % 128;
        int i4 = i3 % 2;
        return downloadedConfig;
    }

    @Override
    public void shutdown() {
        // Each listener is unregistered from its events before onShutdown is called on it.
        for (ConnectorAdListener l : this.adListeners) {
            int i = counterA + 95;
            counterC = i % 128;
            int i2 = i % 2;
            l.unregisterFromAllEvents();
            l.onShutdown();
            int i3 = counterA + 97;
            counterC = i3 % 128;
        }
        // The list itself is cleared later on the main thread, so it still holds the listeners
        // until this runnable runs.
        ThreadUtils.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                BaseConnector.getAdListenersBridge(BaseConnector.this).clear();
            }
        });
    }

    public String getFullSdkVersion() {
        int i = counterC + 85;
        counterA = i % 128;
        int i2 = i % 2;
        String version = getSdkVersion();
        int i3 = counterC + 3;
        counterA = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 58 / 0;
        }
        return version;
    }

    /**
     * Gives a new empty list on each call, so a caller may modify it without affecting others.
     */
    public List<String> getAdFields() {
        List<String> fields = new ArrayList<>(0);
        int i = counterA + 65;
        counterC = i % 128;
        if (i % 2 == 0) {
            return fields;
        }
        int i2 = 22 / 0;
        return fields;
    }

    /**
     * Null or empty input leaves the current JS in place, which lets an empty download fall back
     * to the earlier value.
     */
    private synchronized void applyWebViewJs(String js) {
        if (!TextUtils.isEmpty(js)) {
            int i = counterA + 85;
            counterC = i % 128;
            int i2 = i % 2;
            this.webViewJs = js;
        }
        int i = counterA + 87;
        counterC = i % 128;
        int i2 = i % 2;
    }

    /**
     * Empty input is ignored. The field is assigned only after parsing succeeds, so malformed JSON
     * is logged and the previous config kept: '{"a":1}' replaces it, while 'oops' does not.
     */
    private synchronized void applyRemoteConfig(String response) {
        int i = counterA + 3;
        counterC = i % 128;
        int i2 = i % 2;
        if (!TextUtils.isEmpty(response)) {
            try {
                this.remoteConfig = new JSONObject(response);
            } catch (JSONException e) {
                TraceLogger.error(decodeString(null, null, 127, "").intern(), decodeString(null, null, 127, "").intern(), e);
                return;
            }
            int i3 = counterA + 79;
            counterC = i3 % 128;
            if (i3 % 2 != 0) {
                ((BaseConnector) null).superHashCode();
            }
        }
    }

    /**
     * Calls onLoaded on each registered listener in insertion order, after a late WebView JS value
     * has been applied.
     */
    static void notifyListeners(BaseConnector connector) {
        int i = counterC + 13;
        counterA = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        for (ConnectorAdListener l : connector.adListeners) {
            int i2 = counterA + 97;
            counterC = i2 % 128;
            if (i2 % 2 != 0) {
                l.onLoaded();
                ((BaseConnector) null).superHashCode();
                continue;
            }
            l.onLoaded();
        }
    }

    // Decodes an obfuscated string literal from one of three encodings through the lookup table.
    private static String decodeString(int[] codes, String text, int offset, String raw) {
        // Picks one of three inputs by the static flags: raw as ISO-8859-1 bytes when flagB is
        // set, else text's chars when flagA is set, else codes. Output position j takes input
        // element length-1-j, looks it up in cipherTable shifted by offset (added for bytes,
        // subtracted otherwise) and subtracts counterB. Bytes are signed, so a raw char above 127
        // turns negative before offset is added.
        byte[] rawBytes = null;
        int i = counterA + 41;
        counterC = i % 128;
        if (i % 2 == 0) {
            if (raw != null) {
                rawBytes = raw.getBytes(StandardCharsets.ISO_8859_1);
            }
        } else {
            int i2 = 77 / 0;
            if (raw != null) {
                rawBytes = raw.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        char[] textChars = null;
        if (text != null) {
            int i2 = counterA + 77;
            counterC = i2 % 128;
            if (i2 % 2 != 0) {
                textChars = text.toCharArray();
                ((BaseConnector) null).superHashCode();
            } else {
                textChars = text.toCharArray();
            }
        }
        char[] chars = cipherTable;
        int key = counterB;
        if (flagB) {
            int length = rawBytes.length;
            char[] scrambled = new char[length];
            for (int j = 0; j < length; j++) {
                scrambled[j] = (char) (chars[rawBytes[length - 1 - j] + offset] - key);
            }
            return new String(scrambled);
        }
        if (flagA) {
            int length = textChars.length;
            char[] result = new char[length];
            for (int j = 0; j < length; j++) {
                int i2 = counterC + 99;
                counterA = i2 % 128;
                int i3 = i2 % 2;
                result[j] = (char) (chars[textChars[length - 1 - j] - offset] - key);
            }
            return new String(result);
        }
        int length = codes.length;
        char[] scrambled = new char[length];
        int j = 0;
        while (j < length) {
            scrambled[j] = (char) (chars[codes[length - 1 - j] - offset] - key);
            j++;
            int i2 = counterA + 35;
            counterC = i2 % 128;
            int i3 = i2 % 2;
        }
        return new String(scrambled);
    }

    /**
     * Returns Object's hashCode, bypassing any override in subclasses.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
