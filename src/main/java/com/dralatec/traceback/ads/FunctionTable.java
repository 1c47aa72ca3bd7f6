package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * The built-in functions of the script language, by name: the public static methods of the
 * {@code *Functions} classes.
 */
public final class FunctionTable {

    private static final Class<?>[] FUNCTION_CLASSES = {
            AgentFunctions.class, ErrorFunctions.class, FieldDefFunctions.class, ImpExtraFunctions.class,
            MethodDefFunctions.class, QueryFunctions.class, ReflectFunctions.class, ReservedFunctions.class
    };

    private Map<String, FunctionAdapter> functions = new HashMap<String, FunctionAdapter>();

    public FunctionTable() {
        for (Class<?> functionClass : FUNCTION_CLASSES) {
            for (Method method : functionClass.getDeclaredMethods()) {
                int modifiers = method.getModifiers();
                if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)) {
                    functions.put(method.getName(), new FunctionAdapter(method));
                }
            }
        }
    }

    /**
     * @return the built-in function of the given name, or null if there is none
     */
    public final FunctionAdapter findFunction(String name) {
        return functions.get(name);
    }
}
