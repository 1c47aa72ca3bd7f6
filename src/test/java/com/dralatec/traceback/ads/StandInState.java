package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * Plays an attribution SDK's server for the attribution tests: reads and sets a stand-in's private state, which
 * the SDK would fill in itself.
 */
final class StandInState {

    static Object get(Object standIn, String fieldName) throws ReflectiveOperationException {
        return field(standIn, fieldName).get(standIn);
    }

    static void set(Object standIn, String fieldName, Object value) throws ReflectiveOperationException {
        field(standIn, fieldName).set(standIn, value);
    }

    private static Field field(Object standIn, String fieldName) throws NoSuchFieldException {
        Field field = standIn.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        return field;
    }
}
