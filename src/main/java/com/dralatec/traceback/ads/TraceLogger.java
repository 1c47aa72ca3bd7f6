/*
 * Routes SDK log calls at error, warning, info, debug and verbose levels to android.util.Log. Each
 * public entry point forwards to an internal method for its level. That method logs under the
 * first tag whenever the SdkInitializer singleton reports test mode. Otherwise it logs only when a
 * per-call flag allows it and the configured log level accepts that level; verbose skips the flag
 * and checks only the level. Every internal path ends in resetLogState, which may rewrite the
 * initializer's enabled flag, and each public call rewrites the two static counters modulo 128, so
 * some branch choices depend on earlier calls.
 */
package com.dralatec.traceback.ads;

import android.util.Log;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.DralatecLogLevel;

public final class TraceLogger {
    // Branch-selection counters, updated on every call.
    private static int callCounter = 0;
    /**
     * Starts at 1, so a first call to isLoggingEnabled sets callCounter to (1 + 21) % 128 = 22.
     */
    private static int callSequence = 1;
    /**
     * Seed passed to StringDecoder.decode and multiplied into each character position in
     * decodeString; changing it changes every decoded tag prefix.
     */
    private static long decodeKey = 31150055514893154L;

    /**
     * The result is only the initializer's test-mode flag; the counter updates around it do not
     * change the returned value.
     */
    private static boolean isLoggingEnabled() {
        callCounter = (callSequence + 21) % 128;
        int sequenceMod = callCounter % 2;
        boolean isTestMode = SdkInitializer.getInstance().isTestMode();
        callCounter = (callSequence + 37) % 128;
        int counterMod = callCounter % 2;
        return isTestMode;
    }

