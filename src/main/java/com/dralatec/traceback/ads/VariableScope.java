package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * The variables a script sees: a map of names to values, chained to the scope it is nested in.
 * A name is read from the nearest scope that defines it; the root scope is shared by every
 * connector.
 */
public final class VariableScope {

    private Map<String, Object> variables;
    private VariableScope parent;

    /**
     * Creates an empty scope nested in the given one (a block).
     */
    public VariableScope(VariableScope parent) {
        this(null, parent);
    }

    /**
     * Creates a scope holding the given variables (a function's parameters), nested in the given
     * one.
     *
     * @param variables the variables, or null for none
     * @param parent    the enclosing scope, or null for a root scope
     */
    public VariableScope(Map<String, Object> variables, VariableScope parent) {
        this.variables = variables != null ? variables : new HashMap<String, Object>();
        this.parent = parent;
    }

    /**
     * @return a new root scope, with no variables
     */
    public static VariableScope createDefaultScope() {
        return new VariableScope(null);
    }

    /**
     * @return the outermost scope of the chain this scope is in
     */
    public final VariableScope getRoot() {
        VariableScope scope = this;
        while (scope.parent != null) {
            scope = scope.parent;
        }
        return scope;
    }

    /**
     * Reads a variable from the nearest scope that defines it.
     *
     * @throws IllegalArgumentException if no scope of the chain defines the name
     */
    public final Object lookup(String name) {
        VariableScope scope = findDefining(name);
        if (scope == null) {
            throw new IllegalArgumentException("Undefined variable " + name);
        }
        return scope.variables.get(name);
    }

    /**
     * Sets a variable in the nearest scope that defines it, or defines it in this scope when none
     * does.
     */
    public final void assign(String name, Object value) {
        VariableScope scope = findDefining(name);
        if (scope == null) {
            scope = this;
        }
        scope.variables.put(name, value);
    }

    private VariableScope findDefining(String name) {
        for (VariableScope scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                return scope;
            }
        }
        return null;
    }
}
