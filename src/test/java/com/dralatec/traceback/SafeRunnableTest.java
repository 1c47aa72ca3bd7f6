/*
 * Checks that SafeRunnable.run sends whatever safeRun throws to onThrowableCaught, and that a
 * throwable from onThrowableCaught itself does not escape run.
 */
package com.dralatec.traceback;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class SafeRunnableTest {

    @Test
    public void whatSafeRunThrowsGoesToOnThrowableCaughtAndNotToTheThread() {
        final IllegalStateException failure = new IllegalStateException("task failed");
        // Holds the throwable set from inside the anonymous class so the test can compare it
        // afterwards.
        final AtomicReference<Throwable> caught = new AtomicReference<>();
        SafeRunnable task = new SafeRunnable() {
            @Override
            public void safeRun() {
                throw failure;
            }

            @Override
            public void onThrowableCaught(Throwable e) {
                caught.set(e);
            }
        };

        // run is called on the test thread, so anything escaping it would fail this test directly.
        task.run();

        assertSame(failure, caught.get());
    }

    @Test
    public void aFailingOnThrowableCaughtIsSuppressedToo() throws InterruptedException {
        final AtomicReference<Throwable> escaped = new AtomicReference<>();
        Thread thread = new Thread(new SafeRunnable() {
            @Override
            public void safeRun() throws Exception {
                throw new Exception("task failed");
            }

            @Override
            public void onThrowableCaught(Throwable e) {
                throw new IllegalStateException("handler failed");
            }
        });
        // Anything that leaves run on this thread lands in the handler; join ensures the thread
        // has finished before the assertion reads the result.
        thread.setUncaughtExceptionHandler((t, e) -> escaped.set(e));

        thread.start();
        thread.join();

        assertTrue("nothing reaches the thread: " + escaped.get(), escaped.get() == null);
    }
}
