/*
 * Wraps one value source, either a reflected Field read on a target object, a Collection or a Map,
 * together with the target and a wrapped FieldAccessor. It exposes that source through the
 * FieldAccessor methods and through invoke, which maps a method name to one operation. Each
 * constructor sets only one of field, collection and map, and the has* checks test which of them
 * is non-null, with field checked first. Reflection failures are caught, so a failed read yields
 * null and a failed write does nothing. Two static counters shared by every instance are rewritten
 * modulo 128 as the methods run.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReflectedFieldAccessor<T> extends FunctionBase implements Invocable, FieldAccessor<T> {
    private Map map;
    private Field field;
    private FieldAccessor wrapped;
    private static int flowIndex = 1;
    private static int callCount = 0;
    /**
     * Tables and constants read by decodeName. byteTable is used whenever it is non-null, and
     * shortTable only otherwise.
     */
    private static byte[] byteTable = {};
    private static short[] shortTable;
    private static int decodeSalt = 1873924223;
    private static int decodeBase = -684502340;
    private static int decodeBias = 60;
    private Object target;
    private Collection collection;

    /**
     * Field-backed form: getValue and setValue read and write this field on target.
     */
    ReflectedFieldAccessor(Field field, Object target, FieldAccessor wrapped) {
        this.field = field;
        this.target = target;
        this.wrapped = wrapped;
    }

    /**
     * Collection-backed form: getValue returns target, not the collection itself.
     */
    ReflectedFieldAccessor(Collection collection, Object target, FieldAccessor wrapped) {
        this.collection = collection;
        this.target = target;
        this.wrapped = wrapped;
    }

    /**
     * Map-backed form: like the collection form, getValue returns target.
     */
    ReflectedFieldAccessor(Map map, Object target, FieldAccessor wrapped) {
        this.map = map;
        this.target = target;
        this.wrapped = wrapped;
    }

    @Override
    public final T getValue() {
        int i = flowIndex + 67;
        callCount = i % 128;
        int i2 = i % 2;
        // A field takes priority over a collection or a map, though each constructor leaves only
        // one of them set.
        if (hasField()) {
            try {
                // Any reflective failure, such as an inaccessible field or a target of the wrong
                // type, is caught, and control falls through to the trailing return null.
                return (T) this.field.get(this.target);
            } catch (Exception e) {
            }
        } else if (hasCollection()) {
            return (T) this.target;
        } else {
            int i3 = callCount + 123;
            flowIndex = i3 % 128;
            if (i3 % 2 == 0) {
                boolean mapPresent = hasMap();
                int i4 = ((Object) null).hashCode();
                if (mapPresent) {
                    return (T) this.target;
                }
            } else if (hasMap()) {
                return (T) this.target;
            }
        }
        int i5 = flowIndex + 119;
        callCount = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = ((Object[]) null).length;
            return null;
        }
        return null;
    }

    @Override
    public final void setValue(T value) {
        int i = flowIndex + 47;
        callCount = i % 128;
        int i2 = i % 2;
        // Only field-backed accessors can be written; for the collection and map forms the call
        // returns without any effect.
        if (hasField()) {
            int i3 = flowIndex + 125;
            callCount = i3 % 128;
            if (i3 % 2 == 0) {
                try {
                    this.field.set(this.target, value);
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            try {
                this.field.set(this.target, value);
                int i4 = ((Object) null).hashCode();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final Field getField() {
        int i = flowIndex + 57;
        callCount = i % 128;
        int i2 = i % 2;
        Field field = this.field;
        int i3 = callCount + 49;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return field;
    }

    /**
     * Reports whether this accessor was built from a Field, and updates the shared callCount as it
     * does so.
     */
    private boolean hasField() {
        int i = flowIndex;
        int i2 = i + 81;
        callCount = i2 % 128;
        int i3 = i2 % 2;
        if (this.field != null) {
            return true;
        }
        int i4 = i + 51;
        callCount = i4 % 128;
        int i5 = i4 % 2;
        return false;
    }

    private boolean hasCollection() {
        int i = flowIndex + 13;
        callCount = i % 128;
        if (i % 2 == 0) {
            if (this.collection != null) {
                return true;
            }
        } else {
            Collection current = this.collection;
            int i2 = ((Object) null).hashCode();
            if (current != null) {
                return true;
            }
        }
        int i3 = callCount + 29;
        flowIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 15 / 0;
            return false;
        }
        return false;
    }

    private boolean hasMap() {
        int i = callCount;
        int i2 = i + 113;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        if (this.map != null) {
            return true;
        }
        int i4 = i + 61;
        flowIndex = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = ((Object) null).hashCode();
        }
        return false;
    }

    @Override
    public final Object invoke(String method, List<Object> args, AdRequestContext interpreter, VariableScope scope) {
        char action = '\uffff';
        switch (method.hashCode()) {
            case -2039060844:
                if (method.equals(decodeName(-47, (byte) 0, -1873924120, (short) 0, 684502378).intern())) {
                    action = 5;
                    break;
                }
                break;
            case -1249356250:
                if (method.equals(decodeName(-54, (byte) 0, -1873924120, (short) 0, 684502394).intern())) {
                    action = 7;
                    break;
                }
                break;
            case 100472786:
                if (method.equals(decodeName(-55, (byte) 0, -1873924118, (short) 0, 684502390).intern())) {
                    action = 6;
                    break;
                }
                break;
            case 429960040:
                if (method.equals(decodeName(-48, (byte) 0, -1873924118, (short) 0, 684502367).intern())) {
                    action = 4;
                    break;
                }
                break;
            case 700591008:
                if (method.equals(decodeName(-51, (byte) 0, -1873924120, (short) 0, 684502399).intern())) {
                    int i1 = callCount + 103;
                    flowIndex = i1 % 128;
                    // The action for this name depends on the parity of the shared counter. An
                    // even value gives 77, which has no case below and returns null, and an odd
                    // value gives 8, which returns the wrapped accessor.
                    action = i1 % 2 == 0 ? (char) 77 : '\b';
                    break;
                }
                break;
            case 1406685743:
                if (method.equals(decodeName(-52, (byte) 0, -1873924108, (short) 0, 684502347).intern())) {
                    action = 1;
                    break;
                }
                break;
            case 1953253188:
                if (method.equals(decodeName(-52, (byte) 0, -1873924120, (short) 0, 684502360).intern())) {
                    int i1 = flowIndex + 89;
                    callCount = i1 % 128;
                    int i2 = i1 % 2;
                    action = 3;
                    break;
                }
                break;
            case 1967798203:
                if (method.equals(decodeName(-52, (byte) 0, -1873924120, (short) 0, 684502340).intern())) {
                    int i1 = callCount + 13;
                    flowIndex = i1 % 128;
                    int i2 = i1 % 2;
                    action = 0;
                    break;
                }
                break;
            case 2058833392:
                if (method.equals(decodeName(-53, (byte) 0, -1873924118, (short) 0, 684502354).intern())) {
                    int i1 = callCount + 21;
                    flowIndex = i1 % 128;
                    int i2 = i1 % 2;
                    action = 2;
                    break;
                }
                break;
        }
        switch (action) {
            case 0:
                return getValue();
            case 1:
                // Writes the first argument through the field as setValue does, but without its
                // parity branch. Accessors that are not field-backed ignore the argument, and this
                // case returns null either way.
                Object value = getArg(args, 0, Object.class);
                if (hasField()) {
                    try {
                        this.field.set(this.target, value);
                    } catch (Exception e) {
                    }
                }
                int i = flowIndex + 65;
                callCount = i % 128;
                int i2 = i % 2;
                return null;
            case 2:
                return Boolean.valueOf(hasField());
            case 3:
                Field field = this.field;
                return field;
            case 4:
                return Boolean.valueOf(hasCollection());
            case 5:
                return this.collection;
            case 6:
                Boolean hasMapObj = Boolean.valueOf(hasMap());
                int i3 = callCount + 123;
                flowIndex = i3 % 128;
                if (i3 % 2 == 0) {
                    int i4 = 65 / 0;
                    return hasMapObj;
                }
                return hasMapObj;
            case 7:
                return this.map;
            // Returns the FieldAccessor passed at construction.
            case '\b':
                return this.wrapped;
            default:
                return null;
        }
    }

    // Decodes an obfuscated method name from the lookup tables.
    private static String decodeName(int encodedName, byte mask, int seed, short key, int offset) {
        char prev;
        StringBuilder sb = new StringBuilder();
        boolean useShortTable = false;
        // A sum of -1 means the length is instead read from the table at offset + decodeBase, plus
        // decodeBias. For example, an encodedName of -61 with decodeBias 60 takes that path.
        int length = encodedName + decodeBias;
        if (length == -1) {
            useShortTable = true;
        } else {
            int i = flowIndex + 71;
            callCount = i % 128;
            int i2 = i % 2;
        }
        if (useShortTable) {
            length = byteTable != null ? (byte) (byteTable[offset + decodeBase] + decodeBias) : (short) (shortTable[offset + decodeBase] + decodeBias);
        }
        // A length of zero or less produces an empty string.
        if (length > 0) {
            int start = (offset + length) - 2;
            int base = decodeBase;
            int position;
            if (useShortTable) {
                int i = flowIndex + 27;
                callCount = i % 128;
                int i2 = i % 2;
                // This is the starting read position, which walks backwards one entry per char.
                // When the length came from the table, it starts one entry further, so the entry
                // holding the length at offset + decodeBase is never read as a char.
                position = start + base + 1;
            } else {
                position = start + base;
            }
            // The first char comes straight from seed + decodeSalt. Each later char is the
            // previous char plus (table entry + key) XOR mask, narrowed back to char and so
            // wrapping modulo 65536, which makes every char depend on all the chars before it.
            prev = (char) (seed + decodeSalt);
            sb.append(prev);
            for (int i3 = 1; i3 < length; i3++) {
                prev += byteTable != null ? ((byte) (byteTable[position] + key)) ^ mask : ((short) (shortTable[position] + key)) ^ mask;
                position--;
                sb.append(prev);
            }
        }
        String result = sb.toString();
        int i4 = flowIndex + 59;
        callCount = i4 % 128;
        if (i4 % 2 == 0) {
            return result;
        }
        try {
            int i5 = 60 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }
}
