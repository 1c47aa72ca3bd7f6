/*
 * Answers questions about installed packages through the application's PackageManager: whether a
 * package is installed, its first-install and last-update times, and this app's own uid, each with
 * a fallback value instead of an exception. It also lists installed applications asynchronously.
 * Both listing methods post an InstalledAppsLoader to ThreadUtils' background thread, and the
 * loader later delivers the list on the main thread. For findInstalledPackages, a
 * PackageFilterListener stands in between and narrows that list to the requested names before
 * calling StoreCallback. The static stateA and stateB counters are shared by every method and
 * rewritten on each call.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public final class CacheStore {
    /**
     * Package-private so InstalledAppsLoader can read it directly; the constructor stores the
     * application context, so the store does not hold on to a passed-in Activity.
     */
    Context context;
    static int stateA = 1;
    static int stateB = 0;


    public CacheStore(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Returns at once; the callback runs later on the main thread with only those installed
     * package names that appear in list, in installed-list order. For example, list [a, b] with
     * installed [b, c] gives [b].
     */
    public final void findInstalledPackages(List<String> list, StoreCallback callback) {
        PackageFilterListener filter = new PackageFilterListener(list, callback);
        ThreadUtils.postToBackgroundThread(new InstalledAppsLoader(this, filter));
        int i = stateB + 77;
        stateA = i % 128;
        int i2 = i % 2;
    }

    private static char keyPrimary = '\ud3ba';
    private static char keySecondary = '\uf9f6';
    private static char keyTertiary = '\udd7c';
    private static char keyQuaternary = '\ud6a3';

    /**
     * The listener receives the full installed list, or an empty list if the PackageManager query
     * threw.
     */
    public final void loadInstalledApplications(AppListListener listener) {
        ThreadUtils.postToBackgroundThread(new InstalledAppsLoader(this, listener));
        int i = stateB + 111;
        stateA = i % 128;
        if (!(i % 2 == 0)) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Returns the first-install time in epoch milliseconds, or 0 when the package is not found or
     * the lookup throws anything else.
     */
    public final long getFirstInstallTime(String packageName) {
        int i = stateB + 23;
        stateA = i % 128;
        boolean even = i % 2 == 0;
        try {
            // Both flag values yield the same firstInstallTime; GET_ACTIVITIES only adds activity
            // details to the returned PackageInfo.
            PackageInfo info = even ? context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES) : context.getPackageManager().getPackageInfo(packageName, 0);
            long firstInstallTime = info.firstInstallTime;
            int i2 = stateB + 99;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return firstInstallTime;
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Returns the last-update time in epoch milliseconds, or 0 on any throwable, including an
     * unknown package.
     */
    public final long getLastUpdateTime(String packageName) {
        int i = stateA + 89;
        stateB = i % 128;
        int i1 = i % 2;
        try {
            long lastUpdateTime = context.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
            int i2 = stateB + 119;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return lastUpdateTime;
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Returns false whenever getApplicationInfo gives null, which covers both an unknown package
     * and a lookup that failed for another reason.
     */
    public final boolean isInstalled(String packageName) {
        if (!(getApplicationInfo(packageName) != null)) {
            return false;
        }
        int i = stateA + 105;
        stateB = i % 128;
        int i2 = i % 2;
        int i3 = stateB + 13;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    /**
     * Returns the uid from the looked-up ApplicationInfo, or -1 when the lookup returns null.
     */
    public final int getOwnUid() {
        int i = stateA + 117;
        stateB = i % 128;
        int i2 = i % 2;
        ApplicationInfo info = getApplicationInfo(decodeString("").intern());
        boolean missing = !(info != null);
        if (!missing) {
            int i3 = stateA + 75;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            return info.uid;
        }
        return -1;
    }

    /**
     * Returns null silently for an unknown package. Any other exception is logged through
     * TraceLogger.errorTestOnly with its localized message appended, and null is returned as well,
     * so callers cannot tell the two cases apart.
     */
    private ApplicationInfo getApplicationInfo(String packageName) {
        ApplicationInfo applicationInfo;
        int i = stateB + 55;
        stateA = i % 128;
        int i1 = i % 2;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        } catch (Exception e) {
            TraceLogger.errorTestOnly(decodeString("").intern(), decodeString("").intern() + e.getLocalizedMessage());
            return null;
        }
        int i2 = stateB + 97;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return applicationInfo;
    }

    /**
     * Receives the filtered package names from findInstalledPackages.
     */
    public interface StoreCallback {
        void onPackagesFiltered(List<String> list);
    }

    // Unscrambles the input two chars at a time; the first decoded char holds the length.
    private static String decodeString(String encoded) {
        Object source = encoded;
        int i = stateA + 75;
        stateB = i % 128;
        if (i % 2 != 0) {
            // this branch always throws ArithmeticException
            int crash = 25 / 0;
            if (encoded != null) {
                source = encoded.toCharArray();
            }
        } else if (encoded != null) {
            source = encoded.toCharArray();
        }
        char[] input = (char[]) source;
        char[] output = new char[input.length];
        char[] pair = new char[2];
        int i2 = stateB + 83;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        // Each pass reads input[i4 + 1], so the input length must be even or the last pass throws
        // ArrayIndexOutOfBoundsException.
        for (int i4 = 0; i4 < input.length; i4 += 2) {
            int i5 = stateB + 5;
            stateA = i5 % 128;
            int i6 = i5 % 2;
            pair[0] = input[i4];
            pair[1] = input[i4 + 1];
            CharScrambler.scramble(pair, keySecondary, keyPrimary, keyQuaternary, keyTertiary);
            output[i4] = pair[0];
            output[i4 + 1] = pair[1];
        }
        // The decoded first char is the length, so the result is output[1] to output[length]; a
        // length above output.length - 1 throws.
        char length = output[0];
        return new String(output, 1, length);
    }

    /**
     * Implemented by PackageFilterListener; called once per load with the loaded list.
     */
    public interface AppListListener {
        void onApplicationsLoaded(List<ApplicationInfo> list);
    }
}
