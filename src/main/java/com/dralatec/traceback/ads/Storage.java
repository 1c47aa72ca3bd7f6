/*
 * Keeps one Storage per application context in a static map, and inside each one, one Keeva per
 * database name. Repeated opens of a name return the same instance until close.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.keeva.Keeva;

import java.util.HashMap;
import java.util.Map;

/**
 * The key-value databases open in an app: one Keeva a database name, shared by every store opened on it.
 * The SDK's stop closes them.
 */
public final class Storage {
    /**
     * Keyed by application context, so an activity and its application share one Storage.
     */
    private static final Map<Context, Storage> instances = new HashMap<>();

    private final Context context;
    private final Map<String, Keeva> databases = new HashMap<>();

    private Storage(Context context) {
        this.context = context;
    }

    public static synchronized Storage forContext(Context context) {
        // Normalising here makes every context of one app map to the same entry.
        Context application = context.getApplicationContext();
        Storage storage = instances.get(application);
        if (storage == null) {
            storage = new Storage(application);
            instances.put(application, storage);
        }
        return storage;
    }

    /**
     * The salt is used only when the name is first opened; later calls with another salt get the
     * existing database.
     */
    final synchronized Keeva open(String databaseName, String encryptionSalt) {
        Keeva database = databases.get(databaseName);
        if (database == null) {
            database = new Keeva(context, databaseName, encryptionSalt);
            databases.put(databaseName, database);
        }
        return database;
    }

    public final synchronized void close() {
        for (Keeva database : databases.values()) {
            database.close();
        }
        // Clearing means the next open of a name builds a new Keeva; the static instances map is
        // left as is.
        databases.clear();
    }
}
