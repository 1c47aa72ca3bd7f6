/*
 * Argument helpers shared by the function classes. getArg and hasArg type-check entries of the
 * argument list, and getListArg defaults to an empty list. findMethod and findMethodByName resolve
 * a Trigger by name through the dispatcher. Error texts come from mixChars, which runs
 * StringDecoder and then an XOR pass.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class FunctionBase {

    private static long seed2 = 5776903028388955328L;

    /**
     * A null entry passes unchecked; a non-null entry of another type throws ClassCastException
     * naming both classes, and an index past the end throws from List.get.
     */
    public static <T> T getArg(final List<Object> args, int idx, Class<T> klass) {
        Object arg = args.get(idx);
        if(arg != null && !klass.isAssignableFrom(arg.getClass())) {
            throw new ClassCastException(mixChars("").intern() + arg.getClass().getName() +
                    mixChars("").intern() + klass.getName());
        }
        // The cast is unchecked, but the isAssignableFrom test above backs it for non-null values.
        return (T) arg;
    }

    // A null argument counts as matching any type
    protected static <T> boolean hasArg(final List<Object> args, int idx, Class<T> klass) {
        Object arg = args.get(idx);
        return arg == null || klass.isAssignableFrom(arg.getClass());
    }

    protected static Trigger findMethod(AdsDispatcher handler, List<Object> args, int methodIdx) throws
            NoSuchMethodException {
        String name = getArg(args, methodIdx, String.class);
        return findMethodByName(handler, name);
    }

    protected static Trigger findMethodByName(AdsDispatcher handler, String name) throws NoSuchMethodException {
        Trigger trigger = handler.findAdHandler(name);

        // A null result means the dispatcher has no handler under this name, which becomes a
        // NoSuchMethodException.
        if (trigger == null) {
            throw new NoSuchMethodException(mixChars("").intern() + name + mixChars("").intern());
        }
        return trigger;
    }

    // Decodes an obfuscated string
    private static String mixChars(String text) {
        char[] seeds = (text != null) ? text.toCharArray() : null;
        char[] chars = StringDecoder.decode(seed2, seeds);

        // The first four decoded chars serve as the key and are left out of the result; at i = 5
        // the char is XORed with chars[1] and with seed2 times 1, cut to char.
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ chars[i % 4] ^ ((i - 4) * seed2));
        }

        return new String(chars, 4, chars.length - 4);
    }

    protected static List<Object> getListArg(final List<Object> args, int idx) {
        List<Object> result = new ArrayList<Object>();
        // An index past the end gives a new empty list; a non-List entry also gives one, while a
        // null entry gives null.
        if(args.size() > idx) {
            if(!hasArg(args, idx, List.class)) {
                return result;
            }

            result = getArg(args, idx, List.class);
        }
        return result;
    }
}
