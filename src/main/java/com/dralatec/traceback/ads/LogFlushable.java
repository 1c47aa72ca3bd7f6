/*
 * Contract for objects that offer close and flush operations.
 */
package com.dralatec.traceback.ads;

public interface LogFlushable {
    void close();
    void flush();
}
