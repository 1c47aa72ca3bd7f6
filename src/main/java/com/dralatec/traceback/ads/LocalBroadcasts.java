/*
 * One process-wide registry of receivers and their filters that delivers each sent intent by
 * posting onReceive to the main looper. Intents sent before start() are queued in order and
 * replayed by it; the started flag, the map and the queue are guarded by the instance lock, while
 * delivery happens outside it.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's in-process broadcasts: intents sent here reach only the receivers registered here, on the main
 * thread, never other apps. Delivery begins when the start calls start(); what is sent before waits until
 * then.
 */
public final class LocalBroadcasts {
    private static LocalBroadcasts instance;

    private final Context context;
    private final Handler handler;
    /**
     * Keyed by receiver, so registering one again replaces its filter; LinkedHashMap keeps
     * registration order for delivery.
     */
    private final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();
    private final List<Intent> pending = new ArrayList<>();
    private boolean started;

    private LocalBroadcasts(Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static synchronized LocalBroadcasts getInstance(Context context) {
        if (instance == null) {
            // Holds the application context so the singleton keeps no activity alive; the context
            // passed to later calls is ignored.
            instance = new LocalBroadcasts(context.getApplicationContext());
        }
        return instance;
    }

    public void start() {
        List<Intent> waiting;
        // The queue is swapped out under the lock and replayed outside it; started is already true
        // by then, so the replayed sends deliver instead of queuing again.
        synchronized (this) {
            if (started) {
                return;
            }
            started = true;
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (Intent intent : waiting) {
            sendBroadcast(intent);
        }
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.put(receiver, filter);
    }

    public synchronized IntentFilter unregisterReceiver(BroadcastReceiver receiver) {
        return receivers.remove(receiver);
    }

    public void sendBroadcast(Intent intent) {
        List<BroadcastReceiver> targets = new ArrayList<>();
        synchronized (this) {
            if (!started) {
                pending.add(intent);
                return;
            }
            for (Map.Entry<BroadcastReceiver, IntentFilter> entry : receivers.entrySet()) {
                // Matches on action only; the filter's categories and data are not checked.
                if (entry.getValue().hasAction(intent.getAction())) {
                    targets.add(entry.getKey());
                }
            }
        }
        // Posting happens after the lock is released, so the sender returns before delivery and a
        // receiver removed meanwhile still gets this intent.
        for (final BroadcastReceiver receiver : targets) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    receiver.onReceive(context, intent);
                }
            });
        }
    }
}
