/*
 * Declares a single no-argument action that callers run through execute().
 */
package com.dralatec.traceback.ads;

public interface Callback {
    void execute();
}
