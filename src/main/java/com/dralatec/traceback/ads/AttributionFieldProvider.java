/*
 * Lists all declared fields of an object's class for the listener-field lookup, after touching the
 * provider's fieldCache state.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

final class AttributionFieldProvider implements FieldProvider {
    private AttributionProvider provider;

    AttributionFieldProvider(AttributionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Field[] getFields(Object instance) {
        this.provider.fieldCache.getState();
        return ViewFieldHooks.collectDeclaredFields(instance.getClass(), true, -1,
                null);
    }
}
