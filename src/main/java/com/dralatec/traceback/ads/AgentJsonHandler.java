package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Forwards JSON requests to a trigger of the dispatcher
 */
final class AgentJsonHandler implements JsonHandler {

    private AdsDispatcher connector;
    private Trigger handler;
    private VariableScope scope;

    AgentJsonHandler(Trigger handler, VariableScope scope,
          AdsDispatcher connector) {
        this.handler = handler;
        this.scope = scope;
        this.connector = connector;
    }

    /**
     * Dispatches the method name and its parameters and returns the resulting JSON
     */
    @Override
    public final JSONObject handleRequest(String method, JSONObject params) {

        List<Object> args = Arrays.asList((Object) method, params);
        return (JSONObject) handler.dispatch(scope, connector, args).getValue();
    }

}
