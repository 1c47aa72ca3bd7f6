/*
 * Runs CallHandler objects picked by a string key and turns class names into Class objects,
 * including the primitive types. Subclasses supply the handler map, a fallback class lookup and a
 * type name. registerHandlers must run before invoke, because invoke reads the map it builds; it
 * adds three handlers of its own, for setting the name, testing it, and resolving a class. invoke
 * and dispatch catch failures, log them through TraceLogger under the tag from the constructor,
 * and return null or nothing instead of throwing. Most methods also advance the static counters
 * flowCounter and flowState modulo 128, state shared by every instance.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class Bridge extends FunctionBase
        implements Invoker {
    // state of the obfuscator's opaque predicates
    private static int flowCounter = 1;
    /**
     * Each write stores (other counter + step) % 128, so it stays in 0..127; for example
     * flowCounter 100 plus 55 gives 155, stored as 27.
     */
    private static int flowState = 0;
    /**
     * Tag passed to every TraceLogger.errorBasic call this class makes.
     */
    private String logTag;
    /**
     * Null until registerHandlers runs; invoke reads it outside its try block, so an earlier
     * invoke throws NullPointerException.
     */
    private Map<String, CallHandler> handlers;
    /**
     * Set by setName or the first built-in handler; while null, getSdkVersion falls back to
     * getTypeName.
     */
    private String name;
    private IAgent agent;

    public abstract String getTypeName();

    /**
     * Fallback for names that are neither a recognised primitive nor contain the one-character
     * marker tested in resolveClass; anything it throws is caught by the caller.
     */
    abstract Class lookupClass(String s);

    /**
     * The returned map must be mutable, since registerHandlers puts three more entries into it,
     * replacing any entry with the same key.
     */
    abstract Map<String, CallHandler> createHandlerMap();

    public Bridge(String tag, IAgent trackingAgent) {
        logTag = tag;
        agent = trackingAgent;
    }

    /**
     * Each call replaces the whole map with a fresh one from createHandlerMap, so handlers added
     * to the old map by other code are lost.
     */
    public final void registerHandlers() {
        handlers = createHandlerMap();
        // Captured so the anonymous handlers reach this instance's private fields and methods.
        Bridge self = this;
        handlers.put(decodeString('\u03B3', 0, 17).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {

                // Stores the first argument as the name and returns the stored field, so the
                // caller gets back exactly what was kept.
                self.setName(getArg(args, 0, String.class));

                return self.name;

            }
        });

        handlers.put(decodeString('\uEBC4', 17, 19).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {

                return self.hasName();

            }
        });

        handlers.put(decodeString('\000', 36, 8).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {

                // Passing false keeps resolveClass silent on failure; an unknown name yields null
                // rather than a logged error.
                return self.resolveClass((String) args.get(0), false);

            }
        });

        int newIndex = flowCounter + 55;

        flowState = newIndex % 128;

        int remainder26 = newIndex % 2;
    }

    public String getSdkVersion() {
        String nameResult;

        // The character comparison holds exactly when name is null, so this branch falls back to
        // the subclass type name.
        if ((name != null ? '?' : '@') != '?') {
            nameResult = getTypeName();

            int newIndex47 = flowState + 67;

            flowCounter = newIndex47 % 128;

            int remainder49 = newIndex47 % 2;

            if ((remainder49 == 0 ? '\001' : '\000') != 0) {
                ((Bridge) null).superHashCode();
            }
        } else {
            int newIndex55 = flowCounter + 13;

            flowState = newIndex55 % 128;

            int remainder58 = newIndex55 % 2;

            // With a name set, that name is returned in place of getTypeName.
            nameResult = name;

            if (remainder58 != 0) {
                ((Bridge) null).superHashCode();
            }
        }
        return nameResult;
    }

    public final void setName(String value) {
        int stepIndex67 = flowCounter + 21;

        flowState = stepIndex67 % 128;

        int modResult69 = stepIndex67 % 2;

        name = value;

        int i = flowState + 65;

        flowCounter = i % 128;

        if ((i % 2 == 0 ? '0' : '\n') != '\n') {
            ((Bridge) null).superHashCode();
        }
    }

    /**
     * Returns false when name is null; when name is set, the result is true only if flowState + 39
     * is odd.
     */
    public final boolean hasName() {
        int i = flowState + 89;

        flowCounter = i % 128;

        int modResult82 = i % 2;

        // The comparison holds exactly when name is not null.
        if ((name != null ? '\037' : ',') != ',') {
            int i2 = flowState + 39;

            flowCounter = i2 % 128;

            return (i2 % 2 == 0 ? '0' : '+') == '+';
        }

        int i3 = flowState + 77;

        flowCounter = i3 % 128;

        if (i3 % 2 == 0) {
            int i4 = 2 / 0;
        }
        return false;
    }

    /**
     * Looks up the handler for key s and runs it with the given arguments and context; an unknown
     * key or an exception from the handler is logged and turns into a null result, so callers
     * cannot tell a failure from a handler that returns null.
     */
    @Override
    public final Object invoke(String s, List<Object> args, AdRequestContext context, VariableScope scope) {
        int i = flowState + 105;

        flowCounter = i % 128;

        int i2 = i % 2;

        CallHandler handler = handlers.get(s);

        Exception error;

        // The character is '\001' only when no handler is registered for s.
        if ((handler != null ? '\000' : '\001') == '\001') {
            try {
                // The message joins two fixed pieces around s and passes no exception; if logging
                // itself throws, control drops to the second log call below.
                TraceLogger.errorBasic(logTag, decodeString('\000', 44, 31).intern() + s + decodeString('\000', 75, 23).intern(), null);

                return null;
            } catch (Exception e) {
                error = e;
            }
        } else {
            int i4 = flowState + 77;

            flowCounter = i4 % 128;

            int i5 = i4 % 2;

            Object result;
            try {
                // On the odd-parity path the handler's result is returned directly.
                if ((i5 == 0 ? 'K' : '`') != 'K') {
                    return handler.handle(args, context);
                }

                result = handler.handle(args, context);

                int length = ((Object[]) null).length;

                return result;
            } catch (Exception e) {
                error = e;
            }
        }

        // Shared failure log for both branches, carrying the caught exception.
        TraceLogger.errorBasic(logTag, decodeString('\000', 44, 31).intern() + s + decodeString('\uBA3E', 98, 1).intern(), error);

        return null;
    }

    /**
     * When Prode.isEnabled() is true the subclass lookupClass is used directly; otherwise
     * resolveClass runs without logging. Any Throwable along the way, from Prode.isEnabled or from
     * either lookup, gives null.
     */
    public final Class findClass(String name) {
        int i = flowState + 103;

        flowCounter = i % 128;

        boolean flag5 = i % 2 == 0;

        Class clazz;

        try {
            if (flag5) {
                boolean enabled = Prode.isEnabled();

                int i4 = 21 / 0;

                if ((!enabled ? '\037' : 'K') != '\037') {
                    return lookupClass(name);
                }
            } else if ((!Prode.isEnabled() ? '\000' : '\001') == '\001') {
                return lookupClass(name);
            }

            clazz = resolveClass(name, false);
        } catch (Throwable ignored) {
            return null;
        }

        int i2 = flowState + 103;

        flowCounter = i2 % 128;

        int modResult19 = i2 % 2;

        return clazz;
    }

    /**
     * Resolves through resolveClass with logging on, so a failed name is reported before null is
     * returned.
     */
    public final Class loadClass(String className) {
        int i = flowState + 93;

        flowCounter = i % 128;

        int modResult35 = i % 2;

        Class clazz = resolveClass(className, true);

        int i2 = flowState + 93;

        flowCounter = i2 % 128;

        if ((i2 % 2 == 0 ? '\001' : '\000') == '\001') {
            int length = ((Object[]) null).length;
        }

        return clazz;
    }

    /**
     * Names containing the one-character marker go to ReflectionUtil.classForName with forceLookup
     * passed on; other names are checked against nine fixed names that map to primitive classes,
     * and anything else goes to lookupClass. Any Throwable ends in null.
     */
    private Class resolveClass(String className, boolean forceLookup) {
        try {
            if (className.contains(decodeString('\000', 99, 1).intern())) {
                return ReflectionUtil.classForName(className, forceLookup);
            } else {
                int typeIndex = -1;

                // Switching on hashCode first narrows the candidates and the equals check confirms
                // them, so a name that only shares a hash keeps typeIndex -1 and reaches
                // lookupClass.
                switch (className.hashCode()) {
                    case -1325958191:
                        if (className.equals(decodeString('\000', 107, 6).intern())) {
                            typeIndex = 2;
                        }
                        break;
                    case 104431:
                        if (className.equals(decodeString('\000', 100, 3).intern())) {
                            typeIndex = 0;
                        }
                        break;
                    case 3029738:
                        if (className.equals(decodeString('\000', 118, 4).intern())) {
                            int i2 = flowState + 69;
                            flowCounter = i2 % 128;
                            typeIndex = 4;
                        }
                        break;
                    case 3039496:
                        if (className.equals(decodeString('\000', 126, 4).intern())) {
                            typeIndex = 6;
                        }
                        break;
                    case 3052374:
                        if ((className.equals(decodeString('\000', 122, 4).intern()) ? '\000' : '\001') == 0) {
                            typeIndex = 5;
                        }
                        break;
                    case 3327612:
                        if ((className.equals(decodeString('\000', 103, 4).intern()) ? '\000' : '\001') == 0) {
                            int i2 = flowState + 3;
                            flowCounter = i2 % 128;
                            int i3 = i2 % 2;
                            typeIndex = 1;
                        }
                        break;
                    case 3625364:
                        if (className.equals(decodeString('\uDFF1', 130, 4).intern())) {
                            int i2 = flowState + 21;
                            flowCounter = i2 % 128;
                            typeIndex = i2 % 2 == 0 ? 65 : 7;
                        }
                        break;
                    case 97526364:
                        if ((className.equals(decodeString('\u5498', 113, 5).intern()) ? '\001' : '\000') != 0) {
                            typeIndex = 3;
                        }
                        break;
                    case 109413500:
                        if (className.equals(decodeString('\u97CA', 134, 5).intern())) {
                            typeIndex = 8;
                        }
                        break;
                }

                // Each index 0..8 picks one primitive TYPE constant, for example 7 gives
                // Void.TYPE; -1 or any other value falls through to lookupClass.
                switch (typeIndex) {
                    case 0:
                        return Integer.TYPE;

                    case 1:
                        return Long.TYPE;

                    case 2:
                        return Double.TYPE;

                    case 3:
                        return Float.TYPE;

                    case 4:
                        return Boolean.TYPE;

                    case 5:
                        return Character.TYPE;

                    case 6:
                        return Byte.TYPE;

                    case 7:
                        return Void.TYPE;

                    case 8:
                        return Short.TYPE;

                }
                return lookupClass(className);
            }
        } catch (Throwable e) {
            // Only loadClass passes true, so findClass and the built-in handler fail quietly.
            if (forceLookup) {
                TraceLogger.errorBasic(logTag, decodeString('\000', 139, 6).intern() + className + decodeString('\000', 145, 10).intern(), e);
            }

            int i = flowCounter + 105;

            flowState = i % 128;

            int i2 = i % 2;

            return null;
        }
    }

    /**
     * Calls funcName on the context with the supplier placed before the given arguments; for
     * example dispatch(s, ctx, "f", a, b) calls ctx.call("f", [s, a, b]). Any Throwable is logged
     * with this object's toString and swallowed.
     */
    final void dispatch(Supplier supplier, AdRequestContext context, String funcName, Object... argsObj) {
        try {
            // The copy is needed because the list from Arrays.asList is fixed-size, so add(0, ...)
            // on it would throw UnsupportedOperationException.
            List<Object> argsList = new ArrayList<Object>(Arrays.asList(argsObj));
            argsList.add(0, supplier);

            context.call(funcName, argsList);
        } catch (Throwable t) {
            TraceLogger.errorBasic(logTag, decodeString('\000', 155, 9).intern() + this, t);

            return;
        }

        int i = flowCounter + 1;

        flowState = i % 128;

        int modResult10 = i % 2;
    }

    /**
     * Returns the agent given to the constructor; the field is never reassigned.
     */
    final IAgent getAgent() {
        int i = flowState + 93;

        flowCounter = i % 128;

        int modResult101 = i % 2;

        IAgent localIAgent = agent;

        int i3 = flowCounter + 75;

        flowState = i3 % 128;

        int modResult104 = i3 % 2;

        return localIAgent;
    }

    /**
     * Builds a string of length chars from encodedChars starting at offset, XORing each with key
     * and with the low bits of j * MULTIPLIER. At j = 0 the product is 0, so the first char is
     * encodedChars[offset] ^ key. The call sites read adjacent slices: 0 to 17, 17 to 36, 36 to 44
     * and onward to 164.
     */
    private static String decodeString(char key, int offset, int length) {
        int i = flowCounter + 43;

        flowState = i % 128;

        boolean flag5 = i % 2 == 0;

        char[] arrayOfChar = new char[length];

        int j = 0;

        while ((j < length ? 1 : 0) != 0) {
            int m = flowCounter + 113;

            flowState = m % 128;

            boolean flag17 = m % 2 == 0;

            // The long product wraps on overflow, and the later casts to int and char keep only
            // its low 16 bits.
            long localLong = (long) j * MULTIPLIER;

            arrayOfChar[j] = ((char) (int) (encodedChars[(j + offset)] ^ localLong ^ key));

            j++;

            int i3 = flowCounter + 31;

            flowState = i3 % 128;

            int ii = i3 % 2;
        }

        String resultString = new String(arrayOfChar);

        return resultString;
    }

    // encoded string table read by decodeString
    private static char[] encodedChars = "".toCharArray();
    /**
     * Sets the mask applied at every position after the first; changing it changes every string
     * decodeString returns.
     */
    private static long MULTIPLIER = 3142056409190946818L;

    /**
     * Calls the superclass hashCode, bypassing any hashCode override in a subclass of Bridge.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Receives positional arguments and the request context and returns a result or null; each
     * handler casts its own arguments, so a wrong type or a short list throws, and invoke catches
     * and logs such exceptions.
     */
    interface CallHandler {
        Object handle(List<Object> args, AdRequestContext context);
    }
}
