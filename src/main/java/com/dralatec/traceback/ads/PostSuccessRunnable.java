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
        ThreadUtils.runOnMainThread(new EntryStateTask(output.owner.adTracker, output.requestId, DeliveryState.Phase.SUCCEEDED));
        TraceLogger.debugBasic(decodeString(16, "", (byte) 84).intern(), output.session.getName() + decodeString(35, "", (byte) 106).intern());
    }

    @Override
    public final void onThrowableCaught(Throwable t) {
        try {
            output.owner.getJsonCache().get(output.session.getId()).put(decodeString(4, "", (byte) 120).intern(), false);
        } catch (JSONException e) {
            TraceLogger.errorBasic(decodeString(16, "", (byte) 84).intern(), decodeString(44, "", (byte) 60).intern(), e);
        }
        ThreadUtils.runOnMainThread(new EntryModeTask(output.owner.adTracker, output.requestId, DeliveryState.StatusCode.FINISH_FAILED));
        ErrorReporter.logWithCaller(decodeString(16, "", (byte) 84).intern(), decodeString(19, "", (byte) 105).intern() + output.session.getName() + decodeString(10, "", (byte) 71).intern(), t, true, true, true);
        TraceLogger.errorLeveled(decodeString(9, "", (byte) 102).intern(), decodeString(44, "", (byte) 112).intern() + output.session.getName() + decodeString(11, "", (byte) 89).intern());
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
                    int firstRow = IntMath.divide(first, key);
                    int firstColumn = IntMath.remainder(first, key);
                    int secondRow = IntMath.divide(second, key);
                    int secondColumn = IntMath.remainder(second, key);
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            int shiftedFirstColumn = IntMath.previousIndex(firstColumn, key);
                            int shiftedSecondColumn = IntMath.previousIndex(secondColumn, key);
                            int firstCell = IntMath.multiplyAdd(firstRow, shiftedFirstColumn, key);
                            int secondCell = IntMath.multiplyAdd(secondRow, shiftedSecondColumn, key);
                            result[i] = cells[firstCell];
                            result[next] = cells[secondCell];
                        } else {
                            int firstCell = IntMath.multiplyAdd(firstRow, secondColumn, key);
                            int secondCell = IntMath.multiplyAdd(secondRow, firstColumn, key);
                            result[i] = cells[firstCell];
                            result[next] = cells[secondCell];
                        }
                    } else {
                        int shiftedFirstRow = IntMath.previousIndex(firstRow, key);
                        int shiftedSecondRow = IntMath.previousIndex(secondRow, key);
                        int firstCell = IntMath.multiplyAdd(shiftedFirstRow, firstColumn, key);
                        int secondCell = IntMath.multiplyAdd(shiftedSecondRow, secondColumn, key);
                        result[i] = cells[firstCell];
                        result[next] = cells[secondCell];
                    }
                }
            }
        }
        return new String(result);
    }
}
