/*
 * Delivers the callback to the main thread only after passing through a background thread, the
 * main thread, and the agent's connector handler, in that order. Each step posts the next one from
 * inside its own run, so the callback cannot run before every earlier hop has executed.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdStartTask extends SafeRunnable {
    final AdController2 controller;
    final Runnable callback;

    AdStartTask(AdController2 av, Runnable callback) {
        this.controller = av;
        this.callback = callback;
    }

    @Override
    public void safeRun() {
        ThreadUtils.postToBackgroundThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                ThreadUtils.postToMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        // The connector handler comes from controller.agent at this point, not
                        // when the task was built.
                        controller.agent.getConnectorHandler().post(new SafeRunnable() {
                            @Override
                            public void safeRun() {
                                ThreadUtils.postToMainThread(callback);
                            }
                        });
                    }
                });
            }
        });
    }
}
