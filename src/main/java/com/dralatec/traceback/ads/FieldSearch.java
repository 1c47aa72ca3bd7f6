package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Searches an object graph for a field: walks the instance fields of an object and of the objects
 * they hold, depth first, and gives the accessor of the first field the request's predicate accepts.
 * <p>
 * What a {@link ScriptRequest} sets:
 * <ul>
 * <li>its host gives the fields of an object; without one, the object's declared fields and those of
 * {@link ScriptRequest#getValue(int)} of its superclasses (-1: all) are read;</li>
 * <li>its strings are the allowed packages: an object whose class is outside them is not entered
 * (none given: every package is allowed);</li>
 * <li>its count is the greatest depth: the root is at depth 0, a field's value one level below the
 * object holding it, and nothing deeper than the count is entered, nor at a depth where
 * {@link ScriptRequest#meetsDepthLimit(int)};</li>
 * <li>a field is offered to the predicate only at a depth where {@link ScriptRequest#meetsMinLevel(int)};</li>
 * <li>a collection or map is entered through its entries (map values), one level below the field
 * holding it, only when the request is enabled and its size doesn't meet
 * {@link ScriptRequest#meetsSizeLimit(int)};</li>
 * <li>an object already visited is not entered again.</li>
 * </ul>
 */
public final class FieldSearch {

    /**
     * @return an accessor over the given field of the given object
     */
    public static <T> FieldAccessor<T> createAccessor(Field field, Object target) {
        field.setAccessible(true);
        return new ReflectedFieldAccessor<T>(field, target, null);
    }

    /**
     * @param packages the allowed packages, or null for all
     * @param maxDepth the greatest depth entered
     * @param deep     true to enter the entries of collections and maps
     * @return the first field accepted by the predicate, or null
     */
    public final <T> FieldAccessor<T> getObjectField(Object root, FieldAccessorPredicate predicate,
            FieldProvider fieldProvider, List<String> packages, int maxDepth, boolean deep) {
        return getObjectFieldWithFilter(root,
                new ScriptRequest.Builder().setEnabled(deep).build(predicate, fieldProvider, packages, maxDepth));
    }

    /**
     * @return the first field accepted by the request's predicate, or null
     */
    public final <T> FieldAccessor<T> getObjectFieldWithFilter(Object root, ScriptRequest request) {
        TraversalState<FieldAccessor> state = new TraversalState<FieldAccessor>(request);
        if (root != null) {
            enter(root, state);
        }
        return state.getItems().isEmpty() ? null : state.getItems().iterator().next();
    }

    /**
     * @param tokens the texts to look for
     * @param max    the most strings to give
     * @return the distinct string values in the object graph that contain one of the tokens, up to max
     */
    public final List<String> getAllStrings(Object root, final List<String> tokens, final int max) {
        final List<String> found = new ArrayList<String>();
        getObjectField(root, new FieldAccessorPredicate() {
            @Override
            public final boolean matches(FieldAccessor accessor) {
                Object value = accessor.getValue();
                if (value instanceof String && !found.contains(value) && containsAny((String) value, tokens)) {
                    found.add((String) value);
                }
                // accepting a field ends the search
                return found.size() >= max;
            }
        }, null, null, Integer.MAX_VALUE, true);
        return found;
    }

    private static boolean containsAny(String text, List<String> tokens) {
        for (String token : tokens) {
            if (text.contains(token)) {
                return true;
            }
        }
        return false;
    }

    // Reads the instance fields of an object not visited yet, at the depth the store is on.
    private static void enter(Object object, TraversalState<FieldAccessor> state) {
        ScriptRequest request = state.getContext();
        if (!state.getObjects().add(object)
                || !ReflectionUtil.inAllowedPackage(object.getClass(), request.getStrings())) {
            return;
        }
        Field[] fields = request.getHost() != null ? request.getHost().getFields(object)
                : ViewFieldHooks.collectDeclaredFields(object.getClass(), true, request.getValue(depth(state)), null);
        for (Field field : fields) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
            } catch (RuntimeException e) {
                // a field the runtime doesn't open to reflection
                continue;
            }
            visit(new ReflectedFieldAccessor(field, object, null), state);
            if (state.isFlagged()) {
                return;
            }
        }
    }

    // Offers the accessor to the predicate; unless it is accepted, enters what it holds one level down.
    private static void visit(FieldAccessor accessor, TraversalState<FieldAccessor> state) {
        ScriptRequest request = state.getContext();
        int depth = depth(state);
        if (request.meetsMinLevel(depth) && request.getSource().matches(accessor)) {
            state.addItem(accessor);
            state.markFlagged();
            return;
        }
        Object value = accessor.getValue();
        if (value == null || depth >= request.getCount() || request.meetsDepthLimit(depth + 1)) {
            return;
        }
        FieldStack store = state.getStore();
        store.add(accessor.getField());
        store.push();
        if (value instanceof Collection || value instanceof Map) {
            Collection entries = value instanceof Map ? ((Map) value).values() : (Collection) value;
            if (request.isEnabled() && !request.meetsSizeLimit(entries.size())) {
                for (Object entry : entries) {
                    if (entry != null) {
                        visit(value instanceof Map ? new ReflectedFieldAccessor((Map) value, entry, accessor)
                                : new ReflectedFieldAccessor(entries, entry, accessor), state);
                    }
                    if (state.isFlagged()) {
                        break;
                    }
                }
            }
        } else {
            enter(value, state);
        }
        store.pop();
        store.remove(accessor.getField());
    }

    // The root's fields are at depth 0; the store holds one level more for each step down.
    private static int depth(TraversalState<FieldAccessor> state) {
        return state.getStore().getLevels().size() - 1;
    }
}