    public static void error(String tag, String message, Throwable throwable) {
        callCounter = (callSequence + 3) % 128;
        int sequenceMod = callCounter % 2;
        // Passes tag twice with the level check allowed, so a printed error carries the same tag
        // whether it came from test mode or from the level check.
        logErrorInternal(tag, tag, message, throwable, true);
        callSequence = (callCounter + 85) % 128;
        int counterMod = callSequence % 2;
        if (counterMod == 0) {
            try {
                Object[] temp = null;
                int len = temp.length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void errorBasic(String tag, String message, Throwable throwable) {
        callCounter = (callSequence + 21) % 128;
        // Parity of callCounter decides whether the level-gated fallback is allowed. With
        // callSequence at 1, callCounter becomes 22, which is even, so false is passed and output
        // appears only in test mode.
        boolean condition = callCounter % 2 != 0;
        if (condition) {
            logErrorInternal(tag, tag, message, throwable, true);
        } else {
            logErrorInternal(tag, tag, message, throwable, false);
        }
        callSequence = (callCounter + 41) % 128;
        int counterMod = callSequence % 2;
    }

    public static void errorFiltered(String tag, String filter, String message) {
        callSequence = (callCounter + 75) % 128;
        int sequenceMod = callSequence % 2;
        // filter is the fallback tag: test mode logs under tag, while level-gated output logs
        // under filter.
        logErrorInternal(tag, filter, message, null, true);
        callCounter = (callSequence + 59) % 128;
        int counterMod = callCounter % 2;
        if (counterMod != 1) return;
        try {
            int temp = 83 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void errorAdvanced(String tag, String filter, Throwable throwable, boolean callSdkFlag) {
        callSequence = (callCounter + 119) % 128;
        int sequenceMod = callSequence % 2;
        boolean useFlag = sequenceMod == 0;
        // Arguments shift here: filter becomes the logged text and tag fills both tag positions,
        // so the throwable is attached to the filter string.
        logErrorInternal(tag, tag, filter, throwable, callSdkFlag);
        if (useFlag) {
            try {
                int temp = 28 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * message is the tag used outside test mode and errorMessage is the text written; callSdkFlag
     * false limits output to test mode.
     */
    private static void logErrorInternal(String tag, String message, String errorMessage, Throwable throwable, boolean callSdkFlag) {
        callCounter = (callSequence + 37) % 128;
        int sequenceMod = callCounter % 2;
        boolean loggingEnabled;
        if (sequenceMod != 0) {
            loggingEnabled = isLoggingEnabled();
            try {
                int division = 31 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            loggingEnabled = isLoggingEnabled();
        }

        // Test mode takes precedence over the log level and prints even when callSdkFlag is false.
        if (loggingEnabled) {
            Log.e(decodeString("").intern() + tag, errorMessage, throwable);
            callSequence = (callCounter + 65) % 128;
            int counterMod = callSequence % 2;
        } else if (callSdkFlag && SdkInitializer.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.ERROR)) {
            Log.e(decodeString("").intern() + message, errorMessage, throwable);
        }

        // Runs on every path, including when nothing was printed.
        resetLogState();
        callSequence = (callCounter + 43) % 128;
        int finalMod = callSequence % 2;
    }

    public static void warning(String tag, String message) {
        callCounter = (callSequence + 61) % 128;
        int sequenceMod = callCounter % 2;
        // The level check is allowed, so a warning also prints outside test mode when the
        // configured level accepts WARNING.
        logWarningInternal(tag, tag, message, true);
        callCounter = (callSequence + 11) % 128;
        int counterMod = callCounter % 2 != 0 ? 74 : 52;
        if (counterMod != 74) return;
        try {
            int temp = 15 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void warningSimple(String tag, String message) {
        callCounter = (callSequence + 49) % 128;
        int sequenceMod = callCounter % 2;
        // false confines this warning to test mode.
        logWarningInternal(tag, tag, message, false);
        callSequence = (callCounter + 47) % 128;
        int counterMod = callSequence % 2;
        if (counterMod == 0) {
            try {
                TraceLogger temp = null;
                int hashCode = temp.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private static void logWarningInternal(String tag, String message, String warningMessage, boolean callSdkFlag) {
        // Same precedence as logErrorInternal: test mode logs under tag, otherwise only
        // callSdkFlag together with a WARNING-accepting level logs under message.
        if (isLoggingEnabled()) {
            Log.w(decodeString("").intern() + tag, warningMessage);
        } else if (callSdkFlag) {
            callCounter = (callSequence + 33) % 128;
            int sequenceMod = callCounter % 2;
            boolean printAllowed;
            if (sequenceMod != 0) {
                printAllowed = SdkInitializer.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.WARNING);
                try {
                    TraceLogger temp = null;
                    int hashCode = temp.hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                printAllowed = SdkInitializer.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.WARNING);
            }
            if (printAllowed) {
                Log.w(decodeString("").intern() + message, warningMessage);
                callSequence = (callCounter + 121) % 128;
                int counterMod = callSequence % 2;
            }
        }
        resetLogState();
    }

    public static void infoForced(String tag, String message) {
        callCounter = (callSequence + 121) % 128;
        // Parity picks the flag, so the level-gated fallback is not always allowed: an odd
        // callCounter passes false and an even one passes true.
        boolean flag = callCounter % 2 != 0;
        if (flag) {
            logInfoInternal(tag, tag, message, false);
        } else {
            logInfoInternal(tag, tag, message, true);
        }
        callCounter = (callSequence + 81) % 128;
        int counterMod = (callCounter % 2 != 0) ? 50 : 52;
        if (counterMod != 52) {
            try {
                Object[] temp = null;
                int len = temp.length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void info(String tag, String message) {
        callSequence = (callCounter + 117) % 128;
        int sequenceMod = callSequence % 2;
        // Always false, so plain info output appears only in test mode.
        logInfoInternal(tag, tag, message, false);
        callCounter = (callSequence + 123) % 128;
        int finalMod = callCounter % 2;
    }

    /**
     * printIfDisabled plays the callSdkFlag role: outside test mode it permits a level check
     * against INFO.
     */
    private static void logInfoInternal(String tag, String message, String infoMessage, boolean printIfDisabled) {
        callSequence = (callCounter + 27) % 128;
        int sequenceMod = callSequence % 2;
        if (isLoggingEnabled()) {
            Log.i(decodeString("").intern() + tag, infoMessage);
            callSequence = (callCounter + 89) % 128;
            int counterMod = callSequence % 2;
        } else if (printIfDisabled) {
            callSequence = (callCounter + 33) % 128;
            int counterMod = callSequence % 2;
            boolean printAllowed;
            if (counterMod == 0) {
                printAllowed = SdkInitializer.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.INFO);
                try {
                    int temp = 28 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                printAllowed = SdkInitializer.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.INFO);
            }
            if (printAllowed) {
                Log.i(decodeString("").intern() + message, infoMessage);
            }
        }

        resetLogState();
    }

    /**
     * Passes false, so the payload is logged only in test mode; debugWithObject also honours the
     * log level.
     */
    public static void debugWithPayload(String tag, String message, Object payload) {
        callCounter = (callSequence + 67) % 128;
        int sequenceMod = callCounter % 2;
        logDebugInternal(tag, tag, message, payload, false);
        callSequence = (callCounter + 125) % 128;
        int counterMod = callSequence % 2;
    }

    /**
     * Public, unlike the other internal methods, so callers can choose printIfDisabled directly.
     */
    public static void logDebugInternal(String tag, String message, String debugMessage, Object payload, boolean printIfDisabled) {
        callSequence = (callCounter + 49) % 128;
        int sequenceMod = callSequence % 2;
        // The payload's toString result is appended after a decoded prefix; a null payload leaves
        // the message unchanged, and a toString that throws ends the call before anything is
        // logged.
        String finalMessage = debugMessage;
        if (payload != null) {
            String payloadStr = payload.toString();
            finalMessage += decodeString("").intern() + payloadStr;
        }
        // The payload-extended text is used on both the test-mode and the level-gated path.
        if (isLoggingEnabled()) {
            Log.d(decodeString("").intern() + tag, finalMessage);
        } else if (printIfDisabled) {
            callCounter = (callSequence + 51) % 128;
            int counterMod = callCounter % 2;
            boolean printAllowed = counterMod != 0;
            if (printAllowed) {
                printAllowed = SdkInitializer.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.DEBUG);
                try {
                    int temp = 40 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!printAllowed) {
                    resetLogState();
                    return;
                }
            } else {
                // Early returns still call resetLogState, so the reset runs on every exit.
                if (!SdkInitializer.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.DEBUG)) {
                    resetLogState();
                    return;
                }
            }
            Log.d(decodeString("").intern() + message, finalMessage);
        }
        resetLogState();
    }

    /**
     * Runs after every internal log call. When the initializer is enabled and LogUtils.logDebug is
     * set, it rewrites the enabled flag from callCounter parity, odd to true and even to false. It
     * then emits a warning built from decoded strings.
     */
    private static void resetLogState() {
        callSequence = (callCounter + 79) % 128;
        int sequenceMod = callSequence % 2;
        boolean enabled;
        if (sequenceMod == 0) {
            enabled = SdkInitializer.getInstance().isEnabled();
            try {
                Object[] temp = null;
                int len = temp.length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            enabled = SdkInitializer.getInstance().isEnabled();
        }
        if (enabled) {
            callSequence = (callCounter + 39) % 128;
            int counterMod = callSequence % 2;
            if (LogUtils.logDebug) {
                callCounter = (callSequence + 1) % 128;
                int flagMod = callCounter % 2;
                if (flagMod != 0) {
                    SdkInitializer.getInstance().setEnabled(true);
                } else {
                    SdkInitializer.getInstance().setEnabled(false);
                }
                Log.w(decodeString("").intern(), decodeString("").intern());
            }
        }
        callCounter = (callSequence + 19) % 128;
        if (callCounter % 2 != 0) {
            try {
                TraceLogger temp = null;
                int hashCode = temp.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void errorLeveled(String tag, String message) {
        callSequence = (callCounter + 115) % 128;
        int sequenceMod = callSequence % 2;
        // Same behaviour as errorFiltered, but with no separate fallback tag: test mode or an
        // ERROR-accepting level prints.
        logErrorInternal(tag, tag, message, null, true);
        callSequence = (callCounter + 57) % 128;
        int counterMod = callSequence % 2;
    }

    public static void errorTestOnly(String tag, String message) {
        callSequence = (callCounter + 3) % 128;
        int sequenceMod = callSequence % 2;
        // false limits output to test mode.
        logErrorInternal(tag, tag, message, null, false);
        callSequence = (callCounter + 3) % 128;
        int counterMod = callSequence % 2;
        if (counterMod == 0) {
            try {
                TraceLogger temp = null;
                int hashCode = temp.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void errorWithFlag(String tag, String message, boolean callSdkFlag) {
        callSequence = (callCounter + 39) % 128;
        boolean useFlag = callSequence % 2 == 0;
        // The caller decides whether the level-gated fallback is allowed.
        logErrorInternal(tag, tag, message, null, callSdkFlag);
        if (useFlag) {
            try {
                int temp = 51 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        callSequence = (callCounter + 41) % 128;
        if (callSequence % 2 == 0) {
            try {
                TraceLogger temp = null;
                int hashCode = temp.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void debugBasic(String tag, String message) {
        callCounter = (callSequence + 85) % 128;
        int sequenceMod = callCounter % 2;
        // true lets debug output appear outside test mode when the level accepts DEBUG.
        logDebugInternal(tag, tag, message, null, true);
        callCounter = (callSequence + 61) % 128;
        int counterMod = callCounter % 2;
    }

    public static void debugWithObject(String tag, String message, Object payload) {
        callCounter = (callSequence + 23) % 128;
        int sequenceMod = callCounter % 2;
        logDebugInternal(tag, tag, message, payload, true);
        callSequence = (callCounter + 19) % 128;
        int counterMod = callSequence % 2;
    }

    public static void debugSimple(String tag, String message) {
        callCounter = (callSequence + 51) % 128;
        // false keeps this debug line to test mode.
        logDebugInternal(tag, tag, message, null, false);
        callCounter = (callSequence + 77) % 128;
        int counterMod = callCounter % 2;
    }

    /**
     * No per-call flag: outside test mode it always falls back to the VERBOSE level check, using
     * the same tag either way.
     */
    public static void verbose(String tag, String message) {
        callSequence = (callCounter + 15) % 128;
        boolean loggingEnabled;
        if (callSequence % 2 != 0) {
            loggingEnabled = isLoggingEnabled();
        } else {
            loggingEnabled = isLoggingEnabled();
            try {
                int temp = 35 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        if (loggingEnabled) {
            // Returns right after logging so the level check below is skipped and the message is
            // not printed twice.
            Log.v(decodeString("").intern() + tag, message);
            resetLogState();
            return;
        }
        if (SdkInitializer.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.VERBOSE)) {
            Log.v(decodeString("").intern() + tag, message);
            callSequence = (callCounter + 57) % 128;
            int counterMod = callSequence % 2;
        }
        resetLogState();
    }

    // Decodes an embedded string: the first four chars act as a key header and are dropped.
    private static String decodeString(String encoded) {
        // A null encoded string leaves input null, and it is passed to StringDecoder.decode as is.
        char[] input = null;
        if (encoded != null) {
            callSequence = (callCounter + 31) % 128;
            int sequenceMod = callSequence % 2;
            input = encoded.toCharArray();
            callCounter = (callSequence + 39) % 128;
            int counterMod = callCounter % 2;
        }
        // decode runs first; the loop below then rewrites its output in place.
        char[] decoded = StringDecoder.decode(decodeKey, input);
        // Header chars 0 to 3 are never rewritten, so index % 4 always reads the original header.
        // Index 4 mixes with char 0 and a zero key term, index 5 with char 1 and decodeKey once,
        // and index 8 with char 0 again and 4 * decodeKey.
        for (int index = 4; index < decoded.length; index++) {
            callSequence = (callCounter + 85) % 128;
            int loopMod = callSequence % 2;
            // The XOR is computed as a long; casting to int and then char keeps only its low 16
            // bits.
            decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeKey);
        }
        // The output length is decoded.length - 4, so decode must return at least four chars or
        // the String constructor throws.
        return new String(decoded, 4, decoded.length - 4);
    }
}
