package com.dralatec.traceback.ads;

/**
 * This node represents double constant value in AST
 */
public final class DoubleConstant extends ConstantNode<Double> {

    /**
     * A null value is accepted and evaluates to a null Variant.
     */
    public DoubleConstant(final Double value, final Beacon info) {
        super(value, info);
    }

}
