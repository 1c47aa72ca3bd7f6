package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

/**
 * Key-value storage backed by Keeva; the async variants run on a shared background handler thread.
 */
public final class Session {

    public interface Observer {

        void perform();
    }

    public interface StringCallback {
        void onResult(String result);
    }

    public interface BoolCallback {
        void onResult(boolean response);
    }

    public interface MapCallback {
        void onResult(HashMap<String, String> response);
    }

    private static Handler handler;
    private static char[] table = {};
    private static int seq = 1;
    private static int tick;

    public static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread newThread = new HandlerThread(unscramble("", new int[]{}, true).intern());
            newThread.start();
            handler = new Handler(newThread.getLooper());
            int i1 = tick + 89;
            seq = i1 % 128;
            int i2 = i1 % 2;
        }
        Handler result = handler;
        int i1 = seq + 67;
        tick = i1 % 128;
        if (i1 % 2 != 0) {
            ((Session) null).superHashCode();
            return result;
        }
        return result;
    }

    private Keeva keeva;

    public Session(Context context, String databaseName, String encryptionSalt) {
        KeevaConfig.logDebug |= SdkInitializer.getInstance().isTestMode();
        keeva = Storage.forContext(context).open(databaseName, encryptionSalt);
    }

    public final int countEntries(String query) {
        int i = seq + 103;
        tick = i % 128;
        int result;
        if (i % 2 != 0) {
            result = keeva.countForNonEncryptedQuery(query);
            int length = ((Object[]) null).length;
        } else {
            result = keeva.countForNonEncryptedQuery(query);
        }
        return result;
    }

    public final HashMap<String, String> getAll(String query) {
        int i = seq + 125;
        tick = i % 128;
        int i1 = i % 2;
        HashMap<String, String> result = keeva.getForNonEncryptedQuery(query);
        int i2 = seq + 19;
        tick = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 29 / 0;
            return result;
        }
        return result;
    }

    /**
     * The entries whose keys the filter chooses.
     */
    public final HashMap<String, String> getMatching(KeyFilter filter) {
        return keeva.getForNonEncryptedQuery(filter.getQuery());
    }

    public final void getAllAsync(String query, MapCallback callback) {
        getHandler().post(new GetAllTask(this, query, callback));
        int i = seq + 111;
        tick = i % 128;
        int i1 = i % 2;
    }

    public final HashMap<String, String> getWithLimit(String query, int limit) {
        int i1 = seq + 9;
        tick = i1 % 128;
        HashMap<String, String> result;
        if (i1 % 2 == 0) {
            result = keeva.getForNonEncryptedQuery(query, limit);
        } else {
            result = keeva.getForNonEncryptedQuery(query, limit);
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public final String getValue(String key) {
        int i = tick + 41;
        seq = i % 128;
        String result;
        if (i % 2 != 0) {
            result = keeva.getForNonEncryptedKey(key);
        } else {
            result = keeva.getForNonEncryptedKey(key);
            ((Session) null).superHashCode();
        }
        return result;
    }

    public final void getValueAsync(String key, StringCallback callback) {
        getHandler().post(new GetValueTask(this, key, callback));
        int i = tick + 111;
        seq = i % 128;
        if (i % 2 == 0) {
            int i1 = 28 / 0;
        }
    }

    public final void remove(String key) {
        int i = tick + 7;
        seq = i % 128;
        int i1 = i % 2;
        keeva.removeForNonEncryptedKey(key);
        int i2 = tick + 71;
        seq = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        ((Session) null).superHashCode();
    }

    public final void removeAsync(String key) {
        final String str = key;
        SafeRunnable removeTask = new SafeRunnable() {
            @Override
            public final void safeRun() {
                Session.this.remove(str);
                int i = tick + 25;
                seq = i % 128;
                int i1 = i % 2;
            }
        };
        getHandler().post(removeTask);
        int i = tick + 109;
        seq = i % 128;
        int i1 = i % 2;
    }

    public final void put(String key, String value) {
        int i = seq + 119;
        tick = i % 128;
        int i1 = i % 2;
        keeva.putForNonEncryptedKey(key, value);
        int i2 = seq + 115;
        tick = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void putAsync(String key, String value) {
        final String str = key;
        final String str2 = value;
        SafeRunnable putTask = new SafeRunnable() {
            @Override
            public final void safeRun() {
                Session.this.put(str, str2);
                int i = tick + 25;
                seq = i % 128;
                int i1 = i % 2;
            }
        };
        getHandler().post(putTask);
        int i = tick + 89;
        seq = i % 128;
        if (i % 2 != 0) {
            return;
        }
        ((Session) null).superHashCode();
    }

    public final void putWithTimestamp(String key, String value) {
        keeva.putForNonEncryptedKey(key, value);
        String updatedKey = new StringBuilder().append(key)
                .append(unscramble("", new int[]{}, false).intern()).toString();
        String timestamp = Long.toString(DataUtils.getTimeMillis());
        keeva.putForNonEncryptedKey(updatedKey, timestamp);
        int i = tick + 27;
        seq = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void putWithTimestampAsync(String key, String value) {
        final String str = key;
        final String str2 = value;
        SafeRunnable putTask = new SafeRunnable() {
            @Override
            public final void safeRun() {
                Session.this.putWithTimestamp(str, str2);
                int i = tick + 25;
                seq = i % 128;
                int i1 = i % 2;
            }
        };
        getHandler().post(putTask);
        int i = tick + 15;
        seq = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns true when no timestamp is stored for the key or the stored one is at least maxAge old.
     */
    public final boolean isFresh(String key, long maxAge) {
        String updatedKey = new StringBuilder().append(key)
                .append(unscramble("", new int[]{}, false).intern()).toString();
        String timestamp = keeva.getForNonEncryptedKey(updatedKey);
        if (timestamp != null) {
            int i = seq + 23;
            tick = i % 128;
            int i1 = i % 2;
            if (DataUtils.getTimeMillis() - Long.parseLong(timestamp) < maxAge) {
                int i2 = seq + 27;
                tick = i2 % 128;
                if (i2 % 2 != 0) {
                    int length = ((Object[]) null).length;
                    return false;
                }
                return false;
            }
        }
        return true;
    }

    public final void checkFreshAsync(String key, long maxAge, BoolCallback callback) {
        getHandler().post(new CheckFreshTask(this, key, maxAge, callback));
        int i = tick + 15;
        seq = i % 128;
        int i1 = i % 2;
    }

    /**
     * Decodes a string from a slice of the packed character table.
     */
    private static String unscramble(String bits, int[] params, boolean reverse) {
        try {
            byte[] flags = null;
            if (bits != null) {
                int i = seq + 93;
                tick = i % 128;
                int i1 = i % 2;
                flags = bits.getBytes("");
            }
            int index = 0;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = table;
            char[] copied = new char[length];
            System.arraycopy(source, offset, copied, 0, length);
            char[] decoded;
            if (flags == null) {
                decoded = copied;
            } else {
                int i5 = seq + 23;
                tick = i5 % 128;
                char previous;
                if (i5 % 2 != 0) {
                    decoded = new char[length];
                    previous = '\u0001';
                } else {
                    decoded = new char[length];
                    previous = '\0';
                }
                for (int j = 0; j < length; j++) {
                    if (flags[j] == 1) {
                        int i7 = seq + 105;
                        tick = i7 % 128;
                        int i8 = i7 % 2;
                        decoded[j] = (char) ((copied[j] << 1) + 1 - previous);
                    } else {
                        decoded[j] = (char) ((copied[j] << 1) - previous);
                    }
                    previous = decoded[j];
                }
            }
            if (rotation > 0) {
                char[] temp = new char[length];
                System.arraycopy(decoded, 0, temp, 0, length);
                int rest = length - rotation;
                System.arraycopy(temp, 0, decoded, rest, rotation);
                System.arraycopy(temp, rotation, decoded, 0, rest);
            }
            char[] output;
            if (reverse) {
                output = new char[length];
                int i5 = seq + 59;
                tick = i5 % 128;
                if (i5 % 2 != 0) {}
                for (int j = 0; j < length; j++) {
                    output[j] = decoded[length - j - 1];
                }
            } else {
                output = decoded;
            }
            if (shift > 0) {
                int i5 = tick + 41;
                seq = i5 % 128;
                int i6 = i5 % 2;
                for (; index < length; index++) {
                    int i7 = seq + 95;
                    tick = i7 % 128;
                    int i8 = i7 % 2;
                    output[index] -= params[2];
                }
            }
            return new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
