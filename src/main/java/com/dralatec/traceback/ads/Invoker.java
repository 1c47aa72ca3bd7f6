package com.dralatec.traceback.ads;

import java.util.List;

/**
 * An object whose named handlers a script calls: a bridge. The context lets a handler call a
 * script function back.
 */
public interface Invoker {

    Object invoke(String name, List<Object> args, AdRequestContext context, VariableScope scope);
}
