package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A parsed connector script: a JSON object that says which connector it is and which versions it
 * works with, and holds the script functions by name, each as a Trigger parses it. The functions run
 * in the scope the ad controller shares among its connectors, with the built-in functions of the
 * language.
 */
final class ActionDefinition {
    // The keys' original values are not in the code; each constant holds its own field name.
    static final String ID = "ID";
    static final String NAME = "NAME";
    static final String VERSION = "VERSION";
    static final String MIN_VERSION = "MIN_VERSION";
    static final String MAX_VERSION = "MAX_VERSION";
    static final String PLATFORM = "PLATFORM";
    static final String PROVIDER = "PROVIDER";
    static final String NETWORK = "NETWORK";
    static final String FUNCTIONS = "FUNCTIONS";

    private final JSONObject json;
    private final VariableScope scope;
    // The built-in functions are the same for every connector: found once
    private static final FunctionTable BUILT_IN_FUNCTIONS = new FunctionTable();
    private final Map<String, Trigger> triggers = new HashMap<>();

    /**
     * @param source the script
     * @param scope  the scope the functions run in
     * @throws IllegalArgumentException if the script is not a JSON object
     */
    ActionDefinition(String source, VariableScope scope) {
        try {
            json = new JSONObject(source);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        this.scope = scope;
        JSONObject bodies = json.optJSONObject(FUNCTIONS);
        if (bodies != null) {
            Iterator<String> names = bodies.keys();
            while (names.hasNext()) {
                String name = names.next();
                triggers.put(name, new Trigger(BaseConnector.TAG, name, bodies.optJSONObject(name)));
            }
        }
    }

    final VariableScope getScope() {
        return scope;
    }

    final FunctionTable getFunctions() {
        return BUILT_IN_FUNCTIONS;
    }

    /**
     * @return the script function of the given name, or null
     */
    final Trigger findTrigger(String name) {
        return triggers.get(name);
    }

    final String getId() {
        return json.optString(ID, null);
    }

    final String getName() {
        return json.optString(NAME, null);
    }

    final String getVersion() {
        return json.optString(VERSION, null);
    }

    final String getMinVersion() {
        return json.optString(MIN_VERSION, null);
    }

    final String getMaxVersion() {
        return json.optString(MAX_VERSION, null);
    }

    final String getPlatform() {
        return json.optString(PLATFORM, null);
    }

    final String getProviderName() {
        return json.optString(PROVIDER, null);
    }

    final String getNetworkName() {
        return json.optString(NETWORK, null);
    }
}
