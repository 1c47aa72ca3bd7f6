/*
 * Keeps a stack of field lists, one list per nesting level. Add and remove act on the top list,
 * push opens a new empty level and pop discards the top one with its fields.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldStack {

    private List<List<Field>> levels;
    private int depth;
    
    public FieldStack() {
        levels = new ArrayList<List<Field>>();
        // Starting at -1 lets the push below create level 0, so the stack is never empty after
        // construction.
        depth = -1;
        push();
    }

    final void add(Field field) {
        levels.get(depth).add(field);
    }

    final void remove(Field field) {
        levels.get(depth).remove(field);
    }

    final void push() {
        levels.add(++depth, new ArrayList<Field>());
    }

    final void pop() {
        levels.remove(depth--);
    }

    final List<List<Field>> getLevels() {
        return levels;
    }

}
