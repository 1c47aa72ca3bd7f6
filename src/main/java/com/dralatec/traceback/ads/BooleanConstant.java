package com.dralatec.traceback.ads;

/**
 * This node represents constant value of boolean type
 *
 */
public final class BooleanConstant extends ConstantNode<Boolean> {

    /**
     * A null value is accepted and evaluates to a null Variant.
     */
    public BooleanConstant(final Boolean value, final Beacon info) {
        super(value, info);
    }

}
