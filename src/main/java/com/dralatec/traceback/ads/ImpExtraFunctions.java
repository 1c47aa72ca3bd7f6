package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("unused")
public final class ImpExtraFunctions extends FunctionBase {

    /**
     * Tells if JSON object contains impression extras
     *
     * @param handler call dispatcher
     * @param args    call arguments;
     *                          arg0 - JSON object to check (JSONObject)
     * @return true, if JSON has impression extra
     */
    public static boolean hasImpExtra2(AdsDispatcher handler, List<Object> args) {
        return handler.getAgent().hasImpExtra(getArg(args, 0, JSONObject.class));
    }

    /**
     * Get the dispatcher's current JSON
     *
     * @param handler call dispatcher
     * @return current JSON
     */
    public static JSONObject getCurrentJson(AdsDispatcher handler) {
        return handler.getCurrentJson();
    }

}
