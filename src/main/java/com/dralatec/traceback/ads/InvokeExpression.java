package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a function call expression: {@code f(x, y, z)} or {@code object.f(x, y, z)}.
 *
 */
public final class InvokeExpression extends CallExpression {

    /**
     * Offset subtracted from every character by the string decoder.
     */
    private static final int DECODE_OFFSET = 76;

    /**
     * For receiver-method invocations (e.g. object.f(x,y,z)).
     */
    private ValueNode target;

    /**
     * Explicit parameter type expressions, or null when none are given.
     */
    private ValueNode[] arguments2;

    /**
     * Creates a function call expression object.
     *
     * @param target        Target expression.
     * @param name          Name of the function.
     * @param explicitTypes Types of arguments.
     * @param arguments     Arguments of the function call.
     * @param debug         Debugging information.
     */
    public InvokeExpression(ValueNode target, String name,
                            List<ValueNode> explicitTypes,
                            List<ValueNode> arguments, Beacon debug) {
        super(name, arguments, debug);
        this.target = target;

        // Explicit parameter types
        if (explicitTypes != null) {
            arguments2 = new ValueNode[explicitTypes.size()];
            explicitTypes.toArray(arguments2);
        }
    }

    /**
     * Evaluates the function call expression. {@see ValueNode#evaluate}
     */
    @Override
    public final Variant evaluate(final VariableScope scope, final AdsDispatcher dispatcher) {
        // Evaluate arguments
        List<Object> argumentsv = evaluateArguments(scope, dispatcher);

        // Check context
        Object context = null;
        String function;
        if (!(target instanceof VariableExpression) || !((VariableExpression) target).getVariableName().equals(decodeString(187, 4, false, 5, "").intern())) {
            // Evaluate target
            Variant targetVar = target.evaluateAll(scope, dispatcher);
            context = targetVar.getValue();
            // Look-for method calls
            if (context instanceof Invocable) {
                Invocable runtime = (Invocable) context;
                Object result = runtime.invoke(getName(), argumentsv, dispatcher.getListener(), scope);
                return new Variant(result);
            } else if (context instanceof Invoker) {
                Invoker bf = ((Invoker) context);
                String name = this.getName();
                Object result = bf.invoke(name, argumentsv, dispatcher.getListener(), scope);
                return new Variant(result);
            }
            // Method on the target object
            function = getName();
        } else {
            // Standard function
            function = getName();
            FunctionAdapter adapter = dispatcher.getConfig().getFunctions().findFunction(function);
            Variant value = adapter.invokeWith(scope, dispatcher, argumentsv);
            return value.setExplicit(false); // always implicit value
        }

        // Invoke method
        Method method;
        try {
            if (arguments2 == null) {
                // Find by approximate versions of the arguments.
                method = ReflectionUtil.findMethod(context, function, argumentsv);
            } else {
                // Lookup function signature of provided argumentsv expression.
                List<Class> argumentClasses = new ArrayList();
                for (ValueNode argument : arguments2) {
                    argumentClasses.add((Class) argument.evaluateAll(scope, dispatcher).getValue());
                }
                method = ReflectionUtil.lookupMethod(context, function, argumentClasses);
            }

            if (method == null) {
                // Method not found specifically
                String fs = decodeString(167, 3, false, 7, "").intern() + getName() + formatArguments()
                        + decodeString(165, 18, true, 20, "").intern() + argumentsv;
                TraceLogger.errorBasic(dispatcher.getLogTag(), fs, null);
                throw new NoSuchMethodException(fs);
            }
            // Invoke
            Object value = method.invoke(context, argumentsv.toArray());
            return new Variant(value);
        } catch (IllegalAccessException e) {
            // Log error
            TraceLogger.errorBasic(dispatcher.getLogTag(), decodeString(173, 2, true, 23, "").intern() + this, e);
            return null;

        } catch (IllegalArgumentException e) {
            // Arguments error
            TraceLogger.errorBasic(dispatcher.getLogTag(), decodeString(173, 2, true, 23, "").intern() + this, e);
            return null;

        } catch (Exception e) {
            // Unexpected
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toString() {
        String args = formatCall(getArguments());
        return args;
    }

    /**
     * Formats a function call.
     *
     * @param val Argument values as Strings.
     * @return Return a strings representation of this node
     */
    @Override
    final String formatCall(Object[] val) {
        return target + decodeString(122, 1, true, 1, "").intern() + getName() + formatArguments()
                + decodeString(116, 1, false, 1, "").intern() + joinParts(val)
                + decodeString(117, 1, false, 1, "").intern();
    }

    // The parser reads a call as formatCall prints it: the separator between target and name, and
    // the delimiters of the lists of types and of arguments.

    static String getCallSeparator() {
        return decodeString(122, 1, true, 1, "").intern();
    }

    static String getTypesOpen() {
        return decodeString(136, 1, false, 1, "").intern();
    }

    static String getTypesClose() {
        return decodeString(138, 1, false, 1, "").intern();
    }

    static String getArgumentsOpen() {
        return decodeString(116, 1, false, 1, "").intern();
    }

    static String getArgumentsClose() {
        return decodeString(117, 1, false, 1, "").intern();
    }

    private String formatArguments() {
        if (arguments2 != null) {
            return decodeString(136, 1, false, 1, "").intern() + joinParts(arguments2)
                    + decodeString(138, 1, false, 1, "").intern();
        } else {
            return "";
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null ||
                getClass() != o.getClass() ||
                !super.equals(o))) {

            return false;
        }

        InvokeExpression that = (InvokeExpression) o;

        if (target != null ? !target.equals(that.target) : that.target != null) {
            return false;
        }
        if (arguments2 != null ? !arguments2.equals(that.arguments2) : that.arguments2 != null) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        int result = super.hashCode();
        result = 31 * result + (target != null ? target.hashCode() : 0);
        result = 31 * result + (arguments2 != null ? arguments2.hashCode() : 0);
        return result;
    }

    /**
     * Decodes an obfuscated string literal: shifts each character, rotates the
     * result by {@code rotation} places and optionally reverses it.
     */
    private static String decodeString(int offset, int rotation, boolean reverse, int length, String source) {
        char[] chars = source != null ? source.toCharArray() : null;
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (chars[i] + offset);
            decoded[i] -= DECODE_OFFSET;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = decoded[length - i - 1];
            }
        } else {
            result = decoded;
        }
        return new String(result);
    }

}
