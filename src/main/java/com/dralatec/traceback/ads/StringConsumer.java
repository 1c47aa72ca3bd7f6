/*
 * Callback that receives one string and returns nothing.
 */
package com.dralatec.traceback.ads;

public interface StringConsumer {
    void accept(String string);
}
