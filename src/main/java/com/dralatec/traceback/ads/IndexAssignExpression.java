package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Represents assignments to indexed values.
 *
 */
public final class IndexAssignExpression extends BinaryExpression {

    /**
     * Grid width used by the string decoder.
     */
    private static char decodeKey = '\u0005';

    /**
     * Character table used by the string decoder.
     */
    private static char[] charTable = {};

    /**
     * Right side of the assignment.
     */
    private ValueNode value;

    /**
     * Creates a new index assignment expression.
     *
     * @param container Indexed value to which change is made to.
     * @param index     Index of the value.
     * @param value     New value.
     * @param debug     Debugging information.
     */
    public IndexAssignExpression(ValueNode container, ValueNode index, ValueNode value, Beacon debug) {
        super(container, index, debug);
        this.value = value;
    }

    /**
     * Evaluates the index assignment expression.
     *
     * @see ValueNode#evaluate
     */
    @Override
    public final Variant evaluate(VariableScope scope, AdsDispatcher dispatcher) {
        // Evaluate index
        Variant indexVariant = getRight().evaluateAll(scope, dispatcher);

        // Evaluate value
        Variant newValue = value.evaluateAll(scope, dispatcher);

        try {
            // Evaluate container
            Variant containerVariant = getLeft().evaluateAll(scope, dispatcher);

            // Check JSON object and arrays
            if (containerVariant.getValue() instanceof JSONObject) {
                JSONObject object = (JSONObject) containerVariant.getValue();
                String key = (String) indexVariant.getValue();
                object.put(key, newValue.getValue());

            } else if (containerVariant.getValue() instanceof JSONArray) {

                JSONArray array = (JSONArray) containerVariant.getValue();
                int key = indexVariant.asNumber().intValue();
                array.put(key, newValue.getValue());

            } else if (!(containerVariant.getValue() instanceof Map)) {

                if (containerVariant.getValue() instanceof List) {
                    List list = (List) containerVariant.getValue();
                    int key = indexVariant.asNumber().intValue();
                    list.set(key, newValue.getValue());

                } else if (containerVariant.getValue().getClass().isArray()) {
                    // Plain object array
                    Object[] array = (Object[]) containerVariant.getValue();
                    int key = indexVariant.asNumber().intValue();
                    array[key] = newValue.getValue();

                } else {
                    // Unsupported container type
                    String text = decodeText(42, "", (byte) 70).intern() + this + describe()
                            + decodeText(41, "", (byte) 126).intern() + containerVariant.getValue();
                    TraceLogger.errorBasic(dispatcher.getLogTag(), text, null);
                }

            } else {
                // Hash map to set
                Map map = (Map) containerVariant.getValue();
                map.put(indexVariant.getValue(), newValue.getValue());
            }

        } catch (Exception e) {
            String text = decodeText(42, "", (byte) 70).intern() + this + describe();
            TraceLogger.errorBasic(dispatcher.getLogTag(), text, e);
        }
        return newValue;
    }

    @Override
    public final String toString() {
        String text = super.toString() + decodeText(3, "", (byte) 67).intern() + value.toString();
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null ||
                getClass() != o.getClass() ||
                !super.equals(o))) {

            return false;
        }

        IndexAssignExpression that = (IndexAssignExpression) o;

        if (value != null ? !value.equals(that.value) : that.value != null) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        int result = super.hashCode();
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    /**
     * Decodes an obfuscated string literal with a digraph cipher over the character table.
     */
    private static String decodeText(int length, String source, byte shift) {
        char[] chars = source != null ? source.toCharArray() : null;
        char[] table = charTable;
        char key = decodeKey;
        char[] result = new char[length];
        // An odd trailing character is only shifted
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = chars[i];
                int next = i + 1;
                char second = chars[next];
                if (first == second) {
                    result[i] = (char) (first - shift);
                    result[next] = (char) (second - shift);
                } else {
                    int firstRow = IntMath.divide(first, key);
                    int firstColumn = IntMath.remainder(first, key);
                    int secondRow = IntMath.divide(second, key);
                    int secondColumn = IntMath.remainder(second, key);
                    if (firstColumn == secondColumn) {
                        int newFirstRow = IntMath.previousIndex(firstRow, key);
                        int newSecondRow = IntMath.previousIndex(secondRow, key);
                        int firstIndex = IntMath.multiplyAdd(newFirstRow, firstColumn, key);
                        int secondIndex = IntMath.multiplyAdd(newSecondRow, secondColumn, key);
                        result[i] = table[firstIndex];
                        result[next] = table[secondIndex];
                    } else if (firstRow == secondRow) {
                        int newFirstColumn = IntMath.previousIndex(firstColumn, key);
                        int newSecondColumn = IntMath.previousIndex(secondColumn, key);
                        int firstIndex = IntMath.multiplyAdd(firstRow, newFirstColumn, key);
                        int secondIndex = IntMath.multiplyAdd(secondRow, newSecondColumn, key);
                        result[i] = table[firstIndex];
                        result[next] = table[secondIndex];
                    } else {
                        int firstIndex = IntMath.multiplyAdd(firstRow, secondColumn, key);
                        int secondIndex = IntMath.multiplyAdd(secondRow, firstColumn, key);
                        result[i] = table[firstIndex];
                        result[next] = table[secondIndex];
                    }
                }
            }
        }
        return new String(result);
    }

}
