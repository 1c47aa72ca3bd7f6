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
        JSONObject perfData = AdController2.buildItemJson(session);
        perfData.put(decodeString(2, "", (byte) 122).intern(), true);
        owner.getJsonCache().put(session.getId(), perfData);
        String state = session.getSdkVersion();
        if (decodeString(8, "", (byte) 40).intern().equals(state)) {
            TraceLogger.debugBasic(decodeString(16, "", (byte) 37).intern(), session.getName() + decodeString(22, "", (byte) 68).intern());
            ThreadUtils.runOnMainThread(new EntryStateTask(owner.adTracker, requestId, DeliveryState.Phase.STARTED));
        } else if (owner.isReady(requestId)) {
            TraceLogger.debugBasic(decodeString(16, "", (byte) 37).intern(), session.getName() + decodeString(39, "", (byte) 62).intern());
            ThreadUtils.runOnMainThread(new EntryStateTask(owner.adTracker, requestId, DeliveryState.Phase.STARTED));
            perfData.put(decodeString(3, "", (byte) 95).intern(), true);
        } else if (AdController2.isInRange(session, state)) {
            owner.agent.getConnectorHandler().post(new PostSuccessRunnable(this));
            owner.getItems().add(session);
        } else {
            perfData.put(decodeString(3, "", (byte) 93).intern(), false);
            ThreadUtils.runOnMainThread(new EntryModeTask(owner.adTracker, requestId, DeliveryState.StatusCode.SKIPPED));
            ErrorReporter.logWithCaller(decodeString(16, "", (byte) 37).intern(), label + decodeString(19, "", (byte) 88).intern(), null, true, true, true);
        }
        perfData.remove(decodeString(2, "", (byte) 122).intern());
    }

    @Override
    public final void onThrowableCaught(Throwable t) {
        ThreadUtils.runOnMainThread(new EntryModeTask(owner.adTracker, requestId, DeliveryState.StatusCode.HANDLING_FAILED));
        ErrorReporter.logWithCaller(decodeString(16, "", (byte) 37).intern(), decodeString(29, "", (byte) 55).intern() + requestId, t, true, true, true);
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
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = IntMath.previousIndex(firstRow, key);
                        int shiftedSecondRow = IntMath.previousIndex(secondRow, key);
                        int firstCell = IntMath.multiplyAdd(shiftedFirstRow, firstColumn, key);
                        int secondCell = IntMath.multiplyAdd(shiftedSecondRow, secondColumn, key);
                        result[i] = cells[firstCell];
                        result[next] = cells[secondCell];
                    } else if (firstRow == secondRow) {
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
                }
            }
        }
        return new String(result);
    }
}
