/*
 * Resolves classes, constructors and methods by name from runtime argument lists, joins Field and
 * Method arrays, and tests whether a class falls inside a list of allowed package prefixes.
 * Constructor and method selection both go through argumentsMatch and isAssignable, which accept a
 * boxed argument for a primitive parameter and follow Java's widening rules for numeric types.
 * findMethod builds a MethodKey from receiver class, name and argument classes and checks the
 * shared ConcurrentHashMap before scanning public methods, then stores each hit. Log messages are
 * assembled from strings produced by the decodeString helpers, and most methods also advance the
 * shared static counters.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReflectionUtil {

    // counters driving the branch predicates below
    private static int tickA = 1;
    /**
     * Lookup table read by the four-argument decodeString; initTables sets it to an empty array.
     */
    private static char[] charTable;
    /**
     * Subtracted from every table entry that decodeString reads.
     */
    private static int charShift;
    /**
     * When true, decodeString takes its first branch, which reads seedWord bytes; initTables sets
     * it to true.
     */
    private static boolean reverseFlag;
    /**
     * Selects the seedLetters branch of decodeString, which is reached only while reverseFlag is
     * false.
     */
    private static boolean forwardFlag;
    /**
     * Cache for findMethod keyed by owner class, method name and argument classes; only successful
     * lookups are stored.
     */
    private static Map<MethodKey, Method> methodCache;
    /**
     * Second counter, advanced alternately with tickA; the static block sets it to (1 + 91) % 128
     * = 92.
     */
    private static int tickB;

    static {
        // Runs first so the decode parameters exist before anything builds a log message.
        initTables();
        methodCache = new ConcurrentHashMap<MethodKey, Method>();
        int i = tickA + 91;
        tickB = i % 128;
        if (i % 2 != 0) {
            ((ReflectionUtil) null).superHashCode();
        }
    }

    /**
     * Sets the decode parameters; with reverseFlag true the seedWord branch of decodeString is the
     * one selected.
     */
    static void initTables() {
        charShift = 233;
        forwardFlag = true;
        reverseFlag = true;
        charTable = new char[]{};
    }

    /**
     * Loads and initializes the named class through Class.forName, returning null instead of
     * throwing on failure; the failure is logged with the name only when quiet is true and is
     * silent otherwise.
     */
    public static Class classForName(String name, boolean quiet) {
        int i = tickB + 75;
        tickA = i % 128;
        int i1 = i % 2 == 0 ? 83 : 42;
        try {
            if (i1 != 83) {
                return Class.forName(name);
            }
            Class<?> resultClass = Class.forName(name);
            int i2 = 92 / 0;
            return resultClass;
        } catch (Throwable e) {
            if (quiet) {
                TraceLogger.errorBasic(decodeString(null, null, 127, "").intern(), decodeString(null, null, 127, "").intern() + name + decodeString(null, null, 127, "").intern(), e);
                int i2 = tickA + 11;
                tickB = i2 % 128;
                int i3 = i2 % 2;
            }
            return null;
        }
    }

    /**
     * Uses getConstructor, so only a public constructor whose parameter types equal classes
     * exactly is found, with no widening or boxing. Arguments are passed in list order, and
     * NoSuchMethodException or InvocationTargetException reach the caller.
     */
    public static Object newInstance(Class<?> type, List<Object> args, Class<?>... classes) throws Exception {
        int i = tickA + 97;
        tickB = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        Constructor<?> constructor = type.getConstructor(classes);
        Object[] array = args.toArray();
        Object objA;
        if (i1 != 0) {
            objA = constructor.newInstance(array);
            int length = ((Object[]) null).length;
        } else {
            objA = constructor.newInstance(array);
        }
        int i2 = tickB + 51;
        tickA = i2 % 128;
        if (i2 % 2 != 0) {
            return objA;
        }
        int length = ((Object[]) null).length;
        return objA;
    }

    /**
     * Picks the first public constructor, in the order getConstructors returns them, whose arity
     * equals args.size() and whose parameters accept every argument under argumentsMatch; that
     * order is not fixed, so with several matching overloads the winner is not defined.
     */
    public static Object instantiate(Class<?> aClass, List<Object> args) throws Exception {
        Constructor<?>[] constructors = aClass.getConstructors();
        int length = constructors.length;
        int i = 0;
        while (true) {
            Constructor<?> constructor;
            if (i < length) {
                int i1 = tickB + 107;
                tickA = i1 % 128;
                int i2 = i1 % 2;
                constructor = constructors[i];
                // Checking arity first keeps argumentsMatch from calling args.get past the end of
                // the list.
                if (constructor.getParameterTypes().length != args.size() || !constructorMatches(constructor, args)) {
                    i++;
                    continue;
                }
                int i3 = tickB + 119;
                tickA = i3 % 128;
                if (i3 % 2 == 0) {
                    int i4 = 22 / 0;
                }
            } else {
                constructor = null;
            }
            // The argument list becomes the array handed to the constructor; exceptions from the
            // constructor come back wrapped in InvocationTargetException.
            return constructor.newInstance(args.toArray());
        }
    }

    /**
     * Resolves a method callable with args on instance, accepting widened and boxed arguments, and
     * returns null when none fits.
     */
    public static Method findMethod(Object instance, String name, List<Object> args) {
        MethodKey key = new MethodKey(instance, name, toClasses(args));
        // A cache hit is checked again against the actual arguments, because null arguments become
        // Object.class in the key: a lookup with null for a String parameter caches a key that a
        // later call with new Object() also matches, and String does not accept that Object.
        Method method = methodCache.get(key);
        if (method != null) {
            int i1 = tickB + 43;
            tickA = i1 % 128;
            if (i1 % 2 != 0) {
                if (argumentsMatch(method.getParameterTypes(), args)) {
                    return method;
                }
            } else {
                boolean matches = argumentsMatch(method.getParameterTypes(), args);
                int i3 = 75 / 0;
                if (matches) {
                    return method;
                }
            }
            // Reached when the cached method no longer accepts these arguments; the search below
            // runs and a new result replaces the cache entry.
            TraceLogger.errorBasic(decodeString(null, null, 127, "").intern(), decodeString(null, null, 127, "").intern() + key, null);
        }
        Method method2;
        // For a Class receiver, static methods of that class are searched first; failing that,
        // instance methods of java.lang.Class itself are tried, since findMethodOn(Class.class)
        // inspects Class.class.getClass(), which is Class.class, so a call like getName on the
        // Class object resolves.
        if (instance instanceof Class) {
            method2 = searchMethod((Class) instance, name, args, true);
            if (method2 == null) {
                method2 = findMethodOn(Class.class, name, args);
            }
        } else {
            // An ordinary receiver is searched for non-static methods of its runtime class.
            method2 = findMethodOn(instance, name, args);
        }
        // Misses are never cached, so a name that does not resolve is searched again on every
        // call.
        if (method2 != null) {
            int i6 = tickB + 21;
            tickA = i6 % 128;
            int i7 = i6 % 2;
            methodCache.put(key, method2);
        }
        int i8 = tickB + 39;
        tickA = i8 % 128;
        int i9 = i8 % 2;
        return method2;
    }

    /**
     * Maps each argument to its runtime class for the cache key; a null argument becomes
     * Object.class, so a null and a plain Object in the same position give equal lists.
     */
    private static List<Class> toClasses(List<Object> args) {
        List<Class> classes = new ArrayList<Class>();
        Iterator<Object> objA = args.iterator();
        int i = tickA + 3;
        tickB = i % 128;
        int i2 = i % 2;
        while (objA.hasNext()) {
            Object objA2 = objA.next();
            if (objA2 != null) {
                int i3 = tickB + 7;
                tickA = i3 % 128;
                int i4 = i3 % 2;
                classes.add(objA2.getClass());
            } else {
                classes.add(Object.class);
            }
        }
        return classes;
    }

    /**
     * Cache key of findMethod; two keys are equal when owner, name and parameter-class list all
     * match.
     */
    static final class MethodKey {

        private static int tickA = 1;
        private static int charOffset = 50;
        private static int tickC;
        private Class owner;
        private String name;
        private List<Class> paramTypes;

        /**
         * A Class receiver keys on itself rather than on java.lang.Class; instance must not be
         * null, since getClass is called on it otherwise.
         */
        public MethodKey(Object instance, String name, List<Class> paramTypes) {
            if (instance instanceof Class) {
                this.owner = (Class) instance;
            } else {
                this.owner = instance.getClass();
            }
            this.name = name;
            this.paramTypes = paramTypes;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            int i = tickA + 55;
            tickC = i % 128;
            int i1 = i % 2;
            boolean result = false;
            if (i1 != 0) {
                ((MethodKey) null).superHashCode();
            }
            if (this == obj) {
                int i2 = tickA + 87;
                tickC = i2 % 128;
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                MethodKey key = (MethodKey) obj;
                if (this.owner.equals(key.owner)) {
                    if (this.name.equals(key.name)) {
                        return this.paramTypes.equals(key.paramTypes);
                    }
                    int i2 = tickC + 35;
                    tickA = i2 % 128;
                    return i2 % 2 == 0;
                }
                int i2 = tickA + 75;
                tickC = i2 % 128;
                if (i2 % 2 != 0) {
                    result = true;
                }
                int i3 = tickA + 107;
                tickC = i3 % 128;
                int i4 = i3 % 2;
            }
            return result;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            int i = tickC + 1;
            tickA = i % 128;
            int i1 = i % 2;
            int i2 = (((this.owner.hashCode() * 31) + this.name.hashCode()) * 31) + this.paramTypes.hashCode();
            int i3 = tickA + 3;
            tickC = i3 % 128;
            if (i3 % 2 == 0) {
                return i2;
            }
            int length = ((Object[]) null).length;
            return i2;
        }

        @Override // java.lang.Object
        public final String toString() {
            String string = new StringBuilder(decodeString(153, 3, true, 17, "").intern())
                    .append(decodeString(147, 9, true, 13, "").intern()).append(this.owner)
                    .append(decodeString(135, 10, true, 15, "").intern())
                    .append(this.name).append('\'')
                    .append(decodeString(139, 4, false, 14, "").intern())
                    .append(this.paramTypes).append('}').toString();
            int i = tickC + 39;
            tickA = i % 128;
            if (i % 2 != 0) {
                return string;
            }
            int length = ((Object[]) null).length;
            return string;
        }

        // shifts each char, rotates the array by size and optionally reverses it
        private static String decodeString(int delta, int size, boolean shift, int len, String input) {
            // Reads exactly len chars from input, so input needs at least len chars, and a null
            // input with len above zero throws NullPointerException. Each char is moved by delta
            // and then lowered by charOffset, which is 50.
            int i = tickC + 23;
            tickA = i % 128;
            int i2 = i % 2;
            char[] data = input != null ? input.toCharArray() : null;
            char[] result = new char[len];
            for (int i3 = 0; i3 < len; i3++) {
                result[i3] = (char) (data[i3] + delta);
                result[i3] -= charOffset;
            }
            // Rotates left by size: with len 5 and size 2, "abcde" places its first two chars at
            // positions 3 and 4 and the rest at 0 to 2, giving "cdeab".
            if (size > 0) {
                int i4 = tickA + 19;
                tickC = i4 % 128;
                int i5 = i4 % 2;
                char[] result2 = new char[len];
                System.arraycopy(result, 0, result2, 0, len);
                int rest = len - size;
                System.arraycopy(result2, 0, result, rest, size);
                System.arraycopy(result2, size, result, 0, rest);
            }
            char[] result3;
            // Despite its name, the shift flag reverses the array: "cdeab" becomes "baedc".
            if (!shift) {
                result3 = result;
            } else {
                result3 = new char[len];
                for (int i6 = 0; i6 < len; i6++) {
                    int i7 = tickA + 117;
                    tickC = i7 % 128;
                    int i8 = i7 % 2;
                    result3[i6] = result[(len - i6) - 1];
                }
            }
            String str = new String(result3);
            int i9 = tickC + 85;
            tickA = i9 % 128;
            int i10 = i9 % 2;
            return str;
        }

        /**
         * Returns the identity hash from Object.hashCode, bypassing the overridden hashCode above.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Searches only non-static methods of the runtime class of instance.
     */
    private static Method findMethodOn(Object instance, String name, List<Object> args) {
        int i = tickA + 41;
        tickB = i % 128;
        Method objA = searchMethod(instance.getClass(), name, args, false);
        int i3 = tickB + 25;
        tickA = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
            return objA;
        }
        return objA;
    }

    /**
     * getMethods lists public methods, inherited ones included, but no non-public ones. The first
     * method whose name, arity, static modifier and argument compatibility all match is returned
     * in array order, which is unspecified, so among compatible overloads the choice is not
     * defined; null means none matched.
     */
    private static Method searchMethod(Class<?> aClass, String name, List<Object> args, boolean isStaticCall) {
        Method[] methodArr = aClass.getMethods();
        for (Method method : methodArr) {
            if (method.getName().equals(name)) {
                int i = tickB + 73;
                tickA = i % 128;
                int i2 = i % 2;
                if (method.getParameterTypes().length == args.size()) {
                    int i3 = tickB + 57;
                    tickA = i3 % 128;
                    int i4 = i3 % 2;
                    // A static method is accepted only for a static lookup and an instance method
                    // only for an instance lookup.
                    if (Modifier.isStatic(method.getModifiers()) == isStaticCall && parametersMatch(method, args)) {
                        int i5 = tickA + 63;
                        tickB = i5 % 128;
                        int i6 = i5 % 2;
                        return method;
                    }
                }
            }
        }
        int i12 = tickA + 125;
        tickB = i12 % 128;
        int i13 = i12 % 2;
        return null;
    }

    /**
     * Delegates to argumentsMatch with the method's declared parameter types.
     */
    private static boolean parametersMatch(Method method, List<Object> args) {
        int i = tickA + 9;
        tickB = i % 128;
        int i2 = i % 2 != 0 ? 10 : 20;
        Class<?>[] parameterTypes = method.getParameterTypes();
        boolean zArgumentsMatch;
        if (i2 != 20) {
            zArgumentsMatch = argumentsMatch(parameterTypes, args);
            int length = ((Object[]) null).length;
        } else {
            zArgumentsMatch = argumentsMatch(parameterTypes, args);
        }
        return zArgumentsMatch;
    }

    /**
     * Delegates to argumentsMatch with the constructor's declared parameter types.
     */
    private static boolean constructorMatches(Constructor<?> constructor, List<Object> args) {
        int i = tickB + 17;
        tickA = i % 128;
        int i2 = i % 2;
        boolean matches = argumentsMatch(constructor.getParameterTypes(), args);
        int i3 = tickA + 99;
        tickB = i3 % 128;
        if (i3 % 2 == 0) {
            return matches;
        }
        ((ReflectionUtil) null).superHashCode();
        return matches;
    }

    /**
     * Requires args to hold at least parameterTypes.length elements; both callers have already
     * checked that the sizes are equal. Returns false at the first argument the parameter rejects.
     */
    private static boolean argumentsMatch(Class<?>[] parameterTypes, List<Object> args) {
        int i = tickB + 23;
        tickA = i % 128;
        for (int i3 = 0; i3 < parameterTypes.length; i3++) {
            Object objA = args.get(i3);
            if (objA == null) {
                int i8 = tickA + 97;
                tickB = i8 % 128;
                int i9 = i8 % 2;
                // Object.class.isAssignableFrom is false for primitive classes, so a null argument
                // is refused for an int parameter but accepted for a String parameter.
                if (!Object.class.isAssignableFrom(parameterTypes[i3])) {
                    return false;
                }
            }
            if (objA != null) {
                int i6 = tickA + 49;
                tickB = i6 % 128;
                if (i6 % 2 != 0) {
                    boolean assignable = isAssignable(parameterTypes[i3], objA);
                    int length = ((Object[]) null).length;
                    if (!assignable) {
                        return false;
                    }
                } else if (!isAssignable(parameterTypes[i3], objA)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Decides whether a non-null argument may be passed to targetType. A primitive check such as
     * isAssignableFrom(byte.class) holds only when targetType is that primitive itself, so the
     * table applies only to primitive targets: byte takes Byte; short takes Short and Byte; int
     * takes Integer, Short and Byte; long takes Long, Integer, Short and Byte.
     */
    private static boolean isAssignable(Class<?> targetType, Object o) {
        int i = tickA + 49;
        tickB = i % 128;
        int i1 = i % 2;
        Class<?> cls = o.getClass();
        if ((targetType.isAssignableFrom(byte.class) && cls.isAssignableFrom(Byte.class))
                || (targetType.isAssignableFrom(short.class) && cls.isAssignableFrom(Short.class))) {
            return true;
        }
        if (targetType.isAssignableFrom(short.class)) {
            int i2 = tickB + 101;
            tickA = i2 % 128;
            int i3 = i2 % 2;
            if (cls.isAssignableFrom(Byte.class)) {
                return true;
            }
        }
        if (targetType.isAssignableFrom(int.class)) {
            int i2 = tickB + 3;
            tickA = i2 % 128;
            if (i2 % 2 == 0) {
                boolean assignableFrom = cls.isAssignableFrom(Integer.class);
                ((ReflectionUtil) null).superHashCode();
                if (assignableFrom) {
                    return true;
                }
            } else if (cls.isAssignableFrom(Integer.class)) {
                return true;
            }
        }
        if ((targetType.isAssignableFrom(int.class) && cls.isAssignableFrom(Short.class))
                || (targetType.isAssignableFrom(int.class) && cls.isAssignableFrom(Byte.class))
                || (targetType.isAssignableFrom(long.class) && cls.isAssignableFrom(Long.class))
                || (targetType.isAssignableFrom(long.class) && cls.isAssignableFrom(Integer.class))
                || (targetType.isAssignableFrom(long.class) && cls.isAssignableFrom(Short.class))
                || (targetType.isAssignableFrom(long.class) && cls.isAssignableFrom(Byte.class))) {
            return true;
        }
        // Float targets take Float, Long, Integer, Short and Byte, and double targets take Double,
        // Float, Long, Integer, Short and Byte, matching Java's widening conversions; Character is
        // in no entry, so a Character argument for an int parameter falls through to the final
        // check and is refused.
        if (targetType.isAssignableFrom(float.class)) {
            int i3 = tickA + 111;
            tickB = i3 % 128;
            int i4 = i3 % 2;
            if (cls.isAssignableFrom(Float.class)) {
                return true;
            }
        }
        if (targetType.isAssignableFrom(float.class) && cls.isAssignableFrom(Long.class)) {
            return true;
        }
        if (targetType.isAssignableFrom(float.class)) {
            int i3 = tickB + 97;
            tickA = i3 % 128;
            if (i3 % 2 == 0) {
                boolean assignableFrom1 = cls.isAssignableFrom(Integer.class);
                ((ReflectionUtil) null).superHashCode();
                if (assignableFrom1) {
                    return true;
                }
            } else if (cls.isAssignableFrom(Integer.class)) {
                return true;
            }
        }
        if ((targetType.isAssignableFrom(float.class) && cls.isAssignableFrom(Short.class))
                || (targetType.isAssignableFrom(float.class) && cls.isAssignableFrom(Byte.class))
                || (targetType.isAssignableFrom(double.class) && cls.isAssignableFrom(Double.class))) {
            return true;
        }
        if (targetType.isAssignableFrom(double.class)) {
            int i3 = tickB + 77;
            tickA = i3 % 128;
            int i4 = i3 % 2;
            if (cls.isAssignableFrom(Float.class)) {
                return true;
            }
        }
        // For example, a long parameter with an Integer argument of 5 is accepted by the check
        // above, while a double parameter with the same argument is accepted here.
        if ((targetType.isAssignableFrom(double.class) && cls.isAssignableFrom(Long.class))
                || (targetType.isAssignableFrom(double.class) && cls.isAssignableFrom(Integer.class))
                || (targetType.isAssignableFrom(double.class) && cls.isAssignableFrom(Short.class))) {
            return true;
        }
        if (targetType.isAssignableFrom(double.class)) {
            int i3 = tickB + 95;
            tickA = i3 % 128;
            int i4 = i3 % 2;
            if (cls.isAssignableFrom(Byte.class)) {
                return true;
            }
        }
        // Boolean is accepted only by a boolean parameter; no numeric type widens to it.
        if (targetType.isAssignableFrom(boolean.class) && cls.isAssignableFrom(Boolean.class)) {
            return true;
        }
        // Reference targets use plain subtype assignability, so a Number parameter takes an
        // Integer and an Integer parameter takes an Integer, while a primitive target with an
        // unlisted box, such as int with Long, ends here as false.
        if (targetType != null) {
            int i3 = tickB + 55;
            tickA = i3 % 128;
            int i4 = i3 % 2;
            if (targetType.isAssignableFrom(cls)) {
                return true;
            }
        }
        int i3 = tickA + 11;
        tickB = i3 % 128;
        if (i3 % 2 != 0) {
            ((ReflectionUtil) null).superHashCode();
            return false;
        }
        return false;
    }

    /**
     * Exact-signature lookup through getMethod with the given classes, with none of the widening
     * or boxing findMethod allows. NoSuchMethodException is logged and turned into null, while
     * other exceptions from getMethod propagate.
     */
    public static Method lookupMethod(Object instance, String name, List<Class> paramTypes) {
        int i = tickB + 37;
        tickA = i % 128;
        int i1 = i % 2;
        try {
            // paramTypes is copied into an array in list order because getMethod takes a varargs
            // Class array.
            Class<?>[] clsArr2 = new Class[paramTypes.size()];
            int i2 = tickA + 91;
            tickB = i2 % 128;
            int i3 = i2 % 2;
            for (int i4 = 0; i4 < paramTypes.size(); i4++) {
                int i5 = tickA + 43;
                tickB = i5 % 128;
                int i6 = i5 % 2;
                clsArr2[i4] = paramTypes.get(i4);
            }
            if (!(instance instanceof Class)) {
                // Non-Class receivers are looked up on their runtime class, public methods only.
                return instance.getClass().getMethod(name, clsArr2);
            }
            int i7 = tickA + 79;
            tickB = i7 % 128;
            try {
                if (i7 % 2 == 0) {
                    return ((Class<?>) instance).getMethod(name, clsArr2);
                }
                Method method = ((Class<?>) instance).getMethod(name, clsArr2);
                int i8 = 74 / 0;
                return method;
            } catch (NoSuchMethodException e) {
                // not found on the given class, fall back to the methods of java.lang.Class
            }
            // For a Class receiver with no such public method on that class, the method is looked
            // up on java.lang.Class, so for example getName with no parameters resolves.
            return Class.class.getMethod(name, clsArr2);
        } catch (NoSuchMethodException e) {
            TraceLogger.errorBasic(decodeString(null, null, 127, "").intern(), decodeString(null, null, 127, "").intern() + name + decodeString(null, null, 127, "").intern() + instance, e);
            return null;
        }
    }

    /**
     * Joins two arrays into a new one holding first's elements and then second's; neither argument
     * may be null.
     */
    public static Field[] concatFields(Field[] first, Field[] second) {
        int i = tickA + 27;
        tickB = i % 128;
        Field[] fieldArr;
        if (i % 2 != 0) {
            int length = first.length;
            int length2 = second.length;
            fieldArr = new Field[length >>> length2];
            System.arraycopy(first, 1, fieldArr, 0, length);
            System.arraycopy(second, 1, fieldArr, length, length2);
        } else {
            // The result has length first.length + second.length, with second starting at index
            // first.length.
            int length = first.length;
            int length2 = second.length;
            fieldArr = new Field[length + length2];
            System.arraycopy(first, 0, fieldArr, 0, length);
            System.arraycopy(second, 0, fieldArr, length, length2);
        }
        int i2 = tickB + 99;
        tickA = i2 % 128;
        if (i2 % 2 != 0) {
            return fieldArr;
        }
        int i3 = 57 / 0;
        return fieldArr;
    }

    /**
     * Method counterpart of concatFields, with the same layout and null rules.
     */
    public static Method[] concatMethods(Method[] first, Method[] second) {
        int i = tickA + 67;
        tickB = i % 128;
        Method[] methodArr;
        if (i % 2 != 0) {
            int length = first.length;
            int length2 = second.length;
            methodArr = new Method[length << length2];
            System.arraycopy(first, 0, methodArr, 0, length);
            System.arraycopy(second, 0, methodArr, length, length2);
        } else {
            // With lengths 3 and 2, the result has 5 entries and second's elements sit at indexes
            // 3 and 4.
            int length = first.length;
            int length2 = second.length;
            methodArr = new Method[length + length2];
            System.arraycopy(first, 0, methodArr, 0, length);
            System.arraycopy(second, 0, methodArr, length, length2);
        }
        int i2 = tickA + 25;
        tickB = i2 % 128;
        if (i2 % 2 != 0) {
            ((ReflectionUtil) null).superHashCode();
            return methodArr;
        }
        return methodArr;
    }

    /**
     * A null class is never allowed, and a null or empty package list means no restriction, so any
     * non-null class passes.
     */
    public static boolean inAllowedPackage(Class<?> clazz, List<String> packages) {
        int i = tickA + 85;
        tickB = i % 128;
        if (i % 2 == 0) {
            if (clazz == null) {
                return false;
            }
        } else {
            ((ReflectionUtil) null).superHashCode();
            if (clazz == null) {
                return false;
            }
        }
        if (packages == null || packages.isEmpty()) {
            return true;
        }
        Iterator<String> iterator = packages.iterator();
        int i1 = tickA + 101;
        tickB = i1 % 128;
        int i2 = i1 % 2;
        while (iterator.hasNext()) {
            String str = iterator.next();
            // An empty entry stands for the default package and matches a class with no Package
            // object or with an empty package name.
            if (str.equals("")) {
                if (clazz.getPackage() == null) {
                    return true;
                }
                int i3 = tickB + 61;
                tickA = i3 % 128;
                int i4 = i3 % 2;
                if (clazz.getPackage().getName().equals("")) {
                    return true;
                }
            }
            // Other entries are plain prefix tests on the fully qualified class name, with no dot
            // boundary: "com.example" admits "com.example.util.X" and also "com.examples.Y".
            if (!str.equals("") && clazz.getName().startsWith(str)) {
                return true;
            }
        }
        // When no entry matches, a class passes only if this class's own name does not start with
        // the decoded prefix and the class shares this class's package; if the name does start
        // with the prefix, the answer is false.
        if (!ReflectionUtil.class.getName().startsWith(decodeString(null, null, 127, "").intern())) {
            // Both packages null means both classes are in the default package, which passes; only
            // this class lacking a package gives false.
            if (ReflectionUtil.class.getPackage() != null || clazz.getPackage() != null) {
                if (ReflectionUtil.class.getPackage() == null) {
                    return false;
                }
                int i3 = tickA + 63;
                tickB = i3 % 128;
                if (i3 % 2 != 0) {
                    boolean zEquals = ReflectionUtil.class.getPackage().equals(clazz.getPackage());
                    int i4 = 82 / 0;
                    if (!zEquals) {
                        return false;
                    }
                } else if (!ReflectionUtil.class.getPackage().equals(clazz.getPackage())) {
                    return false;
                }
            }
            int i3 = tickB + 43;
            tickA = i3 % 128;
            int i4 = i3 % 2;
            return true;
        }
        return false;
    }

    // maps the reversed input through the char table
    private static String decodeString(int[] src, String seedLetters, int shift, String seedWord) {
        // Every branch reverses its input: the last element is read first, shifted by shift, used
        // as an index into charTable, and then lowered by charShift.
        try {
            byte[] seedLetterBytes = null;
            int i1 = tickB + 123;
            tickA = i1 % 128;
            if (i1 % 2 == 0) {
                int length = ((Object[]) null).length;
                if (seedWord != null) {
                    seedLetterBytes = seedWord.getBytes("");
                }
            } else if (seedWord != null) {
                seedLetterBytes = seedWord.getBytes("");
            }
            char[] wordChars = null;
            if (seedLetters != null) {
                int i2 = tickA + 59;
                tickB = i2 % 128;
                if (i2 % 2 != 0) {
                    wordChars = seedLetters.toCharArray();
                    ((ReflectionUtil) null).superHashCode();
                } else {
                    wordChars = seedLetters.toCharArray();
                }
            }
            char[] table = charTable;
            int delta = charShift;
            // The branch is chosen only by the static flags set in initTables, never by which
            // arguments are non-null, so the selected branch needs its own input present.
            if (reverseFlag) {
                int length = seedLetterBytes.length;
                char[] result = new char[length];
                for (int i3 = 0; i3 < length; i3++) {
                    result[i3] = (char) (table[seedLetterBytes[length - 1 - i3] + shift] - delta);
                }
                return new String(result);
            }
            if (forwardFlag) {
                int i4 = tickA + 5;
                tickB = i4 % 128;
                int i5 = i4 % 2;
                int length = wordChars.length;
                char[] result2 = new char[length];
                for (int i3 = 0; i3 < length; i3++) {
                    int i6 = tickB + 93;
                    tickA = i6 % 128;
                    int i7 = i6 % 2;
                    result2[i3] = (char) (table[wordChars[length - 1 - i3] - shift] - delta);
                }
                return new String(result2);
            }
            // This int-array branch runs only when both flags are false.
            int length = src.length;
            char[] result3 = new char[length];
            for (int i3 = 0; i3 < length; i3++) {
                int i8 = tickB + 71;
                tickA = i8 % 128;
                int i9 = i8 % 2;
                result3[i3] = (char) (table[src[length - 1 - i3] - shift] - delta);
            }
            return new String(result3);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Identity hash from Object.hashCode for a ReflectionUtil instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
