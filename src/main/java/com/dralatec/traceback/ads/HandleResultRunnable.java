package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class HandleResultRunnable extends SafeRunnable {
    private static char gridKey = '\u0006';
    private static char[] table = {};
    final AdController2 owner;
    final Lifecycle session;
    final String requestId;
    private String label;

    HandleResultRunnable(AdController2 controller, Lifecycle lifecycle, String requestId, String sPropStr) {
        owner = controller;
        session = lifecycle;
        this.requestId = requestId;
        this.label = sPropStr;
    }

    @Override
    public final void safeRun() throws Exception {
        JSONObject perfData = AdController2.access$7700(session);
        perfData.put(decodeString(2, "", (byte) 122).intern(), true);
        AdController2.access$7500(owner).put(session.getKey(), perfData);
        String state = session.getState();
        if (decodeString(8, "", (byte) 40).intern().equals(state)) {
            TraceLogger.logDebugForced(decodeString(16, "", (byte) 37).intern(), session.getName() + decodeString(22, "", (byte) 68).intern());
            TaskQueue.enqueue(new StatusEventTask(AdController2.access$7100(owner), requestId, AdEvents.Status.STARTED));
        } else if (AdController2.access$8200(owner, requestId)) {
            TraceLogger.logDebugForced(decodeString(16, "", (byte) 37).intern(), session.getName() + decodeString(39, "", (byte) 62).intern());
            TaskQueue.enqueue(new StatusEventTask(AdController2.access$7100(owner), requestId, AdEvents.Status.STARTED));
            perfData.put(decodeString(3, "", (byte) 95).intern(), true);
        } else if (AdController2.access$8000(session, state)) {
            AdController2.access$7200(owner).getConnectorHandler().post(new PostSuccessRunnable(this));
            AdController2.access$7800(owner).add(session);
        } else {
            perfData.put(decodeString(3, "", (byte) 93).intern(), false);
            TaskQueue.enqueue(new FailureEventTask(AdController2.access$7100(owner), requestId, AdEvents.Failure.SKIPPED));
            DebugLog.logThrowable(decodeString(16, "", (byte) 37).intern(), label + decodeString(19, "", (byte) 88).intern(), null, true, true, true);
        }
        perfData.remove(decodeString(2, "", (byte) 122).intern());
    }

    @Override
    public final void onThrowableCaught(Throwable t) {
        TaskQueue.enqueue(new FailureEventTask(AdController2.access$7100(owner), requestId, AdEvents.Failure.HANDLING_FAILED));
        DebugLog.logThrowable(decodeString(16, "", (byte) 37).intern(), decodeString(29, "", (byte) 55).intern() + requestId, t, true, true, true);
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
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = GridCipher.shift(firstRow, key);
                        int shiftedSecondRow = GridCipher.shift(secondRow, key);
                        int firstCell = GridCipher.cellIndex(shiftedFirstRow, firstColumn, key);
                        int secondCell = GridCipher.cellIndex(shiftedSecondRow, secondColumn, key);
                        result[i] = cells[firstCell];
                        result[next] = cells[secondCell];
                    } else if (firstRow == secondRow) {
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
                }
            }
        }
        return new String(result);
    }
}
