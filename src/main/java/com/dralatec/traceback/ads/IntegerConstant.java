package com.dralatec.traceback.ads;

/**
 * This node represents Integer constant in AST
 */
public final class IntegerConstant extends ConstantNode<Integer> {
    /**
     * A null value is accepted and evaluates to a null Variant.
     */
    public IntegerConstant(final Integer value, final Beacon info) {
        super(value, info);
    }
}
