package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;
import org.json.JSONObject;

final class PostSuccessRunnable extends SafeRunnable {
    private static char gridKey = '\u0006';
    private static char[] table = {};
    private HandleResultRunnable output;

    PostSuccessRunnable(HandleResultRunnable handleResultRunnable) {
        output = handleResultRunnable;
    }

    @Override
    public final void safeRun() {
        output.session.finish();
        TaskQueue.enqueue(new StatusEventTask(AdController2.access$7100(output.owner), output.requestId, AdEvents.Status.SUCCEEDED));
        TraceLogger.logDebugForced(decodeString(16, "", (byte) 84).intern(), output.session.getName() + decodeString(35, "", (byte) 106).intern());
    }

    @Override
    public final void onThrowableCaught(Throwable t) {
        try {
            ((JSONObject) AdController2.access$7500(output.owner).get(output.session.getKey())).put(decodeString(4, "", (byte) 120).intern(), false);
        } catch (JSONException e) {
            TraceLogger.logErrorThrowableUnforced(decodeString(16, "", (byte) 84).intern(), decodeString(44, "", (byte) 60).intern(), e);
        }
        TaskQueue.enqueue(new FailureEventTask(AdController2.access$7100(output.owner), output.requestId, AdEvents.Failure.FINISH_FAILED));
        DebugLog.logThrowable(decodeString(16, "", (byte) 84).intern(), decodeString(19, "", (byte) 105).intern() + output.session.getName() + decodeString(10, "", (byte) 71).intern(), t, true, true, true);
        TraceLogger.logErrorForced(decodeString(9, "", (byte) 102).intern(), decodeString(44, "", (byte) 112).intern() + output.session.getName() + decodeString(11, "", (byte) 89).intern());
    }

    // Rebuilds an encoded string constant, two characters at a time, through the character grid.
    private static String decodeString(int length, String source, byte shift) {
        char[] chars = source != null ? source.toCharArray() : null;
        char[] cells = table;
        char key = gridKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = chars[i];
                int next = i + 1;
                char second = chars[next];
                if (first == second) {
                    result[i] = (char) (first - shift);
                    result[next] = (char) (second - shift);
                } else {
                    int firstRow = GridCipher.row(first, key);
                    int firstColumn = GridCipher.column(first, key);
                    int secondRow = GridCipher.row(second, key);
                    int secondColumn = GridCipher.column(second, key);
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            int shiftedFirstColumn = GridCipher.shift(firstColumn, key);
                            int shiftedSecondColumn = GridCipher.shift(secondColumn, key);
                            int firstCell = GridCipher.cellIndex(firstRow, shiftedFirstColumn, key);
                            int secondCell = GridCipher.cellIndex(secondRow, shiftedSecondColumn, key);
                            result[i] = cells[firstCell];
                            result[next] = cells[secondCell];
                        } else {
                            int firstCell = GridCipher.cellIndex(firstRow, secondColumn, key);
                            int secondCell = GridCipher.cellIndex(secondRow, firstColumn, key);
                            result[i] = cells[firstCell];
                            result[next] = cells[secondCell];
                        }
                    } else {
                        int shiftedFirstRow = GridCipher.shift(firstRow, key);
                        int shiftedSecondRow = GridCipher.shift(secondRow, key);
                        int firstCell = GridCipher.cellIndex(shiftedFirstRow, firstColumn, key);
                        int secondCell = GridCipher.cellIndex(shiftedSecondRow, secondColumn, key);
                        result[i] = cells[firstCell];
                        result[next] = cells[secondCell];
                    }
                }
            }
        }
        return new String(result);
    }
}
