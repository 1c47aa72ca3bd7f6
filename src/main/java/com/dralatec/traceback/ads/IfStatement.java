package com.dralatec.traceback.ads;

/**
 * Runs one statement when a condition holds and, if given, another when it does not. The
 * result of the statement that ran is handed on, so a return, break or continue in it reaches
 * the enclosing statements.
 */
public final class IfStatement extends Statement {

    private ValueNode condition;
    private Statement then;
    private Statement otherwise;

    /**
     * @param otherwise the statement run when the condition does not hold, or null
     */
    public IfStatement(ValueNode condition, Statement then, Statement otherwise) {
        this.condition = condition;
        this.then = then;
        this.otherwise = otherwise;
    }

    @Override
    public final Variant handle(VariableScope scope, AdsDispatcher dispatcher) {
        if (condition.evaluateAll(scope, dispatcher).asBoolean()) {
            return then.handle(scope, dispatcher);
        }
        if (otherwise != null) {
            return otherwise.handle(scope, dispatcher);
        }
        return new Variant(null);
    }
}
