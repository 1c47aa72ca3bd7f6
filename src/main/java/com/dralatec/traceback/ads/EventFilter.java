package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Tells whether a field found while a query walks an object graph is the one the query asks
 * for: by the field's declared type (exactly, or assignable to a class), by the class of the
 * value it holds, and by its name. A criterion not set is not checked.
 */
public final class EventFilter {

    private Class<?> assignableType;
    private Class<?> exactType;
    private Class<?> instanceType;
    private String name;

    private EventFilter(Builder builder) {
        this.assignableType = builder.assignableType;
        this.exactType = builder.exactType;
        this.instanceType = builder.instanceType;
        this.name = builder.name;
    }

    /**
     * @param accessor   the field found
     * @param scope      the scope of the script that made the query
     * @param dispatcher the dispatcher of the script that made the query
     * @param path       the list the script passed with the query
     * @return true if the field meets every criterion set
     */
    public final boolean check(FieldAccessor accessor, VariableScope scope, AdsDispatcher dispatcher,
            List<Object> path) {
        Field field = accessor.getField();
        if (assignableType != null && (field == null || !assignableType.isAssignableFrom(field.getType()))) {
            return false;
        }
        if (exactType != null && (field == null || field.getType() != exactType)) {
            return false;
        }
        if (name != null && (field == null || !name.equals(field.getName()))) {
            return false;
        }
        return instanceType == null || instanceType.isInstance(accessor.getValue());
    }

    public static final class Builder {
        private Class<?> assignableType;
        private Class<?> exactType;
        private Class<?> instanceType;
        private String name;

        /**
         * The field's declared type must be the given class or a subtype of it.
         */
        public final Builder withAssignableType(Class<?> type) {
            this.assignableType = type;
            return this;
        }

        /**
         * The field's declared type must be the given class.
         */
        public final Builder withExactType(Class<?> type) {
            this.exactType = type;
            return this;
        }

        /**
         * The field's value must be an instance of the given class.
         */
        public final Builder withInstanceOf(Class<?> type) {
            this.instanceType = type;
            return this;
        }

        /**
         * The field must have the given name.
         */
        public final Builder withName(String name) {
            this.name = name;
            return this;
        }

        public final EventFilter build() {
            return new EventFilter(this);
        }
    }
}
