/*
 * Logs errors through TraceLogger with a caller's line number taken from the current thread's
 * stack trace, and forwards each report to an EventDispatcher held through a weak reference that
 * setListener installs. The public entry points differ in which stack frame they read, whether the
 * throwable is logged on its own line, and which flags reach TraceLogger and the listener. Most of
 * them funnel into dispatchLog, which can append the line number to the location and log locally,
 * then hands the report to the listener's recordSampled; logMessage instead calls the listener's
 * record with the raw detail text. Labels and separators come from decodeString, and the parity of
 * two static counters picks between alternative branches. Most entry points catch any failure and
 * return quietly.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class ErrorReporter {
    // State for the opaque branch conditions spread through this class
    private static int branchState = 1;
    private static int branchSeed;
    /**
     * Held weakly so the reporter does not keep the dispatcher alive; until setListener runs this
     * stays null, and the listener lookups then fail inside their try blocks, so nothing is
     * forwarded.
     */
    private static WeakReference<EventDispatcher> listenerRef;
    // Source characters for decodeString
    private static char[] charTable = {};

    /**
     * Replaces any earlier listener, so only the most recent one receives reports.
     */
    public static void setListener(EventDispatcher listener) {
        listenerRef = new WeakReference<>(listener);
        // The counters stay in 0 to 127; for example, with branchSeed at 0, next is 117,
        // branchState becomes 117, and the odd parity skips the block below.
        int next = branchSeed + 117;
        branchState = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Follows getCause until it reaches a throwable with no cause and returns that one; for A
     * caused by B caused by C the result is C, and a throwable without a cause is returned as is.
     */
    public static Throwable getRootCause(Throwable cause) {
        while (true) {
            // The 65 and 42 markers only encode whether another cause exists.
            if ((cause.getCause() != null ? 65 : 42) != 65) {
                int next = branchState + 21;
                branchSeed = next % 128;
                if (next % 2 != 0) {
                    try {
                        ((ErrorReporter) null).superHashCode();
                        return cause;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return cause;
            }
            int next = branchState + 33;
            branchSeed = next % 128;
            int marker = next % 2 != 0 ? 33 : 66;
            // Steps one level down the chain before the loop tests again.
            cause = cause.getCause();
            if (marker == 33) {
                try {
                    int quotient = 4 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            int after = branchState + 119;
            branchSeed = after % 128;
            int parity = after % 2;
        }
    }

    /**
     * Always logs in one combined call with loggerFlag false; the parity of branchSeed + 77
     * decides whether the listener flag is set, e.g. branchSeed 0 gives 77, which is odd, so
     * marker 17 passes true.
     */
    public static void logError(String tag, String message, Throwable throwable) {
        int next = branchSeed + 77;
        branchState = next % 128;
        int marker = next % 2 == 0 ? 95 : 17;
        try {
            if (marker != 17) {
                logWithCaller(tag, message, throwable, false, false, false);
            } else {
                logWithCaller(tag, message, throwable, false, true, false);
            }
        } catch (Throwable t) {
            return;
        }
        int after = branchSeed + 89;
        branchState = after % 128;
        int parity = after % 2;
    }

    /**
     * Reads the line number of the frame four entries down the current stack, so the reported line
     * depends on how many wrapper calls sit between the reporting code and this method.
     */
    public static void logWithCaller(String tag, String message, Throwable throwable, boolean separateThrowable,
            boolean listenerFlag, boolean loggerFlag) {
        int lineNumber;
        logged: {
            try {
                lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
                // When separateThrowable is false, a decoded label plus the line number is logged
                // first, then message and throwable together, and control jumps straight to the
                // dispatch step.
                if ((separateThrowable ? 1 : 0) != 1) {
                    TraceLogger.errorWithFlag(tag, new StringBuilder()
                            .append(decodeString("",
                            new int[]{}, true).intern()).append(lineNumber).toString(), loggerFlag);
                    TraceLogger.errorAdvanced(tag, message, throwable, loggerFlag);
                    break logged;
                }
            } catch (Throwable t) {
                return;
            }
            int next = branchSeed + 21;
            branchState = next % 128;
            int parity = next % 2;
            try {
                if (parity == 0) {
                    // In the separate path the message is logged alone, and the throwable follows
                    // under its own label only when it is not null.
                    TraceLogger.errorWithFlag(tag, message, loggerFlag);
                    ((ErrorReporter) null).superHashCode();
                    if ((throwable != null ? 87 : 32) != 87) {
                        break logged;
                    }
                } else {
                    TraceLogger.errorWithFlag(tag, message, loggerFlag);
                    if (throwable == null) {
                        break logged;
                    }
                }
            } catch (Throwable t) {
                return;
            }
            int after = branchState + 123;
            branchSeed = after % 128;
            int marker = after % 2 != 0 ? 50 : 20;
            try {
                // The parity of branchState + 123 only chooses whether the decoded label is built
                // reversed or not.
                TraceLogger.errorAdvanced(tag, (marker != 50 ? decodeString("", new int[]{}, true)
                        : decodeString("", new int[]{}, false)).intern(), throwable,
                        loggerFlag);
            } catch (Throwable t) {
                return;
            }
        }
        try {
            // Runs after either logging path, with data null and logLocally false, so the listener
            // is told without a second local log line; any failure here is ignored.
            dispatchLog(tag, message,
                    new StringBuilder()
                    .append(decodeString("", new int[]{}, false).intern())
                    .append(lineNumber).toString(), lineNumber, throwable, null, false, listenerFlag, loggerFlag);
        } catch (Throwable t) {
        }
    }

    /**
     * Passes the JSON data through to the listener's recordSampled, always logs locally, and sends
     * listenerFlag false; the line number comes from the frame five entries down.
     */
    public static void logWithJson(String tag, String message, String location, Throwable throwable,
            JSONObject data, boolean loggerFlag) {
        int next = branchSeed + 119;
        branchState = next % 128;
        int parity = next % 2;
        try {
            dispatchLog(tag, message, location, Thread.currentThread().getStackTrace()[5].getLineNumber(), throwable,
                    data, true, false, loggerFlag);
        } catch (Throwable t) {
            return;
        }
        int after = branchSeed + 17;
        branchState = after % 128;
        if ((after % 2 == 0 ? 77 : 59) != 59) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * The line number is used only when logLocally is true, where it is appended to the location;
     * otherwise the listener receives the location exactly as passed in.
     */
    private static void dispatchLog(String tag, String message, String location, int lineNumber, Throwable throwable,
            JSONObject data, boolean logLocally, boolean listenerFlag, boolean loggerFlag) {
        int next = branchState + 111;
        branchSeed = next % 128;
        int parity = next % 2;
        if (logLocally) {
            try {
                // The extended location is wrapped between decoded separators after the message
                // and logged together with the throwable.
                location = new StringBuilder().append(location).append(decodeString("", new int[]{}, true).intern())
                        .append(lineNumber).toString();
                TraceLogger.errorAdvanced(tag, new StringBuilder().append(message)
                        .append(decodeString("", new int[]{}, true).intern()).append(location)
                        .append(decodeString("", new int[]{}, true).intern()).toString(), throwable, loggerFlag);
            } catch (Throwable t) {
                return;
            }
            int after = branchState + 45;
            branchSeed = after % 128;
            int afterParity = after % 2;
        }
        // Captures the location as it stands after any extension, so the listener sees the same
        // text that was logged.
        String finalLocation = location;
        try {
            EventDispatcher listener = listenerRef.get();
            if ((listener != null ? 24 : 64) == 24) {
                // Android's Log.getStackTraceString returns an empty string for a null throwable,
                // so reports without one still reach the listener.
                listener.recordSampled(tag, message, finalLocation, Log.getStackTraceString(throwable), data,
                        listenerFlag);
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Behaves like logError with both listener and logger flags false, whatever the counter
     * parity.
     */
    public static void logThrowable(String tag, String message, Throwable throwable) {
        int next = branchState + 3;
        branchSeed = next % 128;
        int parity = next % 2;
        try {
            logWithCaller(tag, message, throwable, false, false, false);
        } catch (Throwable t) {
            return;
        }
        int after = branchState + 101;
        branchSeed = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Both branches log locally with listenerFlag false; parity picks either the fifth frame with
     * loggerFlag false or the third frame with loggerFlag true.
     */
    public static void logErrorWithMessage(String tag, String message, String location, Throwable throwable) {
        int next = branchState + 13;
        branchSeed = next % 128;
        int marker = next % 2 != 0 ? 82 : 74;
        try {
            if (marker != 82) {
                dispatchLog(tag, message, location, Thread.currentThread().getStackTrace()[5].getLineNumber(),
                        throwable, null, true, false, false);
            } else {
                dispatchLog(tag, message, location, Thread.currentThread().getStackTrace()[3].getLineNumber(),
                        throwable, null, true, false, true);
            }
        } catch (Throwable t) {}
    }

    /**
     * Never writes to TraceLogger because logLocally is false, so the report only goes to the
     * listener; parity picks the second frame with both flags true, or the fourth with both false.
     */
    public static void logCaller(String tag, String message, String location, Throwable throwable) {
        int next = branchState + 21;
        branchSeed = next % 128;
        int marker = next % 2 != 0 ? 7 : 40;
        try {
            if (marker != 40) {
                dispatchLog(tag, message, location, Thread.currentThread().getStackTrace()[2].getLineNumber(),
                        throwable, null, false, true, true);
            } else {
                dispatchLog(tag, message, location, Thread.currentThread().getStackTrace()[4].getLineNumber(),
                        throwable, null, false, false, false);
            }
        } catch (Throwable t) {
            return;
        }
        int after = branchSeed + 97;
        branchState = after % 128;
        if ((after % 2 == 0 ? 65 : 3) != 3) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    public static void logMessage(String tag, String message, String location, String detail) {
        int next = branchSeed + 115;
        branchState = next % 128;
        int parity = next % 2;
        String fullLocation;
        EventDispatcher listener;
        try {
            int lineNumber;
            if ((parity == 0 ? 0 : 1) != 1) {
                lineNumber = Thread.currentThread().getStackTrace()[5].getLineNumber();
                // TextUtils.isEmpty is true for null or an empty string, so such calls return
                // before anything is logged or forwarded.
                if (TextUtils.isEmpty(location)) {
                    return;
                }
            } else {
                lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
                if (TextUtils.isEmpty(location)) {
                    return;
                }
            }
            // The full location is the given location, a decoded separator and the caller's line
            // number.
            fullLocation = new StringBuilder().append(location).append(decodeString("", new int[]{}, true).intern())
                    .append(lineNumber).toString();
            TraceLogger.errorWithFlag(tag, new StringBuilder()
                    .append(decodeString("", new int[]{}, true).intern())
                    .append(fullLocation)
                    .append(decodeString("", new int[]{},
                    true).intern()).toString(), false);
            // The detail is appended after a decoded separator only when it is not null; otherwise
            // the message is logged alone.
            TraceLogger.errorWithFlag(tag, new StringBuilder().append(message)
                    .append(detail != null
                    ? new StringBuilder().append(decodeString("", new int[]{}, false).intern()).append(detail)
                    .toString() : "").toString(), false);
            listener = listenerRef.get();
            if (listener == null) {
                return;
            }
        } catch (Throwable t) {
            return;
        }
        int after = branchState + 73;
        branchSeed = after % 128;
        int afterParity = after % 2;
        try {
            if ((afterParity != 0 ? 21 : 84) != 84) {
                // The listener receives the full location but the detail without the separator
                // added for the log line.
                listener.record(tag, message, fullLocation, detail);
                ((ErrorReporter) null).superHashCode();
            } else {
                listener.record(tag, message, fullLocation, detail);
            }
        } catch (Throwable t) {
        }
    }

    // Builds a string from a slice of charTable, optionally mixing in key bits, rotating, reversing and shifting it
    private static String decodeString(String key, int[] params, boolean reverse) throws UnsupportedEncodingException {
        // With a null key the character mixing step is skipped and the slice is used unchanged.
        Object keySource = key;
        if (key != null) {
            keySource = key.getBytes("");
            int next = branchSeed + 55;
            branchState = next % 128;
            int parity = next % 2;
        }
        byte[] keyBytes = (byte[]) keySource;
        // params holds, in order, the start offset into charTable, the output length, a value
        // subtracted from every character, and a rotation count.
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = charTable;
        char[] chars = new char[length];
        System.arraycopy(table, start, chars, 0, length);
        char[] mixed;
        if (keyBytes != null) {
            mixed = new char[length];
            char prev = '\0';
            for (int index = 0; index < length; index++) {
                if (keyBytes[index] == 1) {
                    int next = branchSeed + 97;
                    branchState = next % 128;
                    int parity = next % 2;
                    // Each output character is twice the source character, plus one when the key
                    // byte is 1, minus the previous output; for source values 3 and 5 with key
                    // bytes 1 and 0 this gives 7 and then 10 - 7 = 3.
                    mixed[index] = (char) ((chars[index] << 1) + 1 - prev);
                } else {
                    mixed[index] = (char) ((chars[index] << 1) - prev);
                }
                prev = mixed[index];
            }
        } else {
            mixed = chars;
        }
        if (rotation > 0) {
            int next = branchState + 31;
            branchSeed = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                char[] copy = new char[length];
                System.arraycopy(mixed, 1, copy, 0, length);
                System.arraycopy(copy, 1, mixed, length >> rotation, rotation);
                System.arraycopy(copy, rotation, mixed, 1, length / rotation);
            } else {
                char[] copy = new char[length];
                // Rotates left by the rotation count; a length of 5 rotated by 2 turns abcde into
                // cdeab.
                System.arraycopy(mixed, 0, copy, 0, length);
                int remaining = length - rotation;
                System.arraycopy(copy, 0, mixed, remaining, rotation);
                System.arraycopy(copy, rotation, mixed, 0, remaining);
            }
        }
        char[] result;
        // Reversal runs after mixing and rotation, so those steps act on the characters in their
        // original order.
        if (reverse) {
            result = new char[length];
            int index = 0;
            while (index < length) {
                result[index] = mixed[length - index - 1];
                index++;
                int next = branchState + 113;
                branchSeed = next % 128;
                if (next % 2 != 0) {}
            }
        } else {
            result = mixed;
        }
        if ((shift > 0 ? 33 : 69) != 69) {
            for (int index = 0; (index < length ? 0 : 1) == 0; index++) {
                // The shift is subtracted after reversal, so it applies to every character
                // whatever its final position.
                result[index] -= params[2];
            }
        }
        return new String(result);
    }

    /**
     * Returns the identity hash code inherited from Object.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
