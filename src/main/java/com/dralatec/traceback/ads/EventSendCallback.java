/*
 * Handles the outcome of a batch send made by BatchEventListener. Any status from 200 to 299
 * counts as sent: the batch's events are logged, each of its records is removed from the event
 * store, and the result is forwarded on the main thread. A 403 notifies each Session.Observer of
 * the platform on the main thread; other codes are logged with the code and message, and every
 * unsent result is forwarded with them. Transport errors arrive through onTraceMessage instead.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class EventSendCallback
        implements TraceListener {
    private static int secondaryCounter;
    private static long cipherKey = 2925260469443787232L;
    private static int primaryCounter = 1;
    final BatchEventListener batchListener;

    EventSendCallback(BatchEventListener from) {
        this.batchListener = from;
    }

    @Override
    public final void onTrace(TimedJsonEntry reportData) {
        boolean sent;
        int code = reportData.getMeta().getType();
        String message = reportData.getMeta().getName();
        // The range is inclusive, so 200 and 299 both count as sent, while 300 does not.
        if (code >= 200 && code <= 299) {
            sent = true;
            TraceLogger.debugWithObject(decryptString("").intern(), decryptString("").intern(), this.batchListener.events);
        } else {
            sent = false;
            if (code == 403) {
                // The observer list is iterated while holding the platform's monitor; each
                // notification itself runs later on the main thread.
                synchronized (this.batchListener.platform) {
                    for (Session.Observer listener : this.batchListener.platform.callbacks) {
                        ThreadUtils.runOnMainThread(new ListenerNotifyTask(listener));
                    }
                }
            } else {
                TraceLogger.debugBasic(decryptString("").intern(), new StringBuilder().append(decryptString("").intern()).append(code).append(decryptString("").intern()).append(message).toString());
            }
        }
        if (sent) {
            // Records are removed only on success, so after a failed send they remain in the event
            // store.
            for (EventRecord record : (List<EventRecord>) this.batchListener.records) {
                this.batchListener.platform.eventStore.removeRecord(record.getRecord());
            }
            ThreadUtils.runOnMainThread(new ForwardTask(this, reportData));
            return;
        }
        // A 403 also reaches this point after its observers are scheduled.
        ThreadUtils.runOnMainThread(new ForwardFormattedTask(this, reportData, code, message));
    }

    @Override
    public final void onTraceMessage(TimedJsonEntry reportData, String errorMessage) {
        ThreadUtils.runOnMainThread(new ForwardStringTask(this, reportData, errorMessage));
        int n = primaryCounter + 13;
        secondaryCounter = n % 128;
        if (n % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String encrypted) {
        char[] data = null;
        int n = secondaryCounter + 45;
        primaryCounter = n % 128;
        if (n % 2 == 0) {
            int n3 = 59 / 0;
            if (encrypted != null) {
                data = encrypted.toCharArray();
            }
        } else if (encrypted != null) {
            data = encrypted.toCharArray();
        }
        int seed = 4;
        char[] chars = StringDecoder.decode(cipherKey, data);
        for (int i = seed; i < chars.length; i++) {
            int n4 = secondaryCounter + 105;
            primaryCounter = n4 % 128;
            int n5 = n4 % 2;
            chars[i] = (char) (chars[i] ^ chars[i % seed] ^ (i - seed) * cipherKey);
        }
        // The first four decoded chars serve only as the repeating XOR key above and are left out
        // of the result.
        String decrypted = new String(chars, seed, chars.length - seed);
        int n6 = secondaryCounter + 107;
        primaryCounter = n6 % 128;
        int n7 = n6 % 2;
        return decrypted;
    }
}
