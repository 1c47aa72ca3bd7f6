// Stand-in for com.dralatec.keeva.Keeva, the maker's own key-value storage library, which can't be had.
// A working replacement for the calls the project makes: string values under string keys, kept in an
// SQLite database of the given name. The project uses only the non-encrypted calls, so values are stored
// as given and the encryption salt is only held. A "query" is an SQL LIKE pattern matched against the keys.
package com.dralatec.keeva;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.HashMap;

public class Keeva {
    private static final String TAG = "Keeva";
    private static final String TABLE = "entries";
    private static final String KEY = "entry_key";
    private static final String VALUE = "entry_value";

    private final SQLiteOpenHelper helper;
    private final String encryptionSalt;

    public Keeva(Context context, String databaseName, String encryptionSalt) {
        this.encryptionSalt = encryptionSalt;
        this.helper = new SQLiteOpenHelper(context.getApplicationContext(), databaseName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (" + KEY + " TEXT PRIMARY KEY, " + VALUE + " TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void putForNonEncryptedKey(String key, String value) {
        log("put " + key);
        ContentValues values = new ContentValues();
        values.put(KEY, key);
        values.put(VALUE, value);
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public String getForNonEncryptedKey(String key) {
        log("get " + key);
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{VALUE}, KEY + " = ?",
                new String[]{key}, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public void removeForNonEncryptedKey(String key) {
        log("remove " + key);
        helper.getWritableDatabase().delete(TABLE, KEY + " = ?", new String[]{key});
    }

    public int countForNonEncryptedQuery(String query) {
        log("count " + query);
        return (int) DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), TABLE, KEY + " LIKE ?",
                new String[]{query});
    }

    public HashMap<String, String> getForNonEncryptedQuery(String query) {
        return select(query, null);
    }

    /**
     * The limit oldest matching entries, in a map that keeps no order.
     */
    public HashMap<String, String> getForNonEncryptedQuery(String query, int limit) {
        return select(query, Integer.toString(limit));
    }

    private HashMap<String, String> select(String query, String limit) {
        log("list " + query);
        HashMap<String, String> result = new HashMap<>();
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{KEY, VALUE}, KEY + " LIKE ?",
                new String[]{query}, null, null, "rowid", limit);
        try {
            while (cursor.moveToNext()) {
                result.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    public void close() {
        log("close");
        helper.close();
    }

    private static void log(String message) {
        if (KeevaConfig.logDebug) {
            Log.d(TAG, message);
        }
    }
}
