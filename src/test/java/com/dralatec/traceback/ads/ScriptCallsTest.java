package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Calls from a script: to a built-in function through the function table, and to a method of
 * a Java object by reflection. A call of a built-in by its reserved target name, and a call on
 * an Invocable or a bridge, and a built-in's failure, are not tested: the name is a hidden
 * string, the calls on an Invocable or a bridge need the dispatcher's listener, and the message of
 * a wrong argument's ClassCastException is a hidden string.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptCallsTest {

    @Test
    public void builtInsAreThePublicStaticMethodsOfTheFunctionClasses() {
        FunctionTable functions = new FunctionTable();

        assertEquals('A', functions.findFunction("toChar")
                .invokeWith(null, null, Collections.<Object>singletonList(65)).getValue());
        // Neither a private decoder nor the helper every function class inherits is a built-in
        assertNull(functions.findFunction("mixChars"));
        assertNull(functions.findFunction("getArg"));
    }

    @Test
    public void callOnAJavaObjectFindsTheMethodByTheArgumentsOrByTheExplicitTypes() {
        ValueNode text = new StringConstant("abcabc", null);
        List<ValueNode> noTypes = null;

        assertEquals(6, call(new InvokeExpression(text, "length", noTypes, Collections.<ValueNode>emptyList(), null)));
        assertEquals(2, call(new InvokeExpression(text, "indexOf",
                Collections.<ValueNode>singletonList(new ConstantNode<Class>(String.class, null)),
                Collections.<ValueNode>singletonList(new StringConstant("c", null)), null)));
        // A class as the target calls its static methods
        assertEquals(12, call(new InvokeExpression(new ConstantNode<Class>(Integer.class, null), "valueOf", noTypes,
                Arrays.<ValueNode>asList(new StringConstant("12", null)), null)));
    }

    @Test
    public void methodDefinitionBuilderAnswersAnUnknownFunctionWithNull() throws Exception {
        // On its own thread, so that a lookup that never ends fails the test and doesn't hold the run
        FutureTask<Object> lookup = new FutureTask<>(() ->
                new TraceFrame.Builder().invoke("unknownFunction", Collections.emptyList(), null, null));
        Thread thread = new Thread(lookup);
        thread.setDaemon(true);
        thread.start();
        assertNull(lookup.get(10, TimeUnit.SECONDS));
    }

    private static Object call(ValueNode node) {
        return node.evaluateAll(VariableScope.createDefaultScope(), null).getValue();
    }
}
