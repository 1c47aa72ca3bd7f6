package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Answers a named request with a JSON result.
 */
public interface JsonHandler {
    /**
     * Handles a JSON request
     * @param action the identifier for the request
     * @param data a JSON object with parameters (if any)
     * @return a JSON object with the return data
     */
    public JSONObject handleRequest(String action, JSONObject data);
}
