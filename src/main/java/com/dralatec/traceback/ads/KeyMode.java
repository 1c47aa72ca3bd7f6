package com.dralatec.traceback.ads;

/**
 * How a notification's event data is read: DEFAULT flattens every field, FILTERED keeps only the names the
 * settings list.
 */
public enum KeyMode {
    DEFAULT,
    FILTERED
}
