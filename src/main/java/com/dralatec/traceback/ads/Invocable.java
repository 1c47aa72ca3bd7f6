package com.dralatec.traceback.ads;

import java.util.List;

/**
 * An object whose methods a script calls by name.
 */
public interface Invocable {

    Object invoke(String name, List<Object> args, AdRequestContext context, VariableScope scope);
}
