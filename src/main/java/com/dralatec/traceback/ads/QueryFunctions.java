/*
 * Finds one field of an object through a Navigator. query reads the object, the navigator and an
 * optional path list, and turns the navigator's result check into a predicate. It then asks the
 * agent for the field that matches the filter the navigator resolves. queryValue unwraps that
 * field's value, and both return null without a navigator.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Queries an object's fields through a navigator
 */
@SuppressWarnings("unused")
public final class QueryFunctions extends FunctionBase {

    public static <T> FieldAccessor<T> query(final VariableScope scope, final AdsDispatcher dispatcher, List<Object> args) {
        final Object obj = getArg(args, 0, Object.class);
        final Navigator navigator = getArg(args, 1, Navigator.class);
        // Through getListArg, a missing third argument becomes an empty path.
        final List<Object> path = getListArg(args, 2);

        // create predicate
        if (navigator != null) {
            final FieldAccessorPredicate predicate = new FieldAccessorPredicate() {
                @Override
                public final boolean matches(FieldAccessor accessor) {
                    // Checked once for each candidate accessor, with the captured scope,
                    // dispatcher and path.
                    return navigator.getResult().check(accessor, scope, dispatcher, path);
                }
            };
            return dispatcher.getAgent().getObjectFieldWithFilter(obj, navigator.resolve(predicate));

        }

        return null;
    }

    public static Object queryValue(final VariableScope scope, final AdsDispatcher dispatcher, List<Object> args) {
        final FieldAccessor<?> field = query(scope, dispatcher, args);
        if (field != null) {
            return field.getValue();
        }
        return null;
    }
}
