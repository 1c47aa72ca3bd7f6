package com.dralatec.traceback;

/**
 * Log levels of the SDK, from the most to the least verbose.
 */
public enum DralatecLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR;

    /**
     * Whether a message of the given level is printed when this is the current level: it is when it is at
     * least as severe as this level.
     */
    public boolean shouldPrintLog(DralatecLogLevel msgLevel) {
        return msgLevel.ordinal() >= ordinal();
    }
}
