package com.dralatec.traceback.ads;

/**
 * Multiplies two numbers, widening as subtraction does: a Double operand makes a double, else a
 * Long makes a long, else int.
 */
public final class MultiplyExpression extends ArithmeticExpression {

    public MultiplyExpression(ValueNode left, ValueNode right, Beacon source) {
        super(left, right, source);
    }

    @Override
    public final Number compute(Number left, Number right) {
        if ((left instanceof Double) || (right instanceof Double)) {
            return left.doubleValue() * right.doubleValue();
        } else if ((left instanceof Long) || (right instanceof Long)) {
            return left.longValue() * right.longValue();
        } else {
            return left.intValue() * right.intValue();
        }
    }

    @Override
    public final String getLabel() {
        return "*";
    }
}
