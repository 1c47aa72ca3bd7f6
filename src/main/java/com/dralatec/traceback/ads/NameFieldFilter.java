/*
 * Matches fields whose type's fully qualified name starts with the given text, ignoring case. For
 * example, "java.lang" matches a String field.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

final class NameFieldFilter extends ViewFieldHooks.FieldFilter {
    private String name;
    
    NameFieldFilter(String name) {
        this.name = name;
    }

    @Override
    public final boolean matches(Field field) {
        return field.getType().getName().toLowerCase().startsWith(name.toLowerCase());
    }
}
