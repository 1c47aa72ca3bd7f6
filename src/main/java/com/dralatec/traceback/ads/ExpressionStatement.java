package com.dralatec.traceback.ads;

/**
 * Evaluates an expression as a statement. The value is the statement's result, so the last
 * statement of a function gives the function's value; as a return, the value is marked
 * explicit, which ends the enclosing blocks, loops and the function.
 */
public final class ExpressionStatement extends Statement {

    private ValueNode expression;
    private boolean returning;

    /**
     * @param expression the expression, or null for a return without a value
     * @param returning  whether the statement is a return
     */
    public ExpressionStatement(ValueNode expression, boolean returning) {
        this.expression = expression;
        this.returning = returning;
    }

    @Override
    public final Variant handle(VariableScope scope, AdsDispatcher dispatcher) {
        Variant value = expression != null ? expression.evaluateAll(scope, dispatcher) : new Variant(null);
        if (returning) {
            return new Variant(value.getValue()).setExplicit(true);
        }
        return value;
    }
}
