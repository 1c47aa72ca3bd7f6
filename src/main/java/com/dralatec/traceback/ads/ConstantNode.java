/*
 * Holds one fixed value of any type; evaluate wraps it in a new Variant and ignores the scope and
 * dispatcher. Equality needs the exact same class and equal values, so an IntegerConstant of 1
 * differs from a LongConstant of 1.
 */
package com.dralatec.traceback.ads;

/**
 * Class describes constant value derived from {@link ValueNode}
 *
 */
public class ConstantNode<T> extends ValueNode implements ValueExpression {

    public ConstantNode(final T v, final Beacon info) {
        super(info);
        this.value = v;
    }

    @Override
    public final Variant evaluate(final VariableScope scope, final AdsDispatcher adsDispatcher) {
        return new Variant(value);
    }

    @Override
    public String toString() {
        return "" + value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        final ConstantNode<?> that = (ConstantNode<?>) o;

        // Two null values count as equal, and hashCode gives 0 for null to stay consistent with
        // that.
        return null != this.value ? this.value.equals(that.value) : (null == that.value);
    }

    @Override
    public int hashCode() {
        return (null != this.value) ? this.value.hashCode() : 0;
    }

    private T value;
}
