/*
 * Holds a target class, a level, an active flag, a list of class entries, an optional class list
 * and a depth, and exposes them to script callers through invoke. Invoke turns a string key into a
 * property number in two steps: it compares hash codes, then checks with equals against a decoded
 * name. Property 0 replaces the whole state from ten positional arguments, properties 1 to 6 read
 * single fields, and any other key goes to the superclass. The nested Builder fills one frame
 * through the same kind of key dispatch, one call per field, and returns the builder so calls can
 * be chained.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class TraceFrame extends AbstractScriptObject {

    // Parameters of the decoder for the encoded property names
    private static int charOffset = 206;
    /**
     * The flags pick a branch in decode: fromBytes wins, and otherwise fromChars chooses between
     * the char input and the int-code input.
     */
    private static boolean fromBytes = true;
    private static boolean fromChars = true;
    private static char[] charTable = {};

    private Class targetClass;
    private int level = 0;
    private boolean active = true;
    /**
     * This list object survives reset, because reset clears it in place; getEntries and Builder
     * action 8 work on it directly.
     */
    private List<Class> entries = new ArrayList<>();
    private List<Class> classList;
    /**
     * Minus one is the default depth, restored by every reset.
     */
    private int depth = -1;

    public TraceFrame() {
        // Runs reset so a new frame starts in the same state as a reused one.
        reset();
    }

    @Override
    protected final void reset() {
        // Clears inherited state first, so a reset frame has no modifier or recursion settings
        // left over.
        super.reset();
        targetClass = null;
        level = 0;
        active = true;
        // Clearing rather than replacing keeps any reference obtained from getEntries pointing at
        // the live list.
        this.entries.clear();
        classList = null;
        depth = -1;
    }

    public final Class getTargetClass() {
        return targetClass;
    }

    public final int getLevel() {
        return level;
    }

    public final boolean isActive() {
        return active;
    }

    /**
     * Returns the frame's own list, not a copy, so changes by the caller are seen by the frame.
     */
    public final List<Class> getEntries() {
        return entries;
    }

    public final List<Class> getClassList() {
        return classList;
    }

    public final int getDepth() {
        return depth;
    }

    @Override
    public final Object invoke(final String key, final List<Object> arguments,
                                    final AdRequestContext context, final VariableScope scope) {
        // Minus one matches no case in the second switch, so unrecognised keys reach the
        // superclass.
        int property = -1;
        // The hash code only narrows the candidates; the equals check rejects a different key that
        // shares the same hash.
        switch (key.hashCode()) {
            case -1459300997:
                if (key.equals(decode(null, null, 127, "").intern())) {
                    property = 3;
                }
                break;
            case -1241061379:
                if (key.equals(decode(null, null, 127, "").intern())) {
                    property = 2;
                }
                break;
            case -1088102080:
                if (key.equals(decode(null, null, 127, "").intern())) {
                    property = 4;
                }
                break;
            case 206689723:
                if (key.equals(decode(null, null, 127, "").intern())) {
                    property = 0;
                }
                break;
            case 853613177:
                if (key.equals(decode(null, null, 127, "").intern())) {
                    property = 5;
                }
                break;
            case 1891399424:
                if (key.equals(decode(null, null, 127, "").intern())) {
                    property = 6;
                }
                break;
            case 1937715060:
                if (key.equals(decode(null, null, 127, "").intern())) {
                    property = 1;
                }
                break;
            default:
                break;
        }
        switch (property) {
            case 0: {
                // Argument order: class, level, active, entries, class list, depth, required
                // modifiers, excluded modifiers, recursive, max depth; a null for any
                // primitive-typed slot throws NullPointerException on unboxing.
                final Class targetClass = getArg(arguments, 0, Class.class);
                final int level = getArg(arguments, 1, Integer.class);
                final boolean active = getArg(arguments, 2, Boolean.class);
                final List<Class> entries = getArg(arguments, 3, List.class);
                final List<Class> classList = getArg(arguments, 4, List.class);
                final int depth = getArg(arguments, 5, Integer.class);
                final int requiredModifiers = getArg(arguments, 6, Integer.class);
                final int excludedModifiers = getArg(arguments, 7, Integer.class);
                final boolean recursive = getArg(arguments, 8, Boolean.class);
                final int maxDepth = getArg(arguments, 9, Integer.class);
                // Reset runs only after every argument has been read, so a failing read leaves the
                // old state untouched.
                reset();
                this.targetClass = targetClass;
                this.level = level;
                this.active = active;
                // Stores the caller's list itself, so a later reset clears that caller's list too.
                this.entries = entries;
                this.classList = classList;
                this.depth = depth;
                // The superclass receives the modifier masks as given, whereas the Builder ORs
                // them into the existing values.
                super.assign(requiredModifiers, excludedModifiers, recursive, maxDepth);
                // Acts as a setter, so it returns no value.
                return null;
            }
            case 1:
                return targetClass;
            case 2:
                return level;
            case 3:
                return isActive();
            case 4:
                return entries;
            case 5:
                return classList;
            case 6:
                return depth;
            default:
                // Keys this class does not handle are resolved by the superclass with the same
                // arguments.
                return super.invoke(key, arguments, context, scope);
        }
    }

    /**
     * Builds the output in reverse: out[0] comes from the last input element, out[1] from the one
     * before it, and so on. Each code is shifted, used as an index into charTable, and reduced by
     * charOffset.
     */
    private static String decode(int[] codes, String chars, int shift, String bytes) {
        try {
            byte[] byteCodes = bytes != null ? bytes.getBytes("") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            char[] table = charTable;
            int offset = charOffset;
            if (fromBytes) {
                int length = byteCodes.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    // The byte branch adds shift, while the other two branches subtract it.
                    out[i] = (char) (table[byteCodes[length - 1 - i] + shift] - offset);
                }
                return new String(out);
            }
            if (!fromChars) {
                int length = codes.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[codes[length - 1 - i] - shift] - offset);
                }
                return new String(out);
            }
            int length = charCodes.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[charCodes[length - 1 - i] - shift] - offset);
            }
            return new String(out);
        } catch (Throwable thrown) {
            // Checked exceptions, such as the one getBytes can raise for an unknown charset, pass
            // out unwrapped; writing throw lets the method end without a return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown as is.
        throw (T) thrown;
    }

    public static class Builder extends AbstractScriptObject.Holder implements Invocable {

        private static char[] keyTable = {};
        /**
         * The values in keyTable and this key feed every call to decodeName.
         */
        private static long xorKey = 836093970221976308L;

        /**
         * One frame for the builder's whole lifetime; no action swaps it for a new one.
         */
        private TraceFrame frame;

        public Builder() {
            this.frame = new TraceFrame();
        }

        @Override
        public final Object invoke(final String functionKey, final List<Object> args,
                                   final AdRequestContext context, final VariableScope scope) {
            // Every path through the body returns, so the loop body runs once per call.
            while (true) {
                // Minus one reaches the default case and yields null.
                int action = -1;
                switch (functionKey.hashCode()) {
                    case -2020212392:
                        if (functionKey.equals(decodeName('\0', 153, 21).intern())) {
                            action = 8;
                        }
                        break;
                    case -600792781:
                        if (functionKey.equals(decodeName('\0', 58, 11).intern())) {
                            action = 3;
                        }
                        break;
                    case 94094958:
                        if (functionKey.equals(decodeName('\u1478', 179, 5).intern())) {
                            action = 10;
                        }
                        break;
                    case 108404047:
                        if (functionKey.equals(decodeName('\ud26e', 174, 5).intern())) {
                            action = 9;
                        }
                        break;
                    case 132643084:
                        if (functionKey.equals(decodeName('\u6856', 37, 21).intern())) {
                            action = 2;
                        }
                        break;
                    case 200590504:
                        if (functionKey.equals(decodeName('\u8b22', 69, 24).intern())) {
                            action = 4;
                        }
                        break;
                    case 387034026:
                        if (functionKey.equals(decodeName('\0', 135, 18).intern())) {
                            action = 7;
                        }
                        break;
                    case 391966482:
                        if (functionKey.equals(decodeName('\0', 93, 21).intern())) {
                            action = 5;
                        }
                        break;
                    case 393987200:
                        if (functionKey.equals(decodeName('\u0dfb', 0, 19).intern())) {
                            action = 0;
                        }
                        break;
                    case 1423210564:
                        if (functionKey.equals(decodeName('\u5cf6', 114, 21).intern())) {
                            action = 6;
                        }
                        break;
                    case 1773646829:
                        if (functionKey.equals(decodeName('\0', 19, 18).intern())) {
                            action = 1;
                        }
                        break;
                    default:
                        break;
                }
                switch (action) {
                    case 0:
                        // Actions 0 to 4 each set one field from the first argument and return the
                        // builder for chaining.
                        frame.targetClass = getArg(args, 0, Class.class);
                        return this;
                    case 1:
                        frame.classList = getArg(args, 0, List.class);
                        return this;
                    case 2:
                        frame.depth = getArg(args, 0, Integer.class);
                        return this;
                    case 3:
                        frame.level = getArg(args, 0, Integer.class);
                        return this;
                    case 4:
                        frame.active = getArg(args, 0, Boolean.class);
                        return this;
                    case 5: {
                        final int excludedModifiers = getArg(args, 0, Integer.class);
                        // Bits build up across calls: excluding 1 and then 8 leaves a mask of 9.
                        frame.excludedModifiers |= excludedModifiers;
                        return this;
                    }
                    case 6: {
                        final int requiredModifiers = getArg(args, 0, Integer.class);
                        frame.requiredModifiers |= requiredModifiers;
                        return this;
                    }
                    case 7: {
                        final boolean recursive = getArg(args, 0, Boolean.class);
                        // The max depth argument is optional; with only one argument it becomes
                        // -1.
                        final int maxDepth = (args.size() > 1) ? getArg(args, 1, Integer.class) : -1;
                        frame.recursive = recursive;
                        frame.maxDepth = maxDepth;
                        return this;
                    }
                    case 8:
                        // Appends to the frame's entry list and keeps duplicates.
                        frame.entries.add(getArg(args, 0, Class.class));
                        return this;
                    case 9:
                        // Clears the frame in place, inherited state included, and keeps the same
                        // frame object.
                        frame.reset();
                        return this;
                    case 10:
                        // Hands out the frame itself; later builder calls still change that same
                        // object.
                        return frame;
                    default:
                        // no matching key
                        return null;
                }
            }
        }

        /**
         * Each character is keyTable[offset + i] XOR i times xorKey XOR seed, cut to 16 bits by
         * the casts; for i equal to zero the middle term is zero. The eleven calls use slices that
         * lie back to back, from offset 0 to 184.
         */
        private static String decodeName(char seed, int offset, int length) {
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (int) (keyTable[offset + i] ^ i * xorKey ^ seed);
            }
            return new String(out);
        }
    }
}
