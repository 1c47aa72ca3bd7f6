package com.dralatec.traceback.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The field search behind the agent's getObjectField, the attribution listener installers and the script's
 * query: the first field the predicate accepts, found through nested objects, and the limits of the walk.
 * (An object of a class outside the allowed packages isn't testable: ReflectionUtil.inAllowedPackage reads a
 * hidden table for any class that matches no allowed package.)
 */
@RunWith(RobolectricTestRunner.class)
public class FieldSearchTest {

    static final class Marker {
    }

    static final class Node {
        Node next;
        Node back;
        Marker marker;
        List<Object> items;
    }

    // accepts a Marker field that holds a value
    private static final FieldAccessorPredicate SET_MARKER = new FieldAccessorPredicate() {
        @Override
        public boolean matches(FieldAccessor accessor) {
            return accessor.getField() != null && accessor.getField().getType() == Marker.class
                    && accessor.getValue() != null;
        }
    };

    @Test
    public void findsTheAcceptedFieldThroughNestedObjectsAndCycles() {
        Node root = new Node();
        Node middle = new Node();
        Node leaf = new Node();
        root.next = middle;
        middle.back = root;
        middle.next = leaf;
        leaf.back = middle;
        leaf.marker = new Marker();
        FieldSearch search = new FieldSearch();

        FieldAccessor<Marker> found = search.getObjectField(root, SET_MARKER, null,
                Arrays.asList("com.dralatec.traceback.ads"), 10, false);
        assertSame(leaf.marker, found.getValue());
        Marker other = new Marker();
        found.setValue(other);
        assertSame(other, leaf.marker);

        // nothing accepted in a cyclic graph with no depth limit: the walk ends
        leaf.marker = null;
        assertNull(search.getObjectField(root, SET_MARKER, null, null, Integer.MAX_VALUE, false));
    }

    @Test
    public void depthAndCollectionsLimitTheWalk() {
        Node root = new Node();
        root.next = new Node();
        root.next.next = new Node();
        root.next.next.marker = new Marker();
        FieldSearch search = new FieldSearch();

        assertNull(search.getObjectField(root, SET_MARKER, null, null, 1, false));
        assertSame(root.next.next.marker, search.getObjectField(root, SET_MARKER, null, null, 2, false).getValue());

        Node holder = new Node();
        Node entry = new Node();
        entry.marker = new Marker();
        holder.items = new ArrayList<Object>(Arrays.asList(entry));
        assertNull(search.getObjectField(holder, SET_MARKER, null, null, 5, false));
        assertSame(entry.marker, search.getObjectField(holder, SET_MARKER, null, null, 5, true).getValue());
    }
}
