package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The operators the parser adds to the existing nodes: multiply, remainder, and the orderings
 * that it composes from greater, greater-or-equal and not.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptOperatorsTest {

    @Test
    public void multiplyAndRemainderWidenLikeTheOtherArithmetic() {
        assertEquals(6L, eval(new MultiplyExpression(new LongConstant(2L, null), num(3), null)));
        assertEquals(7.5d, eval(new MultiplyExpression(num(3), new DoubleConstant(2.5d, null), null)));
        assertEquals(-1, eval(new RemainderExpression(num(-7), num(3), null)));
        assertEquals(1.5d, eval(new RemainderExpression(new DoubleConstant(7.5d, null), num(2), null)));
    }

    @Test
    public void orderingsCompareNumbersOfAnyTypeByValue() {
        ValueNode two = new DoubleConstant(2.0d, null);
        // 2.0 > 2, 2.0 <= 2, 2.0 < 2L, 2 != 2.0, 1 <= 2
        assertEquals(false, eval(new GreaterExpression(two, num(2), null)));
        assertEquals(true, eval(new NotNode(new GreaterExpression(two, num(2), null), null)));
        assertEquals(false, eval(new NotNode(new GreaterOrEqualExpression(two, new LongConstant(2L, null), null), null)));
        assertEquals(false, eval(new NotNode(new EqualsExpression(num(2), two, null), null)));
        assertEquals(true, eval(new NotNode(new GreaterExpression(num(1), num(2), null), null)));
    }

    private static Object eval(ValueNode node) {
        return node.evaluateAll(VariableScope.createDefaultScope(), null).getValue();
    }

    private static ValueNode num(int value) {
        return new IntegerConstant(value, null);
    }
}
