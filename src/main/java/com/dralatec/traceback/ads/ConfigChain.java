/*
 * Links AdEntry stores into a child-to-parent chain. List lookups return this store's items
 * followed by every ancestor's. Id lookups walk up until some store has a match, so a nearer store
 * shadows its ancestors. create picks one of two AnalyticsInitializer variants by
 * Prode.isSupported.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ConfigChain {
    private AdEntry store;
    private ConfigChain parent;

    /**
     * Leaves store null, and every instance method except getParent dereferences it.
     */
    public ConfigChain() {
    }

    public static AnalyticsInitializer create(Context context, PlatformCore settingsStore) {
        if (Prode.isSupported()) {
            return new AnalyticsInitializer.SdkClassRegistry(context, settingsStore);
        }
        return new AnalyticsInitializer.ObfuscatedSdkClassNames(context, settingsStore);
    }

    public ConfigChain(AdEntry store, ConfigChain parent) {
        this.store = store;
        this.parent = parent;
    }

    public final String getName() {
        return this.store.getName();
    }

    public final ConfigChain getParent() {
        return this.parent;
    }

    /**
     * Duplicates are kept: tags [a] over a parent holding [a, b] give [a, a, b].
     */
    public final List<String> collectNames() {
        List<String> names = new ArrayList(this.store.getTags());
        if (this.parent != null) {
            names.addAll(this.parent.collectNames());
        }
        return names;
    }

    public final List<AdEvent2> collectEvents() {
        List<AdEvent2> events = new ArrayList(this.store.getEvents());
        if (this.parent != null) {
            events.addAll(this.parent.collectEvents());
        }
        return events;
    }

    /**
     * Returns the first non-null match from this store upward, or null once the root has none; a
     * key mapped to null counts as missing.
     */
    public final AdEntry2 findEntry(String entryId) {
        AdEntry2 entry = null;
        ConfigChain config = this;
        while (true) {
            entry = config.store.getEntries().get(entryId);
            if (entry != null || config.parent == null) {
                return entry;
            }
            config = config.parent;
        }
    }

    /**
     * Walks the chain the same way as findEntry, but over trigger maps.
     */
    public final Trigger findRule(String ruleId) {
        Trigger rule = null;
        ConfigChain config = this;
        while (true) {
            rule = config.store.getTriggers().get(ruleId);
            if (rule != null || config.parent == null) {
                return rule;
            }
            config = config.parent;
        }
    }
}
