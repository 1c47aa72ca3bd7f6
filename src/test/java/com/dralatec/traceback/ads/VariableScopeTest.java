/*
 * Checks VariableScope name resolution: lookup and assign walk from a scope up through its
 * parents, assign defines a name locally only when no ancestor has it, and lookup of an undefined
 * name throws IllegalArgumentException.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class VariableScopeTest {

    @Test
    public void childScopeReadsAndAssignsItsParentsNamesAndDefinesNewOnesLocally() {
        VariableScope root = VariableScope.createDefaultScope();
        root.assign("counter", 1);
        VariableScope block = new VariableScope(root);
        VariableScope inner = new VariableScope(block);

        assertEquals(1, inner.lookup("counter"));
        inner.assign("counter", 2);
        assertEquals(2, root.lookup("counter"));

        inner.assign("local", "x");
        assertEquals("x", inner.lookup("local"));
        // block is inner's parent, so a name defined in inner stays invisible to it.
        assertUndefined(block, "local");
    }

    @Test
    public void functionScopeHangsOffTheRootAndSkipsTheCallersBlocks() {
        VariableScope root = VariableScope.createDefaultScope();
        root.assign("global", "g");
        VariableScope callerBlock = new VariableScope(new VariableScope(root));
        callerBlock.assign("callerLocal", 5);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("arg", 7);

        // Giving the function scope callerBlock's root as parent lets it see globals but none of
        // the caller's block names.
        VariableScope function = new VariableScope(params, callerBlock.getRoot());

        assertSame(root, callerBlock.getRoot());
        assertEquals(7, function.lookup("arg"));
        assertEquals("g", function.lookup("global"));
        assertUndefined(function, "callerLocal");
        function.assign("global", "changed");
        assertEquals("changed", root.lookup("global"));
    }

    @Test
    public void undefinedNameThrowsWhileANameHoldingNullIsDefined() {
        Map<String, Object> params = new HashMap<String, Object>();
        // A key mapped to null still counts as defined: lookup returns null instead of throwing.
        params.put("empty", null);
        VariableScope function = new VariableScope(params, VariableScope.createDefaultScope());
        VariableScope block = new VariableScope(function);

        assertNull(block.lookup("empty"));
        // assign finds the name in function through block, so the value lands in function and not
        // in block.
        block.assign("empty", 3);
        assertEquals(3, function.lookup("empty"));
        assertUndefined(block, "missing");
        // A call with the wrong number of arguments gets no parameter map
        assertUndefined(new VariableScope(null, function), "missing");
    }

    /**
     * Fails the test when lookup returns normally; the expected IllegalArgumentException is caught
     * and ignored.
     */
    private static void assertUndefined(VariableScope scope, String name) {
        try {
            scope.lookup(name);
            fail(name + " should be undefined");
        } catch (IllegalArgumentException expected) {
        }
    }
}
