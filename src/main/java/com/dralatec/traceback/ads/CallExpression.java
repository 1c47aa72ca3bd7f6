/*
 * Base for expression nodes that call a function by name with a fixed array of argument nodes.
 * evaluateArguments turns those nodes into plain values, left to right, against a scope and
 * dispatcher, and subclasses print the call through formatCall. Equality and hashing depend on the
 * concrete class, the name and the arguments in order.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the nodes that call a function by name with a list of argument expressions.
 */
public abstract class CallExpression extends ValueNode {

    private String name;
    private ValueNode[] arguments;

    public CallExpression(String name, List<ValueNode> arguments, Beacon position) {
        super(position);
        this.name = StringPool.canonicalize(name);
        // The arguments are copied into an array, so later changes to the caller's list do not
        // reach this node.
        this.arguments = new ValueNode[arguments.size()];
        arguments.toArray(this.arguments);
    }

    public final String getName() {
        return name;
    }

    final ValueNode[] getArguments() {
        return arguments;
    }

    /**
     * Evaluates the arguments in order.
     *
     * @return their values
     */
    final List<Object> evaluateArguments(VariableScope scope, AdsDispatcher dispatcher) {
        List<Object> values = new ArrayList<Object>(arguments.length);
        for (ValueNode argument : arguments) {
            // Each node's evaluateAll result is unwrapped with getValue, so index i of the list
            // holds the value of arguments[i].
            values.add(argument.evaluateAll(scope, dispatcher).getValue());
        }
        return values;
    }

    /**
     * Prints the call with the given arguments.
     */
    abstract String formatCall(Object[] values);

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CallExpression that = (CallExpression) o;
        // Arrays.equals compares the argument arrays element by element through each ValueNode's
        // equals.
        return (name != null ? name.equals(that.name) : that.name == null)
                && Arrays.equals(arguments, that.arguments);
    }

    @Override
    public int hashCode() {
        // Hashes the same name and arguments that equals compares, so equal nodes hash alike; a
        // null name contributes 0.
        return 31 * (name != null ? name.hashCode() : 0) + Arrays.hashCode(arguments);
    }
}
