package com.dralatec.traceback.ads;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * One built-in function of the script language: a public static method of one of the
 * {@code *Functions} classes. Its parameters take, by their type, the caller's scope, the
 * dispatcher and the list of argument values.
 */
public final class FunctionAdapter {

    private Method method;

    FunctionAdapter(Method method) {
        this.method = method;
    }

    public final Variant invokeWith(VariableScope scope, AdsDispatcher dispatcher, List<Object> args) {
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == VariableScope.class) {
                values[i] = scope;
            } else if (types[i] == AdsDispatcher.class) {
                values[i] = dispatcher;
            } else {
                values[i] = args;
            }
        }
        try {
            return new Variant(method.invoke(null, values));
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
