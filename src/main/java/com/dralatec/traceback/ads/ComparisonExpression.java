/*
 * Evaluates both operands and compares them as numbers when both render as decimal text; otherwise
 * it hands the raw values to isMatchingValues. Subclasses decide which outcomes count as a match.
 */
package com.dralatec.traceback.ads;

import java.math.BigDecimal;

public abstract class ComparisonExpression
    extends LabeledExpression {

  public ComparisonExpression (ValueNode left, ValueNode right,
      Beacon source) {
    super (left, right, source);
  }

  @Override 
  public final Variant evaluate (VariableScope scope, AdsDispatcher context) {
    Object first = getLeft ().evaluateAll (scope, context).getValue ();
    Object second = getRight ().evaluateAll (scope, context).getValue ();

    // A null value, or text BigDecimal cannot parse, throws here and falls to the value branch;
    // "2" and "2.0" compare as 0 because compareTo ignores scale.
    try {
      BigDecimal firstDecimal = new BigDecimal (first.toString ());
      BigDecimal secondDecimal = new BigDecimal (second.toString ());

      return new Variant (isMatchingOrder (
            firstDecimal.compareTo (secondDecimal)));
    } catch (Exception ex) {
      return new Variant (isMatchingValues (first, second));
    }
  }

  /**
   * comp is the result of compareTo: negative, zero or positive.
   */
  abstract boolean isMatchingOrder (int comp);
  abstract boolean isMatchingValues (Object first, Object second);
}
