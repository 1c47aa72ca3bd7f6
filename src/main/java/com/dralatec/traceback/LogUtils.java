package com.dralatec.traceback;

/**
 * Logging switches shared by the SDK's loggers.
 */
public final class LogUtils {

    /**
     * Debug switch that TraceLogger reads after each message it handles.
     */
    public static boolean logDebug = false;

    private LogUtils() {
    }
}
