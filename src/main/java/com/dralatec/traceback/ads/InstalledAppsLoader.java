/*
 * Runs on a background thread to read the installed-application list, then hands that list to an
 * AppListListener on the main thread. safeRun starts from an empty ArrayList, so a failing
 * PackageManager query is logged and the listener is still called, with an empty list.
 * decodeString builds log text from the static table, offset and flags. rethrow lets it pass
 * checked exceptions such as UnsupportedEncodingException out without declaring them.
 */
package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

final class InstalledAppsLoader extends SafeRunnable {
    private static int stateC = 0;
    private static boolean flagA = true;
    private static int offset = 12;
    private static int stateB = 1;
    private static boolean flagB = true;
    private static char[] table = {};
    /**
     * Read only for its context, to reach the PackageManager.
     */
    private CacheStore cache;
    final CacheStore.AppListListener listener;

    InstalledAppsLoader(CacheStore cacheStore, CacheStore.AppListListener listener) {
        cache = cacheStore;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        List<ApplicationInfo> list = new ArrayList<>();
        try {
            // Flags 0 requests no extra metadata per application.
            list = this.cache.context.getPackageManager().getInstalledApplications(0);
            int i = stateC + 39;
            stateB = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            TraceLogger.errorTestOnly(decodeString(null, null, 127,"").intern(),
                    decodeString(null, null, 127, "")
                    .intern()
                    + e.getLocalizedMessage());
        }
        // A separate local is needed because list is reassigned above, and an anonymous class may
        // only capture effectively final locals.
        List<ApplicationInfo> installed = list;
        // Posting to the main thread means listeners always run there, whatever thread ran this
        // loader.
        ThreadUtils.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                InstalledAppsLoader.this.listener.onApplicationsLoaded(installed);
            }
        });
    }



    // Decodes reversed input through the lookup table, from bytes, chars or codes depending on the flags.
    private static String decodeString(int[] codes, String chars, int shift, String bytes) {
        try {
            Object byteSource = bytes;
            Object charSource = chars;
            int i = stateB + 99;
            stateC = i % 128;
            int i2 = i % 2;
            int index = 0;
            if (i2 != 0) {
                // this branch always throws ArithmeticException
                int crash = 53 / 0;
                if (bytes != null) {
                    byteSource = bytes.getBytes("ISO-8859-1");
                }
            } else if (bytes != null) {
                byteSource = bytes.getBytes("ISO-8859-1");
            }
            byte[] byteInput = (byte[]) byteSource;
            if (chars != null) {
                charSource = chars.toCharArray();
                int i3 = stateB + 19;
                stateC = i3 % 128;
                int i4 = i3 % 2;
            }
            char[] charInput = (char[]) charSource;
            char[] lookup = table;
            int base = offset;
            // The byte path reads the input from its end, so output index k comes from byte length
            // - 1 - k. ISO-8859-1 bytes above 0x7F are negative in Java; adding shift (127 at the
            // call sites) maps a byte of -127 to table index 0.
            if (flagA) {
                int i5 = stateB + 73;
                stateC = i5 % 128;
                int i6 = i5 % 2;
                int start = 1;
                int length;
                char[] result;
                if (i6 != 0) {
                    length = byteInput.length;
                    result = new char[length];
                } else {
                    length = byteInput.length;
                    result = new char[length];
                    start = 0;
                }
                for (; start < length; start++) {
                    result[start] = (char) (lookup[byteInput[length - 1 - start] + shift] - base);
                }
                return new String(result);
            }
            // The char path also reads in reverse but subtracts shift rather than adding it. With
            // shift 127, char 127 maps to index 0.
            if (flagB) {
                int i5 = stateB + 101;
                stateC = i5 % 128;
                int i6 = i5 % 2;
                int length = charInput.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (lookup[charInput[length - 1 - index] - shift] - base);
                }
                return new String(result);
            }
            // Reached only when both flags are false; codes must then be non-null and every code
            // minus shift must be a valid table index.
            int length = codes.length;
            char[] result = new char[length];
            int i5 = stateC + 53;
            stateB = i5 % 128;
            int i6 = i5 % 2;
            for (; index < length; index++) {
                result[index] = (char) (lookup[codes[length - 1 - index] - shift] - base);
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Declared as a thrown return value so the compiler accepts this statement as ending
            // the method.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // unwrapped.
        throw (T) thrown;
    }
}
