package com.dralatec.traceback.ads;

/**
 * Whether the left number is greater than the right one. Negated, it gives less-or-equal, as a
 * negated {@link GreaterOrEqualExpression} gives less-than.
 */
public final class GreaterExpression extends OrderingComparisonExpression {

    public GreaterExpression(ValueNode left, ValueNode right, Beacon source) {
        super(left, right, source);
    }

    @Override
    final boolean isMatchingOrder(int comp) {
        return comp > 0;
    }

    @Override
    public final String getLabel() {
        return ">";
    }
}
