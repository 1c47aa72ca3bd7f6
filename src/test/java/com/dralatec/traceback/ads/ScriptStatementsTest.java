package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The statements of the script language, built as the parser builds them. Nodes are given no
 * source position: Beacon.create reaches SdkInitializer, whose string table is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptStatementsTest {

    @Test
    public void forLoopContinuesBreaksAndReturnsThroughNestedBlocks() {
        // sum = 0;
        // for (i = 0; i < 10; i = i + 1) { if (i % 2 == 1) continue; if (i > 6) break; sum = sum + i; }
        // return sum;
        Statement body = block(
                new IfStatement(new EqualsExpression(new ModuloDecoder(var("i"), num(2), null), num(1), null),
                        new ShiftedText(), null),
                new IfStatement(new CharSwapDecoder(var("i"), num(6), null), new PackedText(), null),
                statement(assign("sum", new AddNode(var("sum"), var("i"), null))));
        Statement function = block(
                statement(assign("sum", num(0))),
                new LoopExpr(assign("i", num(0)), new LongXorDecoder(var("i"), num(10), null),
                        assign("i", new AddNode(var("i"), num(1), null)), body),
                new ExpressionStatement(var("sum"), true),
                statement(assign("sum", num(-1))));

        Variant result = run(function);

        assertEquals(12, result.getValue());
        assertTrue(result.isExplicit());
    }

    @Test
    public void whileLoopKeepsItsBreakButHandsOnAReturn() {
        // n = 0; while (true) { break; } while (true) { n = n + 1; if (n == 3) return n; }
        Statement function = block(
                statement(assign("n", num(0))),
                new ChainedFetcher(new BooleanConstant(true, null), block(new PackedText())),
                new ChainedFetcher(new BooleanConstant(true, null), block(
                        statement(assign("n", new AddNode(var("n"), num(1), null))),
                        new IfStatement(new EqualsExpression(var("n"), num(3), null),
                                new ExpressionStatement(var("n"), true), null))));

        Variant result = run(function);

        assertEquals(3, result.getValue());
        assertTrue(result.isExplicit());
        assertFalse(result.isFrozen());
    }

    @Test
    public void lastStatementGivesAnImplicitValueAndElseRunsWhenTheConditionFails() {
        // if (1 > 2) x = "then"; else x = "else"; x;
        Statement function = block(
                new IfStatement(new CharSwapDecoder(num(1), num(2), null), statement(assign("x", text("then"))),
                        statement(assign("x", text("else")))),
                statement(var("x")));

        Variant result = run(function);

        assertEquals("else", result.getValue());
        assertFalse(result.isExplicit());
        assertNull(run(new IfStatement(new BooleanConstant(false, null), new PackedText(), null)).getValue());
    }

    private static Variant run(Statement function) {
        return function.handle(new VariableScope(null, VariableScope.createDefaultScope()), null);
    }

    static Statement block(Statement... statements) {
        return new SequenceExpr(Arrays.asList(statements));
    }

    static Statement statement(ValueNode expression) {
        return new ExpressionStatement(expression, false);
    }

    static ValueNode assign(String name, ValueNode value) {
        return new AssignNode(var(name), value, null);
    }

    static VariableExpression var(String name) {
        return new VariableExpression(name, null);
    }

    static ValueNode num(int value) {
        return new IntegerConstant(value, null);
    }

    static ValueNode text(String value) {
        return new StringConstant(value, null);
    }
}
