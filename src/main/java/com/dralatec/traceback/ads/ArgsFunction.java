/*
 * Callback that takes a list of arguments and returns one result object.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface ArgsFunction {
    Object call(List<Object> args);
}
