/*
 * A unit of work that can be run and reset.
 */
package com.dralatec.traceback.ads;

public interface Task {
    void reset();

    void run();
}
