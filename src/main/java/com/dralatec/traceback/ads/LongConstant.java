package com.dralatec.traceback.ads;

/**
 * This node represents long value.
 */
public final class LongConstant extends ConstantNode<Long> {

    /**
     * A null value is accepted and evaluates to a null Variant.
     */
    public LongConstant(final Long value, final Beacon info) {
        super(value, info);
    }

}
