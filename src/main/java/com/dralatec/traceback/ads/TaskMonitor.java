package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

/**
 * Abstract base for monitoring the top activity via the ActivityManager.
 * Periodically polls on a background {@link HandlerThread} and notifies a
 * {@link LogFlushable} listener when the monitored activity has stayed on top
 * long enough, and again when it is no longer on top.
 */
public abstract class TaskMonitor {

    private long lastActivityTime;
    protected ActivityManager activityManager;
    protected LogFlushable listener;
    private HandlerThread handlerThread;
    private Looper looper;
    private Handler handler;
    private String packageName;
    private boolean running = false;
    private boolean reported = false;

    private SafeRunnable checkRunnable = new SafeRunnable() {
        @Override
        public final void safeRun() throws Exception {
            checkTasks();
            if (isRunning()) {
                handler.postDelayed(this, 50L);
            }
        }
    };


    private static int index = 1, counter = 0;
    private static char keyA = 13021, keyB = 43743, keyC = 55768, keyD = 1404;

    /**
     * Creates a new TaskMonitor that uses a separate {@link HandlerThread} for polling.
     *
     * @param context  the application context used to resolve system services
     * @param listener callback that receives flush/close commands
     */
    public TaskMonitor(Context context, LogFlushable listener) {
        activityManager = (ActivityManager) context.getSystemService(decodeString("").intern());
        packageName = context.getPackageName();
        this.listener = listener;
        handlerThread = new HandlerThread(decodeString("").intern());
        handlerThread.start();
        looper = handlerThread.getLooper();
        handler = new Handler(looper);
    }

    /**
     * Checks whether a component is the monitored activity.
     *
     * @param cn the component name to evaluate, may be {@code null}
     * @return {@code true} if the component's class name matches the monitored activity
     */
    private static boolean isOwnActivity(ComponentName cn) {
        return cn != null && decodeString("").intern().equalsIgnoreCase(cn.getClassName());
    }

    protected final boolean matchesPackage(String packageName2) {
        return packageName.equalsIgnoreCase(packageName2);
    }


    // Flushes once the monitored activity has been on top for the idle timeout,
    // and closes when it leaves the top again.
    protected final void handleComponent(ComponentName cn) {
        if (!reported && isOwnActivity(cn)) {
            if (lastActivityTime == 0) {
                lastActivityTime = System.currentTimeMillis();
            }
            if (isIdleTimeoutReached()) {
                reported = true;
                if (listener != null) {
                    ThreadUtils.postToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.flush();
                        }
                    });
                }
            }
        } else if (reported && !isOwnActivity(cn)) {
            lastActivityTime = 0;
            reported = false;
            if (listener != null) {
                ThreadUtils.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.close();
                    }
                });
            }
        } else if (!reported) {
            lastActivityTime = 0;
        }
    }

    private boolean isIdleTimeoutReached() {
        return (System.currentTimeMillis() - lastActivityTime) >= RemoteSettings.getInstance().getIdleTimeout();
    }

    public abstract void checkTasks();


    /**
     * Starts periodic task monitoring if not already running.
     */
    public final synchronized void start() {
        if (!isRunning()) {
            setRunning(true);
            lastActivityTime = 0;
            handler.post(checkRunnable);
        }
    }

    /**
     * Stops periodic task monitoring if it is running.
     */
    public final synchronized void stop() {
        if (isRunning()) {
            setRunning(false);
            handler.removeCallbacks(checkRunnable);
        }
    }

    private synchronized void setRunning(boolean running2) {
        running = running2;
    }

    public final synchronized boolean isRunning() {
        return running;
    }

    private static String decodeString(String encoded) {
        char[] input = encoded == null ? null : encoded.toCharArray();
        char[] output = new char[input.length];
        char[] block = new char[2];
        int i = 0;
        while (i < input.length) {
            counter = (index + 59) % 128;
            block[0] = input[i];
            block[1] = input[i + 1];
            CharScrambler.scramble(block, keyB, keyA, keyD, keyC);
            output[i] = block[0];
            output[i + 1] = block[1];
            i += 2;
        }

        int length = output[0];
        String s = new String(output, 1, length);
        counter = (index + 17) % 128;
        return s;
    }
}
