/*
 * Tracks whether the device has a usable network and tells registered callbacks when one appears.
 * The constructor registers the receiver for one broadcast action, and onReceive reacts to that
 * action by reading a boolean extra and, when it is false, querying ConnectivityManager for an
 * active connected network. The online flag and the listener set are shared across threads and
 * guarded by the instance lock, which isOnline, setOnline and the listener methods all take.
 * Callbacks run on a copy of the set, with the flag already updated.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class NetworkReceiver extends BroadcastReceiver {
    private static long decodeKey;
    private static char[] encodedChars;
    private static String TAG;
    /**
     * Guarded by the instance lock; mutated only through the synchronized add/remove methods and
     * read through snapshotListeners.
     */
    private Set<Callback> listeners = new HashSet();
    private boolean online = false;
    private Context context;

    static {
        initStringTable();
        TAG = decode('\u9c15', 187, 20).intern();
    }

    public NetworkReceiver(Context context) {
        // Both registration and unregister() go through this stored application context rather
        // than the caller's context.
        this.context = context.getApplicationContext();
        TraceLogger.debugSimple(TAG, decode('\0', 0, 30).intern());

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(decode('\u92d4', 30, 36).intern());

        // Registration happens on construction, so broadcasts arrive immediately; unregister()
        // must be called on this same instance to stop them.
        this.context.registerReceiver(this, intentFilter);
    }

    public final void unregister() {
        this.context.unregisterReceiver(this);
    }

    public final synchronized void addListener(Callback callback) {
        this.listeners.add(callback);
    }

    public final synchronized void removeListener(Callback callback) {
        this.listeners.remove(callback);
    }

    /**
     * Copying under the lock lets a callback add or remove listeners while onReceive iterates,
     * without a ConcurrentModificationException.
     */
    private synchronized Set<Callback> snapshotListeners() {
        return new HashSet(this.listeners);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // A null action would throw here; the catch below logs it instead of propagating.
            if (intent.getAction().equals(decode('\u92d4', 30, 36).intern())) {
                TraceLogger.debugBasic(TAG, decode('\u8087', 66, 27).intern());
                // When this extra is true the receiver goes offline without querying the
                // connectivity service; an absent extra counts as false.
                if (intent.getBooleanExtra(decode('\0', 93, 14).intern(), false)) {
                    TraceLogger.debugBasic(TAG, decode('\0', 107, 31).intern());
                    Iterator iterator = snapshotListeners().iterator();

                    while (iterator.hasNext()) {
                        iterator.next();
                    }
                    setOnline(false);
                } else if (hasActiveConnection()) {
                    // The flag is set before callbacks run, so a callback calling isOnline sees
                    // true.
                    setOnline(true);
                    Iterator iterator = snapshotListeners().iterator();

                    while (iterator.hasNext()) {
                        Callback callback = (Callback)iterator.next();
                        callback.execute();
                    }
                } else {
                    setOnline(false);

                    Iterator iterator = snapshotListeners().iterator();

                    while (iterator.hasNext()) {
                        iterator.next();
                    }
                }
            }

        } catch (Exception e) {
            // Every exception is logged and swallowed, so a failing callback or service lookup
            // does not escape onReceive.
            ErrorReporter.logThrowable(TAG, decode('\u99dc', 138, 18).intern(), e);
        }
    }

    public final synchronized boolean isOnline() {
        return this.online;
    }

    /**
     * Synchronized like isOnline so a reader on another thread sees the latest write.
     */
    private synchronized void setOnline(boolean online) {
        this.online = online;
    }

    private boolean hasActiveConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager)this.context.getSystemService(decode('\u652a', 175, 12).intern());
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // A null NetworkInfo (no default network) and a present but unconnected one both yield
        // false.
        if (networkInfo != null && networkInfo.isConnected()) {
            String typeName = networkInfo.getTypeName();
            TraceLogger.debugBasic(TAG, new StringBuilder().append(decode('\ub42a', 156, 8).intern())
                    .append(typeName).append(decode('\0', 164, 11).intern()).toString());
            return true;
        } else {
            return false;
        }
    }

    // Decodes a slice of the encoded character table using the given key.
    private static String decode(char key, int offset, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // The mask mixes the position-scaled long key with the per-call char key, so the same
            // slice decodes differently under a different char key.
            chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Runs from the static initializer before TAG is decoded; decode reads both fields, so they
     * must be set first.
     */
    static void initStringTable() {
        encodedChars = new char[]{};
        decodeKey = 2542377753510209558L;
    }
}
