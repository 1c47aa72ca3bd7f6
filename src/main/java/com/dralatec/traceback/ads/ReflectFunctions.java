/*
 * Reflection helpers called with argument lists. toChar narrows a number to a char. canInvoke
 * checks whether an object has a method of a given name for given parameters. newInstance builds
 * an instance, either from the parameters alone or from an explicit list of parameter types. If
 * construction fails, the error is logged under the connector's tag and null is returned.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Reflection helpers: instantiation and method lookup
 */
@SuppressWarnings("unused")
public final class ReflectFunctions extends FunctionBase {

    private static long seed3 = 5846393634502717827L;

    private static char mask;

    public static char toChar(List<Object> args) {
        // Narrowing keeps only the low 16 bits: 65601 becomes 65, which is 'A'.
        return (char) getArg(args, 0, Number.class)
                .intValue();
    }

    public static boolean canInvoke(List<Object> args) {
        final Object obj = getArg(args, 0, Object.class);
        final String name = getArg(args, 1, String.class);
        final List<Object> params = getArg(args, 2, List.class);
        // Only looks up the method; nothing is invoked, and a null lookup means false.
        final Object method = ReflectionUtil.findMethod(obj, name, params);
        return method != null;
    }

    // Decodes an obfuscated string
    private static String mixChars(String text1, int seed1, String text2, char seed2, String text3) {
        char[] chars1 = (text3 != null) ? text3.toCharArray() : null;
        char[] chars2 = (text1 != null) ? text1.toCharArray() : null;
        char[] chars3 = (text2 != null) ? text2.toCharArray() : null;

        char[] seeds1 = chars2.clone();
        char[] seeds2 = chars3.clone();
        seeds1[0] ^= seed2;
        seeds2[2] += (char) seed1;

        int count = chars1.length;
        char[] mixed = new char[count];
        for (int i = 0; i < count; i++) {
            KeyMixer.scramble(seeds1, seeds2, i);
            // mask and the two seed fields are XORed into every output char.
            mixed[i] = (char) (chars1[i] ^ seeds1[(i + 3) % 4] ^ seed3 ^ seed4 ^ mask);
        }

        return new String(mixed);
    }

    public static Object newInstance(AdsDispatcher handler, List<Object> args) {
        final Class klass = getArg(args, 0, Class.class);
        // With only the class given, construction uses an empty parameter list.
        List<Object> params = new ArrayList<Object>();

        if (args.size() > 1) {
            params = getArg(args, 1, List.class);
        }

        List<Class> types = null;
        // Without argument 2, types stays null and ReflectionUtil.instantiate chooses the
        // constructor from params alone.
        if (args.size() > 2) {
            types = getArg(args, 2, List.class);
        }

        try {
            if (types != null) {
                // Copying into a sized array gives the explicit signature that
                // ReflectionUtil.newInstance needs.
                Class[] classes = new Class[types.size()];
                types.toArray(classes);
                return ReflectionUtil.newInstance(klass, params, classes);
            } else {
                return ReflectionUtil.instantiate(klass, params);
            }

        } catch (Exception e) {
            // Any exception is logged with the class, the params and, if present, the types, and
            // then the method falls through and returns null.
            String message = mixChars("", -612512749, "", '\uafd1', "").intern() +
                    klass.getName();
            message += mixChars("", -295306008, "", '\0', "").intern() + params;
            if (types != null) {
                message += mixChars("", -2100531561, "", '\u80fb', "").intern() + types;
            }
            final String tag = handler.getConnector().getTag();
            TraceLogger.error(tag, message, e);
        }

        return null;
    }

    private static int seed4;
}
