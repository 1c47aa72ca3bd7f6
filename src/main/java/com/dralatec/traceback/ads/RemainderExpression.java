package com.dralatec.traceback.ads;

/**
 * The remainder of dividing two numbers, widening as division does: a Double operand makes a
 * double, else a Long makes a long, else int.
 */
public final class RemainderExpression extends ArithmeticExpression {

    public RemainderExpression(ValueNode left, ValueNode right, Beacon source) {
        super(left, right, source);
    }

    @Override
    public final Number compute(Number left, Number right) {
        if ((left instanceof Double) || (right instanceof Double)) {
            return left.doubleValue() % right.doubleValue();
        } else if ((left instanceof Long) || (right instanceof Long)) {
            return left.longValue() % right.longValue();
        } else {
            return left.intValue() % right.intValue();
        }
    }

    @Override
    public final String getLabel() {
        return "%";
    }
}
