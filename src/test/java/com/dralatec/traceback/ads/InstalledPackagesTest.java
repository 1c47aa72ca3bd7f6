package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Which of the advertised apps that an ad event named are installed: the ad cache ({@link ExpiringJsonCache})
 * asks the {@link CacheStore} for them when it hands its entries back, and the ad tracker marks an ad whose app is
 * already installed. The cache and the tracker themselves read hidden strings as they load, so the store is run
 * directly.
 */
@RunWith(RobolectricTestRunner.class)
public class InstalledPackagesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void install(String packageName, long firstInstallTime) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.firstInstallTime = firstInstallTime;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void onlyTheInstalledOfTheNamedPackagesAreHandedBackOnTheMainThread() throws Exception {
        install("com.example.advertised", 1_700_000_000_000L);
        install("com.example.other", 1_700_000_000_000L);
        final List<List<String>> results = new ArrayList<>();
        final List<Boolean> onMainThread = new ArrayList<>();

        new CacheStore(app).findInstalledPackages(Arrays.asList("com.example.advertised", "com.example.absent"),
                new CacheStore.StoreCallback() {
                    @Override
                    public void onPackagesFiltered(List<String> list) {
                        onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
                        results.add(list);
                    }
                });
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, results.size());
        assertEquals(Arrays.asList("com.example.advertised"), results.get(0));
        assertEquals(Arrays.asList(true), onMainThread);
    }

    @Test
    public void anAppCountsAsInstalledWithItsInstallTimeAndAnAbsentOneWithNone() {
        install("com.example.advertised", 1_700_000_000_000L);
        CacheStore store = new CacheStore(app);

        assertTrue(store.isInstalled("com.example.advertised"));
        assertEquals(1_700_000_000_000L, store.getFirstInstallTime("com.example.advertised"));
        assertFalse(store.isInstalled("com.example.absent"));
        assertEquals(0L, store.getFirstInstallTime("com.example.absent"));
    }
}
