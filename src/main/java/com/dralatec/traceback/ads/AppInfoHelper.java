/*
 * Reads details of the running app from Android's PackageManager, either writing them into a
 * JSONObject or returning them. addAppInfo adds the package name, the installer's package name,
 * the version code as a string, the version name and the app label, each under a key built by
 * decodeString. Each lookup has its own try, so one failure is logged through TraceLogger and the
 * rest still run. getVersionName and getPlatformName return single values, and hasPermission
 * checks one permission. Static counters step on each call, and where their parity is tested it
 * picks the decodeString arguments.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoHelper {

    // Rolling counters updated on each call.
    private static int callCount = 1;
    /**
     * callCount and callIndex are advanced by fixed offsets modulo 128 in every method; in
     * addAppInfo, getPlatformName and decodeString, the parity of the running value chooses a
     * branch.
     */
    private static int callIndex;
    /**
     * Mixed into each char in decodeString: as a bit mask on odd steps, and multiplied by the
     * position on even ones.
     */
    private static long keyMask = -824159636046832861L;
    /**
     * The table decodeString reads from; the offset and length that callers pass index into it.
     */
    private static char[] keyChars = new char[]{};

	/**
	 * Checks whether the given permission has been granted to the given
	 * context.
	 * 
	 * @param context the context being checked
	 * @param permission The permission
	 * @return True if the current caller has been granted the permission.
	 */
    public static boolean hasPermission(final Context context, final String permission) {
        int index = callIndex + 67;
        callCount = index % 128;
        int parity = index % 2;
        // checkCallingOrSelfPermission grants when either the calling process or this app holds
        // the permission; any result other than PERMISSION_GRANTED counts as denied.
        if (context.checkCallingOrSelfPermission(permission) != PackageManager
                .PERMISSION_GRANTED) {
            int deniedIndex = callIndex + 9;
            callCount = deniedIndex % 128;
            int deniedParity = deniedIndex % 2;
            return false;
        }
        return true;
    }

    public static void addAppInfo(final Context context, final JSONObject result) {
        int index = callIndex + 85;
        callCount = index % 128;
        String TAG = null;
        String packageName = null;
        String keyPackageName = null;
        // The parity of the advanced counter picks one of two argument sets for both the log tag
        // and the package-name key.
        if (index % 2 == 0) {
            TAG = decodeString('\u9b2f', 2, 6).intern();
            packageName = context.getPackageName();
            keyPackageName =
                    decodeString('\u9cf0', 1, 3).intern();
        } else {
            TAG = decodeString('\u9b2f', 2, 8).intern();
            packageName = context.getPackageName();
            keyPackageName = decodeString('\u9cf0',
                    0, 2).intern();
        }
        // A JSONException here is logged, and the installer, version and label entries are still
        // attempted after it.
        try {
            result.put(keyPackageName, packageName);
        } catch (JSONException e) {
            TraceLogger.errorBasic(TAG,
                    decodeString('\0', 10, 34).intern(), e);
        }

        PackageManager packageManager = context.getPackageManager();
        try {
            // getInstallerPackageName gives null when no installer is recorded; JSONObject.put
            // with a null value removes the key instead of storing it.
            result.put(decodeString('\0', 44, 2).intern(),
                    packageManager.getInstallerPackageName(packageName));
            // This counter step happens only when the installer entry was put without an
            // exception.
            int stored = callCount + 1;
            callIndex = stored % 128;
            int storedParity = stored % 2;
        } catch (JSONException e) {
            TraceLogger.debugSimple(TAG,
                    decodeString('\0', 46, 52).intern() + e.getLocalizedMessage());
        }
        try {
            // Flags of 0 ask for the basic PackageInfo; versionCode is stored as a decimal string
            // (42 becomes "42"), and versionName as it is.
            PackageInfo packageInfo = packageManager
                    .getPackageInfo(packageName, 0);
            result.put(decodeString('\ucb6b', 98, 2).intern(),
                    Integer.toString(packageInfo.versionCode));
            result.put(decodeString('\0', 100, 2).intern(),
                    packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is logged with its name between two fixed message parts; the label
            // lookup below logs the same way.
            TraceLogger.debugSimple(TAG,
                    decodeString('\u0b94', 102, 33).intern() + packageName
                            + decodeString('\0', 135, 10).intern()
                            + e.getLocalizedMessage());
        } catch (JSONException e) {
            TraceLogger.debugSimple(TAG,
                    decodeString('\ufccf', 145, 46).intern() + e.getLocalizedMessage());
        }

        try {
            // The label is looked up separately from the PackageInfo, so it is still added when
            // the version lookup failed.
            ApplicationInfo applicationInfo = packageManager
                    .getApplicationInfo(packageName, 0);
            result.put(decodeString('\0', 191, 2).intern(),
                    packageManager.getApplicationLabel(applicationInfo).toString());
        } catch (PackageManager.NameNotFoundException e) {
            TraceLogger.debugSimple(TAG,
                    decodeString('\u0b94', 102, 33).intern() + packageName
                            + decodeString('\0', 135, 10).intern()
                            + e.getLocalizedMessage());
        } catch (JSONException e) {
            TraceLogger.debugSimple(TAG,
                    decodeString('\ucb17', 193, 43).intern() + e.getLocalizedMessage());
        }
    }

    /**
     * Returns the app's versionName, or null when PackageManager cannot find the package; in that
     * case it logs with the same tag and message pieces as addAppInfo.
     */
    public static String getVersionName(final Context context) {
        int index = callCount + 119;
        callIndex = index % 128;
        int parity = index % 2;
        String version = null;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            PackageInfo packageInfo = packageManager
                    .getPackageInfo(packageName, 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            TraceLogger.debugSimple(decodeString('\u9b2f', 2, 8).intern(),
                    decodeString('\u0b94', 102, 33).intern() + packageName
                            + decodeString('\0', 135, 10).intern()
                            + e.getLocalizedMessage());
            return null;
        }
        int found = callCount + 13;
        callIndex = found % 128;
        int foundParity = found % 2;
        return version;
    }

    /**
     * Returns a one-char label chosen by which class loads. It first probes one class by name,
     * then a second, and falls back to a third label when neither loads. The counter's parity
     * changes only the arguments used to build the first class name.
     */
    public static String getPlatformName() {
        int index = callCount + 49;
        callIndex = index % 128;
        String platformName = null;
        if (index % 2 != 0) {
            try {
                Class.forName(decodeString('\ua1bf', 12429, 13).intern());
                platformName = decodeString('\0', 15694, 1).intern();
            } catch (ClassNotFoundException e) {
                try {
                    Class.forName(decodeString('\u4aa6', 267, 49).intern());
                    platformName = decodeString('\u37d7', 316, 1).intern();
                } catch (ClassNotFoundException e1) {
                    platformName = decodeString('\u02f5', 317, 1).intern();
                }
            }
            return platformName;
        } else {
            try {
                Class.forName(decodeString('\ua1bf', 236, 30).intern());
                platformName = decodeString('\0', 266, 1).intern();
            } catch (ClassNotFoundException e) {
                try {
                    Class.forName(decodeString('\u4aa6', 267, 49).intern());
                    platformName = decodeString('\u37d7', 316, 1).intern();
                } catch (ClassNotFoundException e1) {
                    platformName = decodeString('\u02f5', 317, 1).intern();
                }
            }
            return platformName;
        }
    }

    // Decodes a string from the key table starting at the given offset.
    private static String decodeString(char seed, int key, int keyLength) {
        // Builds keyLength chars from keyChars starting at offset key, with seed mixed in; with
        // key 102 and keyLength 33, even steps read entries 102 through 134.
        int index = callIndex + 71;
        callCount = index % 128;
        int parity = index % 2;
        char[] decodedChars = new char[keyLength];
        int position = 0;
        while (position < keyLength) {
            int step = callCount + 87;
            callIndex = step % 128;
            // An odd step takes keyChars[key * position], multiplies it by the masked position and
            // reduces it modulo seed. It then jumps 37 positions, leaving the skipped slots as
            // zero chars.
            if (step % 2 != 0) {
                decodedChars[position] =
                        (char) (keyChars[key * position] * (position & keyMask) % seed);
                position += 37;
                continue;
            }
            // An even step XORs entry key + position with position * keyMask and with seed, then
            // advances by one; the char cast keeps only the low 16 bits.
            decodedChars[position] =
                    (char) (keyChars[key + position] ^ position * keyMask ^ seed);
            position++;
        }
        return new String(decodedChars);
    }

}
