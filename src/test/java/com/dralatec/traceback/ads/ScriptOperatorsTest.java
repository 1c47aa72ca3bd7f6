package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The operator nodes the parser builds for multiply, remainder, not-equal and the orderings.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptOperatorsTest {

    @Test
    public void multiplyAndRemainderWidenLikeTheOtherArithmetic() {
        assertEquals(6L, eval(new MultiplyDecoder(new LongConstant(2L, null), num(3), null)));
        assertEquals(7.5d, eval(new MultiplyDecoder(num(3), new DoubleConstant(2.5d, null), null)));
        assertEquals(-1, eval(new ModuloDecoder(num(-7), num(3), null)));
        assertEquals(1.5d, eval(new ModuloDecoder(new DoubleConstant(7.5d, null), num(2), null)));
    }

    @Test
    public void orderingsCompareNumbersOfAnyTypeByValue() {
        ValueNode two = new DoubleConstant(2.0d, null);
        // 2.0 > 2, 2.0 <= 2, 2.0 < 2L, 2 != 2.0, 1 <= 2
        assertEquals(false, eval(new CharSwapDecoder(two, num(2), null)));
        assertEquals(true, eval(new ShortTableDecoder(two, num(2), null)));
        assertEquals(false, eval(new LongXorDecoder(two, new LongConstant(2L, null), null)));
        assertEquals(false, eval(new XorCharDecoder(num(2), two, null)));
        assertEquals(true, eval(new ShortTableDecoder(num(1), num(2), null)));
    }

    private static Object eval(ValueNode node) {
        return node.evaluateAll(VariableScope.createDefaultScope(), null).getValue();
    }

    private static ValueNode num(int value) {
        return new IntegerConstant(value, null);
    }
}
