/*
 * Collects settings for a script request and an event filter through name-based calls, then hands
 * the result back as a Navigator. An Invoker owns one Navigator and fills its request builder and
 * its own filter builder one call at a time, returning itself so the calls chain. A single build
 * call ends the chain: it builds the filter, stores it in the Navigator and returns that
 * Navigator. After that, getResult reads the stored filter, and resolve passes a predicate,
 * together with the stored names and index, to the request builder.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public class Navigator {

    private List<String> names;
    /**
     * Filled by Invoker setters, and read later by resolve each time it builds a request.
     */
    private ScriptRequest.Builder engine;
    /**
     * Set only by the Invoker's build call; until then getResult returns null.
     */
    private EventFilter result;
    private int index;

    /**
     * Builds a request from whatever settings the Invoker has applied so far; it needs no prior
     * build call.
     */
    public final ScriptRequest resolve(FieldAccessorPredicate predicate) {
        return engine.build(predicate, names, index);
    }

    public final EventFilter getResult() {
        return result;
    }

    public static final class Invoker extends FunctionBase implements Invocable {
        /**
         * Shared by every Invoker and by decodeName; each update reduces it modulo 128, so it
         * stays within 0 to 127.
         */
        private static int cursor3 = 1;
        private static int phase;
        private static char[] chars = {};
        /**
         * Mixed into every character that decodeName produces.
         */
        private static long key = -9141452101534986478L;

        /**
         * Each Invoker starts a fresh Navigator and writes its private fields directly, which
         * works because this class is nested inside Navigator.
         */
        private Navigator target = new Navigator();
        private EventFilter.Builder resultBuilder;

        /**
         * Stores the given list itself, not a copy, so later changes to the list show up in
         * requests built by resolve.
         */
        public Invoker(List<String> names, int index) {
            target.engine = new ScriptRequest.Builder();
            target.names = names;
            target.index = index;

            resultBuilder = new EventFilter.Builder();
        }

        /**
         * Applies the builder call with the given name; returns this invoker, the built navigator,
         * or null for an unknown name.
         */
        @Override
        public final Object invoke(String name, List<Object> parameters, AdRequestContext context, VariableScope scope) {
            // Advances the shared counters on every call; for example, phase 10 gives phase2 35
            // and cursor3 35.
            int phase2 = phase + 25;
            cursor3 = phase2 % 128;
            int i = -1;
            int hash = name.hashCode();
            // The branch runs when phase2 is even, because the even case selects 'V', which
            // differs from '#'.
            if ((phase2 % 2 == 0 ? 'V' : '#') != '#') {
                // Calling through a null reference throws a NullPointerException here.
                ((Invoker) null).superHashCode();
            }
            // The hash only narrows the choice to one candidate; the equals check then confirms
            // the exact name, so a different string with the same hash leaves i at -1 and the
            // method returns null.
            switch (hash) {
                case -1930334554:
                    if (name.equals(decodeName('\uf7d4', 153, 15).intern())) {
                        int phase4 = phase + 95;
                        cursor3 = phase4 % 128;
                        // The index here depends on the counter's parity: phase 0 gives 95, which
                        // is odd, so i becomes 7; phase 1 gives 96, so i becomes 4.
                        i = phase4 % 2 != 0 ? 7 : 4;
                    }
                    break;
                case -1826216039:
                    if (name.equals(decodeName('\0', 249, 10).intern())) {
                        i = 12;
                    }
                    break;
                case -994397843:
                    if (name.equals(decodeName('\u80c2', 135, 18).intern())) {
                        i = 6;
                    }
                    break;
                case -941967812:
                    if (name.equals(decodeName('\u21b9', 66, 18).intern())) {
                        i = 3;
                    }
                    break;
                case -770599694:
                    if (name.equals(decodeName('\u7f90', 0, 19).intern())) {
                        i = 0;
                    }
                    break;
                case -235079533:
                    if (name.equals(decodeName('\u7520', 215, 18).intern())) {
                        i = 10;
                    }
                    break;
                case -213689933:
                    if (name.equals(decodeName('\u49d0', 112, 23).intern())) {
                        i = 5;
                    }
                    break;
                case 94094958:
                    if (name.equals(decodeName('\0', 286, 5).intern())) {
                        i = 15;
                    }
                    break;
                case 841006591:
                    if (name.equals(decodeName('\u9bef', 168, 25).intern())) {
                        i = 8;
                    }
                    break;
                case 902024524:
                    if (name.equals(decodeName('\ua3d9', 259, 10).intern())) {
                        i = 13;
                    }
                    break;
                case 923334616:
                    if (name.equals(decodeName('\ud1db', 269, 17).intern())) {
                        int phase4 = cursor3 + 43;
                        phase = phase4 % 128;
                        i = 14;
                    }
                    break;
                case 1080975014:
                    if (name.equals(decodeName('\0', 193, 22).intern())) {
                        i = 9;
                    }
                    break;
                case 1083215325:
                    if (name.equals(decodeName('\ue605', 233, 16).intern())) {
                        i = 11;
                    }
                    break;
                case 1202614773:
                    if (name.equals(decodeName('\u2f71', 45, 21).intern())) {
                        int phase4 = phase + 79;
                        cursor3 = phase4 % 128;
                        i = 2;
                    }
                    break;
                case 1689765750:
                    if (name.equals(decodeName('\ub161', 84, 28).intern())) {
                        i = 4;
                    }
                    break;
                case 1766229249:
                    if (name.equals(decodeName('\0', 19, 26).intern())) {
                        int phase4 = cursor3 + 111;
                        phase = phase4 % 128;
                        i = 1;
                    }
                    break;
                default:
                    i = -1;
                    break;
            }
            switch (i) {
                case 0:
                    // Every setter reads only the first parameter, fetched through getArg as the
                    // type the setter expects.
                    target.engine.setMinLevel(getArg(parameters, 0, Integer.class));
                    return this;
                case 1:
                    target.engine.setValueThreshold(getArg(parameters, 0, Integer.class));
                    return this;
                case 2:
                    target.engine.setValueThresholdFlag(getArg(parameters, 0, Boolean.class));
                    return this;
                case 3:
                    target.engine.setValue(getArg(parameters, 0, Integer.class));
                    return this;
                case 4:
                    target.engine.setRetryLimit(getArg(parameters, 0, Integer.class));
                    return this;
                case 5:
                    target.engine.setRetryLimitFlag(getArg(parameters, 0, Boolean.class));
                    return this;
                case 6:
                    target.engine.setSizeLimit(getArg(parameters, 0, Integer.class));
                    return this;
                case 7:
                    target.engine.setSizeLimitFlag(getArg(parameters, 0, Boolean.class));
                    return this;
                case 8:
                    target.engine.setDepthLimit(getArg(parameters, 0, Integer.class));
                    return this;
                case 9:
                    target.engine.setDepthLimitFlag(getArg(parameters, 0, Boolean.class));
                    return this;
                case 10:
                    target.engine.setEnabled(getArg(parameters, 0, Boolean.class));
                    return this;
                case 11:
                    // Cases 11 to 13 go to the filter builder rather than the request builder, so
                    // they take effect only when the build call runs.
                    resultBuilder.withAssignableType(getArg(parameters, 0, Class.class));
                    return this;
                case 12:
                    resultBuilder.withExactType(getArg(parameters, 0, Class.class));
                    return this;
                case 13:
                    resultBuilder.withInstanceOf(getArg(parameters, 0, Class.class));
                    return this;
                case 14:
                    // One string feeds both the filter's name and the request's payload, so the
                    // two stay the same.
                    String value = getArg(parameters, 0, String.class);
                    resultBuilder.withName(value);
                    target.engine.setPayload(value);
                    return this;
                case 15:
                    // Returns the Navigator instead of this, which ends the chain; a repeated
                    // build call rebuilds from the same filter builder and replaces the stored
                    // result.
                    target.result = resultBuilder.build();
                    return target;
                default:
                    return null;
            }
        }

        /**
         * Produces length characters from chars, starting at offset, so offset plus length must
         * not exceed the array's size.
         */
        private static String decodeName(char c, int offset, int length) {
            char[] resultChars = new char[length];
            int i = 0;
            // The loop runs while i is below length, since that case picks 25, which differs from
            // 4.
            while ((i < length ? 25 : 4) != 4) {
                int phase2 = cursor3 + 83;
                phase = phase2 % 128;
                int i2 = phase2 % 2;
                // Each output character is c XOR the source character XOR i times key; the cast to
                // char keeps only the low 16 bits of that long value.
                resultChars[i] = (char) (c ^ (((int) chars[i + offset]) ^ (((long) i) * key)));
                i++;
            }
            String result = new String(resultChars);
            int phase3 = cursor3 + 7;
            phase = phase3 % 128;
            // The branch runs when phase3 is odd, because that case selects ',', which differs
            // from '?'.
            if ((phase3 % 2 != 0 ? ',' : '?') != '?') {
                // Calling through a null reference throws a NullPointerException here.
                ((Invoker) null).superHashCode();
            }
            return result;
        }

        private int superHashCode() {
            // Returns the hash code inherited from FunctionBase and skips any override in this
            // class.
            return super.hashCode();
        }
    }
}
