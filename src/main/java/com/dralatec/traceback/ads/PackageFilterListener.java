/*
 * Narrows a loaded application list to the package names in a caller-supplied list and reports
 * them through StoreCallback. The callback fires once per load, with an empty list when nothing
 * matches.
 */
package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

final class PackageFilterListener implements CacheStore.AppListListener {
    private List names;
    private CacheStore.StoreCallback callback;

    PackageFilterListener(List list, CacheStore.StoreCallback callback) {
        names = list;
        this.callback = callback;
    }

    @Override
    public final void onApplicationsLoaded(List<ApplicationInfo> list) {
        List<String> matched = new ArrayList<>();
        for (ApplicationInfo packageItemInfo : list) {
            ApplicationInfo info = packageItemInfo;
            // names is a raw List checked with equals, so only String entries can ever match a
            // packageName.
            if (names.contains(info.packageName)) {
                matched.add(info.packageName);
            }
        }
        callback.onPackagesFiltered(matched);
    }
}
