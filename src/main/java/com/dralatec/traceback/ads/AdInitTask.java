/*
 * Applies the current remote config to the ad controller and then starts loading every registered
 * adapter, passing the callback along. In test mode, adapter loading waits until RemoteSettings
 * reports ready; otherwise it starts at once with whatever config is already held. Either way, a
 * failure listener is also registered: it re-applies the config, writes a debug log, and removes
 * matching items from the controller.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;

final class AdInitTask extends SafeRunnable {
    final AdController2 controller;
    final Context context;
    final Runnable callback;

    AdInitTask(AdController2 av, Context context, Runnable callback) {
        this.controller = av;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void safeRun() {
        // Loaders are set before any adapter load starts, so the first loads see the config
        // RemoteSettings holds at this moment.
        controller.setLoaders(RemoteSettings.getInstance().getConfig());

        // Only in test mode is loading deferred to the ready listener; outside test mode the ready
        // signal is not awaited.
        if (controller.testMode) {
            RemoteSettings.getInstance().addOnReadyListener(new Listener() {
                @Override
                public void onComplete() {
                    AdController2.loadAdapters(controller, context, AdapterRegistry.listNames(), callback);
                }
            });
        } else {
            AdController2.loadAdapters(controller, context, AdapterRegistry.listNames(), callback);
        }
        // The failure listener is added in both branches.
        RemoteSettings.getInstance().addOnFailListener(new Listener() {
            private static char[] encodedChars = {};

            @Override
            public void onComplete() throws UnsupportedEncodingException {
                // The config is re-read on failure rather than reusing the earlier one, and it is
                // applied before matching items are removed.
                controller.setLoaders(RemoteSettings.getInstance().getConfig());
                TraceLogger.debugBasic(decode("", new int[]{}, false).intern(), decode("", new int[]{}, true).intern());
                AdController2.removeMatchingItems(controller);
            }

            // Decodes a slice of the packed char table: bit unpacking, rotation, optional reversal and offset.
            private static String decode(String input, int[] params, boolean reverse) throws UnsupportedEncodingException {
                // A null input skips the bit-unpacking step and leaves the copied slice as is.
                byte[] flags = input != null ? input.getBytes("") : null;
                int offset = params[0];
                int length = params[1];
                int subtract = params[2];
                int rotate = params[3];
                char[] chars = new char[length];
                // offset plus length must stay within the table, or arraycopy throws.
                System.arraycopy(encodedChars, offset, chars, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    char previous = '\0';
                    for (int i = 0; i < length; i++) {
                        if (flags[i] == 1) {
                            // Each char is doubled, gets the flag bit added, and has the previous
                            // decoded char subtracted, so each output depends on the one before
                            // it.
                            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                        } else {
                            decoded[i] = (char) ((chars[i] << 1) - previous);
                        }
                        previous = decoded[i];
                    }
                    chars = decoded;
                }
                if (rotate > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // This is a left rotation by rotate places; for example, "abcde" with rotate 2
                    // becomes "cdeab". rotate must not exceed length.
                    System.arraycopy(copy, 0, chars, length - rotate, rotate);
                    System.arraycopy(copy, rotate, chars, 0, length - rotate);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    for (int i = 0; i < length; i++) {
                        reversed[i] = chars[length - i - 1];
                    }
                    chars = reversed;
                }
                // The subtraction runs last, after rotation and reversal.
                if (subtract > 0) {
                    for (int i = 0; i < length; i++) {
                        chars[i] -= params[2];
                    }
                }
                return new String(chars);
            }
        });
    }
}
