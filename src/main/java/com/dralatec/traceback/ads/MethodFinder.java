/*
 * Collects the reflected methods of a class that pass a TraceFrame's criteria. findMethods wraps
 * the frame in a MethodFilter, and collectMethods picks the candidate methods and keeps those the
 * filter accepts, in reflection order. The filter checks modifiers, excluded return types,
 * parameter count and types, and a target return type. It also counts down a level read from the
 * frame, so it turns down that many otherwise matching methods before accepting every later one.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodFinder {
    private static void collectMethods(Class<?> clazz, MethodFilter methodFilter, List<Method> list) {
        List<Method> methods;
        TraceFrame traceFrame = methodFilter.getFilter();

        // With a recursive frame the candidates are the class's declared and public methods plus
        // those of up to getMaxDepth superclasses. A negative depth never equals the counter, so
        // the whole chain is walked. For example, depth 2 on C extends B extends A adds B and A
        // but not A's superclass.
        if ((traceFrame != null) && ((traceFrame.isRecursive()))) {
            boolean isRecursive = traceFrame.isRecursive();
            int depth = traceFrame.getMaxDepth();
            // Stays empty when clazz is null, so nothing is matched.
            Method[] ref = new Method[0];
            if (clazz != null) {
                ref = ReflectionUtil.concatMethods(clazz.getDeclaredMethods(), clazz.getMethods());
                if (isRecursive) {
                    Class<?> superClass = clazz.getSuperclass();
                    int i = 0;
                    while (superClass != null && i != depth) {
                        ref = ReflectionUtil.concatMethods(ref, superClass.getDeclaredMethods());
                        ref = ReflectionUtil.concatMethods(ref, superClass.getMethods());
                        superClass = superClass.getSuperclass();
                        i++;
                    }
                }
            }
            methods = Arrays.asList(ref);
        }
        else {
            // Without a recursive frame only methods declared directly on the class are
            // considered, so inherited public methods are left out.
            methods = Arrays.asList(clazz.getDeclaredMethods());
        }

        for (Method method : methods) {
            if (methodFilter.matches(method)) {
                list.add(method);
            }
        }
    }
    
    /**
     * frame must not be null, because setFilter reads its level. Each call builds a fresh filter,
     * so the skip count starts anew.
     */
    public static List<Method> findMethods(Class<?> clazz, TraceFrame frame) {
        List<Method> matchedMethods = new ArrayList<Method>();
        MethodFilter filter = new MethodFilter();

        filter.setFilter(frame);
        collectMethods(clazz, filter, matchedMethods);
        return matchedMethods;
    }

    static final class MethodFilter {

        private TraceFrame filter;
        /**
         * Number of matching methods still to skip. Each match that would otherwise succeed
         * decrements it until it reaches zero, so one filter instance serves exactly one search.
         */
        private int remaining;

        public final void setFilter(TraceFrame filter) {
            this.filter = filter;
            this.remaining = filter.getLevel();
        }

        public final TraceFrame getFilter() {
            return filter;
        }

        public final boolean matches(Method method) {
            // A method must carry every required modifier bit and none of the excluded ones. For
            // example, required PUBLIC|STATIC rejects a public instance method, because the AND
            // drops the STATIC bit.
            if ((filter != null) && (((method.getModifiers() & filter.getRequiredModifiers()) == filter.getRequiredModifiers())) &&
                    (!((method.getModifiers() & filter.getExcludedModifiers()) != 0))) {

                // excluded return types
                if (filter.getEntries().contains(method.getReturnType())) {
                    return false;
                }

                Class<?>[] parameters = method.getParameterTypes();
                // A depth of -1 turns the parameter-count check off; any other value must equal
                // the count exactly.
                if (filter.getDepth() != -1 &&  filter.getDepth() != parameters.length) {
                    return false;
                }

                List<Class> requiredParamList = filter.getClassList();
                // A non-null class list must match the parameter types exactly and in order; a
                // subtype does not count as equal.
                if (requiredParamList != null) {
                    if (requiredParamList.size() != parameters.length) {
                        return false;
                    }
                    for (int i=0; i<requiredParamList.size(); i++) {
                        if (!requiredParamList.get(i).equals(parameters[i])) {
                            return false;
                        }
                    }
                }

                boolean isReturnMatched = true;
                if (filter.getTargetClass() != null) {
                    // When isActive is set, the return type must be exactly the target class;
                    // otherwise any subtype of it also passes.
                    if (filter.isActive()) {
                        isReturnMatched = method.getReturnType().equals(filter.getTargetClass());
                    }
                    else {
                        isReturnMatched = filter.getTargetClass().isAssignableFrom(method.getReturnType());
                    }
                }

                if (isReturnMatched) {
                    if (remaining == 0) {
                        return true;
                    }
                    remaining--;
                }
            }

            return false;
        }
    }
}
