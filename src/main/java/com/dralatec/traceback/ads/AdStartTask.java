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
        MainThread.postToBackgroundThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                MainThread.postToMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        AdController2.access$7200(controller).getConnectorHandler().post(new SafeRunnable() {
                            @Override
                            public void safeRun() {
                                MainThread.postToMainThread(callback);
                            }
                        });
                    }
                });
            }
        });
    }
}
