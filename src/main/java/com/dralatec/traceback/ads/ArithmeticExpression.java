/*
 * Evaluates both operand nodes in full, left then right, converts each result with asNumber and
 * wraps whatever compute returns in a new Variant.
 */
package com.dralatec.traceback.ads;

public abstract class ArithmeticExpression
    extends LabeledExpression {

  public ArithmeticExpression (ValueNode left, ValueNode right, Beacon source) {
    super (left, right, source);
  }

  @Override 
  public final Variant evaluate (VariableScope scope, AdsDispatcher context) {
    Number left = getLeft ().evaluateAll (scope,
        context).asNumber ();
    Number right = getRight ().evaluateAll (scope,
        context).asNumber ();

    return new Variant (compute (left, right));
  }

  /**
   * Subclasses choose the numeric type of the result.
   */
  public abstract Number compute (Number left, Number right);
}
